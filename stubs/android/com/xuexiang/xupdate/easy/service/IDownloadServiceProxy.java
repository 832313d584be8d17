// Stand-in for XUpdate-Easy (com.github.xuexiangjys.XUpdateAPI:xupdate-easy), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.easy.service;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

/** Downloads files for the update http service. */
public interface IDownloadServiceProxy {
    void download(String url, String path, String fileName, IUpdateHttpService.DownloadCallback callback);

    void cancelDownload(String url);
}
