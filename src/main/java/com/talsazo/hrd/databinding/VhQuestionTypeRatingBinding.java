/*
 * Wraps one inflated question layout in typed final references: a LinearLayout root with eleven
 * rating buttons, their matching number labels, a title, a subtitle, min and max labels and an
 * optional-marker text. Callers get an instance from either inflate overload, or from bind on a
 * view that is already inflated. Both inflate overloads inflate the layout and then pass the new
 * root to bind. bind resolves each child by id under the root and only then calls the private
 * constructor, so every instance it returns has a reference in every field.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeRatingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the same object that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each btnRating field, suffixed 0 through 10, is one choice container. The tvRating field with
   * the same suffix is a separate reference, resolved by its own id from the root.
   */
  @NonNull
  public final RelativeLayout btnRating0;

  @NonNull
  public final RelativeLayout btnRating1;

  @NonNull
  public final RelativeLayout btnRating10;

  @NonNull
  public final RelativeLayout btnRating2;

  @NonNull
  public final RelativeLayout btnRating3;

  @NonNull
  public final RelativeLayout btnRating4;

  @NonNull
  public final RelativeLayout btnRating5;

  @NonNull
  public final RelativeLayout btnRating6;

  @NonNull
  public final RelativeLayout btnRating7;

  @NonNull
  public final RelativeLayout btnRating8;

  @NonNull
  public final RelativeLayout btnRating9;

  /**
   * bind treats this view as required like every other field, so a layout without it makes bind
   * throw rather than leave the field null.
   */
  @NonNull
  public final TextViewCustom iconOptional;

  /**
   * tvLabelMax and tvLabelMin are found by id anywhere under the root; their placement beside the
   * buttons comes from the layout, not from this class.
   */
  @NonNull
  public final TextViewCustom tvLabelMax;

  @NonNull
  public final TextViewCustom tvLabelMin;

  /**
   * Label references follow the same 0 to 10 suffixes as the buttons, so a choice index maps to
   * one btnRating field and one tvRating field.
   */
  @NonNull
  public final TextViewCustom tvRating0;

  @NonNull
  public final TextViewCustom tvRating1;

  @NonNull
  public final TextViewCustom tvRating10;

  @NonNull
  public final TextViewCustom tvRating2;

  @NonNull
  public final TextViewCustom tvRating3;

  @NonNull
  public final TextViewCustom tvRating4;

  @NonNull
  public final TextViewCustom tvRating5;

  @NonNull
  public final TextViewCustom tvRating6;

  @NonNull
  public final TextViewCustom tvRating7;

  @NonNull
  public final TextViewCustom tvRating8;

  @NonNull
  public final TextViewCustom tvRating9;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * Private, so bind is the only way to build an instance. bind passes its arguments in exactly
   * this parameter order, with each 10 entry placed after its 1 entry, so a reordering must change
   * both places together.
   */
  private VhQuestionTypeRatingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnRating0, @NonNull RelativeLayout btnRating1,
      @NonNull RelativeLayout btnRating10, @NonNull RelativeLayout btnRating2,
      @NonNull RelativeLayout btnRating3, @NonNull RelativeLayout btnRating4,
      @NonNull RelativeLayout btnRating5, @NonNull RelativeLayout btnRating6,
      @NonNull RelativeLayout btnRating7, @NonNull RelativeLayout btnRating8,
      @NonNull RelativeLayout btnRating9, @NonNull TextViewCustom iconOptional,
      @NonNull TextViewCustom tvLabelMax, @NonNull TextViewCustom tvLabelMin,
      @NonNull TextViewCustom tvRating0, @NonNull TextViewCustom tvRating1,
      @NonNull TextViewCustom tvRating10, @NonNull TextViewCustom tvRating2,
      @NonNull TextViewCustom tvRating3, @NonNull TextViewCustom tvRating4,
      @NonNull TextViewCustom tvRating5, @NonNull TextViewCustom tvRating6,
      @NonNull TextViewCustom tvRating7, @NonNull TextViewCustom tvRating8,
      @NonNull TextViewCustom tvRating9, @NonNull TextViewCustom tvSubTitle,
      @NonNull TextViewCustom tvTitle) {
    this.rootView = rootView;
    this.btnRating0 = btnRating0;
    this.btnRating1 = btnRating1;
    this.btnRating10 = btnRating10;
    this.btnRating2 = btnRating2;
    this.btnRating3 = btnRating3;
    this.btnRating4 = btnRating4;
    this.btnRating5 = btnRating5;
    this.btnRating6 = btnRating6;
    this.btnRating7 = btnRating7;
    this.btnRating8 = btnRating8;
    this.btnRating9 = btnRating9;
    this.iconOptional = iconOptional;
    this.tvLabelMax = tvLabelMax;
    this.tvLabelMin = tvLabelMin;
    this.tvRating0 = tvRating0;
    this.tvRating1 = tvRating1;
    this.tvRating10 = tvRating10;
    this.tvRating2 = tvRating2;
    this.tvRating3 = tvRating3;
    this.tvRating4 = tvRating4;
    this.tvRating5 = tvRating5;
    this.tvRating6 = tvRating6;
    this.tvRating7 = tvRating7;
    this.tvRating8 = tvRating8;
    this.tvRating9 = tvRating9;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root typed as LinearLayout rather than the interface's View, so callers can
   * use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because LayoutInflater ignores the root's layout_
   * attributes when given no parent, the caller supplies layout params when adding the view to a
   * container.
   */
  @NonNull
  public static VhQuestionTypeRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * with parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static VhQuestionTypeRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root that suit the
    // parent's type. Attachment is kept false here and done by hand below: inflate with attach set
    // to true returns the parent, not the new view that must be bound.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_rating, parent, false);
    // When false, the view comes back detached and its layout params are still taken from parent
    // if one was given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing child id throws only after the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the root must be a LinearLayout; otherwise the cast in the return
   * statement throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static VhQuestionTypeRatingBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // The labeled block lets each failed check jump straight to the exception code after it. The
    // block ends in a return, so control reaches that code only when some lookup returned null.
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that was
      // not found. Checks run in this fixed order, so if btnRating1 and tvTitle are both absent,
      // the message names btnRating1.
      id = ResourceIds.id.btnRating0;
      RelativeLayout btnRating0 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating0 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating1;
      RelativeLayout btnRating1 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating1 == null) {
        break missingId;
      }

      // btnRating10 is checked between btnRating1 and btnRating2, matching the string order used
      // for the fields, so a missing btnRating10 is reported ahead of a missing btnRating2.
      id = ResourceIds.id.btnRating10;
      RelativeLayout btnRating10 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating10 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating2;
      RelativeLayout btnRating2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating2 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating3;
      RelativeLayout btnRating3 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating3 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating4;
      RelativeLayout btnRating4 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating4 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating5;
      RelativeLayout btnRating5 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating5 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating6;
      RelativeLayout btnRating6 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating6 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating7;
      RelativeLayout btnRating7 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating7 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating8;
      RelativeLayout btnRating8 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating8 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnRating9;
      RelativeLayout btnRating9 = ViewBindings.findChildViewById(rootView, id);
      if (btnRating9 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLabelMax;
      TextViewCustom tvLabelMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMax == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLabelMin;
      TextViewCustom tvLabelMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMin == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating0;
      TextViewCustom tvRating0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating0 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating1;
      TextViewCustom tvRating1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating10;
      TextViewCustom tvRating10 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating10 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating2;
      TextViewCustom tvRating2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating3;
      TextViewCustom tvRating3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating4;
      TextViewCustom tvRating4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating5;
      TextViewCustom tvRating5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating5 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating6;
      TextViewCustom tvRating6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating6 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating7;
      TextViewCustom tvRating7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating7 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating8;
      TextViewCustom tvRating8 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating8 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRating9;
      TextViewCustom tvRating9 = ViewBindings.findChildViewById(rootView, id);
      if (tvRating9 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null, which is what keeps the constructor's
      // NonNull parameters true.
      return new VhQuestionTypeRatingBinding((LinearLayout) rootView, btnRating0, btnRating1,
          btnRating10, btnRating2, btnRating3, btnRating4, btnRating5, btnRating6, btnRating7,
          btnRating8, btnRating9, iconOptional, tvLabelMax, tvLabelMin, tvRating0, tvRating1,
          tvRating10, tvRating2, tvRating3, tvRating4, tvRating5, tvRating6, tvRating7, tvRating8,
          tvRating9, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into package:type/entry text for the message; it can
    // itself throw Resources.NotFoundException if the id is absent from the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the message ends with the
    // resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
