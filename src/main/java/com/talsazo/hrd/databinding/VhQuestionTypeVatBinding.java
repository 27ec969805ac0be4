/*
 * Binds the vh_question_type_vat layout to an object with thirteen final view fields and a
 * LinearLayout root: an EditTextCustom, two LinearLayouts, two RadioButtons and eight
 * TextViewCustoms. inflate creates the tree and hands it to bind, and bind can also be applied to
 * a tree that exists already. bind finds the descendants in field-name order and builds the
 * binding only if none is missing. Otherwise it throws a NullPointerException naming the first id
 * it could not find.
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
import android.widget.RadioButton;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhQuestionTypeVatBinding implements ViewBinding {
  /**
   * Root given to bind and returned by getRoot; declared LinearLayout because bind casts to it,
   * which fails with ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCustom edtVat;

  @NonNull
  public final TextViewCustom iconOptional;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutVat;

  /**
   * radioVatNo and radioVatYes are looked up and stored as two separate fields; this binding does
   * not link their checked states.
   */
  @NonNull
  public final RadioButton radioVatNo;

  @NonNull
  public final RadioButton radioVatYes;

  @NonNull
  public final TextViewCustom tvAnswerVat;

  @NonNull
  public final TextViewCustom tvQuestionNumber;

  @NonNull
  public final TextViewCustom tvSubTitle;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvVatNo;

  /**
   * tvVatYes1 and tvVatYes2 are distinct views with distinct ids, and bind requires each on its
   * own.
   */
  @NonNull
  public final TextViewCustom tvVatYes1;

  @NonNull
  public final TextViewCustom tvVatYes2;

  /**
   * Private; bind is its only caller and passes the root plus thirteen views, already checked for
   * null, in field-name order.
   */
  private VhQuestionTypeVatBinding(@NonNull LinearLayout rootView, @NonNull EditTextCustom edtVat,
      @NonNull TextViewCustom iconOptional, @NonNull LinearLayout layoutAnswer,
      @NonNull LinearLayout layoutVat, @NonNull RadioButton radioVatNo,
      @NonNull RadioButton radioVatYes, @NonNull TextViewCustom tvAnswerVat,
      @NonNull TextViewCustom tvQuestionNumber, @NonNull TextViewCustom tvSubTitle,
      @NonNull TextViewCustom tvTitle, @NonNull TextViewCustom tvVatNo,
      @NonNull TextViewCustom tvVatYes1, @NonNull TextViewCustom tvVatYes2) {
    this.rootView = rootView;
    this.edtVat = edtVat;
    this.iconOptional = iconOptional;
    this.layoutAnswer = layoutAnswer;
    this.layoutVat = layoutVat;
    this.radioVatNo = radioVatNo;
    this.radioVatYes = radioVatYes;
    this.tvAnswerVat = tvAnswerVat;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVatNo = tvVatNo;
    this.tvVatYes1 = tvVatYes1;
    this.tvVatYes2 = tvVatYes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VhQuestionTypeVatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attaching: the root is returned detached, and its XML
    // layout_ attributes give it no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhQuestionTypeVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's root, not the
    // parent, as bind requires; attaching is then done with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.layout.vh_question_type_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VhQuestionTypeVatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view is named in the error.
    int id;
    missingId: {
      id = ResourceIds.id.edtVat;
      // findChildViewById searches beneath rootView; its generic result is cast to the declared
      // type, so a view of another class under this id throws ClassCastException instead of
      // reaching the missing-view error.
      EditTextCustom edtVat = ViewBindings.findChildViewById(rootView, id);
      if (edtVat == null) {
        break missingId;
      }

      id = ResourceIds.id.iconOptional;
      TextViewCustom iconOptional = ViewBindings.findChildViewById(rootView, id);
      if (iconOptional == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutVat;
      LinearLayout layoutVat = ViewBindings.findChildViewById(rootView, id);
      if (layoutVat == null) {
        break missingId;
      }

      id = ResourceIds.id.radioVatNo;
      RadioButton radioVatNo = ViewBindings.findChildViewById(rootView, id);
      if (radioVatNo == null) {
        break missingId;
      }

      id = ResourceIds.id.radioVatYes;
      RadioButton radioVatYes = ViewBindings.findChildViewById(rootView, id);
      if (radioVatYes == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAnswerVat;
      TextViewCustom tvAnswerVat = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerVat == null) {
        break missingId;
      }

      id = ResourceIds.id.tvQuestionNumber;
      TextViewCustom tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubTitle;
      TextViewCustom tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVatNo;
      TextViewCustom tvVatNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVatNo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVatYes1;
      TextViewCustom tvVatYes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVatYes1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvVatYes2;
      TextViewCustom tvVatYes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVatYes2 == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; when several are missing the first in
      // order is reported, so lacking radioVatNo and tvVatYes2 gives an error naming radioVatNo.
      return new VhQuestionTypeVatBinding((LinearLayout) rootView, edtVat, iconOptional,
          layoutAnswer, layoutVat, radioVatNo, radioVatYes, tvAnswerVat, tvQuestionNumber,
          tvSubTitle, tvTitle, tvVatNo, tvVatYes1, tvVatYes2);
    }
    // Entered only by a break, with id naming the failed lookup; getResourceName turns it into
    // package:type/name, and an id unknown to these resources would throw
    // Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
