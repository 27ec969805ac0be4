/*
 * Declares the data-binding contract for the flash-card editing layout. It exposes typed fields
 * for its many views, including an included toolbar's binding, and two bindable properties, a name
 * string and a FlashCardViewModel. The class is abstract. Its static inflate and bind methods go
 * through the ViewDataBinding and DataBindingUtil runtime, which creates the concrete binding for
 * the flash-card layout and returns it as this type. The setters are abstract, so storing values
 * in mName and mViewModel and reacting to them is left to a subclass, while the getters only read
 * those fields back. The shorter overloads fall back to DataBindingUtil's default binding
 * component. That component is null unless one was registered with
 * DataBindingUtil.setDefaultComponent.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.santalu.emptyview.EmptyView;

/**
 * Abstract, so instances come only from the static inflate and bind methods or a subclass. All
 * view fields are final and set once, in the constructor.
 */
public abstract class ActivityFlashCardUgcBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextViewCustom categorySelect;

  @NonNull
  public final TextViewCustom categoryTitleTextView;

  @NonNull
  public final TextViewCustom contentIdTextView;

  @NonNull
  public final TextViewCustom contentIdTitleTextView;

  @NonNull
  public final TextViewCustom createByTextView;

  @NonNull
  public final TextViewCustom createByTitleTextView;

  @NonNull
  public final EditTextCustom descEditText;

  @NonNull
  public final TextViewCustom descTitleTextView;

  @NonNull
  public final TextViewCustom descriptionCharacterLimitTextView;

  @NonNull
  public final TextViewCustom estimateTimeTitleTextView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextViewCustom goToMaterialButton;

  @NonNull
  public final ImageView imgMinusTime;

  @NonNull
  public final ImageView imgPlusTime;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgUpload;

  /**
   * A nested binding for the included toolbar rather than its View, so toolbar children are
   * reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding includeToolBar;

  @NonNull
  public final LinearLayout layoutEstimateTime;

  @NonNull
  public final FlexboxLayout layoutFlexboxItemTag;

  @NonNull
  public final CardView layoutImage;

  @NonNull
  public final LinearLayout layoutRequestStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final TextViewCustom minutesTextView;

  @NonNull
  public final TextViewCustom nameCharacterLimitTextView;

  @NonNull
  public final EditTextCustom nameEditText;

  @NonNull
  public final TextViewCustom nameTitleTextView;

  @NonNull
  public final TextViewCustom optionalTextView;

  @NonNull
  public final TextViewCustom requestStatusTextView;

  @NonNull
  public final TextViewCustom requestStatusTitleTextView;

  @NonNull
  public final TextViewCustom showInputTag;

  @NonNull
  public final TextViewCustom showInputText;

  @NonNull
  public final TextViewCustom statusTextView;

  @NonNull
  public final TextViewCustom statusTitleTextView;

  @NonNull
  public final TextViewCustom submitButton;

  @NonNull
  public final TextViewCustom tagTitleTextView;

  @NonNull
  public final ImageView thumbImageView;

  @NonNull
  public final TextViewCustom tvEmojiValidate;

  @NonNull
  public final TextViewCustom tvEstimateTime;

  @NonNull
  public final TextViewCustom tvStatusDesc;

  @NonNull
  public final TextViewCustom tvTagRequire;

  @NonNull
  public final TextViewCustom tvTagSelect;

  @NonNull
  public final TextViewCustom tvWarningEmoji;

  @NonNull
  public final TextViewCustom tvestimateTimeUgc;

  @NonNull
  public final TextViewCustom updateDateTextView;

  @NonNull
  public final TextViewCustom updateDateTitleTextView;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout viewWarning;

  @NonNull
  public final ConstraintLayout viewWarningEmoji2;

  @Bindable
  protected String mName;

  @Bindable
  protected FlashCardViewModel mViewModel;

  /**
   * Takes every bound view in alphabetical order of field name. The first three arguments belong
   * to ViewDataBinding itself.
   */
  protected ActivityFlashCardUgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextViewCustom categorySelect,
      TextViewCustom categoryTitleTextView, TextViewCustom contentIdTextView,
      TextViewCustom contentIdTitleTextView, TextViewCustom createByTextView,
      TextViewCustom createByTitleTextView, EditTextCustom descEditText,
      TextViewCustom descTitleTextView, TextViewCustom descriptionCharacterLimitTextView,
      TextViewCustom estimateTimeTitleTextView, FrameLayout frameLayout,
      TextViewCustom goToMaterialButton, ImageView imgMinusTime, ImageView imgPlusTime,
      ImageView imgStatus, ImageView imgUpload, ViewToolbarBinding includeToolBar,
      LinearLayout layoutEstimateTime, FlexboxLayout layoutFlexboxItemTag, CardView layoutImage,
      LinearLayout layoutRequestStatus, LinearLayout layoutStatus, LinearLayout layoutTag,
      EmptyView loadingView, TextViewCustom minutesTextView,
      TextViewCustom nameCharacterLimitTextView, EditTextCustom nameEditText,
      TextViewCustom nameTitleTextView, TextViewCustom optionalTextView,
      TextViewCustom requestStatusTextView, TextViewCustom requestStatusTitleTextView,
      TextViewCustom showInputTag, TextViewCustom showInputText, TextViewCustom statusTextView,
      TextViewCustom statusTitleTextView, TextViewCustom submitButton,
      TextViewCustom tagTitleTextView, ImageView thumbImageView, TextViewCustom tvEmojiValidate,
      TextViewCustom tvEstimateTime, TextViewCustom tvStatusDesc, TextViewCustom tvTagRequire,
      TextViewCustom tvTagSelect, TextViewCustom tvWarningEmoji, TextViewCustom tvestimateTimeUgc,
      TextViewCustom updateDateTextView, TextViewCustom updateDateTitleTextView, View view2,
      ConstraintLayout viewWarning, ConstraintLayout viewWarningEmoji2) {
    // Forwards the binding component, the root view and the local field count unchanged to
    // ViewDataBinding before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.categorySelect = categorySelect;
    this.categoryTitleTextView = categoryTitleTextView;
    this.contentIdTextView = contentIdTextView;
    this.contentIdTitleTextView = contentIdTitleTextView;
    this.createByTextView = createByTextView;
    this.createByTitleTextView = createByTitleTextView;
    this.descEditText = descEditText;
    this.descTitleTextView = descTitleTextView;
    this.descriptionCharacterLimitTextView = descriptionCharacterLimitTextView;
    this.estimateTimeTitleTextView = estimateTimeTitleTextView;
    this.frameLayout = frameLayout;
    this.goToMaterialButton = goToMaterialButton;
    this.imgMinusTime = imgMinusTime;
    this.imgPlusTime = imgPlusTime;
    this.imgStatus = imgStatus;
    this.imgUpload = imgUpload;
    this.includeToolBar = includeToolBar;
    this.layoutEstimateTime = layoutEstimateTime;
    this.layoutFlexboxItemTag = layoutFlexboxItemTag;
    this.layoutImage = layoutImage;
    this.layoutRequestStatus = layoutRequestStatus;
    this.layoutStatus = layoutStatus;
    this.layoutTag = layoutTag;
    this.loadingView = loadingView;
    this.minutesTextView = minutesTextView;
    this.nameCharacterLimitTextView = nameCharacterLimitTextView;
    this.nameEditText = nameEditText;
    this.nameTitleTextView = nameTitleTextView;
    this.optionalTextView = optionalTextView;
    this.requestStatusTextView = requestStatusTextView;
    this.requestStatusTitleTextView = requestStatusTitleTextView;
    this.showInputTag = showInputTag;
    this.showInputText = showInputText;
    this.statusTextView = statusTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.submitButton = submitButton;
    this.tagTitleTextView = tagTitleTextView;
    this.thumbImageView = thumbImageView;
    this.tvEmojiValidate = tvEmojiValidate;
    this.tvEstimateTime = tvEstimateTime;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTagRequire = tvTagRequire;
    this.tvTagSelect = tvTagSelect;
    this.tvWarningEmoji = tvWarningEmoji;
    this.tvestimateTimeUgc = tvestimateTimeUgc;
    this.updateDateTextView = updateDateTextView;
    this.updateDateTitleTextView = updateDateTitleTextView;
    this.view2 = view2;
    this.viewWarning = viewWarning;
    this.viewWarningEmoji2 = viewWarningEmoji2;
  }

  /**
   * Abstract: the concrete binding decides how the new name is stored in mName and pushed to the
   * views.
   */
  public abstract void setName(@Nullable String Name);

  /**
   * Returns the last value stored in mName, or null if none has been set.
   */
  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Abstract: the concrete binding stores the model in mViewModel and refreshes the views that
   * depend on it.
   */
  public abstract void setViewModel(@Nullable FlashCardViewModel ViewModel);

  /**
   * Returns the model held in mViewModel, or null before one is set.
   */
  @Nullable
  public FlashCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The result is inflated with no parent and is not attached.
   */
  @NonNull
  public static ActivityFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater) {
    // The default binding component is passed below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root supplies layout params and, when attachToRoot is true, becomes the inflated tree's
   * parent.
   */
  @NonNull
  public static ActivityFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component explicitly instead of using DataBindingUtil's
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the flash-card layout through the data-binding runtime and returns
    // the binding it creates, typed through the explicit generic argument.
    return ViewDataBinding.<ActivityFlashCardUgcBinding>inflateInternal(inflater, ResourceIds.layout.activity_flash_card_ugc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<ActivityFlashCardUgcBinding>inflateInternal(inflater, ResourceIds.layout.activity_flash_card_ugc, null, false, component);
  }

  public static ActivityFlashCardUgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashCardUgcBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the flash-card layout id on the given view,
    // and the cast narrows its ViewDataBinding result to this type.
    return (ActivityFlashCardUgcBinding)bind(component, view, ResourceIds.layout.activity_flash_card_ugc);
  }
}
