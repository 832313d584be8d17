// Stand-in for BannerLayout (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.banner.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner holding a RecyclerView. */
public class BannerLayout extends FrameLayout {

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A click on a banner page. */
    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    private androidx.recyclerview.widget.RecyclerView mRecyclerView;
    private OnIndicatorIndexChangedListener mIndexListener;
    private int mCurrentIndex;

    /** Shows the adapter's items one page at a time, side by side. */
    public void setAdapter(androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        // Pages here move only when swiped, and no indicator is drawn; XUI's BannerLayout can also
        // auto-play and show an indicator.
        if (mRecyclerView == null) {
            mRecyclerView = new androidx.recyclerview.widget.RecyclerView(getContext());
            final androidx.recyclerview.widget.LinearLayoutManager lm = new androidx.recyclerview.widget.LinearLayoutManager(
                    getContext(), androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(lm);
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(mRecyclerView);
            mRecyclerView.addOnScrollListener(new androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView rv, int newState) {
                    int index = lm.findFirstCompletelyVisibleItemPosition();
                    if (newState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && index >= 0 && index != mCurrentIndex) {
                        mCurrentIndex = index;
                        if (mIndexListener != null) mIndexListener.onIndexChanged(index);
                    }
                }
            });
            addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mCurrentIndex = 0;
        mRecyclerView.setAdapter(adapter);
    }

    public void setOnIndicatorIndexChangedListener(OnIndicatorIndexChangedListener listener) {
        mIndexListener = listener;
    }

    /** The page now shown. */
    public interface OnIndicatorIndexChangedListener {
        void onIndexChanged(int position);
    }
}
