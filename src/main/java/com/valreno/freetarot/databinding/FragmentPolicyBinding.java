/*
 * Turns the inflated fragment_policy view tree into one object with typed, non-null references to
 * two text views, AgreeButton and ViewButton, and a plain View named separadorVertical1. Both
 * inflate overloads end in bind, which checks the three IDs in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * ViewBinding class for fragment_policy.xml layout.
 * This class provides direct references to the views in that layout.
 */
public final class FragmentPolicyBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AgreeButton;

  @NonNull
  public final TextView ViewButton;

  @NonNull
  public final View separadorVertical1;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private FragmentPolicyBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView AgreeButton,
      @NonNull TextView ViewButton,
      @NonNull View separadorVertical1
  ) {
    this.rootView = rootView;
    this.AgreeButton = AgreeButton;
    this.ViewButton = ViewButton;
    this.separadorVertical1 = separadorVertical1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; parent, when
    // given, only supplies its layout params, and attachToParent then adds it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AgreeButton;
      TextView AgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (AgreeButton == null) {
        break missingId;
      }

      id = R.id.ViewButton;
      TextView ViewButton = ViewBindings.findChildViewById(rootView, id);
      if (ViewButton == null) {
        break missingId;
      }

      // The resource ID is separador_vertical1 while the field and local use the camel-case form
      // separadorVertical1.
      id = R.id.separador_vertical1;
      View separadorVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (separadorVertical1 == null) {
        break missingId;
      }

      return new FragmentPolicyBinding((RelativeLayout) rootView, AgreeButton, ViewButton,
          separadorVertical1);
    }
    // Example: if AgreeButton resolves and ViewButton does not, id holds R.id.ViewButton and the
    // message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
