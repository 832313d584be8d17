// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.widget;

import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.lang.ref.WeakReference;

/** Passes download progress to a prompt without keeping it alive. */
public class WeakFileDownloadListener implements OnFileDownloadListener {
    private final WeakReference<IDownloadEventHandler> mRef;

    public WeakFileDownloadListener(IDownloadEventHandler handler) {
        mRef = new WeakReference<>(handler);
    }

    @Override
    public void onStart() {
        IDownloadEventHandler h = mRef.get();
        if (h != null) h.handleStart();
    }

    @Override
    public void onProgress(float progress, long total) {
        IDownloadEventHandler h = mRef.get();
        if (h != null) h.handleProgress(progress);
    }

    @Override
    public boolean onCompleted(File file) {
        IDownloadEventHandler h = mRef.get();
        return h == null || h.handleCompleted(file);
    }

    @Override
    public void onError(Throwable throwable) {
        IDownloadEventHandler h = mRef.get();
        if (h != null) h.handleError(throwable);
    }
}
