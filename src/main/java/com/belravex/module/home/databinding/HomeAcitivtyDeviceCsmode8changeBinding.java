/*
 * Gives typed access to the views of layout R.layout.home_acitivty_device_csmode_8change. The two
 * inflate methods build the view tree and hand its root to bind. bind looks up each required child
 * id in a fixed order and passes the found views to the private constructor, which stores them in
 * final fields. Callers either inflate through this class or bind a tree inflated elsewhere, then
 * reach the views through the public fields and the tree through getRoot. If any id is absent,
 * bind throws NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.cosco.common.ui.view.CommonActionBar;
import com.belravex.module.home.R;
import com.belravex.module.home.widget.CustomMultipleStatusView;

/**
 * Holds one reference per bound view. Every field is assigned once in the constructor and never
 * reassigned, so a binding stays tied to the tree it was built from; a freshly inflated tree needs
 * a new binding.
 */
public final class HomeAcitivtyDeviceCsmode8changeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same object that was passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first id that bind checks. If the action bar is missing, no other lookup runs and the
   * error names this id.
   */
  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final View dividerSceneSetting;

  @NonNull
  public final View dividerSwitch12;

  @NonNull
  public final View dividerSwitch23;

  @NonNull
  public final View dividerSwitch34;

  @NonNull
  public final View dividerSwitchHeader;

  @NonNull
  public final View dividerVirtualName;

  @NonNull
  public final ConstraintLayout layoutCurtainSwitch;

  @NonNull
  public final ConstraintLayout layoutDimmingSwitch;

  @NonNull
  public final ConstraintLayout layoutNormalSwitchContainer;

  @NonNull
  public final ConstraintLayout layoutSceneSetting;

  @NonNull
  public final ConstraintLayout layoutSceneSwitch;

  @NonNull
  public final ConstraintLayout layoutSwitch1;

  @NonNull
  public final ConstraintLayout layoutSwitch1To4;

  @NonNull
  public final ConstraintLayout layoutSwitch2;

  @NonNull
  public final ConstraintLayout layoutSwitch3;

  @NonNull
  public final ConstraintLayout layoutSwitch4;

  @NonNull
  public final ConstraintLayout layoutVirtualSwitch;

  @NonNull
  public final ConstraintLayout layoutVirtualSwitchName;

  @NonNull
  public final LinearLayout llSceneSetting;

  @NonNull
  public final LinearLayout llVirtualSwitchName;

  /**
   * Assigned from the lookup as this module's custom widget type. The view under
   * multiple_status_view must therefore be a CustomMultipleStatusView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomMultipleStatusView multipleStatusView;

  @NonNull
  public final RadioButton rbCurtainSwitch;

  @NonNull
  public final RadioButton rbDimmingSwitch;

  @NonNull
  public final RadioButton rbNormalSwitch;

  @NonNull
  public final RadioButton rbSceneSwitch;

  @NonNull
  public final RadioButton rbSwitch1;

  @NonNull
  public final RadioButton rbSwitch2;

  @NonNull
  public final RadioButton rbSwitch3;

  @NonNull
  public final RadioButton rbSwitch4;

  @NonNull
  public final RadioButton rbUnrealSwitch;

  /**
   * Declared as plain View, so a view of any class under space_1 satisfies bind; only its presence
   * is checked. The divider fields work the same way.
   */
  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View space3;

  @NonNull
  public final View space4;

  @NonNull
  public final TextView tvCurtainSwitchTitle;

  @NonNull
  public final TextView tvDimmingSwitchTitle;

  @NonNull
  public final TextView tvNormalSwitchTitle;

  @NonNull
  public final TextView tvSceneSettingLabel;

  @NonNull
  public final TextView tvSceneSettingName;

  @NonNull
  public final TextView tvSceneSwitchTitle;

  @NonNull
  public final TextView tvSwitch1Name;

  @NonNull
  public final TextView tvSwitch2Name;

  @NonNull
  public final TextView tvSwitch3Name;

  @NonNull
  public final TextView tvSwitch4Name;

  @NonNull
  public final TextView tvSwitchNameLabel;

  @NonNull
  public final TextView tvVirtualSwitchDesc;

  @NonNull
  public final TextView tvVirtualSwitchName;

  @NonNull
  public final TextView tvVirtualSwitchTitle;

  /**
   * Private, so instances come only from bind. It does no checks of its own and relies on bind
   * having found every argument non-null. The argument order must match the call in bind exactly:
   * many parameters share a type, so a swap would compile but wire the wrong view to a field.
   */
  private HomeAcitivtyDeviceCsmode8changeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull View dividerSceneSetting,
      @NonNull View dividerSwitch12, @NonNull View dividerSwitch23,
      @NonNull View dividerSwitch34, @NonNull View dividerSwitchHeader,
      @NonNull View dividerVirtualName, @NonNull ConstraintLayout layoutCurtainSwitch,
      @NonNull ConstraintLayout layoutDimmingSwitch,
      @NonNull ConstraintLayout layoutNormalSwitchContainer,
      @NonNull ConstraintLayout layoutSceneSetting, @NonNull ConstraintLayout layoutSceneSwitch,
      @NonNull ConstraintLayout layoutSwitch1, @NonNull ConstraintLayout layoutSwitch1To4,
      @NonNull ConstraintLayout layoutSwitch2, @NonNull ConstraintLayout layoutSwitch3,
      @NonNull ConstraintLayout layoutSwitch4, @NonNull ConstraintLayout layoutVirtualSwitch,
      @NonNull ConstraintLayout layoutVirtualSwitchName, @NonNull LinearLayout llSceneSetting,
      @NonNull LinearLayout llVirtualSwitchName,
      @NonNull CustomMultipleStatusView multipleStatusView,
      @NonNull RadioButton rbCurtainSwitch, @NonNull RadioButton rbDimmingSwitch,
      @NonNull RadioButton rbNormalSwitch, @NonNull RadioButton rbSceneSwitch,
      @NonNull RadioButton rbSwitch1, @NonNull RadioButton rbSwitch2,
      @NonNull RadioButton rbSwitch3, @NonNull RadioButton rbSwitch4,
      @NonNull RadioButton rbUnrealSwitch, @NonNull View space1, @NonNull View space2,
      @NonNull View space3, @NonNull View space4, @NonNull TextView tvCurtainSwitchTitle,
      @NonNull TextView tvDimmingSwitchTitle, @NonNull TextView tvNormalSwitchTitle,
      @NonNull TextView tvSceneSettingLabel, @NonNull TextView tvSceneSettingName,
      @NonNull TextView tvSceneSwitchTitle, @NonNull TextView tvSwitch1Name,
      @NonNull TextView tvSwitch2Name, @NonNull TextView tvSwitch3Name,
      @NonNull TextView tvSwitch4Name, @NonNull TextView tvSwitchNameLabel,
      @NonNull TextView tvVirtualSwitchDesc, @NonNull TextView tvVirtualSwitchName,
      @NonNull TextView tvVirtualSwitchTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.dividerSceneSetting = dividerSceneSetting;
    this.dividerSwitch12 = dividerSwitch12;
    this.dividerSwitch23 = dividerSwitch23;
    this.dividerSwitch34 = dividerSwitch34;
    this.dividerSwitchHeader = dividerSwitchHeader;
    this.dividerVirtualName = dividerVirtualName;
    this.layoutCurtainSwitch = layoutCurtainSwitch;
    this.layoutDimmingSwitch = layoutDimmingSwitch;
    this.layoutNormalSwitchContainer = layoutNormalSwitchContainer;
    this.layoutSceneSetting = layoutSceneSetting;
    this.layoutSceneSwitch = layoutSceneSwitch;
    this.layoutSwitch1 = layoutSwitch1;
    this.layoutSwitch1To4 = layoutSwitch1To4;
    this.layoutSwitch2 = layoutSwitch2;
    this.layoutSwitch3 = layoutSwitch3;
    this.layoutSwitch4 = layoutSwitch4;
    this.layoutVirtualSwitch = layoutVirtualSwitch;
    this.layoutVirtualSwitchName = layoutVirtualSwitchName;
    this.llSceneSetting = llSceneSetting;
    this.llVirtualSwitchName = llVirtualSwitchName;
    this.multipleStatusView = multipleStatusView;
    this.rbCurtainSwitch = rbCurtainSwitch;
    this.rbDimmingSwitch = rbDimmingSwitch;
    this.rbNormalSwitch = rbNormalSwitch;
    this.rbSceneSwitch = rbSceneSwitch;
    this.rbSwitch1 = rbSwitch1;
    this.rbSwitch2 = rbSwitch2;
    this.rbSwitch3 = rbSwitch3;
    this.rbSwitch4 = rbSwitch4;
    this.rbUnrealSwitch = rbUnrealSwitch;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.tvCurtainSwitchTitle = tvCurtainSwitchTitle;
    this.tvDimmingSwitchTitle = tvDimmingSwitchTitle;
    this.tvNormalSwitchTitle = tvNormalSwitchTitle;
    this.tvSceneSettingLabel = tvSceneSettingLabel;
    this.tvSceneSettingName = tvSceneSettingName;
    this.tvSceneSwitchTitle = tvSceneSwitchTitle;
    this.tvSwitch1Name = tvSwitch1Name;
    this.tvSwitch2Name = tvSwitch2Name;
    this.tvSwitch3Name = tvSwitch3Name;
    this.tvSwitch4Name = tvSwitch4Name;
    this.tvSwitchNameLabel = tvSwitchNameLabel;
    this.tvVirtualSwitchDesc = tvVirtualSwitchDesc;
    this.tvVirtualSwitchName = tvVirtualSwitchName;
    this.tvVirtualSwitchTitle = tvVirtualSwitchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. This is the top of the tree whose descendants the
    // public fields refer to.
    return rootView;
  }

  @NonNull
  public static HomeAcitivtyDeviceCsmode8changeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back detached. With a null
    // parent, the inflater does not build LayoutParams from the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static HomeAcitivtyDeviceCsmode8changeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when attaching. The inflater then returns the
    // layout's own root rather than the parent, and the parent serves only to produce
    // LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.home_acitivty_device_csmode_8change, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams made during
      // inflation.
      parent.addView(root);
    }
    // Binding runs after attaching. If an id is missing, the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated by other code before binding.
   * Views are searched below rootView, not in rootView itself. The first absent id ends the
   * search, so later views are not checked.
   */
  @NonNull
  public static HomeAcitivtyDeviceCsmode8changeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before every lookup and not changed after a failed one, so on break it still holds
    // the id that was not found. Example: action_bar and divider_scene_setting exist but
    // divider_switch_1_2 does not. The break then happens with id set to R.id.divider_switch_1_2,
    // and no later lookups run.
    missingId: {
      id = R.id.action_bar;
      // findChildViewById returns a generic type, so the cast to the local's declared class
      // happens at this assignment. A view of another class under this id throws
      // ClassCastException here, not at the null check.
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.divider_scene_setting;
      View dividerSceneSetting = ViewBindings.findChildViewById(rootView, id);
      if (dividerSceneSetting == null) {
        break missingId;
      }

      id = R.id.divider_switch_1_2;
      View dividerSwitch12 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitch12 == null) {
        break missingId;
      }

      id = R.id.divider_switch_2_3;
      View dividerSwitch23 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitch23 == null) {
        break missingId;
      }

      id = R.id.divider_switch_3_4;
      View dividerSwitch34 = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitch34 == null) {
        break missingId;
      }

      id = R.id.divider_switch_header;
      View dividerSwitchHeader = ViewBindings.findChildViewById(rootView, id);
      if (dividerSwitchHeader == null) {
        break missingId;
      }

      id = R.id.divider_virtual_name;
      View dividerVirtualName = ViewBindings.findChildViewById(rootView, id);
      if (dividerVirtualName == null) {
        break missingId;
      }

      id = R.id.layout_curtain_switch;
      ConstraintLayout layoutCurtainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurtainSwitch == null) {
        break missingId;
      }

      id = R.id.layout_dimming_switch;
      ConstraintLayout layoutDimmingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutDimmingSwitch == null) {
        break missingId;
      }

      id = R.id.layout_normal_switch_container;
      ConstraintLayout layoutNormalSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutNormalSwitchContainer == null) {
        break missingId;
      }

      id = R.id.layout_scene_setting;
      ConstraintLayout layoutSceneSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneSetting == null) {
        break missingId;
      }

      id = R.id.layout_scene_switch;
      ConstraintLayout layoutSceneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSceneSwitch == null) {
        break missingId;
      }

      id = R.id.layout_switch_1;
      ConstraintLayout layoutSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch1 == null) {
        break missingId;
      }

      // Checked between layout_switch_1 and layout_switch_2 because the lookups follow the
      // alphabetical order of the ids, not the nesting of the tree.
      id = R.id.layout_switch_1_to_4;
      ConstraintLayout layoutSwitch1To4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch1To4 == null) {
        break missingId;
      }

      id = R.id.layout_switch_2;
      ConstraintLayout layoutSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch2 == null) {
        break missingId;
      }

      // If row 3 were missing entirely, the failure would name layout_switch_3. The layout_ ids
      // are checked before rb_switch_3 and tv_switch_3_name are reached.
      id = R.id.layout_switch_3;
      ConstraintLayout layoutSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch3 == null) {
        break missingId;
      }

      id = R.id.layout_switch_4;
      ConstraintLayout layoutSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch4 == null) {
        break missingId;
      }

      id = R.id.layout_virtual_switch;
      ConstraintLayout layoutVirtualSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualSwitch == null) {
        break missingId;
      }

      id = R.id.layout_virtual_switch_name;
      ConstraintLayout layoutVirtualSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualSwitchName == null) {
        break missingId;
      }

      id = R.id.ll_scene_setting;
      LinearLayout llSceneSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSceneSetting == null) {
        break missingId;
      }

      id = R.id.ll_virtual_switch_name;
      LinearLayout llVirtualSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualSwitchName == null) {
        break missingId;
      }

      id = R.id.multiple_status_view;
      CustomMultipleStatusView multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      // Each radio button is found on its own. Nothing here groups the buttons, sets a checked
      // state or adds listeners, so that behaviour comes from the layout or from callers.
      id = R.id.rb_curtain_switch;
      RadioButton rbCurtainSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbCurtainSwitch == null) {
        break missingId;
      }

      id = R.id.rb_dimming_switch;
      RadioButton rbDimmingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbDimmingSwitch == null) {
        break missingId;
      }

      id = R.id.rb_normal_switch;
      RadioButton rbNormalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbNormalSwitch == null) {
        break missingId;
      }

      id = R.id.rb_scene_switch;
      RadioButton rbSceneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbSceneSwitch == null) {
        break missingId;
      }

      id = R.id.rb_switch_1;
      RadioButton rbSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch1 == null) {
        break missingId;
      }

      id = R.id.rb_switch_2;
      RadioButton rbSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch2 == null) {
        break missingId;
      }

      id = R.id.rb_switch_3;
      RadioButton rbSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch3 == null) {
        break missingId;
      }

      id = R.id.rb_switch_4;
      RadioButton rbSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (rbSwitch4 == null) {
        break missingId;
      }

      id = R.id.rb_unreal_switch;
      RadioButton rbUnrealSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbUnrealSwitch == null) {
        break missingId;
      }

      id = R.id.space_1;
      View space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space_3;
      View space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space_4;
      View space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.tv_curtain_switch_title;
      TextView tvCurtainSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurtainSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_dimming_switch_title;
      TextView tvDimmingSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDimmingSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_normal_switch_title;
      TextView tvNormalSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_scene_setting_label;
      TextView tvSceneSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneSettingLabel == null) {
        break missingId;
      }

      id = R.id.tv_scene_setting_name;
      TextView tvSceneSettingName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneSettingName == null) {
        break missingId;
      }

      id = R.id.tv_scene_switch_title;
      TextView tvSceneSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneSwitchTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_1_name;
      TextView tvSwitch1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch1Name == null) {
        break missingId;
      }

      id = R.id.tv_switch_2_name;
      TextView tvSwitch2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch2Name == null) {
        break missingId;
      }

      id = R.id.tv_switch_3_name;
      TextView tvSwitch3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch3Name == null) {
        break missingId;
      }

      id = R.id.tv_switch_4_name;
      TextView tvSwitch4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch4Name == null) {
        break missingId;
      }

      id = R.id.tv_switch_name_label;
      TextView tvSwitchNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_virtual_switch_desc;
      TextView tvVirtualSwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualSwitchDesc == null) {
        break missingId;
      }

      id = R.id.tv_virtual_switch_name;
      TextView tvVirtualSwitchName = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualSwitchName == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every lookup before it found a view.
      id = R.id.tv_virtual_switch_title;
      TextView tvVirtualSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualSwitchTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. A root of a different
      // type throws ClassCastException here, after every child was already found.
      return new HomeAcitivtyDeviceCsmode8changeBinding((ConstraintLayout) rootView, actionBar,
          dividerSceneSetting, dividerSwitch12, dividerSwitch23, dividerSwitch34,
          dividerSwitchHeader, dividerVirtualName, layoutCurtainSwitch, layoutDimmingSwitch,
          layoutNormalSwitchContainer, layoutSceneSetting, layoutSceneSwitch, layoutSwitch1,
          layoutSwitch1To4, layoutSwitch2, layoutSwitch3, layoutSwitch4, layoutVirtualSwitch,
          layoutVirtualSwitchName, llSceneSetting, llVirtualSwitchName, multipleStatusView,
          rbCurtainSwitch, rbDimmingSwitch, rbNormalSwitch, rbSceneSwitch, rbSwitch1, rbSwitch2,
          rbSwitch3, rbSwitch4, rbUnrealSwitch, space1, space2, space3, space4, tvCurtainSwitchTitle,
          tvDimmingSwitchTitle, tvNormalSwitchTitle, tvSceneSettingLabel, tvSceneSettingName,
          tvSceneSwitchTitle, tvSwitch1Name, tvSwitch2Name, tvSwitch3Name, tvSwitch4Name,
          tvSwitchNameLabel, tvVirtualSwitchDesc, tvVirtualSwitchName, tvVirtualSwitchTitle);
    }
    // getResourceName gives the full package:type/entry form. For the example above, the message
    // ends in a name like package:id/divider_switch_1_2. An id unknown to these resources would
    // make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a partly bound object. The
    // exception carries only the first missing id, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
