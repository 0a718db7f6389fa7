package app.json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Bọc một TypeAdapter, tự ghi và đọc giá trị null.
 */
public final class NullSafeAdapter extends TypeAdapter<Object> {
    /**
     * Nulls never reach the delegate in either direction.
     */
    public final TypeAdapter delegate;

    public NullSafeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }

    @Override
    public Object read(JsonReader in) {
        // 9: token kế tiếp là null
        if (in.peek() == 9) {
            // The null token must be consumed so the reader moves past it before returning.
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }
}
