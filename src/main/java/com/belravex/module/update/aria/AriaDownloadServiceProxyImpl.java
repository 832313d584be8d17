/*
 * Downloads a file with OkHttp on a new thread for each request, writing it to the given folder
 * and name and reporting start, progress, success or error to the callback. Calls in flight are
 * kept by URL so that cancelDownload can find one, and each thread removes its entry when it ends.
 */
package com.belravex.module.update.aria;

import android.content.Context;

import com.xuexiang.xupdate.easy.service.IDownloadServiceProxy;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 功能：安装包下载代理（下载到 path/fileName，报告进度，可按 url 取消）
 */
public class AriaDownloadServiceProxyImpl implements IDownloadServiceProxy {

    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * Concurrent, because worker threads remove entries while cancelDownload may run on another
     * thread.
     */
    private final Map<String, Call> mCalls = new ConcurrentHashMap<>();

    public AriaDownloadServiceProxyImpl(Context context) {
    }

    @Override
    public void download(String url, String path, String fileName, IUpdateHttpService.DownloadCallback callback) {
        Call call = mClient.newCall(new Request.Builder().url(url).build());
        mCalls.put(url, call);
        // onStart runs on the caller's thread; every later callback comes from the worker thread.
        callback.onStart();
        new Thread(() -> {
            File file = new File(Utils.getFilePath(path, fileName));
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    // A failed status or missing body is thrown into the same catch, so the file
                    // is deleted and onError fires.
                    throw new IOException("HTTP " + response.code());
                }
                if (!Utils.createOrExistsDir(path)) {
                    throw new IOException("can't create " + path);
                }
                // contentLength is -1 when the length is unknown, and then no progress is
                // reported.
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            // For example, 4096 bytes read out of 8192 reports 0.5.
                            callback.onProgress(done / (float) total, total);
                        }
                    }
                }
                callback.onSuccess(file);
            } catch (IOException e) {
                // A cancelled call also ends here, because OkHttp makes the execute or read throw
                // an IOException.
                file.delete();
                callback.onError(e);
            } finally {
                mCalls.remove(url);
            }
        }).start();
    }

    @Override
    public void cancelDownload(String url) {
        // Removing the entry first means the worker's later remove in finally finds nothing.
        Call call = mCalls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
