/*
 * Gson type adapter for Integer fields: a read that fails becomes 0 instead of an exception, and a
 * null value is written as JSON null.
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
public class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // intValue drops any fraction, so 3.9 reads as 3. An empty or non-numeric string
            // throws NumberFormatException and an object throws as well, so both give 0.
            return json.getAsNumber().intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src);
    }
}
