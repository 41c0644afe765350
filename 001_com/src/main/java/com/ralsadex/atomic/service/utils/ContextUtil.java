/*
 * Keeps the Application passed to init in a static field. getContext returns null until init has
 * run, and a later init replaces the stored Application.
 */
package com.ralsadex.atomic.service.utils;

import android.app.Application;
import android.content.Context;

public class ContextUtil {

    private static Application context;

    /**
     * 初始化context
     * @param app context
     * @param isDebug 是否debug
     */
    public static void init(Application app, boolean isDebug){
        ContextUtil.context = app;
    }


    public static Context getContext() {
        return context;
    }
}
