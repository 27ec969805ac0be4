/*
 * Holds typed references to the five required children of the reply editor layout and to its
 * LinearLayout root. Inflation always ends in bind. Bind checks each child in turn and builds the
 * holder only when none is missing; otherwise it throws with the resource name of the first absent
 * id.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.richeditor.RichEditor;

public final class VhDiscussionReplyEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnReplyPost;

  @NonNull
  public final RichEditor edtReply;

  @NonNull
  public final CircleImageView imgProfileReply;

  @NonNull
  public final LinearLayout layoutReplyComment;

  @NonNull
  public final TextViewCustom tvLimitReply;

  private VhDiscussionReplyEditorBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnReplyPost, @NonNull RichEditor edtReply,
      @NonNull CircleImageView imgProfileReply, @NonNull LinearLayout layoutReplyComment,
      @NonNull TextViewCustom tvLimitReply) {
    this.rootView = rootView;
    this.btnReplyPost = btnReplyPost;
    this.edtReply = edtReply;
    this.imgProfileReply = imgProfileReply;
    this.layoutReplyComment = layoutReplyComment;
    this.tvLimitReply = tvLimitReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDiscussionReplyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * parent is still given to the inflater so that the root's layout params can come from it.
   */
  @NonNull
  public static VhDiscussionReplyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_discussion_reply_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw after any attach, leaving the root already inside parent.
    return bind(root);
  }

  /**
   * The order of the lookups decides which id gets reported: btnReplyPost is checked first and
   * tvLimitReply last.
   */
  @NonNull
  public static VhDiscussionReplyEditorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.id.btnReplyPost;
      TextViewCustom btnReplyPost = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyPost == null) {
        break missingId;
      }

      id = ResourceIds.id.edtReply;
      RichEditor edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfileReply;
      CircleImageView imgProfileReply = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileReply == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutReplyComment;
      LinearLayout layoutReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyComment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLimitReply;
      TextViewCustom tvLimitReply = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitReply == null) {
        break missingId;
      }

      // The root is cast only after all five children have been found. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view error.
      return new VhDiscussionReplyEditorBinding((LinearLayout) rootView, btnReplyPost, edtReply,
          imgProfileReply, layoutReplyComment, tvLimitReply);
    }
    // id still holds the value set just before the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
