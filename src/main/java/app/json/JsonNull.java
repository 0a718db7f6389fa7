/*
 * Represents JSON null; all JsonNull instances equal each other and share one class-based hash
 * code.
 */
package app.json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Deprecated
    public JsonNull() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || obj instanceof JsonNull;
  }

  @Override
  public int hashCode() {
    return JsonNull.class.hashCode();
  }
}
