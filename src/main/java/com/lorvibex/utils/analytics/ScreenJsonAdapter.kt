/*
 * Gson adapter that writes any Screen as an object whose "__type" holds the runtime class name and
 * whose "__data" holds the serialized fields. Reading loads that class by name and hands "__data"
 * back to Gson, so the concrete Screen subtype survives a round trip.
 */
package com.lorvibex.utils.analytics

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class ScreenJsonAdapter : JsonDeserializer<Screen>, JsonSerializer<Screen> {

    companion object {
        // JSONを作るタイミングで決まったキーに従ってTypeをセットする
        private const val TYPE = "__type"
        private const val DATA = "__data"
    }

    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext
    ): Screen? {
        // The cast throws if the element is not a JSON object.
        val jsonObject = json as JsonObject
        // JSON with no "__type" key yields null instead of a Screen.
        val typeName = jsonObject[TYPE]?.asString ?: return null
        val data = jsonObject[DATA]
        // Class.forName throws if the stored class name no longer exists.
        return context.deserialize(data, Class.forName(typeName))
    }

    override fun serialize(
        src: Screen,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonElement = JsonObject()
        // 型情報を保存
        jsonElement.add(TYPE, JsonPrimitive(src.javaClass.name))
        // 型情報に従ってオブジェクトをシリアライズ
        jsonElement.add(DATA, context.serialize(src, src.javaClass))
        return jsonElement
    }
}
