/*
 * Binds the tarot layout to a background image and a CustomViewPager. inflate loads the layout and
 * calls bind, which finds both views by id before building the instance. If either is absent, bind
 * throws a NullPointerException with that view's resource name.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;
import com.valreno.freetarot.util.ui.CustomViewPager;

public final class ActivityTarotBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView BackgroundImage;

  @NonNull
  public final CustomViewPager ViewPager;

  /**
   * Only bind calls this, after both lookups succeed.
   */
  private ActivityTarotBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView BackgroundImage, @NonNull CustomViewPager ViewPager) {
    this.rootView = rootView;
    this.BackgroundImage = BackgroundImage;
    this.ViewPager = ViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTarotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the view returned is the layout root that bind expects; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTarotBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // BackgroundImage is checked first. If it is missing, id stays R.id.BackgroundImage and
    // ViewPager is never looked up.
    missingId: {
      id = R.id.BackgroundImage;
      AppCompatImageView BackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (BackgroundImage == null) {
        break missingId;
      }

      id = R.id.ViewPager;
      CustomViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ActivityTarotBinding((FrameLayout) rootView, BackgroundImage, ViewPager);
    }
    // Converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
