/*
 * Binds the home_activity_terminal_auth layout: a LinearLayout root with an action bar, a
 * RoundButton, an AppCompatImageView and an XUIAlphaTextView, each exposed as a public final
 * field. The one-argument inflate delegates to the three-argument one with no parent, which
 * inflates the tree and then calls bind, so every path to an instance goes through bind's lookups.
 * bind checks the four ids in a fixed order and throws on the first one absent, so a returned
 * binding always has all four views.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class HomeActivityTerminalAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonActionBar actionBar;

    @NonNull
    public final RoundButton btnConfirm;

    @NonNull
    public final AppCompatImageView ivPir;

    @NonNull
    public final XUIAlphaTextView tvCancel;

    private HomeActivityTerminalAuthBinding(@NonNull LinearLayout rootView,
            @NonNull CommonActionBar actionBar, @NonNull RoundButton btnConfirm,
            @NonNull AppCompatImageView ivPir, @NonNull XUIAlphaTextView tvCancel) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnConfirm = btnConfirm;
        this.ivPir = ivPir;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflated root gets no layout parameters from a parent. Callers that
     * need them use the three-argument overload.
     */
    @NonNull
    public static HomeActivityTerminalAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeActivityTerminalAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_activity_terminal_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeActivityTerminalAuthBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.action_bar;
            CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            RoundButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.iv_pir;
            AppCompatImageView ivPir = ViewBindings.findChildViewById(rootView, id);
            if (ivPir == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            XUIAlphaTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four lookups pass. A root of another
            // type throws ClassCastException here, not the missing-view exception.
            return new HomeActivityTerminalAuthBinding((LinearLayout) rootView, actionBar, btnConfirm,
                    ivPir, tvCancel);
        }
        // id still holds the lookup that failed. For example, it holds R.id.iv_pir when action_bar
        // and btn_confirm were found but iv_pir was not, and getResourceName turns it into a
        // package:id/iv_pir style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
