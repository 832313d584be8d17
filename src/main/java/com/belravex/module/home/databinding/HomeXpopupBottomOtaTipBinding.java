/*
 * Gives typed access to the views of home_xpopup_bottom_ota_tip: an update button and a cancel
 * text under a LinearLayout root. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds both children and throws with the missing one's resource name if either is
 * absent.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * A view binding for {@code home_xpopup_bottom_ota_tip.xml}.
 */
public final class HomeXpopupBottomOtaTipBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to this type.
     */
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnUpdate;

    @NonNull
    public final TextView tvCancel;

    private HomeXpopupBottomOtaTipBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnUpdate, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupBottomOtaTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupBottomOtaTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent itself, so the view passed to bind is this
        // layout's root. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.home_xpopup_bottom_ota_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupBottomOtaTipBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // The button is checked first, so a layout missing both children reports btn_update.
        missingId: {
            id = R.id.btn_update;
            RoundButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // A btn_update view that is not a RoundButton would already have thrown
            // ClassCastException at its lookup.
            return new HomeXpopupBottomOtaTipBinding((LinearLayout) rootView, btnUpdate, tvCancel);
        }
        // getResourceName gives the package:id/name form of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
