// Stand-in for LinkageSecondaryViewHolder (com.kunminx.linkage:linkage-recyclerview), which no registry serves: only the members this app calls.
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

public class LinkageSecondaryViewHolder extends BaseViewHolder {

    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
