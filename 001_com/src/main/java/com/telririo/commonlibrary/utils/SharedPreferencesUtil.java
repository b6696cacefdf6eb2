package com.telririo.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * SharedPreferences 存取。The value type follows the default or the value given: String,
 * Integer, Boolean, Float or Long; any other value is stored as its toString().
 */
public class SharedPreferencesUtil {

    /**
     * File used when the caller names none.
     */
    private static final String FILE_NAME = "share_data";

    public static SharedPreferences getSharedPreferences(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void setParam(Context context, String key, Object object) {
        setParam(context, key, object, FILE_NAME);
    }

    public static void setParam(Context context, String key, Object object, String fileName) {
        SharedPreferences.Editor editor = getSharedPreferences(context, fileName).edit();
        put(editor, key, object);
        editor.apply();
    }

    public static Object getParam(Context context, String key, Object defaultObject) {
        return getParam(context, key, defaultObject, FILE_NAME);
    }

    /**
     * Reads the key as the default's type; the default when the key is missing.
     */
    public static Object getParam(Context context, String key, Object defaultObject, String fileName) {
        SharedPreferences sp = getSharedPreferences(context, fileName);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    /**
     * Writes every entry of the map in one edit.
     */
    public static void setMapData(Context context, Map<String, ?> data, String fileName) {
        SharedPreferences.Editor editor = getSharedPreferences(context, fileName).edit();
        for (Map.Entry<String, ?> entry : data.entrySet()) {
            put(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * Removes one key from the file.
     */
    public static void clear(Context context, String key, String fileName) {
        getSharedPreferences(context, fileName).edit().remove(key).apply();
    }

    private static void put(SharedPreferences.Editor editor, String key, Object object) {
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
    }
}
