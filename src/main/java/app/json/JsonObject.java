/*
 * Holds a JSON object as a map from member name to element, with equality and hashing based only
 * on that map.
 */
package app.json;

import support.ObjectMap;

public final class JsonObject extends JsonElement {
    public final ObjectMap<String, JsonElement> members = new ObjectMap<>();

    @Override
    public boolean equals(Object obj) {
        return obj == this || obj instanceof JsonObject && ((JsonObject) obj).members.equals(members);
  }

  @Override
  public int hashCode() {
    return members.hashCode();
  }
}
