/*
 * Binds the views of the home_adapter_curtain_item layout to typed fields: a CardView root holding
 * two ShadowImageView buttons, four TextViews and an HSeekBar. Callers can get a binding in two
 * ways. inflate builds the layout and hands its root to bind, while bind can also be called on a
 * view that already exists. bind looks up each child by id in a fixed order and builds the binding
 * only when all seven are found, so every public field is non-null once an instance exists.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.HSeekBar;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;

public final class HomeAdapterCurtainItemBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and reached through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ShadowImageView ivCurtainClose;

    @NonNull
    public final ShadowImageView ivCurtainOpen;

    @NonNull
    public final TextView tvCurFuncName;

    @NonNull
    public final TextView tvCurFuncValue;

    @NonNull
    public final TextView tvCurtainClose;

    @NonNull
    public final TextView tvCurtainOpen;

    @NonNull
    public final HSeekBar xsbPercentSet;

    /**
     * Private, so instances come only from bind, after each of the seven views has been found.
     */
    private HomeAdapterCurtainItemBinding(@NonNull CardView rootView, @NonNull ShadowImageView ivCurtainClose,
            @NonNull ShadowImageView ivCurtainOpen, @NonNull TextView tvCurFuncName,
            @NonNull TextView tvCurFuncValue, @NonNull TextView tvCurtainClose, @NonNull TextView tvCurtainOpen,
            @NonNull HSeekBar xsbPercentSet) {
        this.rootView = rootView;
        this.ivCurtainClose = ivCurtainClose;
        this.ivCurtainOpen = ivCurtainOpen;
        this.tvCurFuncName = tvCurFuncName;
        this.tvCurFuncValue = tvCurFuncValue;
        this.tvCurtainClose = tvCurtainClose;
        this.tvCurtainOpen = tvCurtainOpen;
        this.xsbPercentSet = xsbPercentSet;
    }

    /**
     * Narrows the ViewBinding return type to CardView, so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdapterCurtainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes are not turned into layout params, and
        // the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdapterCurtainItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to that parent
        // while leaving the view detached; it is attached by hand next only when asked. A true
        // attachToParent needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.home_adapter_curtain_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout lacking a required id fails the same way
        // whichever entry point is used.
        return bind(root);
    }

    @NonNull
    public static HomeAdapterCurtainItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the error.
        int id;
        // Each lookup sets id before searching, so when a break leaves this block id holds the
        // first view that was not found. For example, if iv_curtain_open is absent,
        // iv_curtain_close succeeds, the second lookup returns null and the error names
        // iv_curtain_open.
        missingId: {
            id = R.id.iv_curtain_close;
            ShadowImageView ivCurtainClose = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainClose == null) {
                break missingId;
            }

            id = R.id.iv_curtain_open;
            ShadowImageView ivCurtainOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivCurtainOpen == null) {
                break missingId;
            }

            id = R.id.tv_cur_func_name;
            TextView tvCurFuncName = ViewBindings.findChildViewById(rootView, id);
            if (tvCurFuncName == null) {
                break missingId;
            }

            id = R.id.tv_cur_func_value;
            TextView tvCurFuncValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCurFuncValue == null) {
                break missingId;
            }

            id = R.id.tv_curtain_close;
            TextView tvCurtainClose = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainClose == null) {
                break missingId;
            }

            id = R.id.tv_curtain_open;
            TextView tvCurtainOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvCurtainOpen == null) {
                break missingId;
            }

            id = R.id.xsb_percent_set;
            HSeekBar xsbPercentSet = ViewBindings.findChildViewById(rootView, id);
            if (xsbPercentSet == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed; a root that is not a CardView
            // throws ClassCastException rather than the missing-view error.
            return new HomeAdapterCurtainItemBinding((CardView) rootView, ivCurtainClose, ivCurtainOpen,
                    tvCurFuncName, tvCurFuncValue, tvCurtainClose, tvCurtainOpen, xsbPercentSet);
        }
        // getResourceName gives the full package:type/entry name of the id, so the message shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
