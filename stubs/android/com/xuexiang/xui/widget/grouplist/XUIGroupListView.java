// Stand-in for XUIGroupListView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/** A list of rows grouped in sections; makes the rows. */
public class XUIGroupListView extends LinearLayout {
    public XUIGroupListView(Context context) {
        this(context, null);
    }

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public XUICommonListItemView createItemView(CharSequence title) {
        return createItemView(null, title, null, XUICommonListItemView.HORIZONTAL, XUICommonListItemView.ACCESSORY_TYPE_NONE);
    }

    /**
     * Image and orientation are ignored here, while XUI shows the image and lays out the texts by
     * orientation.
     */
    public XUICommonListItemView createItemView(Drawable image, CharSequence title, String detail, int orientation, int accessoryType) {
        XUICommonListItemView item = new XUICommonListItemView(getContext());
        item.getTextView().setText(title);
        item.getDetailTextView().setText(detail);
        item.setAccessoryType(accessoryType);
        return item;
    }

    public static Section newSection(Context context) {
        return new Section(context);
    }

    /** A section of rows, added to the list with addTo. */
    public static class Section {
        private final Context context;
        private final List<View> items = new ArrayList<>();

        public Section(Context context) {
            this.context = context;
        }

        /**
         * Does nothing here; XUI applies the separator drawables to the section's rows.
         */
        public Section setSeparatorDrawableRes(int single, int top, int bottom, int middle) {
            return this;
        }

        public Section setLeftIconSize(int width, int height) {
            return this;
        }

        public Section addItemView(View itemView, View.OnClickListener listener) {
            if (listener != null) itemView.setOnClickListener(listener);
            items.add(itemView);
            return this;
        }

        public void addTo(XUIGroupListView groupListView) {
            for (View v : items) groupListView.addView(v);
        }
    }
}
