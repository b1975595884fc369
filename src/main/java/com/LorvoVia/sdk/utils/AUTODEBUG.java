/*
 * Wraps android.util.Log so that each level writes only when DEBUG is true; with DEBUG false every
 * method does nothing.
 */
package com.LorvoVia.sdk.utils;

import android.util.Log;

/**
 * 
 * 日志
 */
public class AUTODEBUG
{
    /**
     * This is a compile-time constant, so the log calls below are dead code while it is false,
     * though callers still build their message strings.
     */
    public static final boolean DEBUG = false;
    
    public static void d(String tag, String message)
    {
        if (DEBUG) Log.d(tag, message);
    }
    
    public static void e(String tag, String message)
    {
        if (DEBUG) Log.e(tag, message);
    }
    
    public static void i(String tag, String message)
    {
        if (DEBUG) Log.i(tag, message);
    }
    
    public static void v(String tag, String message)
    {
        if (DEBUG) Log.v(tag, message);
    }
    
    public static void w(String tag, String message)
    {
        if (DEBUG) Log.w(tag, message);
    }
    
}
