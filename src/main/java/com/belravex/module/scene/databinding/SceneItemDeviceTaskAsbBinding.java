/*
 * Binds the scene_item_device_task_asb layout, a RelativeLayout root with twenty-one required
 * children: a CheckBox, several LinearLayout containers, a RecyclerView, TextViews for titles and
 * limits, and two input pairs, an AppCompatSeekBar with an EditText and an XRangeSlider with start
 * and end EditTexts. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up every child in a fixed order and creates the binding only if all are present.
 * Construction is private to bind, so each public field of a returned binding is non-null. The
 * class wires no listeners or adapters; keeping the sliders, edit texts and list in step is left
 * to the code that uses the binding.
 */
package com.belravex.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.scene.R;
import com.xuexiang.xui.widget.picker.XRangeSlider;

public final class SceneItemDeviceTaskAsbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and refers to a view inside the root; the binding holds
   * references only and keeps no values of its own.
   */
  @NonNull
  public final CheckBox ckTask;

  @NonNull
  public final LinearLayout flTitle;

  /**
   * intervalValueStart, intervalValueSeek and intervalValueEnd are three separate views; nothing
   * here links the range slider to the two edit texts.
   */
  @NonNull
  public final EditText intervalValueEnd;

  @NonNull
  public final XRangeSlider intervalValueSeek;

  @NonNull
  public final EditText intervalValueStart;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEnumContent;

  @NonNull
  public final LinearLayout llIntervalFunc;

  @NonNull
  public final LinearLayout llValueContent;

  @NonNull
  public final LinearLayout llValueFunc;

  @NonNull
  public final RecyclerView rvTaskChoose;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final TextView tvIntervalTitle;

  @NonNull
  public final TextView tvKeepTimeTitle;

  @NonNull
  public final TextView tvKeepTimeValue;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvUnit;

  /**
   * valueEdit and valueSeek are likewise independent; any syncing between typed text and the seek
   * bar position must be added by callers.
   */
  @NonNull
  public final EditText valueEdit;

  @NonNull
  public final AppCompatSeekBar valueSeek;

  /**
   * Private and reached only from bind, after all twenty-one lookups have succeeded, so no
   * argument is null.
   */
  private SceneItemDeviceTaskAsbBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox ckTask, @NonNull LinearLayout flTitle, @NonNull EditText intervalValueEnd,
      @NonNull XRangeSlider intervalValueSeek, @NonNull EditText intervalValueStart,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEnumContent,
      @NonNull LinearLayout llIntervalFunc, @NonNull LinearLayout llValueContent,
      @NonNull LinearLayout llValueFunc, @NonNull RecyclerView rvTaskChoose,
      @NonNull TextView taskName, @NonNull TextView tvFuncTitle, @NonNull TextView tvIntervalTitle,
      @NonNull TextView tvKeepTimeTitle, @NonNull TextView tvKeepTimeValue, @NonNull TextView tvMax,
      @NonNull TextView tvMin, @NonNull TextView tvUnit, @NonNull EditText valueEdit,
      @NonNull AppCompatSeekBar valueSeek) {
    this.rootView = rootView;
    this.ckTask = ckTask;
    this.flTitle = flTitle;
    this.intervalValueEnd = intervalValueEnd;
    this.intervalValueSeek = intervalValueSeek;
    this.intervalValueStart = intervalValueStart;
    this.llContent = llContent;
    this.llEnumContent = llEnumContent;
    this.llIntervalFunc = llIntervalFunc;
    this.llValueContent = llValueContent;
    this.llValueFunc = llValueFunc;
    this.rvTaskChoose = rvTaskChoose;
    this.taskName = taskName;
    this.tvFuncTitle = tvFuncTitle;
    this.tvIntervalTitle = tvIntervalTitle;
    this.tvKeepTimeTitle = tvKeepTimeTitle;
    this.tvKeepTimeValue = tvKeepTimeValue;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvUnit = tvUnit;
    this.valueEdit = valueEdit;
    this.valueSeek = valueSeek;
  }

  /**
   * Returning RelativeLayout rather than View spares callers a cast on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneItemDeviceTaskAsbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SceneItemDeviceTaskAsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true: parent is used only to build the root's
    // layout params, and the addView below attaches it. attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.scene_item_device_task_asb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneItemDeviceTaskAsbBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the first missing
    // child in this order. For example, with ck_task through ll_value_func found and
    // rv_task_choose missing, the message names rv_task_choose and the remaining ten ids are never
    // searched.
    missingId: {
      id = R.id.ck_task;
      CheckBox ckTask = ViewBindings.findChildViewById(rootView, id);
      if (ckTask == null) {
        break missingId;
      }

      id = R.id.fl_title;
      LinearLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.interval_value_end;
      EditText intervalValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (intervalValueEnd == null) {
        break missingId;
      }

      id = R.id.interval_value_seek;
      // The lookup's generic return type is taken from the variable, so a view that is not an
      // XRangeSlider under this id fails with ClassCastException rather than a null result.
      XRangeSlider intervalValueSeek = ViewBindings.findChildViewById(rootView, id);
      if (intervalValueSeek == null) {
        break missingId;
      }

      id = R.id.interval_value_start;
      EditText intervalValueStart = ViewBindings.findChildViewById(rootView, id);
      if (intervalValueStart == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_enum_content;
      LinearLayout llEnumContent = ViewBindings.findChildViewById(rootView, id);
      if (llEnumContent == null) {
        break missingId;
      }

      id = R.id.ll_interval_func;
      LinearLayout llIntervalFunc = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalFunc == null) {
        break missingId;
      }

      id = R.id.ll_value_content;
      LinearLayout llValueContent = ViewBindings.findChildViewById(rootView, id);
      if (llValueContent == null) {
        break missingId;
      }

      id = R.id.ll_value_func;
      LinearLayout llValueFunc = ViewBindings.findChildViewById(rootView, id);
      if (llValueFunc == null) {
        break missingId;
      }

      id = R.id.rv_task_choose;
      RecyclerView rvTaskChoose = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskChoose == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.tv_func_title;
      TextView tvFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTitle == null) {
        break missingId;
      }

      id = R.id.tv_interval_title;
      TextView tvIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTitle == null) {
        break missingId;
      }

      id = R.id.tv_keep_time_title;
      TextView tvKeepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_keep_time_value;
      TextView tvKeepTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.value_edit;
      EditText valueEdit = ViewBindings.findChildViewById(rootView, id);
      if (valueEdit == null) {
        break missingId;
      }

      id = R.id.value_seek;
      AppCompatSeekBar valueSeek = ViewBindings.findChildViewById(rootView, id);
      if (valueSeek == null) {
        break missingId;
      }

      // The root is cast only once every child is found; a root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new SceneItemDeviceTaskAsbBinding((RelativeLayout) rootView, ckTask, flTitle,
          intervalValueEnd, intervalValueSeek, intervalValueStart, llContent, llEnumContent,
          llIntervalFunc, llValueContent, llValueFunc, rvTaskChoose, taskName, tvFuncTitle,
          tvIntervalTitle, tvKeepTimeTitle, tvKeepTimeValue, tvMax, tvMin, tvUnit, valueEdit,
          valueSeek);
    }
    // getResourceName turns the failed id into its "package:id/name" form, which is appended to
    // the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
