/*
 * Binds the capture pop-up layout. inflate builds the view tree and passes it to bind, which finds
 * the single image child by id and keeps the root LinearLayout and that image in final fields. If
 * the child is missing, bind throws a NullPointerException that names the resource.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belravex.module.home.R;

/**
 * A view binding for {@code home_xpopup_capture_show.xml}.
 */
public final class HomeXpopupCaptureShowBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCapture;

    private HomeXpopupCaptureShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCapture) {
        this.rootView = rootView;
        this.ivCapture = ivCapture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeXpopupCaptureShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeXpopupCaptureShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout params; the view joins parent
        // below only when asked.
        View root = inflater.inflate(R.layout.home_xpopup_capture_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeXpopupCaptureShowBinding bind(@NonNull View rootView) {
        // Each missing child breaks out to the error below.
        int id;
        // The labeled block lets a failed lookup jump past the return to one shared error path,
        // with id still holding the id that was not found.
        missingId: {
            id = R.id.iv_capture;
            ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
            if (ivCapture == null) {
                break missingId;
            }

            return new HomeXpopupCaptureShowBinding((LinearLayout) rootView, ivCapture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
