/*
 * Binds the splash layout to four typed fields: an app image, a background image, a Lottie
 * animation view and a title text. bind looks each one up by id in order and builds the instance
 * only if all four are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valreno.freetarot.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Private FrameLayout root, handed out by getRoot; it is the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView AppImage;

  @NonNull
  public final AppCompatImageView BackgroundImage;

  /**
   * A Lottie animation view, so its field type requires the lottie library on the classpath
   * wherever this class is compiled.
   */
  @NonNull
  public final LottieAnimationView LoadingAnimation;

  @NonNull
  public final TextView TitleText;

  /**
   * Called only from bind, once every view has been found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView AppImage,
      @NonNull AppCompatImageView BackgroundImage,
      @NonNull LottieAnimationView LoadingAnimation, @NonNull TextView TitleText) {
    this.rootView = rootView;
    this.AppImage = AppImage;
    this.BackgroundImage = BackgroundImage;
    this.LoadingAnimation = LoadingAnimation;
    this.TitleText = TitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root itself; the optional add follows,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // If AppImage and BackgroundImage are found but LoadingAnimation is not, the block exits with
    // id equal to R.id.LoadingAnimation.
    missingId: {
      id = R.id.AppImage;
      ImageView AppImage = ViewBindings.findChildViewById(rootView, id);
      if (AppImage == null) {
        break missingId;
      }

      id = R.id.BackgroundImage;
      AppCompatImageView BackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (BackgroundImage == null) {
        break missingId;
      }

      id = R.id.LoadingAnimation;
      LottieAnimationView LoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (LoadingAnimation == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, AppImage, BackgroundImage,
          LoadingAnimation, TitleText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
