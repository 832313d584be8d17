/*
 * Callback that ThrottledTouchEventHandler invokes with each touch event it lets through.
 */
package com.belravex.module.home.widget.colorpickerRec;

import android.view.MotionEvent;

public interface Updatable {

    /**
     * 根据触摸事件更新
     */
    public void update(MotionEvent event);

}
