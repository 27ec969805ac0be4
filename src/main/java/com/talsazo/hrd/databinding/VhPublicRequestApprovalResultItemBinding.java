/*
 * Holds direct references to the child views of the approval-result item layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind resolves each child by id in a fixed order, then
 * either returns a fully populated binding or throws, naming the first id it could not find. After
 * construction the binding never changes: every field is final and is set once by the private
 * constructor.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhPublicRequestApprovalResultItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot. bind passes the same cast root object both
   * here and to the public rootView field, so the two always refer to one view.
   */
  private final LinearLayout rootView_;

  public final TextViewCustom btnApprove;

  public final ImageView btnInfo;

  public final TextViewCustom btnReject;

  public final ImageView iconStatus;

  public final LinearLayout layoutApprove;

  public final RelativeLayout layoutButtonApprove;

  public final LinearLayout layoutCountDate;

  public final LinearLayout layoutDate;

  public final LinearLayout layoutEtc;

  public final LinearLayout layoutNote;

  public final LinearLayout layoutResult;

  public final View lineBottom;

  public final View lineTotal;

  /**
   * Public alias of the item root; it holds the same object as rootView_.
   */
  public final LinearLayout rootView;

  public final TextViewCustom tvAlready;

  public final TextViewCustom tvApprover;

  public final TextViewCustom tvApproverTitle;

  public final TextViewCustom tvCountDate;

  public final TextViewCustom tvCountDateTitle;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvDateTitle;

  public final TextViewCustom tvNote;

  public final TextViewCustom tvNoteTitle;

  public final TextViewCustom tvResult;

  public final TextViewCustom tvResultTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks every argument for
   * null before calling it. The argument order must match the call in bind exactly: many
   * parameters share a type, so a swap would still compile.
   */
  private VhPublicRequestApprovalResultItemBinding(LinearLayout rootView_,
      TextViewCustom btnApprove, ImageView btnInfo,
      TextViewCustom btnReject, ImageView iconStatus,
      LinearLayout layoutApprove, RelativeLayout layoutButtonApprove,
      LinearLayout layoutCountDate, LinearLayout layoutDate,
      LinearLayout layoutEtc, LinearLayout layoutNote,
      LinearLayout layoutResult, View lineBottom, View lineTotal,
      LinearLayout rootView, TextViewCustom tvAlready,
      TextViewCustom tvApprover, TextViewCustom tvApproverTitle,
      TextViewCustom tvCountDate, TextViewCustom tvCountDateTitle,
      TextViewCustom tvDate, TextViewCustom tvDateTitle,
      TextViewCustom tvNote, TextViewCustom tvNoteTitle,
      TextViewCustom tvResult, TextViewCustom tvResultTitle) {
    this.rootView_ = rootView_;
    this.btnApprove = btnApprove;
    this.btnInfo = btnInfo;
    this.btnReject = btnReject;
    this.iconStatus = iconStatus;
    this.layoutApprove = layoutApprove;
    this.layoutButtonApprove = layoutButtonApprove;
    this.layoutCountDate = layoutCountDate;
    this.layoutDate = layoutDate;
    this.layoutEtc = layoutEtc;
    this.layoutNote = layoutNote;
    this.layoutResult = layoutResult;
    this.lineBottom = lineBottom;
    this.lineTotal = lineTotal;
    this.rootView = rootView;
    this.tvAlready = tvAlready;
    this.tvApprover = tvApprover;
    this.tvApproverTitle = tvApproverTitle;
    this.tvCountDate = tvCountDate;
    this.tvCountDateTitle = tvCountDateTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvResult = tvResult;
    this.tvResultTitle = tvResultTitle;
  }

  /**
   * Returns the item root typed as LinearLayout rather than plain View, so callers need no cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Overload with no parent: the root's XML layout parameters are not resolved against any parent,
   * and the view is left unattached.
   */
  public static VhPublicRequestApprovalResultItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only so that the root's layout parameters are generated for that
   * parent type. Attaching is done separately, so bind always works on the item root. When
   * attachToParent is true, parent must be non-null.
   */
  public static VhPublicRequestApprovalResultItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_public_request_approval_result_item, parent, false);
    // Attaching here instead of passing true to inflate keeps the returned view the item itself.
    // With true, inflate would return parent, and bind would search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all twenty-four child views of rootView, which must be the root of this item layout.
   * It can also bind a view that was inflated elsewhere, such as a recycled item.
   */
  public static VhPublicRequestApprovalResultItemBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Only a
    // run in which every lookup succeeds reaches the return inside the block. For example, if
    // tvNote and tvResult were both absent, id would hold the tvNote id when the break fires, so
    // only tvNote is reported.
    missingId: {
      id = ResourceIds.id.btnApprove;
      TextViewCustom btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = ResourceIds.id.btnInfo;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = ResourceIds.id.btnReject;
      TextViewCustom btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = ResourceIds.id.iconStatus;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutApprove;
      LinearLayout layoutApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutApprove == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutButtonApprove;
      RelativeLayout layoutButtonApprove = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonApprove == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCountDate;
      LinearLayout layoutCountDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEtc;
      LinearLayout layoutEtc = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutResult;
      LinearLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = ResourceIds.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.lineTotal;
      View lineTotal = ViewBindings.findChildViewById(rootView, id);
      if (lineTotal == null) {
        break missingId;
      }

      // The root is cast here, partway through the child lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException only if every earlier lookup succeeded; a
      // missing earlier child is reported first.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ResourceIds.id.tvAlready;
      TextViewCustom tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      id = ResourceIds.id.tvApprover;
      TextViewCustom tvApprover = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover == null) {
        break missingId;
      }

      id = ResourceIds.id.tvApproverTitle;
      TextViewCustom tvApproverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApproverTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountDate;
      TextViewCustom tvCountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCountDateTitle;
      TextViewCustom tvCountDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDateTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateTitle;
      TextViewCustom tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNote;
      TextViewCustom tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoteTitle;
      TextViewCustom tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResult;
      TextViewCustom tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = ResourceIds.id.tvResultTitle;
      TextViewCustom tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root behind getRoot and once as the public
      // rootView field.
      return new VhPublicRequestApprovalResultItemBinding((LinearLayout) rootView, btnApprove,
          btnInfo, btnReject, iconStatus, layoutApprove, layoutButtonApprove, layoutCountDate,
          layoutDate, layoutEtc, layoutNote, layoutResult, lineBottom, lineTotal, rootView_,
          tvAlready, tvApprover, tvApproverTitle, tvCountDate, tvCountDateTitle, tvDate,
          tvDateTitle, tvNote, tvNoteTitle, tvResult, tvResultTitle);
    }
    // Converts the numeric id into its resource name so the exception message identifies the view
    // in readable form. This line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
