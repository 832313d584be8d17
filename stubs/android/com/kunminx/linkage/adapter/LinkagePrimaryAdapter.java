// Stand-in for LinkagePrimaryAdapter (com.kunminx.linkage:linkage-recyclerview), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;

import java.util.List;

/** The group titles; the selected one is marked, a click selects it and tells the listener. */
public class LinkagePrimaryAdapter extends RecyclerView.Adapter<LinkagePrimaryViewHolder> {
    private final List<String> mStrings;
    private final ILinkagePrimaryAdapterConfig mConfig;
    private final OnLinkageListener mListener;
    private int mSelectedPosition;

    public interface OnLinkageListener {
        void onLinkageClick(LinkagePrimaryViewHolder holder, String title);
    }

    public LinkagePrimaryAdapter(List<String> strings, ILinkagePrimaryAdapterConfig config, OnLinkageListener listener) {
        mStrings = strings;
        mConfig = config;
        mListener = listener;
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public LinkagePrimaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mConfig.setContext(parent.getContext());
        View view = LayoutInflater.from(parent.getContext()).inflate(mConfig.getLayoutId(), parent, false);
        LinkagePrimaryViewHolder holder = new LinkagePrimaryViewHolder(view);
        holder.mGroupTitle = view.findViewById(mConfig.getGroupTitleViewId());
        holder.mLayout = view.findViewById(mConfig.getRootViewId());
        return holder;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, int position) {
        String title = mStrings.get(position);
        mConfig.onBindViewHolder(holder, position == mSelectedPosition, title);
        holder.itemView.setOnClickListener(v -> {
            setSelectedPosition(holder.getBindingAdapterPosition());
            if (mListener != null) {
                mListener.onLinkageClick(holder, title);
            }
            mConfig.onItemClick(holder, v, title);
        });
    }

    @Override
    public int getItemCount() {
        return mStrings.size();
    }
}
