/*
 * Connects the second love-test layout, which holds two name fields, two sign spinners, a bottom
 * container and a next button, to typed fields. inflate creates the layout, attaches it to the
 * parent only when asked, and then calls bind. bind checks the six children one at a time in a
 * fixed order and stops at the first one it cannot find. The binding holds only view references;
 * reading the entered names or the selected spinner items is left to the code that uses these
 * fields.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentLoveTestStep02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final EditText OtherNameEdit;

  @NonNull
  public final Spinner OtherSignSpinner;

  @NonNull
  public final EditText YourNameEdit;

  @NonNull
  public final Spinner YourSignSpinner;

  /**
   * Private so that bind is the only producer. Each argument has already been checked for null,
   * which is why every field can be marked NonNull.
   */
  private FragmentLoveTestStep02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatButton NextButton,
      @NonNull EditText OtherNameEdit, @NonNull Spinner OtherSignSpinner,
      @NonNull EditText YourNameEdit, @NonNull Spinner YourSignSpinner) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.NextButton = NextButton;
    this.OtherNameEdit = OtherNameEdit;
    this.OtherSignSpinner = OtherSignSpinner;
    this.YourNameEdit = YourNameEdit;
    this.YourSignSpinner = YourSignSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoveTestStep02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoveTestStep02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout parameters without
    // attaching it. With true, inflate would return the parent and not the RelativeLayout root.
    View root = inflater.inflate(R.layout.fragment_love_test_step02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoveTestStep02Binding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. After a failed lookup, it is the value the error
    // message reports.
    int id;
    missingId: {
      id = R.id.BottomLayout;
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.OtherNameEdit;
      EditText OtherNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (OtherNameEdit == null) {
        break missingId;
      }

      id = R.id.OtherSignSpinner;
      Spinner OtherSignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (OtherSignSpinner == null) {
        break missingId;
      }

      id = R.id.YourNameEdit;
      EditText YourNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (YourNameEdit == null) {
        break missingId;
      }

      id = R.id.YourSignSpinner;
      Spinner YourSignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (YourSignSpinner == null) {
        break missingId;
      }

      // The order of the arguments must match the constructor's parameter order. The two EditText
      // fields and the two Spinner fields have the same types, so swapping them would still
      // compile and would silently bind the wrong views.
      return new FragmentLoveTestStep02Binding((RelativeLayout) rootView, BottomLayout, NextButton,
          OtherNameEdit, OtherSignSpinner, YourNameEdit, YourSignSpinner);
    }
    // getResourceName gives "package:id/name", e.g. "com.valreno.freetarot:id/YourNameEdit".
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown for the first missing view only. If several views are missing, the ones after
    // it in lookup order are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
