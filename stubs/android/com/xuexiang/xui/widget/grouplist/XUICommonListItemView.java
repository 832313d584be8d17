// Stand-in for XUIGroupListView (com.github.xuexiangjys:XUI), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** One row of a group list: title, detail text and an accessory (chevron, switch or custom view). */
public class XUICommonListItemView extends LinearLayout {
    public static final int VERTICAL = 0, HORIZONTAL = 1;
    public static final int ACCESSORY_TYPE_NONE = 0, ACCESSORY_TYPE_CHEVRON = 1, ACCESSORY_TYPE_SWITCH = 2, ACCESSORY_TYPE_CUSTOM = 3;
    private final TextView textView, detailTextView;
    private final Switch mSwitch;
    private final LinearLayout accessory;
    private int accessoryType = ACCESSORY_TYPE_NONE;

    public XUICommonListItemView(Context context) {
        super(context);
        LinearLayout texts = new LinearLayout(context);
        textView = new TextView(context);
        texts.addView(textView);
        addView(texts);
        detailTextView = new TextView(context);
        addView(detailTextView);
        accessory = new LinearLayout(context);
        addView(accessory);
        mSwitch = new Switch(context);
    }

    public TextView getTextView() { return textView; }
    public TextView getDetailTextView() { return detailTextView; }
    public Switch getSwitch() { return mSwitch; }
    public int getAccessoryType() { return accessoryType; }

    public void setAccessoryType(int type) {
        accessoryType = type;
        accessory.removeAllViews();
        // The chevron type adds no view here; XUI's row shows an arrow image for it.
        if (type == ACCESSORY_TYPE_SWITCH) accessory.addView(mSwitch);
    }

    public void addAccessoryCustomView(View view) {
        if (accessoryType == ACCESSORY_TYPE_CUSTOM) accessory.addView(view);
    }
}
