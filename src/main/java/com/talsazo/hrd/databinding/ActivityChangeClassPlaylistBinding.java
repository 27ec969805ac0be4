/*
 * Collects typed references to the views of the change-class playlist layout, whose root is a
 * RelativeLayout. Both inflate methods lead to bind. bind resolves each required child by id in a
 * fixed order and builds the binding only when all are present. Two children are wrapped in
 * binding objects of their own, so callers reach their inner views through layoutClassSelectDetail
 * and viewBottomClickFull. A missing child ends construction with a NullPointerException carrying
 * that child's resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.santalu.emptyview.EmptyView;

public final class ActivityChangeClassPlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout layoutClassList;

  /**
   * A binding over the view found at the layoutClassSelectDetail id, not a view itself; inner
   * views are read through its fields.
   */
  @NonNull
  public final VhSelectClassChangeBinding layoutClassSelectDetail;

  @NonNull
  public final LinearLayout layoutConfirm;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItemSelectionGroup;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvClassProgramName;

  @NonNull
  public final TextViewCustom tvConfirmHeaderText;

  @NonNull
  public final TextViewCustom tvDesBottom;

  @NonNull
  public final TextViewCustom tvDesTop;

  @NonNull
  public final TextViewCustom tvTitle;

  /**
   * The field name drops the underscores of its resource id, view_bottom_click_full, so a search
   * of the layout for the field name finds nothing.
   */
  @NonNull
  public final ViewBottomClickFullBinding viewBottomClickFull;

  /**
   * Inflates with no parent and no attachment; the caller places getRoot into a window or
   * container itself.
   */
  @NonNull
  public static ActivityChangeClassPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeClassPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed to false, inflate returns the RelativeLayout root itself, and the parent
    // only supplies layout params.
    View root = inflater.inflate(ResourceIds.layout.activity_change_class_playlist, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityChangeClassPlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout layoutClassList,
      @NonNull VhSelectClassChangeBinding layoutClassSelectDetail,
      @NonNull LinearLayout layoutConfirm, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItemSelectionGroup, @NonNull Toolbar toolBar,
      @NonNull TextViewCustom tvClassProgramName, @NonNull TextViewCustom tvConfirmHeaderText,
      @NonNull TextViewCustom tvDesBottom, @NonNull TextViewCustom tvDesTop,
      @NonNull TextViewCustom tvTitle, @NonNull ViewBottomClickFullBinding viewBottomClickFull) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.layoutClassList = layoutClassList;
    this.layoutClassSelectDetail = layoutClassSelectDetail;
    this.layoutConfirm = layoutConfirm;
    this.loadingView = loadingView;
    this.rvItemSelectionGroup = rvItemSelectionGroup;
    this.toolBar = toolBar;
    this.tvClassProgramName = tvClassProgramName;
    this.tvConfirmHeaderText = tvConfirmHeaderText;
    this.tvDesBottom = tvDesBottom;
    this.tvDesTop = tvDesTop;
    this.tvTitle = tvTitle;
    this.viewBottomClickFull = viewBottomClickFull;
  }

  /**
   * Works on a root inflated anywhere, as long as every required id exists below it.
   */
  @NonNull
  public static ActivityChangeClassPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClassList;
      LinearLayout layoutClassList = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassList == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClassSelectDetail;
      // Fetched as a plain View because only the nested binding needs its concrete layout.
      View layoutClassSelectDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassSelectDetail == null) {
        break missingId;
      }
      // The nested bind runs at once, before the later lookups, so any exception it throws
      // surfaces ahead of a missing layoutConfirm or any later view.
      VhSelectClassChangeBinding binding_layoutClassSelectDetail = VhSelectClassChangeBinding.bind(layoutClassSelectDetail);

      id = ResourceIds.id.layoutConfirm;
      LinearLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemSelectionGroup;
      RecyclerView rvItemSelectionGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvItemSelectionGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvClassProgramName;
      TextViewCustom tvClassProgramName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassProgramName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConfirmHeaderText;
      TextViewCustom tvConfirmHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmHeaderText == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesBottom;
      TextViewCustom tvDesBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDesBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDesTop;
      TextViewCustom tvDesTop = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTop == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup is by resource id, which keeps its underscores even though the local and field
      // use camel case.
      id = ResourceIds.id.view_bottom_click_full;
      View viewBottomClickFull = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomClickFull == null) {
        break missingId;
      }
      ViewBottomClickFullBinding binding_viewBottomClickFull = ViewBottomClickFullBinding.bind(viewBottomClickFull);

      // The cast comes after every lookup, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityChangeClassPlaylistBinding((RelativeLayout) rootView, appBarLayout,
          layoutClassList, binding_layoutClassSelectDetail, layoutConfirm, loadingView,
          rvItemSelectionGroup, toolBar, tvClassProgramName, tvConfirmHeaderText, tvDesBottom,
          tvDesTop, tvTitle, binding_viewBottomClickFull);
    }
    // id still holds the lookup that broke out, so the message names the first absent view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
