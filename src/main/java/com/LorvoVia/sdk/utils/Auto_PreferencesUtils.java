package com.LorvoVia.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class Auto_PreferencesUtils
{
    /**
     * Every helper in this class reads and writes this single private preferences file.
     */
    private static String spFileName = "lorvovia.c_profile"; //$NON-NLS-1$
    public static final SharedPreferences getDefaultSp(Context cxt){
       return  cxt.getSharedPreferences(spFileName, Context.MODE_PRIVATE);
    }
    /**
     * set preferences for int value
     * @param context
     * @param key
     * @param value
     */
    public static void setInt(Context context, String key, int value)
    {
        // Unlike the getters, the setters have no null check, so a null context throws here.
        final Editor editor = context.getSharedPreferences(spFileName,
                        Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread and its boolean result is discarded.
        editor.commit();
    }
    /**
     * get preferences value for int
     * @param context
     * @param key
     * @param defaultValue the default value when no value found for key 
     * @return
     */
    public static int getIntValue(Context context, String key, int defaultValue)
    {
        // A null context returns the default rather than throwing.
        if (null != context) {
            final SharedPreferences preferences = context
                            .getSharedPreferences(spFileName, Context.MODE_PRIVATE);
            // Reading a key that was stored under a different type throws ClassCastException.
            return preferences.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }
    /**
     * set preferences for float value
     * @param context
     * @param key
     * @param value
     */
    public static void setFloat(Context context, String key, float value)
    {
        final Editor editor = context.getSharedPreferences(spFileName,
                        Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.commit();
    }
    /**
     * get preferences value for float
     * @param context
     * @param key
     * @param defaultValue the default value when no value found for key 
     * @return
     */
    public static float getFloatValue(Context context, String key, float defaultValue)
    {
        if (null != context) {
            final SharedPreferences preferences = context
                            .getSharedPreferences(spFileName, Context.MODE_PRIVATE);
            return preferences.getFloat(key, defaultValue);
        } else {
            return defaultValue;
        }
    }
    /**
     * set preferences for boolean value
     * @param context
     * @param key
     * @param value
     */
    public static void setBoolean(Context context, String key, boolean value)
    {
        final Editor editor = context.getSharedPreferences(spFileName,
                        Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
    /**
     * get preferences value for boolean
     * @param context
     * @param key
     * @param defaultValue the default value when no value found for key
     * @return
     */
    public static boolean getBooleanValue(Context context, String key,
                    boolean defaultValue)
    {
        if (null != context) {
            final SharedPreferences preferences = context
                            .getSharedPreferences(spFileName, Context.MODE_PRIVATE);
            return preferences.getBoolean(key, defaultValue);
        } else {
            return defaultValue;
        }
    }
    
    
    /**
     * set preferences for String value
     * @param context
     * @param key
     * @param value
     */
    public static void setString(Context context, String key, String value)
    {
        final Editor editor = context.getSharedPreferences(spFileName,
                        Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.commit();
    }
    /**
     * get preferences value for String
     * @param context
     * @param key
     * @param defaultValue the default value when no value found for key
     * @return
     */
    public static String getStringValue(Context context, 
                    String key, String defaultValue)
    {
        if (null != context) {
            final SharedPreferences preferences = context
                            .getSharedPreferences(spFileName, Context.MODE_PRIVATE);
            return preferences.getString(key, defaultValue);
        } else {
            return defaultValue;
        }
    }
    
    
    /**
     * set preferences for long value
     * @param context
     * @param key
     * @param value
     */
    public static void setLong(Context context, String key, long value)
    {
        final Editor editor = context.getSharedPreferences(spFileName,
                        Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.commit();
    }
    /**
     * get preferences value for long
     * @param context
     * @param key
     * @param defaultValue the default value when no value found for key
     * @return
     */
    public static long getLongValue(Context context,
                    String key, long defaultValue)
    {
        if (null != context) {
            final SharedPreferences preferences = context
                            .getSharedPreferences(spFileName, Context.MODE_PRIVATE);
            return preferences.getLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }
    
    
}
