// Stand-in for LayoutHelper (com.alibaba.android:vlayout), which no registry serves: only the members this app calls.
package com.alibaba.android.vlayout;

/** How a DelegateAdapter's block of items is laid out. */
public abstract class LayoutHelper {
}
