/*
 * Holds typed references into one inflated question layout: a LinearLayout root with ten scale
 * buttons, their ten number labels, title and subtitle texts, two end labels and an
 * optional-marker text. The inflate overloads inflate the layout and hand the new root to bind.
 * bind may also be called directly on an existing view. bind finds each child by id and builds the
 * instance through the private constructor only after all lookups succeed, so no field of a
 * returned binding is null.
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
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeScaleBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns this exact object and nothing else reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten containers suffixed 1 through 10, with no 0 entry; each pairs by suffix with the tvScale
   * field of the same number, which is a separate reference found by its own id.
   */
  @NonNull
  public final RelativeLayout btnScale1;

  @NonNull
  public final RelativeLayout btnScale10;

  @NonNull
  public final RelativeLayout btnScale2;

  @NonNull
  public final RelativeLayout btnScale3;

  @NonNull
  public final RelativeLayout btnScale4;

  @NonNull
  public final RelativeLayout btnScale5;

  @NonNull
  public final RelativeLayout btnScale6;

  @NonNull
  public final RelativeLayout btnScale7;

  @NonNull
  public final RelativeLayout btnScale8;

  @NonNull
  public final RelativeLayout btnScale9;

  /**
   * Required like every other reference here: if the layout lacks it, bind throws instead of
   * storing null.
   */
  @NonNull
  public final TextViewCustom iconOptional;

  /**
   * tvNotLikely and tvVeryLikely are the two end labels; the constructor receives them first and
   * last among the text views because parameters follow field name order.
   */
  @NonNull
  public final TextViewCustom tvNotLikely;

  @NonNull
  public final TextViewCustom tvScale1;

  @NonNull
  public final TextViewCustom tvScale10;

  @NonNull
  public final TextViewCustom tvScale2;

  @NonNull
  public final TextViewCustom tvScale3;

  @NonNull
  public final TextViewCustom tvScale4;

  @NonNull
  public final TextViewCustom tvScale5;

  @NonNull
  public final TextViewCustom tvScale6;

  @NonNull
  public final TextViewCustom tvScale7;

  @NonNull
  public final TextViewCustom tvScale8;

  @NonNull
  public final TextViewCustom tvScale9;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvVeryLikely;

  /**
   * Only bind calls this. Its argument list must match this parameter order exactly, including
   * btnScale10 and tvScale10 sitting right after their 1 entries.
   */
  private VhQuestionTypeScaleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnScale1, @NonNull RelativeLayout btnScale10,
      @NonNull RelativeLayout btnScale2, @NonNull RelativeLayout btnScale3,
      @NonNull RelativeLayout btnScale4, @NonNull RelativeLayout btnScale5,
      @NonNull RelativeLayout btnScale6, @NonNull RelativeLayout btnScale7,
      @NonNull RelativeLayout btnScale8, @NonNull RelativeLayout btnScale9,
      @NonNull TextViewCustom iconOptional, @NonNull TextViewCustom tvNotLikely,
      @NonNull TextViewCustom tvScale1, @NonNull TextViewCustom tvScale10,
      @NonNull TextViewCustom tvScale2, @NonNull TextViewCustom tvScale3,
      @NonNull TextViewCustom tvScale4, @NonNull TextViewCustom tvScale5,
      @NonNull TextViewCustom tvScale6, @NonNull TextViewCustom tvScale7,
      @NonNull TextViewCustom tvScale8, @NonNull TextViewCustom tvScale9,
      @NonNull TextViewCustom tvSubTitle, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvVeryLikely) {
    this.rootView = rootView;
    this.btnScale1 = btnScale1;
    this.btnScale10 = btnScale10;
    this.btnScale2 = btnScale2;
    this.btnScale3 = btnScale3;
    this.btnScale4 = btnScale4;
    this.btnScale5 = btnScale5;
    this.btnScale6 = btnScale6;
    this.btnScale7 = btnScale7;
    this.btnScale8 = btnScale8;
    this.btnScale9 = btnScale9;
    this.iconOptional = iconOptional;
    this.tvNotLikely = tvNotLikely;
    this.tvScale1 = tvScale1;
    this.tvScale10 = tvScale10;
    this.tvScale2 = tvScale2;
    this.tvScale3 = tvScale3;
    this.tvScale4 = tvScale4;
    this.tvScale5 = tvScale5;
    this.tvScale6 = tvScale6;
    this.tvScale7 = tvScale7;
    this.tvScale8 = tvScale8;
    this.tvScale9 = tvScale9;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVeryLikely = tvVeryLikely;
  }

  /**
   * Narrowed to LinearLayout so callers get the concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the root's own layout_ attributes are then not
   * turned into layout params, so whoever adds it to a container sets them.
   */
  @NonNull
  public static VhQuestionTypeScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView below would throw
   * NullPointerException.
   */
  @NonNull
  public static VhQuestionTypeScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call even when the caller asked for it, because inflating
    // with attach true would return the parent rather than the new root needed by bind.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_scale, parent, false);
    // Attaching happens before binding, so a layout missing a required id is already inside the
    // parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout; the cast at construction throws ClassCastException
   * otherwise, and that check comes only after all child lookups.
   */
  @NonNull
  public static VhQuestionTypeScaleBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // Any failed lookup breaks out of this block to the exception code after it; success always
    // leaves through the return inside, so the code after the block runs only on failure.
    missingId: {
      // Setting id first means that after a break it names the view that was not found, and the
      // fixed check order decides which one is named when several are missing.
      id = ResourceIds.id.btnScale1;
      RelativeLayout btnScale1 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale1 == null) {
        break missingId;
      }

      // btnScale10 follows btnScale1 in string order, so when both btnScale10 and btnScale2 are
      // missing, btnScale10 is the one reported.
      id = ResourceIds.id.btnScale10;
      RelativeLayout btnScale10 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale10 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale2;
      RelativeLayout btnScale2 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale2 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale3;
      RelativeLayout btnScale3 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale3 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale4;
      RelativeLayout btnScale4 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale4 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale5;
      RelativeLayout btnScale5 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale5 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale6;
      RelativeLayout btnScale6 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale6 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale7;
      RelativeLayout btnScale7 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale7 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale8;
      RelativeLayout btnScale8 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale8 == null) {
        break missingId;
      }

      id = ResourceIds.id.btnScale9;
      RelativeLayout btnScale9 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale9 == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNotLikely;
      TextViewCustom tvNotLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvNotLikely == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale1;
      TextViewCustom tvScale1 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale10;
      TextViewCustom tvScale10 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale10 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale2;
      TextViewCustom tvScale2 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale3;
      TextViewCustom tvScale3 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale4;
      TextViewCustom tvScale4 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale5;
      TextViewCustom tvScale5 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale5 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale6;
      TextViewCustom tvScale6 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale6 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale7;
      TextViewCustom tvScale7 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale7 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale8;
      TextViewCustom tvScale8 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale8 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvScale9;
      TextViewCustom tvScale9 = ViewBindings.findChildViewById(rootView, id);
      if (tvScale9 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The last of 26 checks; only after it passes can construction go ahead.
      id = ResourceIds.id.tvVeryLikely;
      TextViewCustom tvVeryLikely = ViewBindings.findChildViewById(rootView, id);
      if (tvVeryLikely == null) {
        break missingId;
      }

      // Every argument here has passed its null check above, which keeps all NonNull fields of the
      // new binding valid.
      return new VhQuestionTypeScaleBinding((LinearLayout) rootView, btnScale1, btnScale10,
          btnScale2, btnScale3, btnScale4, btnScale5, btnScale6, btnScale7, btnScale8, btnScale9,
          iconOptional, tvNotLikely, tvScale1, tvScale10, tvScale2, tvScale3, tvScale4, tvScale5,
          tvScale6, tvScale7, tvScale8, tvScale9, tvSubTitle, tvTitle, tvVeryLikely);
    }
    // Converts the failing numeric id to its package:type/entry resource name for a readable
    // message. This call throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind with an exception instead of a null return, so callers either get a complete
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
