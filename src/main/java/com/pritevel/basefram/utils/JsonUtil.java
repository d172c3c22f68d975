/*
 * Parses JSON through one shared Gson instance.
 */
package com.pritevel.basefram.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson parsing shortcuts.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /**
     * For generic targets such as List<ADModel>, which a Class cannot describe.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
