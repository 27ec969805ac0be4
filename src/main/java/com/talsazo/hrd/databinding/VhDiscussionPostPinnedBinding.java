/*
 * Binds the pinned variant of the discussion-post row and gives typed, non-null handles to its
 * children. Compared with the plain post binding it adds two views, the btnPin image and the
 * layoutCommentPinned relative layout, and the rest are the same. Inflation feeds the new root
 * into bind, which checks the children one at a time in a fixed order and throws at the first one
 * missing. The reply-editor include is stored as its own nested binding. All handles are final and
 * share the one tree exposed by getRoot.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Built only through bind, because the constructor is private; so a caller can rely on every
 * public field being a real view from this row's tree.
 */
public final class VhDiscussionPostPinnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBold;

  @NonNull
  public final LinearLayout btnBullet;

  @NonNull
  public final TextViewCustom btnCancel;

  @NonNull
  public final LinearLayout btnItalic;

  @NonNull
  public final LinearLayout btnNumber;

  /**
   * Typed as ImageView, so the layout's btnPin element must be an ImageView or a subclass of it
   * for the assignment in bind to hold.
   */
  @NonNull
  public final ImageView btnPin;

  @NonNull
  public final TextViewCustom btnPost;

  @NonNull
  public final LinearLayout btnUnderline;

  @NonNull
  public final LinearLayout btnWeblink;

  @NonNull
  public final RichEditor edtComment;

  @NonNull
  public final ImageView iconDown;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutComment;

  /**
   * Unlike its neighbours this container is a RelativeLayout, so the lookup in bind must produce
   * that type.
   */
  @NonNull
  public final RelativeLayout layoutCommentPinned;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEditor;

  @NonNull
  public final LinearLayout layoutEditor2;

  /**
   * A nested binding for the included reply editor; its children are reached through it rather
   * than through fields on this class.
   */
  @NonNull
  public final VhDiscussionReplyEditorBinding layoutReplyEditor;

  @NonNull
  public final LinearLayout layoutSeeReply;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final WebView tvBody;

  @NonNull
  public final TextViewCustom tvDate;

  @NonNull
  public final TextViewCustom tvLike;

  @NonNull
  public final TextViewCustom tvLimit;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvReply;

  @NonNull
  public final TextViewCustom tvSeeReply;

  /**
   * Takes 29 references in a fixed order: the root first, then the children in the same order bind
   * looks them up. No validation happens here.
   */
  private VhDiscussionPostPinnedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBold, @NonNull LinearLayout btnBullet,
      @NonNull TextViewCustom btnCancel, @NonNull LinearLayout btnItalic,
      @NonNull LinearLayout btnNumber, @NonNull ImageView btnPin,
      @NonNull TextViewCustom btnPost, @NonNull LinearLayout btnUnderline,
      @NonNull LinearLayout btnWeblink, @NonNull RichEditor edtComment, @NonNull ImageView iconDown,
      @NonNull ImageView iconLike, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutComment, @NonNull RelativeLayout layoutCommentPinned,
      @NonNull LinearLayout layoutEdit, @NonNull LinearLayout layoutEditor,
      @NonNull LinearLayout layoutEditor2, @NonNull VhDiscussionReplyEditorBinding layoutReplyEditor,
      @NonNull LinearLayout layoutSeeReply, @NonNull RecyclerView rvItem, @NonNull WebView tvBody,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvLike,
      @NonNull TextViewCustom tvLimit, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvReply, @NonNull TextViewCustom tvSeeReply) {
    // The assignments mirror the parameter list one to one. Adding a view means changing the
    // field, this parameter list, this assignment block and the call in bind together, or the
    // class will not compile.
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnBullet = btnBullet;
    this.btnCancel = btnCancel;
    this.btnItalic = btnItalic;
    this.btnNumber = btnNumber;
    // btnPin is slotted between btnNumber and btnPost, matching its position in the lookup order
    // in bind.
    this.btnPin = btnPin;
    this.btnPost = btnPost;
    this.btnUnderline = btnUnderline;
    this.btnWeblink = btnWeblink;
    this.edtComment = edtComment;
    this.iconDown = iconDown;
    this.iconLike = iconLike;
    this.imgProfile = imgProfile;
    this.layoutComment = layoutComment;
    // layoutCommentPinned is slotted right after layoutComment, again matching the lookup order in
    // bind.
    this.layoutCommentPinned = layoutCommentPinned;
    this.layoutEdit = layoutEdit;
    this.layoutEditor = layoutEditor;
    this.layoutEditor2 = layoutEditor2;
    this.layoutReplyEditor = layoutReplyEditor;
    this.layoutSeeReply = layoutSeeReply;
    this.rvItem = rvItem;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvReply = tvReply;
    this.tvSeeReply = tvSeeReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the row is left
   * unattached.
   */
  @NonNull
  public static VhDiscussionPostPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater, so the returned view is the row root itself.
   * The parent, when given, only supplies layout parameters, unless attachToParent is true, in
   * which case it must be non-null because the root is then added to it.
   */
  @NonNull
  public static VhDiscussionPostPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the pinned row layout, not the plain post layout, so bind expects the two extra
    // children that only this layout provides.
    View root = inflater.inflate(ResourceIds.layout.vh_discussion_post_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the row was attached, binding always starts from the row root, never from the
    // parent.
    return bind(root);
  }

  /**
   * Checks the 28 required children in declaration order and builds the binding only if none are
   * missing. For instance, if btnPin and tvName are both absent, btnPin is checked first, so the
   * thrown message names btnPin and tvName is never looked up.
   */
  @NonNull
  public static VhDiscussionPostPinnedBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The labelled block gives every lookup a single exit to the error path below. Falling out of
    // the block is possible only through a break, because the successful path returns.
    missingId: {
      id = ResourceIds.id.btnBold;
      LinearLayout btnBold = ViewBindings.findChildViewById(rootView, id);
      if (btnBold == null) {
        break missingId;
      }

      id = ResourceIds.id.btnBullet;
      LinearLayout btnBullet = ViewBindings.findChildViewById(rootView, id);
      if (btnBullet == null) {
        break missingId;
      }

      id = ResourceIds.id.btnCancel;
      TextViewCustom btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnItalic;
      LinearLayout btnItalic = ViewBindings.findChildViewById(rootView, id);
      if (btnItalic == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNumber;
      LinearLayout btnNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNumber == null) {
        break missingId;
      }

      // This lookup and the one for layoutCommentPinned are the only ones that differ from the
      // plain post binding; a layout without these ids fails at this step.
      id = ResourceIds.id.btnPin;
      ImageView btnPin = ViewBindings.findChildViewById(rootView, id);
      if (btnPin == null) {
        break missingId;
      }

      id = ResourceIds.id.btnPost;
      TextViewCustom btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = ResourceIds.id.btnUnderline;
      LinearLayout btnUnderline = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderline == null) {
        break missingId;
      }

      id = ResourceIds.id.btnWeblink;
      LinearLayout btnWeblink = ViewBindings.findChildViewById(rootView, id);
      if (btnWeblink == null) {
        break missingId;
      }

      id = ResourceIds.id.edtComment;
      RichEditor edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDown;
      ImageView iconDown = ViewBindings.findChildViewById(rootView, id);
      if (iconDown == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLike;
      ImageView iconLike = ViewBindings.findChildViewById(rootView, id);
      if (iconLike == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      // The found view must be a RelativeLayout to match this variable's declared type.
      id = ResourceIds.id.layoutCommentPinned;
      RelativeLayout layoutCommentPinned = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentPinned == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEdit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEditor;
      LinearLayout layoutEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditor == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEditor2;
      LinearLayout layoutEditor2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditor2 == null) {
        break missingId;
      }

      // Fetched as a generic View because the nested binding checks its own children's types.
      id = ResourceIds.id.layoutReplyEditor;
      View layoutReplyEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyEditor == null) {
        break missingId;
      }
      // Delegates to the reply editor's binding once the include is known to be non-null; the
      // resulting object, not the raw view, is what gets stored.
      VhDiscussionReplyEditorBinding binding_layoutReplyEditor = VhDiscussionReplyEditorBinding.bind(layoutReplyEditor);

      id = ResourceIds.id.layoutSeeReply;
      LinearLayout layoutSeeReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeReply == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvBody;
      WebView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLike;
      TextViewCustom tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLimit;
      TextViewCustom tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvReply;
      TextViewCustom tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeeReply;
      TextViewCustom tvSeeReply = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeReply == null) {
        break missingId;
      }

      // The return sits inside the block, so the failure lines after it run only after a break.
      // The cast assumes the pinned layout's root is a LinearLayout.
      return new VhDiscussionPostPinnedBinding((LinearLayout) rootView, btnBold, btnBullet,
          btnCancel, btnItalic, btnNumber, btnPin, btnPost, btnUnderline, btnWeblink, edtComment,
          iconDown, iconLike, imgProfile, layoutComment, layoutCommentPinned, layoutEdit,
          layoutEditor, layoutEditor2, binding_layoutReplyEditor, layoutSeeReply, rvItem, tvBody,
          tvDate, tvLike, tvLimit, tvName, tvReply, tvSeeReply);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by name with a NullPointerException rather than returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
