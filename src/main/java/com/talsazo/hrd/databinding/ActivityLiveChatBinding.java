/*
 * Binds the views of the activity_live_chat layout to typed, final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up every child by ID, stops at the first one absent, and otherwise hands all of them to
 * the private constructor. The included question panel is kept as its own
 * ViewLiveChatQuestionBinding rather than as a plain View.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Holds one reference per ID'd view. All are final and set once in the constructor, so a binding
 * reflects the view tree as it was when bind ran.
 */
public final class ActivityLiveChatBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; it is the view passed to
   * bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextViewCustom btnLiveEnded;

  @NonNull
  public final EditTextCustom edtChat;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView icLayoutStatus;

  @NonNull
  public final ImageView icLayoutViewer;

  @NonNull
  public final ImageView iconHeart;

  @NonNull
  public final ImageView iconSend;

  @NonNull
  public final ImageView imgCenterLayoutCenter;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final ImageView imvQuestionPopup;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutImgLove;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutLiveEnd;

  @NonNull
  public final LinearLayout layoutNoContent;

  @NonNull
  public final LinearLayout layoutQuestion;

  @NonNull
  public final ConstraintLayout layoutReload;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final LinearLayout layoutTopStatus;

  @NonNull
  public final ConstraintLayout layoutViewer;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvCategoryName;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvDescription;

  @NonNull
  public final TextViewCustom tvLiveChatName;

  @NonNull
  public final TextViewCustom tvLiveEndDesc;

  @NonNull
  public final TextViewCustom tvLiveEndHeader;

  @NonNull
  public final TextViewCustom tvMonth;

  @NonNull
  public final TextViewCustom tvNoMessage;

  @NonNull
  public final TextViewCustom tvStatus;

  @NonNull
  public final TextViewCustom tvStatusLayoutViewer;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final View viewLine2;

  /**
   * Holds the nested binding built from the included view, not the View itself, so the included
   * panel's children are reached through this object.
   */
  @NonNull
  public final ViewLiveChatQuestionBinding viewLiveChatQuestion;

  /**
   * Private, so the only way to build a binding is through bind, which has already found every
   * argument in the tree. Argument order must match the call at the end of bind exactly: many
   * neighbours share a type, such as the nine ImageViews, so swapping two would still compile and
   * silently bind the wrong view.
   */
  private ActivityLiveChatBinding(@NonNull FrameLayout rootView,
      @NonNull TextViewCustom btnLiveEnded, @NonNull EditTextCustom edtChat,
      @NonNull ImageView icBack, @NonNull ImageView icInfo, @NonNull ImageView icLayoutStatus,
      @NonNull ImageView icLayoutViewer, @NonNull ImageView iconHeart, @NonNull ImageView iconSend,
      @NonNull ImageView imgCenterLayoutCenter, @NonNull ImageView imgDown,
      @NonNull ImageView imvQuestionPopup, @NonNull LinearLayout layoutComment,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutHeader,
      @NonNull FrameLayout layoutImgLove, @NonNull ConstraintLayout layoutInfo,
      @NonNull ConstraintLayout layoutLiveEnd, @NonNull LinearLayout layoutNoContent,
      @NonNull LinearLayout layoutQuestion, @NonNull ConstraintLayout layoutReload,
      @NonNull ConstraintLayout layoutStatus, @NonNull LinearLayout layoutTitle,
      @NonNull LinearLayout layoutTopStatus, @NonNull ConstraintLayout layoutViewer,
      @NonNull ConstraintLayout mainLayout, @NonNull PlayerView playerView,
      @NonNull RecyclerView rvItem, @NonNull TextViewCustom tvCategoryName,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvDescription,
      @NonNull TextViewCustom tvLiveChatName, @NonNull TextViewCustom tvLiveEndDesc,
      @NonNull TextViewCustom tvLiveEndHeader, @NonNull TextViewCustom tvMonth,
      @NonNull TextViewCustom tvNoMessage, @NonNull TextViewCustom tvStatus,
      @NonNull TextViewCustom tvStatusLayoutViewer, @NonNull TextViewCustom tvTitle,
      @NonNull View viewLine2, @NonNull ViewLiveChatQuestionBinding viewLiveChatQuestion) {
    this.rootView = rootView;
    this.btnLiveEnded = btnLiveEnded;
    this.edtChat = edtChat;
    this.icBack = icBack;
    this.icInfo = icInfo;
    this.icLayoutStatus = icLayoutStatus;
    this.icLayoutViewer = icLayoutViewer;
    this.iconHeart = iconHeart;
    this.iconSend = iconSend;
    this.imgCenterLayoutCenter = imgCenterLayoutCenter;
    this.imgDown = imgDown;
    this.imvQuestionPopup = imvQuestionPopup;
    this.layoutComment = layoutComment;
    this.layoutDate = layoutDate;
    this.layoutHeader = layoutHeader;
    this.layoutImgLove = layoutImgLove;
    this.layoutInfo = layoutInfo;
    this.layoutLiveEnd = layoutLiveEnd;
    this.layoutNoContent = layoutNoContent;
    this.layoutQuestion = layoutQuestion;
    this.layoutReload = layoutReload;
    this.layoutStatus = layoutStatus;
    this.layoutTitle = layoutTitle;
    this.layoutTopStatus = layoutTopStatus;
    this.layoutViewer = layoutViewer;
    this.mainLayout = mainLayout;
    this.playerView = playerView;
    this.rvItem = rvItem;
    this.tvCategoryName = tvCategoryName;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLiveChatName = tvLiveChatName;
    this.tvLiveEndDesc = tvLiveEndDesc;
    this.tvLiveEndHeader = tvLiveEndHeader;
    this.tvMonth = tvMonth;
    this.tvNoMessage = tvNoMessage;
    this.tvStatus = tvStatus;
    this.tvStatusLayoutViewer = tvStatusLayoutViewer;
    this.tvTitle = tvTitle;
    this.viewLine2 = viewLine2;
    this.viewLiveChatQuestion = viewLiveChatQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root from the XML, but always
    // with attach false. If the inflater attached, it would return parent instead of the inflated
    // layout, and bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.activity_live_chat, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated instance of this layout. The returned binding keeps references
   * to views inside rootView and stays tied to that tree.
   */
  @NonNull
  public static ActivityLiveChatBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found ends binding with an exception.
    int id;
    // The labeled block is the single failure exit. Each check breaks out of it, and only a full
    // pass reaches the return inside it, so falling past the block always means a lookup failed.
    // id is assigned before every lookup so that, on break, it still names the view that was
    // missing. For example, if iconHeart is absent, id holds R.id.iconHeart, the six views already
    // found are dropped, and the message reports that ID.
    missingId: {
      id = R.id.btnLiveEnded;
      // findChildViewById returns null when no view with this ID is found under rootView. The
      // result is typed by the assignment, so a view of another class under this ID fails with a
      // ClassCastException rather than a null.
      TextViewCustom btnLiveEnded = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveEnded == null) {
        break missingId;
      }

      id = R.id.edtChat;
      EditTextCustom edtChat = ViewBindings.findChildViewById(rootView, id);
      if (edtChat == null) {
        break missingId;
      }

      // The XML ID and the field name differ here: ic_back becomes icBack. The same mapping
      // applies to ic_layoutStatus, ic_layoutViewer, imgCenter_layoutCenter, layout_liveEnd,
      // layout_top_status and tvStatus_layoutViewer, so search the layout by the resource name,
      // not by the field name.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icInfo;
      ImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ic_layoutStatus;
      ImageView icLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutStatus == null) {
        break missingId;
      }

      id = R.id.ic_layoutViewer;
      ImageView icLayoutViewer = ViewBindings.findChildViewById(rootView, id);
      if (icLayoutViewer == null) {
        break missingId;
      }

      id = R.id.iconHeart;
      ImageView iconHeart = ViewBindings.findChildViewById(rootView, id);
      if (iconHeart == null) {
        break missingId;
      }

      id = R.id.iconSend;
      ImageView iconSend = ViewBindings.findChildViewById(rootView, id);
      if (iconSend == null) {
        break missingId;
      }

      id = R.id.imgCenter_layoutCenter;
      ImageView imgCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenterLayoutCenter == null) {
        break missingId;
      }

      id = R.id.imgDown;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.imvQuestionPopup;
      ImageView imvQuestionPopup = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestionPopup == null) {
        break missingId;
      }

      id = R.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutImgLove;
      FrameLayout layoutImgLove = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgLove == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      ConstraintLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_liveEnd;
      ConstraintLayout layoutLiveEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLiveEnd == null) {
        break missingId;
      }

      id = R.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      LinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layoutReload;
      ConstraintLayout layoutReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutReload == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_top_status;
      LinearLayout layoutTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopStatus == null) {
        break missingId;
      }

      id = R.id.layoutViewer;
      ConstraintLayout layoutViewer = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewer == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextViewCustom tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextViewCustom tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLiveChatName;
      TextViewCustom tvLiveChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChatName == null) {
        break missingId;
      }

      id = R.id.tvLiveEndDesc;
      TextViewCustom tvLiveEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEndDesc == null) {
        break missingId;
      }

      id = R.id.tvLiveEndHeader;
      TextViewCustom tvLiveEndHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveEndHeader == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextViewCustom tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvNoMessage;
      TextViewCustom tvNoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMessage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatus_layoutViewer;
      TextViewCustom tvStatusLayoutViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLayoutViewer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLiveChatQuestion;
      // The included layout's root is looked up as a plain View and then handed to
      // ViewLiveChatQuestionBinding.bind, which binds that view's own children. Because of this
      // order, an absent include is reported here, before the nested bind runs.
      View viewLiveChatQuestion = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveChatQuestion == null) {
        break missingId;
      }
      // No handler surrounds this call, so any exception from the nested bind leaves this method
      // unchanged.
      ViewLiveChatQuestionBinding binding_viewLiveChatQuestion = ViewLiveChatQuestionBinding.bind(viewLiveChatQuestion);

      // The FrameLayout cast runs only after all lookups succeed. A root of another class
      // therefore passes every check and only then throws a ClassCastException here.
      return new ActivityLiveChatBinding((FrameLayout) rootView, btnLiveEnded, edtChat, icBack,
          icInfo, icLayoutStatus, icLayoutViewer, iconHeart, iconSend, imgCenterLayoutCenter,
          imgDown, imvQuestionPopup, layoutComment, layoutDate, layoutHeader, layoutImgLove,
          layoutInfo, layoutLiveEnd, layoutNoContent, layoutQuestion, layoutReload, layoutStatus,
          layoutTitle, layoutTopStatus, layoutViewer, mainLayout, playerView, rvItem, tvCategoryName,
          tvDate, tvDescription, tvLiveChatName, tvLiveEndDesc, tvLiveEndHeader, tvMonth,
          tvNoMessage, tvStatus, tvStatusLayoutViewer, tvTitle, viewLine2, binding_viewLiveChatQuestion);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
