/*
 * Binds the vh_discussion_editor layout to typed final fields for its thirteen required child
 * views. These mix platform LinearLayouts with a TextViewCustom, a RichEditor and a
 * CircleImageView from outside libraries. inflate builds the tree and hands its LinearLayout root
 * to bind, which resolves every child in a fixed order before calling the private constructor, so
 * an instance exists only when all thirteen were found. Any absent child aborts with
 * NullPointerException naming the first missing id; the binding adds no listeners or state of its
 * own.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

import jp.wasabeef.richeditor.RichEditor;

public final class VhDiscussionEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six of the seven btn fields are LinearLayout containers, and only btnPost is a TextViewCustom,
   * so code that sets text or styling on a button must use the declared type.
   */
  @NonNull
  public final LinearLayout btnBold;

  @NonNull
  public final LinearLayout btnBullet;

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

  /**
   * edtComment comes from the jp.wasabeef richeditor library but is found by id like the platform
   * views. Any editor setup is left to callers.
   */
  @NonNull
  public final RichEditor edtComment;

  @NonNull
  public final CircleImageView imgProfileEditor;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutEditor;

  @NonNull
  public final LinearLayout layoutEditor2;

  @NonNull
  public final TextViewCustom tvLimit;

  private VhDiscussionEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBold,
      @NonNull LinearLayout btnBullet, @NonNull LinearLayout btnItalic,
      @NonNull LinearLayout btnNumber, @NonNull TextViewCustom btnPost,
      @NonNull LinearLayout btnUnderline, @NonNull LinearLayout btnWeblink,
      @NonNull RichEditor edtComment, @NonNull CircleImageView imgProfileEditor,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutEditor,
      @NonNull LinearLayout layoutEditor2, @NonNull TextViewCustom tvLimit) {
    this.rootView = rootView;
    this.btnBold = btnBold;
    this.btnBullet = btnBullet;
    this.btnItalic = btnItalic;
    this.btnNumber = btnNumber;
    this.btnPost = btnPost;
    this.btnUnderline = btnUnderline;
    this.btnWeblink = btnWeblink;
    this.edtComment = edtComment;
    this.imgProfileEditor = imgProfileEditor;
    this.layoutComment = layoutComment;
    this.layoutEditor = layoutEditor;
    this.layoutEditor2 = layoutEditor2;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDiscussionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDiscussionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout root, which bind casts to
    // LinearLayout. Attaching happens through addView and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_discussion_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDiscussionEditorBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // Lookups follow field order from btnBold to tvLimit, and only the first absent view is
    // reported. For example, if both edtComment and tvLimit are missing, the break at edtComment
    // fires and tvLimit is never checked.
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

      id = ResourceIds.id.imgProfileEditor;
      CircleImageView imgProfileEditor = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileEditor == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutComment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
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

      id = ResourceIds.id.tvLimit;
      TextViewCustom tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The arguments must follow the constructor's
      // parameter order: several share the LinearLayout type, so a swapped pair would still
      // compile but bind the wrong views.
      return new VhDiscussionEditorBinding((LinearLayout) rootView, btnBold, btnBullet, btnItalic,
          btnNumber, btnPost, btnUnderline, btnWeblink, edtComment, imgProfileEditor,
          layoutComment, layoutEditor, layoutEditor2, tvLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
