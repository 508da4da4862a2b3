/*
 * Wraps Android SharedPreferences in static getters and setters for booleans, ints, longs,
 * strings, string sets and serialized objects. Each short overload passes the fixed file name
 * weatherInfo to a longer overload. That overload swaps an empty file name for the default, opens
 * the file in private mode, and reads or writes one key. Every write ends in commit, which writes
 * synchronously. Objects become Java serialization bytes and then Base64 text, so putObject and
 * getObject must be used as a pair on the same key.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.Set;

public class PreferenceUtils {
	
	/**
	 * Name of the preferences file used whenever no file name, or an empty one, is given; clear
	 * only touches this file.
	 */
	private static final String defaultPreferName = "weatherInfo";
	
	public static void putStringSet(Context context, String key, Set<String> vlaue) {
		putStringSet(context, key, vlaue, defaultPreferName);
	}
	
	/**
	 * Stores the set under key, replacing any earlier set stored there.
	 */
	public static void putStringSet(Context context, String key, Set<String> vlaue, String preferentName) {
		// Only the empty string is redirected; any other name opens or creates a separate
		// preferences file of that name.
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefercen.edit();
		editor.putStringSet(key, vlaue);
		editor.commit();
	}
	
	/**
	 * Removes every key from the default file only; files opened under other names keep their
	 * values.
	 */
	public static void clear(Context context) {
		SharedPreferences sharePrefercen = context.getSharedPreferences(defaultPreferName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefercen.edit();
		editor.clear();
		editor.commit();
	}
	
	public static boolean getBoolean(Context context, String key) {
		return getBoolean(context, key , defaultPreferName, false);
	}
	
	public static boolean getBoolean(Context context, String key, String preferentName, boolean defaultValue) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		// Returns defaultValue when the key is absent, so the two-argument overload yields false
		// for a key never written.
		return sharePrefercen.getBoolean(key, defaultValue);
	}
	
	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return getBoolean(context, key, defaultPreferName, defaultValue);
	}
	
	public static int getInt(Context context, String key) {
		return getInt(context, key, defaultPreferName);
	}
	
	/**
	 * A stored value of 0 is treated as unset and replaced by the default.
	 */
	public static int getInt(Context context, String key, Integer defaultValue) {
		// Reads from the default file with 0 as the missing-key value, so here a missing key and a
		// stored 0 look the same.
		int value = getInt(context, key);
		// Example: with default 5, a stored 7 returns 7, while a stored 0 or no entry returns 5; a
		// caller gets 0 back only when 0 is the default.
		return value == 0 ? defaultValue : value;
	}
	
	public static int getInt(Context context, String key, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		// A missing key reads as 0, which the defaulting overload above relies on.
		return sharePrefercen.getInt(key, 0); 
	}
	
	public static Long getLong(Context context, String key) {
		// A missing key yields 0L, returned boxed as Long.
		return getLong(context, key, 0L, defaultPreferName);
	}
	
	public static Long getLong(Context context, String key, long defauleValue) {
		return getLong(context, key, defauleValue, defaultPreferName);
	}
	
	
	public static Long getLong(Context context, String key, long defauleValue, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		return sharePrefercen.getLong(key, defauleValue);
	}
	
	
	public static Object getObject(Context context, String key) {
		return getObject(context, key, defaultPreferName);
	}
	
	/**
	 * Reads an object stored as a Base64-encoded Java serialization string.
	 */
	public static Object getObject(Context context, String key, String preferentName) { 
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE); 
		try { 
			// Using null as the missing-key value lets TextUtils.isEmpty catch both an absent key
			// and an empty stored string.
			String objStr = sharePrefercen.getString(key, null); 
			if (TextUtils.isEmpty(objStr)) { 
				return null; 
			} 

			// Decoding must use the same Base64 flag that putObject used to encode.
			byte[] data = Base64.decode(objStr, Base64.DEFAULT); 
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			ObjectInputStream ois = new ObjectInputStream(bais);
			// readObject needs the stored class to still be loadable and serial-compatible; a
			// missing class or incompatible change throws, and the catch below turns that into a
			// null.
			Object obj = ois.readObject(); 
			return obj; 
		} catch (Exception e) { 
			Logger.w("readObject error", e); 
		} 
		return null; 
	}

	public static String getString(Context context, String key) {
		return getString(context, key, defaultPreferName);
	}
	
	public static String getString(Context context, String key, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		// A missing key reads as an empty string rather than null.
		return sharePrefercen.getString(key, ""); 
	}
	
	public static Set<String> getStringSet(Context context, String key) {
		return getStringSet(context, key, defaultPreferName);
	}
	
	public static Set<String> getStringSet(Context context, String key, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		// A missing key yields a new empty HashSet.
		return sharePrefercen.getStringSet(key, new HashSet<String>());
	}

	
	public static void putBoolean(Context context, String key, Boolean value) {
		putBoolean(context, key, value, defaultPreferName);
	}
	
	public static void putBoolean(Context context, String key, Boolean value, String preferName) {
		if(preferName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefercen.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	public static void putInt(Context context, String key, Integer value) {
		putInt(context, key, value, defaultPreferName);
	}
	
	public static void putInt(Context context, String key, Integer value, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefercen.edit();
		editor.putInt(key, value );
		editor.commit();
	}
	
	public static void putLong(Context context, String key, Long value) {
		putLong(context, key, value, defaultPreferName);
	}
	
	public static void putLong(Context context, String key, Long value, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefercen.edit();
		editor.putLong(key, value );
		editor.commit();
	}
	
	public static void putObject(Context context, String key, Object value) {
		putObject(context, key, value, defaultPreferName);
	}
	
	/**
	 * Stores an object as a Base64-encoded Java serialization string.
	 */
	public static void putObject(Context context, String key, Object value, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// writeObject requires value and everything it references to be Serializable.
			// Otherwise it throws NotSerializableException, the catch below handles it, and the
			// key keeps its old value because putString is never reached.
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(value);
			// The encoded bytes are ASCII Base64 text, so a String built from them holds the same
			// characters that getObject later decodes.
			String objectStr = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
			// Uses a fresh editor and commit, like the other setters, so the write completes
			// before the method returns.
			sharePrefercen.edit().putString(key, objectStr).commit(); 
		} catch (Exception e) { 
			Logger.w("saveObject error", e);
		}; 
	}
	
	public static void putString(Context context, String key, String value) {
		putString(context, key, value, defaultPreferName);
	}
	
	public static void putString(Context context, String key, String value, String preferentName) {
		if(preferentName.isEmpty()) {
			Logger.v("preferentName is null...");
			preferentName = defaultPreferName;
		}
		SharedPreferences sharePrefercen = context.getSharedPreferences(preferentName, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharePrefercen.edit();
		// Passing null as value removes the key in SharedPreferences, after which getString
		// returns the empty string.
		editor.putString(key, value );
		editor.commit();
	}
}
