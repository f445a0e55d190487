/*
 * Holds direct references to the views of the activity_language_select layout, so callers reach
 * them through fields instead of looking them up again. inflate builds the view tree from the
 * layout and hands its root to bind, and bind can also be called on a tree built elsewhere. bind
 * looks up each required child id in a fixed order and wraps the fl_action_bar view in its own
 * ActionBarBinding. It then passes everything to the private constructor, which only stores the
 * references. The first id that cannot be found ends bind with a NullPointerException naming that
 * id, so no binding object is ever created while a required view is missing.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.mine.R;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the LinearLayout that bind received.
 * Every field is final and is set once by the constructor, so a binding always points at one fixed
 * view tree.
 */
public final class ActivityLanguageSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reached only through getRoot. bind casts its argument to
   * LinearLayout instead of searching for it by id, so this is the view handed to bind, not one of
   * its children.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in groups that share a name prefix: an ImageView ending in CheckedIv, a
   * LinearLayout ending in Ll, and two TextViews named languageX and languageXLabel. They are
   * declared in alphabetical order of field name, so the four members of a group are not next to
   * each other.
   */
  @NonNull
  public final ImageView arabiaCheckedIv;

  /**
   * Found by its own id, separately from arabiaCheckedIv. Nothing here checks whether one of these
   * views sits inside the other, so any nesting comes only from the layout resource.
   */
  @NonNull
  public final LinearLayout arabiaLl;

  @NonNull
  public final ImageView bengaliCheckedIv;

  @NonNull
  public final LinearLayout bengaliLl;

  @NonNull
  public final ImageView croatianCheckedIv;

  @NonNull
  public final LinearLayout croatianLl;

  @NonNull
  public final ImageView czechCheckedIv;

  @NonNull
  public final LinearLayout czechLl;

  @NonNull
  public final ImageView englishCheckedIv;

  @NonNull
  public final LinearLayout englishLl;

  /**
   * Unlike the other fields, this is a nested binding and not a view. bind finds the fl_action_bar
   * view and passes it to ActionBarBinding.bind, so views inside the action bar are reached
   * through this object's own fields.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * The follow group has no plain languageFollow TextView. Its text fields are languageFollowLabel
   * and languageFollowSystem, so code that builds field or id names from a prefix must handle this
   * group separately.
   */
  @NonNull
  public final ImageView followCheckedIv;

  @NonNull
  public final LinearLayout followLl;

  @NonNull
  public final ImageView frenchCheckedIv;

  @NonNull
  public final LinearLayout frenchLl;

  @NonNull
  public final ImageView germanCheckedIv;

  @NonNull
  public final LinearLayout germanLl;

  @NonNull
  public final ImageView gilgisCheckedIv;

  @NonNull
  public final LinearLayout gilgisLl;

  @NonNull
  public final ImageView hindiCheckedIv;

  @NonNull
  public final LinearLayout hindiLl;

  @NonNull
  public final ImageView indonesiaCheckedIv;

  @NonNull
  public final LinearLayout indonesiaLl;

  @NonNull
  public final ImageView koreaCheckedIv;

  @NonNull
  public final LinearLayout koreaLl;

  /**
   * The TextViews are grouped together by field name, so languageArabia and languageArabiaLabel
   * sit here, far from arabiaCheckedIv and arabiaLl. The constructor and bind keep this same
   * order.
   */
  @NonNull
  public final TextView languageArabia;

  @NonNull
  public final TextView languageArabiaLabel;

  @NonNull
  public final TextView languageBengali;

  @NonNull
  public final TextView languageBengaliLabel;

  @NonNull
  public final TextView languageCroatian;

  @NonNull
  public final TextView languageCroatianLabel;

  @NonNull
  public final TextView languageCzech;

  @NonNull
  public final TextView languageCzechLabel;

  @NonNull
  public final TextView languageEnglish;

  @NonNull
  public final TextView languageEnglishLabel;

  /**
   * Label sorts before System, so within the follow group this field, and its id
   * language_follow_label, comes first in the constructor and in bind.
   */
  @NonNull
  public final TextView languageFollowLabel;

  @NonNull
  public final TextView languageFollowSystem;

  @NonNull
  public final TextView languageFrench;

  @NonNull
  public final TextView languageFrenchLabel;

  @NonNull
  public final TextView languageGerman;

  @NonNull
  public final TextView languageGermanLabel;

  @NonNull
  public final TextView languageGilgis;

  @NonNull
  public final TextView languageGilgisLabel;

  @NonNull
  public final TextView languageHindi;

  @NonNull
  public final TextView languageHindiLabel;

  @NonNull
  public final TextView languageIndonesia;

  @NonNull
  public final TextView languageIndonesiaLabel;

  @NonNull
  public final TextView languageKorea;

  @NonNull
  public final TextView languageKoreaLabel;

  @NonNull
  public final TextView languagePersian;

  @NonNull
  public final TextView languagePersianLabel;

  @NonNull
  public final TextView languagePortuguese;

  @NonNull
  public final TextView languagePortugueseLabel;

  @NonNull
  public final TextView languageRussian;

  @NonNull
  public final TextView languageRussianLabel;

  /**
   * The simplified group breaks the naming pattern. Its TextViews are languageSimplifiedChinese
   * and languageSimplifiedLabel, while its ImageView and LinearLayout use the shorter simplified
   * prefix.
   */
  @NonNull
  public final TextView languageSimplifiedChinese;

  @NonNull
  public final TextView languageSimplifiedLabel;

  @NonNull
  public final TextView languageSpanish;

  @NonNull
  public final TextView languageSpanishLabel;

  @NonNull
  public final TextView languageSwedish;

  @NonNull
  public final TextView languageSwedishLabel;

  /**
   * The traditional group pairs languageTraditionalChinese with languageTrditionalLabel. The label
   * is bound from the id language_trditional_label under exactly that spelling, so the layout's id
   * must match it or bind fails on that lookup.
   */
  @NonNull
  public final TextView languageTraditionalChinese;

  @NonNull
  public final TextView languageTrditionalLabel;

  @NonNull
  public final TextView languageTurkish;

  @NonNull
  public final TextView languageTurkishLabel;

  @NonNull
  public final TextView languageUzbek;

  @NonNull
  public final TextView languageUzbekLabel;

  @NonNull
  public final TextView languageVietnam;

  @NonNull
  public final TextView languageVietnamLabel;

  /**
   * The ImageView and LinearLayout groups continue here after all the TextViews, from persian
   * through vietnam. With the twelve groups before the TextViews, counting follow, this gives 22
   * CheckedIv fields and 22 Ll fields.
   */
  @NonNull
  public final ImageView persianCheckedIv;

  @NonNull
  public final LinearLayout persianLl;

  @NonNull
  public final ImageView portugueseCheckedIv;

  @NonNull
  public final LinearLayout portugueseLl;

  @NonNull
  public final ImageView russianCheckedIv;

  @NonNull
  public final LinearLayout russianLl;

  @NonNull
  public final ImageView simplifiedCheckedIv;

  @NonNull
  public final LinearLayout simplifiedLl;

  @NonNull
  public final ImageView spanishCheckedIv;

  @NonNull
  public final LinearLayout spanishLl;

  @NonNull
  public final ImageView swedishCheckedIv;

  @NonNull
  public final LinearLayout swedishLl;

  @NonNull
  public final ImageView traditionalCheckedIv;

  @NonNull
  public final LinearLayout traditionalLl;

  @NonNull
  public final ImageView turkishCheckedIv;

  @NonNull
  public final LinearLayout turkishLl;

  @NonNull
  public final ImageView uzbekCheckedIv;

  @NonNull
  public final LinearLayout uzbekLl;

  @NonNull
  public final ImageView vietnamCheckedIv;

  /**
   * Last field in order, and bind also looks it up last. A layout that lacks only this view still
   * runs every earlier lookup before bind fails.
   */
  @NonNull
  public final LinearLayout vietnamLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor only stores the arguments and does no lookups or checks of its own. Many
   * neighbouring parameters share a type, so swapping two of them still compiles. Adding a view
   * means changing the fields, this parameter list, the assignments and the call in bind together,
   * with positions kept aligned.
   */
  private ActivityLanguageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arabiaCheckedIv, @NonNull LinearLayout arabiaLl,
      @NonNull ImageView bengaliCheckedIv, @NonNull LinearLayout bengaliLl,
      @NonNull ImageView croatianCheckedIv, @NonNull LinearLayout croatianLl,
      @NonNull ImageView czechCheckedIv, @NonNull LinearLayout czechLl,
      @NonNull ImageView englishCheckedIv, @NonNull LinearLayout englishLl,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView followCheckedIv,
      @NonNull LinearLayout followLl, @NonNull ImageView frenchCheckedIv,
      @NonNull LinearLayout frenchLl, @NonNull ImageView germanCheckedIv,
      @NonNull LinearLayout germanLl, @NonNull ImageView gilgisCheckedIv,
      @NonNull LinearLayout gilgisLl, @NonNull ImageView hindiCheckedIv,
      @NonNull LinearLayout hindiLl, @NonNull ImageView indonesiaCheckedIv,
      @NonNull LinearLayout indonesiaLl, @NonNull ImageView koreaCheckedIv,
      @NonNull LinearLayout koreaLl, @NonNull TextView languageArabia,
      @NonNull TextView languageArabiaLabel, @NonNull TextView languageBengali,
      @NonNull TextView languageBengaliLabel, @NonNull TextView languageCroatian,
      @NonNull TextView languageCroatianLabel, @NonNull TextView languageCzech,
      @NonNull TextView languageCzechLabel, @NonNull TextView languageEnglish,
      @NonNull TextView languageEnglishLabel, @NonNull TextView languageFollowLabel,
      @NonNull TextView languageFollowSystem, @NonNull TextView languageFrench,
      @NonNull TextView languageFrenchLabel, @NonNull TextView languageGerman,
      @NonNull TextView languageGermanLabel, @NonNull TextView languageGilgis,
      @NonNull TextView languageGilgisLabel, @NonNull TextView languageHindi,
      @NonNull TextView languageHindiLabel, @NonNull TextView languageIndonesia,
      @NonNull TextView languageIndonesiaLabel, @NonNull TextView languageKorea,
      @NonNull TextView languageKoreaLabel, @NonNull TextView languagePersian,
      @NonNull TextView languagePersianLabel, @NonNull TextView languagePortuguese,
      @NonNull TextView languagePortugueseLabel, @NonNull TextView languageRussian,
      @NonNull TextView languageRussianLabel, @NonNull TextView languageSimplifiedChinese,
      @NonNull TextView languageSimplifiedLabel, @NonNull TextView languageSpanish,
      @NonNull TextView languageSpanishLabel, @NonNull TextView languageSwedish,
      @NonNull TextView languageSwedishLabel, @NonNull TextView languageTraditionalChinese,
      @NonNull TextView languageTrditionalLabel, @NonNull TextView languageTurkish,
      @NonNull TextView languageTurkishLabel, @NonNull TextView languageUzbek,
      @NonNull TextView languageUzbekLabel, @NonNull TextView languageVietnam,
      @NonNull TextView languageVietnamLabel, @NonNull ImageView persianCheckedIv,
      @NonNull LinearLayout persianLl, @NonNull ImageView portugueseCheckedIv,
      @NonNull LinearLayout portugueseLl, @NonNull ImageView russianCheckedIv,
      @NonNull LinearLayout russianLl, @NonNull ImageView simplifiedCheckedIv,
      @NonNull LinearLayout simplifiedLl, @NonNull ImageView spanishCheckedIv,
      @NonNull LinearLayout spanishLl, @NonNull ImageView swedishCheckedIv,
      @NonNull LinearLayout swedishLl, @NonNull ImageView traditionalCheckedIv,
      @NonNull LinearLayout traditionalLl, @NonNull ImageView turkishCheckedIv,
      @NonNull LinearLayout turkishLl, @NonNull ImageView uzbekCheckedIv,
      @NonNull LinearLayout uzbekLl, @NonNull ImageView vietnamCheckedIv,
      @NonNull LinearLayout vietnamLl) {
    // rootView is stored as given and was not found by id. It is the same object that bind
    // received and cast.
    this.rootView = rootView;
    this.arabiaCheckedIv = arabiaCheckedIv;
    this.arabiaLl = arabiaLl;
    this.bengaliCheckedIv = bengaliCheckedIv;
    this.bengaliLl = bengaliLl;
    this.croatianCheckedIv = croatianCheckedIv;
    this.croatianLl = croatianLl;
    this.czechCheckedIv = czechCheckedIv;
    this.czechLl = czechLl;
    this.englishCheckedIv = englishCheckedIv;
    this.englishLl = englishLl;
    // The nested binding is stored, not the raw fl_action_bar view. No field here keeps that raw
    // view.
    this.flActionBar = flActionBar;
    this.followCheckedIv = followCheckedIv;
    this.followLl = followLl;
    this.frenchCheckedIv = frenchCheckedIv;
    this.frenchLl = frenchLl;
    this.germanCheckedIv = germanCheckedIv;
    this.germanLl = germanLl;
    this.gilgisCheckedIv = gilgisCheckedIv;
    this.gilgisLl = gilgisLl;
    this.hindiCheckedIv = hindiCheckedIv;
    this.hindiLl = hindiLl;
    this.indonesiaCheckedIv = indonesiaCheckedIv;
    this.indonesiaLl = indonesiaLl;
    this.koreaCheckedIv = koreaCheckedIv;
    this.koreaLl = koreaLl;
    this.languageArabia = languageArabia;
    this.languageArabiaLabel = languageArabiaLabel;
    this.languageBengali = languageBengali;
    this.languageBengaliLabel = languageBengaliLabel;
    this.languageCroatian = languageCroatian;
    this.languageCroatianLabel = languageCroatianLabel;
    this.languageCzech = languageCzech;
    this.languageCzechLabel = languageCzechLabel;
    this.languageEnglish = languageEnglish;
    this.languageEnglishLabel = languageEnglishLabel;
    this.languageFollowLabel = languageFollowLabel;
    this.languageFollowSystem = languageFollowSystem;
    this.languageFrench = languageFrench;
    this.languageFrenchLabel = languageFrenchLabel;
    this.languageGerman = languageGerman;
    this.languageGermanLabel = languageGermanLabel;
    this.languageGilgis = languageGilgis;
    this.languageGilgisLabel = languageGilgisLabel;
    this.languageHindi = languageHindi;
    this.languageHindiLabel = languageHindiLabel;
    this.languageIndonesia = languageIndonesia;
    this.languageIndonesiaLabel = languageIndonesiaLabel;
    this.languageKorea = languageKorea;
    this.languageKoreaLabel = languageKoreaLabel;
    this.languagePersian = languagePersian;
    this.languagePersianLabel = languagePersianLabel;
    this.languagePortuguese = languagePortuguese;
    this.languagePortugueseLabel = languagePortugueseLabel;
    this.languageRussian = languageRussian;
    this.languageRussianLabel = languageRussianLabel;
    this.languageSimplifiedChinese = languageSimplifiedChinese;
    this.languageSimplifiedLabel = languageSimplifiedLabel;
    this.languageSpanish = languageSpanish;
    this.languageSpanishLabel = languageSpanishLabel;
    this.languageSwedish = languageSwedish;
    this.languageSwedishLabel = languageSwedishLabel;
    this.languageTraditionalChinese = languageTraditionalChinese;
    this.languageTrditionalLabel = languageTrditionalLabel;
    this.languageTurkish = languageTurkish;
    this.languageTurkishLabel = languageTurkishLabel;
    this.languageUzbek = languageUzbek;
    this.languageUzbekLabel = languageUzbekLabel;
    this.languageVietnam = languageVietnam;
    this.languageVietnamLabel = languageVietnamLabel;
    this.persianCheckedIv = persianCheckedIv;
    this.persianLl = persianLl;
    this.portugueseCheckedIv = portugueseCheckedIv;
    this.portugueseLl = portugueseLl;
    this.russianCheckedIv = russianCheckedIv;
    this.russianLl = russianLl;
    this.simplifiedCheckedIv = simplifiedCheckedIv;
    this.simplifiedLl = simplifiedLl;
    this.spanishCheckedIv = spanishCheckedIv;
    this.spanishLl = spanishLl;
    this.swedishCheckedIv = swedishCheckedIv;
    this.swedishLl = swedishLl;
    this.traditionalCheckedIv = traditionalCheckedIv;
    this.traditionalLl = traditionalLl;
    this.turkishCheckedIv = turkishCheckedIv;
    this.turkishLl = turkishLl;
    this.uzbekCheckedIv = uzbekCheckedIv;
    this.uzbekLl = uzbekLl;
    this.vietnamCheckedIv = vietnamCheckedIv;
    this.vietnamLl = vietnamLl;
  }

  /**
   * Declares LinearLayout as its return type instead of View, which the interface allows as a
   * covariant return. The value is the whole bound tree, including the action bar and every row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. With no parent, the
   * inflater has nothing to build LayoutParams from, so the root's layout_width and layout_height
   * attributes are not applied until the root is added to a parent.
   */
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build the root's LayoutParams during inflation and, when attachToParent is
   * true, as the target of addView. If attachToParent is true, parent must not be null, because
   * addView is called on it.
   */
  @NonNull
  public static ActivityLanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent says, so the inflater returns the layout's own
    // root. If attach were true, the inflater would return parent instead, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_language_select, parent, false);
    // Attaching by hand after inflation gives the same tree as letting the inflater attach, while
    // root stays the value that is handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is missing, root has already been added to
    // parent when the NullPointerException is thrown.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as every required id exists
   * below rootView. If those ids are all found but rootView is not a LinearLayout, the cast in the
   * constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityLanguageSelectBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed. The code after the block turns that id into the error message.
    int id;
    // Labeled block used as the single exit for every failed lookup. Each null check breaks out of
    // it, skipping the constructor call and falling through to the throw. The only normal way to
    // leave the block is the return.
    missingId: {
      // Each lookup stores its id in id before searching, so after a break id holds the id that
      // was just missing. For example, if the layout lacks czech_ll, the seven lookups from
      // arabia_checked_iv to czech_checked_iv succeed, id becomes R.id.czech_ll, the search
      // returns null, and the exception names czech_ll.
      id = R.id.arabia_checked_iv;
      // The search covers only rootView's descendants, not rootView itself. The generic result is
      // cast to the declared type at this assignment, so a view with this id but a different class
      // throws ClassCastException here instead of returning null.
      ImageView arabiaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (arabiaCheckedIv == null) {
        break missingId;
      }

      id = R.id.arabia_ll;
      LinearLayout arabiaLl = ViewBindings.findChildViewById(rootView, id);
      if (arabiaLl == null) {
        break missingId;
      }

      id = R.id.bengali_checked_iv;
      ImageView bengaliCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (bengaliCheckedIv == null) {
        break missingId;
      }

      id = R.id.bengali_ll;
      LinearLayout bengaliLl = ViewBindings.findChildViewById(rootView, id);
      if (bengaliLl == null) {
        break missingId;
      }

      id = R.id.croatian_checked_iv;
      ImageView croatianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (croatianCheckedIv == null) {
        break missingId;
      }

      id = R.id.croatian_ll;
      LinearLayout croatianLl = ViewBindings.findChildViewById(rootView, id);
      if (croatianLl == null) {
        break missingId;
      }

      id = R.id.czech_checked_iv;
      ImageView czechCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (czechCheckedIv == null) {
        break missingId;
      }

      id = R.id.czech_ll;
      LinearLayout czechLl = ViewBindings.findChildViewById(rootView, id);
      if (czechLl == null) {
        break missingId;
      }

      id = R.id.english_checked_iv;
      ImageView englishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (englishCheckedIv == null) {
        break missingId;
      }

      id = R.id.english_ll;
      LinearLayout englishLl = ViewBindings.findChildViewById(rootView, id);
      if (englishLl == null) {
        break missingId;
      }

      // Fetched as a plain View because its class is not used in this method; only
      // ActionBarBinding.bind works with it.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it finishes before follow_checked_iv
      // and later ids are searched. An exception thrown inside that call leaves this method
      // directly and does not pass through the missingId exit.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // The alphabetical order of ids resumes after the action bar. Lookup order only decides
      // which missing id is reported when several are absent.
      id = R.id.follow_checked_iv;
      ImageView followCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (followCheckedIv == null) {
        break missingId;
      }

      id = R.id.follow_ll;
      LinearLayout followLl = ViewBindings.findChildViewById(rootView, id);
      if (followLl == null) {
        break missingId;
      }

      id = R.id.french_checked_iv;
      ImageView frenchCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (frenchCheckedIv == null) {
        break missingId;
      }

      id = R.id.french_ll;
      LinearLayout frenchLl = ViewBindings.findChildViewById(rootView, id);
      if (frenchLl == null) {
        break missingId;
      }

      id = R.id.german_checked_iv;
      ImageView germanCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (germanCheckedIv == null) {
        break missingId;
      }

      id = R.id.german_ll;
      LinearLayout germanLl = ViewBindings.findChildViewById(rootView, id);
      if (germanLl == null) {
        break missingId;
      }

      id = R.id.gilgis_checked_iv;
      ImageView gilgisCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (gilgisCheckedIv == null) {
        break missingId;
      }

      id = R.id.gilgis_ll;
      LinearLayout gilgisLl = ViewBindings.findChildViewById(rootView, id);
      if (gilgisLl == null) {
        break missingId;
      }

      id = R.id.hindi_checked_iv;
      ImageView hindiCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (hindiCheckedIv == null) {
        break missingId;
      }

      id = R.id.hindi_ll;
      LinearLayout hindiLl = ViewBindings.findChildViewById(rootView, id);
      if (hindiLl == null) {
        break missingId;
      }

      id = R.id.indonesia_checked_iv;
      ImageView indonesiaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (indonesiaCheckedIv == null) {
        break missingId;
      }

      id = R.id.indonesia_ll;
      LinearLayout indonesiaLl = ViewBindings.findChildViewById(rootView, id);
      if (indonesiaLl == null) {
        break missingId;
      }

      id = R.id.korea_checked_iv;
      ImageView koreaCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (koreaCheckedIv == null) {
        break missingId;
      }

      id = R.id.korea_ll;
      LinearLayout koreaLl = ViewBindings.findChildViewById(rootView, id);
      if (koreaLl == null) {
        break missingId;
      }

      // The TextView lookups start here, in the same order as the fields. For most groups the
      // plain id comes first and then its _label id, and all of them run before the ImageView and
      // LinearLayout groups from persian onward.
      id = R.id.language_arabia;
      TextView languageArabia = ViewBindings.findChildViewById(rootView, id);
      if (languageArabia == null) {
        break missingId;
      }

      id = R.id.language_arabia_label;
      TextView languageArabiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageArabiaLabel == null) {
        break missingId;
      }

      id = R.id.language_bengali;
      TextView languageBengali = ViewBindings.findChildViewById(rootView, id);
      if (languageBengali == null) {
        break missingId;
      }

      id = R.id.language_bengali_label;
      TextView languageBengaliLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageBengaliLabel == null) {
        break missingId;
      }

      id = R.id.language_croatian;
      TextView languageCroatian = ViewBindings.findChildViewById(rootView, id);
      if (languageCroatian == null) {
        break missingId;
      }

      id = R.id.language_croatian_label;
      TextView languageCroatianLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageCroatianLabel == null) {
        break missingId;
      }

      id = R.id.language_czech;
      TextView languageCzech = ViewBindings.findChildViewById(rootView, id);
      if (languageCzech == null) {
        break missingId;
      }

      id = R.id.language_czech_label;
      TextView languageCzechLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageCzechLabel == null) {
        break missingId;
      }

      id = R.id.language_english;
      TextView languageEnglish = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglish == null) {
        break missingId;
      }

      id = R.id.language_english_label;
      TextView languageEnglishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageEnglishLabel == null) {
        break missingId;
      }

      // The follow group's two TextViews are looked up as language_follow_label and then
      // language_follow_system. No id named language_follow is searched.
      id = R.id.language_follow_label;
      TextView languageFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageFollowLabel == null) {
        break missingId;
      }

      id = R.id.language_follow_system;
      TextView languageFollowSystem = ViewBindings.findChildViewById(rootView, id);
      if (languageFollowSystem == null) {
        break missingId;
      }

      id = R.id.language_french;
      TextView languageFrench = ViewBindings.findChildViewById(rootView, id);
      if (languageFrench == null) {
        break missingId;
      }

      id = R.id.language_french_label;
      TextView languageFrenchLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageFrenchLabel == null) {
        break missingId;
      }

      id = R.id.language_german;
      TextView languageGerman = ViewBindings.findChildViewById(rootView, id);
      if (languageGerman == null) {
        break missingId;
      }

      id = R.id.language_german_label;
      TextView languageGermanLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageGermanLabel == null) {
        break missingId;
      }

      id = R.id.language_gilgis;
      TextView languageGilgis = ViewBindings.findChildViewById(rootView, id);
      if (languageGilgis == null) {
        break missingId;
      }

      id = R.id.language_gilgis_label;
      TextView languageGilgisLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageGilgisLabel == null) {
        break missingId;
      }

      id = R.id.language_hindi;
      TextView languageHindi = ViewBindings.findChildViewById(rootView, id);
      if (languageHindi == null) {
        break missingId;
      }

      id = R.id.language_hindi_label;
      TextView languageHindiLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageHindiLabel == null) {
        break missingId;
      }

      id = R.id.language_indonesia;
      TextView languageIndonesia = ViewBindings.findChildViewById(rootView, id);
      if (languageIndonesia == null) {
        break missingId;
      }

      id = R.id.language_indonesia_label;
      TextView languageIndonesiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageIndonesiaLabel == null) {
        break missingId;
      }

      id = R.id.language_korea;
      TextView languageKorea = ViewBindings.findChildViewById(rootView, id);
      if (languageKorea == null) {
        break missingId;
      }

      id = R.id.language_korea_label;
      TextView languageKoreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageKoreaLabel == null) {
        break missingId;
      }

      id = R.id.language_persian;
      TextView languagePersian = ViewBindings.findChildViewById(rootView, id);
      if (languagePersian == null) {
        break missingId;
      }

      id = R.id.language_persian_label;
      TextView languagePersianLabel = ViewBindings.findChildViewById(rootView, id);
      if (languagePersianLabel == null) {
        break missingId;
      }

      id = R.id.language_portuguese;
      TextView languagePortuguese = ViewBindings.findChildViewById(rootView, id);
      if (languagePortuguese == null) {
        break missingId;
      }

      id = R.id.language_portuguese_label;
      TextView languagePortugueseLabel = ViewBindings.findChildViewById(rootView, id);
      if (languagePortugueseLabel == null) {
        break missingId;
      }

      id = R.id.language_russian;
      TextView languageRussian = ViewBindings.findChildViewById(rootView, id);
      if (languageRussian == null) {
        break missingId;
      }

      id = R.id.language_russian_label;
      TextView languageRussianLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageRussianLabel == null) {
        break missingId;
      }

      id = R.id.language_simplified_chinese;
      TextView languageSimplifiedChinese = ViewBindings.findChildViewById(rootView, id);
      if (languageSimplifiedChinese == null) {
        break missingId;
      }

      id = R.id.language_simplified_label;
      TextView languageSimplifiedLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageSimplifiedLabel == null) {
        break missingId;
      }

      id = R.id.language_spanish;
      TextView languageSpanish = ViewBindings.findChildViewById(rootView, id);
      if (languageSpanish == null) {
        break missingId;
      }

      id = R.id.language_spanish_label;
      TextView languageSpanishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageSpanishLabel == null) {
        break missingId;
      }

      id = R.id.language_swedish;
      TextView languageSwedish = ViewBindings.findChildViewById(rootView, id);
      if (languageSwedish == null) {
        break missingId;
      }

      id = R.id.language_swedish_label;
      TextView languageSwedishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageSwedishLabel == null) {
        break missingId;
      }

      id = R.id.language_traditional_chinese;
      TextView languageTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (languageTraditionalChinese == null) {
        break missingId;
      }

      // Searched under the exact spelling language_trditional_label. A layout that spells this id
      // differently stops bind at this lookup.
      id = R.id.language_trditional_label;
      TextView languageTrditionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageTrditionalLabel == null) {
        break missingId;
      }

      id = R.id.language_turkish;
      TextView languageTurkish = ViewBindings.findChildViewById(rootView, id);
      if (languageTurkish == null) {
        break missingId;
      }

      id = R.id.language_turkish_label;
      TextView languageTurkishLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageTurkishLabel == null) {
        break missingId;
      }

      id = R.id.language_uzbek;
      TextView languageUzbek = ViewBindings.findChildViewById(rootView, id);
      if (languageUzbek == null) {
        break missingId;
      }

      id = R.id.language_uzbek_label;
      TextView languageUzbekLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageUzbekLabel == null) {
        break missingId;
      }

      id = R.id.language_vietnam;
      TextView languageVietnam = ViewBindings.findChildViewById(rootView, id);
      if (languageVietnam == null) {
        break missingId;
      }

      id = R.id.language_vietnam_label;
      TextView languageVietnamLabel = ViewBindings.findChildViewById(rootView, id);
      if (languageVietnamLabel == null) {
        break missingId;
      }

      // The remaining ImageView and LinearLayout groups, persian through vietnam, come after every
      // TextView. A layout missing both language_persian and persian_ll therefore reports
      // language_persian, because it is searched first.
      id = R.id.persian_checked_iv;
      ImageView persianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (persianCheckedIv == null) {
        break missingId;
      }

      id = R.id.persian_ll;
      LinearLayout persianLl = ViewBindings.findChildViewById(rootView, id);
      if (persianLl == null) {
        break missingId;
      }

      id = R.id.portuguese_checked_iv;
      ImageView portugueseCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (portugueseCheckedIv == null) {
        break missingId;
      }

      id = R.id.portuguese_ll;
      LinearLayout portugueseLl = ViewBindings.findChildViewById(rootView, id);
      if (portugueseLl == null) {
        break missingId;
      }

      id = R.id.russian_checked_iv;
      ImageView russianCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (russianCheckedIv == null) {
        break missingId;
      }

      id = R.id.russian_ll;
      LinearLayout russianLl = ViewBindings.findChildViewById(rootView, id);
      if (russianLl == null) {
        break missingId;
      }

      id = R.id.simplified_checked_iv;
      ImageView simplifiedCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedCheckedIv == null) {
        break missingId;
      }

      id = R.id.simplified_ll;
      LinearLayout simplifiedLl = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedLl == null) {
        break missingId;
      }

      id = R.id.spanish_checked_iv;
      ImageView spanishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (spanishCheckedIv == null) {
        break missingId;
      }

      id = R.id.spanish_ll;
      LinearLayout spanishLl = ViewBindings.findChildViewById(rootView, id);
      if (spanishLl == null) {
        break missingId;
      }

      id = R.id.swedish_checked_iv;
      ImageView swedishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (swedishCheckedIv == null) {
        break missingId;
      }

      id = R.id.swedish_ll;
      LinearLayout swedishLl = ViewBindings.findChildViewById(rootView, id);
      if (swedishLl == null) {
        break missingId;
      }

      id = R.id.traditional_checked_iv;
      ImageView traditionalCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (traditionalCheckedIv == null) {
        break missingId;
      }

      id = R.id.traditional_ll;
      LinearLayout traditionalLl = ViewBindings.findChildViewById(rootView, id);
      if (traditionalLl == null) {
        break missingId;
      }

      id = R.id.turkish_checked_iv;
      ImageView turkishCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (turkishCheckedIv == null) {
        break missingId;
      }

      id = R.id.turkish_ll;
      LinearLayout turkishLl = ViewBindings.findChildViewById(rootView, id);
      if (turkishLl == null) {
        break missingId;
      }

      id = R.id.uzbek_checked_iv;
      ImageView uzbekCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (uzbekCheckedIv == null) {
        break missingId;
      }

      id = R.id.uzbek_ll;
      LinearLayout uzbekLl = ViewBindings.findChildViewById(rootView, id);
      if (uzbekLl == null) {
        break missingId;
      }

      id = R.id.vietnam_checked_iv;
      ImageView vietnamCheckedIv = ViewBindings.findChildViewById(rootView, id);
      if (vietnamCheckedIv == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 88 child ids plus fl_action_bar were
      // found.
      id = R.id.vietnam_ll;
      LinearLayout vietnamLl = ViewBindings.findChildViewById(rootView, id);
      if (vietnamLl == null) {
        break missingId;
      }

      // rootView is cast here, not looked up, and the arguments must line up with the
      // constructor's parameter order. The flActionBar slot takes the nested binding_flActionBar,
      // not the raw fl_action_bar View.
      return new ActivityLanguageSelectBinding((LinearLayout) rootView, arabiaCheckedIv, arabiaLl,
          bengaliCheckedIv, bengaliLl, croatianCheckedIv, croatianLl, czechCheckedIv, czechLl,
          englishCheckedIv, englishLl, binding_flActionBar, followCheckedIv, followLl,
          frenchCheckedIv, frenchLl, germanCheckedIv, germanLl, gilgisCheckedIv, gilgisLl,
          hindiCheckedIv, hindiLl, indonesiaCheckedIv, indonesiaLl, koreaCheckedIv, koreaLl,
          languageArabia, languageArabiaLabel, languageBengali, languageBengaliLabel,
          languageCroatian, languageCroatianLabel, languageCzech, languageCzechLabel,
          languageEnglish, languageEnglishLabel, languageFollowLabel, languageFollowSystem,
          languageFrench, languageFrenchLabel, languageGerman, languageGermanLabel, languageGilgis,
          languageGilgisLabel, languageHindi, languageHindiLabel, languageIndonesia,
          languageIndonesiaLabel, languageKorea, languageKoreaLabel, languagePersian,
          languagePersianLabel, languagePortuguese, languagePortugueseLabel, languageRussian,
          languageRussianLabel, languageSimplifiedChinese, languageSimplifiedLabel, languageSpanish,
          languageSpanishLabel, languageSwedish, languageSwedishLabel, languageTraditionalChinese,
          languageTrditionalLabel, languageTurkish, languageTurkishLabel, languageUzbek,
          languageUzbekLabel, languageVietnam, languageVietnamLabel, persianCheckedIv, persianLl,
          portugueseCheckedIv, portugueseLl, russianCheckedIv, russianLl, simplifiedCheckedIv,
          simplifiedLl, spanishCheckedIv, spanishLl, swedishCheckedIv, swedishLl,
          traditionalCheckedIv, traditionalLl, turkishCheckedIv, turkishLl, uzbekCheckedIv,
          uzbekLl, vietnamCheckedIv, vietnamLl);
    }
    // Reached only through a break, with id still holding the missing view's id. getResourceName
    // turns that integer into a full resource name of the form package:type/entry, so the message
    // shows the id's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown whenever execution gets here, so bind either returns a binding with every field set
    // or throws. Callers that may hand it a tree without these views must catch the exception or
    // avoid calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
