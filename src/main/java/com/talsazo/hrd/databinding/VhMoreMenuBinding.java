/*
 * Binds the views of the vh_more_menu row layout, made up of an icon, a name, a language text and
 * a right-arrow area. inflate builds the view tree and calls bind. bind looks up five children by
 * id and uses the root itself as the sixth reference, layoutMenuItem. If a child is missing, bind
 * throws naming the first absent id. Otherwise it returns a binding in which layoutMenuItem and
 * getRoot() are the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMoreMenuBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as LinearLayout.
   */
  private final LinearLayout rootView;

  public final ImageView imgArrowRight;

  public final ImageView imgIcon;

  public final LinearLayout layoutArrowRight;

  /**
   * Holds the same object as rootView, exposed under the layout's own id name for callers that
   * refer to the item by that name.
   */
  public final LinearLayout layoutMenuItem;

  public final TextViewCustom tvLanguage;

  public final TextViewCustom tvName;

  private VhMoreMenuBinding(LinearLayout rootView, ImageView imgArrowRight,
      ImageView imgIcon, LinearLayout layoutArrowRight,
      LinearLayout layoutMenuItem, TextViewCustom tvLanguage,
      TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgArrowRight = imgArrowRight;
    this.imgIcon = imgIcon;
    this.layoutArrowRight = layoutArrowRight;
    this.layoutMenuItem = layoutMenuItem;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VhMoreMenuBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  public static VhMoreMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with any attaching done explicitly afterwards. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(ResourceIds.layout.vh_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMoreMenuBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order, so the earliest missing child is the one reported. For example, if
      // imgIcon and tvName are both absent, the error names imgIcon.
      id = ResourceIds.id.imgArrowRight;
      ImageView imgArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutArrowRight;
      LinearLayout layoutArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrowRight == null) {
        break missingId;
      }

      // The root view is itself the menu item layout.
      LinearLayout layoutMenuItem = (LinearLayout) rootView;

      id = ResourceIds.id.tvLanguage;
      TextViewCustom tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutMenuItem, so both fields refer to one
      // view.
      return new VhMoreMenuBinding((LinearLayout) rootView, imgArrowRight, imgIcon, layoutArrowRight,
          layoutMenuItem, tvLanguage, tvName);
    }
    // Reached only after a break, with id still holding the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
