/*
 * Binds the views of the view_child_list_select layout, rooted in a LinearLayout, to typed final
 * fields. The inflate methods create the tree and pass its root to bind. bind resolves seven
 * children by id in order and returns a binding holding them, or throws naming the first id that
 * is absent.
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

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ViewChildListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxChildList;

  /**
   * View type from the net.cachapa expandablelayout library. The binding only holds the reference
   * and never changes its expanded state.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutChildList;

  @NonNull
  public final ImageView imgToggleChild;

  @NonNull
  public final LinearLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutChildList;

  @NonNull
  public final LinearLayout layoutChildListHeader;

  @NonNull
  public final TextViewCustom tvChildListName;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private ViewChildListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxChildList, @NonNull ExpandableLayout expandableLayoutChildList,
      @NonNull ImageView imgToggleChild, @NonNull LinearLayout layoutCheckBox,
      @NonNull LinearLayout layoutChildList, @NonNull LinearLayout layoutChildListHeader,
      @NonNull TextViewCustom tvChildListName) {
    this.rootView = rootView;
    this.checkBoxChildList = checkBoxChildList;
    this.expandableLayoutChildList = expandableLayoutChildList;
    this.imgToggleChild = imgToggleChild;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutChildList = layoutChildList;
    this.layoutChildListHeader = layoutChildListHeader;
    this.tvChildListName = tvChildListName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is returned unattached, and its layout_
   * attributes are not applied as params until it is added to a container.
   */
  @NonNull
  public static ViewChildListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChildListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached. Parent's layout params are used, while the
    // inflater still returns this layout's root instead of parent.
    View root = inflater.inflate(R.layout.view_child_list_select, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast happens only in the final return, so a root of another type throws
   * ClassCastException after all seven lookups pass.
   */
  @NonNull
  public static ViewChildListSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.checkBoxChildList;
      CheckBox checkBoxChildList = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxChildList == null) {
        break missingId;
      }

      id = R.id.expandableLayoutChildList;
      ExpandableLayout expandableLayoutChildList = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutChildList == null) {
        break missingId;
      }

      id = R.id.imgToggleChild;
      ImageView imgToggleChild = ViewBindings.findChildViewById(rootView, id);
      if (imgToggleChild == null) {
        break missingId;
      }

      id = R.id.layoutCheckBox;
      LinearLayout layoutCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutChildList;
      LinearLayout layoutChildList = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildList == null) {
        break missingId;
      }

      id = R.id.layoutChildListHeader;
      LinearLayout layoutChildListHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildListHeader == null) {
        break missingId;
      }

      id = R.id.tvChildListName;
      TextViewCustom tvChildListName = ViewBindings.findChildViewById(rootView, id);
      if (tvChildListName == null) {
        break missingId;
      }

      return new ViewChildListSelectBinding((LinearLayout) rootView, checkBoxChildList,
          expandableLayoutChildList, imgToggleChild, layoutCheckBox, layoutChildList,
          layoutChildListHeader, tvChildListName);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
