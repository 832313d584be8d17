// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * One update check: asks the http service for the newest version (POST unless XUpdate.isGet),
 * lets the parser read the answer, then shows the prompter when it is newer and not ignored,
 * else tells the failure listener why not (UpdateError codes).
 */
public class UpdateManager implements IUpdateProxy {
    private Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final IUpdateParser mParser;
    private final PromptEntity mPromptEntity;
    private final IUpdateHttpService mHttpService;
    private final IUpdatePrompter mPrompter;
    private UpdateEntity mUpdateEntity;

    private UpdateManager(Builder b) {
        mContext = b.context;
        mUpdateUrl = b.updateUrl;
        mParams = b.params;
        mParser = b.parser;
        mPromptEntity = b.promptEntity;
        mHttpService = XUpdate.get().mIUpdateHttpService;
        mPrompter = XUpdate.get().mIUpdatePrompter;
    }

    public void update() {
        UpdateLog.d("XUpdate.update() url:" + mUpdateUrl + " params:" + mParams);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                onVersionResult(result);
            }

            @Override
            public void onError(Throwable throwable) {
                _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, throwable.getMessage());
            }
        };
        // No network or wifi-only check comes before the request here, whereas XUpdate's update
        // first ends with an error when there is no network, or no wifi while isWifiOnly is set.
        if (XUpdate.get().mIsGet) {
            mHttpService.asyncGet(mUpdateUrl, mParams, callback);
        } else {
            mHttpService.asyncPost(mUpdateUrl, mParams, callback);
        }
    }

    private void onVersionResult(String result) {
        if (result == null || result.isEmpty()) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_JSON_EMPTY, null);
            return;
        }
        UpdateEntity entity;
        try {
            entity = mParser.parseJson(result);
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage());
            return;
        }
        if (entity == null) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, "json:" + result);
        } else if (!entity.isHasUpdate()) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION, null);
        } else if (UpdateUtils.isIgnoreVersion(mContext, entity.getVersionName())) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_IGNORED_VERSION, entity.getVersionName());
        } else {
            mUpdateEntity = entity;
            entity.getDownLoadEntity().setCacheDir(UpdateUtils.getDefaultDiskCacheDirPath());
            mPrompter.showPrompt(entity, this, mPromptEntity);
        }
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public String getUrl() {
        return mUpdateUrl;
    }

    /** As XUpdate's download service: into cacheDir/versionName, the listener told on the main thread. */
    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        String url = updateEntity.getDownloadUrl();
        final Context context = mContext;
        final Handler main = new Handler(Looper.getMainLooper());
        mHttpService.download(url, new File(updateEntity.getDownLoadEntity().getCacheDir(), updateEntity.getVersionName()).getPath(),
                UpdateUtils.getApkNameByDownloadUrl(url),
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                        main.post(() -> {
                            if (listener != null) listener.onStart();
                        });
                    }

                    @Override
                    public void onProgress(float progress, long total) {
                        main.post(() -> {
                            if (listener != null) listener.onProgress(progress, total);
                        });
                    }

                    @Override
                    public void onSuccess(File file) {
                        main.post(() -> {
                            if (listener == null || listener.onCompleted(file)) {
                                _XUpdate.startInstallApk(context, file, updateEntity.getDownLoadEntity());
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        main.post(() -> {
                            _XUpdate.onUpdateError(UpdateError.ERROR.DOWNLOAD_FAILED, throwable.getMessage());
                            if (listener != null) listener.onError(throwable);
                        });
                    }
                });
    }

    @Override
    public void backgroundDownload() {
        if (mUpdateEntity != null) startDownload(mUpdateEntity, null);
    }

    @Override
    public void cancelDownload() {
        if (mUpdateEntity != null) mHttpService.cancelDownload(mUpdateEntity.getDownloadUrl());
    }

    @Override
    public void recycle() {
        mContext = null;
    }

    public static class Builder {
        final Context context;
        String updateUrl;
        final Map<String, Object> params = new TreeMap<>();
        IUpdateParser parser;
        final PromptEntity promptEntity = new PromptEntity();

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public Builder promptThemeColor(int themeColor) {
            promptEntity.themeColor = themeColor;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
