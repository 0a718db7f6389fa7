/*
 * Base hook for extending a ShapePath; by default extendPath adds nothing.
 */
package app.shape.edge;

import com.google.android.material.shape.ShapePath;

public class ShapePathProvider {
    public void extendPath(ShapePath shapePath, float interpolation,
                           float toShadowSize) {
    }
}
