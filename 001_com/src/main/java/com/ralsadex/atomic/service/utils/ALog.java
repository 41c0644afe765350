/*
 * Wraps android.util.Log and adds the prefix "atomic:" to each tag, except in printErrStackTrace,
 * which uses the tag as given.
 */
package com.ralsadex.atomic.service.utils;

import android.util.Log;

public class ALog {
    private static String TAG_PREFIX = "atomic:";

    public ALog() {
    }

    public static void v(String tag, String msg, Object... args) {
        // Formats only when arguments are passed, so a message with a literal % and no arguments
        // is logged as is. With arguments, a pattern that does not fit them throws. For example,
        // d("X", "id=%s", 7) logs id=7 under atomic:X.
        if (args != null && args.length != 0) {
            msg = String.format(msg, args);
        }

        // Appending an empty string turns a null message into the text null.
        Log.v(TAG_PREFIX + tag, msg + "");
    }

    public static void i(String tag, String msg, Object... args) {
        if (args != null && args.length != 0) {
            msg = String.format(msg, args);
        }

        Log.i(TAG_PREFIX + tag, msg + "");
    }

    public static void d(String tag, String msg, Object... args) {
        if (args != null && args.length != 0) {
            msg = String.format(msg, args);
        }

        Log.d(TAG_PREFIX + tag, msg + "");
    }

    public static void w(String tag, String msg, Object... args) {
        if (args != null && args.length != 0) {
            msg = String.format(msg, args);
        }

        Log.w(TAG_PREFIX + tag, msg + "");
    }

    public static void e(String tag, String msg, Object... args) {
        if (args != null && args.length != 0) {
            msg = String.format(msg, args);
        }

        Log.e(TAG_PREFIX + tag, msg + "");
    }

    /**
     * A call with exactly one Throwable after msg picks these overloads over the varargs ones, so
     * the throwable is logged with its stack trace instead of being formatted.
     */
    public static void v(String tag, String msg, Throwable tr) {
        Log.v(TAG_PREFIX + tag, msg, tr);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log.i(TAG_PREFIX + tag, msg, tr);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(TAG_PREFIX + tag, msg, tr);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(TAG_PREFIX + tag, msg, tr);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(TAG_PREFIX + tag, msg, tr);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... data) {
        if (data != null && data.length != 0) {
            format = String.format(format, data);
        }

        // A null format with no data becomes empty, which leaves only the stack trace after two
        // spaces.
        if (format == null) {
            format = "";
        }

        Log.e(tag, format + "  " + Log.getStackTraceString(tr));
    }
}
