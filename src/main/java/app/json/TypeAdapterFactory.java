/*
 * Returns a TypeAdapter for the type described by the given TypeToken, with the Gson instance also
 * passed in.
 */
package app.json;

import reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken);
}
