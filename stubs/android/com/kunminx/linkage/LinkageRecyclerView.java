// Stand-in for LinkageRecyclerView (com.kunminx.linkage:linkage-recyclerview), which no registry serves: only the members this app calls.
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.LinkagePrimaryAdapter;
import com.kunminx.linkage.adapter.LinkageSecondaryAdapter;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Two linked lists side by side: the groups on the left, all items with a header per group on the
 * right; a click on a group scrolls the right list to its header.
 */
public class LinkageRecyclerView<T extends BaseGroupedItem.ItemInfo> extends LinearLayout {
    private final RecyclerView mRvPrimary;
    private final RecyclerView mRvSecondary;
    private LinkageSecondaryAdapter<T> mSecondaryAdapter;
    private ILinkageSecondaryAdapterConfig<T> mSecondaryConfig;
    private final List<Integer> mHeaderPositions = new ArrayList<>();
    private float mPercent = 0.3f;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two lists are built in code. Unlike the library's view, no header container sticks over
     * the right list while it scrolls.
     */
    public LinkageRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mRvPrimary = new RecyclerView(context);
        mRvSecondary = new RecyclerView(context);
        mRvPrimary.setLayoutManager(new LinearLayoutManager(context));
        mRvSecondary.setLayoutManager(new LinearLayoutManager(context));
        addView(mRvPrimary, new LayoutParams(0, LayoutParams.MATCH_PARENT, mPercent));
        addView(mRvSecondary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1 - mPercent));
    }

    public void init(List<BaseGroupedItem<T>> items, ILinkagePrimaryAdapterConfig primaryConfig, ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        List<String> groups = new ArrayList<>();
        mHeaderPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                groups.add(items.get(i).header);
                mHeaderPositions.add(i);
            }
        }
        // Linking goes one way only: a click on a group scrolls the right list to that group's
        // header. Unlike the library, scrolling the right list never moves the selection on the
        // left.
        mRvPrimary.setAdapter(new LinkagePrimaryAdapter(groups, primaryConfig, (holder, title) -> {
            int index = groups.indexOf(title);
            if (index >= 0) {
                RecyclerView.LayoutManager manager = mRvSecondary.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) manager).scrollToPositionWithOffset(mHeaderPositions.get(index), 0);
                }
            }
        }));
        mSecondaryConfig = secondaryConfig;
        mSecondaryAdapter = new LinkageSecondaryAdapter<>(items, secondaryConfig);
        mRvSecondary.setAdapter(mSecondaryAdapter);
    }

    public void setGridMode(boolean gridMode) {
        if (mSecondaryAdapter == null) {
            return;
        }
        if (gridMode) {
            int span = mSecondaryConfig.getSpanCountOfGridMode();
            GridLayoutManager manager = new GridLayoutManager(getContext(), span);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return position < mSecondaryAdapter.getItems().size() && !mSecondaryAdapter.getItems().get(position).isHeader ? 1 : span;
                }
            });
            mRvSecondary.setLayoutManager(manager);
        } else {
            mRvSecondary.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mSecondaryAdapter.setGridMode(gridMode);
    }

    public void setPercent(float percent) {
        mPercent = percent;
        ((LayoutParams) mRvPrimary.getLayoutParams()).weight = percent;
        ((LayoutParams) mRvSecondary.getLayoutParams()).weight = 1 - percent;
        requestLayout();
    }

    public void setRvPrimaryBackground(int color) {
        mRvPrimary.setBackgroundColor(color);
    }

    public void setRvSecondaryBackground(int color) {
        mRvSecondary.setBackgroundColor(color);
    }
}
