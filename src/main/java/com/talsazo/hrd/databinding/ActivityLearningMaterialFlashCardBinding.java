/*
 * Binds the views of the flash-card learning-material layout to typed final fields, so callers
 * reach each view without their own id lookups. A caller either inflates the layout through an
 * inflate overload or passes an already inflated root to bind, and both paths end in bind. bind
 * looks up every required child by id, wraps the included toolbar in its own binding class, and
 * only then calls the private constructor. If any required view is absent, bind throws instead of
 * returning a partly filled object, so every instance has all its fields set.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.tabs.TabLayout;

/**
 * Each field is final and assigned once in the constructor, so a binding reflects the view tree as
 * it stood when bind ran.
 */
public final class ActivityLearningMaterialFlashCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root object both here and as rootViewflash, so
   * these two fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btndrop;

  @NonNull
  public final FrameLayout frameLayoutt;

  @NonNull
  public final GridView gridViewBackgroundColorPicker2;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icGridView;

  @NonNull
  public final ImageView imgAddPageLeft;

  @NonNull
  public final ImageView imgAddPageRight;

  @NonNull
  public final ImageView imgBold;

  @NonNull
  public final ImageView imgCenterAlign;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDeletePage;

  @NonNull
  public final ImageView imgFullAlign;

  @NonNull
  public final ImageView imgItalize;

  @NonNull
  public final ImageView imgLeftAlign;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgRightAlign;

  @NonNull
  public final ImageView imgUnderline;

  /**
   * Unlike the other fields, this holds a nested binding for the included toolbar layout, not the
   * included view itself. bind builds it from the include's root view.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutBoldText;

  @NonNull
  public final RelativeLayout layoutCard;

  @NonNull
  public final LinearLayout layoutEditText;

  @NonNull
  public final LinearLayout layoutGrid;

  @NonNull
  public final ConstraintLayout layoutHeaderBottomSheet;

  @NonNull
  public final LinearLayout layoutItalicText;

  @NonNull
  public final LinearLayout layoutPlus;

  @NonNull
  public final LinearLayout layoutQuiz;

  @NonNull
  public final LinearLayout layoutStyle;

  @NonNull
  public final LinearLayout layoutUnderlineText;

  /**
   * Not a child found by id: this is the layout root that bind casts to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootViewflash;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final EditTextCustom tvDescription;

  @NonNull
  public final TextViewCustom tvNameBottomSheet;

  @NonNull
  public final TextViewCustom tvQuizTitle;

  @NonNull
  public final TextViewCustom tvpageIndicator;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before passing it here. The body only stores the references.
   */
  private ActivityLearningMaterialFlashCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btndrop, @NonNull FrameLayout frameLayoutt,
      @NonNull GridView gridViewBackgroundColorPicker2, @NonNull ImageView icArrow,
      @NonNull ImageView icGridView, @NonNull ImageView imgAddPageLeft,
      @NonNull ImageView imgAddPageRight, @NonNull ImageView imgBold,
      @NonNull ImageView imgCenterAlign, @NonNull ImageView imgClose,
      @NonNull ImageView imgDeletePage, @NonNull ImageView imgFullAlign,
      @NonNull ImageView imgItalize, @NonNull ImageView imgLeftAlign,
      @NonNull ImageView imgPreview, @NonNull ImageView imgRightAlign,
      @NonNull ImageView imgUnderline, @NonNull ViewToolbarBinding includeToolBar,
      @NonNull LinearLayout layoutBoldText, @NonNull RelativeLayout layoutCard,
      @NonNull LinearLayout layoutEditText, @NonNull LinearLayout layoutGrid,
      @NonNull ConstraintLayout layoutHeaderBottomSheet, @NonNull LinearLayout layoutItalicText,
      @NonNull LinearLayout layoutPlus, @NonNull LinearLayout layoutQuiz,
      @NonNull LinearLayout layoutStyle, @NonNull LinearLayout layoutUnderlineText,
      @NonNull ConstraintLayout rootViewflash, @NonNull RecyclerView rvItem,
      @NonNull TabLayout tabLayout, @NonNull EditTextCustom tvDescription,
      @NonNull TextViewCustom tvNameBottomSheet, @NonNull TextViewCustom tvQuizTitle,
      @NonNull TextViewCustom tvpageIndicator) {
    this.rootView = rootView;
    this.btndrop = btndrop;
    this.frameLayoutt = frameLayoutt;
    this.gridViewBackgroundColorPicker2 = gridViewBackgroundColorPicker2;
    this.icArrow = icArrow;
    this.icGridView = icGridView;
    this.imgAddPageLeft = imgAddPageLeft;
    this.imgAddPageRight = imgAddPageRight;
    this.imgBold = imgBold;
    this.imgCenterAlign = imgCenterAlign;
    this.imgClose = imgClose;
    this.imgDeletePage = imgDeletePage;
    this.imgFullAlign = imgFullAlign;
    this.imgItalize = imgItalize;
    this.imgLeftAlign = imgLeftAlign;
    this.imgPreview = imgPreview;
    this.imgRightAlign = imgRightAlign;
    this.imgUnderline = imgUnderline;
    this.includeToolBar = includeToolBar;
    this.layoutBoldText = layoutBoldText;
    this.layoutCard = layoutCard;
    this.layoutEditText = layoutEditText;
    this.layoutGrid = layoutGrid;
    this.layoutHeaderBottomSheet = layoutHeaderBottomSheet;
    this.layoutItalicText = layoutItalicText;
    this.layoutPlus = layoutPlus;
    this.layoutQuiz = layoutQuiz;
    this.layoutStyle = layoutStyle;
    this.layoutUnderlineText = layoutUnderlineText;
    this.rootViewflash = rootViewflash;
    this.rvItem = rvItem;
    this.tabLayout = tabLayout;
    this.tvDescription = tvDescription;
    this.tvNameBottomSheet = tvNameBottomSheet;
    this.tvQuizTitle = tvQuizTitle;
    this.tvpageIndicator = tvpageIndicator;
  }

  /**
   * Gives the top of the bound view tree, the view to be shown or added to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params generated from a
   * parent.
   */
  @NonNull
  public static ActivityLearningMaterialFlashCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningMaterialFlashCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's root. Attaching is then done by hand below, so bind
    // always receives the layout's own root.
    @NonNull View root = inflater.inflate(ResourceIds.layout.activity_learning_material_flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order inside a labelled block. The first lookup that
   * returns null breaks out of the block, and the code after the block turns that view's id into
   * an exception. Reaching the return inside the block therefore means every lookup succeeded.
   */
  @NonNull
  public static ActivityLearningMaterialFlashCardBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, reported if it is missing.
    int id;
    // Example: if imgBold is missing, id has just been set to its resource id when the lookup
    // returns null. The break then skips the remaining lookups and the constructor, and the
    // message names imgBold's resource. Views later in the order, such as imgCenterAlign, are
    // never checked, so only the first missing view is reported.
    missingId: {
      id = ResourceIds.id.btndrop;
      ImageView btndrop = ViewBindings.findChildViewById(rootView, id);
      if (btndrop == null) {
        break missingId;
      }
      id = ResourceIds.id.frameLayoutt;
      FrameLayout frameLayoutt = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutt == null) {
        break missingId;
      }
      id = ResourceIds.id.gridView_BackgroundColorPicker2;
      GridView gridViewBackgroundColorPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (gridViewBackgroundColorPicker2 == null) {
        break missingId;
      }
      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }
      id = ResourceIds.id.icGridView;
      ImageView icGridView = ViewBindings.findChildViewById(rootView, id);
      if (icGridView == null) {
        break missingId;
      }
      id = ResourceIds.id.imgAddPageLeft;
      ImageView imgAddPageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPageLeft == null) {
        break missingId;
      }
      id = ResourceIds.id.imgAddPageRight;
      ImageView imgAddPageRight = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPageRight == null) {
        break missingId;
      }
      id = ResourceIds.id.imgBold;
      ImageView imgBold = ViewBindings.findChildViewById(rootView, id);
      if (imgBold == null) {
        break missingId;
      }
      id = ResourceIds.id.imgCenterAlign;
      ImageView imgCenterAlign = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterAlign == null) {
        break missingId;
      }
      id = ResourceIds.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = ResourceIds.id.imgDeletePage;
      ImageView imgDeletePage = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePage == null) {
        break missingId;
      }
      id = ResourceIds.id.imgFullAlign;
      ImageView imgFullAlign = ViewBindings.findChildViewById(rootView, id);
      if (imgFullAlign == null) {
        break missingId;
      }
      id = ResourceIds.id.imgItalize;
      ImageView imgItalize = ViewBindings.findChildViewById(rootView, id);
      if (imgItalize == null) {
        break missingId;
      }
      id = ResourceIds.id.imgLeftAlign;
      ImageView imgLeftAlign = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftAlign == null) {
        break missingId;
      }
      id = ResourceIds.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }
      id = ResourceIds.id.imgRightAlign;
      ImageView imgRightAlign = ViewBindings.findChildViewById(rootView, id);
      if (imgRightAlign == null) {
        break missingId;
      }
      id = ResourceIds.id.imgUnderline;
      ImageView imgUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imgUnderline == null) {
        break missingId;
      }
      id = ResourceIds.id.includeToolBar;
      // The include's root is fetched as a plain View and checked only for null. Typed access to
      // its children comes from the nested binding built on the next line.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Lookups of the toolbar's own children are left to ViewToolbarBinding.bind. The missingId
      // path in this method covers only the include's root.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);
      id = ResourceIds.id.layoutBoldText;
      LinearLayout layoutBoldText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoldText == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutCard;
      RelativeLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutEditText;
      LinearLayout layoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditText == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutGrid;
      LinearLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutHeaderBottomSheet;
      ConstraintLayout layoutHeaderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderBottomSheet == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutItalicText;
      LinearLayout layoutItalicText = ViewBindings.findChildViewById(rootView, id);
      if (layoutItalicText == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutPlus;
      LinearLayout layoutPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlus == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutQuiz;
      LinearLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutStyle;
      LinearLayout layoutStyle = ViewBindings.findChildViewById(rootView, id);
      if (layoutStyle == null) {
        break missingId;
      }
      id = ResourceIds.id.layoutUnderlineText;
      LinearLayout layoutUnderlineText = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnderlineText == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. A root of any type other than
      // ConstraintLayout throws ClassCastException here, not the missing-view exception.
      ConstraintLayout rootViewflash = (ConstraintLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }
      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = ResourceIds.id.tvDescription;
      EditTextCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }
      id = ResourceIds.id.tvNameBottomSheet;
      TextViewCustom tvNameBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomSheet == null) {
        break missingId;
      }
      id = ResourceIds.id.tvQuizTitle;
      TextViewCustom tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }
      id = ResourceIds.id.tvpageIndicator;
      TextViewCustom tvpageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvpageIndicator == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Many parameters
      // share the type ImageView or LinearLayout, so swapping two of them would still compile but
      // bind the wrong view to a field.
      return new ActivityLearningMaterialFlashCardBinding(rootViewflash, btndrop,
          frameLayoutt, gridViewBackgroundColorPicker2, icArrow, icGridView, imgAddPageLeft,
          imgAddPageRight, imgBold, imgCenterAlign, imgClose, imgDeletePage, imgFullAlign,
          imgItalize, imgLeftAlign, imgPreview, imgRightAlign, imgUnderline, binding_includeToolBar,
          layoutBoldText, layoutCard, layoutEditText, layoutGrid, layoutHeaderBottomSheet,
          layoutItalicText, layoutPlus, layoutQuiz, layoutStyle, layoutUnderlineText, rootViewflash, rvItem, tabLayout, tvDescription, tvNameBottomSheet,
          tvQuizTitle, tvpageIndicator);
    }
    // Reached only through a break, so id holds the resource id of the first view that was not
    // found. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
