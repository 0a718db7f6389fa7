/*
 * Extends a ShapePath with an arc call and then a straight line to (f2 * f, 0), overriding the
 * empty ShapePathProvider hook.
 */
package app.shape.edge;

import com.google.android.material.shape.ShapePath;

public final class CornerPathProvider extends ShapePathProvider {
    public float angle = -1.0f;

    public CornerPathProvider() {
    }

    @Deprecated
    public CornerPathProvider(float angle) {
        this.angle = angle;
    }

    @Override
    public final void extendPath(ShapePath shapePath, float f, float f2) {
        shapePath.addArc(0.0f, f2 * f, 180.0f, 90.0f);
        // sin(90°) is 1 and sin(0°) is 0, so this evaluates to lineTo(f2 * f, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * f2 * f), (float) (Math.sin(Math.toRadians((double) 0.0f)) * f2 * f));
    }
}
