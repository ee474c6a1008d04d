/*
 * Wraps one SharedPreferences instance behind typed get and put calls; the instance is either
 * passed in or obtained by name through SP2MMKV.migrate in private mode. Each write opens its own
 * editor and calls apply(), so reads see the change at once while storage is written
 * asynchronously. getAllKeys uses MMKV's own key listing when the store is an MMKV instance.
 */
package com.cyvolio.common.androidutil;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;
import com.cyvolio.common.SP2MMKV;
import com.cyvolio.common.XLCommonModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreferenceHelper {

    private final SharedPreferences mPreferences;

    public PreferenceHelper(String name) {
        mPreferences = SP2MMKV.migrate(XLCommonModule.getContext(), name, Context.MODE_PRIVATE);
    }

    public PreferenceHelper(@NonNull SharedPreferences preferences) {
        mPreferences = preferences;
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * The second argument is the default returned when the key is absent; the other getters treat
     * theirs the same way.
     */
    public long getLong(String key, long value) {
        return mPreferences.getLong(key, value);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key, int value) {
        return mPreferences.getInt(key, value);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public boolean getBoolean(String key, boolean value) {
        return mPreferences.getBoolean(key, value);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key, String value) {
        return mPreferences.getString(key, value);
    }

    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public Set<String> getStringSet(String key, Set<String> value) {
        return mPreferences.getStringSet(key, value);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public boolean contain(@NonNull String key) {
        return mPreferences.contains(key);
    }

    /**
     * Applies an editor with no changes of its own; each put, remove and clear here has already
     * applied its change.
     */
    public void commit() {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.apply();
    }

    /**
     * Never returns null: an empty store gives a new empty HashSet. For MMKV the keys are copied
     * into a new set; otherwise the key set of the map from getAll() is returned directly, not a
     * copy.
     */
    public Set<String> getAllKeys() {
        if (mPreferences instanceof MMKV) {
            String[] keys = ((MMKV) mPreferences).allKeys();
            if (keys != null && keys.length > 0) {
                return new HashSet<>(Arrays.asList(keys));
            }
        } else {
            Map<String, ?> all = mPreferences.getAll();
            if (all != null && !all.isEmpty()) {
                return all.keySet();
            }
        }
        return new HashSet<>();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
