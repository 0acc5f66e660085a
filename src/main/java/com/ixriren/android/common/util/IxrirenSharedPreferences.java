/*
 * Wraps one named Android preferences file so callers can read, write, remove and watch values by
 * key without holding a SharedPreferences object. Every method looks the file up again through
 * context.getSharedPreferences with the current name and mode, so a setter call takes effect on
 * the next call. Writes use commit, which is synchronous and reports success. The context must be
 * set, by the two-argument constructor or setContext, before any other call; otherwise a
 * NullPointerException results.
 */
package com.ixriren.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class IxrirenSharedPreferences {

	/**
	 * Null until set; every read, write and listener method dereferences it.
	 */
	private Context context = null;
	private String preferenceName = "";
	/**
	 * Passed unchanged to getSharedPreferences on each call.
	 */
	private int mode = Context.MODE_PRIVATE;
	
	/**
	 * Leaves context null, so setContext and setPreferenceName must be called before use.
	 */
	public IxrirenSharedPreferences() { }
	public IxrirenSharedPreferences(Context context, String preferenceName) {
		this.context = context;
		this.preferenceName = preferenceName;
	}
	
	/**
	 * Returns initValue when the key is absent; a key stored with another type throws
	 * ClassCastException instead.
	 */
	public String getString(String key, String initValue) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		return sp.getString(key, initValue);
	}
	
	public boolean getBoolean(String key, boolean initValue) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		return sp.getBoolean(key, initValue);
	}
	
	public int getInt(String key, int initValue) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		return sp.getInt(key, initValue);
	}
	
	public Map<String, ?> getAll() {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		return sp.getAll();
	}
	
	public float getFloat(String key, float initValue) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		return sp.getFloat(key, initValue);
	}

	public long getLong(String key, long initValue) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		return sp.getLong(key, initValue);
	}

	
	/**
	 * commit blocks the calling thread until the write finishes and returns false if it fails.
	 */
	public boolean putBoolean(String key, boolean initValue) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.putBoolean(key, initValue).commit();
		
	}
	
	public boolean putString(String key, String value) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.putString(key, value).commit();
	}
	
	public boolean putInt(String key, int value) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.putInt(key, value).commit();
	}
	
	public boolean putLong(String key, long value) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.putLong(key, value).commit();
	}
	
	public boolean putFloat(String key, float value) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.putFloat(key, value).commit();
	}

	
	/**
	 * Removes every key in the named file, including keys not written through this wrapper.
	 */
	public boolean clear() {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.clear().commit();
	}
	
	public boolean remove(String key) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		SharedPreferences.Editor edit = sp.edit();
		return edit.remove(key).commit();
	}

	
	/**
	 * The listener is bound to the file named at call time, so unregister before changing the name
	 * or context.
	 */
	public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		sp.registerOnSharedPreferenceChangeListener(listener);	
	}
	
	public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		SharedPreferences sp = context.getSharedPreferences(preferenceName, mode);
		sp.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
	public Context getContext()                             { return context;       }
	public void setContext(Context context)                 { this.context = context;}
	public String getPreferenceName()                       { return preferenceName;}
	/**
	 * Later calls go to the newly named file, while listeners registered earlier stay on the old
	 * one.
	 */
	public void setPreferenceName(String preferenceName)    { this.preferenceName = preferenceName;}
	public int getMode()                                    { return mode;          }
	public void setMode(int mode)                           { this.mode = mode;     }
}
