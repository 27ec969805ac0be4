/*
 * Binds the views of the vh_information_recyclerview layout to typed final fields. Those views are
 * a RelativeLayout root holding a button, icons, labels, a RecyclerView and an included welcome
 * section. Both inflate overloads end in bind, which looks up each child by id and wraps the
 * included section in its own ViewOnboardWelcomeBinding. Bind then either returns a complete
 * instance or throws, naming the first missing id. The private root and the public rootView field
 * end up as the same RelativeLayout object.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhInformationRecyclerviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ButtonCustom btnSeeMore;

  @NonNull
  public final ImageView iconPen;

  @NonNull
  public final ImageView iconQrcode;

  @NonNull
  public final RelativeLayout layoutIconPen;

  @NonNull
  public final LinearLayout layoutOnboardWelcome;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextViewCustom tvChangeSession;

  @NonNull
  public final TextViewCustom tvQrcode;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTotalContent;

  /**
   * Nested binding for the included welcome view; the views inside that section are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ViewOnboardWelcomeBinding viewOnboardWelcome;

  /**
   * Private: only bind calls it, after every reference, including the nested binding, has been
   * obtained and null-checked.
   */
  private VhInformationRecyclerviewBinding(@NonNull RelativeLayout root,
      @NonNull ButtonCustom btnSeeMore, @NonNull ImageView iconPen, @NonNull ImageView iconQrcode,
      @NonNull RelativeLayout layoutIconPen, @NonNull LinearLayout layoutOnboardWelcome,
      @NonNull LinearLayout layoutParent, @NonNull LinearLayout layoutQrcode,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvItem,
      @NonNull TextViewCustom tvChangeSession, @NonNull TextViewCustom tvQrcode,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvTotalContent,
      @NonNull ViewOnboardWelcomeBinding viewOnboardWelcome) {
    this.root = root;
    this.btnSeeMore = btnSeeMore;
    this.iconPen = iconPen;
    this.iconQrcode = iconQrcode;
    this.layoutIconPen = layoutIconPen;
    this.layoutOnboardWelcome = layoutOnboardWelcome;
    this.layoutParent = layoutParent;
    this.layoutQrcode = layoutQrcode;
    this.rootView = rootView;
    this.rvItem = rvItem;
    this.tvChangeSession = tvChangeSession;
    this.tvQrcode = tvQrcode;
    this.tvTitle = tvTitle;
    this.tvTotalContent = tvTotalContent;
    this.viewOnboardWelcome = viewOnboardWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the inflated root is neither attached nor given LayoutParams from a
   * container.
   */
  @NonNull
  public static VhInformationRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly;
   * otherwise parent is used only so the inflater can create matching LayoutParams.
   */
  @NonNull
  public static VhInformationRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.vh_information_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhInformationRecyclerviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one breaks out with its id.
    int id;
    // Any break lands after this block with id naming the missing view; the block itself always
    // ends in return.
    missingId: {
      id = ResourceIds.id.btnSeeMore;
      ButtonCustom btnSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeMore == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPen;
      ImageView iconPen = ViewBindings.findChildViewById(rootView, id);
      if (iconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.iconQrcode;
      ImageView iconQrcode = ViewBindings.findChildViewById(rootView, id);
      if (iconQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconPen;
      RelativeLayout layoutIconPen = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconPen == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutOnboardWelcome;
      LinearLayout layoutOnboardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardWelcome == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutParent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutQrcode;
      LinearLayout layoutQrcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the layout lookups and before rvItem, so a wrong root
      // type surfaces only if those earlier children were all found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.tvChangeSession;
      TextViewCustom tvChangeSession = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeSession == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQrcode;
      TextViewCustom tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalContent;
      TextViewCustom tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      id = ResourceIds.id.view_onboard_welcome;
      // Looked up as a plain View because the typed views inside it are resolved by the nested
      // binding; a missing include breaks out here like any other view.
      View viewOnboardWelcome = ViewBindings.findChildViewById(rootView, id);
      if (viewOnboardWelcome == null) {
        break missingId;
      }
      // Delegates the lookups inside the included view to ViewOnboardWelcomeBinding.bind; nothing
      // here catches what that call throws, so it passes out of this bind unchanged.
      ViewOnboardWelcomeBinding binding_viewOnboardWelcome = ViewOnboardWelcomeBinding.bind(viewOnboardWelcome);

      // The cast rootView and the local root are the same object, filling both the private root
      // field and the public rootView field.
      return new VhInformationRecyclerviewBinding((RelativeLayout) rootView, btnSeeMore, iconPen,
          iconQrcode, layoutIconPen, layoutOnboardWelcome, layoutParent, layoutQrcode, root, rvItem,
          tvChangeSession, tvQrcode, tvTitle, tvTotalContent, binding_viewOnboardWelcome);
    }
    // Reached only through a break; getResourceName turns id into its readable package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
