/*
 * Binds the scene_activity_choose_scene layout, which holds an action bar, two RecyclerViews each
 * paired with a title TextView, and a SwipeRefreshLayout. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or from bind on a root they already have.
 * bind resolves all six children by ID in field order and fails fast with a NullPointerException
 * naming the first ID not found. No partially filled binding is ever returned.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.scene.R;

public final class SceneActivityChooseSceneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  /**
   * chooseAutoRv and chooseHandRv come from R.id.choose_auto_rv and R.id.choose_hand_rv; this
   * class sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView chooseAutoRv;

  @NonNull
  public final RecyclerView chooseHandRv;

  @NonNull
  public final TextView chooseTitle1;

  @NonNull
  public final TextView chooseTitle2;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; only bind constructs instances, once all six views are found.
   */
  private SceneActivityChooseSceneBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull RecyclerView chooseAutoRv,
      @NonNull RecyclerView chooseHandRv, @NonNull TextView chooseTitle1,
      @NonNull TextView chooseTitle2, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chooseAutoRv = chooseAutoRv;
    this.chooseHandRv = chooseHandRv;
    this.chooseTitle1 = chooseTitle1;
    this.chooseTitle2 = chooseTitle2;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneActivityChooseSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root rather than parent, so bind
    // can cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.scene_activity_choose_scene, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneActivityChooseSceneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so leaving this block early leaves the missing ID in it.
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.choose_auto_rv;
      RecyclerView chooseAutoRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseAutoRv == null) {
        break missingId;
      }

      id = R.id.choose_hand_rv;
      RecyclerView chooseHandRv = ViewBindings.findChildViewById(rootView, id);
      if (chooseHandRv == null) {
        break missingId;
      }

      id = R.id.choose_title1;
      TextView chooseTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle1 == null) {
        break missingId;
      }

      id = R.id.choose_title2;
      TextView chooseTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitle2 == null) {
        break missingId;
      }

      // This is the last lookup: if only swipe_refresh_layout is absent, the five earlier views
      // are found and then discarded when the exception is thrown.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast assumes the root of scene_activity_choose_scene is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new SceneActivityChooseSceneBinding((RelativeLayout) rootView, actionBar, chooseAutoRv,
          chooseHandRv, chooseTitle1, chooseTitle2, swipeRefreshLayout);
    }
    // Resolves id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
