// Stand-in for LinkageSecondaryAdapter (com.kunminx.linkage:linkage-recyclerview), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryFooterViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryHeaderViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.List;

/** The items of all groups, each group after its header, in a grid or a list, with an empty footer at the end. */
public class LinkageSecondaryAdapter<T extends BaseGroupedItem.ItemInfo> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0, LINEAR = 1, GRID = 2, FOOTER = 3;
    private final List<BaseGroupedItem<T>> mItems;
    private final ILinkageSecondaryAdapterConfig<T> mConfig;
    private boolean mIsGridMode;

    public LinkageSecondaryAdapter(List<BaseGroupedItem<T>> items, ILinkageSecondaryAdapterConfig<T> config) {
        mItems = items;
        mConfig = config;
    }

    public List<BaseGroupedItem<T>> getItems() {
        return mItems;
    }

    public boolean isGridMode() {
        return mIsGridMode;
    }

    public void setGridMode(boolean gridMode) {
        mIsGridMode = gridMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == mItems.size()) {
            return FOOTER;
        }
        if (mItems.get(position).isHeader) {
            return HEADER;
        }
        return mIsGridMode ? GRID : LINEAR;
    }

    @Override
    public int getItemCount() {
        return mItems.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mConfig.setContext(parent.getContext());
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case HEADER:
                return new LinkageSecondaryHeaderViewHolder(inflater.inflate(mConfig.getHeaderLayoutId(), parent, false));
            case FOOTER:
                int footer = mConfig.getFooterLayoutId();
                return new LinkageSecondaryFooterViewHolder(footer == 0 ? new View(parent.getContext()) : inflater.inflate(footer, parent, false));
            case GRID:
                return new LinkageSecondaryViewHolder(inflater.inflate(mConfig.getGridLayoutId(), parent, false));
            default:
                return new LinkageSecondaryViewHolder(inflater.inflate(mConfig.getLinearLayoutId(), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LinkageSecondaryHeaderViewHolder) {
            mConfig.onBindHeaderViewHolder((LinkageSecondaryHeaderViewHolder) holder, mItems.get(position));
        } else if (holder instanceof LinkageSecondaryViewHolder) {
            mConfig.onBindViewHolder((LinkageSecondaryViewHolder) holder, mItems.get(position));
        }
    }
}
