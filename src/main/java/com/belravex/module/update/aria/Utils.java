package com.belravex.module.update.aria;

import android.text.TextUtils;

import com.xuexiang.xupdate.utils.FileUtils;

import java.io.File;

final class Utils {

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 拼接目录路径与文件名
     *
     * @param dirPath  目录路径
     * @param fileName 文件名
     * @return 文件路径
     */
    public static String getFilePath(String dirPath, String fileName) {
        String filePath = getDirPath(dirPath);

        filePath += fileName;
        return filePath;
    }

    /**
     * 获取目录路径地址
     *
     * @param dirPath 目录路径
     * @return 以分隔符结尾的目录路径，为空时返回空字符串
     */
    public static String getDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        if (!dirPath.trim().endsWith(File.separator)) {
            dirPath = dirPath.trim() + File.separator;
        }
        return dirPath;
    }


    /**
     * 判断文件夹是否存在，不存在则判断是否创建成功
     *
     * @param dirPath 文件夹路径
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsDir(final String dirPath) {
        return createOrExistsDir(FileUtils.getFileByPath(dirPath));
    }

    /**
     * 判断文件夹是否存在，不存在则判断是否创建成功
     *
     * @param file 文件
     * @return {@code true}: 存在或创建成功<br>{@code false}: 不存在或创建失败
     */
    public static boolean createOrExistsDir(final File file) {
        if (file == null) return false;
        // 如果存在，是目录则返回true，是文件则返回false，不存在则返回是否创建成功
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }
}
