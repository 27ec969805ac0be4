/*
 * Binds the contact-admin screen layout and exposes the same set of views as the account-locked
 * binding: toolbar, next button, credit image and row, lock image and three text views. Each
 * inflate overload produces the root and passes it to bind. bind looks every view up in
 * declaration order and either builds the binding with all fields set or throws naming the first
 * id it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class FragmentContactAdminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a binding of the included toolbar layout, not as the toolbar view itself.
   */
  @NonNull
  public final BaseToolbarBinding baseToolBar;

  @NonNull
  public final ButtonCustom btnNext;

  @NonNull
  public final AppCompatImageView imgCredit;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final LinearLayoutCompat lvCredit;

  @NonNull
  public final TextViewCustom tvContactDescription;

  @NonNull
  public final TextViewCustom tvContactTitle;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public static FragmentContactAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root and not the parent; attaching
    // happens afterwards and only when asked, in which case parent must not be null.
    View root = inflater.inflate(ResourceIds.layout.fragment_contact_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentContactAdminBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseToolbarBinding baseToolBar, @NonNull ButtonCustom btnNext,
      @NonNull AppCompatImageView imgCredit, @NonNull AppCompatImageView ivLock,
      @NonNull LinearLayoutCompat lvCredit, @NonNull TextViewCustom tvContactDescription,
      @NonNull TextViewCustom tvContactTitle, @NonNull TextViewCustom tvCredit) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
    this.btnNext = btnNext;
    this.imgCredit = imgCredit;
    this.ivLock = ivLock;
    this.lvCredit = lvCredit;
    this.tvContactDescription = tvContactDescription;
    this.tvContactTitle = tvContactTitle;
    this.tvCredit = tvCredit;
  }

  @NonNull
  public static FragmentContactAdminBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id left
    // pointing at the missing view, so no partly filled binding can be returned.
    missingId: {
      id = ResourceIds.id.baseToolBar;
      View baseToolBar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolBar == null) {
        break missingId;
      }
      // Built right after the toolbar view is found and before btnNext and the rest are looked up.
      BaseToolbarBinding binding_baseToolBar = BaseToolbarBinding.bind(baseToolBar);

      id = ResourceIds.id.btnNext;
      ButtonCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      AppCompatImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = ResourceIds.id.lvCredit;
      LinearLayoutCompat lvCredit = ViewBindings.findChildViewById(rootView, id);
      if (lvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContactDescription;
      TextViewCustom tvContactDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvContactDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContactTitle;
      TextViewCustom tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even though every child was found.
      return new FragmentContactAdminBinding((ConstraintLayout) rootView, binding_baseToolBar,
          btnNext, imgCredit, ivLock, lvCredit, tvContactDescription, tvContactTitle, tvCredit);
    }
    // The resource name, not the raw integer, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
