/*
 * Gives typed access to the views of home_xpopup_bottom_list_wifi: a title, a RecyclerView and a
 * cancel text under a LinearLayout root. Both inflate overloads end in bind. bind looks up each
 * child below the root in a fixed order and throws with the resource name of the first one
 * missing.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;

/**
 * A view binding for {@code home_xpopup_bottom_list_wifi.xml}.
 */
public final class HomeXpopupBottomListWifiBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the view the caller adds to its container.
     */
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    private HomeXpopupBottomListWifiBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupBottomListWifiBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root has no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupBottomListWifiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards, so bind always gets the root of
        // this layout, not the parent.
        View root = inflater.inflate(R.layout.home_xpopup_bottom_list_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupBottomListWifiBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // Title, then list, then cancel: this order decides which missing ID is named when more
        // than one is absent.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // Each field holds a view already checked to be non-null and of its declared type.
            return new HomeXpopupBottomListWifiBinding((LinearLayout) rootView, tvTitle, recyclerView, tvCancel);
        }
        // For example, without recycler_view the block breaks with id = R.id.recycler_view, and
        // that package:id/recycler_view name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
