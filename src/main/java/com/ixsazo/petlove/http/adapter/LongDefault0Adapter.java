/*
 * Gson type adapter for Long fields: a read that fails becomes 0 instead of an exception, and a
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
public class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // longValue truncates a fraction, so 7.5 reads as 7. Blank or non-numeric strings and
            // objects throw here, and the catch turns them into 0.
            return json.getAsNumber().longValue();
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return src == null ? JsonNull.INSTANCE : new JsonPrimitive(src);
    }
}
