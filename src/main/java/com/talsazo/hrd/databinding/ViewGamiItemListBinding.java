/*
 * Binds a ConstraintLayout root inflated from view_gami_item_list to typed references for a
 * progress bar, three guidelines, five icons, a content image and two text views. Inflation hands
 * the root to bind, which resolves all twelve required children in a fixed order. It stops at the
 * first absent child with a NullPointerException naming that id, so a returned instance always
 * carries every reference. The fields are final and set only in the private constructor, so a
 * binding cannot be pointed at other views later.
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
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewGamiItemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar challengeProgressBar;

  /**
   * Guidelines are resolved like any other child, so each one must carry its id in the layout or
   * bind fails.
   */
  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final ImageView icFlag;

  /**
   * The icStart fields come from ids ic_start_0, ic_start_30, ic_start_50 and ic_start_80, and
   * icFlag comes from ic_flag, so the Java names differ from the id constants.
   */
  @NonNull
  public final ImageView icStart0;

  @NonNull
  public final ImageView icStart30;

  @NonNull
  public final ImageView icStart50;

  @NonNull
  public final ImageView icStart80;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final TextViewCustom tvContentId;

  @NonNull
  public final TextViewCustom tvContentName;

  private ViewGamiItemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar challengeProgressBar, @NonNull Guideline guideline30,
      @NonNull Guideline guideline50, @NonNull Guideline guideline80, @NonNull ImageView icFlag,
      @NonNull ImageView icStart0, @NonNull ImageView icStart30, @NonNull ImageView icStart50,
      @NonNull ImageView icStart80, @NonNull ImageView imgContent,
      @NonNull TextViewCustom tvContentId, @NonNull TextViewCustom tvContentName) {
    this.rootView = rootView;
    this.challengeProgressBar = challengeProgressBar;
    this.guideline30 = guideline30;
    this.guideline50 = guideline50;
    this.guideline80 = guideline80;
    this.icFlag = icFlag;
    this.icStart0 = icStart0;
    this.icStart30 = icStart30;
    this.icStart50 = icStart50;
    this.icStart80 = icStart80;
    this.imgContent = imgContent;
    this.tvContentId = tvContentId;
    this.tvContentName = tvContentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGamiItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGamiItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.view_gami_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamiItemListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and each stores its id first, so the message reports the earliest
    // missing view. For example, with guideline50 absent, challengeProgressBar and guideline30
    // resolve, the break fires with the guideline50 id, and the nine later views are never
    // searched.
    missingId: {
      id = ResourceIds.id.challengeProgressBar;
      ProgressBar challengeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (challengeProgressBar == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = ResourceIds.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_flag;
      ImageView icFlag = ViewBindings.findChildViewById(rootView, id);
      if (icFlag == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_start_0;
      ImageView icStart0 = ViewBindings.findChildViewById(rootView, id);
      if (icStart0 == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_start_30;
      ImageView icStart30 = ViewBindings.findChildViewById(rootView, id);
      if (icStart30 == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_start_50;
      ImageView icStart50 = ViewBindings.findChildViewById(rootView, id);
      if (icStart50 == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_start_80;
      ImageView icStart80 = ViewBindings.findChildViewById(rootView, id);
      if (icStart80 == null) {
        break missingId;
      }

      id = ResourceIds.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentId;
      TextViewCustom tvContentId = ViewBindings.findChildViewById(rootView, id);
      if (tvContentId == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentName;
      TextViewCustom tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      // Reached only once all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewGamiItemListBinding((ConstraintLayout) rootView, challengeProgressBar,
          guideline30, guideline50, guideline80, icFlag, icStart0, icStart30, icStart50, icStart80,
          imgContent, tvContentId, tvContentName);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
