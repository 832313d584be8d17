// Stand-in for XUIGroupListView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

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

    public XUICommonListItemView createItemView(Drawable image, CharSequence title, String detail, int orientation, int accessoryType) {
        XUICommonListItemView item = new XUICommonListItemView(getContext());
        item.getTextView().setText(title);
        item.getDetailTextView().setText(detail);
        item.setAccessoryType(accessoryType);
        return item;
    }
}
