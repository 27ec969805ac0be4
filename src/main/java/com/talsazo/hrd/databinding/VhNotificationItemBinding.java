/*
 * Binds a notification row whose root is a RelativeLayout holding two images, each with its own
 * RelativeLayout wrapper, plus title, body and date-time texts. inflate builds the view and hands
 * it to bind. bind resolves seven children by ID in a fixed order and throws on the first one
 * missing. The private constructor only stores what bind found. The root is exposed twice: through
 * getRoot and through the public rootView field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhNotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView iconSurvey;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final RelativeLayout layoutIconSurvey;

  @NonNull
  public final RelativeLayout layoutImgNotification;

  /**
   * This is the layout root itself, not a child lookup: bind fills it with the cast root, so it
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextViewCustom tvBody;

  @NonNull
  public final TextViewCustom tvDateTime;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public static VhNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; the
    // inflater itself never attaches.
    View root = inflater.inflate(ResourceIds.layout.vh_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  private VhNotificationItemBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView iconSurvey, @NonNull ImageView imgNotification,
      @NonNull RelativeLayout layoutIconSurvey, @NonNull RelativeLayout layoutImgNotification,
      @NonNull RelativeLayout rootView, @NonNull TextViewCustom tvBody,
      @NonNull TextViewCustom tvDateTime, @NonNull TextViewCustom tvTitle) {
    this.rootView_ = rootView_;
    this.iconSurvey = iconSurvey;
    this.imgNotification = imgNotification;
    this.layoutIconSurvey = layoutIconSurvey;
    this.layoutImgNotification = layoutImgNotification;
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static VhNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.iconSurvey;
      ImageView iconSurvey = ViewBindings.findChildViewById(rootView, id);
      if (iconSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutIconSurvey;
      RelativeLayout layoutIconSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutIconSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutImgNotification;
      RelativeLayout layoutImgNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgNotification == null) {
        break missingId;
      }

      // The local names are swapped against the fields: this local rootView_ is passed as the
      // constructor's rootView argument, while the cast at the return fills the rootView_ field.
      // Both refer to the same view.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = ResourceIds.id.tvBody;
      TextViewCustom tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDateTime;
      TextViewCustom tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here, and reaching this line means all seven lookups found views.
      return new VhNotificationItemBinding((RelativeLayout) rootView, iconSurvey, imgNotification,
          layoutIconSurvey, layoutImgNotification, rootView_, tvBody, tvDateTime, tvTitle);
    }
    // For example, if layoutIconSurvey is missing, id was last set to its ID and the message ends
    // in id/layoutIconSurvey, after iconSurvey and imgNotification were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
