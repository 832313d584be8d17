// Stand-in for XUpdate-Easy (com.github.xuexiangjys.XUpdateAPI:xupdate-easy), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.easy.service;

import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The version request over OkHttp (GET with query, POST as form or JSON); downloads go to the proxy. */
public class OkHttpUpdateHttpServiceImpl implements IUpdateHttpService {
    private final OkHttpClient mClient;
    private final boolean mIsPostJson;
    private final IDownloadServiceProxy mDownloadProxy;

    public OkHttpUpdateHttpServiceImpl(int timeout, boolean isPostJson, IDownloadServiceProxy downloadProxy) {
        mClient = new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS).readTimeout(timeout, TimeUnit.MILLISECONDS).build();
        mIsPostJson = isPostJson;
        mDownloadProxy = downloadProxy;
    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) b.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        enqueue(new Request.Builder().url(b.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        RequestBody body;
        if (mIsPostJson) {
            body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json; charset=utf-8"));
        } else {
            FormBody.Builder f = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet()) f.add(e.getKey(), String.valueOf(e.getValue()));
            body = f.build();
        }
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        mClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    callBack.onSuccess(response.body().string());
                } else {
                    callBack.onError(new IOException("HTTP " + response.code()));
                }
                response.close();
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        mDownloadProxy.download(url, path, fileName, callback);
    }

    @Override
    public void cancelDownload(String url) {
        mDownloadProxy.cancelDownload(url);
    }
}
