/*
 * Holds direct references to the views of the share-to-learn layout that it looks up by id, so
 * callers avoid repeated lookups. The inflate overloads build the view tree from
 * ResourceIds.layout.activity_share_to_learn and hand it to bind. bind finds each required child
 * in a fixed order, wraps the included toolbar in its own ViewToolbarBinding and passes everything
 * to the private constructor. If any required view is absent, bind stops at the first one and
 * throws a NullPointerException naming its resource id. All fields are final and set once, so a
 * binding can only be obtained through inflate or bind.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityShareToLearnBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; bind casts the view it receives to RelativeLayout, so
   * a layout with another root type fails with ClassCastException.
   */
  private final RelativeLayout root;

  public final ConstraintLayout backgroundSelectUser;

  public final TextViewCustom btnBottomCancel;

  public final TextViewCustom btnNext;

  public final EditTextCustom edtSelectAccountToShare;

  public final EmptyView emptyViewAccountSuggestion;

  public final ImageView ic;

  public final ImageView icDropDown;

  /**
   * Nested binding for the included toolbar layout, built by ViewToolbarBinding.bind from the view
   * with id includeToolBar rather than kept as a raw view.
   */
  public final ViewToolbarBinding includeToolBar;

  public final ConstraintLayout layoutAddViewer;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutRadioAddViewer;

  public final LinearLayout layoutRadioPublish;

  public final ConstraintLayout layoutRadioSelectPublicType;

  public final ConstraintLayout layoutSelectPlaylistPublicType;

  public final LinearLayout layoutShareToLearn;

  public final View line;

  public final RadioButton radioBtnAddViewer;

  public final RadioButton radioBtnPublish;

  /**
   * The same object as root: bind casts the passed root view to RelativeLayout once for this field
   * and once for root.
   */
  public final RelativeLayout rootView;

  public final RecyclerView rvItemAccountSuggestion;

  public final RecyclerView rvUserSelectedAccount;

  public final TextViewCustom tvAddViewerDesc;

  public final TextViewCustom tvDescTitle;

  public final TextViewCustom tvDescriptionPublish;

  public final TextViewCustom tvSelectPlaylistPublicType;

  public final TextViewCustom tvTitleAddViewer;

  public final TextViewCustom tvTitleAddViewerDescription;

  public final TextViewCustom tvTitlePublish;

  /**
   * Private so that instances come only from bind, which passes only non-null arguments; the first
   * parameter becomes root and rootView1 becomes the public rootView field, and both refer to the
   * same view.
   */
  private ActivityShareToLearnBinding(RelativeLayout rootView,
      ConstraintLayout backgroundSelectUser, TextViewCustom btnBottomCancel,
      TextViewCustom btnNext, EditTextCustom edtSelectAccountToShare,
      EmptyView emptyViewAccountSuggestion, ImageView ic,
      ImageView icDropDown, ViewToolbarBinding includeToolBar,
      ConstraintLayout layoutAddViewer, LinearLayout layoutBottom,
      LinearLayout layoutRadioAddViewer, LinearLayout layoutRadioPublish,
      ConstraintLayout layoutRadioSelectPublicType,
      ConstraintLayout layoutSelectPlaylistPublicType,
      LinearLayout layoutShareToLearn, View line,
      RadioButton radioBtnAddViewer, RadioButton radioBtnPublish,
      RelativeLayout rootView1, RecyclerView rvItemAccountSuggestion,
      RecyclerView rvUserSelectedAccount, TextViewCustom tvAddViewerDesc,
      TextViewCustom tvDescTitle, TextViewCustom tvDescriptionPublish,
      TextViewCustom tvSelectPlaylistPublicType,
      TextViewCustom tvTitleAddViewer,
      TextViewCustom tvTitleAddViewerDescription,
      TextViewCustom tvTitlePublish) {
    this.root = rootView;
    this.backgroundSelectUser = backgroundSelectUser;
    this.btnBottomCancel = btnBottomCancel;
    this.btnNext = btnNext;
    this.edtSelectAccountToShare = edtSelectAccountToShare;
    this.emptyViewAccountSuggestion = emptyViewAccountSuggestion;
    this.ic = ic;
    this.icDropDown = icDropDown;
    this.includeToolBar = includeToolBar;
    this.layoutAddViewer = layoutAddViewer;
    this.layoutBottom = layoutBottom;
    this.layoutRadioAddViewer = layoutRadioAddViewer;
    this.layoutRadioPublish = layoutRadioPublish;
    this.layoutRadioSelectPublicType = layoutRadioSelectPublicType;
    this.layoutSelectPlaylistPublicType = layoutSelectPlaylistPublicType;
    this.layoutShareToLearn = layoutShareToLearn;
    this.line = line;
    this.radioBtnAddViewer = radioBtnAddViewer;
    this.radioBtnPublish = radioBtnPublish;
    this.rootView = rootView1;
    this.rvItemAccountSuggestion = rvItemAccountSuggestion;
    this.rvUserSelectedAccount = rvUserSelectedAccount;
    this.tvAddViewerDesc = tvAddViewerDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvDescriptionPublish = tvDescriptionPublish;
    this.tvSelectPlaylistPublicType = tvSelectPlaylistPublicType;
    this.tvTitleAddViewer = tvTitleAddViewer;
    this.tvTitleAddViewerDescription = tvTitleAddViewerDescription;
    this.tvTitlePublish = tvTitlePublish;
  }

  /**
   * Returns the layout's top-level RelativeLayout, the view to place on screen, for example
   * through setContentView.
   */
  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Form with no parent: the inflated root takes no layout params from a parent and is not
   * attached anywhere.
   */
  public static ActivityShareToLearnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShareToLearnBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(ResourceIds.layout.activity_share_to_learn, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the view is attached before bind runs, so a bind failure leaves it already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view with ViewBindings.findChildViewById and returns a binding whose
   * fields are all non-null; rootView must be this layout's RelativeLayout root.
   */
  public static ActivityShareToLearnBinding bind(View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Labeled block: each lookup writes its id first, so a break on a null result leaves id
    // pointing at the missing view and jumps to the error code below, while reaching the return
    // means every lookup succeeded. Order decides what is reported: with btnNext and line both
    // missing, the lookups stop at btnNext and only that name appears.
    missingId: {
      id = ResourceIds.id.backgroundSelectUser;
      ConstraintLayout backgroundSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectUser == null) {
        break missingId;
      }

      id = ResourceIds.id.btnBottom_cancel;
      TextViewCustom btnBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNext;
      TextViewCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.edtSelectAccountToShare;
      EditTextCustom edtSelectAccountToShare = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectAccountToShare == null) {
        break missingId;
      }

      id = ResourceIds.id.emptyViewAccountSuggestion;
      EmptyView emptyViewAccountSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewAccountSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = ResourceIds.id.icDropDown;
      ImageView icDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icDropDown == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      // Fetched as a plain View because it is the root of an included layout; it is wrapped in its
      // own binding next.
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // Delegates to ViewToolbarBinding.bind to resolve the toolbar's inner views; any exception
      // from that call propagates out of this method unchanged.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutAddViewer;
      ConstraintLayout layoutAddViewer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddViewer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRadioAddViewer;
      LinearLayout layoutRadioAddViewer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioAddViewer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRadioPublish;
      LinearLayout layoutRadioPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioPublish == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRadioSelectPublicType;
      ConstraintLayout layoutRadioSelectPublicType = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioSelectPublicType == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSelectPlaylistPublicType;
      ConstraintLayout layoutSelectPlaylistPublicType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPlaylistPublicType == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutShareToLearn;
      LinearLayout layoutShareToLearn = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareToLearn == null) {
        break missingId;
      }

      id = ResourceIds.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtnAddViewer;
      RadioButton radioBtnAddViewer = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAddViewer == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtnPublish;
      RadioButton radioBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPublish == null) {
        break missingId;
      }

      // Casts the same root for the rootView field; a root that is not a RelativeLayout throws
      // ClassCastException here, but only after the earlier lookups succeed, so a missing earlier
      // view is reported first.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItemAccountSuggestion;
      RecyclerView rvItemAccountSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvItemAccountSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.rvUserSelectedAccount;
      RecyclerView rvUserSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvUserSelectedAccount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAddViewerDesc;
      TextViewCustom tvAddViewerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddViewerDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescTitle;
      TextViewCustom tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescriptionPublish;
      TextViewCustom tvDescriptionPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPublish == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSelectPlaylistPublicType;
      TextViewCustom tvSelectPlaylistPublicType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPlaylistPublicType == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleAddViewer;
      TextViewCustom tvTitleAddViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddViewer == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleAddViewerDescription;
      TextViewCustom tvTitleAddViewerDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddViewerDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitlePublish;
      TextViewCustom tvTitlePublish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePublish == null) {
        break missingId;
      }

      // All lookups succeeded; the root is cast again for the root field, so root and rootView
      // hold the same object.
      return new ActivityShareToLearnBinding((RelativeLayout) rootView,
          backgroundSelectUser, btnBottomCancel, btnNext, edtSelectAccountToShare,
          emptyViewAccountSuggestion, ic, icDropDown, binding_includeToolBar, layoutAddViewer,
          layoutBottom, layoutRadioAddViewer, layoutRadioPublish, layoutRadioSelectPublicType,
          layoutSelectPlaylistPublicType, layoutShareToLearn, line, radioBtnAddViewer,
          radioBtnPublish, rootView1, rvItemAccountSuggestion, rvUserSelectedAccount,
          tvAddViewerDesc, tvDescTitle, tvDescriptionPublish, tvSelectPlaylistPublicType,
          tvTitleAddViewer, tvTitleAddViewerDescription, tvTitlePublish);
    }
    // Reached only through a break: getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; concat appends the name, so a
    // missing btnNext gives a message ending in that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
