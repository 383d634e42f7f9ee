/*
 * Holds a JSON object's members in an OrderedMap. Equality and the hash code delegate to that map,
 * so two objects are equal exactly when their member maps are.
 */
package json;

import support.OrderedMap;

public final class JsonObject extends JsonElement {

    public final OrderedMap<String, JsonElement> members = new OrderedMap<>(false);

    public final JsonElement getMember(String memberName) {
        return members.get(memberName);
    }

    @Override
    public final boolean equals(final Object obj) {
        return obj == this || (obj instanceof JsonObject && ((JsonObject) obj).members.equals(members));
    }

    @Override
    public final int hashCode() {
        return members.hashCode();
    }
}
