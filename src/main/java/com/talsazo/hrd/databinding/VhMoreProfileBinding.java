/*
 * Binds the views of the vh_more_profile header layout, which has a RelativeLayout root holding a
 * settings image, a profile image and a name text. inflate builds the view tree and calls bind.
 * bind requires all three children. It returns a binding over them, or throws with the resource
 * name of the first one it could not find.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMoreProfileBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match this layout's root, unlike the LinearLayout roots of the row
   * bindings.
   */
  private final RelativeLayout rootView;

  public final ImageView btnSetting;

  public final ImageView imgProfile;

  public final TextViewCustom tvName;

  private VhMoreProfileBinding(RelativeLayout rootView, ImageView btnSetting,
      ImageView imgProfile, TextViewCustom tvName) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.imgProfile = imgProfile;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VhMoreProfileBinding inflate(LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied until the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  public static VhMoreProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attaching below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_more_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMoreProfileBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked in this order. If btnSetting and tvName are both absent, the error names
      // btnSetting.
      id = ResourceIds.id.btnSetting;
      ImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProfile;
      // imgProfile is a plain ImageView here, unlike the CircleImageView in the chat layouts, so
      // the local's type follows this layout's own type.
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of the layout; any other root type raises
      // ClassCastException.
      return new VhMoreProfileBinding((RelativeLayout) rootView, btnSetting, imgProfile, tvName);
    }
    // id names the child whose lookup failed, converted into its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
