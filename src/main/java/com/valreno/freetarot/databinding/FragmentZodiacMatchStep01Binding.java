/*
 * Binds the fragment_zodiac_match_step01 layout, a RelativeLayout root holding a bottom container,
 * a button and two Spinner widgets. inflate creates the tree and delegates to bind. bind requires
 * all four children and fails on the first missing one with a NullPointerException carrying its
 * resource name. The resulting holder keeps final references, so callers read the spinner
 * selections and attach button listeners through its fields. getRoot returns the view that bind
 * was given.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

public final class FragmentZodiacMatchStep01Binding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; any other root type causes a
   * ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout BottomLayout;

  @NonNull
  public final AppCompatButton NextButton;

  @NonNull
  public final Spinner OtherSignSpinner;

  @NonNull
  public final Spinner YourSignSpinner;

  private FragmentZodiacMatchStep01Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatButton NextButton,
      @NonNull Spinner OtherSignSpinner, @NonNull Spinner YourSignSpinner) {
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.NextButton = NextButton;
    this.OtherSignSpinner = OtherSignSpinner;
    this.YourSignSpinner = YourSignSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZodiacMatchStep01Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZodiacMatchStep01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately keeps the root's layout params
    // from the parent; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_zodiac_match_step01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZodiacMatchStep01Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.BottomLayout;
      // Ids are checked alphabetically, so the first absent one in that order is the one reported.
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      id = R.id.OtherSignSpinner;
      Spinner OtherSignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (OtherSignSpinner == null) {
        break missingId;
      }

      id = R.id.YourSignSpinner;
      Spinner YourSignSpinner = ViewBindings.findChildViewById(rootView, id);
      if (YourSignSpinner == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two Spinner arguments have the same type, so
      // exchanging them would compile but swap the fields.
      return new FragmentZodiacMatchStep01Binding((RelativeLayout) rootView, BottomLayout,
          NextButton, OtherSignSpinner, YourSignSpinner);
    }
    // Example: if YourSignSpinner is missing, the other three lookups succeed, id is left as
    // R.id.YourSignSpinner, and the message ends with its resource name, for instance
    // id/YourSignSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
