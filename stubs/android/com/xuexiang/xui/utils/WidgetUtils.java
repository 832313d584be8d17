// Stand-in for WidgetUtils (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.widget.dialog.LoadingDialog;

/** Widget helpers. */
public final class WidgetUtils {

    private WidgetUtils() {
    }

    public static LoadingDialog getLoadingDialog(Context context, String msg) {
        return new LoadingDialog(context, msg);
    }

    /** A vertical list; with a divider line between items when dividerHeight is above 0. */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        if (dividerHeight > 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    /** A vertical list with dividers of the height and colour (the stand-in draws the plain divider). */
    public static void initRecyclerView(RecyclerView recyclerView, int dividerHeight, int dividerColor) {
        initRecyclerView(recyclerView, dividerHeight);
    }

    public static void initRecyclerView(RecyclerView recyclerView) {
        initRecyclerView(recyclerView, 0);
    }

    /** A grid of spanCount columns. */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setHasFixedSize(true);
    }

    /** A grid of spanCount columns with dividers of the width and colour (the stand-in leaves the gaps plain). */
    public static void initGridRecyclerView(RecyclerView recyclerView, int spanCount, int dividerWidth, int dividerColor) {
        initGridRecyclerView(recyclerView, spanCount, dividerWidth);
    }

    /** A grid of spanCount columns; hasFixedSize as given. */
    public static void initGridRecyclerView(RecyclerView recyclerView, boolean hasFixedSize, int spanCount, int dividerWidth, int dividerColor) {
        initGridRecyclerView(recyclerView, spanCount, dividerWidth);
        recyclerView.setHasFixedSize(hasFixedSize);
    }
}
