/*
 * Shows the update prompt. When the proxy's context is an Activity, it opens a
 * HomyUpdateBottomPopup through XPopup on the UI thread; otherwise it falls back to the library's
 * UpdateDialogActivity. Both paths first adjust promptEntity for forced updates and wrap the
 * update proxy in a new HomyPrompterProxyImpl.
 */
package com.belravex.module.update.prompter

import android.app.Activity
import android.content.Context
import com.lxj.xpopup.XPopup
import com.xuexiang.xupdate.entity.PromptEntity
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.logs.UpdateLog
import com.xuexiang.xupdate.proxy.IPrompterProxy
import com.xuexiang.xupdate.proxy.IUpdatePrompter
import com.xuexiang.xupdate.proxy.IUpdateProxy
import com.xuexiang.xupdate.widget.UpdateDialogActivity

open class HomyShowUpdatePrompter : IUpdatePrompter {
    override fun showPrompt(
        updateEntity: UpdateEntity,
        updateProxy: IUpdateProxy,
        promptEntity: PromptEntity
    ) {
        val context: Context? = updateProxy.context
        if (context == null) {
            UpdateLog.e("showPrompt failed, context is null!")
            return
        }

        beforeShowPrompt(updateEntity, promptEntity)

        UpdateLog.d("[HomyShowUpdatePrompter] showPrompt, $promptEntity")
        if (context is Activity) {
            // runOnUiThread lets showPrompt be called from a background thread while the popup is
            // still built on the main thread.
            context.runOnUiThread {
                // Drag and outside-touch dismissal are off, so the popup cannot be swiped or
                // tapped away.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(
                        HomyUpdateBottomPopup(context).initData(
                            updateEntity,
                            getPrompterProxy(updateProxy),
                            promptEntity
                        )
                    )
                    .show()
            }
        } else {
            UpdateDialogActivity.show(
                context, updateEntity,
                getPrompterProxy(updateProxy), promptEntity
            )
        }
    }

    private fun beforeShowPrompt(updateEntity: UpdateEntity, promptEntity: PromptEntity) {
        // Only forced updates change the prompt settings; ignoreDownloadError is set before either
        // UI is shown.
        if (updateEntity.isForce) {
            promptEntity.ignoreDownloadError = true
        }
    }

    private fun getPrompterProxy(updateProxy: IUpdateProxy): IPrompterProxy {
        return HomyPrompterProxyImpl(updateProxy)
    }
}
