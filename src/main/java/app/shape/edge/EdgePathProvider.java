/*
 * Draws a straight edge that ignores toX and toY and ends at (interpolation, 0).
 */
package app.shape.edge;

import com.google.android.material.shape.ShapePath;

public class EdgePathProvider {
    public void extendPath(float interpolation, float toX, float toY, ShapePath shapePath) {
        shapePath.lineTo(interpolation, 0.0F);
    }
}
