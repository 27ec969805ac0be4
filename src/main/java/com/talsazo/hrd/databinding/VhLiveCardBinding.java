/*
 * Binds the vh_live_card layout, a LinearLayout root with seven required children: a join button,
 * an image, an inner LinearLayout and four text views. inflate loads the layout and passes it to
 * bind, which looks each child up by id in field order. The first missing child stops the search
 * and is reported by name in a NullPointerException. Only when all seven are found does the
 * private constructor store them as public final fields.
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

public final class VhLiveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom btnJoin;

  @NonNull
  public final ImageView imgLiveVDO;

  /**
   * layoutRoot is a child LinearLayout found by id; it is distinct from the private rootView
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextViewCustom tvLiveVDO;

  @NonNull
  public final TextViewCustom tvName;

  @NonNull
  public final TextViewCustom tvNorerun;

  @NonNull
  public final TextViewCustom tvTime;

  /**
   * Called only from bind once every lookup has returned a view, so no field is ever null.
   */
  private VhLiveCardBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom btnJoin,
      @NonNull ImageView imgLiveVDO, @NonNull LinearLayout layoutRoot,
      @NonNull TextViewCustom tvLiveVDO, @NonNull TextViewCustom tvName,
      @NonNull TextViewCustom tvNorerun, @NonNull TextViewCustom tvTime) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.imgLiveVDO = imgLiveVDO;
    this.layoutRoot = layoutRoot;
    this.tvLiveVDO = tvLiveVDO;
    this.tvName = tvName;
    this.tvNorerun = tvNorerun;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhLiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhLiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.vh_live_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhLiveCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so the throw below reports the right view. If btnJoin
      // and imgLiveVDO exist but layoutRoot does not, id holds ResourceIds.id.layoutRoot at the
      // break.
      id = ResourceIds.id.btnJoin;
      TextViewCustom btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = ResourceIds.id.imgLiveVDO;
      ImageView imgLiveVDO = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveVDO == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLiveVDO;
      TextViewCustom tvLiveVDO = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVDO == null) {
        break missingId;
      }

      id = ResourceIds.id.tvName;
      TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNorerun;
      TextViewCustom tvNorerun = ViewBindings.findChildViewById(rootView, id);
      if (tvNorerun == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTime;
      TextViewCustom tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout root; another type throws a ClassCastException.
      return new VhLiveCardBinding((LinearLayout) rootView, btnJoin, imgLiveVDO, layoutRoot,
          tvLiveVDO, tvName, tvNorerun, tvTime);
    }
    // getResourceName gives the package-qualified name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
