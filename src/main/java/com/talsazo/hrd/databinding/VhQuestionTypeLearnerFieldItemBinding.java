/*
 * Wraps one inflated learner-field row and holds a typed reference to each of its twenty-five
 * named child views plus the root, so callers reach views through fields instead of repeated
 * lookups. Both inflate overloads lead into bind. bind resolves every child against the root and
 * then either builds the holder through the private constructor or throws, naming the first absent
 * view. Every field is final and bind is the only way to build an instance, so holding one means
 * every lookup succeeded.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhQuestionTypeLearnerFieldItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, so getRoot can hand it back without a further
   * cast.
   */
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks.
   */
  public final ImageView btnDelete;

  public final ImageView btnDescription;

  public final EditTextCustom edtClothes;

  public final EditTextCustom edtPocket;

  public final EditTextCustom edtRoom;

  public final CircleImageView imgProfile;

  public final LinearLayout layoutAccomodation;

  public final LinearLayout layoutAllowance;

  public final LinearLayout layoutApparel;

  public final LinearLayout layoutClothes;

  public final LinearLayout layoutMoreInput;

  public final LinearLayout layoutPocket;

  public final LinearLayout layoutRoom;

  public final TextViewCustom tvClothesTitle;

  public final TextViewCustom tvCurrencyClothes;

  public final TextViewCustom tvCurrencyPocket;

  public final TextViewCustom tvCurrencyRoom;

  public final TextViewCustom tvEmail;

  public final TextViewCustom tvId;

  public final TextViewCustom tvName;

  public final TextViewCustom tvPocketTitle;

  public final TextViewCustom tvPocketTitlePerday;

  public final TextViewCustom tvRoomTitle;

  public final TextViewCustom tvRoomTitlePerday;

  public final View viewLine;

  /**
   * Private so that instances come only from bind; arguments are stored as given, in the same
   * order as the field declarations.
   */
  private VhQuestionTypeLearnerFieldItemBinding(LinearLayout rootView,
      ImageView btnDelete, ImageView btnDescription,
      EditTextCustom edtClothes, EditTextCustom edtPocket,
      EditTextCustom edtRoom, CircleImageView imgProfile,
      LinearLayout layoutAccomodation, LinearLayout layoutAllowance,
      LinearLayout layoutApparel, LinearLayout layoutClothes,
      LinearLayout layoutMoreInput, LinearLayout layoutPocket,
      LinearLayout layoutRoom, TextViewCustom tvClothesTitle,
      TextViewCustom tvCurrencyClothes, TextViewCustom tvCurrencyPocket,
      TextViewCustom tvCurrencyRoom, TextViewCustom tvEmail,
      TextViewCustom tvId, TextViewCustom tvName,
      TextViewCustom tvPocketTitle, TextViewCustom tvPocketTitlePerday,
      TextViewCustom tvRoomTitle, TextViewCustom tvRoomTitlePerday,
      View viewLine) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDescription = btnDescription;
    this.edtClothes = edtClothes;
    this.edtPocket = edtPocket;
    this.edtRoom = edtRoom;
    this.imgProfile = imgProfile;
    this.layoutAccomodation = layoutAccomodation;
    this.layoutAllowance = layoutAllowance;
    this.layoutApparel = layoutApparel;
    this.layoutClothes = layoutClothes;
    this.layoutMoreInput = layoutMoreInput;
    this.layoutPocket = layoutPocket;
    this.layoutRoom = layoutRoom;
    this.tvClothesTitle = tvClothesTitle;
    this.tvCurrencyClothes = tvCurrencyClothes;
    this.tvCurrencyPocket = tvCurrencyPocket;
    this.tvCurrencyRoom = tvCurrencyRoom;
    this.tvEmail = tvEmail;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPocketTitle = tvPocketTitle;
    this.tvPocketTitlePerday = tvPocketTitlePerday;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomTitlePerday = tvRoomTitlePerday;
    this.viewLine = viewLine;
  }

  /**
   * Returns the root with its LinearLayout type, letting callers configure or attach the row
   * without casting.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached variant: with no parent the root gets no layout params from a container and is never
   * added to one.
   */
  public static VhQuestionTypeLearnerFieldItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout params; attach is always
   * false there, and attachment happens separately via addView, which throws NullPointerException
   * if attachToParent is true and parent is null.
   */
  public static VhQuestionTypeLearnerFieldItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_learner_field_item, parent, false);
    // Adding the view here keeps the inflater's return value equal to the row itself; inflating
    // with attach set to true would return the parent instead, and bind would then look for
    // children under the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all twenty-five ids present beneath it; otherwise
   * this throws instead of returning a partial holder.
   */
  public static VhQuestionTypeLearnerFieldItemBinding bind(View rootView) {
    // Look up every required child in order; the first missing one is reported by its id.
    int id;
    // A labeled block lets any failed lookup break past the constructor call to the error path
    // below; the block can only be left by that break or by the return at its end.
    missingId: {
      // id is set before each lookup rather than after, so when a break runs it still holds the id
      // of the lookup that failed.
      id = ResourceIds.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDescription;
      ImageView btnDescription = ViewBindings.findChildViewById(rootView, id);
      if (btnDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.edtClothes;
      EditTextCustom edtClothes = ViewBindings.findChildViewById(rootView, id);
      if (edtClothes == null) {
        break missingId;
      }

      // Example: if edtClothes is found but edtPocket is not, the break runs with id equal to
      // edtPocket's id, edtRoom and every later lookup never run, and the message names
      // edtPocket's resource.
      id = ResourceIds.id.edtPocket;
      EditTextCustom edtPocket = ViewBindings.findChildViewById(rootView, id);
      if (edtPocket == null) {
        break missingId;
      }

      id = ResourceIds.id.edtRoom;
      EditTextCustom edtRoom = ViewBindings.findChildViewById(rootView, id);
      if (edtRoom == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAccomodation;
      LinearLayout layoutAccomodation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccomodation == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAllowance;
      LinearLayout layoutAllowance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllowance == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutApparel;
      LinearLayout layoutApparel = ViewBindings.findChildViewById(rootView, id);
      if (layoutApparel == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClothes;
      LinearLayout layoutClothes = ViewBindings.findChildViewById(rootView, id);
      if (layoutClothes == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutMoreInput;
      LinearLayout layoutMoreInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreInput == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPocket;
      LinearLayout layoutPocket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPocket == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRoom;
      LinearLayout layoutRoom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvClothesTitle;
      TextViewCustom tvClothesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClothesTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrencyClothes;
      TextViewCustom tvCurrencyClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyClothes == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrencyPocket;
      TextViewCustom tvCurrencyPocket = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyPocket == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCurrencyRoom;
      TextViewCustom tvCurrencyRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyRoom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvEmail;
      TextViewCustom tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPocketTitle;
      TextViewCustom tvPocketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPocketTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPocketTitlePerday;
      TextViewCustom tvPocketTitlePerday = ViewBindings.findChildViewById(rootView, id);
      if (tvPocketTitlePerday == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRoomTitle;
      TextViewCustom tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvRoomTitlePerday;
      TextViewCustom tvRoomTitlePerday = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitlePerday == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the cast throws
      // ClassCastException if the root view is not a LinearLayout.
      return new VhQuestionTypeLearnerFieldItemBinding((LinearLayout) rootView, btnDelete,
          btnDescription, edtClothes, edtPocket, edtRoom, imgProfile, layoutAccomodation,
          layoutAllowance, layoutApparel, layoutClothes, layoutMoreInput, layoutPocket, layoutRoom,
          tvClothesTitle, tvCurrencyClothes, tvCurrencyPocket, tvCurrencyRoom, tvEmail, tvId,
          tvName, tvPocketTitle, tvPocketTitlePerday, tvRoomTitle, tvRoomTitlePerday, viewLine);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the
    // missing view by its resource entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout mismatch at bind time, with the offending id, rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
