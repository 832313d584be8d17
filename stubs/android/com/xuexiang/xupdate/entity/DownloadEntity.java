// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.entity;

/** Where the new APK is, and where it goes. */
public class DownloadEntity {
    private String mDownloadUrl;
    private String mCacheDir;
    private String mMd5;
    private long mSize;

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public String getCacheDir() {
        return mCacheDir;
    }

    public DownloadEntity setCacheDir(String cacheDir) {
        mCacheDir = cacheDir;
        return this;
    }

    public String getMd5() {
        return mMd5;
    }

    public DownloadEntity setMd5(String md5) {
        mMd5 = md5;
        return this;
    }

    /** Size in KB. */
    public long getSize() {
        return mSize;
    }

    public DownloadEntity setSize(long size) {
        mSize = size;
        return this;
    }
}
