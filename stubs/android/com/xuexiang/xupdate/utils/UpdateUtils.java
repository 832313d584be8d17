// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

/** Versions, cache paths and the ignored version. */
public final class UpdateUtils {
    private static final String PREFS = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_prefs_ignore_version";

    private UpdateUtils() {
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDefaultDiskCacheDirPath() {
        Context context = XUpdate.getContext();
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, "xupdate").getPath();
    }

    /** The downloaded APK belongs in the app's own cache, which needs no storage permission. */
    public static boolean isPrivateApkCacheDir(UpdateEntity updateEntity) {
        String dir = updateEntity.getDownLoadEntity().getCacheDir();
        Context context = XUpdate.getContext();
        return dir != null && (dir.startsWith(context.getCacheDir().getPath())
                || (context.getExternalCacheDir() != null && dir.startsWith(context.getExternalCacheDir().getPath())));
    }

    public static String getApkNameByDownloadUrl(String downloadUrl) {
        String name = downloadUrl == null ? "" : downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
        int q = name.indexOf('?');
        if (q >= 0) name = name.substring(0, q);
        return name.endsWith(".apk") ? name : "temp_" + Math.abs(name.hashCode()) + ".apk";
    }

    public static File getApkFileByUpdateEntity(UpdateEntity updateEntity) {
        String dir = updateEntity.getDownLoadEntity().getCacheDir();
        if (dir == null) dir = getDefaultDiskCacheDirPath();
        return new File(new File(dir, updateEntity.getVersionName()), getApkNameByDownloadUrl(updateEntity.getDownloadUrl()));
    }

    public static boolean isApkDownloaded(UpdateEntity updateEntity) {
        File apk = getApkFileByUpdateEntity(updateEntity);
        return apk.exists() && apk.length() > 0;
    }

    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        StringBuilder info = new StringBuilder();
        long size = updateEntity.getSize();
        if (size > 0) {
            info.append(String.format("%.1fMB", size / 1024f)).append("\n");
        }
        if (updateEntity.getUpdateContent() != null) {
            info.append(updateEntity.getUpdateContent());
        }
        return info.toString();
    }

    public static void saveIgnoreVersion(Context context, String version) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE_VERSION, version).apply();
    }

    public static boolean isIgnoreVersion(Context context, String version) {
        return version != null && context != null
                && version.equals(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_IGNORE_VERSION, ""));
    }

    public static int dip2px(int dpValue, Context context) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
