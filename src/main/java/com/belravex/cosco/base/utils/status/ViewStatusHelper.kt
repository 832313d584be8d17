/*
 * Base for a chain of helpers that save and restore state in a Bundle; each default hook forwards
 * to the parent helper.
 */
package com.belravex.cosco.base.utils.status

import android.os.Bundle

abstract class ViewStatusHelper(val parentViewStatusHelper: ViewStatusHelper?) {

    /**
     * 恢复Activity销毁前的数据
     * @param savedInstanceState
     */
    open fun onRestoreInstanceStatus(savedInstanceState: Bundle?) {
        // A null parent ends the chain, and an override that skips super stops forwarding.
        parentViewStatusHelper?.onRestoreInstanceStatus(savedInstanceState)
    }

    /**
     * 储存Activity销毁前的数据
     * @param bundle
     */
    open fun onSaveInstanceState(bundle: Bundle) {
        parentViewStatusHelper?.onSaveInstanceState(bundle)
    }

}
