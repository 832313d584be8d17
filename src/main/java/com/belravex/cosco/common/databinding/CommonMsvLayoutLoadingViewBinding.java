/*
 * Wraps the loading-state layout, a LinearLayout root containing a HorizontalProgressView from the
 * XUI library, so callers reach the progress bar through a typed field. inflate creates the view
 * tree from R.layout.common_msv_layout_loading_view and hands it to bind. bind looks up the
 * progress view by id and either returns a binding or throws. loadingView and the private rootView
 * both point to the root.
 */
package com.belravex.cosco.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * A view binding for {@code common_msv_layout_loading_view.xml}.
 */
public final class CommonMsvLayoutLoadingViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loadingView;

    @NonNull
    public final HorizontalProgressView loadingViewProgress;

    private CommonMsvLayoutLoadingViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadingView,
            @NonNull HorizontalProgressView loadingViewProgress) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.loadingViewProgress = loadingViewProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonMsvLayoutLoadingViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes get no container to build params from,
        // so whoever adds the view later supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMsvLayoutLoadingViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_msv_layout_loading_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMsvLayoutLoadingViewBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        missingId: {
            LinearLayout loadingView = (LinearLayout) rootView;

            id = R.id.loading_view_progress;
            // findChildViewById searches below the root, so the progress view must be a descendant
            // and cannot be the root itself.
            HorizontalProgressView loadingViewProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingViewProgress == null) {
                break missingId;
            }

            return new CommonMsvLayoutLoadingViewBinding((LinearLayout) rootView, loadingView,
                    loadingViewProgress);
        }
        // Only a break reaches this point. For example, when loading_view_progress is absent, the
        // message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
