/*
 * Inflates the home_fragment_top_header layout and holds its root plus four of its views. bind
 * looks up at_view, home_lv_family, home_tv_family and home_tv_weather in that order and throws on
 * the first one not found. A holder therefore exists only when all four are present under a
 * LinearLayoutCompat root.
 */
package com.belravex.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravex.module.home.R;

public final class HomeFragmentTopHeaderBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayoutCompat, so the layout's root element must be that
   * class or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView atView;

  @NonNull
  public final RelativeLayout homeLvFamily;

  @NonNull
  public final TextView homeTvFamily;

  @NonNull
  public final TextView homeTvWeather;

  private HomeFragmentTopHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView atView, @NonNull RelativeLayout homeLvFamily,
      @NonNull TextView homeTvFamily, @NonNull TextView homeTvWeather) {
    this.rootView = rootView;
    this.atView = atView;
    this.homeLvFamily = homeLvFamily;
    this.homeTvFamily = homeTvFamily;
    this.homeTvWeather = homeTvWeather;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; a true attachToParent then adds it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_top_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentTopHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.at_view;
      TextView atView = ViewBindings.findChildViewById(rootView, id);
      if (atView == null) {
        break missingId;
      }

      // R.id constants are shared by every layout in the module, so this is the same id used in
      // HomeFragmentInfoBinding, but it is searched only beneath this root.
      id = R.id.home_lv_family;
      RelativeLayout homeLvFamily = ViewBindings.findChildViewById(rootView, id);
      if (homeLvFamily == null) {
        break missingId;
      }

      id = R.id.home_tv_family;
      TextView homeTvFamily = ViewBindings.findChildViewById(rootView, id);
      if (homeTvFamily == null) {
        break missingId;
      }

      id = R.id.home_tv_weather;
      TextView homeTvWeather = ViewBindings.findChildViewById(rootView, id);
      if (homeTvWeather == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException for
      // any other root type.
      return new HomeFragmentTopHeaderBinding((LinearLayoutCompat) rootView, atView, homeLvFamily,
          homeTvFamily, homeTvWeather);
    }
    // Worked case: at_view is found but home_lv_family is not, so id holds R.id.home_lv_family and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
