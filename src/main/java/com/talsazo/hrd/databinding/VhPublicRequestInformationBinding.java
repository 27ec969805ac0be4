/*
 * Gives typed access to each view in the vh_public_request_information layout, so callers look
 * each one up only once. inflate builds the view tree from that layout and passes its root to
 * bind. bind finds each child by id in a fixed order. If all are present it builds the binding;
 * otherwise it throws, naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it, and it is stored twice: privately for getRoot and publicly as rootView.
 * The fields are final and never reassigned, so every instance keeps pointing into the one tree it
 * was bound from.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object for this field and
   * for the public rootView, so the two always match.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Each ImageView field is found by bind under the R.id of the same name. The declared type is
   * enforced by the assignment in bind, not by the lookup itself.
   */
  @NonNull
  public final ImageView iconApproveType;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconExpenses;

  @NonNull
  public final ImageView iconMaterialType;

  @NonNull
  public final ImageView iconRequestDate;

  @NonNull
  public final ImageView iconRequester;

  @NonNull
  public final ImageView iconRequester2;

  @NonNull
  public final ImageView iconSchedule;

  @NonNull
  public final ImageView imgRequestForm;

  /**
   * Each LinearLayout field below is looked up by its own id, except rootView, which is the bind
   * argument cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutApproveType;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final LinearLayout layoutExpenses;

  @NonNull
  public final LinearLayout layoutMaterial;

  @NonNull
  public final LinearLayout layoutMaterialRequester;

  @NonNull
  public final LinearLayout layoutMaterialtype;

  @NonNull
  public final LinearLayout layoutNonMaterial;

  @NonNull
  public final LinearLayout layoutPreviewMaterial;

  @NonNull
  public final LinearLayout layoutRequestDate;

  @NonNull
  public final LinearLayout layoutRequestForm;

  @NonNull
  public final LinearLayout layoutRequester;

  @NonNull
  public final LinearLayout layoutSchedule;

  /**
   * Public alias of rootView_. No id lookup sets it, so it refers to the top of the layout rather
   * than to a nested child.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields of the app's own TextViewCustom type. The view under each id must be of that class, or
   * bind fails on the cast instead of reporting a missing id.
   */
  @NonNull
  public final TextViewCustom tvApproveType;

  @NonNull
  public final TextViewCustom tvApproveTypeTitle;

  @NonNull
  public final TextViewCustom tvDateTitle;

  @NonNull
  public final TextViewCustom tvExpense;

  @NonNull
  public final TextViewCustom tvExpenseTitle;

  @NonNull
  public final TextViewCustom tvMaterialRequestDate;

  @NonNull
  public final TextViewCustom tvMaterialRequester;

  @NonNull
  public final TextViewCustom tvMaterialRequesterTitle;

  @NonNull
  public final TextViewCustom tvMaterialType;

  @NonNull
  public final TextViewCustom tvMaterialTypeTitle;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvPreviewMaterial;

  @NonNull
  public final TextViewCustom tvRequestDate;

  @NonNull
  public final TextViewCustom tvRequestDateTitle;

  @NonNull
  public final TextViewCustom tvRequestForm;

  @NonNull
  public final TextViewCustom tvRequester;

  @NonNull
  public final TextViewCustom tvRequesterTitle;

  @NonNull
  public final TextViewCustom tvStartEndDate;

  @NonNull
  public final TextViewCustom tvStartEndDateTitle;

  /**
   * Declared as plain View, so the view under this id may be of any class without breaking the
   * cast in bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind. Arguments are matched by position, and many share a
   * type. Swapping two LinearLayout or TextViewCustom arguments here or in the call in bind would
   * still compile but silently wire the wrong views. The first and twenty-third parameters receive
   * the same root object.
   */
  private VhPublicRequestInformationBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView iconApproveType, @NonNull ImageView iconDate,
      @NonNull ImageView iconExpenses, @NonNull ImageView iconMaterialType,
      @NonNull ImageView iconRequestDate, @NonNull ImageView iconRequester,
      @NonNull ImageView iconRequester2, @NonNull ImageView iconSchedule,
      @NonNull ImageView imgRequestForm, @NonNull LinearLayout layoutApproveType,
      @NonNull LinearLayout layoutDate, @NonNull LinearLayout layoutExpenses,
      @NonNull LinearLayout layoutMaterial, @NonNull LinearLayout layoutMaterialRequester,
      @NonNull LinearLayout layoutMaterialtype, @NonNull LinearLayout layoutNonMaterial,
      @NonNull LinearLayout layoutPreviewMaterial, @NonNull LinearLayout layoutRequestDate,
      @NonNull LinearLayout layoutRequestForm, @NonNull LinearLayout layoutRequester,
      @NonNull LinearLayout layoutSchedule, @NonNull LinearLayout rootView,
      @NonNull TextViewCustom tvApproveType,
      @NonNull TextViewCustom tvApproveTypeTitle, @NonNull TextViewCustom tvDateTitle,
      @NonNull TextViewCustom tvExpense, @NonNull TextViewCustom tvExpenseTitle,
      @NonNull TextViewCustom tvMaterialRequestDate, @NonNull TextViewCustom tvMaterialRequester,
      @NonNull TextViewCustom tvMaterialRequesterTitle, @NonNull TextViewCustom tvMaterialType,
      @NonNull TextViewCustom tvMaterialTypeTitle, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvPreviewMaterial, @NonNull TextViewCustom tvRequestDate,
      @NonNull TextViewCustom tvRequestDateTitle, @NonNull TextViewCustom tvRequestForm,
      @NonNull TextViewCustom tvRequester, @NonNull TextViewCustom tvRequesterTitle,
      @NonNull TextViewCustom tvStartEndDate, @NonNull TextViewCustom tvStartEndDateTitle,
      @NonNull View viewLine) {
    this.rootView_ = rootView_;
    this.iconApproveType = iconApproveType;
    this.iconDate = iconDate;
    this.iconExpenses = iconExpenses;
    this.iconMaterialType = iconMaterialType;
    this.iconRequestDate = iconRequestDate;
    this.iconRequester = iconRequester;
    this.iconRequester2 = iconRequester2;
    this.iconSchedule = iconSchedule;
    this.imgRequestForm = imgRequestForm;
    this.layoutApproveType = layoutApproveType;
    this.layoutDate = layoutDate;
    this.layoutExpenses = layoutExpenses;
    this.layoutMaterial = layoutMaterial;
    this.layoutMaterialRequester = layoutMaterialRequester;
    this.layoutMaterialtype = layoutMaterialtype;
    this.layoutNonMaterial = layoutNonMaterial;
    this.layoutPreviewMaterial = layoutPreviewMaterial;
    this.layoutRequestDate = layoutRequestDate;
    this.layoutRequestForm = layoutRequestForm;
    this.layoutRequester = layoutRequester;
    this.layoutSchedule = layoutSchedule;
    this.rootView = rootView;
    this.tvApproveType = tvApproveType;
    this.tvApproveTypeTitle = tvApproveTypeTitle;
    this.tvDateTitle = tvDateTitle;
    this.tvExpense = tvExpense;
    this.tvExpenseTitle = tvExpenseTitle;
    this.tvMaterialRequestDate = tvMaterialRequestDate;
    this.tvMaterialRequester = tvMaterialRequester;
    this.tvMaterialRequesterTitle = tvMaterialRequesterTitle;
    this.tvMaterialType = tvMaterialType;
    this.tvMaterialTypeTitle = tvMaterialTypeTitle;
    this.tvName = tvName;
    this.tvPreviewMaterial = tvPreviewMaterial;
    this.tvRequestDate = tvRequestDate;
    this.tvRequestDateTitle = tvRequestDateTitle;
    this.tvRequestForm = tvRequestForm;
    this.tvRequester = tvRequester;
    this.tvRequesterTitle = tvRequesterTitle;
    this.tvStartEndDate = tvStartEndDate;
    this.tvStartEndDateTitle = tvStartEndDateTitle;
    this.viewLine = viewLine;
  }

  /**
   * Fulfils the ViewBinding contract, with the return type narrowed from View to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and without attaching. Per the LayoutInflater contract, the root's
   * layout_ attributes then have no parent to resolve against, and the caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static VhPublicRequestInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly to add the new view.
   */
  @NonNull
  public static VhPublicRequestInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested. With true, the inflater
    // returns the parent rather than the layout's own root, and bind would then receive the wrong
    // view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.vh_public_request_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the view tree is already in place when bind runs.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root of this layout, not a parent or a child of it. Lookups use
   * ViewBindings.findChildViewById, which searches only inside rootView. Views of the same ids
   * elsewhere in the window are never found.
   */
  @NonNull
  public static VhPublicRequestInformationBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    // Labeled block. Each break skips the return and falls through to the throw, with id still
    // holding the id of the failed lookup. Example: if iconApproveType is found but iconDate is
    // not, id is R.id.iconDate at the break, and the message names that id. Checks stop at the
    // first absent view, so only one id is reported even when several are missing.
    missingId: {
      id = R.id.iconApproveType;
      // The lookup's result type is inferred from the variable it is assigned to. A view of a
      // different class under this id raises ClassCastException here rather than reaching the
      // labeled break.
      ImageView iconApproveType = ViewBindings.findChildViewById(rootView, id);
      if (iconApproveType == null) {
        break missingId;
      }

      id = R.id.iconDate;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.iconExpenses;
      ImageView iconExpenses = ViewBindings.findChildViewById(rootView, id);
      if (iconExpenses == null) {
        break missingId;
      }

      id = R.id.iconMaterialType;
      ImageView iconMaterialType = ViewBindings.findChildViewById(rootView, id);
      if (iconMaterialType == null) {
        break missingId;
      }

      id = R.id.iconRequestDate;
      ImageView iconRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (iconRequestDate == null) {
        break missingId;
      }

      id = R.id.iconRequester;
      ImageView iconRequester = ViewBindings.findChildViewById(rootView, id);
      if (iconRequester == null) {
        break missingId;
      }

      id = R.id.iconRequester2;
      ImageView iconRequester2 = ViewBindings.findChildViewById(rootView, id);
      if (iconRequester2 == null) {
        break missingId;
      }

      id = R.id.iconSchedule;
      ImageView iconSchedule = ViewBindings.findChildViewById(rootView, id);
      if (iconSchedule == null) {
        break missingId;
      }

      id = R.id.imgRequestForm;
      ImageView imgRequestForm = ViewBindings.findChildViewById(rootView, id);
      if (imgRequestForm == null) {
        break missingId;
      }

      // Container lookups follow the same pattern as the image lookups. Their order sets which
      // missing id is reported first, not how the binding is built.
      id = R.id.layoutApproveType;
      LinearLayout layoutApproveType = ViewBindings.findChildViewById(rootView, id);
      if (layoutApproveType == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutExpenses;
      LinearLayout layoutExpenses = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpenses == null) {
        break missingId;
      }

      id = R.id.layoutMaterial;
      LinearLayout layoutMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterial == null) {
        break missingId;
      }

      id = R.id.layoutMaterialRequester;
      LinearLayout layoutMaterialRequester = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterialRequester == null) {
        break missingId;
      }

      id = R.id.layoutMaterialtype;
      LinearLayout layoutMaterialtype = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterialtype == null) {
        break missingId;
      }

      id = R.id.layoutNonMaterial;
      LinearLayout layoutNonMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonMaterial == null) {
        break missingId;
      }

      id = R.id.layoutPreviewMaterial;
      LinearLayout layoutPreviewMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewMaterial == null) {
        break missingId;
      }

      id = R.id.layoutRequestDate;
      LinearLayout layoutRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestDate == null) {
        break missingId;
      }

      id = R.id.layoutRequestForm;
      LinearLayout layoutRequestForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestForm == null) {
        break missingId;
      }

      id = R.id.layoutRequester;
      LinearLayout layoutRequester = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequester == null) {
        break missingId;
      }

      id = R.id.layoutSchedule;
      LinearLayout layoutSchedule = ViewBindings.findChildViewById(rootView, id);
      if (layoutSchedule == null) {
        break missingId;
      }

      // This cast needs no id, so id is not updated. If rootView is not a LinearLayout, this line
      // fails with ClassCastException, but only after all twenty-one preceding lookups have
      // succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Text view lookups come next. Each must be of TextViewCustom or a subclass, for the same
      // cast reason as above.
      id = R.id.tvApproveType;
      TextViewCustom tvApproveType = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveType == null) {
        break missingId;
      }

      id = R.id.tvApproveTypeTitle;
      TextViewCustom tvApproveTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvDateTitle;
      TextViewCustom tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      TextViewCustom tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvExpenseTitle;
      TextViewCustom tvExpenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialRequestDate;
      TextViewCustom tvMaterialRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialRequestDate == null) {
        break missingId;
      }

      id = R.id.tvMaterialRequester;
      TextViewCustom tvMaterialRequester = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialRequester == null) {
        break missingId;
      }

      id = R.id.tvMaterialRequesterTitle;
      TextViewCustom tvMaterialRequesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialRequesterTitle == null) {
        break missingId;
      }

      id = R.id.tvMaterialType;
      TextViewCustom tvMaterialType = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialType == null) {
        break missingId;
      }

      id = R.id.tvMaterialTypeTitle;
      TextViewCustom tvMaterialTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreviewMaterial;
      TextViewCustom tvPreviewMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewMaterial == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextViewCustom tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvRequestDateTitle;
      TextViewCustom tvRequestDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDateTitle == null) {
        break missingId;
      }

      id = R.id.tvRequestForm;
      TextViewCustom tvRequestForm = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestForm == null) {
        break missingId;
      }

      id = R.id.tvRequester;
      TextViewCustom tvRequester = ViewBindings.findChildViewById(rootView, id);
      if (tvRequester == null) {
        break missingId;
      }

      id = R.id.tvRequesterTitle;
      TextViewCustom tvRequesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequesterTitle == null) {
        break missingId;
      }

      id = R.id.tvStartEndDate;
      TextViewCustom tvStartEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartEndDateTitle;
      TextViewCustom tvStartEndDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEndDateTitle == null) {
        break missingId;
      }

      // Last lookup. Reaching the return means every id above was found and is non-null, which is
      // what the NonNull annotations on the fields rely on.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView_ is passed twice, once as the private root and once as the public rootView field,
      // so both name the same view.
      return new VhPublicRequestInformationBinding(rootView_, iconApproveType,
          iconDate, iconExpenses, iconMaterialType, iconRequestDate, iconRequester, iconRequester2,
          iconSchedule, imgRequestForm, layoutApproveType, layoutDate, layoutExpenses,
          layoutMaterial, layoutMaterialRequester, layoutMaterialtype, layoutNonMaterial,
          layoutPreviewMaterial, layoutRequestDate, layoutRequestForm, layoutRequester,
          layoutSchedule, rootView_, tvApproveType, tvApproveTypeTitle, tvDateTitle, tvExpense,
          tvExpenseTitle, tvMaterialRequestDate, tvMaterialRequester, tvMaterialRequesterTitle,
          tvMaterialType, tvMaterialTypeTitle, tvName, tvPreviewMaterial, tvRequestDate,
          tvRequestDateTitle, tvRequestForm, tvRequester, tvRequesterTitle, tvStartEndDate,
          tvStartEndDateTitle, viewLine);
    }
    // Runs only after a break. Resources.getResourceName turns the numeric id into its
    // package:type/entry name, which makes the message readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended. Callers catching a
    // narrower type will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
