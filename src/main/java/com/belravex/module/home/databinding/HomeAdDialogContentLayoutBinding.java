/*
 * Binds the home_ad_dialog_content_layout layout, whose RelativeLayout root holds a page
 * indicator, a ViewPager and a FrameLayout. Unlike the other fields, adRootContent is not searched
 * for: bind takes the root view itself, so getRoot() and adRootContent return the same object. The
 * three remaining children are found by id in order, and the first missing one ends bind with a
 * NullPointerException naming it.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.belravex.module.home.R;

public final class HomeAdDialogContentLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adRootContent;

    @NonNull
    public final FlycoPageIndicaor indicator;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout viewpagerInstruction;

    private HomeAdDialogContentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adRootContent, @NonNull FlycoPageIndicaor indicator,
            @NonNull ViewPager viewPager, @NonNull FrameLayout viewpagerInstruction) {
        this.rootView = rootView;
        this.adRootContent = adRootContent;
        this.indicator = indicator;
        this.viewPager = viewPager;
        this.viewpagerInstruction = viewpagerInstruction;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeAdDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAdDialogContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. When attachToParent is set, the caller's parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.home_ad_dialog_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeAdDialogContentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException at once, even if children are also missing. id is not set here,
            // so no missing-view error can refer to this field.
            RelativeLayout adRootContent = (RelativeLayout) rootView;

            id = R.id.indicator;
            FlycoPageIndicaor indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewpager_instruction;
            FrameLayout viewpagerInstruction = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerInstruction == null) {
                break missingId;
            }

            return new HomeAdDialogContentLayoutBinding((RelativeLayout) rootView, adRootContent,
                    indicator, viewPager, viewpagerInstruction);
        }
        // For example, with the indicator and viewPager found but viewpager_instruction absent, id
        // holds R.id.viewpager_instruction and the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
