/*
 * Gives typed access to the view_tag layout: a close icon, a container for the closable tag name,
 * and four custom text views for tag names, a slash and "see more". Callers get an instance
 * through inflate, which inflates the layout and forwards the root to bind, or through bind on an
 * existing view. bind resolves all six children in a fixed order and builds the binding only if
 * every one is present. Otherwise it throws NullPointerException naming the first id it could not
 * find. The final fields keep references into that one view tree for the life of the binding.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewTagBinding implements ViewBinding {
  /**
   * Root as given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutTagNameClose;

  @NonNull
  public final TextViewCustom tvSeeMore;

  @NonNull
  public final TextViewCustom tvSlash;

  @NonNull
  public final TextViewCustom tvTagName;

  @NonNull
  public final TextViewCustom tvTagNameClose;

  /**
   * Private, so instances exist only after bind has found all six children.
   */
  private ViewTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layoutTagNameClose, @NonNull TextViewCustom tvSeeMore,
      @NonNull TextViewCustom tvSlash, @NonNull TextViewCustom tvTagName,
      @NonNull TextViewCustom tvTagNameClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutTagNameClose = layoutTagNameClose;
    this.tvSeeMore = tvSeeMore;
    this.tvSlash = tvSlash;
    this.tvTagName = tvTagName;
    this.tvTagNameClose = tvTagNameClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to give layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the parent only shapes layout params, and addView
    // attaches the root if asked. attachToParent set to true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.layout.view_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewTagBinding.bind(root);
  }

  @NonNull
  public static ViewTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides the reported id: with btnClose and tvTagNameClose both absent,
      // btnClose is named.
      id = ResourceIds.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTagNameClose;
      LinearLayout layoutTagNameClose = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagNameClose == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSeeMore;
      TextViewCustom tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSlash;
      TextViewCustom tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTagName;
      TextViewCustom tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTagNameClose;
      TextViewCustom tvTagNameClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTagNameClose == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise this throws ClassCastException.
      return new ViewTagBinding((LinearLayout) rootView, btnClose, layoutTagNameClose, tvSeeMore,
          tvSlash, tvTagName, tvTagNameClose);
    }
    // Only reached by a break, with id still set to the failed lookup, whose resource name fills
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
