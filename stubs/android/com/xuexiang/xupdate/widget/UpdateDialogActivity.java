// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which no registry serves: only the members this app calls.
package com.xuexiang.xupdate.widget;

import android.content.Context;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.logs.UpdateLog;
import com.xuexiang.xupdate.proxy.IPrompterProxy;

/**
 * XUpdate's prompt for a context that is no activity. This app prompts from activities only
 * (HomyShowUpdatePrompter); here no dialog is shown and the check ends without a download.
 */
public class UpdateDialogActivity {
    private UpdateDialogActivity() {
    }

    public static void show(Context context, UpdateEntity updateEntity, IPrompterProxy prompterProxy, PromptEntity promptEntity) {
        UpdateLog.e("no activity to prompt for version " + updateEntity.getVersionName());
        prompterProxy.recycle();
    }
}
