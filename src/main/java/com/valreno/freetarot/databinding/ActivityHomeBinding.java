/*
 * Holds typed references to the views of the activity_home layout, so callers don't repeat id
 * lookups. Callers get an instance from one of the inflate overloads, which build the tree from
 * that layout and hand its root to bind, or they call bind directly on a tree they already hold.
 * bind finds each required view by id below that root and throws, naming the first view it cannot
 * find. Otherwise it passes the root and every view, in a fixed order, to the private constructor.
 * Every reference is final and set once, so an instance never changes after it is built.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valreno.freetarot.R;

/**
 * Exposes the root plus 44 child views of activity_home: LinearLayoutCompat containers, ImageViews
 * and TextViews. getRoot returns the top FrameLayout of the tree.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat BannerLayout;

  /**
   * Most names come in Image/Text pairs that share a prefix, and several prefixes also have a
   * LinearLayoutCompat ending in Layout. Each field's R.id constant in bind must name an id
   * present in activity_home, so renaming an id there means renaming the field, the parameter and
   * the lookup together.
   */
  @NonNull
  public final ImageView DailyCardImage;

  @NonNull
  public final TextView DailyCardText;

  @NonNull
  public final ImageView DailyDestinyImage;

  @NonNull
  public final LinearLayoutCompat DailyDestinyLayout;

  @NonNull
  public final TextView DailyDestinyText;

  /**
   * Declared as a TextView, unlike the ImageView fields beside it. bind looks it up with that
   * type, so the view under this id must be a TextView or a subclass.
   */
  @NonNull
  public final TextView DailyHoroscopeIcon;

  @NonNull
  public final ImageView DailyHoroscopeImage;

  @NonNull
  public final LinearLayoutCompat DailyHoroscopeLayout;

  @NonNull
  public final TextView DailyHoroscopeText;

  @NonNull
  public final ImageView DailyTarotImage;

  @NonNull
  public final TextView DailyTarotText;

  @NonNull
  public final LinearLayoutCompat HeaderLayout;

  @NonNull
  public final ImageView HoroscopeMatchImage;

  @NonNull
  public final TextView HoroscopeMatchText;

  @NonNull
  public final ImageView LoveQuizImage;

  @NonNull
  public final TextView LoveQuizText;

  @NonNull
  public final ImageView LoveTarotImage;

  @NonNull
  public final TextView LoveTarotText;

  @NonNull
  public final ImageView LuckyNumbersImage;

  @NonNull
  public final TextView LuckyNumbersText;

  @NonNull
  public final ImageView MarseilleTarotImage;

  @NonNull
  public final TextView MarseilleTarotText;

  @NonNull
  public final ImageView MoneyTarotImage;

  @NonNull
  public final TextView MoneyTarotText;

  /**
   * SettingsImage, SubtitleText and TitleText stand alone without a paired Image or Text field.
   */
  @NonNull
  public final ImageView SettingsImage;

  @NonNull
  public final TextView SubtitleText;

  @NonNull
  public final ImageView ThreeCardsTarotImage;

  @NonNull
  public final TextView ThreeCardsTarotText;

  @NonNull
  public final TextView TitleText;

  @NonNull
  public final ImageView TodayHoroscopeImage;

  @NonNull
  public final LinearLayoutCompat TodayHoroscopeLayout;

  @NonNull
  public final TextView TodayHoroscopeText;

  @NonNull
  public final ImageView TomorrowHoroscopeImage;

  @NonNull
  public final LinearLayoutCompat TomorrowHoroscopeLayout;

  @NonNull
  public final TextView TomorrowHoroscopeText;

  @NonNull
  public final ImageView YearlyHoroscopeImage;

  @NonNull
  public final LinearLayoutCompat YearlyHoroscopeLayout;

  @NonNull
  public final TextView YearlyHoroscopeText;

  @NonNull
  public final ImageView YesNoTarotImage;

  @NonNull
  public final TextView YesNoTarotText;

  @NonNull
  public final ImageView YesterdayHoroscopeImage;

  @NonNull
  public final LinearLayoutCompat YesterdayHoroscopeLayout;

  @NonNull
  public final TextView YesterdayHoroscopeText;

  /**
   * Takes the root followed by all 44 views as positional arguments. Many share a type, so bind
   * must pass them in exactly this order: swapping two ImageView arguments still compiles but
   * wires each field to the other's view.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat BannerLayout, @NonNull ImageView DailyCardImage,
      @NonNull TextView DailyCardText, @NonNull ImageView DailyDestinyImage,
      @NonNull LinearLayoutCompat DailyDestinyLayout, @NonNull TextView DailyDestinyText,
      @NonNull TextView DailyHoroscopeIcon, @NonNull ImageView DailyHoroscopeImage,
      @NonNull LinearLayoutCompat DailyHoroscopeLayout, @NonNull TextView DailyHoroscopeText,
      @NonNull ImageView DailyTarotImage, @NonNull TextView DailyTarotText,
      @NonNull LinearLayoutCompat HeaderLayout, @NonNull ImageView HoroscopeMatchImage,
      @NonNull TextView HoroscopeMatchText, @NonNull ImageView LoveQuizImage,
      @NonNull TextView LoveQuizText, @NonNull ImageView LoveTarotImage,
      @NonNull TextView LoveTarotText, @NonNull ImageView LuckyNumbersImage,
      @NonNull TextView LuckyNumbersText, @NonNull ImageView MarseilleTarotImage,
      @NonNull TextView MarseilleTarotText, @NonNull ImageView MoneyTarotImage,
      @NonNull TextView MoneyTarotText, @NonNull ImageView SettingsImage,
      @NonNull TextView SubtitleText, @NonNull ImageView ThreeCardsTarotImage,
      @NonNull TextView ThreeCardsTarotText, @NonNull TextView TitleText,
      @NonNull ImageView TodayHoroscopeImage, @NonNull LinearLayoutCompat TodayHoroscopeLayout,
      @NonNull TextView TodayHoroscopeText, @NonNull ImageView TomorrowHoroscopeImage,
      @NonNull LinearLayoutCompat TomorrowHoroscopeLayout, @NonNull TextView TomorrowHoroscopeText,
      @NonNull ImageView YearlyHoroscopeImage, @NonNull LinearLayoutCompat YearlyHoroscopeLayout,
      @NonNull TextView YearlyHoroscopeText, @NonNull ImageView YesNoTarotImage,
      @NonNull TextView YesNoTarotText, @NonNull ImageView YesterdayHoroscopeImage,
      @NonNull LinearLayoutCompat YesterdayHoroscopeLayout,
      @NonNull TextView YesterdayHoroscopeText) {
    // Only stores the references and checks nothing, so the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.BannerLayout = BannerLayout;
    this.DailyCardImage = DailyCardImage;
    this.DailyCardText = DailyCardText;
    this.DailyDestinyImage = DailyDestinyImage;
    this.DailyDestinyLayout = DailyDestinyLayout;
    this.DailyDestinyText = DailyDestinyText;
    this.DailyHoroscopeIcon = DailyHoroscopeIcon;
    this.DailyHoroscopeImage = DailyHoroscopeImage;
    this.DailyHoroscopeLayout = DailyHoroscopeLayout;
    this.DailyHoroscopeText = DailyHoroscopeText;
    this.DailyTarotImage = DailyTarotImage;
    this.DailyTarotText = DailyTarotText;
    this.HeaderLayout = HeaderLayout;
    this.HoroscopeMatchImage = HoroscopeMatchImage;
    this.HoroscopeMatchText = HoroscopeMatchText;
    this.LoveQuizImage = LoveQuizImage;
    this.LoveQuizText = LoveQuizText;
    this.LoveTarotImage = LoveTarotImage;
    this.LoveTarotText = LoveTarotText;
    this.LuckyNumbersImage = LuckyNumbersImage;
    this.LuckyNumbersText = LuckyNumbersText;
    this.MarseilleTarotImage = MarseilleTarotImage;
    this.MarseilleTarotText = MarseilleTarotText;
    this.MoneyTarotImage = MoneyTarotImage;
    this.MoneyTarotText = MoneyTarotText;
    this.SettingsImage = SettingsImage;
    this.SubtitleText = SubtitleText;
    this.ThreeCardsTarotImage = ThreeCardsTarotImage;
    this.ThreeCardsTarotText = ThreeCardsTarotText;
    this.TitleText = TitleText;
    this.TodayHoroscopeImage = TodayHoroscopeImage;
    this.TodayHoroscopeLayout = TodayHoroscopeLayout;
    this.TodayHoroscopeText = TodayHoroscopeText;
    this.TomorrowHoroscopeImage = TomorrowHoroscopeImage;
    this.TomorrowHoroscopeLayout = TomorrowHoroscopeLayout;
    this.TomorrowHoroscopeText = TomorrowHoroscopeText;
    this.YearlyHoroscopeImage = YearlyHoroscopeImage;
    this.YearlyHoroscopeLayout = YearlyHoroscopeLayout;
    this.YearlyHoroscopeText = YearlyHoroscopeText;
    this.YesNoTarotImage = YesNoTarotImage;
    this.YesNoTarotText = YesNoTarotText;
    this.YesterdayHoroscopeImage = YesterdayHoroscopeImage;
    this.YesterdayHoroscopeLayout = YesterdayHoroscopeLayout;
    this.YesterdayHoroscopeText = YesterdayHoroscopeText;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same object bind received, already cast to FrameLayout there.
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no container to build layout parameters
   * from, and the new tree is left unattached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to LayoutInflater only so it can build the root's layout
   * parameters; any attaching happens here, after inflation.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching. That way it returns the layout's own root
    // rather than parent, which bind needs both to search for the child views and to cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView. The view is
    // added before bind runs, so if bind then throws, the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares one lookup path with callers that pass their own tree to bind.
    return bind(root);
  }

  /**
   * Accepts any already built tree whose root is a FrameLayout with all 44 ids below it. It either
   * returns a complete binding or throws; it never returns one with fields left unset.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with break,
    // skipping the constructor; leaving the block normally only happens by returning. id is set
    // before each lookup, so after a break it holds the failing id. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      // findChildViewById searches the views below rootView. Assigning its generic result to a
      // typed local casts it, so a view found under this id but of another class throws
      // ClassCastException instead of yielding null.
      id = R.id.BannerLayout;
      LinearLayoutCompat BannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (BannerLayout == null) {
        break missingId;
      }

      id = R.id.DailyCardImage;
      ImageView DailyCardImage = ViewBindings.findChildViewById(rootView, id);
      if (DailyCardImage == null) {
        break missingId;
      }

      id = R.id.DailyCardText;
      TextView DailyCardText = ViewBindings.findChildViewById(rootView, id);
      if (DailyCardText == null) {
        break missingId;
      }

      id = R.id.DailyDestinyImage;
      ImageView DailyDestinyImage = ViewBindings.findChildViewById(rootView, id);
      if (DailyDestinyImage == null) {
        break missingId;
      }

      id = R.id.DailyDestinyLayout;
      LinearLayoutCompat DailyDestinyLayout = ViewBindings.findChildViewById(rootView, id);
      if (DailyDestinyLayout == null) {
        break missingId;
      }

      id = R.id.DailyDestinyText;
      TextView DailyDestinyText = ViewBindings.findChildViewById(rootView, id);
      if (DailyDestinyText == null) {
        break missingId;
      }

      // Looked up as a TextView to match its field type; an ImageView under this id would fail the
      // cast.
      id = R.id.DailyHoroscopeIcon;
      TextView DailyHoroscopeIcon = ViewBindings.findChildViewById(rootView, id);
      if (DailyHoroscopeIcon == null) {
        break missingId;
      }

      id = R.id.DailyHoroscopeImage;
      ImageView DailyHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (DailyHoroscopeImage == null) {
        break missingId;
      }

      id = R.id.DailyHoroscopeLayout;
      LinearLayoutCompat DailyHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (DailyHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.DailyHoroscopeText;
      TextView DailyHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (DailyHoroscopeText == null) {
        break missingId;
      }

      id = R.id.DailyTarotImage;
      ImageView DailyTarotImage = ViewBindings.findChildViewById(rootView, id);
      if (DailyTarotImage == null) {
        break missingId;
      }

      id = R.id.DailyTarotText;
      TextView DailyTarotText = ViewBindings.findChildViewById(rootView, id);
      if (DailyTarotText == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order, which is alphabetical by name.
      // Putting a new entry at its alphabetical place here and in the constructor call keeps the
      // two easy to compare.
      id = R.id.HeaderLayout;
      LinearLayoutCompat HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.HoroscopeMatchImage;
      ImageView HoroscopeMatchImage = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeMatchImage == null) {
        break missingId;
      }

      id = R.id.HoroscopeMatchText;
      TextView HoroscopeMatchText = ViewBindings.findChildViewById(rootView, id);
      if (HoroscopeMatchText == null) {
        break missingId;
      }

      id = R.id.LoveQuizImage;
      ImageView LoveQuizImage = ViewBindings.findChildViewById(rootView, id);
      if (LoveQuizImage == null) {
        break missingId;
      }

      id = R.id.LoveQuizText;
      TextView LoveQuizText = ViewBindings.findChildViewById(rootView, id);
      if (LoveQuizText == null) {
        break missingId;
      }

      id = R.id.LoveTarotImage;
      ImageView LoveTarotImage = ViewBindings.findChildViewById(rootView, id);
      if (LoveTarotImage == null) {
        break missingId;
      }

      id = R.id.LoveTarotText;
      TextView LoveTarotText = ViewBindings.findChildViewById(rootView, id);
      if (LoveTarotText == null) {
        break missingId;
      }

      id = R.id.LuckyNumbersImage;
      ImageView LuckyNumbersImage = ViewBindings.findChildViewById(rootView, id);
      if (LuckyNumbersImage == null) {
        break missingId;
      }

      id = R.id.LuckyNumbersText;
      TextView LuckyNumbersText = ViewBindings.findChildViewById(rootView, id);
      if (LuckyNumbersText == null) {
        break missingId;
      }

      id = R.id.MarseilleTarotImage;
      ImageView MarseilleTarotImage = ViewBindings.findChildViewById(rootView, id);
      if (MarseilleTarotImage == null) {
        break missingId;
      }

      id = R.id.MarseilleTarotText;
      TextView MarseilleTarotText = ViewBindings.findChildViewById(rootView, id);
      if (MarseilleTarotText == null) {
        break missingId;
      }

      id = R.id.MoneyTarotImage;
      ImageView MoneyTarotImage = ViewBindings.findChildViewById(rootView, id);
      if (MoneyTarotImage == null) {
        break missingId;
      }

      id = R.id.MoneyTarotText;
      TextView MoneyTarotText = ViewBindings.findChildViewById(rootView, id);
      if (MoneyTarotText == null) {
        break missingId;
      }

      id = R.id.SettingsImage;
      ImageView SettingsImage = ViewBindings.findChildViewById(rootView, id);
      if (SettingsImage == null) {
        break missingId;
      }

      id = R.id.SubtitleText;
      TextView SubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (SubtitleText == null) {
        break missingId;
      }

      id = R.id.ThreeCardsTarotImage;
      ImageView ThreeCardsTarotImage = ViewBindings.findChildViewById(rootView, id);
      if (ThreeCardsTarotImage == null) {
        break missingId;
      }

      id = R.id.ThreeCardsTarotText;
      TextView ThreeCardsTarotText = ViewBindings.findChildViewById(rootView, id);
      if (ThreeCardsTarotText == null) {
        break missingId;
      }

      id = R.id.TitleText;
      TextView TitleText = ViewBindings.findChildViewById(rootView, id);
      if (TitleText == null) {
        break missingId;
      }

      id = R.id.TodayHoroscopeImage;
      ImageView TodayHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (TodayHoroscopeImage == null) {
        break missingId;
      }

      // Each horoscope group with a Layout field is looked up as Image, Layout, Text in turn, the
      // same order the constructor expects.
      id = R.id.TodayHoroscopeLayout;
      LinearLayoutCompat TodayHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TodayHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.TodayHoroscopeText;
      TextView TodayHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (TodayHoroscopeText == null) {
        break missingId;
      }

      id = R.id.TomorrowHoroscopeImage;
      ImageView TomorrowHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (TomorrowHoroscopeImage == null) {
        break missingId;
      }

      id = R.id.TomorrowHoroscopeLayout;
      LinearLayoutCompat TomorrowHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (TomorrowHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.TomorrowHoroscopeText;
      TextView TomorrowHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (TomorrowHoroscopeText == null) {
        break missingId;
      }

      id = R.id.YearlyHoroscopeImage;
      ImageView YearlyHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (YearlyHoroscopeImage == null) {
        break missingId;
      }

      id = R.id.YearlyHoroscopeLayout;
      LinearLayoutCompat YearlyHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (YearlyHoroscopeLayout == null) {
        break missingId;
      }

      id = R.id.YearlyHoroscopeText;
      TextView YearlyHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (YearlyHoroscopeText == null) {
        break missingId;
      }

      id = R.id.YesNoTarotImage;
      ImageView YesNoTarotImage = ViewBindings.findChildViewById(rootView, id);
      if (YesNoTarotImage == null) {
        break missingId;
      }

      id = R.id.YesNoTarotText;
      TextView YesNoTarotText = ViewBindings.findChildViewById(rootView, id);
      if (YesNoTarotText == null) {
        break missingId;
      }

      id = R.id.YesterdayHoroscopeImage;
      ImageView YesterdayHoroscopeImage = ViewBindings.findChildViewById(rootView, id);
      if (YesterdayHoroscopeImage == null) {
        break missingId;
      }

      id = R.id.YesterdayHoroscopeLayout;
      LinearLayoutCompat YesterdayHoroscopeLayout = ViewBindings.findChildViewById(rootView, id);
      if (YesterdayHoroscopeLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 44 views were found.
      id = R.id.YesterdayHoroscopeText;
      TextView YesterdayHoroscopeText = ViewBindings.findChildViewById(rootView, id);
      if (YesterdayHoroscopeText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, and a root that is not a
      // FrameLayout throws ClassCastException. The arguments must stay in the constructor's order,
      // since same-typed ones can be swapped without a compile error.
      return new ActivityHomeBinding((FrameLayout) rootView, BannerLayout, DailyCardImage,
          DailyCardText, DailyDestinyImage, DailyDestinyLayout, DailyDestinyText, DailyHoroscopeIcon,
          DailyHoroscopeImage, DailyHoroscopeLayout, DailyHoroscopeText, DailyTarotImage,
          DailyTarotText, HeaderLayout, HoroscopeMatchImage, HoroscopeMatchText, LoveQuizImage,
          LoveQuizText, LoveTarotImage, LoveTarotText, LuckyNumbersImage, LuckyNumbersText,
          MarseilleTarotImage, MarseilleTarotText, MoneyTarotImage, MoneyTarotText, SettingsImage,
          SubtitleText, ThreeCardsTarotImage, ThreeCardsTarotText, TitleText, TodayHoroscopeImage,
          TodayHoroscopeLayout, TodayHoroscopeText, TomorrowHoroscopeImage,
          TomorrowHoroscopeLayout, TomorrowHoroscopeText, YearlyHoroscopeImage,
          YearlyHoroscopeLayout, YearlyHoroscopeText, YesNoTarotImage, YesNoTarotText,
          YesterdayHoroscopeImage, YesterdayHoroscopeLayout, YesterdayHoroscopeText);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // full package:type/entry form: if BannerLayout was missing, this is
    // com.valreno.freetarot:id/BannerLayout. It throws Resources.NotFoundException instead if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The local missingId does not clash with the label of the same name, because Java keeps
    // labels and variables apart. Callers see a NullPointerException whose message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
