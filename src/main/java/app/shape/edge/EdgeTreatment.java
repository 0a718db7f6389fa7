package app.shape.edge;

import android.graphics.RectF;

/**
 * Sizes one edge of a shape from its bounds. OffsetEdgeTreatment shifts the result.
 */
public interface EdgeTreatment {

    /**
     * Return the edge size
     *
     * @param rectF the bounds the size is computed for
     * @return return the size of edge
     */
    float getEdgeSize(RectF rectF);

}
