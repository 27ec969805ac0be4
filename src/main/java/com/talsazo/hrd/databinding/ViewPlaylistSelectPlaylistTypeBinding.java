/*
 * Binds view_playlist_select_playlist_type, a ConstraintLayout panel with personal and public
 * options (each a LinearLayout, a RadioButton, a title and a description), a drop-down area with
 * an EditTextCustom and an ImageView, and a RecyclerView paired with an EmptyView. inflate builds
 * the tree and calls bind. bind looks up sixteen children in a fixed order and builds the binding
 * only when all sixteen are found. The first id that is absent is reported in a
 * NullPointerException, and no lookups after it run.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

/**
 * Only holds references: it sets no listeners, checked state, text or visibility, so callers must
 * do all of that through the public fields.
 */
public final class ViewPlaylistSelectPlaylistTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested below the root; findChildViewById never matches the root itself, so
   * this is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout backgroundSelectAccountToShare;

  @NonNull
  public final EditTextCustom edtSelectAccountToShare;

  /**
   * EmptyView comes from the santalu emptyview library; the field is typed so callers can use its
   * own methods without casting.
   */
  @NonNull
  public final EmptyView emptyViewPlaylistAccount;

  @NonNull
  public final ImageView icDropDown2;

  @NonNull
  public final LinearLayout layoutDropDownSelectPersonToShare;

  @NonNull
  public final LinearLayout layoutPersonal;

  @NonNull
  public final LinearLayout layoutPublic;

  /**
   * The two radio buttons are stored independently; this class does nothing to make selecting one
   * clear the other.
   */
  @NonNull
  public final RadioButton radioBtnPersonal;

  @NonNull
  public final RadioButton radioBtnPublic;

  /**
   * This binding assigns no adapter or layout manager to the RecyclerView; callers set those.
   */
  @NonNull
  public final RecyclerView rvItemPlaylistAccountList;

  @NonNull
  public final TextViewCustom tvPersonalDescription;

  @NonNull
  public final TextViewCustom tvPublicDescription;

  @NonNull
  public final TextViewCustom tvSelectPersonal;

  @NonNull
  public final TextViewCustom tvTitlePersonal;

  @NonNull
  public final TextViewCustom tvTitlePublic;

  @NonNull
  public final TextViewCustom tvTitleSelectPlaylistType;

  @NonNull
  public static ViewPlaylistSelectPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; the
   * inflater itself never attaches the root.
   */
  @NonNull
  public static ViewPlaylistSelectPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.view_playlist_select_playlist_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Six parameters are TextViewCustom, three are LinearLayout and two are RadioButton, so
   * arguments swapped in the call from bind would still compile but bind the wrong views; the
   * order here must match that call.
   */
  private ViewPlaylistSelectPlaylistTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backgroundSelectAccountToShare,
      @NonNull EditTextCustom edtSelectAccountToShare,
      @NonNull EmptyView emptyViewPlaylistAccount, @NonNull ImageView icDropDown2,
      @NonNull LinearLayout layoutDropDownSelectPersonToShare,
      @NonNull LinearLayout layoutPersonal, @NonNull LinearLayout layoutPublic,
      @NonNull RadioButton radioBtnPersonal, @NonNull RadioButton radioBtnPublic,
      @NonNull RecyclerView rvItemPlaylistAccountList,
      @NonNull TextViewCustom tvPersonalDescription,
      @NonNull TextViewCustom tvPublicDescription, @NonNull TextViewCustom tvSelectPersonal,
      @NonNull TextViewCustom tvTitlePersonal, @NonNull TextViewCustom tvTitlePublic,
      @NonNull TextViewCustom tvTitleSelectPlaylistType) {
    this.rootView = rootView;
    this.backgroundSelectAccountToShare = backgroundSelectAccountToShare;
    this.edtSelectAccountToShare = edtSelectAccountToShare;
    this.emptyViewPlaylistAccount = emptyViewPlaylistAccount;
    this.icDropDown2 = icDropDown2;
    this.layoutDropDownSelectPersonToShare = layoutDropDownSelectPersonToShare;
    this.layoutPersonal = layoutPersonal;
    this.layoutPublic = layoutPublic;
    this.radioBtnPersonal = radioBtnPersonal;
    this.radioBtnPublic = radioBtnPublic;
    this.rvItemPlaylistAccountList = rvItemPlaylistAccountList;
    this.tvPersonalDescription = tvPersonalDescription;
    this.tvPublicDescription = tvPublicDescription;
    this.tvSelectPersonal = tvSelectPersonal;
    this.tvTitlePersonal = tvTitlePersonal;
    this.tvTitlePublic = tvTitlePublic;
    this.tvTitleSelectPlaylistType = tvTitleSelectPlaylistType;
  }

  @NonNull
  public static ViewPlaylistSelectPlaylistTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is declared before the labeled block so the exception code after it can read the id that
    // failed; each break skips all later lookups and the return.
    missingId: {
      id = ResourceIds.id.backgroundSelectAccountToShare;
      // findChildViewById searches the children of rootView, and its result is cast to the
      // declared type on assignment, so a child with the right id but another widget class throws
      // ClassCastException rather than the missing-id message.
      ConstraintLayout backgroundSelectAccountToShare = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectAccountToShare == null) {
        break missingId;
      }

      id = ResourceIds.id.edtSelectAccountToShare;
      EditTextCustom edtSelectAccountToShare = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectAccountToShare == null) {
        break missingId;
      }

      id = ResourceIds.id.emptyViewPlaylistAccount;
      EmptyView emptyViewPlaylistAccount = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaylistAccount == null) {
        break missingId;
      }

      id = ResourceIds.id.icDropDown2;
      ImageView icDropDown2 = ViewBindings.findChildViewById(rootView, id);
      if (icDropDown2 == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDropDownSelectPersonToShare;
      LinearLayout layoutDropDownSelectPersonToShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutDropDownSelectPersonToShare == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPersonal;
      LinearLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPublic;
      LinearLayout layoutPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublic == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtnPersonal;
      // Both radio buttons must be present; there is no optional view in this layout binding, so a
      // layout variant lacking either one fails bind.
      RadioButton radioBtnPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPersonal == null) {
        break missingId;
      }

      id = ResourceIds.id.radioBtnPublic;
      RadioButton radioBtnPublic = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPublic == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemPlaylistAccountList;
      RecyclerView rvItemPlaylistAccountList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemPlaylistAccountList == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPersonalDescription;
      TextViewCustom tvPersonalDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPublicDescription;
      TextViewCustom tvPublicDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSelectPersonal;
      TextViewCustom tvSelectPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPersonal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitlePersonal;
      TextViewCustom tvTitlePersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePersonal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitlePublic;
      TextViewCustom tvTitlePublic = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePublic == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleSelectPlaylistType;
      TextViewCustom tvTitleSelectPlaylistType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectPlaylistType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all sixteen lookups succeed, so a
      // root of another type fails only when every child exists.
      return new ViewPlaylistSelectPlaylistTypeBinding((ConstraintLayout) rootView,
          backgroundSelectAccountToShare, edtSelectAccountToShare, emptyViewPlaylistAccount,
          icDropDown2, layoutDropDownSelectPersonToShare, layoutPersonal, layoutPublic,
          radioBtnPersonal, radioBtnPublic, rvItemPlaylistAccountList, tvPersonalDescription,
          tvPublicDescription, tvSelectPersonal, tvTitlePersonal, tvTitlePublic,
          tvTitleSelectPlaylistType);
    }
    // Example: if tvPublicDescription, the twelfth id checked, is absent, the first eleven lookups
    // succeed, id holds tvPublicDescription's value, the last four are skipped, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
