/*
 * Adapts Gson deserialization by forwarding each call, with its element, target type and context,
 * to the static GsonProvider.deserialize and returning that result unchanged.
 */
package com.lorvibex.data.helper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

public final class GsonDeserializer implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        return GsonProvider.deserialize(jsonElement, type, context);
    }
}
