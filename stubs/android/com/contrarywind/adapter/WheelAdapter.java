// Stand-in for WheelAdapter (com.contrarywind:wheelview of Android-PickerView), which no registry serves: only the members this app calls.
package com.contrarywind.adapter;

/** The items a WheelView shows. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
