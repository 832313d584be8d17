// Stand-in for OnItemSelectedListener (com.contrarywind:wheelview of Android-PickerView), which no registry serves: only the members this app calls.
package com.contrarywind.listener;

/** Hears the index of the item a WheelView settles on. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
