// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

/** Told when an update check ends without a prompt (no newer version, request failed, ...). */
public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
