package com.belravex.module.home.widget.colorpickerRec;

/** Told the colour a panel shows whenever it changes. */
public interface OnColorChangedListener {
    void onColorChanged(PanelView view, int color);
}
