/*
 * Forwards touch events to an Updatable, dropping any event that arrives within minInterval
 * milliseconds of the last forwarded one.
 */
package com.belravex.module.home.widget.colorpickerRec;

import android.view.MotionEvent;

public class ThrottledTouchEventHandler {
    private int minInterval;
    private long lastPassedEventTime = 0;
    private Updatable updatable;

    private ThrottledTouchEventHandler(int minInterval, Updatable updatable) {
        this.minInterval = minInterval;
        this.updatable = updatable;
    }

    public ThrottledTouchEventHandler(Updatable updatable) {
        // Integer division gives 16 ms, roughly one event per 60 Hz frame.
        this(1000 / 60, updatable);
    }

    public void onTouchEvent(MotionEvent event) {
        if (updatable == null) {
            return;
        }

        long now = System.currentTimeMillis();
        // An event exactly minInterval ms after the last forwarded one is also dropped.
        if (now - lastPassedEventTime <= minInterval) {
            return;
        } else {
            lastPassedEventTime = now;
            updatable.update(event);
            return;
        }
    }


}
