/*
 * Binds the outline layout, whose RelativeLayout root holds an XUIAlphaTextView, an
 * XUILinearLayout and a TextView. bind looks the three children up by id in a fixed order, stops
 * at the first one absent and reports that id. Only after all three are found does it cast the
 * root for outlineView. The inflate methods feed a freshly inflated tree into the same bind path,
 * and getRoot returns the same RelativeLayout as outlineView.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

/**
 * A view binding for {@code common_msv_layout_outline_view.xml}.
 */
public final class CommonMsvLayoutOutlineViewBinding implements ViewBinding {
    private final RelativeLayout rootView;

    @NonNull
    public final XUIAlphaTextView btnBack;

    @NonNull
    public final XUILinearLayout llOutline;

    /**
     * Uses the same no_network_view_tv id constant as the no-network binding, so both look their
     * text view up by one id.
     */
    @NonNull
    public final TextView noNetworkViewTv;

    @NonNull
    public final RelativeLayout outlineView;

    private CommonMsvLayoutOutlineViewBinding(@NonNull RelativeLayout rootView,
            @NonNull XUIAlphaTextView btnBack, @NonNull XUILinearLayout llOutline,
            @NonNull TextView noNetworkViewTv, @NonNull RelativeLayout outlineView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.llOutline = llOutline;
        this.noNetworkViewTv = noNetworkViewTv;
        this.outlineView = outlineView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonMsvLayoutOutlineViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMsvLayoutOutlineViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_msv_layout_outline_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMsvLayoutOutlineViewBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        missingId: {
            // Checks run btn_back, then ll_outline, then no_network_view_tv. If both btn_back and
            // ll_outline are absent, only btn_back is reported.
            id = R.id.btn_back;
            XUIAlphaTextView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.ll_outline;
            XUILinearLayout llOutline = ViewBindings.findChildViewById(rootView, id);
            if (llOutline == null) {
                break missingId;
            }

            id = R.id.no_network_view_tv;
            TextView noNetworkViewTv = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkViewTv == null) {
                break missingId;
            }

            // The cast comes after the child lookups. A root that is not a RelativeLayout but has
            // all three children therefore fails here with ClassCastException rather than the
            // missing-view error.
            RelativeLayout outlineView = (RelativeLayout) rootView;

            return new CommonMsvLayoutOutlineViewBinding((RelativeLayout) rootView, btnBack, llOutline,
                    noNetworkViewTv, outlineView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
