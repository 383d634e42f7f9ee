/*
 * Callback that turns a value of type T into a JsonElement tree.
 */
package json;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {

    JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
