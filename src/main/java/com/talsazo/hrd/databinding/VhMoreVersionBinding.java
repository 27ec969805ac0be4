/*
 * Binds the two text views of the vh_more_version layout, which has a RelativeLayout root. inflate
 * builds the view tree and calls bind. bind returns a binding only when both views are found;
 * otherwise it throws naming the first missing id.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhMoreVersionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextViewCustom tvVersion;

  public final TextViewCustom tvVersionTitle;

  private VhMoreVersionBinding(RelativeLayout rootView, TextViewCustom tvVersion,
      TextViewCustom tvVersionTitle) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static VhMoreVersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VhMoreVersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; an explicit addView follows only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.vh_more_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static VhMoreVersionBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // tvVersion is checked before tvVersionTitle, so if both are absent the error names
      // tvVersion.
      id = ResourceIds.id.tvVersion;
      TextViewCustom tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVersionTitle;
      TextViewCustom tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a RelativeLayout for the cast
      // to pass.
      return new VhMoreVersionBinding((RelativeLayout) rootView, tvVersion, tvVersionTitle);
    }
    // id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
