/*
 * Gives typed access to the nine children of the view_session_expand layout. These are an expand
 * button, a "see more" text, an ExpandableLayout holding a RecyclerView, an add icon, a
 * non-clickable container, a progress bar and two header texts. Callers get an instance through
 * inflate, which inflates the layout and forwards the root to bind, or through bind on a view that
 * is already inflated. bind looks up the children in a fixed order and builds the binding only
 * when all nine are present; otherwise it throws NullPointerException for the first one missing.
 * The references are final, so they are valid only for the view tree bind was given.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ViewSessionExpandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final TextViewCustom btnSeemore;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView icBtnAddNewPlaylistSection;

  @NonNull
  public final LinearLayout layoutUnclick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvItemExpandableLayout;

  @NonNull
  public final TextViewCustom tvSessionHeaderTotal;

  @NonNull
  public final TextViewCustom tvSessionName;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ViewSessionExpandBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnExpand,
      @NonNull TextViewCustom btnSeemore, @NonNull ExpandableLayout expandableLayout,
      @NonNull ImageView icBtnAddNewPlaylistSection, @NonNull LinearLayout layoutUnclick,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvItemExpandableLayout,
      @NonNull TextViewCustom tvSessionHeaderTotal, @NonNull TextViewCustom tvSessionName) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.btnSeemore = btnSeemore;
    this.expandableLayout = expandableLayout;
    this.icBtnAddNewPlaylistSection = icBtnAddNewPlaylistSection;
    this.layoutUnclick = layoutUnclick;
    this.progressBar = progressBar;
    this.rvItemExpandableLayout = rvItemExpandableLayout;
    this.tvSessionHeaderTotal = tvSessionHeaderTotal;
    this.tvSessionName = tvSessionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSessionExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSessionExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent only shapes the layout params, and
    // addView attaches the root when asked. A null parent with attachToParent set to true throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_session_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewSessionExpandBinding.bind(root);
  }

  @NonNull
  public static ViewSessionExpandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names: with btnExpand and
      // tvSessionName both absent, only btnExpand is reported.
      id = ResourceIds.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSeemore;
      TextViewCustom btnSeemore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeemore == null) {
        break missingId;
      }

      id = ResourceIds.id.expandableLayout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // The resource id is written ic_BtnAddNewPlaylistSection while the field is
      // icBtnAddNewPlaylistSection; a rename of either one must keep this pairing.
      id = ResourceIds.id.ic_BtnAddNewPlaylistSection;
      ImageView icBtnAddNewPlaylistSection = ViewBindings.findChildViewById(rootView, id);
      if (icBtnAddNewPlaylistSection == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutUnclick;
      LinearLayout layoutUnclick = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnclick == null) {
        break missingId;
      }

      id = ResourceIds.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The resource id rvItem_expandableLayout maps to the field rvItemExpandableLayout.
      id = ResourceIds.id.rvItem_expandableLayout;
      RecyclerView rvItemExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvItemExpandableLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSessionHeaderTotal;
      TextViewCustom tvSessionHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionHeaderTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSessionName;
      TextViewCustom tvSessionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise this throws
      // ClassCastException.
      return new ViewSessionExpandBinding((LinearLayout) rootView, btnExpand, btnSeemore,
          expandableLayout, icBtnAddNewPlaylistSection, layoutUnclick, progressBar,
          rvItemExpandableLayout, tvSessionHeaderTotal, tvSessionName);
    }
    // Runs only after a break, with id left at the lookup that failed, so the message carries that
    // child's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
