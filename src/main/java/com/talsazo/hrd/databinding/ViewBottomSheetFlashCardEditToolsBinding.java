/*
 * Wraps a bottom-sheet view tree whose root is a ConstraintLayout and exposes twenty-two of its
 * descendants as typed final fields. Callers either call inflate, which inflates the layout
 * resource and passes the result to bind, or call bind directly on a tree they already hold. bind
 * looks up each required child by resource id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The binding
 * holds only references, so each field points at a view inside the tree returned by getRoot.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;

/** The binding class for the "view_bottom_sheet_flash_card_edit_tools.xml" layout. */
public final class ViewBottomSheetFlashCardEditToolsBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot so that the ViewBinding contract
   * returns the concrete ConstraintLayout type.
   */
  private final ConstraintLayout rootView;
  /**
   * Each public field below is assigned once in the constructor to a descendant of rootView found
   * by bind. None of them is null, because bind throws before constructing if any lookup fails.
   */
  public final LinearLayout btnToolsBackground;
  public final LinearLayout btnToolsGraphic;
  public final LinearLayout btnToolsMedia;
  public final LinearLayout btnToolsQuiz;
  public final ImageView btnToolsQuizBg;
  public final LinearLayout btnToolsText;
  public final GridView gridViewBackgroundColorPicker;
  public final GridView gridViewGraphic;
  public final ImageView icArrow;
  public final LinearLayout layoutAddGraphic;
  public final LinearLayout layoutAddText;
  public final ConstraintLayout layoutHeaderBottomSheet;
  public final LinearLayout layoutMainTools;
  public final TabLayout tabLayoutLayoutAddGraphic;
  public final TabLayout tabLayoutLayoutAddText;
  public final TextViewCustom tvNameBottomSheet;
  public final TextViewCustom tvToolsBackground;
  public final TextViewCustom tvToolsGraphic;
  public final TextViewCustom tvToolsMedia;
  public final TextViewCustom tvToolsQuiz;
  public final TextViewCustom tvToolsText;
  public final ViewPager vpLayoutAddText;

  /**
   * Private, so that instances come only from bind, which has already checked that every argument
   * is a non-null view under rootView. The arguments arrive in the same order as the field
   * declarations.
   */
  private ViewBottomSheetFlashCardEditToolsBinding(ConstraintLayout rootView,
      LinearLayout btnToolsBackground, LinearLayout btnToolsGraphic,
      LinearLayout btnToolsMedia, LinearLayout btnToolsQuiz,
      ImageView btnToolsQuizBg, LinearLayout btnToolsText,
      GridView gridViewBackgroundColorPicker, GridView gridViewGraphic,
      ImageView icArrow, LinearLayout layoutAddGraphic,
      LinearLayout layoutAddText, ConstraintLayout layoutHeaderBottomSheet,
      LinearLayout layoutMainTools, TabLayout tabLayoutLayoutAddGraphic,
      TabLayout tabLayoutLayoutAddText, TextViewCustom tvNameBottomSheet,
      TextViewCustom tvToolsBackground, TextViewCustom tvToolsGraphic,
      TextViewCustom tvToolsMedia, TextViewCustom tvToolsQuiz,
      TextViewCustom tvToolsText, ViewPager vpLayoutAddText) {
    this.rootView = rootView;
    this.btnToolsBackground = btnToolsBackground;
    this.btnToolsGraphic = btnToolsGraphic;
    this.btnToolsMedia = btnToolsMedia;
    this.btnToolsQuiz = btnToolsQuiz;
    this.btnToolsQuizBg = btnToolsQuizBg;
    this.btnToolsText = btnToolsText;
    this.gridViewBackgroundColorPicker = gridViewBackgroundColorPicker;
    this.gridViewGraphic = gridViewGraphic;
    this.icArrow = icArrow;
    this.layoutAddGraphic = layoutAddGraphic;
    this.layoutAddText = layoutAddText;
    this.layoutHeaderBottomSheet = layoutHeaderBottomSheet;
    this.layoutMainTools = layoutMainTools;
    this.tabLayoutLayoutAddGraphic = tabLayoutLayoutAddGraphic;
    this.tabLayoutLayoutAddText = tabLayoutLayoutAddText;
    this.tvNameBottomSheet = tvNameBottomSheet;
    this.tvToolsBackground = tvToolsBackground;
    this.tvToolsGraphic = tvToolsGraphic;
    this.tvToolsMedia = tvToolsMedia;
    this.tvToolsQuiz = tvToolsQuiz;
    this.tvToolsText = tvToolsText;
    this.vpLayoutAddText = vpLayoutAddText;
  }

  /**
   * Returns the root handed to bind. Through inflate, that is the freshly inflated layout root,
   * not the parent.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. The root's layout params are therefore not
   * generated from any container, and the caller must add getRoot to a container itself for it to
   * be shown.
   */
  public static ViewBottomSheetFlashCardEditToolsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly. When attachToParent is false, parent may be null.
   */
  public static ViewBottomSheetFlashCardEditToolsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params for
    // the root. Because attachment happens separately below, root is always the layout's own root
    // view and never the parent, which inflate returns when it attaches.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_sheet_flash_card_edit_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a child is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, but the root must be a ConstraintLayout, or the cast in the constructor
   * call throws ClassCastException. ViewBindings.findChildViewById searches rootView's descendants
   * for the id and returns null when none matches.
   */
  public static ViewBottomSheetFlashCardEditToolsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup skip the return with break, leaving id holding the
    // id that failed. The two statements after the block are reached only on failure.
    missingId: {
      // Lookups follow field-declaration order. If both btnTools_background and icArrow were
      // absent, only btnTools_background would be reported, because the first break ends the
      // search.
      id = ResourceIds.id.btnTools_background;
      LinearLayout btnToolsBackground = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTools_graphic;
      LinearLayout btnToolsGraphic = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsGraphic == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTools_media;
      LinearLayout btnToolsMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsMedia == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTools_quiz;
      LinearLayout btnToolsQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsQuiz == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTools_quiz_bg;
      ImageView btnToolsQuizBg = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsQuizBg == null) {
        break missingId;
      }

      id = ResourceIds.id.btnTools_text;
      LinearLayout btnToolsText = ViewBindings.findChildViewById(rootView, id);
      if (btnToolsText == null) {
        break missingId;
      }

      id = ResourceIds.id.gridView_BackgroundColorPicker;
      GridView gridViewBackgroundColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (gridViewBackgroundColorPicker == null) {
        break missingId;
      }

      id = ResourceIds.id.gridView_Graphic;
      GridView gridViewGraphic = ViewBindings.findChildViewById(rootView, id);
      if (gridViewGraphic == null) {
        break missingId;
      }

      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddGraphic;
      LinearLayout layoutAddGraphic = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddGraphic == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddText;
      LinearLayout layoutAddText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddText == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeaderBottomSheet;
      ConstraintLayout layoutHeaderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutMainTools;
      LinearLayout layoutMainTools = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainTools == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout_layoutAddGraphic;
      TabLayout tabLayoutLayoutAddGraphic = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLayoutAddGraphic == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout_layoutAddText;
      TabLayout tabLayoutLayoutAddText = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutLayoutAddText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBottomSheet;
      TextViewCustom tvNameBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTools_background;
      TextViewCustom tvToolsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsBackground == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTools_graphic;
      TextViewCustom tvToolsGraphic = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsGraphic == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTools_media;
      TextViewCustom tvToolsMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsMedia == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTools_quiz;
      TextViewCustom tvToolsQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsQuiz == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTools_text;
      TextViewCustom tvToolsText = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsText == null) {
        break missingId;
      }

      // This is the last of the twenty-two lookups, so reaching the return below means every child
      // was found.
      id = ResourceIds.id.vp_layoutAddText;
      ViewPager vpLayoutAddText = ViewBindings.findChildViewById(rootView, id);
      if (vpLayoutAddText == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups have succeeded. A wrongly typed
      // root therefore fails with ClassCastException rather than the missing-view message.
      return new ViewBottomSheetFlashCardEditToolsBinding((ConstraintLayout) rootView,
          btnToolsBackground, btnToolsGraphic, btnToolsMedia, btnToolsQuiz, btnToolsQuizBg,
          btnToolsText, gridViewBackgroundColorPicker, gridViewGraphic, icArrow, layoutAddGraphic,
          layoutAddText, layoutHeaderBottomSheet, layoutMainTools, tabLayoutLayoutAddGraphic,
          tabLayoutLayoutAddText, tvNameBottomSheet, tvToolsBackground, tvToolsGraphic, tvToolsMedia,
          tvToolsQuiz, tvToolsText, vpLayoutAddText);
    }
    // getResourceName turns the int id into its full resource name, of the form
    // package:type/entry, so the message names the view instead of a raw number. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to recover from a failed bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
