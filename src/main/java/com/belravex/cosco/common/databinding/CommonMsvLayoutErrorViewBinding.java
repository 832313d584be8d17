/*
 * Wraps the error-state layout, a LinearLayout root holding one TextView, in typed fields so
 * callers skip repeated view lookups. Both inflate methods build the tree and pass it to bind,
 * which resolves the child by id; bind also accepts a tree inflated elsewhere. The root and
 * errorView fields hold the same LinearLayout.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;

/**
 * A view binding for {@code common_msv_layout_error_view.xml}.
 */
public final class CommonMsvLayoutErrorViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout errorView;

    @NonNull
    public final TextView errorViewTv;

    private CommonMsvLayoutErrorViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout errorView, @NonNull TextView errorViewTv) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.errorViewTv = errorViewTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonMsvLayoutErrorViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMsvLayoutErrorViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets parent supply layout params; the view is added
        // below only on request, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.common_msv_layout_error_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMsvLayoutErrorViewBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        missingId: {
            // The root itself serves as errorView, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            LinearLayout errorView = (LinearLayout) rootView;

            id = R.id.error_view_tv;
            TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
            if (errorViewTv == null) {
                break missingId;
            }

            return new CommonMsvLayoutErrorViewBinding((LinearLayout) rootView, errorView, errorViewTv);
        }
        // After a break, id holds the missing view's id, which getResourceName turns into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
