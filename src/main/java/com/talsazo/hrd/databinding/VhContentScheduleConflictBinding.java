/*
 * Binds the schedule conflict row, whose root is a ConstraintLayout, to ten required children:
 * three images, a LinearLayout, a CardView and five text views. inflate creates the tree from the
 * vh_content_schedule_conflict layout and hands its root to bind. bind looks up the children in a
 * fixed order, then passes them with the cast root to the private constructor. The first child not
 * found ends binding with a NullPointerException naming its id, so a returned binding never holds
 * a null view.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhContentScheduleConflictBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. It is typed ConstraintLayout, so bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icContentStatusArrow;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final LinearLayout layoutContentStatus;

  @NonNull
  public final CardView layoutPicture;

  @NonNull
  public final TextViewCustom tvContentCurrentStatus;

  @NonNull
  public final TextViewCustom tvContentDateTime;

  @NonNull
  public final TextViewCustom tvContentName;

  @NonNull
  public final TextViewCustom tvContentNewStatus;

  @NonNull
  public final TextViewCustom tvId;

  /**
   * With a null parent, the root's layout attributes get no container params and the root stays
   * detached.
   */
  @NonNull
  public static VhContentScheduleConflictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhContentScheduleConflictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so inflate returns the root with params built
    // for that parent. addView attaches it only when asked, and the parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_content_schedule_conflict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private VhContentScheduleConflictBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icArrow, @NonNull ImageView icContentStatusArrow,
      @NonNull ImageView imgItem, @NonNull LinearLayout layoutContentStatus,
      @NonNull CardView layoutPicture, @NonNull TextViewCustom tvContentCurrentStatus,
      @NonNull TextViewCustom tvContentDateTime, @NonNull TextViewCustom tvContentName,
      @NonNull TextViewCustom tvContentNewStatus, @NonNull TextViewCustom tvId) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.icContentStatusArrow = icContentStatusArrow;
    this.imgItem = imgItem;
    this.layoutContentStatus = layoutContentStatus;
    this.layoutPicture = layoutPicture;
    this.tvContentCurrentStatus = tvContentCurrentStatus;
    this.tvContentDateTime = tvContentDateTime;
    this.tvContentName = tvContentName;
    this.tvContentNewStatus = tvContentNewStatus;
    this.tvId = tvId;
  }

  @NonNull
  public static VhContentScheduleConflictBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ten lookups run in the listed order, each saving its id first. If icArrow and tvId were both
    // missing, the message would name icArrow, the first one tried.
    missingId: {
      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.icContentStatusArrow;
      ImageView icContentStatusArrow = ViewBindings.findChildViewById(rootView, id);
      if (icContentStatusArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutContentStatus;
      LinearLayout layoutContentStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPicture;
      // findChildViewById returns its result as the declared local type, so a view with this id
      // that is not a CardView fails here with ClassCastException rather than returning null.
      CardView layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentCurrentStatus;
      TextViewCustom tvContentCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCurrentStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentDateTime;
      TextViewCustom tvContentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDateTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentName;
      TextViewCustom tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentNewStatus;
      TextViewCustom tvContentNewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNewStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.tvId;
      TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // The arguments must stay in constructor parameter order. Five of them are TextViewCustom,
      // so swapping two of those would still compile but would bind the wrong text views.
      return new VhContentScheduleConflictBinding((ConstraintLayout) rootView, icArrow,
          icContentStatusArrow, imgItem, layoutContentStatus, layoutPicture, tvContentCurrentStatus,
          tvContentDateTime, tvContentName, tvContentNewStatus, tvId);
    }
    // id still holds the failed lookup's id; getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
