/*
 * Holds typed references to the views of the share-to-collaborator row and to three bound string
 * variables: image, name and position. Subclasses implement the three setters, and the getters
 * here only return the last stored value. The inflate and bind overloads without a component
 * forward null to the deprecated overloads. Those overloads pass the item_share_to_collab_list
 * layout id to ViewDataBinding.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemShareToCollabListBinding extends ViewDataBinding {
  public final CircleImageView avatarImageView;

  public final LinearLayout layoutRole;

  public final LinearLayout layoutUser;

  public final TextViewCustom namePositionTextView;

  public final TextViewCustom nameTextView;

  public final ImageView removePositionButton;

  /**
   * Holds the image, name and position variables; each stays null until its setter runs, and the
   * matching getter returns it.
   */
  protected String mImage;

  protected String mName;

  protected String mPosition;

  protected ItemShareToCollabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImageView, LinearLayout layoutRole, LinearLayout layoutUser,
      TextViewCustom namePositionTextView, TextViewCustom nameTextView,
      ImageView removePositionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.layoutRole = layoutRole;
    this.layoutUser = layoutUser;
    this.namePositionTextView = namePositionTextView;
    this.nameTextView = nameTextView;
    this.removePositionButton = removePositionButton;
  }

  /**
   * The getter below returns mImage, so it reflects a new value only if the implementation writes
   * that field.
   */
  public abstract void setImage(String image);

  public String getImage() {
    return mImage;
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public abstract void setPosition(String position);

  public String getPosition() {
    return mPosition;
  }

  /**
   * Inflates under root for its layout parameters and attaches the row only when attachToRoot is
   * true.
   */
  public static ItemShareToCollabListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  public static ItemShareToCollabListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static ItemShareToCollabListBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemShareToCollabListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemShareToCollabListBinding>inflateInternal(inflater, ResourceIds.layout.item_share_to_collab_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemShareToCollabListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemShareToCollabListBinding>inflateInternal(inflater, ResourceIds.layout.item_share_to_collab_list, null, false, component);
  }

  @Deprecated
  public static ItemShareToCollabListBinding bind(View view, Object component) {
    return (ItemShareToCollabListBinding)bind(component, view, ResourceIds.layout.item_share_to_collab_list);
  }
}
