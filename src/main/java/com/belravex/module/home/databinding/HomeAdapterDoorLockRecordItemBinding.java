/*
 * Binds the home_adapter_door_lock_record_item layout. Its LinearLayout root holds a plain divider
 * View, a RadiusImageView icon, a nested LinearLayout and LinearLayoutCompat, three TextViews and
 * an XUIAlphaTextView. inflate builds the layout and passes its root to bind. bind resolves the
 * eight child ids in order and returns a binding only if all are found; otherwise it throws,
 * naming the first missing id. The fields are final and fixed at construction.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class HomeAdapterDoorLockRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup.
     */
    @NonNull
    public final View bottomDivider;

    @NonNull
    public final RadiusImageView ivIcon;

    @NonNull
    public final LinearLayout llSystemMessage;

    @NonNull
    public final LinearLayoutCompat lvContent;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvRecordTitle;

    /**
     * Declared as XUIAlphaTextView; if the layout used another view class for this id, the
     * assignment from the generic lookup would throw ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final XUIAlphaTextView tvRelevancy;

    @NonNull
    public final TextView tvTagDate;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private HomeAdapterDoorLockRecordItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
            @NonNull RadiusImageView ivIcon, @NonNull LinearLayout llSystemMessage,
            @NonNull LinearLayoutCompat lvContent, @NonNull TextView tvRecordTime, @NonNull TextView tvRecordTitle,
            @NonNull XUIAlphaTextView tvRelevancy, @NonNull TextView tvTagDate) {
        this.rootView = rootView;
        this.bottomDivider = bottomDivider;
        this.ivIcon = ivIcon;
        this.llSystemMessage = llSystemMessage;
        this.lvContent = lvContent;
        this.tvRecordTime = tvRecordTime;
        this.tvRecordTitle = tvRecordTitle;
        this.tvRelevancy = tvRelevancy;
        this.tvTagDate = tvTagDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterDoorLockRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterDoorLockRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params are built for it. attachToParent true
        // requires a non-null parent because addView is then called on it.
        View root = inflater.inflate(R.layout.home_adapter_door_lock_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdapterDoorLockRecordItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // Eight lookups run in field order. For example, if only tv_tag_date is absent, the first
        // seven succeed, the eighth returns null, and the error names tv_tag_date.
        missingId: {
            id = R.id.bottom_divider;
            // The divider is required like every other child: a null here stops the bind before
            // any later id is searched.
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            RadiusImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_system_message;
            LinearLayout llSystemMessage = ViewBindings.findChildViewById(rootView, id);
            if (llSystemMessage == null) {
                break missingId;
            }

            id = R.id.lv_content;
            LinearLayoutCompat lvContent = ViewBindings.findChildViewById(rootView, id);
            if (lvContent == null) {
                break missingId;
            }

            id = R.id.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = R.id.tv_record_title;
            TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTitle == null) {
                break missingId;
            }

            id = R.id.tv_relevancy;
            XUIAlphaTextView tvRelevancy = ViewBindings.findChildViewById(rootView, id);
            if (tvRelevancy == null) {
                break missingId;
            }

            id = R.id.tv_tag_date;
            TextView tvTagDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDate == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after all eight lookups succeed.
            return new HomeAdapterDoorLockRecordItemBinding((LinearLayout) rootView, bottomDivider, ivIcon,
                    llSystemMessage, lvContent, tvRecordTime, tvRecordTitle, tvRelevancy, tvTagDate);
        }
        // id still holds the view whose lookup returned null, and getResourceName turns it into a
        // readable package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
