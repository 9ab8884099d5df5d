package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * Holds direct references to the views of R.layout.activity_permissions. Every field is required,
 * so a layout edit that drops or renames one of these ids makes bind throw.
 */
public final class ActivityPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView AppImage;

  @NonNull
  public final TextView AppName;

  @NonNull
  public final Button ContinueButton;

  @NonNull
  public final TextView Permission1ContentText;

  @NonNull
  public final TextView Permission1TitleText;

  @NonNull
  public final TextView Permission2ContentText;

  @NonNull
  public final TextView Permission2TitleText;

  @NonNull
  public final TextView PermissionContentText;

  @NonNull
  public final TextView PermissionPrivacyText;

  @NonNull
  public final ConstraintLayout PermissionStatusLayout;

  @NonNull
  public final ConstraintLayout PolicyLayout;

  /**
   * The step lines and ovals are typed as plain View, so any widget type under these ids binds.
   * Code that needs a subtype must cast it.
   */
  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineStep3;

  @NonNull
  public final View ovalStep1;

  @NonNull
  public final View ovalStep2;

  @NonNull
  public final View ovalStep3;

  /**
   * Only bind calls this, after all seventeen lookups succeeded, so no field is ever null.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView AppImage, @NonNull TextView AppName,
      @NonNull Button ContinueButton, @NonNull TextView Permission1ContentText,
      @NonNull TextView Permission1TitleText, @NonNull TextView Permission2ContentText,
      @NonNull TextView Permission2TitleText, @NonNull TextView PermissionContentText,
      @NonNull TextView PermissionPrivacyText, @NonNull ConstraintLayout PermissionStatusLayout,
      @NonNull ConstraintLayout PolicyLayout, @NonNull View lineStep1, @NonNull View lineStep2,
      @NonNull View lineStep3, @NonNull View ovalStep1, @NonNull View ovalStep2,
      @NonNull View ovalStep3) {
    this.rootView = rootView;
    this.AppImage = AppImage;
    this.AppName = AppName;
    this.ContinueButton = ContinueButton;
    this.Permission1ContentText = Permission1ContentText;
    this.Permission1TitleText = Permission1TitleText;
    this.Permission2ContentText = Permission2ContentText;
    this.Permission2TitleText = Permission2TitleText;
    this.PermissionContentText = PermissionContentText;
    this.PermissionPrivacyText = PermissionPrivacyText;
    this.PermissionStatusLayout = PermissionStatusLayout;
    this.PolicyLayout = PolicyLayout;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineStep3 = lineStep3;
    this.ovalStep1 = ovalStep1;
    this.ovalStep2 = ovalStep2;
    this.ovalStep3 = ovalStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params come only from its own
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. Otherwise inflate would return the parent,
    // and bind would look up the ids under the wrong root.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // The first null lookup leaves the block, so views listed after it are not checked.
    missingId: {
      id = R.id.AppImage;
      AppCompatImageView AppImage = ViewBindings.findChildViewById(rootView, id);
      if (AppImage == null) {
        break missingId;
      }

      id = R.id.AppName;
      TextView AppName = ViewBindings.findChildViewById(rootView, id);
      if (AppName == null) {
        break missingId;
      }

      id = R.id.ContinueButton;
      Button ContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (ContinueButton == null) {
        break missingId;
      }

      id = R.id.Permission1ContentText;
      TextView Permission1ContentText = ViewBindings.findChildViewById(rootView, id);
      if (Permission1ContentText == null) {
        break missingId;
      }

      id = R.id.Permission1TitleText;
      TextView Permission1TitleText = ViewBindings.findChildViewById(rootView, id);
      if (Permission1TitleText == null) {
        break missingId;
      }

      id = R.id.Permission2ContentText;
      TextView Permission2ContentText = ViewBindings.findChildViewById(rootView, id);
      if (Permission2ContentText == null) {
        break missingId;
      }

      id = R.id.Permission2TitleText;
      TextView Permission2TitleText = ViewBindings.findChildViewById(rootView, id);
      if (Permission2TitleText == null) {
        break missingId;
      }

      id = R.id.PermissionContentText;
      TextView PermissionContentText = ViewBindings.findChildViewById(rootView, id);
      if (PermissionContentText == null) {
        break missingId;
      }

      id = R.id.PermissionPrivacyText;
      TextView PermissionPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (PermissionPrivacyText == null) {
        break missingId;
      }

      id = R.id.PermissionStatusLayout;
      ConstraintLayout PermissionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (PermissionStatusLayout == null) {
        break missingId;
      }

      id = R.id.PolicyLayout;
      ConstraintLayout PolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (PolicyLayout == null) {
        break missingId;
      }

      id = R.id.lineStep1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.lineStep2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.lineStep3;
      View lineStep3 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep3 == null) {
        break missingId;
      }

      id = R.id.ovalStep1;
      View ovalStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ovalStep1 == null) {
        break missingId;
      }

      id = R.id.ovalStep2;
      View ovalStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ovalStep2 == null) {
        break missingId;
      }

      id = R.id.ovalStep3;
      View ovalStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ovalStep3 == null) {
        break missingId;
      }

      // The root is cast, not checked. A layout whose root is not a ConstraintLayout fails here
      // with ClassCastException, even though every child was found.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, AppImage, AppName,
          ContinueButton, Permission1ContentText, Permission1TitleText, Permission2ContentText,
          Permission2TitleText, PermissionContentText, PermissionPrivacyText,
          PermissionStatusLayout, PolicyLayout, lineStep1, lineStep2, lineStep3, ovalStep1,
          ovalStep2, ovalStep3);
    }
    // getResourceName turns the int id into "package:id/name" so the message names the view. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
