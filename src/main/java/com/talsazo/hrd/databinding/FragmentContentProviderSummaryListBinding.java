/*
 * Binds the content-provider summary list screen. It inflates the layout or accepts its root, then
 * resolves a search field with its icon and clear button, a toolbar with a title, a RecyclerView
 * for the list, an EmptyView used while loading, a no-content panel and several text views for the
 * search result, keyword and totals. Fourteen child lookups run in bind in a fixed order. The
 * first that fails stops the search and throws with that view's resource name, so a binding that
 * is constructed never holds a null field. Unlike the account screens, the toolbar here is found
 * as a plain Toolbar view rather than through a nested binding.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class FragmentContentProviderSummaryListBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditTextCustom editTextSearch;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ConstraintLayout layoutEditTextSearch;

  @NonNull
  public final LinearLayout layoutNoContent;

  /**
   * A library EmptyView, looked up and stored like any other child view.
   */
  @NonNull
  public final EmptyView loadingView;

  /**
   * The list's RecyclerView is only located here; its adapter and layout manager are not set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvItemContentProviderSummary;

  /**
   * A direct Toolbar view, not an included-layout binding.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextViewCustom tvContentProviderSearchResult;

  @NonNull
  public final TextViewCustom tvKeyword;

  @NonNull
  public final TextViewCustom tvNoContent;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleContentProviderSummary;

  @NonNull
  public final TextViewCustom tvTotalContentProviderSummary;

  @NonNull
  public static FragmentContentProviderSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentProviderSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater hand back the new root itself; the optional addView
    // afterwards gives the attachment, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.layout.fragment_content_provider_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentContentProviderSummaryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClear, @NonNull EditTextCustom editTextSearch,
      @NonNull ImageView icSearch, @NonNull ConstraintLayout layoutEditTextSearch,
      @NonNull LinearLayout layoutNoContent, @NonNull EmptyView loadingView,
      @NonNull RecyclerView rvItemContentProviderSummary, @NonNull Toolbar toolBar,
      @NonNull TextViewCustom tvContentProviderSearchResult, @NonNull TextViewCustom tvKeyword,
      @NonNull TextViewCustom tvNoContent, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleContentProviderSummary,
      @NonNull TextViewCustom tvTotalContentProviderSummary) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.editTextSearch = editTextSearch;
    this.icSearch = icSearch;
    this.layoutEditTextSearch = layoutEditTextSearch;
    this.layoutNoContent = layoutNoContent;
    this.loadingView = loadingView;
    this.rvItemContentProviderSummary = rvItemContentProviderSummary;
    this.toolBar = toolBar;
    this.tvContentProviderSearchResult = tvContentProviderSearchResult;
    this.tvKeyword = tvKeyword;
    this.tvNoContent = tvNoContent;
    this.tvTitle = tvTitle;
    this.tvTitleContentProviderSummary = tvTitleContentProviderSummary;
    this.tvTotalContentProviderSummary = tvTotalContentProviderSummary;
  }

  @NonNull
  public static FragmentContentProviderSummaryListBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked from btnClear down to tvTotalContentProviderSummary; if both icSearch and
    // tvNoContent are missing, icSearch comes earlier and is the one named in the exception.
    missingId: {
      id = ResourceIds.id.btnClear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.id.editTextSearch;
      EditTextCustom editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.icSearch;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutEditTextSearch;
      ConstraintLayout layoutEditTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditTextSearch == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemContentProviderSummary;
      RecyclerView rvItemContentProviderSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvItemContentProviderSummary == null) {
        break missingId;
      }

      // Found and stored as a plain view; no nested binding is created for it.
      id = ResourceIds.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = ResourceIds.id.tvContentProviderSearchResult;
      TextViewCustom tvContentProviderSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvContentProviderSearchResult == null) {
        break missingId;
      }

      id = ResourceIds.id.tvKeyword;
      TextViewCustom tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoContent;
      TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleContentProviderSummary;
      TextViewCustom tvTitleContentProviderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContentProviderSummary == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTotalContentProviderSummary;
      TextViewCustom tvTotalContentProviderSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContentProviderSummary == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; another root type fails here with
      // ClassCastException after all fourteen lookups have succeeded.
      return new FragmentContentProviderSummaryListBinding((LinearLayout) rootView, btnClear,
          editTextSearch, icSearch, layoutEditTextSearch, layoutNoContent, loadingView,
          rvItemContentProviderSummary, toolBar, tvContentProviderSearchResult, tvKeyword,
          tvNoContent, tvTitle, tvTitleContentProviderSummary, tvTotalContentProviderSummary);
    }
    // Only a break from the block above reaches here; getResourceName gives the readable name of
    // the id that was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
