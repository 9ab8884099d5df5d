/*
 * Ties the views of the fragment_love_test_step04 layout to typed public final fields, so fragment
 * code can reach this step's button, question texts and answer texts without looking them up
 * itself. Callers get an instance from either inflate overload, which inflates the layout and
 * hands its root to bind, or by calling bind on a view they inflated themselves. bind resolves
 * every required child id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, and otherwise passes all the views to the private constructor. The layout's root
 * must be a RelativeLayout, because bind casts it to one.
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
 * Implements ViewBinding so generic code can reach the inflated hierarchy through getRoot. Every
 * field is final and set once at construction, so a binding keeps pointing at the views it was
 * built from even if the hierarchy changes later.
 */
public final class FragmentLoveTestStep04Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the same
   * object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so this is the id named in the error when the layout holds none of
   * the required views.
   */
  @NonNull
  public final RelativeLayout BottomLayout;

  /**
   * Declared as AppCompatButton, so the view with this id must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatButton NextButton;

  /**
   * Question views come in pairs, an intro text and a question text for each number from 11 to 20,
   * ten pairs in all; the binding only holds them, and their text is whatever the layout or the
   * calling code sets.
   */
  @NonNull
  public final TextView Question11IntroText;

  @NonNull
  public final TextView Question11Text;

  @NonNull
  public final TextView Question12IntroText;

  @NonNull
  public final TextView Question12Text;

  @NonNull
  public final TextView Question13IntroText;

  @NonNull
  public final TextView Question13Text;

  @NonNull
  public final TextView Question14IntroText;

  @NonNull
  public final TextView Question14Text;

  @NonNull
  public final TextView Question15IntroText;

  @NonNull
  public final TextView Question15Text;

  @NonNull
  public final TextView Question16IntroText;

  @NonNull
  public final TextView Question16Text;

  @NonNull
  public final TextView Question17IntroText;

  @NonNull
  public final TextView Question17Text;

  @NonNull
  public final TextView Question18IntroText;

  @NonNull
  public final TextView Question18Text;

  @NonNull
  public final TextView Question19IntroText;

  @NonNull
  public final TextView Question19Text;

  @NonNull
  public final TextView Question20IntroText;

  @NonNull
  public final TextView Question20Text;

  /**
   * Each answer number from 11 to 20 has a LinearLayoutCompat plus a No text and a Yes text;
   * nothing here links the three, so code that handles answers must pair the fields by their
   * shared number.
   */
  @NonNull
  public final LinearLayoutCompat Response11Layout;

  @NonNull
  public final TextView Response11NoText;

  @NonNull
  public final TextView Response11YesText;

  @NonNull
  public final LinearLayoutCompat Response12Layout;

  @NonNull
  public final TextView Response12NoText;

  @NonNull
  public final TextView Response12YesText;

  @NonNull
  public final LinearLayoutCompat Response13Layout;

  @NonNull
  public final TextView Response13NoText;

  @NonNull
  public final TextView Response13YesText;

  @NonNull
  public final LinearLayoutCompat Response14Layout;

  @NonNull
  public final TextView Response14NoText;

  @NonNull
  public final TextView Response14YesText;

  @NonNull
  public final LinearLayoutCompat Response15Layout;

  @NonNull
  public final TextView Response15NoText;

  @NonNull
  public final TextView Response15YesText;

  @NonNull
  public final LinearLayoutCompat Response16Layout;

  @NonNull
  public final TextView Response16NoText;

  @NonNull
  public final TextView Response16YesText;

  @NonNull
  public final LinearLayoutCompat Response17Layout;

  @NonNull
  public final TextView Response17NoText;

  @NonNull
  public final TextView Response17YesText;

  @NonNull
  public final LinearLayoutCompat Response18Layout;

  @NonNull
  public final TextView Response18NoText;

  @NonNull
  public final TextView Response18YesText;

  @NonNull
  public final LinearLayoutCompat Response19Layout;

  @NonNull
  public final TextView Response19NoText;

  @NonNull
  public final TextView Response19YesText;

  @NonNull
  public final LinearLayoutCompat Response20Layout;

  @NonNull
  public final TextView Response20NoText;

  @NonNull
  public final TextView Response20YesText;

  private FragmentLoveTestStep04Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout BottomLayout, @NonNull AppCompatButton NextButton,
      @NonNull TextView Question11IntroText, @NonNull TextView Question11Text,
      @NonNull TextView Question12IntroText, @NonNull TextView Question12Text,
      @NonNull TextView Question13IntroText, @NonNull TextView Question13Text,
      @NonNull TextView Question14IntroText, @NonNull TextView Question14Text,
      @NonNull TextView Question15IntroText, @NonNull TextView Question15Text,
      @NonNull TextView Question16IntroText, @NonNull TextView Question16Text,
      @NonNull TextView Question17IntroText, @NonNull TextView Question17Text,
      @NonNull TextView Question18IntroText, @NonNull TextView Question18Text,
      @NonNull TextView Question19IntroText, @NonNull TextView Question19Text,
      @NonNull TextView Question20IntroText, @NonNull TextView Question20Text,
      @NonNull LinearLayoutCompat Response11Layout, @NonNull TextView Response11NoText,
      @NonNull TextView Response11YesText, @NonNull LinearLayoutCompat Response12Layout,
      @NonNull TextView Response12NoText, @NonNull TextView Response12YesText,
      @NonNull LinearLayoutCompat Response13Layout, @NonNull TextView Response13NoText,
      @NonNull TextView Response13YesText, @NonNull LinearLayoutCompat Response14Layout,
      @NonNull TextView Response14NoText, @NonNull TextView Response14YesText,
      @NonNull LinearLayoutCompat Response15Layout, @NonNull TextView Response15NoText,
      @NonNull TextView Response15YesText, @NonNull LinearLayoutCompat Response16Layout,
      @NonNull TextView Response16NoText, @NonNull TextView Response16YesText,
      @NonNull LinearLayoutCompat Response17Layout, @NonNull TextView Response17NoText,
      @NonNull TextView Response17YesText, @NonNull LinearLayoutCompat Response18Layout,
      @NonNull TextView Response18NoText, @NonNull TextView Response18YesText,
      @NonNull LinearLayoutCompat Response19Layout, @NonNull TextView Response19NoText,
      @NonNull TextView Response19YesText, @NonNull LinearLayoutCompat Response20Layout,
      @NonNull TextView Response20NoText, @NonNull TextView Response20YesText) {
    // Plain assignments with no checks, because bind has already confirmed every argument is
    // non-null.
    this.rootView = rootView;
    this.BottomLayout = BottomLayout;
    this.NextButton = NextButton;
    this.Question11IntroText = Question11IntroText;
    this.Question11Text = Question11Text;
    this.Question12IntroText = Question12IntroText;
    this.Question12Text = Question12Text;
    this.Question13IntroText = Question13IntroText;
    this.Question13Text = Question13Text;
    this.Question14IntroText = Question14IntroText;
    this.Question14Text = Question14Text;
    this.Question15IntroText = Question15IntroText;
    this.Question15Text = Question15Text;
    this.Question16IntroText = Question16IntroText;
    this.Question16Text = Question16Text;
    this.Question17IntroText = Question17IntroText;
    this.Question17Text = Question17Text;
    this.Question18IntroText = Question18IntroText;
    this.Question18Text = Question18Text;
    this.Question19IntroText = Question19IntroText;
    this.Question19Text = Question19Text;
    this.Question20IntroText = Question20IntroText;
    this.Question20Text = Question20Text;
    this.Response11Layout = Response11Layout;
    this.Response11NoText = Response11NoText;
    this.Response11YesText = Response11YesText;
    this.Response12Layout = Response12Layout;
    this.Response12NoText = Response12NoText;
    this.Response12YesText = Response12YesText;
    this.Response13Layout = Response13Layout;
    this.Response13NoText = Response13NoText;
    this.Response13YesText = Response13YesText;
    this.Response14Layout = Response14Layout;
    this.Response14NoText = Response14NoText;
    this.Response14YesText = Response14YesText;
    this.Response15Layout = Response15Layout;
    this.Response15NoText = Response15NoText;
    this.Response15YesText = Response15YesText;
    this.Response16Layout = Response16Layout;
    this.Response16NoText = Response16NoText;
    this.Response16YesText = Response16YesText;
    this.Response17Layout = Response17Layout;
    this.Response17NoText = Response17NoText;
    this.Response17YesText = Response17YesText;
    this.Response18Layout = Response18Layout;
    this.Response18NoText = Response18NoText;
    this.Response18YesText = Response18YesText;
    this.Response19Layout = Response19Layout;
    this.Response19NoText = Response19NoText;
    this.Response19YesText = Response19YesText;
    this.Response20Layout = Response20Layout;
    this.Response20NoText = Response20NoText;
    this.Response20YesText = Response20YesText;
  }

  /**
   * Returns the same RelativeLayout on every call, the view callers place in their UI.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, so its layout_ attributes get no parent to
   * resolve against and the caller must attach the view.
   */
  @NonNull
  public static FragmentLoveTestStep04Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with attachToParent false, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: no check is made here, and
   * parent.addView would then throw a NullPointerException.
   */
  @NonNull
  public static FragmentLoveTestStep04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches, and bind
    // needs the layout's own root. Passing parent still lets the inflater build layout params for
    // the root from the parent's type.
    View root = inflater.inflate(R.layout.fragment_love_test_step04, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation means the view added to parent is exactly the root that
      // bind receives below.
      parent.addView(root);
    }
    // Any missing view makes bind throw, so a layout edit that removes or renames a required id
    // shows up on the first inflate rather than later, when a field is used.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a RelativeLayout holding every
   * required id. Nothing is cached, so each call searches the hierarchy again and builds a new
   * binding.
   */
  @NonNull
  public static FragmentLoveTestStep04Binding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Labeled block used as a single failure exit: each failed lookup breaks out of it, skips the
    // return at its end and falls through to the exception below. Lookups run in order and stop at
    // the first miss. For example, with both Question13Text and Response20YesText absent, id still
    // holds R.id.Question13Text when the block is left, and only that name is reported.
    missingId: {
      id = R.id.BottomLayout;
      // findChildViewById searches the children of rootView for the id and returns null rather
      // than throwing when nothing matches; the result is cast to the declared type on assignment.
      RelativeLayout BottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (BottomLayout == null) {
        // Breaking here leaves id at R.id.BottomLayout. Each assignment to id must therefore come
        // before its lookup; moving one after would report the previous id instead.
        break missingId;
      }

      id = R.id.NextButton;
      AppCompatButton NextButton = ViewBindings.findChildViewById(rootView, id);
      if (NextButton == null) {
        break missingId;
      }

      // Question lookups take the intro text and then the question text for each number, matching
      // the constructor's parameter order.
      id = R.id.Question11IntroText;
      TextView Question11IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question11IntroText == null) {
        break missingId;
      }

      id = R.id.Question11Text;
      TextView Question11Text = ViewBindings.findChildViewById(rootView, id);
      if (Question11Text == null) {
        break missingId;
      }

      id = R.id.Question12IntroText;
      TextView Question12IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question12IntroText == null) {
        break missingId;
      }

      id = R.id.Question12Text;
      TextView Question12Text = ViewBindings.findChildViewById(rootView, id);
      if (Question12Text == null) {
        break missingId;
      }

      id = R.id.Question13IntroText;
      TextView Question13IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question13IntroText == null) {
        break missingId;
      }

      id = R.id.Question13Text;
      TextView Question13Text = ViewBindings.findChildViewById(rootView, id);
      if (Question13Text == null) {
        break missingId;
      }

      id = R.id.Question14IntroText;
      TextView Question14IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question14IntroText == null) {
        break missingId;
      }

      id = R.id.Question14Text;
      TextView Question14Text = ViewBindings.findChildViewById(rootView, id);
      if (Question14Text == null) {
        break missingId;
      }

      id = R.id.Question15IntroText;
      TextView Question15IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question15IntroText == null) {
        break missingId;
      }

      id = R.id.Question15Text;
      TextView Question15Text = ViewBindings.findChildViewById(rootView, id);
      if (Question15Text == null) {
        break missingId;
      }

      id = R.id.Question16IntroText;
      TextView Question16IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question16IntroText == null) {
        break missingId;
      }

      id = R.id.Question16Text;
      TextView Question16Text = ViewBindings.findChildViewById(rootView, id);
      if (Question16Text == null) {
        break missingId;
      }

      id = R.id.Question17IntroText;
      TextView Question17IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question17IntroText == null) {
        break missingId;
      }

      id = R.id.Question17Text;
      TextView Question17Text = ViewBindings.findChildViewById(rootView, id);
      if (Question17Text == null) {
        break missingId;
      }

      id = R.id.Question18IntroText;
      TextView Question18IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question18IntroText == null) {
        break missingId;
      }

      id = R.id.Question18Text;
      TextView Question18Text = ViewBindings.findChildViewById(rootView, id);
      if (Question18Text == null) {
        break missingId;
      }

      id = R.id.Question19IntroText;
      TextView Question19IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question19IntroText == null) {
        break missingId;
      }

      id = R.id.Question19Text;
      TextView Question19Text = ViewBindings.findChildViewById(rootView, id);
      if (Question19Text == null) {
        break missingId;
      }

      id = R.id.Question20IntroText;
      TextView Question20IntroText = ViewBindings.findChildViewById(rootView, id);
      if (Question20IntroText == null) {
        break missingId;
      }

      id = R.id.Question20Text;
      TextView Question20Text = ViewBindings.findChildViewById(rootView, id);
      if (Question20Text == null) {
        break missingId;
      }

      // Response lookups follow the same order as the fields for each number: layout, then No
      // text, then Yes text.
      id = R.id.Response11Layout;
      LinearLayoutCompat Response11Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response11Layout == null) {
        break missingId;
      }

      id = R.id.Response11NoText;
      TextView Response11NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response11NoText == null) {
        break missingId;
      }

      id = R.id.Response11YesText;
      TextView Response11YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response11YesText == null) {
        break missingId;
      }

      id = R.id.Response12Layout;
      LinearLayoutCompat Response12Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response12Layout == null) {
        break missingId;
      }

      id = R.id.Response12NoText;
      TextView Response12NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response12NoText == null) {
        break missingId;
      }

      id = R.id.Response12YesText;
      TextView Response12YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response12YesText == null) {
        break missingId;
      }

      id = R.id.Response13Layout;
      LinearLayoutCompat Response13Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response13Layout == null) {
        break missingId;
      }

      id = R.id.Response13NoText;
      TextView Response13NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response13NoText == null) {
        break missingId;
      }

      id = R.id.Response13YesText;
      TextView Response13YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response13YesText == null) {
        break missingId;
      }

      id = R.id.Response14Layout;
      LinearLayoutCompat Response14Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response14Layout == null) {
        break missingId;
      }

      id = R.id.Response14NoText;
      TextView Response14NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response14NoText == null) {
        break missingId;
      }

      id = R.id.Response14YesText;
      TextView Response14YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response14YesText == null) {
        break missingId;
      }

      id = R.id.Response15Layout;
      LinearLayoutCompat Response15Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response15Layout == null) {
        break missingId;
      }

      id = R.id.Response15NoText;
      TextView Response15NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response15NoText == null) {
        break missingId;
      }

      id = R.id.Response15YesText;
      TextView Response15YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response15YesText == null) {
        break missingId;
      }

      id = R.id.Response16Layout;
      LinearLayoutCompat Response16Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response16Layout == null) {
        break missingId;
      }

      id = R.id.Response16NoText;
      TextView Response16NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response16NoText == null) {
        break missingId;
      }

      id = R.id.Response16YesText;
      TextView Response16YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response16YesText == null) {
        break missingId;
      }

      id = R.id.Response17Layout;
      LinearLayoutCompat Response17Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response17Layout == null) {
        break missingId;
      }

      id = R.id.Response17NoText;
      TextView Response17NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response17NoText == null) {
        break missingId;
      }

      id = R.id.Response17YesText;
      TextView Response17YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response17YesText == null) {
        break missingId;
      }

      id = R.id.Response18Layout;
      LinearLayoutCompat Response18Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response18Layout == null) {
        break missingId;
      }

      id = R.id.Response18NoText;
      TextView Response18NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response18NoText == null) {
        break missingId;
      }

      id = R.id.Response18YesText;
      TextView Response18YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response18YesText == null) {
        break missingId;
      }

      id = R.id.Response19Layout;
      LinearLayoutCompat Response19Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response19Layout == null) {
        break missingId;
      }

      id = R.id.Response19NoText;
      TextView Response19NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response19NoText == null) {
        break missingId;
      }

      id = R.id.Response19YesText;
      TextView Response19YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response19YesText == null) {
        break missingId;
      }

      id = R.id.Response20Layout;
      LinearLayoutCompat Response20Layout = ViewBindings.findChildViewById(rootView, id);
      if (Response20Layout == null) {
        break missingId;
      }

      id = R.id.Response20NoText;
      TextView Response20NoText = ViewBindings.findChildViewById(rootView, id);
      if (Response20NoText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 52 required child views were found.
      id = R.id.Response20YesText;
      TextView Response20YesText = ViewBindings.findChildViewById(rootView, id);
      if (Response20YesText == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if rootView is not a RelativeLayout, even when every
      // child lookup succeeded.
      return new FragmentLoveTestStep04Binding((RelativeLayout) rootView, BottomLayout, NextButton,
          Question11IntroText, Question11Text, Question12IntroText, Question12Text,
          Question13IntroText, Question13Text, Question14IntroText, Question14Text,
          Question15IntroText, Question15Text, Question16IntroText, Question16Text,
          Question17IntroText, Question17Text, Question18IntroText, Question18Text,
          Question19IntroText, Question19Text, Question20IntroText, Question20Text, Response11Layout,
          Response11NoText, Response11YesText, Response12Layout, Response12NoText, Response12YesText,
          Response13Layout, Response13NoText, Response13YesText, Response14Layout, Response14NoText,
          Response14YesText, Response15Layout, Response15NoText, Response15YesText, Response16Layout,
          Response16NoText, Response16YesText, Response17Layout, Response17NoText, Response17YesText,
          Response18Layout, Response18NoText, Response18YesText, Response19Layout, Response19NoText,
          Response19YesText, Response20Layout, Response20NoText, Response20YesText);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here reports the bad layout at bind time, and callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
