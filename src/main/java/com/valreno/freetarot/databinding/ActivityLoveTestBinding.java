/*
 * Wraps the activity_love_test layout, whose only referenced view is a CustomViewPager under the
 * ViewPager id. inflate builds the tree and passes its root to bind, which returns a binding or
 * throws NullPointerException naming the missing id.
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

public final class ActivityLoveTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as CustomViewPager, so bind's lookup casts to it, and a view of another class under this
   * id throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager ViewPager;

  private ActivityLoveTestBinding(@NonNull FrameLayout rootView,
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
  public static ActivityLoveTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoveTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off, so the layout's own root comes back; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_love_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoveTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      return new ActivityLoveTestBinding((FrameLayout) rootView, ViewPager);
    }
    // id still holds R.id.ViewPager here, and getResourceName turns it into the full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
