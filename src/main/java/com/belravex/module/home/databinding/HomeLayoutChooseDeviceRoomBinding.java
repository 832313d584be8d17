/*
 * Binds home_layout_choose_device_room, a LinearLayoutCompat holding an action bar, a next button,
 * a RecyclerView and a family text view. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves the four children in a fixed order and stops at the first one
 * that is missing, so a returned binding always has all four fields set.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeLayoutChooseDeviceRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CommonActionBar actionBar;

    @NonNull
    public final RoundButton btnNext;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvFamily;

    private HomeLayoutChooseDeviceRoomBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CommonActionBar actionBar, @NonNull RoundButton btnNext, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvFamily) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnNext = btnNext;
        this.recyclerView = recyclerView;
        this.tvFamily = tvFamily;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutChooseDeviceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutChooseDeviceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params, and attaching is done by addView
        // below. So a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.home_layout_choose_device_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutChooseDeviceRoomBinding bind(@NonNull View rootView) {
        // The lookup order is action_bar, btn_next, recyclerView, tv_family. id is reassigned
        // before each search, so after a failure it still holds the ID that was not found.
        int id = R.id.action_bar;
        CommonActionBar actionBar = (CommonActionBar) ViewBindings.findChildViewById(rootView, id);
        if (actionBar != null) {
            id = R.id.btn_next;
            RoundButton btnNext = (RoundButton) ViewBindings.findChildViewById(rootView, id);
            if (btnNext != null) {
                // The lookup only searches this root's descendants, so other layouts that use the
                // same recyclerView ID in their own trees do not interfere.
                id = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.tv_family;
                    TextView tvFamily = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvFamily != null) {
                        // Reached only when all four views exist. The root is cast to
                        // LinearLayoutCompat, so a layout with a different top element throws
                        // ClassCastException here.
                        return new HomeLayoutChooseDeviceRoomBinding((LinearLayoutCompat) rootView, actionBar,
                                btnNext, recyclerView, tvFamily);
                    }
                }
            }
        }

        // Converts the failing ID to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
