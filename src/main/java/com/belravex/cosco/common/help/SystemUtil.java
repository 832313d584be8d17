/*
 * Reads Android system properties through reflection and drives system maintenance through the
 * platform recovery and broadcast facilities. Both version getters call the hidden
 * SystemProperties.get(String) and differ only in how they post-process the value. installNormal
 * feeds the fixed /sdcard/update.zip path into installPackage, which first writes a flag file
 * under /cache/recovery via writeFlagCommand and only then hands the package to RecoverySystem.
 * recovery sends the master-clear broadcast to the system framework package.
 */
package com.belravex.cosco.common.help;

import android.content.Context;
import android.content.Intent;
import android.os.RecoverySystem;
import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;

public class SystemUtil {
    public static final String KEY_FILE_NAME = "update.zip";
    public static final String KEY_FILE = "/sdcard/";
    /**
     * Standard build property holding the human-readable firmware build id, meant as the
     * versionKey argument.
     */
    public static final String KEY_VERSION = "ro.build.display.id";

    /**
     * 获取系统版本
     */
    public static String getSysFwVersion(String versionKey) {
        String str = null;
        try {
            // SystemProperties is a hidden platform class, so it is reached by name rather than
            // compiled against.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            get.setAccessible(true);
            // The method is static, so the receiver argument is ignored; returns null if lookup
            // fails or the value is not a String.
            Object invoke = get.invoke(systemProperties, versionKey);
            if (invoke != null && invoke instanceof String) {
                str = (String) invoke;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * 获取系统版本（仅保留前三段）
     */
    public static String getSysFwVersionLow(String versionKey) {
        // Stays empty when reflection fails or the value is not a String, distinct from the
        // placeholder used for short versions.
        String str = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method get = systemProperties.getMethod("get", String.class);
            get.setAccessible(true);
            Object invoke = get.invoke(systemProperties, versionKey);
            if (invoke != null && invoke instanceof String) {
                String verInfo = invoke.toString();
                String[] arr = verInfo.split("\\.");
                StringBuilder versionName = new StringBuilder();
                if (arr != null && arr.length >= 3) {
                    versionName.append(arr[0]);
                    versionName.append(".");
                    versionName.append(arr[1]);
                    versionName.append(".");
                    versionName.append(arr[2]);

                }
                if (!TextUtils.isEmpty(versionName.toString())) {
                    str = versionName.toString();
                } else {
                    str = "未知版本";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    /**
     * 安装系统
     */
    public static void installNormal(Context context) {
        File file = new File(KEY_FILE + KEY_FILE_NAME);
        try {
            installPackage(context, file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Recovery-side directory and flag file shared by installPackage and writeFlagCommand.
     */
    private static File RECOVERY_DIR = new File("/cache/recovery");
    private static File UPDATE_FLAG_FILE = new File(RECOVERY_DIR, "last_flag");

    public static void installPackage(Context context, File packageFile) throws IOException {
        // The canonical path is recorded in the flag so it names the same file that recovery will
        // install.
        String filename = packageFile.getCanonicalPath();
        // The flag must be written before installPackage, because that call reboots into recovery.
        writeFlagCommand(filename);
        try {
            RecoverySystem.installPackage(context, packageFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeFlagCommand(String filename) throws IOException {
        RECOVERY_DIR.mkdirs();
        UPDATE_FLAG_FILE.delete();
        FileWriter command = new FileWriter(UPDATE_FLAG_FILE);
        try {
            // Replaces the whole flag with a single line such as updating$path=/sdcard/update.zip.
            command.write("updating$path=" + filename);
        } finally {
            // Closing in finally releases the writer even if the write throws.
            command.close();
        }
    }

    /**
     * 清除数据
     */
    public static void recovery(Context context) {
        Intent intent = new Intent("android.intent.action.MASTER_CLEAR");
        // Limiting delivery to the "android" package sends the factory-reset request only to the
        // system framework.
        intent.setPackage("android");
        context.sendBroadcast(intent);
    }


}
