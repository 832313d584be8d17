// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.widget;

import java.io.File;

/** A prompt that shows the download's progress. */
public interface IDownloadEventHandler {
    void handleStart();

    void handleProgress(float progress);

    boolean handleCompleted(File file);

    void handleError(Throwable throwable);
}
