/*
 * Binds the after-call layout, a compat linear root holding a text view with id bt_add and an
 * image view with id bt_edit, to the final fields btAdd and btEdit. The inflate overloads produce
 * the view tree and forward it to bind, which resolves both ids before constructing the binding.
 * Field names are the camel-case forms of the snake-case ids.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class CustomAftercallLayoutBinding implements ViewBinding {
  /**
   * bind casts the supplied root to LinearLayoutCompat, so the layout's top element must be of
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final ImageView btEdit;

  private CustomAftercallLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btAdd, @NonNull ImageView btEdit) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btEdit = btEdit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAftercallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAftercallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent shape the layout parameters. The conditional addView
    // below does the actual attaching.
    View root = inflater.inflate(R.layout.custom_aftercall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAftercallLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bt_add is looked up before bt_edit. If both are missing, the exception names bt_add, the
      // first failing lookup.
      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      ImageView btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      return new CustomAftercallLayoutBinding((LinearLayoutCompat) rootView, btAdd, btEdit);
    }
    // The message uses the snake-case resource id, for example bt_edit, not the Java field name
    // btEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
