/*
 * Declares typed view handles and two bindable variables for the flash card edit layout, plus
 * static factories that inflate or bind that layout. Every factory ends in the library's
 * inflateInternal or bind call with layout fragment_flash_card_ugc, which returns a binding for
 * that layout. The constructor only stores the views it is given. The name string and
 * FlashCardViewModel are held in protected fields that subclasses fill through the abstract
 * setters. Those setters also schedule the rebind, and the getters just read the fields back.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.content.main.learningmaterial.detail.flashcard.FlashCardViewModel;

public abstract class FragmentFlashCardUgcBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor from the subclass's
   * arguments, so the handles never change after construction.
   */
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
  public final TextViewCustom estimateTimeTitleTextView;

  /**
   * Holds the nested binding of the included toolbar layout rather than a plain view, so the
   * toolbar's own views and variables are reached through this object.
   */
  @NonNull
  public final ViewFlashCardCardToolbarBinding flashCardUgcToolbar;

  @NonNull
  public final TextViewCustom goToMaterialButton;

  @NonNull
  public final ImageView imageView4;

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
  public final TextViewCustom statusTextView;

  @NonNull
  public final TextViewCustom statusTitleTextView;

  @NonNull
  public final TextViewCustom submitButton;

  @NonNull
  public final TextViewCustom tagSelect;

  @NonNull
  public final TextViewCustom tagTitleTextView;

  @NonNull
  public final ImageView thumbImageView;

  @NonNull
  public final TextViewCustom updateDateTextView;

  @NonNull
  public final TextViewCustom updateDateTitleTextView;

  @NonNull
  public final View view2;

  /**
   * Bindable values that the subclass setters store before marking them dirty. executeBindings
   * reads them on the next pass.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected FlashCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners in. The
   * remaining arguments are the layout's views, in the same order as the fields.
   */
  protected FragmentFlashCardUgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, TextViewCustom categorySelect, TextViewCustom categoryTitleTextView,
      TextViewCustom contentIdTextView, TextViewCustom contentIdTitleTextView,
      TextViewCustom createByTextView, TextViewCustom createByTitleTextView,
      EditTextCustom descEditText, TextViewCustom descTitleTextView,
      TextViewCustom estimateTimeTitleTextView, ViewFlashCardCardToolbarBinding flashCardUgcToolbar,
      TextViewCustom goToMaterialButton, ImageView imageView4, TextViewCustom minutesTextView,
      TextViewCustom nameCharacterLimitTextView, EditTextCustom nameEditText,
      TextViewCustom nameTitleTextView, TextViewCustom optionalTextView,
      TextViewCustom statusTextView, TextViewCustom statusTitleTextView,
      TextViewCustom submitButton, TextViewCustom tagSelect, TextViewCustom tagTitleTextView,
      ImageView thumbImageView, TextViewCustom updateDateTextView,
      TextViewCustom updateDateTitleTextView, View view2) {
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
    this.estimateTimeTitleTextView = estimateTimeTitleTextView;
    this.flashCardUgcToolbar = flashCardUgcToolbar;
    this.goToMaterialButton = goToMaterialButton;
    this.imageView4 = imageView4;
    this.minutesTextView = minutesTextView;
    this.nameCharacterLimitTextView = nameCharacterLimitTextView;
    this.nameEditText = nameEditText;
    this.nameTitleTextView = nameTitleTextView;
    this.optionalTextView = optionalTextView;
    this.statusTextView = statusTextView;
    this.statusTitleTextView = statusTitleTextView;
    this.submitButton = submitButton;
    this.tagSelect = tagSelect;
    this.tagTitleTextView = tagTitleTextView;
    this.thumbImageView = thumbImageView;
    this.updateDateTextView = updateDateTextView;
    this.updateDateTitleTextView = updateDateTitleTextView;
    this.view2 = view2;
  }

  /**
   * The subclass implements this by storing the name, marking it dirty and requesting a rebind,
   * rather than updating the view at once.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * The subclass implementation also registers for the view model's change notifications before
   * marking it dirty.
   */
  public abstract void setViewModel(@Nullable FlashCardViewModel ViewModel);

  @Nullable
  public FlashCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself. Inflation goes through the deprecated overload with a null component.
   */
  @NonNull
  public static FragmentFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFlashCardUgcBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and creates its binding in one call, using
    // component as the data binding component.
    return ViewDataBinding.<FragmentFlashCardUgcBinding>inflateInternal(inflater, ResourceIds.layout.fragment_flash_card_ugc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlashCardUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFlashCardUgcBinding>inflateInternal(inflater, ResourceIds.layout.fragment_flash_card_ugc, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFlashCardUgcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a FragmentFlashCardUgcBinding.
    return (FragmentFlashCardUgcBinding)bind(component, view, ResourceIds.layout.fragment_flash_card_ugc);
  }
}
