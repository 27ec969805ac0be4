/*
 * Wraps an inflated discussion-post row in an object that holds a typed, non-null reference to
 * each named child view, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each child by id in a
 * fixed order and stops at the first id it cannot find. The reply-editor sub-tree is bound through
 * its own binding class and kept as that nested binding rather than as a bare view. Once built,
 * every reference is final and points into the single tree that getRoot returns.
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

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * so every field has been checked non-null before construction.
 */
public final class VhDiscussionPostBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the view it receives to LinearLayout, so binding a root of any
   * other type fails with a ClassCastException before construction.
   */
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

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final LinearLayout layoutEditor;

  @NonNull
  public final LinearLayout layoutEditor2;

  /**
   * Holds the nested reply editor's binding rather than the view itself; the included child view
   * is reached through that binding's own getRoot.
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
   * Stores the references exactly as bind found them, with no checks here, because bind has
   * already rejected any null.
   */
  private VhDiscussionPostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBold,
      @NonNull LinearLayout btnBullet, @NonNull TextViewCustom btnCancel,
      @NonNull LinearLayout btnItalic, @NonNull LinearLayout btnNumber,
      @NonNull TextViewCustom btnPost, @NonNull LinearLayout btnUnderline,
      @NonNull LinearLayout btnWeblink, @NonNull RichEditor edtComment, @NonNull ImageView iconDown,
      @NonNull ImageView iconLike, @NonNull CircleImageView imgProfile,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutEdit,
      @NonNull LinearLayout layoutEditor, @NonNull LinearLayout layoutEditor2,
      @NonNull VhDiscussionReplyEditorBinding layoutReplyEditor,
      @NonNull LinearLayout layoutSeeReply, @NonNull RecyclerView rvItem, @NonNull WebView tvBody,
      @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvLike,
      @NonNull TextViewCustom tvLimit, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvReply, @NonNull TextViewCustom tvSeeReply) {
    // Parameters are taken positionally, so bind must pass its arguments in exactly this order;
    // several neighbours share a type, such as the LinearLayout buttons, so a swap would still
    // compile but bind the wrong views.
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnBullet = btnBullet;
    this.btnCancel = btnCancel;
    this.btnItalic = btnItalic;
    this.btnNumber = btnNumber;
    this.btnPost = btnPost;
    this.btnUnderline = btnUnderline;
    this.btnWeblink = btnWeblink;
    this.edtComment = edtComment;
    this.iconDown = iconDown;
    this.iconLike = iconLike;
    this.imgProfile = imgProfile;
    this.layoutComment = layoutComment;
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
   * Form with no parent: the row is inflated without any parent layout parameters and is left
   * detached.
   */
  @NonNull
  public static VhDiscussionPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the row root rather than the parent.
   * The parent is still passed so that its layout parameters apply to the root. When
   * attachToParent is true, parent must be non-null because it is then used to add the root.
   */
  @NonNull
  public static VhDiscussionPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_discussion_post, parent, false);
    if (attachToParent) {
      // Adding the root after inflation, instead of letting the inflater attach it, keeps root
      // pointing at the row itself, which is the view bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the 26 required children under rootView and returns a binding only if all are
   * present. For example, if every child except tvDate exists, the lookups from btnBold through
   * tvBody succeed, tvDate yields null, and the method throws with tvDate's resource name without
   * ever looking up tvLike.
   */
  @NonNull
  public static VhDiscussionPostBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so whichever check breaks out, id still holds the id
      // that failed.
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

      id = ResourceIds.id.layoutReplyEditor;
      // Looked up as a plain View, because the nested binding, not this class, fixes the types of
      // its own children.
      View layoutReplyEditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyEditor == null) {
        break missingId;
      }
      // Turns the found sub-tree into its own binding; this runs only after the null check above,
      // so that bind never receives null.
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

      // Reached only when every lookup has succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new VhDiscussionPostBinding((LinearLayout) rootView, btnBold, btnBullet, btnCancel,
          btnItalic, btnNumber, btnPost, btnUnderline, btnWeblink, edtComment, iconDown, iconLike,
          imgProfile, layoutComment, layoutEdit, layoutEditor, layoutEditor2,
          binding_layoutReplyEditor, layoutSeeReply, rvItem, tvBody, tvDate, tvLike, tvLimit, tvName,
          tvReply, tvSeeReply);
    }
    // Reached only through a break, so id names the missing child; getResourceName turns that
    // number into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with a null field, keeps the NonNull promise
    // made by every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
