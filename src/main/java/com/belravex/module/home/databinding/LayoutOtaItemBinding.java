/*
 * Maps the views of layout_ota_item to typed fields: module name and version texts, an
 * OTANumberProgressBar, an rvBtn container with its progress text, and a version content text. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves the six children
 * in a fixed order and either returns a complete binding or throws, naming the first id it could
 * not find. lvVersionContent and getRoot return the same view object.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;
import com.belravex.module.home.widget.OTANumberProgressBar;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public final class LayoutOtaItemBinding implements ViewBinding {
  @NonNull
  private final XUIRelativeLayout rootView;

  @NonNull
  public final XUIRelativeLayout lvVersionContent;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final TextView moduleVersion;

  @NonNull
  public final OTANumberProgressBar progressbar;

  @NonNull
  public final XUIRelativeLayout rvBtn;

  @NonNull
  public final TextView tvBtnProgress;

  @NonNull
  public final TextView tvVersionContent;

  private LayoutOtaItemBinding(@NonNull XUIRelativeLayout rootView,
      @NonNull XUIRelativeLayout lvVersionContent, @NonNull TextView moduleName,
      @NonNull TextView moduleVersion, @NonNull OTANumberProgressBar progressbar,
      @NonNull XUIRelativeLayout rvBtn, @NonNull TextView tvBtnProgress,
      @NonNull TextView tvVersionContent) {
    this.rootView = rootView;
    this.lvVersionContent = lvVersionContent;
    this.moduleName = moduleName;
    this.moduleVersion = moduleVersion;
    this.progressbar = progressbar;
    this.rvBtn = rvBtn;
    this.tvBtnProgress = tvBtnProgress;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public XUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than by the inflater. Either way, the root
    // handed to bind is the inflated view, never the parent.
    View root = inflater.inflate(R.layout.layout_ota_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtaItemBinding bind(@NonNull View rootView) {
    int id;
    // Every check in this block records its id first, then breaks on null. The id left behind
    // after a break therefore always belongs to the first child that was absent.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every child exists. lvVersionContent is this same root object, not a separate
      // child.
      XUIRelativeLayout lvVersionContent = (XUIRelativeLayout) rootView;

      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.module_version;
      TextView moduleVersion = ViewBindings.findChildViewById(rootView, id);
      if (moduleVersion == null) {
        break missingId;
      }

      id = R.id.progressbar;
      OTANumberProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_btn;
      XUIRelativeLayout rvBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvBtn == null) {
        break missingId;
      }

      id = R.id.tv_btn_progress;
      TextView tvBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnProgress == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new LayoutOtaItemBinding((XUIRelativeLayout) rootView, lvVersionContent, moduleName,
          moduleVersion, progressbar, rvBtn, tvBtnProgress, tvVersionContent);
    }
    // For example, with module_name and module_version present but progressbar absent, id was last
    // set to R.id.progressbar. The thrown message then names progressbar, and rv_btn and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
