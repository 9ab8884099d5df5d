/*
 * Binds the daily card layout, a FrameLayout root that holds one CustomViewPager, to typed fields.
 * Both inflate overloads end in bind. bind looks up the pager by R.id.ViewPager and builds the
 * binding, or throws NullPointerException naming the missing ID.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;
import com.valreno.freetarot.util.ui.CustomViewPager;

public final class ActivityDailyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomViewPager ViewPager;

  private ActivityDailyCardBinding(@NonNull FrameLayout rootView,
      @NonNull CustomViewPager ViewPager) {
    this.rootView = rootView;
    this.ViewPager = ViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root can be added to the parent explicitly. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_daily_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyCardBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path with id still
    // holding the missing view's ID for the message.
    missingId: {
      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      return new ActivityDailyCardBinding((FrameLayout) rootView, ViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
