// Stand-in for MMKV (com.tencent:mmkv): the served library needs its Android native library, which
// can't load on the JVM host that Robolectric runs on. This one keeps the same calls on SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.util.HashSet;
import java.util.Set;

public class MMKV {
    private static MMKV defaultInstance;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) {
        this.sp = sp;
    }

    public static String initialize(Context context) {
        defaultInstance = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        // Nothing is written under the returned directory here; MMKV keeps its files there.
        return context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Returns null before initialize() here, whereas MMKV throws IllegalStateException.
     */
    public static MMKV defaultMMKV() {
        return defaultInstance;
    }

    public boolean encode(String key, String value) {
        // Every encode commits the preferences file synchronously here and returns the result of
        // commit().
        return sp.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return sp.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return sp.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, float value) {
        return sp.edit().putFloat(key, value).commit();
    }

    public boolean encode(String key, double value) {
        return sp.edit().putLong(key, Double.doubleToRawLongBits(value)).commit();
    }

    public boolean encode(String key, boolean value) {
        return sp.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, Set<String> value) {
        return sp.edit().putStringSet(key, value).commit();
    }

    public boolean encode(String key, byte[] value) {
        return encode(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return encode(key, bytes);
    }

    public String decodeString(String key, String defaultValue) {
        // A key stored with another type throws ClassCastException here, from SharedPreferences;
        // MMKV does not check types.
        return sp.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public float decodeFloat(String key, float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return sp.contains(key) ? Double.longBitsToDouble(sp.getLong(key, 0)) : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public Set<String> decodeStringSet(String key) {
        Set<String> set = sp.getStringSet(key, null);
        return set == null ? null : new HashSet<>(set);
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String s = sp.getString(key, null);
        return s == null ? defaultValue : Base64.decode(s, Base64.NO_WRAP);
    }

    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) return null;
        try {
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) tClass.getField("CREATOR").get(null);
            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            T value = tClass.cast(creator.createFromParcel(parcel));
            parcel.recycle();
            return value;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void removeValueForKey(String key) {
        sp.edit().remove(key).commit();
    }

    public void clearAll() {
        sp.edit().clear().commit();
    }
}
