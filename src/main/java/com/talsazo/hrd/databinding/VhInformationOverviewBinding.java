/*
 * Binds the views of the vh_information_overview layout to typed final fields, so callers can
 * reach each icon, row layout, tag flexbox and label without calling findViewById themselves. Both
 * inflate overloads end in bind. Bind resolves every child id against the inflated root, then
 * either builds an instance through the private constructor or throws, naming the first id it
 * could not find. An instance can therefore only exist with all of its fields non-null, and none
 * of those fields is ever reassigned after construction. getRoot hands back the top-level
 * LinearLayout that the caller places in its view hierarchy.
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

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;

public final class VhInformationOverviewBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind stores the same LinearLayout here and in the public
   * rootView field, so the two always refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Each view field below holds the child whose ResourceIds.id constant has the same name. Bind
   * sets it once and it is never reassigned, so a caller may keep the reference for as long as the
   * binding itself.
   */
  @NonNull
  public final ImageView iconActivity;

  @NonNull
  public final ImageView iconAttach;

  @NonNull
  public final ImageView iconCheckin;

  @NonNull
  public final ImageView iconClassroom;

  @NonNull
  public final ImageView iconCompetency;

  @NonNull
  public final ImageView iconConference;

  @NonNull
  public final ImageView iconEcertificate;

  @NonNull
  public final ImageView iconLive;

  @NonNull
  public final ImageView iconMaterial;

  @NonNull
  public final ImageView iconPeriod;

  @NonNull
  public final ImageView iconSurvey;

  @NonNull
  public final ImageView iconTotal;

  @NonNull
  public final ImageView iconVerifying;

  @NonNull
  public final ImageView iconViews;

  @NonNull
  public final LinearLayout layoutActivity;

  @NonNull
  public final LinearLayout layoutAttach;

  @NonNull
  public final LinearLayout layoutCheckby;

  @NonNull
  public final LinearLayout layoutCheckin;

  @NonNull
  public final LinearLayout layoutClassroom;

  @NonNull
  public final LinearLayout layoutCompetency;

  @NonNull
  public final LinearLayout layoutConference;

  @NonNull
  public final LinearLayout layoutEcertificate;

  /**
   * Unlike the neighbouring row layouts this one is a FlexboxLayout, so bind's lookup returns it
   * under that type. Changing the element type in the layout means changing this field and its
   * lookup together.
   */
  @NonNull
  public final FlexboxLayout layoutItemTag;

  @NonNull
  public final LinearLayout layoutLive;

  @NonNull
  public final LinearLayout layoutMaterial;

  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final LinearLayout layoutSurvey;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final LinearLayout layoutVerifying;

  @NonNull
  public final LinearLayout layoutViews;

  /**
   * Public handle on the same LinearLayout as the private root field; bind passes the cast
   * rootView for both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextViewCustom tvActivity;

  @NonNull
  public final TextViewCustom tvAttach;

  @NonNull
  public final TextViewCustom tvCertificate;

  @NonNull
  public final TextViewCustom tvCheckin;

  @NonNull
  public final TextViewCustom tvClassroom;

  @NonNull
  public final TextViewCustom tvConference;

  @NonNull
  public final TextViewCustom tvLive;

  @NonNull
  public final TextViewCustom tvMaterial;

  @NonNull
  public final TextViewCustom tvPeriod;

  @NonNull
  public final TextViewCustom tvSurvey;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTotal;

  @NonNull
  public final TextViewCustom tvVerifying;

  @NonNull
  public final TextViewCustom tvViews;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself does no checking and only stores each reference.
   */
  private VhInformationOverviewBinding(@NonNull LinearLayout root, @NonNull ImageView iconActivity,
      @NonNull ImageView iconAttach, @NonNull ImageView iconCheckin, @NonNull ImageView iconClassroom,
      @NonNull ImageView iconCompetency, @NonNull ImageView iconConference,
      @NonNull ImageView iconEcertificate, @NonNull ImageView iconLive,
      @NonNull ImageView iconMaterial, @NonNull ImageView iconPeriod,
      @NonNull ImageView iconSurvey, @NonNull ImageView iconTotal,
      @NonNull ImageView iconVerifying, @NonNull ImageView iconViews,
      @NonNull LinearLayout layoutActivity, @NonNull LinearLayout layoutAttach,
      @NonNull LinearLayout layoutCheckby, @NonNull LinearLayout layoutCheckin,
      @NonNull LinearLayout layoutClassroom, @NonNull LinearLayout layoutCompetency,
      @NonNull LinearLayout layoutConference, @NonNull LinearLayout layoutEcertificate,
      @NonNull FlexboxLayout layoutItemTag, @NonNull LinearLayout layoutLive,
      @NonNull LinearLayout layoutMaterial, @NonNull LinearLayout layoutPeriod,
      @NonNull LinearLayout layoutSurvey, @NonNull LinearLayout layoutTotal,
      @NonNull LinearLayout layoutVerifying, @NonNull LinearLayout layoutViews,
      @NonNull LinearLayout rootView, @NonNull TextViewCustom tvActivity,
      @NonNull TextViewCustom tvAttach, @NonNull TextViewCustom tvCertificate,
      @NonNull TextViewCustom tvCheckin, @NonNull TextViewCustom tvClassroom,
      @NonNull TextViewCustom tvConference, @NonNull TextViewCustom tvLive,
      @NonNull TextViewCustom tvMaterial, @NonNull TextViewCustom tvPeriod,
      @NonNull TextViewCustom tvSurvey, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTotal, @NonNull TextViewCustom tvVerifying,
      @NonNull TextViewCustom tvViews) {
    this.root = root;
    this.iconActivity = iconActivity;
    this.iconAttach = iconAttach;
    this.iconCheckin = iconCheckin;
    this.iconClassroom = iconClassroom;
    this.iconCompetency = iconCompetency;
    this.iconConference = iconConference;
    this.iconEcertificate = iconEcertificate;
    this.iconLive = iconLive;
    this.iconMaterial = iconMaterial;
    this.iconPeriod = iconPeriod;
    this.iconSurvey = iconSurvey;
    this.iconTotal = iconTotal;
    this.iconVerifying = iconVerifying;
    this.iconViews = iconViews;
    this.layoutActivity = layoutActivity;
    this.layoutAttach = layoutAttach;
    this.layoutCheckby = layoutCheckby;
    this.layoutCheckin = layoutCheckin;
    this.layoutClassroom = layoutClassroom;
    this.layoutCompetency = layoutCompetency;
    this.layoutConference = layoutConference;
    this.layoutEcertificate = layoutEcertificate;
    this.layoutItemTag = layoutItemTag;
    this.layoutLive = layoutLive;
    this.layoutMaterial = layoutMaterial;
    this.layoutPeriod = layoutPeriod;
    this.layoutSurvey = layoutSurvey;
    this.layoutTotal = layoutTotal;
    this.layoutVerifying = layoutVerifying;
    this.layoutViews = layoutViews;
    this.rootView = rootView;
    this.tvActivity = tvActivity;
    this.tvAttach = tvAttach;
    this.tvCertificate = tvCertificate;
    this.tvCheckin = tvCheckin;
    this.tvClassroom = tvClassroom;
    this.tvConference = tvConference;
    this.tvLive = tvLive;
    this.tvMaterial = tvMaterial;
    this.tvPeriod = tvPeriod;
    this.tvSurvey = tvSurvey;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvVerifying = tvVerifying;
    this.tvViews = tvViews;
  }

  /**
   * Implements ViewBinding; returns the same object as the public rootView field, and is never
   * null for an instance built by bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller adds the view to a container; the result is not attached anywhere.
   */
  @NonNull
  public static VhInformationOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static VhInformationOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams of
    // the parent's type without adding the view, so attachment stays under the check below.
    View root = inflater.inflate(ResourceIds.layout.vh_information_overview, parent, false);
    // Attachment happens before bind runs, so if bind then throws for a missing id, the view has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, the returned binding wraps the freshly inflated root, not
    // the parent.
    return bind(root);
  }

  /**
   * Resolves each expected child of rootView by id and returns a binding that holds them all.
   * rootView must be a LinearLayout, otherwise the cast below throws ClassCastException, but only
   * once every lookup placed before that cast has succeeded.
   */
  @NonNull
  public static VhInformationOverviewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one breaks out with its id.
    int id;
    // This labelled block always ends in a return, so control reaches the code after it only
    // through a break, and at that point id holds the id that was not found.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view. Example: if
      // iconActivity and iconAttach exist but iconCheckin does not, id still equals
      // ResourceIds.id.iconCheckin when the break fires.
      id = ResourceIds.id.iconActivity;
      // findChildViewById returns null on a miss instead of throwing, which the null checks rely
      // on. The returned type is inferred from the local variable, so a view of another class
      // under this id fails with ClassCastException rather than null.
      ImageView iconActivity = ViewBindings.findChildViewById(rootView, id);
      if (iconActivity == null) {
        break missingId;
      }

      id = ResourceIds.id.iconAttach;
      ImageView iconAttach = ViewBindings.findChildViewById(rootView, id);
      if (iconAttach == null) {
        break missingId;
      }

      id = ResourceIds.id.iconCheckin;
      ImageView iconCheckin = ViewBindings.findChildViewById(rootView, id);
      if (iconCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.iconClassroom;
      ImageView iconClassroom = ViewBindings.findChildViewById(rootView, id);
      if (iconClassroom == null) {
        break missingId;
      }

      id = ResourceIds.id.iconCompetency;
      ImageView iconCompetency = ViewBindings.findChildViewById(rootView, id);
      if (iconCompetency == null) {
        break missingId;
      }

      id = ResourceIds.id.iconConference;
      ImageView iconConference = ViewBindings.findChildViewById(rootView, id);
      if (iconConference == null) {
        break missingId;
      }

      id = ResourceIds.id.iconEcertificate;
      ImageView iconEcertificate = ViewBindings.findChildViewById(rootView, id);
      if (iconEcertificate == null) {
        break missingId;
      }

      id = ResourceIds.id.iconLive;
      ImageView iconLive = ViewBindings.findChildViewById(rootView, id);
      if (iconLive == null) {
        break missingId;
      }

      id = ResourceIds.id.iconMaterial;
      ImageView iconMaterial = ViewBindings.findChildViewById(rootView, id);
      if (iconMaterial == null) {
        break missingId;
      }

      id = ResourceIds.id.iconPeriod;
      ImageView iconPeriod = ViewBindings.findChildViewById(rootView, id);
      if (iconPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.iconSurvey;
      ImageView iconSurvey = ViewBindings.findChildViewById(rootView, id);
      if (iconSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTotal;
      ImageView iconTotal = ViewBindings.findChildViewById(rootView, id);
      if (iconTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.iconVerifying;
      ImageView iconVerifying = ViewBindings.findChildViewById(rootView, id);
      if (iconVerifying == null) {
        break missingId;
      }

      id = ResourceIds.id.iconViews;
      ImageView iconViews = ViewBindings.findChildViewById(rootView, id);
      if (iconViews == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutActivity;
      LinearLayout layoutActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivity == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAttach;
      LinearLayout layoutAttach = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttach == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckby;
      LinearLayout layoutCheckby = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckby == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCheckin;
      LinearLayout layoutCheckin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutClassroom;
      LinearLayout layoutClassroom = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassroom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutCompetency;
      LinearLayout layoutCompetency = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompetency == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutConference;
      LinearLayout layoutConference = ViewBindings.findChildViewById(rootView, id);
      if (layoutConference == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEcertificate;
      LinearLayout layoutEcertificate = ViewBindings.findChildViewById(rootView, id);
      if (layoutEcertificate == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutItemTag;
      FlexboxLayout layoutItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLive;
      LinearLayout layoutLive = ViewBindings.findChildViewById(rootView, id);
      if (layoutLive == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutMaterial;
      LinearLayout layoutMaterial = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaterial == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutPeriod;
      LinearLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSurvey;
      LinearLayout layoutSurvey = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutTotal;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutVerifying;
      LinearLayout layoutVerifying = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerifying == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutViews;
      LinearLayout layoutViews = ViewBindings.findChildViewById(rootView, id);
      if (layoutViews == null) {
        break missingId;
      }

      // The root cast sits between the layout and the text lookups. A missing layout is therefore
      // reported before a wrong root type, while a missing text view is reported only after the
      // root has passed the cast.
      LinearLayout root = (LinearLayout) rootView;

      id = ResourceIds.id.tvActivity;
      TextViewCustom tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAttach;
      TextViewCustom tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCertificate;
      TextViewCustom tvCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificate == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCheckin;
      TextViewCustom tvCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckin == null) {
        break missingId;
      }

      id = ResourceIds.id.tvClassroom;
      TextViewCustom tvClassroom = ViewBindings.findChildViewById(rootView, id);
      if (tvClassroom == null) {
        break missingId;
      }

      id = ResourceIds.id.tvConference;
      TextViewCustom tvConference = ViewBindings.findChildViewById(rootView, id);
      if (tvConference == null) {
        break missingId;
      }

      id = ResourceIds.id.tvLive;
      TextViewCustom tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = ResourceIds.id.tvMaterial;
      TextViewCustom tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPeriod;
      TextViewCustom tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSurvey;
      TextViewCustom tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotal;
      TextViewCustom tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVerifying;
      TextViewCustom tvVerifying = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifying == null) {
        break missingId;
      }

      // Last required lookup; once it passes, every local is non-null, so the constructor below
      // never receives a null.
      id = ResourceIds.id.tvViews;
      TextViewCustom tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, and the already-cast root is passed as the
      // rootView parameter, so both fields point at the same LinearLayout.
      return new VhInformationOverviewBinding((LinearLayout) rootView, iconActivity, iconAttach,
          iconCheckin, iconClassroom, iconCompetency, iconConference, iconEcertificate, iconLive,
          iconMaterial, iconPeriod, iconSurvey, iconTotal, iconVerifying, iconViews,
          layoutActivity, layoutAttach, layoutCheckby, layoutCheckin, layoutClassroom,
          layoutCompetency, layoutConference, layoutEcertificate, layoutItemTag, layoutLive,
          layoutMaterial, layoutPeriod, layoutSurvey, layoutTotal, layoutVerifying, layoutViews,
          root, tvActivity, tvAttach, tvCertificate, tvCheckin, tvClassroom, tvConference, tvLive,
          tvMaterial, tvPeriod, tvSurvey, tvTitle, tvTotal, tvVerifying, tvViews);
    }
    // getResourceName gives the readable package:type/entry form, so a missing tvViews yields a
    // message ending in id/tvViews instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates out of bind and out of whichever
    // inflate overload called it; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
