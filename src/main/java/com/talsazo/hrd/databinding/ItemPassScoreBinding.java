/*
 * Holds typed references to the five views of the pass-score row: the background LinearLayout and
 * four text views for section, score, regrade and status. The layout carries no bound variables,
 * so the class offers only view fields and static inflate and bind methods. The overloads without
 * a component pass null on to the deprecated overloads, which give the item_pass_score layout id
 * to ViewDataBinding.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public abstract class ItemPassScoreBinding extends ViewDataBinding {
  public final LinearLayout layoutBackground;

  public final TextViewCustom regradeTextView;

  public final TextViewCustom scoreTextView;

  public final TextViewCustom sectionTextView;

  public final TextViewCustom statusTextView;

  protected ItemPassScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBackground, TextViewCustom regradeTextView, TextViewCustom scoreTextView,
      TextViewCustom sectionTextView, TextViewCustom statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.regradeTextView = regradeTextView;
    this.scoreTextView = scoreTextView;
    this.sectionTextView = sectionTextView;
    this.statusTextView = statusTextView;
  }

  /**
   * Inflates under root for its layout parameters and attaches the row only when attachToRoot is
   * true.
   */
  public static ItemPassScoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * No parent is given, so the caller must attach the returned root.
   */
  public static ItemPassScoreBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Binds an existing view that was inflated from this layout.
   */
  public static ItemPassScoreBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPassScoreBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPassScoreBinding>inflateInternal(inflater, ResourceIds.layout.item_pass_score, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemPassScoreBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemPassScoreBinding>inflateInternal(inflater, ResourceIds.layout.item_pass_score, null, false, component);
  }

  @Deprecated
  public static ItemPassScoreBinding bind(View view, Object component) {
    return (ItemPassScoreBinding)bind(component, view, ResourceIds.layout.item_pass_score);
  }
}
