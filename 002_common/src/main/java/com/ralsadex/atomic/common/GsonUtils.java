package com.ralsadex.atomic.common;

import com.google.gson.Gson;

/**
 * One shared Gson for turning beans into JSON text.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
