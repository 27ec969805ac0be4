/*
 * Declares the data-binding class for the playlist-share layout. It holds typed final fields for
 * the layout's views, a nested binding for the included bottom view, and the view-model variable.
 * Every static inflate and bind overload settles on a layout resource and a binding component,
 * then hands off to ViewDataBinding to create the concrete binding; the overloads without a
 * component use DataBindingUtil's default. A subclass stores the view model in mViewModel through
 * setViewModel, and getViewModel reads it back.
 */
package com.talsazo.hrd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.talsazo.hrd.ui.main.content.minor.playlist.share.LearningPlaylistShareViewModel;
import com.santalu.emptyview.EmptyView;

public abstract class ActivityLearningPlaylistShareBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected LearningPlaylistShareViewModel mViewModel;

  @NonNull
  public final RecyclerView accountRecyclerView;

  @NonNull
  public final TextViewCustom addPositionButton;

  @NonNull
  public final LinearLayout appbarLayout;

  @NonNull
  public final RecyclerView collaborateRecyclerView;

  @NonNull
  public final EditTextCustom edtSearchSuggestionAccount;

  @NonNull
  public final EmptyView emptyViewAccountSuggestion;

  @NonNull
  public final TextViewCustom namePositionTextView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccountSuggestionList;

  @NonNull
  public final ConstraintLayout selectPositionLayout;

  @NonNull
  public final Toolbar toolBarShareToCollab;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvWaring;

  @NonNull
  public final View view2;

  /**
   * Nested binding for the included layout. ActivityLearningPlaylistShareBindingImpl passes null
   * here when the include's root is absent from the inflated tree, so this field can hold null.
   */
  @NonNull
  public final ViewBottomClickFullBinding viewBottomClick;

  @NonNull
  public final View viewTop;

  /**
   * Called by ActivityLearningPlaylistShareBindingImpl. localFieldCount tells ViewDataBinding how
   * many observable slots to track, and that subclass passes 1, the single slot it uses for the
   * view model.
   */
  protected ActivityLearningPlaylistShareBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView accountRecyclerView, TextViewCustom addPositionButton,
      LinearLayout appbarLayout, RecyclerView collaborateRecyclerView,
      EditTextCustom edtSearchSuggestionAccount, EmptyView emptyViewAccountSuggestion,
      TextViewCustom namePositionTextView, ConstraintLayout rootView,
      RecyclerView rvAccountSuggestionList, ConstraintLayout selectPositionLayout,
      Toolbar toolBarShareToCollab, TextViewCustom tvTitle, TextViewCustom tvWaring, View view2,
      ViewBottomClickFullBinding viewBottomClick, View viewTop) {
    super(bindingComponent, root, localFieldCount);
    this.accountRecyclerView = accountRecyclerView;
    this.addPositionButton = addPositionButton;
    this.appbarLayout = appbarLayout;
    this.collaborateRecyclerView = collaborateRecyclerView;
    this.edtSearchSuggestionAccount = edtSearchSuggestionAccount;
    this.emptyViewAccountSuggestion = emptyViewAccountSuggestion;
    this.namePositionTextView = namePositionTextView;
    this.rootView = rootView;
    this.rvAccountSuggestionList = rvAccountSuggestionList;
    this.selectPositionLayout = selectPositionLayout;
    this.toolBarShareToCollab = toolBarShareToCollab;
    this.tvTitle = tvTitle;
    this.tvWaring = tvWaring;
    this.view2 = view2;
    this.viewBottomClick = viewBottomClick;
    this.viewTop = viewTop;
  }

  /**
   * Implemented by ActivityLearningPlaylistShareBindingImpl, which also registers the model for
   * change notifications and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable LearningPlaylistShareViewModel viewModel);

  @Nullable
  public LearningPlaylistShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLearningPlaylistShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed on to the overload taking a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads without a component. It inflates with no parent and
   * without attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityLearningPlaylistShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding it created, typed here
    // by the explicit type argument.
    return ViewDataBinding.<ActivityLearningPlaylistShareBinding>inflateInternal(inflater, ResourceIds.layout.activity_learning_playlist_share, null, false, component);
  }

  @NonNull
  public static ActivityLearningPlaylistShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningPlaylistShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLearningPlaylistShareBinding>inflateInternal(inflater, ResourceIds.layout.activity_learning_playlist_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningPlaylistShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLearningPlaylistShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind(Object, View, int) finds or creates a binding for the view and layout id.
    // The cast narrows the ViewDataBinding it returns.
    return (ActivityLearningPlaylistShareBinding)bind(component, view, ResourceIds.layout.activity_learning_playlist_share);
  }
}
