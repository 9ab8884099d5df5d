/*
 * Binds the layout_love_test_sign layout, whose whole content is a single TextView root with no
 * child fields. inflate builds that view and passes it to bind, which only checks for null and
 * casts it.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valreno.freetarot.R;

public final class LayoutLoveTestSignBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutLoveTestSignBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoveTestSignBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoveTestSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand afterward, so layout params still come from a non-null parent;
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_love_test_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoveTestSignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new LayoutLoveTestSignBinding((TextView) rootView);
  }
}
