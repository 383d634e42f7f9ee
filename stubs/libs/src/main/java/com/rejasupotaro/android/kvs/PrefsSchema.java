// Stand-in for the base class of kvs-schema's generated Prefs classes (com.rejasupotaro.android.kvs; served from
// JitPack only, not here), written from the calls of com.lorvibex.data.prefs.AppPrefs: it reads and writes one
// SharedPreferences store.
package com.rejasupotaro.android.kvs;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PrefsSchema {
    private SharedPreferences prefs;

    protected void init(Context context, String tableName) {
        prefs = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
    }

    protected void init(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean has(String key) {
        return prefs.contains(key);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
