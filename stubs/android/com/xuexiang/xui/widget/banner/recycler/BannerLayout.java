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
}
