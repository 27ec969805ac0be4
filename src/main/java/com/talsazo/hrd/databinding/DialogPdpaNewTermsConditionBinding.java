/*
 * Binds the dialog_pdpa_new_terms_condition layout, giving typed fields for its header and topic
 * texts, a close icon, a scroll view, a web view, a checkbox group container, and accept and
 * decline controls in a button row. inflate builds the tree and passes it to bind, which resolves
 * the eleven required children in field order and only then calls the private constructor. bind
 * throws if any id is absent, so a returned binding always has every field set; its root must be a
 * RelativeLayout.
 */
package com.talsazo.hrd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class DialogPdpaNewTermsConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextViewCustom, so the accept control must be that class in the layout, and the same
   * holds for btnDecline.
   */
  @NonNull
  public final TextViewCustom btnAccept;

  @NonNull
  public final TextViewCustom btnDecline;

  /**
   * Only this container is bound; any child views inside it have no fields here and must be found
   * through this layout by the caller.
   */
  @NonNull
  public final LinearLayout checkBoxGroup;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextViewCustom tvHeaderDialog;

  @NonNull
  public final TextViewCustom tvToppic;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WebView webViewPDPA;

  private DialogPdpaNewTermsConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewCustom btnAccept, @NonNull TextViewCustom btnDecline,
      @NonNull LinearLayout checkBoxGroup, @NonNull ImageView closeButton,
      @NonNull LinearLayout layoutBtn, @NonNull ConstraintLayout layoutDialog,
      @NonNull ScrollView layoutScrollView, @NonNull TextViewCustom tvHeaderDialog,
      @NonNull TextViewCustom tvToppic, @NonNull View viewLine, @NonNull WebView webViewPDPA) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.checkBoxGroup = checkBoxGroup;
    this.closeButton = closeButton;
    this.layoutBtn = layoutBtn;
    this.layoutDialog = layoutDialog;
    this.layoutScrollView = layoutScrollView;
    this.tvHeaderDialog = tvHeaderDialog;
    this.tvToppic = tvToppic;
    this.viewLine = viewLine;
    this.webViewPDPA = webViewPDPA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdpaNewTermsConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdpaNewTermsConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches during inflate, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(ResourceIds.layout.dialog_pdpa_new_terms_condition, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdpaNewTermsConditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup so a break carries out the failing id; for
    // example, if btn_decline is absent, id holds ResourceIds.id.btn_decline and btnAccept,
    // already found, is discarded.
    missingId: {
      // Several ids here are snake_case (btn_accept, btn_decline, layout_btn, tv_header_dialog,
      // tv_toppic) while the fields are camelCase, so renaming one of these ids in the layout
      // means changing the lookup here, while the field keeps its own name.
      id = ResourceIds.id.btn_accept;
      TextViewCustom btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.id.btn_decline;
      TextViewCustom btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = ResourceIds.id.checkBoxGroup;
      LinearLayout checkBoxGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutDialog;
      ConstraintLayout layoutDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutScrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_header_dialog;
      TextViewCustom tvHeaderDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDialog == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_toppic;
      TextViewCustom tvToppic = ViewBindings.findChildViewById(rootView, id);
      if (tvToppic == null) {
        break missingId;
      }

      id = ResourceIds.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = ResourceIds.id.webViewPDPA;
      WebView webViewPDPA = ViewBindings.findChildViewById(rootView, id);
      if (webViewPDPA == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new DialogPdpaNewTermsConditionBinding((RelativeLayout) rootView, btnAccept, btnDecline,
          checkBoxGroup, closeButton, layoutBtn, layoutDialog, layoutScrollView, tvHeaderDialog,
          tvToppic, viewLine, webViewPDPA);
    }
    // Formats the failing id as its package:type/entry resource name, so the NullPointerException
    // names exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
