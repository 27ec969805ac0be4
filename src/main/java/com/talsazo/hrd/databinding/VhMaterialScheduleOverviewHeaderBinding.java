/*
 * Binds the vh_material_schedule_overview_header layout: an icon, a header container, a
 * RecyclerView, three custom text views and two plain View fields. The inflate overloads inflate
 * the layout, attach it when asked, and pass the root to bind. bind looks up eight children in
 * field order and either builds the binding or throws a NullPointerException naming the first one
 * missing. Every public field is final and set once, so a binding always refers to the views it
 * was built with.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMaterialScheduleOverviewHeaderBinding implements ViewBinding {

  /**
   * The LinearLayout given to bind, returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView iconSection;

  public final LinearLayout layoutHeader;

  /**
   * Only the view is bound; an adapter must be set elsewhere before it shows items.
   */
  public final RecyclerView rvItem;

  public final TextViewCustom tvDate;

  public final TextViewCustom tvName;

  public final TextViewCustom tvSortSection;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  public final View viewHeaderBottom;

  public final View viewHeaderTop;

  public static VhMaterialScheduleOverviewHeaderBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  public static VhMaterialScheduleOverviewHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params without adding the
    // view; the addView step below does the attaching.
    View root = inflater.inflate(ResourceIds.layout.vh_material_schedule_overview_header, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhMaterialScheduleOverviewHeaderBinding(LinearLayout rootView,
      ImageView iconSection, LinearLayout layoutHeader,
      RecyclerView rvItem, TextViewCustom tvDate, TextViewCustom tvName,
      TextViewCustom tvSortSection, View viewHeaderBottom,
      View viewHeaderTop) {
    this.rootView = rootView;
    this.iconSection = iconSection;
    this.layoutHeader = layoutHeader;
    this.rvItem = rvItem;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSortSection = tvSortSection;
    this.viewHeaderBottom = viewHeaderBottom;
    this.viewHeaderTop = viewHeaderTop;
  }

  /**
   * Lookups run from iconSection to viewHeaderTop; the block is left at the first null result, so
   * only that view is reported.
   */
  public static VhMaterialScheduleOverviewHeaderBinding bind(View rootView) {
    // The first child view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = ResourceIds.id.iconSection;
      ImageView iconSection = ViewBindings.findChildViewById(rootView, id);
      if (iconSection == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDate;
      TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSortSection;
      TextViewCustom tvSortSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSection == null) {
        break missingId;
      }

      id = ResourceIds.id.viewHeaderBottom;
      // Because the target type is View, neither header-edge lookup can fail on a type mismatch;
      // they fail only when the id is absent.
      View viewHeaderBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.viewHeaderTop;
      View viewHeaderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderTop == null) {
        break missingId;
      }

      // Reached with all eight views found; the cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new VhMaterialScheduleOverviewHeaderBinding((LinearLayout) rootView, iconSection,
          layoutHeader, rvItem, tvDate, tvName, tvSortSection, viewHeaderBottom, viewHeaderTop);
    }
    // Example: if iconSection and layoutHeader are found but rvItem is absent, id holds
    // ResourceIds.id.rvItem and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
