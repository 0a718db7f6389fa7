package app.json;

import com.google.gson.JsonElement;

/**
 * Implementers turn themselves into a JSON tree.
 */
public interface JsonSerializable<T> {
        /**
         * Trả về dạng JsonElement.
         */
        JsonElement toJsonTree();
}
