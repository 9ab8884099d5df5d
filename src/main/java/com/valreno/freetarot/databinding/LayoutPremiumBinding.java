package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * Holds the views of layout_premium. The outer result bindings build this from an included view
 * through bind.
 */
public final class LayoutPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ParentLayout;

  @NonNull
  public final AppCompatButton PremiumButton;

  private LayoutPremiumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ParentLayout, @NonNull AppCompatButton PremiumButton) {
    this.rootView = rootView;
    this.ParentLayout = ParentLayout;
    this.PremiumButton = PremiumButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      // ParentLayout is the root itself: findChildViewById only scans descendants.
      LinearLayoutCompat ParentLayout = (LinearLayoutCompat) rootView;

      id = R.id.PremiumButton;
      AppCompatButton PremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (PremiumButton == null) {
        break missingId;
      }

      return new LayoutPremiumBinding((LinearLayoutCompat) rootView, ParentLayout, PremiumButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
