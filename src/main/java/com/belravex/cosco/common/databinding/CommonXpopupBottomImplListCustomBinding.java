/*
 * Binds a layout whose LinearLayout root holds a title and a content TextView, a RecyclerView and
 * two XUIAlphaTextViews named for cancel and confirm. inflate produces the tree from
 * R.layout.common_xpopup_bottom_impl_list_custom, and bind checks all five children in a fixed
 * order before building the binding. Holders of a binding can therefore use every public field
 * without null checks. The root stays private and is reached only through getRoot.
 */
package com.belravex.cosco.common.databinding;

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

import com.belravex.cosco.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

/**
 * A view binding for {@code common_xpopup_bottom_impl_list_custom.xml}.
 */
public final class CommonXpopupBottomImplListCustomBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This class sets nothing on the RecyclerView, so configuring it is left to the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final XUIAlphaTextView tvCancel;

    @NonNull
    public final XUIAlphaTextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private CommonXpopupBottomImplListCustomBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull XUIAlphaTextView tvCancel,
            @NonNull XUIAlphaTextView tvConfirm, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonXpopupBottomImplListCustomBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonXpopupBottomImplListCustomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_xpopup_bottom_impl_list_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonXpopupBottomImplListCustomBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        missingId: {
            // Lookup order is recyclerView, tv_cancel, tv_confirm, tv_content, tv_title, and the
            // error names the first absent one. A layout lacking both tv_content and tv_title
            // therefore reports tv_content.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            XUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            XUIAlphaTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Execution gets here only when all five lookups returned non-null. The root cast is
            // the last check and fails with ClassCastException if the root is not a LinearLayout.
            return new CommonXpopupBottomImplListCustomBinding((LinearLayout) rootView, recyclerView,
                    tvCancel, tvConfirm, tvContent, tvTitle);
        }
        // getResourceName yields the full package:type/entry name of the id, so the message says
        // exactly which layout id was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
