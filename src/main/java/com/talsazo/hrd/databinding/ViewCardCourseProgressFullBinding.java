/*
 * Holds typed references to the views of the view_card_course_progress_full layout, whose root is
 * a CardView. Both inflate overloads end in bind, which looks up each required child by resource
 * id and either builds the holder or throws a NullPointerException naming the first id it could
 * not find. The root CardView is stored twice, as rootView for getRoot and as layoutCard, so both
 * fields point at the same object. After construction every field is final and non-null, so
 * callers can use them without null checks.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewCardCourseProgressFullBinding implements ViewBinding {
  /**
   * Same object as layoutCard; this is what getRoot hands back.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView imgItem;

  @NonNull
  public final CardView layoutCard;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPercent;

  @NonNull
  public final TextViewCustom tvProgress;

  @NonNull
  public final TextViewCustom tvType;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ViewCardCourseProgressFullBinding(@NonNull CardView rootView, @NonNull ImageView iconDate,
      @NonNull ImageView imgItem, @NonNull CardView layoutCard, @NonNull LinearLayout layoutDate,
      @NonNull LinearLayout layoutProgress, @NonNull ProgressBar progressBar,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPercent, @NonNull TextViewCustom tvProgress,
      @NonNull TextViewCustom tvType) {
    this.rootView = rootView;
    this.iconDate = iconDate;
    this.imgItem = imgItem;
    this.layoutCard = layoutCard;
    this.layoutDate = layoutDate;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvProgress = tvProgress;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCourseProgressFullBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for the root, so the
    // caller must supply them when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardCourseProgressFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching LayoutParams; attaching
    // is done by addView below instead, so attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(ResourceIds.layout.view_card_course_progress_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardCourseProgressFullBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup breaks out of the block this still holds the id of
    // the view that was missing.
    int id;
    missingId: {
      id = ResourceIds.id.iconDate;
      // Lookups run in field order and stop at the first null, so if iconDate and tvName are both
      // absent the error names only iconDate; the generic result is cast to the declared type, so
      // a view of another class throws ClassCastException.
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = ResourceIds.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root itself is the card; this cast leaves id untouched, and a root that is not a
      // CardView throws ClassCastException rather than the missing-view error.
      CardView layoutCard = (CardView) rootView;

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPercent;
      TextViewCustom tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProgress;
      TextViewCustom tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = ResourceIds.id.tvType;
      TextViewCustom tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ViewCardCourseProgressFullBinding(layoutCard, iconDate, imgItem,
          layoutCard, layoutDate, layoutProgress, progressBar, tvDate, tvName, tvPercent,
          tvProgress, tvType);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form, so a
    // missing tvDate yields "Missing required view with ID: <package>:id/tvDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
