/*
 * Wraps a bottom-sheet view tree whose root is a LinearLayout and exposes twenty-one of its
 * descendants as typed final fields. inflate inflates the layout resource and delegates to bind,
 * which finds each child by id in declaration order. bind either constructs the binding or throws
 * with the name of the first id that was absent. The ids icArrow, layoutHeaderBottomSheet and
 * tvNameBottomSheet are also looked up by the edit-tools binding. Because each search is confined
 * to the tree passed to bind, two bindings using the same id name do not interfere.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

/** The binding class for the "view_bottom_sheet_flash_card_information.xml" layout. */
public final class ViewBottomSheetFlashCardInformationBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with its concrete LinearLayout type.
   */
  private final LinearLayout rootView;
  /**
   * Every public field is set once, in the constructor, to a non-null descendant of rootView,
   * because bind refuses to construct when any lookup returns null.
   */
  public final ImageView icArrow;
  public final ImageView icArrowBack;
  public final ImageView imgContent;
  public final ImageView imgQuiz;
  public final ConstraintLayout layoutHeaderBottomSheet;
  public final LinearLayout layoutInformationDetail;
  public final FlexboxLayout layoutItemTag;
  public final LinearLayout layoutQuizDetail;
  public final ConstraintLayout layoutTag;
  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup.
   */
  public final View lineOr1;
  public final GridView rvAnswer;
  public final GridView rvUsers;
  public final TextViewCustom tvAnswerTitle;
  public final TextViewCustom tvCategory;
  public final TextViewCustom tvContentProvider;
  public final TextViewCustom tvDescription;
  public final TextViewCustom tvInstructor;
  public final TextViewCustom tvNameBottomSheet;
  public final TextViewCustom tvQuiz;
  public final TextViewCustom tvTitle;
  public final TextViewCustom tvView;

  /**
   * Reachable only through bind, which supplies the arguments in field order after checking each
   * for null.
   */
  private ViewBottomSheetFlashCardInformationBinding(LinearLayout rootView,
      ImageView icArrow, ImageView icArrowBack, ImageView imgContent,
      ImageView imgQuiz, ConstraintLayout layoutHeaderBottomSheet,
      LinearLayout layoutInformationDetail, FlexboxLayout layoutItemTag,
      LinearLayout layoutQuizDetail, ConstraintLayout layoutTag,
      View lineOr1, GridView rvAnswer, GridView rvUsers,
      TextViewCustom tvAnswerTitle, TextViewCustom tvCategory,
      TextViewCustom tvContentProvider, TextViewCustom tvDescription,
      TextViewCustom tvInstructor, TextViewCustom tvNameBottomSheet,
      TextViewCustom tvQuiz, TextViewCustom tvTitle,
      TextViewCustom tvView) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icArrowBack = icArrowBack;
    this.imgContent = imgContent;
    this.imgQuiz = imgQuiz;
    this.layoutHeaderBottomSheet = layoutHeaderBottomSheet;
    this.layoutInformationDetail = layoutInformationDetail;
    this.layoutItemTag = layoutItemTag;
    this.layoutQuizDetail = layoutQuizDetail;
    this.layoutTag = layoutTag;
    this.lineOr1 = lineOr1;
    this.rvAnswer = rvAnswer;
    this.rvUsers = rvUsers;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvCategory = tvCategory;
    this.tvContentProvider = tvContentProvider;
    this.tvDescription = tvDescription;
    this.tvInstructor = tvInstructor;
    this.tvNameBottomSheet = tvNameBottomSheet;
    this.tvQuiz = tvQuiz;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent-derived layout params are applied to the root, and the
   * caller decides where getRoot is added.
   */
  public static ViewBottomSheetFlashCardInformationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it without a
   * check.
   */
  public static ViewBottomSheetFlashCardInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own LinearLayout
    // root. parent, if given, contributes only layout params.
    View root = inflater.inflate(ResourceIds.layout.view_bottom_sheet_flash_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment has already happened at this point, so a failing bind leaves root inside parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the constructor call throws
   * ClassCastException. A missing child throws NullPointerException instead.
   */
  public static ViewBottomSheetFlashCardInformationBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A break from inside this block jumps straight to the error path below, with id still set to
    // the lookup that failed.
    missingId: {
      // Lookup order decides which id is reported. With both icArrow and tvView absent, the
      // message names icArrow.
      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.icArrowBack;
      ImageView icArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (icArrowBack == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = ResourceIds.id.imgQuiz;
      ImageView imgQuiz = ViewBindings.findChildViewById(rootView, id);
      if (imgQuiz == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeaderBottomSheet;
      ConstraintLayout layoutHeaderBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInformationDetail;
      LinearLayout layoutInformationDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformationDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQuizDetail;
      LinearLayout layoutQuizDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuizDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      // findChildViewById returns the first descendant with this id, so the declared type here
      // matters only for the assignment.
      id = ResourceIds.id.lineOr1;
      View lineOr1 = ViewBindings.findChildViewById(rootView, id);
      if (lineOr1 == null) {
        break missingId;
      }

      id = ResourceIds.id.rvAnswer;
      GridView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.rvUsers;
      GridView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerTitle;
      TextViewCustom tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCategory;
      TextViewCustom tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProvider;
      TextViewCustom tvContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvInstructor;
      TextViewCustom tvInstructor = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructor == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNameBottomSheet;
      TextViewCustom tvNameBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuiz;
      TextViewCustom tvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvQuiz == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Final lookup. Passing it means all twenty-one fields will be non-null.
      id = ResourceIds.id.tvView;
      TextViewCustom tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // rootView is cast only after all lookups have succeeded.
      return new ViewBottomSheetFlashCardInformationBinding((LinearLayout) rootView, icArrow,
          icArrowBack, imgContent, imgQuiz, layoutHeaderBottomSheet, layoutInformationDetail,
          layoutItemTag, layoutQuizDetail, layoutTag, lineOr1, rvAnswer, rvUsers, tvAnswerTitle,
          tvCategory, tvContentProvider, tvDescription, tvInstructor, tvNameBottomSheet, tvQuiz,
          tvTitle, tvView);
    }
    // The int id is converted to its full package:type/entry resource name for the message. An id
    // with no name would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
