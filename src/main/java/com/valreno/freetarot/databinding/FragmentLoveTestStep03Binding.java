/*
 * Gives typed, final references to the 52 named child views of the fragment_love_test_step03
 * layout and to its RelativeLayout root, so callers can skip repeated findViewById lookups. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up every required
 * id in a fixed order and builds the binding only when all of them are present. A missing view
 * stops the lookups at once and raises a NullPointerException naming that id's resource, so no
 * partly filled binding can exist. After construction nothing in the class changes, and getRoot
 * returns the same root that was handed in.
 */
package com.valreno.freetarot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * Implements ViewBinding so code written against that interface can take any binding and reach its
 * root through getRoot. The constructor is private, so instances come only from the static
 * factories below.
 */
public final class FragmentLoveTestStep03Binding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to RelativeLayout before
   * storing it here, which lets getRoot return the narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by its own id under the root. Like every public field below, it is set once in the
   * constructor and, being final, never reassigned, so callers may keep it for the binding's
   * lifetime.
   */
  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * The only button the binding exposes. It is typed as AppCompatButton, so the view with this id
   * in the layout must be that class or a subclass, or the lookup in bind fails its cast.
   */
  @NonNull
  public final AppCompatButton NextButton;

  /**
   * Question fields come in pairs numbered 01 to 10, an intro TextView and a text TextView for
   * each number. Both views of every pair must be present for bind to succeed.
   */
  @NonNull
  public final TextView Question01IntroText;

  /**
   * Paired with Question01IntroText; the same Intro and Text pattern repeats for numbers 02
   * through 10.
   */
  @NonNull
  public final TextView Question01Text;

  @NonNull
  public final TextView Question02IntroText;

  @NonNull
  public final TextView Question02Text;

  @NonNull
  public final TextView Question03IntroText;

  @NonNull
  public final TextView Question03Text;

  @NonNull
  public final TextView Question04IntroText;

  @NonNull
  public final TextView Question04Text;

  @NonNull
  public final TextView Question05IntroText;

  @NonNull
  public final TextView Question05Text;

  @NonNull
  public final TextView Question06IntroText;

  @NonNull
  public final TextView Question06Text;

  @NonNull
  public final TextView Question07IntroText;

  @NonNull
  public final TextView Question07Text;

  @NonNull
  public final TextView Question08IntroText;

  @NonNull
  public final TextView Question08Text;

  @NonNull
  public final TextView Question09IntroText;

  @NonNull
  public final TextView Question09Text;

  @NonNull
  public final TextView Question10IntroText;

  @NonNull
  public final TextView Question10Text;

  /**
   * Each of the ten numbered responses has three views: a LinearLayoutCompat container and
   * separate No and Yes TextViews. All three are looked up from the root independently rather than
   * through the container, so each only needs to sit somewhere under the root.
   */
  @NonNull
  public final LinearLayoutCompat Response01Layout;

  @NonNull
  public final TextView Response01NoText;

  @NonNull
  public final TextView Response01YesText;

  @NonNull
  public final LinearLayoutCompat Response02Layout;

  @NonNull
  public final TextView Response02NoText;

  @NonNull
  public final TextView Response02YesText;

  @NonNull
  public final LinearLayoutCompat Response03Layout;

  @NonNull
  public final TextView Response03NoText;

  @NonNull
  public final TextView Response03YesText;

  @NonNull
  public final LinearLayoutCompat Response04Layout;

  @NonNull
  public final TextView Response04NoText;

  @NonNull
  public final TextView Response04YesText;

  @NonNull
  public final LinearLayoutCompat Response05Layout;

  @NonNull
  public final TextView Response05NoText;

  @NonNull
  public final TextView Response05YesText;

  @NonNull
  public final LinearLayoutCompat Response06Layout;

  @NonNull
  public final TextView Response06NoText;

  @NonNull
  public final TextView Response06YesText;

  @NonNull
  public final LinearLayoutCompat Response07Layout;

  @NonNull
  public final TextView Response07NoText;

  @NonNull
  public final TextView Response07YesText;

  @NonNull
  public final LinearLayoutCompat Response08Layout;

  @NonNull
  public final TextView Response08NoText;

  @NonNull
  public final TextView Response08YesText;

  @NonNull
  public final LinearLayoutCompat Response09Layout;

  @NonNull
  public final TextView Response09NoText;

  @NonNull
  public final TextView Response09YesText;

  /**
   * Last response group. Its three views are also the final lookups bind makes, so a miss among
   * them is reported only when everything else was found.
   */
  @NonNull
  public final LinearLayoutCompat Response10Layout;

  @NonNull
  public final TextView Response10NoText;

  @NonNull
  public final TextView Response10YesText;

  private FragmentLoveTestStep03Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatButton NextButton,
      @NonNull TextView Question01IntroText, @NonNull TextView Question01Text,
      @NonNull TextView Question02IntroText, @NonNull TextView Question02Text,
      @NonNull TextView Question03IntroText, @NonNull TextView Question03Text,
      @NonNull TextView Question04IntroText, @NonNull TextView Question04Text,
      @NonNull TextView Question05IntroText, @NonNull TextView Question05Text,
      @NonNull TextView Question06IntroText, @NonNull TextView Question06Text,
      @NonNull TextView Question07IntroText, @NonNull TextView Question07Text,
      @NonNull TextView Question08IntroText, @NonNull TextView Question08Text,
      @NonNull TextView Question09IntroText, @NonNull TextView Question09Text,
      @NonNull TextView Question10IntroText, @NonNull TextView Question10Text,
      @NonNull LinearLayoutCompat Response01Layout, @NonNull TextView Response01NoText,
      @NonNull TextView Response01YesText, @NonNull LinearLayoutCompat Response02Layout,
      @NonNull TextView Response02NoText, @NonNull TextView Response02YesText,
      @NonNull LinearLayoutCompat Response03Layout, @NonNull TextView Response03NoText,
      @NonNull TextView Response03YesText, @NonNull LinearLayoutCompat Response04Layout,
      @NonNull TextView Response04NoText, @NonNull TextView Response04YesText,
      @NonNull LinearLayoutCompat Response05Layout, @NonNull TextView Response05NoText,
      @NonNull TextView Response05YesText, @NonNull LinearLayoutCompat Response06Layout,
      @NonNull TextView Response06NoText, @NonNull TextView Response06YesText,
      @NonNull LinearLayoutCompat Response07Layout, @NonNull TextView Response07NoText,
      @NonNull TextView Response07YesText, @NonNull LinearLayoutCompat Response08Layout,
      @NonNull TextView Response08NoText, @NonNull TextView Response08YesText,
      @NonNull LinearLayoutCompat Response09Layout, @NonNull TextView Response09NoText,
      @NonNull TextView Response09YesText, @NonNull LinearLayoutCompat Response10Layout,
      @NonNull TextView Response10NoText, @NonNull TextView Response10YesText) {
    // Plain field stores in parameter order. That order must match bind's call at the end: many
    // parameters share the TextView type, so swapping two there would still compile but attach the
    // wrong view to a field.
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.NextButton = NextButton;
    this.Question01IntroText = Question01IntroText;
    this.Question01Text = Question01Text;
    this.Question02IntroText = Question02IntroText;
    this.Question02Text = Question02Text;
    this.Question03IntroText = Question03IntroText;
    this.Question03Text = Question03Text;
    this.Question04IntroText = Question04IntroText;
    this.Question04Text = Question04Text;
    this.Question05IntroText = Question05IntroText;
    this.Question05Text = Question05Text;
    this.Question06IntroText = Question06IntroText;
    this.Question06Text = Question06Text;
    this.Question07IntroText = Question07IntroText;
    this.Question07Text = Question07Text;
    this.Question08IntroText = Question08IntroText;
    this.Question08Text = Question08Text;
    this.Question09IntroText = Question09IntroText;
    this.Question09Text = Question09Text;
    this.Question10IntroText = Question10IntroText;
    this.Question10Text = Question10Text;
    this.Response01Layout = Response01Layout;
    this.Response01NoText = Response01NoText;
    this.Response01YesText = Response01YesText;
    this.Response02Layout = Response02Layout;
    this.Response02NoText = Response02NoText;
    this.Response02YesText = Response02YesText;
    this.Response03Layout = Response03Layout;
    this.Response03NoText = Response03NoText;
    this.Response03YesText = Response03YesText;
    this.Response04Layout = Response04Layout;
    this.Response04NoText = Response04NoText;
    this.Response04YesText = Response04YesText;
    this.Response05Layout = Response05Layout;
    this.Response05NoText = Response05NoText;
    this.Response05YesText = Response05YesText;
    this.Response06Layout = Response06Layout;
    this.Response06NoText = Response06NoText;
    this.Response06YesText = Response06YesText;
    this.Response07Layout = Response07Layout;
    this.Response07NoText = Response07NoText;
    this.Response07YesText = Response07YesText;
    this.Response08Layout = Response08Layout;
    this.Response08NoText = Response08NoText;
    this.Response08YesText = Response08YesText;
    this.Response09Layout = Response09Layout;
    this.Response09NoText = Response09NoText;
    this.Response09YesText = Response09YesText;
    this.Response10Layout = Response10Layout;
    this.Response10NoText = Response10NoText;
    this.Response10YesText = Response10YesText;
  }

  /**
   * Returns the same root held since construction, typed as RelativeLayout instead of the View the
   * interface declares, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for when no parent is known yet. The view is inflated without layout
   * parameters from a parent and is left unattached, so the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentLoveTestStep03Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is safe here, because the three-argument form only touches parent
    // when attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflate path. parent may be null only when attachToParent is false, because a true flag
   * leads straight to parent.addView.
   */
  @NonNull
  public static FragmentLoveTestStep03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false so the returned View is the layout's own root rather
    // than parent. When parent is given, it still supplies layout parameters to that root.
    View root = inflater.inflate(R.layout.fragment_love_test_step03, parent, false);
    // Attaching by hand after inflation ends in the same hierarchy as letting the inflater attach,
    // while root keeps pointing at the layout's root for bind. A null parent with a true flag
    // throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so a layout with a missing id fails here even though
    // inflation succeeded. When attachToParent was true, that failure happens with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, for example one inflated elsewhere. rootView
   * itself must be a RelativeLayout, and all 52 ids must be found under it.
   */
  @NonNull
  public static FragmentLoveTestStep03Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labeled block is a single exit path. Each failed lookup breaks out of it and skips the
    // return, so the code after the block runs only when some view was missing.
    missingId: {
      // id is assigned before each lookup rather than after, so at the moment of a break it
      // already holds the id of the view that was not found.
      id = R.id.BottomLayout;
      // The generic lookup returns whichever View carries the id, cast to the variable's type. A
      // view of another class with this id raises ClassCastException here rather than the
      // missing-view exception.
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order: BottomLayout and NextButton first, then the question views,
      // then the response views. The first miss wins, so if both Question03Text and
      // Response07Layout were absent, only Question03Text would be reported.
      id = R.id.Question01IntroText;
      TextView Question01IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question01IntroText == null) {
        break missingId;
      }

      id = R.id.Question01Text;
      TextView Question01Text = ViewBindings.findChildViewById(rootView, id);
      if (Question01Text == null) {
        break missingId;
      }

      id = R.id.Question02IntroText;
      TextView Question02IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question02IntroText == null) {
        break missingId;
      }

      id = R.id.Question02Text;
      TextView Question02Text = ViewBindings.findChildViewById(rootView, id);
      if (Question02Text == null) {
        break missingId;
      }

      id = R.id.Question03IntroText;
      TextView Question03IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question03IntroText == null) {
        break missingId;
      }

      id = R.id.Question03Text;
      TextView Question03Text = ViewBindings.findChildViewById(rootView, id);
      if (Question03Text == null) {
        break missingId;
      }

      id = R.id.Question04IntroText;
      TextView Question04IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question04IntroText == null) {
        break missingId;
      }

      id = R.id.Question04Text;
      TextView Question04Text = ViewBindings.findChildViewById(rootView, id);
      if (Question04Text == null) {
        break missingId;
      }

      id = R.id.Question05IntroText;
      TextView Question05IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question05IntroText == null) {
        break missingId;
      }

      id = R.id.Question05Text;
      TextView Question05Text = ViewBindings.findChildViewById(rootView, id);
      if (Question05Text == null) {
        break missingId;
      }

      id = R.id.Question06IntroText;
      TextView Question06IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question06IntroText == null) {
        break missingId;
      }

      id = R.id.Question06Text;
      TextView Question06Text = ViewBindings.findChildViewById(rootView, id);
      if (Question06Text == null) {
        break missingId;
      }

      id = R.id.Question07IntroText;
      TextView Question07IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question07IntroText == null) {
        break missingId;
      }

      id = R.id.Question07Text;
      TextView Question07Text = ViewBindings.findChildViewById(rootView, id);
      if (Question07Text == null) {
        break missingId;
      }

      id = R.id.Question08IntroText;
      TextView Question08IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question08IntroText == null) {
        break missingId;
      }

      id = R.id.Question08Text;
      TextView Question08Text = ViewBindings.findChildViewById(rootView, id);
      if (Question08Text == null) {
        break missingId;
      }

      id = R.id.Question09IntroText;
      TextView Question09IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question09IntroText == null) {
        break missingId;
      }

      id = R.id.Question09Text;
      TextView Question09Text = ViewBindings.findChildViewById(rootView, id);
      if (Question09Text == null) {
        break missingId;
      }

      id = R.id.Question10IntroText;
      TextView Question10IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question10IntroText == null) {
        break missingId;
      }

      id = R.id.Question10Text;
      TextView Question10Text = ViewBindings.findChildViewById(rootView, id);
      if (Question10Text == null) {
        break missingId;
      }

      // Response views are checked number by number, container before its No and Yes texts. A
      // missing Response05YesText is therefore reported only after all of responses 01 to 04 and
      // the rest of 05 were found.
      id = R.id.Response01Layout;
      LinearLayoutCompat Response01Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response01Layout == null) {
        break missingId;
      }

      id = R.id.Response01NoText;
      TextView Response01NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response01NoText == null) {
        break missingId;
      }

      id = R.id.Response01YesText;
      TextView Response01YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response01YesText == null) {
        break missingId;
      }

      id = R.id.Response02Layout;
      LinearLayoutCompat Response02Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response02Layout == null) {
        break missingId;
      }

      id = R.id.Response02NoText;
      TextView Response02NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response02NoText == null) {
        break missingId;
      }

      id = R.id.Response02YesText;
      TextView Response02YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response02YesText == null) {
        break missingId;
      }

      id = R.id.Response03Layout;
      LinearLayoutCompat Response03Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response03Layout == null) {
        break missingId;
      }

      id = R.id.Response03NoText;
      TextView Response03NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response03NoText == null) {
        break missingId;
      }

      id = R.id.Response03YesText;
      TextView Response03YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response03YesText == null) {
        break missingId;
      }

      id = R.id.Response04Layout;
      LinearLayoutCompat Response04Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response04Layout == null) {
        break missingId;
      }

      id = R.id.Response04NoText;
      TextView Response04NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response04NoText == null) {
        break missingId;
      }

      id = R.id.Response04YesText;
      TextView Response04YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response04YesText == null) {
        break missingId;
      }

      id = R.id.Response05Layout;
      LinearLayoutCompat Response05Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response05Layout == null) {
        break missingId;
      }

      id = R.id.Response05NoText;
      TextView Response05NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response05NoText == null) {
        break missingId;
      }

      id = R.id.Response05YesText;
      TextView Response05YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response05YesText == null) {
        break missingId;
      }

      id = R.id.Response06Layout;
      LinearLayoutCompat Response06Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response06Layout == null) {
        break missingId;
      }

      id = R.id.Response06NoText;
      TextView Response06NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response06NoText == null) {
        break missingId;
      }

      id = R.id.Response06YesText;
      TextView Response06YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response06YesText == null) {
        break missingId;
      }

      id = R.id.Response07Layout;
      LinearLayoutCompat Response07Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response07Layout == null) {
        break missingId;
      }

      id = R.id.Response07NoText;
      TextView Response07NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response07NoText == null) {
        break missingId;
      }

      id = R.id.Response07YesText;
      TextView Response07YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response07YesText == null) {
        break missingId;
      }

      id = R.id.Response08Layout;
      LinearLayoutCompat Response08Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response08Layout == null) {
        break missingId;
      }

      id = R.id.Response08NoText;
      TextView Response08NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response08NoText == null) {
        break missingId;
      }

      id = R.id.Response08YesText;
      TextView Response08YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response08YesText == null) {
        break missingId;
      }

      id = R.id.Response09Layout;
      LinearLayoutCompat Response09Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response09Layout == null) {
        break missingId;
      }

      id = R.id.Response09NoText;
      TextView Response09NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response09NoText == null) {
        break missingId;
      }

      id = R.id.Response09YesText;
      TextView Response09YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response09YesText == null) {
        break missingId;
      }

      id = R.id.Response10Layout;
      LinearLayoutCompat Response10Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response10Layout == null) {
        break missingId;
      }

      id = R.id.Response10NoText;
      TextView Response10NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response10NoText == null) {
        break missingId;
      }

      // Last of the 52 lookups. Once it passes, every local is non-null, which is what lets the
      // constructor call below skip further checks.
      id = R.id.Response10YesText;
      TextView Response10YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response10YesText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The cast throws ClassCastException if
      // rootView is some other kind of View, even when all of its children were found.
      return new FragmentLoveTestStep03Binding((RelativeLayout) rootView, BottomLayout, NextButton,
          Question01IntroText, Question01Text, Question02IntroText, Question02Text,
          Question03IntroText, Question03Text, Question04IntroText, Question04Text,
          Question05IntroText, Question05Text, Question06IntroText, Question06Text,
          Question07IntroText, Question07Text, Question08IntroText, Question08Text,
          Question09IntroText, Question09Text, Question10IntroText, Question10Text,
          Response01Layout, Response01NoText, Response01YesText, Response02Layout,
          Response02NoText, Response02YesText, Response03Layout, Response03NoText,
          Response03YesText, Response04Layout, Response04NoText, Response04YesText,
          Response05Layout, Response05NoText, Response05YesText, Response06Layout,
          Response06NoText, Response06YesText, Response07Layout, Response07NoText,
          Response07YesText, Response08Layout, Response08NoText, Response08YesText,
          Response09Layout, Response09NoText, Response09YesText, Response10Layout,
          Response10NoText, Response10YesText);
    }
    // Turns the numeric id into its full resource name, for example
    // com.valreno.freetarot:id/NextButton when NextButton was the miss, so the message names the
    // view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with an absent field.
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
