// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.logs.UpdateLog;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** XUpdate's internal helpers: prompt state, error reporting, install. */
public final class _XUpdate {
    private static final Map<String, Boolean> sPrompterShown = new ConcurrentHashMap<>();

    private _XUpdate() {
    }

    public static void setIsPrompterShow(String url, boolean isShow) {
        sPrompterShown.put(url, isShow);
    }

    public static boolean isPrompterShow(String url) {
        return Boolean.TRUE.equals(sPrompterShown.get(url));
    }

    /** No top drawables are registered in this app. */
    public static Drawable getTopDrawable(String tag) {
        // Always null whatever the tag, unlike XUpdate, which returns the drawable saved under
        // that tag.
        return null;
    }

    public static void onUpdateError(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        UpdateLog.e(error.toString());
        if (XUpdate.get().mOnUpdateFailureListener != null) {
            XUpdate.get().mOnUpdateFailureListener.onFailure(error);
        }
    }

    /** Hands the downloaded APK to the system installer. */
    public static boolean startInstallApk(Context context, File apkFile, DownloadEntity downloadEntity) {
        if (context == null || apkFile == null || !apkFile.exists()) {
            onUpdateError(5000, "apk file missing");
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
        return true;
    }
}
