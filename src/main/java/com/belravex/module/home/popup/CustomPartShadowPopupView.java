/*
 * Shows a list of SeriesProductRes.ProductSimpleRes items in a partly shadowed popup and reports
 * the one that is tapped. The constructor only stores the list and the listener. onCreate later
 * finds the RecyclerView in the home_layout_rv layout, attaches a
 * HomeDeviceSearchRecyclerViewAdapter and loads the stored list into it. A tap goes through the
 * adapter's click listener to the select callback, which gets the position and the item.
 */
package com.belravex.module.home.popup;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belravex.module.home.R;
import com.belravex.module.home.adapter.HomeDeviceSearchRecyclerViewAdapter;
import com.belravex.module.home.inter_face.ISelectLisnter;
import com.belravex.module.home.net.bean.SeriesProductRes;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public class CustomPartShadowPopupView extends PartShadowPopupView {
    RecyclerView recyclerView;
    HomeDeviceSearchRecyclerViewAdapter mAdapter;
    private List<SeriesProductRes.ProductSimpleRes> mData;
    private ISelectLisnter mListener;

    public CustomPartShadowPopupView(Context context, List<SeriesProductRes.ProductSimpleRes> data, ISelectLisnter<SeriesProductRes.ProductSimpleRes> iSelectLisnter) {
        super(context);
        mData = data;
        mListener = iSelectLisnter;
    }


    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.home_layout_rv;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new HomeDeviceSearchRecyclerViewAdapter();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (mListener != null) {
                    // The item is read from the adapter, so after setNewInstance replaces the data
                    // the callback gets the entry from the current list, not from the
                    // constructor's list.
                    mListener.onSelect(position, adapter.getItem(position));
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
        setNewInstance(mData);
        Log.e("tag", "CustomPartShadowPopupView onCreate");
    }

    /**
     * mAdapter exists only once onCreate has run, so this must not be called before the popup is
     * created.
     */
    public void setNewInstance(List<SeriesProductRes.ProductSimpleRes> data) {
        mAdapter.setNewInstance(data);
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }
}
