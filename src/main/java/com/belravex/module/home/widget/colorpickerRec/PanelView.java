package com.belravex.module.home.widget.colorpickerRec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A panel the user picks a light's colour temperature on; observers hear the temperature and its colour. */
public abstract class PanelView extends View implements Updatable {

    public PanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setEnableTouch(boolean enableTouch);

    /** Shows the temperature (in the panel's range) and its colour. */
    public abstract void setColorBySart(int sart);

    public abstract void subscribe(ColorTempObserver observer);

    public abstract void unsubscribe(ColorTempObserver observer);

    public abstract int getColor();

    public abstract int getTemp();

    public abstract float[] getHsv();
}
