/*
 * Gson type adapter for Double fields: reading takes any element that Gson can give as a number
 * and falls back to 0 when that fails, and writing emits JSON null for a null value and a plain
 * number otherwise.
 */
package com.ixsazo.petlove.http.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * 空字符串或无法解析的数字按 0 处理，避免解析失败
 */
public class DoubleDefault0Adapter implements JsonSerializer<Double>, JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // getAsNumber throws for a JSON object, and doubleValue throws NumberFormatException
            // for a string like "" or "abc"; both cases land in the catch below.
            return json.getAsNumber().doubleValue();
        } catch (RuntimeException e) {
            return 0d;
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src);
    }
}
