/*
 * Binds the dialog_playlist_setting layout, whose root is a LinearLayout, to an object that holds
 * that root and sixteen child views. These include two CheckBox controls, each with a
 * ConstraintLayout container and title and description texts. inflate creates the view tree and
 * passes its root to bind. bind fetches every child by id in declaration order and passes them all
 * to the private constructor, or it throws NullPointerException naming the first id it could not
 * find. Because all fields are final and set only there, a returned instance always has every
 * reference filled.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogPlaylistSettingBinding implements ViewBinding {
  /**
   * Holds the view that was handed to bind, cast to LinearLayout. It is separate from
   * layoutDetail, which is a LinearLayout found by id somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextViewCustom btnConfirm;

  @NonNull
  public final CheckBox checkBoxDuplicate;

  @NonNull
  public final CheckBox checkBoxFollow;

  @NonNull
  public final ConstraintLayout layoutCheckBoxDuplicate;

  @NonNull
  public final ConstraintLayout layoutCheckBoxFollow;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final View layoutLine1;

  @NonNull
  public final View layoutLine2;

  @NonNull
  public final TextViewCustom tvDescDuplicate;

  @NonNull
  public final TextViewCustom tvDescFollow;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleDuplicate;

  @NonNull
  public final TextViewCustom tvTitleFollow;

  @NonNull
  public final TextViewCustom tvTitleHeader;

  /**
   * Only bind calls this constructor, and it passes the views in the same order in which it looked
   * them up. Adding a view to the layout means adding a parameter, a field and a lookup step
   * together.
   */
  private DialogPlaylistSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom btnBack, @NonNull ImageView btnClose,
      @NonNull TextViewCustom btnConfirm, @NonNull CheckBox checkBoxDuplicate,
      @NonNull CheckBox checkBoxFollow, @NonNull ConstraintLayout layoutCheckBoxDuplicate,
      @NonNull ConstraintLayout layoutCheckBoxFollow, @NonNull LinearLayout layoutDetail,
      @NonNull View layoutLine1, @NonNull View layoutLine2,
      @NonNull TextViewCustom tvDescDuplicate, @NonNull TextViewCustom tvDescFollow,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvTitleDuplicate,
      @NonNull TextViewCustom tvTitleFollow, @NonNull TextViewCustom tvTitleHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.checkBoxDuplicate = checkBoxDuplicate;
    this.checkBoxFollow = checkBoxFollow;
    this.layoutCheckBoxDuplicate = layoutCheckBoxDuplicate;
    this.layoutCheckBoxFollow = layoutCheckBoxFollow;
    this.layoutDetail = layoutDetail;
    this.layoutLine1 = layoutLine1;
    this.layoutLine2 = layoutLine2;
    this.tvDescDuplicate = tvDescDuplicate;
    this.tvDescFollow = tvDescFollow;
    this.tvTitle = tvTitle;
    this.tvTitleDuplicate = tvTitleDuplicate;
    this.tvTitleFollow = tvTitleFollow;
    this.tvTitleHeader = tvTitleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value equal to the layout root, which
    // bind needs. The parent, when given, still supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.dialog_playlist_setting, parent, false);
    // Attaching is a separate step. A true flag with a null parent throws NullPointerException
    // here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the sixteen null checks jump to one shared error path. Because
    // id is reassigned before each lookup, it always names the view that was missing when the
    // break happened.
    missingId: {
      id = ResourceIds.id.btnBack;
      TextViewCustom btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.btnConfirm;
      TextViewCustom btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.checkBoxDuplicate;
      // The result type comes from the variable, so an id that belongs to a view other than a
      // CheckBox raises ClassCastException at this assignment and does not take the missing-id
      // path.
      CheckBox checkBoxDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.checkBoxFollow;
      CheckBox checkBoxFollow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFollow == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckBoxDuplicate;
      ConstraintLayout layoutCheckBoxDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBoxDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckBoxFollow;
      ConstraintLayout layoutCheckBoxFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBoxFollow == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLine1;
      View layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLine2;
      View layoutLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescDuplicate;
      TextViewCustom tvDescDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDescFollow;
      TextViewCustom tvDescFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvDescFollow == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleDuplicate;
      TextViewCustom tvTitleDuplicate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDuplicate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleFollow;
      TextViewCustom tvTitleFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFollow == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleHeader;
      TextViewCustom tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups return non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new DialogPlaylistSettingBinding((LinearLayout) rootView, btnBack, btnClose, btnConfirm,
          checkBoxDuplicate, checkBoxFollow, layoutCheckBoxDuplicate, layoutCheckBoxFollow,
          layoutDetail, layoutLine1, layoutLine2, tvDescDuplicate, tvDescFollow, tvTitle,
          tvTitleDuplicate, tvTitleFollow, tvTitleHeader);
    }
    // If, say, tvTitleFollow is missing, id still equals ResourceIds.id.tvTitleFollow here, and
    // the message ends with the name id/tvTitleFollow. The local String shares its name with the
    // label without conflict, because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
