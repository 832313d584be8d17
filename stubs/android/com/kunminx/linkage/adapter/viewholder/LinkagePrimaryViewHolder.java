// Stand-in for LinkagePrimaryViewHolder (com.kunminx.linkage:linkage-recyclerview), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

/** A row of the primary (group) list: its group title and its root. */
public class LinkagePrimaryViewHolder extends BaseViewHolder {
    public View mGroupTitle;
    public View mLayout;

    public LinkagePrimaryViewHolder(View itemView) {
        super(itemView);
    }
}
