/*
 * Binds the layout_destiny layout, whose root is a LinearLayoutCompat holding a button and a text
 * view. It can be inflated on its own, but the step-03 bindings also call bind on an included
 * container to build it as a nested field. bind requires both children and reports the first
 * missing one by resource name in a NullPointerException. The root itself is exposed both by
 * getRoot and by the ParentLayout field.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class LayoutDestinyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton DestinyButton;

  @NonNull
  public final TextView DestinyText;

  /**
   * This is the same object as rootView, because the layout's root carries this id; no separate
   * child lookup happens for it.
   */
  @NonNull
  public final LinearLayoutCompat ParentLayout;

  private LayoutDestinyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton DestinyButton, @NonNull TextView DestinyText,
      @NonNull LinearLayoutCompat ParentLayout) {
    this.rootView = rootView;
    this.DestinyButton = DestinyButton;
    this.DestinyText = DestinyText;
    this.ParentLayout = ParentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterward, so the parent still supplies layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_destiny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.DestinyButton;
      // The lookup covers only the views below the root, which is why ParentLayout is taken from
      // rootView itself further down.
      AppCompatButton DestinyButton = ViewBindings.findChildViewById(rootView, id);
      if (DestinyButton == null) {
        break missingId;
      }

      id = R.id.DestinyText;
      TextView DestinyText = ViewBindings.findChildViewById(rootView, id);
      if (DestinyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the included view is not a LinearLayoutCompat.
      LinearLayoutCompat ParentLayout = (LinearLayoutCompat) rootView;

      return new LayoutDestinyBinding((LinearLayoutCompat) rootView, DestinyButton, DestinyText,
          ParentLayout);
    }
    // Example: with DestinyText missing, DestinyButton is found, id holds R.id.DestinyText, and
    // the message ends with a name such as id/DestinyText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
