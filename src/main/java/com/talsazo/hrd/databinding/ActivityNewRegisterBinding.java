/*
 * Wraps the register screen's layout, whose root is a LinearLayout, in an object with a typed
 * final reference to each required child view. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up each child by id in a fixed order and throws at the first one it
 * cannot find; otherwise it hands every view to the private constructor. The included toolbar is
 * found as a plain view and wrapped in its own ViewToolbarBinding, so its children are reached
 * through includeToolBar.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityNewRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextViewCustom btnRegister;

  @NonNull
  public final CheckBox checkboxIsAcceptedPrivacy;

  @NonNull
  public final CheckBox checkboxIsAcceptedTerm;

  @NonNull
  public final ImageView imgCredit;

  /**
   * A binding for the included toolbar layout rather than a view; its own fields reach the
   * toolbar's children.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutBG;

  @NonNull
  public final LinearLayout layoutCredit;

  @NonNull
  public final LinearLayout layoutIsAcceptedPrivacy;

  @NonNull
  public final LinearLayout layoutIsAcceptedTerm;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvCredit;

  @NonNull
  public final TextViewCustom tvIsAcceptedPrivacy;

  @NonNull
  public final TextViewCustom tvIsAcceptedTerm;

  @NonNull
  public final TextViewCustom tvRegisterHeader;

  @NonNull
  public final TextViewCustom tvSignin;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has succeeded,
   * which is what makes the NonNull fields hold.
   */
  private ActivityNewRegisterBinding(@NonNull LinearLayout rootView_,
      @NonNull TextViewCustom btnRegister, @NonNull CheckBox checkboxIsAcceptedPrivacy,
      @NonNull CheckBox checkboxIsAcceptedTerm, @NonNull ImageView imgCredit,
      @NonNull ViewToolbarBinding includeToolBar, @NonNull LinearLayout layoutBG,
      @NonNull LinearLayout layoutCredit, @NonNull LinearLayout layoutIsAcceptedPrivacy,
      @NonNull LinearLayout layoutIsAcceptedTerm, @NonNull EmptyView loadingView,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvCredit, @NonNull TextViewCustom tvIsAcceptedPrivacy,
      @NonNull TextViewCustom tvIsAcceptedTerm, @NonNull TextViewCustom tvRegisterHeader,
      @NonNull TextViewCustom tvSignin) {
    this.rootView_ = rootView_;
    this.btnRegister = btnRegister;
    this.checkboxIsAcceptedPrivacy = checkboxIsAcceptedPrivacy;
    this.checkboxIsAcceptedTerm = checkboxIsAcceptedTerm;
    this.imgCredit = imgCredit;
    this.includeToolBar = includeToolBar;
    this.layoutBG = layoutBG;
    this.layoutCredit = layoutCredit;
    this.layoutIsAcceptedPrivacy = layoutIsAcceptedPrivacy;
    this.layoutIsAcceptedTerm = layoutIsAcceptedTerm;
    this.loadingView = loadingView;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvCredit = tvCredit;
    this.tvIsAcceptedPrivacy = tvIsAcceptedPrivacy;
    this.tvIsAcceptedTerm = tvIsAcceptedTerm;
    this.tvRegisterHeader = tvRegisterHeader;
    this.tvSignin = tvSignin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here and is done by hand below, so the root is added at most once.
    View root = inflater.inflate(ResourceIds.layout.activity_new_register, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the single throw below, with id still
    // holding the id that was not found; a full run returns from inside the block.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one
      // reached here is named in the exception.
      id = ResourceIds.id.btnRegister;
      // findChildViewById is generic, so the assignment casts the result; a view of another type
      // under this id fails with a ClassCastException, not the missing-view error.
      TextViewCustom btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = ResourceIds.id.checkbox_is_accepted_privacy;
      CheckBox checkboxIsAcceptedPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIsAcceptedPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.id.checkbox_is_accepted_term;
      CheckBox checkboxIsAcceptedTerm = ViewBindings.findChildViewById(rootView, id);
      if (checkboxIsAcceptedTerm == null) {
        break missingId;
      }

      id = ResourceIds.id.imgCredit;
      ImageView imgCredit = ViewBindings.findChildViewById(rootView, id);
      if (imgCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.includeToolBar;
      View includeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolBar == null) {
        break missingId;
      }
      // The toolbar is bound right after its lookup, so anything ViewToolbarBinding.bind throws
      // surfaces before the later views are checked.
      ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

      id = ResourceIds.id.layoutBG;
      LinearLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_credit;
      LinearLayout layoutCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_is_accepted_privacy;
      LinearLayout layoutIsAcceptedPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsAcceptedPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_is_accepted_term;
      LinearLayout layoutIsAcceptedTerm = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsAcceptedTerm == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, and serves as the public rootView field; a root
      // that is not a LinearLayout throws a ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCredit;
      TextViewCustom tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_is_accepted_privacy;
      TextViewCustom tvIsAcceptedPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAcceptedPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_is_accepted_term;
      TextViewCustom tvIsAcceptedTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAcceptedTerm == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_register_header;
      TextViewCustom tvRegisterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSignin;
      TextViewCustom tvSignin = ViewBindings.findChildViewById(rootView, id);
      if (tvSignin == null) {
        break missingId;
      }

      return new ActivityNewRegisterBinding((LinearLayout) rootView, btnRegister,
          checkboxIsAcceptedPrivacy, checkboxIsAcceptedTerm, imgCredit, binding_includeToolBar,
          layoutBG, layoutCredit, layoutIsAcceptedPrivacy, layoutIsAcceptedTerm, loadingView,
          rootView1, rvItem, tvCredit, tvIsAcceptedPrivacy, tvIsAcceptedTerm, tvRegisterHeader,
          tvSignin);
    }
    // Turns the numeric id into its resource name of the form package:id/entry, so a missing
    // tvSignin is reported by its entry name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
