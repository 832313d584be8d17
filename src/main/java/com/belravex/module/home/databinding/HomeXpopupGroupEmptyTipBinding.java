/*
 * Binds the group tip pop-up layout, whose root LinearLayout holds two RoundButton children and a
 * cancel text. inflate builds the tree from home_xpopup_group_empty_tip and passes it to bind.
 * bind looks up the edit button, the delete button and the cancel text in that order and keeps
 * them in final fields. The first child it cannot find ends bind with a NullPointerException
 * naming its resource, and later children are never looked up.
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
 * A view binding for {@code home_xpopup_group_empty_tip.xml}.
 */
public final class HomeXpopupGroupEmptyTipBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnGroupEdit;

    @NonNull
    public final RoundButton btnGroupDel;

    @NonNull
    public final TextView tvCancel;

    private HomeXpopupGroupEmptyTipBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btnGroupEdit, @NonNull RoundButton btnGroupDel, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.btnGroupEdit = btnGroupEdit;
        this.btnGroupDel = btnGroupDel;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupGroupEmptyTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupGroupEmptyTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to parent below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.home_xpopup_group_empty_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupGroupEmptyTipBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it names the child that failed; for
        // example, a layout lacking btn_group_del reports that id even if tv_cancel is also
        // missing.
        missingId: {
            id = R.id.btn_group_edit;
            RoundButton btnGroupEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnGroupEdit == null) {
                break missingId;
            }

            id = R.id.btn_group_del;
            RoundButton btnGroupDel = ViewBindings.findChildViewById(rootView, id);
            if (btnGroupDel == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind expects a view whose root is that type.
            return new HomeXpopupGroupEmptyTipBinding((LinearLayout) rootView, btnGroupEdit, btnGroupDel, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
