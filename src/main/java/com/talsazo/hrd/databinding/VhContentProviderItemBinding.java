/*
 * Binds the content provider list item, a circular image plus item-count and name text views,
 * under a LinearLayout root. inflate creates the tree and calls bind, which collects the three
 * views or throws a NullPointerException naming the first id it could not find. As a result, no
 * binding ever holds a null view.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public final class VhContentProviderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgContentProvider;

  @NonNull
  public final TextViewCustom tvItemCount;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public static VhContentProviderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhContentProviderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root correct layout params while still
    // returning the root. attachToParent then decides whether addView joins it to that parent,
    // which must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_content_provider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private VhContentProviderItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgContentProvider, @NonNull TextViewCustom tvItemCount,
      @NonNull TextViewCustom tvName) {
    this.rootView = rootView;
    this.imgContentProvider = imgContentProvider;
    this.tvItemCount = tvItemCount;
    this.tvName = tvName;
  }

  @NonNull
  public static VhContentProviderItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is imgContentProvider, tvItemCount, tvName. If the image and tvName were both
    // missing, only imgContentProvider would be reported.
    missingId: {
      id = ResourceIds.id.imgContentProvider;
      CircleImageView imgContentProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgContentProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvItemCount;
      TextViewCustom tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new VhContentProviderItemBinding((LinearLayout) rootView, imgContentProvider,
          tvItemCount, tvName);
    }
    // id holds the id of the failed lookup; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
