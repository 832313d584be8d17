package com.belravex.module.home.widget.colorpickerRec;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** Keeps a panel's last temperature and colour and hands them to its observers. */
public class ColorObservableEmitter {
    private final List<ColorTempObserver> observers = new ArrayList<>();
    private int temp;
    private int color;

    public void subscribe(ColorTempObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unsubscribe(ColorTempObserver observer) {
        observers.remove(observer);
    }

    /** Records the temperature and colour; the observers hear them when they should propagate. */
    public void onTempAndColor(int temp, int color, boolean fromUser, boolean shouldPropagate) {
        this.temp = temp;
        this.color = color;
        if (shouldPropagate) {
            for (ColorTempObserver observer : new ArrayList<>(observers)) {
                observer.onTempAndColor(temp, color, fromUser, shouldPropagate);
            }
        }
    }

    public int getColor() {
        return color;
    }

    public int getTemp() {
        return temp;
    }

    public float[] getHsv() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv;
    }
}
