/*
 * Binds the views of the vh_detail_provider_duration layout, whose root is a LinearLayout, to
 * typed final fields so callers reach them without repeated lookups. Callers either call inflate,
 * which builds the layout from resources and passes the root to bind, or call bind on a view tree
 * inflated elsewhere. bind looks up six required children in a fixed order and throws on the first
 * absent one, so a constructed instance holds non-null references in every field.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDetailProviderDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewImgProvider;

  @NonNull
  public final ImageView imgDuration;

  @NonNull
  public final ImageView imgProvider;

  @NonNull
  public final LinearLayout layoutProvider;

  @NonNull
  public final TextViewCustom tvDuration;

  @NonNull
  public final TextViewCustom tvProvider;

  private VhDetailProviderDurationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewImgProvider, @NonNull ImageView imgDuration,
      @NonNull ImageView imgProvider, @NonNull LinearLayout layoutProvider,
      @NonNull TextViewCustom tvDuration, @NonNull TextViewCustom tvProvider) {
    this.rootView = rootView;
    this.cardViewImgProvider = cardViewImgProvider;
    this.imgDuration = imgDuration;
    this.imgProvider = imgProvider;
    this.layoutProvider = layoutProvider;
    this.tvDuration = tvDuration;
    this.tvProvider = tvProvider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhDetailProviderDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDetailProviderDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // container while still returning the layout's own root, which bind needs. When attachToParent
    // is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.layout.vh_detail_provider_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhDetailProviderDurationBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error can name the missing one.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out to the throw below,
    // so only the first missing view in this order is reported. For example, if imgDuration is
    // absent, id holds ResourceIds.id.imgDuration when the break fires, and the message names that
    // resource even if later views are also absent.
    missingId: {
      id = ResourceIds.id.cardView_imgProvider;
      CardView cardViewImgProvider = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImgProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDuration;
      ImageView imgDuration = ViewBindings.findChildViewById(rootView, id);
      if (imgDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.imgProvider;
      ImageView imgProvider = ViewBindings.findChildViewById(rootView, id);
      if (imgProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProvider;
      LinearLayout layoutProvider = ViewBindings.findChildViewById(rootView, id);
      if (layoutProvider == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDuration;
      TextViewCustom tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = ResourceIds.id.tvProvider;
      TextViewCustom tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new VhDetailProviderDurationBinding((LinearLayout) rootView, cardViewImgProvider,
          imgDuration, imgProvider, layoutProvider, tvDuration, tvProvider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
