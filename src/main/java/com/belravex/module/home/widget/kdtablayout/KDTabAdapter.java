package com.belravex.module.home.widget.kdtablayout;

/** Builds the tabs and the indicator of a KDTabLayout. */
public abstract class KDTabAdapter {
    public abstract KDTab createTab(int position);

    public abstract KDTabIndicator createIndicator();

    public abstract int getTabCount();
}
