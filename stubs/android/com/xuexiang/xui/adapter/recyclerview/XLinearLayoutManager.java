// Stand-in for XUI's XLinearLayoutManager (com.github.xuexiangjys:XUI), which no registry serves: only the members
// this app calls (a vertical LinearLayoutManager).
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

public class XLinearLayoutManager extends LinearLayoutManager {
    public XLinearLayoutManager(Context context) {
        super(context);
    }
}
