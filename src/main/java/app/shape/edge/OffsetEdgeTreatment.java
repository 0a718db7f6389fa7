/*
 * Wraps another edge treatment and shifts its size by a fixed offset, clamped at zero. The
 * constructor flattens nested wrappers so that equality and hashing compare a single inner
 * treatment and one total offset.
 */
package app.shape.edge;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetEdgeTreatment implements EdgeTreatment {
    public final EdgeTreatment inner;
    public final float offset;

    public OffsetEdgeTreatment(float offset, EdgeTreatment inner) {
        // Unwrap nested offsets so only one level remains, summing their offsets.
        while (inner instanceof OffsetEdgeTreatment) {
            // Example: new OffsetEdgeTreatment(1, new OffsetEdgeTreatment(2, base)) ends with
            // offset 3 and inner base.
            offset += ((OffsetEdgeTreatment) inner).offset;
            inner = ((OffsetEdgeTreatment) inner).inner;
        }
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;          // reference equality
        if (!(obj instanceof OffsetEdgeTreatment)) return false;

        OffsetEdgeTreatment other = (OffsetEdgeTreatment) obj;
        return this.inner.equals(other.inner) && this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, this.offset});
    }

    @Override
    public float getEdgeSize(RectF rectF) {
        // Example: an inner size of 4 with an offset of -6 gives 0 rather than -2.
        return Math.max(0.0f, this.inner.getEdgeSize(rectF) + this.offset);
    }
}
