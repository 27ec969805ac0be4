/*
 * Binds a view tree whose root is a RelativeLayout and exposes 27 required descendants as typed
 * final fields: buttons, icons, a profile image, labels, an app bar with collapsing toolbar, tabs
 * and a pager. Both inflate overloads inflate the library layout and hand the result to bind. bind
 * resolves every child by id in a fixed order before building the object, so a returned binding
 * never holds a null child. The first absent id aborts the lookup and is reported by resource name
 * in a NullPointerException.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.santalu.emptyview.EmptyView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMylibraryBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to RelativeLayout, so a root of another type
   * fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * The capitalised name matches the id constant ResourceIds.id.BtnAddNewPlaylistBottomMain that
   * bind uses to find it.
   */
  public final LinearLayout BtnAddNewPlaylistBottomMain;

  public final LinearLayout btnDownloadHistory;

  public final LinearLayout btnPoint;

  /**
   * This field and htabCollapseToolbar are found through ids spelled with underscores, htab_appbar
   * and htab_collapse_toolbar, so a search for the field name alone will not reach the id.
   */
  public final AppBarLayout htabAppbar;

  public final CollapsingToolbarLayout htabCollapseToolbar;

  public final ImageView icArrow;

  public final ImageView icBtnAddNewPlaylistBottom;

  public final ImageView iconDownloadHistory;

  public final ImageView imgGamiBig;

  /**
   * findChildViewById returns whatever type the assignment asks for, so a child with this id that
   * is not a CircleImageView fails with ClassCastException inside bind.
   */
  public final CircleImageView imgProfile;

  public final RelativeLayout layoutAddNewPlaylistBottomMain;

  public final LinearLayout layoutName;

  public final LinearLayout layoutProfileNew;

  public final LinearLayout layoutViewProfile;

  /**
   * Held as a plain View, so any view type with this id satisfies the lookup, and only View
   * methods are reachable without a cast.
   */
  public final View line;

  public final EmptyView loadingView;

  public final TabLayout tabLayout;

  public final Toolbar toolBar;

  /**
   * Found through the id tv_BtnAddNewPlaylistBottomMain. The underscore is dropped in the field
   * name, as with icBtnAddNewPlaylistBottom.
   */
  public final TextViewCustom tvBtnAddNewPlaylistBottomMain;

  public final TextViewCustom tvName;

  public final TextViewCustom tvNoContent;

  public final TextViewCustom tvPointHead;

  public final TextViewCustom tvPointTitle;

  public final TextViewCustom tvPosition2;

  public final TextViewCustom tvTitle;

  public final TextViewCustom tvViewProfile;

  /**
   * This is the last lookup in bind, so reaching it means all 26 other children were found.
   */
  public final ViewPager vpItem;

  /**
   * The constructor is private, so bind is the only way to build an instance. Many parameters
   * share a type (LinearLayout, ImageView, TextViewCustom), so swapping two arguments in the call
   * from bind still compiles but wires the wrong view to a field.
   */
  private FragmentMylibraryBinding(RelativeLayout rootView,
      LinearLayout BtnAddNewPlaylistBottomMain, LinearLayout btnDownloadHistory,
      LinearLayout btnPoint, AppBarLayout htabAppbar,
      CollapsingToolbarLayout htabCollapseToolbar, ImageView icArrow,
      ImageView icBtnAddNewPlaylistBottom, ImageView iconDownloadHistory,
      ImageView imgGamiBig, CircleImageView imgProfile,
      RelativeLayout layoutAddNewPlaylistBottomMain, LinearLayout layoutName,
      LinearLayout layoutProfileNew, LinearLayout layoutViewProfile,
      View line, EmptyView loadingView,
      TabLayout tabLayout, Toolbar toolBar,
      TextViewCustom tvBtnAddNewPlaylistBottomMain, TextViewCustom tvName,
      TextViewCustom tvNoContent, TextViewCustom tvPointHead,
      TextViewCustom tvPointTitle, TextViewCustom tvPosition2,
      TextViewCustom tvTitle, TextViewCustom tvViewProfile,
      ViewPager vpItem) {
    this.rootView = rootView;
    this.BtnAddNewPlaylistBottomMain = BtnAddNewPlaylistBottomMain;
    this.btnDownloadHistory = btnDownloadHistory;
    this.btnPoint = btnPoint;
    this.htabAppbar = htabAppbar;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.icArrow = icArrow;
    this.icBtnAddNewPlaylistBottom = icBtnAddNewPlaylistBottom;
    this.iconDownloadHistory = iconDownloadHistory;
    this.imgGamiBig = imgGamiBig;
    this.imgProfile = imgProfile;
    this.layoutAddNewPlaylistBottomMain = layoutAddNewPlaylistBottomMain;
    this.layoutName = layoutName;
    this.layoutProfileNew = layoutProfileNew;
    this.layoutViewProfile = layoutViewProfile;
    this.line = line;
    this.loadingView = loadingView;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvBtnAddNewPlaylistBottomMain = tvBtnAddNewPlaylistBottomMain;
    this.tvName = tvName;
    this.tvNoContent = tvNoContent;
    this.tvPointHead = tvPointHead;
    this.tvPointTitle = tvPointTitle;
    this.tvPosition2 = tvPosition2;
    this.tvTitle = tvTitle;
    this.tvViewProfile = tvViewProfile;
    this.vpItem = vpItem;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMylibraryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMylibraryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Attaching is done below, so the tree is added before bind checks
    // its children.
    View root = inflater.inflate(ResourceIds.layout.fragment_mylibrary, parent, false);
    // A null parent with attachToParent true throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMylibraryBinding bind(View rootView) {
    // Each required child is looked up in turn; on the first missing one, id names it in the error.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the earliest is
      // reported. For example, with btnPoint and vpItem both missing, the error names btnPoint,
      // because it is checked third.
      id = ResourceIds.id.BtnAddNewPlaylistBottomMain;
      LinearLayout BtnAddNewPlaylistBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (BtnAddNewPlaylistBottomMain == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDownloadHistory;
      LinearLayout btnDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.btnPoint;
      LinearLayout btnPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnPoint == null) {
        break missingId;
      }

      // The id constant uses underscores while the local and the field use camel case. The ids
      // tried by bind are the ResourceIds names shown here, not the field names.
      id = ResourceIds.id.htab_appbar;
      AppBarLayout htabAppbar = ViewBindings.findChildViewById(rootView, id);
      if (htabAppbar == null) {
        break missingId;
      }

      id = ResourceIds.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_BtnAddNewPlaylistBottom;
      ImageView icBtnAddNewPlaylistBottom = ViewBindings.findChildViewById(rootView, id);
      if (icBtnAddNewPlaylistBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.iconDownloadHistory;
      ImageView iconDownloadHistory = ViewBindings.findChildViewById(rootView, id);
      if (iconDownloadHistory == null) {
        break missingId;
      }

      id = ResourceIds.id.imgGamiBig;
      ImageView imgGamiBig = ViewBindings.findChildViewById(rootView, id);
      if (imgGamiBig == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      // Unlike the untyped line lookup below, this assignment fixes the expected class, so a wrong
      // view type surfaces at this line rather than at first use.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAddNewPlaylistBottomMain;
      RelativeLayout layoutAddNewPlaylistBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewPlaylistBottomMain == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutName;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProfileNew;
      LinearLayout layoutProfileNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileNew == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViewProfile;
      LinearLayout layoutViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewProfile == null) {
        break missingId;
      }

      // Any view type with this id passes, since the target type is plain View.
      id = ResourceIds.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This Toolbar is the androidx.appcompat class from the imports, so an
      // android.widget.Toolbar with this id would fail the type check.
      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_BtnAddNewPlaylistBottomMain;
      TextViewCustom tvBtnAddNewPlaylistBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddNewPlaylistBottomMain == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoContent;
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPointHead;
      TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
      if (tvPointHead == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPointTitle;
      TextViewCustom tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPosition2;
      TextViewCustom tvPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvViewProfile;
      TextViewCustom tvViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // The root is cast here after every lookup succeeded. The cast is what rejects a root that
      // is not a RelativeLayout, even when all children exist.
      return new FragmentMylibraryBinding((RelativeLayout) rootView, BtnAddNewPlaylistBottomMain,
          btnDownloadHistory, btnPoint, htabAppbar, htabCollapseToolbar, icArrow,
          icBtnAddNewPlaylistBottom, iconDownloadHistory, imgGamiBig, imgProfile,
          layoutAddNewPlaylistBottomMain, layoutName, layoutProfileNew, layoutViewProfile, line,
          loadingView, tabLayout, toolBar, tvBtnAddNewPlaylistBottomMain, tvName, tvNoContent,
          tvPointHead, tvPointTitle, tvPosition2, tvTitle, tvViewProfile, vpItem);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // its own not-found exception if id has no entry. Throwing instead of returning null means a
    // caller never receives a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
