package app.json;

import stream.JsonReader;
import stream.JsonWriter;

/**
 * Converts values of T to and from JSON streams, one method per direction.
 */
public abstract class TypeAdapter<T> {

    /**
     * Ghi một giá trị vào JsonWriter.
     */
    public abstract void write(JsonWriter out, T value);

    /**
     * Đọc một giá trị từ JsonReader.
     */
    public abstract T read(JsonReader in);
}
