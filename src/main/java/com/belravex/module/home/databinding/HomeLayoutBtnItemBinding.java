/*
 * Binds home_layout_btn_item, whose root is an XUIAlphaLinearLayout holding an icon and two text
 * views. inflate creates the tree and bind resolves the three children by ID, so each field is set
 * whenever a binding exists. The root is exposed both through getRoot and as the public container
 * field.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class HomeLayoutBtnItemBinding implements ViewBinding {
    @NonNull
    private final XUIAlphaLinearLayout rootView;

    /**
     * The same object as rootView. bind takes it from a cast of the root instead of an ID lookup,
     * because findChildViewById never matches the root itself.
     */
    @NonNull
    public final XUIAlphaLinearLayout container;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    private HomeLayoutBtnItemBinding(@NonNull XUIAlphaLinearLayout rootView, @NonNull XUIAlphaLinearLayout container,
            @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.rootView = rootView;
        this.container = container;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public XUIAlphaLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutBtnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params. Attaching happens through addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.home_layout_btn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static HomeLayoutBtnItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // even if every child exists.
        XUIAlphaLinearLayout container = (XUIAlphaLinearLayout) rootView;
        // id tracks the current lookup so the error below names the first missing view. For
        // example, it names tv_title when the icon is present but the title is absent.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                id = R.id.tv_value;
                TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvValue != null) {
                    return new HomeLayoutBtnItemBinding((XUIAlphaLinearLayout) rootView, container, ivIcon, tvTitle,
                            tvValue);
                }
            }
        }

        // Only reached when one of the three lookups returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
