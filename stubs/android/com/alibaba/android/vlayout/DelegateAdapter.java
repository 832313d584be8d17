// Stand-in for DelegateAdapter (com.alibaba.android:vlayout), which no registry serves: only the members this app calls.
package com.alibaba.android.vlayout;

import androidx.recyclerview.widget.RecyclerView;

public class DelegateAdapter {

    /** An adapter for one block of a virtual layout, laid out by its LayoutHelper. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
