/*
 * Binds a layout made of a LinearLayout root with two ImageViews, checkView and ivImg, and a
 * TextView, tvText. Each inflate call produces a fresh tree and therefore a separate binding,
 * while bind can wrap a view that already exists. bind resolves the three children in declaration
 * order and throws on the first one absent.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;

/**
 * A view binding for {@code common_xpopup_adapter_choose_bottom_item.xml}.
 */
public final class CommonXpopupAdapterChooseBottomItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvText;

    private CommonXpopupAdapterChooseBottomItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkView, @NonNull ImageView ivImg, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.ivImg = ivImg;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonXpopupAdapterChooseBottomItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonXpopupAdapterChooseBottomItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a parent and attachToParent false, the root gets that parent's layout params but is
        // not added, leaving the container to add it.
        View root = inflater.inflate(R.layout.common_xpopup_adapter_choose_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonXpopupAdapterChooseBottomItemBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        missingId: {
            // If check_view is found but iv_img is absent, id is R.id.iv_img at the break. The
            // message then names iv_img, and tv_text is never looked up.
            id = R.id.check_view;
            ImageView checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast only here, after all three lookups succeed. It has no public field
            // and is reached through getRoot.
            return new CommonXpopupAdapterChooseBottomItemBinding((LinearLayout) rootView, checkView,
                    ivImg, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
