/*
 * Gathers the views of the discussion reply layout into one holder, so callers reach each child
 * through a typed field instead of repeated lookups. Either inflate overload builds the layout and
 * passes the new root to bind. Callers that already have an inflated root can call bind directly.
 * Bind resolves every required child by id and only then calls the private constructor, so a
 * returned instance has all its fields set.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.richeditor.RichEditor;

public final class VhDiscussionReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnCancelEdit;

  @NonNull
  public final TextViewCustom btnPostEdit;

  @NonNull
  public final RichEditor edtReplyEdit;

  @NonNull
  public final ImageView iconLike;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout layoutEditReply;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutReply;

  @NonNull
  public final LinearLayout layoutReplyComment;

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

  /**
   * Private, so instances come only from bind, after every looked-up child has been found.
   */
  private VhDiscussionReplyBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnCancelEdit, @NonNull TextViewCustom btnPostEdit,
      @NonNull RichEditor edtReplyEdit, @NonNull ImageView iconLike,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout layoutEditReply,
      @NonNull LinearLayout layoutReply, @NonNull LinearLayout layoutReplyComment,
      @NonNull WebView tvBody, @NonNull TextViewCustom tvDate, @NonNull TextViewCustom tvLike,
      @NonNull TextViewCustom tvLimit, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvReply) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnPostEdit = btnPostEdit;
    this.edtReplyEdit = edtReplyEdit;
    this.iconLike = iconLike;
    this.imgProfile = imgProfile;
    this.layoutEditReply = layoutEditReply;
    this.layoutReply = layoutReply;
    this.layoutReplyComment = layoutReplyComment;
    this.tvBody = tvBody;
    this.tvDate = tvDate;
    this.tvLike = tvLike;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params from, so the root
   * comes back detached and without them.
   */
  @NonNull
  public static VhDiscussionReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach false lets the inflater take layout params from it, and the root is
   * then added by hand only when asked. If attachToParent is true and parent is null, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static VhDiscussionReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_discussion_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so when a child is missing the exception is thrown while parent
    // already holds the new root.
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first null stops the search. For example, if
   * both edtReplyEdit and tvDate are absent, only edtReplyEdit is named in the error.
   */
  @NonNull
  public static VhDiscussionReplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnCancelEdit;
      TextViewCustom btnCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.btnPostEdit;
      TextViewCustom btnPostEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPostEdit == null) {
        break missingId;
      }

      id = ResourceIds.id.edtReplyEdit;
      RichEditor edtReplyEdit = ViewBindings.findChildViewById(rootView, id);
      if (edtReplyEdit == null) {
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

      id = ResourceIds.id.layoutEditReply;
      LinearLayout layoutEditReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditReply == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the child lookup only looks under
      // rootView and never matches the root's own id. A root that is not a LinearLayout throws
      // ClassCastException here, but only if the six earlier lookups all succeeded.
      LinearLayout layoutReply = (LinearLayout) rootView;

      id = ResourceIds.id.layoutReplyComment;
      LinearLayout layoutReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyComment == null) {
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

      // Reached only when all thirteen lookups succeeded. The root is passed twice, as rootView
      // and as layoutReply.
      return new VhDiscussionReplyBinding((LinearLayout) rootView, btnCancelEdit, btnPostEdit,
          edtReplyEdit, iconLike, imgProfile, layoutEditReply, layoutReply, layoutReplyComment,
          tvBody, tvDate, tvLike, tvLimit, tvName, tvReply);
    }
    // getResourceName returns the package:type/entry form, so the message names the id instead of
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
