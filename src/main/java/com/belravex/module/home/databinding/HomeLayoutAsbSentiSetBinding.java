/*
 * Binds the views of the home_layout_asb_senti_set layout. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up nine required child views by ID and passes
 * them to the private constructor, so every public field is non-null once an instance exists. The
 * root must be a LinearLayout and is handed back by getRoot. Callers either inflate a fresh tree
 * or call bind on a tree inflated elsewhere. If a child is missing, bind throws a
 * NullPointerException naming that resource instead of returning a partly filled binding.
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
import com.belravex.module.home.widget.HSeekBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.shadowbutton.ShadowImageView;

public final class HomeLayoutAsbSentiSetBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot, which returns it as a LinearLayout rather
     * than the plain View that the ViewBinding interface declares.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShadowImageView ivTempAdd;

    @NonNull
    public final ShadowImageView ivTempReduce;

    @NonNull
    public final LinearLayout llTempSet;

    @NonNull
    public final XUIAlphaTextView tvCancel;

    @NonNull
    public final XUIAlphaTextView tvConfirm;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvTempSet;

    @NonNull
    public final HSeekBar xsbTempSet;

    private HomeLayoutAsbSentiSetBinding(@NonNull LinearLayout rootView, @NonNull ShadowImageView ivTempAdd,
            @NonNull ShadowImageView ivTempReduce, @NonNull LinearLayout llTempSet,
            @NonNull XUIAlphaTextView tvCancel, @NonNull XUIAlphaTextView tvConfirm, @NonNull TextView tvMax,
            @NonNull TextView tvMin, @NonNull TextView tvTempSet, @NonNull HSeekBar xsbTempSet) {
        this.rootView = rootView;
        this.ivTempAdd = ivTempAdd;
        this.ivTempReduce = ivTempReduce;
        this.llTempSet = llTempSet;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvTempSet = tvTempSet;
        this.xsbTempSet = xsbTempSet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutAsbSentiSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and the
        // caller has to attach it.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static HomeLayoutAsbSentiSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the explicit addView below, so when attachToParent is true the
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.home_layout_asb_senti_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Sends the new root through the same bind used for trees inflated elsewhere, so both
        // paths enforce the same required views.
        return bind(root);
    }

    @NonNull
    public static HomeLayoutAsbSentiSetBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so a failed check reports the view
        // that was missing. For example, if iv_temp_add, iv_temp_reduce and ll_temp_set are found
        // but tv_cancel is not, the error names tv_cancel and the later five views are never
        // searched.
        int id = R.id.iv_temp_add;
        // ViewBindings.findChildViewById searches beneath the root, not the root itself. The cast
        // throws ClassCastException if the view with this ID has a different type.
        ShadowImageView ivTempAdd = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivTempAdd != null) {
            id = R.id.iv_temp_reduce;
            ShadowImageView ivTempReduce = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTempReduce != null) {
                id = R.id.ll_temp_set;
                LinearLayout llTempSet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llTempSet != null) {
                    id = R.id.tv_cancel;
                    XUIAlphaTextView tvCancel = (XUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tv_confirm;
                        XUIAlphaTextView tvConfirm = (XUIAlphaTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvConfirm != null) {
                            id = R.id.tv_max;
                            TextView tvMax = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvMax != null) {
                                id = R.id.tv_min;
                                TextView tvMin = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvMin != null) {
                                    id = R.id.tv_temp_set;
                                    TextView tvTempSet = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTempSet != null) {
                                        id = R.id.xsb_temp_set;
                                        HSeekBar xsbTempSet = (HSeekBar) ViewBindings.findChildViewById(rootView, id);
                                        if (xsbTempSet != null) {
                                            // Reached only when all nine lookups succeed. The root
                                            // cast requires the layout's top element to be a
                                            // LinearLayout.
                                            return new HomeLayoutAsbSentiSetBinding((LinearLayout) rootView,
                                                    ivTempAdd, ivTempReduce, llTempSet, tvCancel, tvConfirm, tvMax,
                                                    tvMin, tvTempSet, xsbTempSet);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed check falls through to here. getResourceName turns the numeric ID into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
