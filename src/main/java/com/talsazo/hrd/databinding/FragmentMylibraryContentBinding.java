/*
 * Turns the fragment_mylibrary_content layout into an object holding a typed reference to each of
 * its required child views. inflate builds the view tree from the layout resource and hands the
 * root to bind. bind looks up every child by id in a fixed order, and for two included sub-layouts
 * it wraps the found view in that sub-layout's own binding class. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its id, so a caller gets either a
 * complete object or none. The private constructor only stores the references, so the fields never
 * change after bind returns.
 */
package com.talsazo.hrd.databinding;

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
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class FragmentMylibraryContentBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it is given to LinearLayout, so a root of
   * another type fails with ClassCastException before the constructor runs.
   */
  private final LinearLayout rootView;

  public final LinearLayout btnDoing;

  public final LinearLayout btnDone;

  public final LinearLayout btnSuggestion;

  public final LinearLayout btnToDo;

  public final ImageView imgDoing;

  public final ImageView imgDone;

  public final ImageView imgSuggestion;

  public final ImageView imgToDo;

  public final RelativeLayout layoutBtnDoing;

  public final RelativeLayout layoutBtnDone;

  public final RelativeLayout layoutBtnSuggestion;

  public final RelativeLayout layoutBtnToDo;

  public final LinearLayout layoutNoContent;

  public final LinearLayout layoutProgressGroup;

  /**
   * Holds a binding object for an included sub-layout, not a raw view. bind creates it with
   * ViewSearchTotalBinding.bind on the view found under the layoutSearchFilter id, so that
   * sub-layout's children are reached through it.
   */
  public final ViewSearchTotalBinding layoutSearchFilter;

  public final EmptyView loadingView;

  public final RecyclerView rvDoing;

  public final RecyclerView rvDone;

  /**
   * rvItem is the only list with no matching button, icon, label or count views in this class.
   */
  public final RecyclerView rvItem;

  public final RecyclerView rvSuggestion;

  public final RecyclerView rvTodo;

  public final TextViewCustom tvDoing;

  public final TextViewCustom tvDoingCount;

  public final TextViewCustom tvDone;

  public final TextViewCustom tvDoneCount;

  public final TextViewCustom tvSuggestion;

  public final TextViewCustom tvSuggestionCount;

  public final TextViewCustom tvToDo;

  public final TextViewCustom tvToDoCount;

  /**
   * Holds a wrapped binding for the sub-layout found under the id view_no_result. The field drops
   * the underscores, so a search for this id in layout files must use the underscored form.
   */
  public final ViewNoResultBinding viewNoResult;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null. The constructor itself checks nothing.
   */
  private FragmentMylibraryContentBinding(LinearLayout rootView,
      LinearLayout btnDoing, LinearLayout btnDone, LinearLayout btnSuggestion,
      LinearLayout btnToDo, ImageView imgDoing, ImageView imgDone,
      ImageView imgSuggestion, ImageView imgToDo,
      RelativeLayout layoutBtnDoing, RelativeLayout layoutBtnDone,
      RelativeLayout layoutBtnSuggestion, RelativeLayout layoutBtnToDo,
      LinearLayout layoutNoContent, LinearLayout layoutProgressGroup,
      ViewSearchTotalBinding layoutSearchFilter, EmptyView loadingView,
      RecyclerView rvDoing, RecyclerView rvDone, RecyclerView rvItem,
      RecyclerView rvSuggestion, RecyclerView rvTodo,
      TextViewCustom tvDoing, TextViewCustom tvDoingCount,
      TextViewCustom tvDone, TextViewCustom tvDoneCount,
      TextViewCustom tvSuggestion, TextViewCustom tvSuggestionCount,
      TextViewCustom tvToDo, TextViewCustom tvToDoCount,
      ViewNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.btnDoing = btnDoing;
    this.btnDone = btnDone;
    this.btnSuggestion = btnSuggestion;
    this.btnToDo = btnToDo;
    this.imgDoing = imgDoing;
    this.imgDone = imgDone;
    this.imgSuggestion = imgSuggestion;
    this.imgToDo = imgToDo;
    this.layoutBtnDoing = layoutBtnDoing;
    this.layoutBtnDone = layoutBtnDone;
    this.layoutBtnSuggestion = layoutBtnSuggestion;
    this.layoutBtnToDo = layoutBtnToDo;
    this.layoutNoContent = layoutNoContent;
    this.layoutProgressGroup = layoutProgressGroup;
    this.layoutSearchFilter = layoutSearchFilter;
    this.loadingView = loadingView;
    this.rvDoing = rvDoing;
    this.rvDone = rvDone;
    this.rvItem = rvItem;
    this.rvSuggestion = rvSuggestion;
    this.rvTodo = rvTodo;
    this.tvDoing = tvDoing;
    this.tvDoingCount = tvDoingCount;
    this.tvDone = tvDone;
    this.tvDoneCount = tvDoneCount;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionCount = tvSuggestionCount;
    this.tvToDo = tvToDo;
    this.tvToDoCount = tvToDoCount;
    this.viewNoResult = viewNoResult;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the tree is not attached anywhere and the root's layout params are not
   * resolved against a parent, so the caller must add getRoot() to a container itself.
   */
  public static FragmentMylibraryContentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMylibraryContentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. Passing parent
    // still lets the inflater build the root's layout params from the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(ResourceIds.layout.fragment_mylibrary_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException. The view is added before bind runs, so it is already inside parent
      // if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first null result ends the search, so no later view
   * is checked and only one missing id is ever reported per call.
   */
  public static FragmentMylibraryContentBinding bind(View rootView) {
    // id holds the view currently looked up so a missing one can be reported by name.
    int id;
    // Labeled block used as a forward jump: each failed check breaks out to the error path after
    // the block, while success returns from inside it. The code after the block therefore runs
    // only on failure.
    missingId: {
      // Example: if btnDoing and btnDone are found but btnSuggestion is not, id still holds
      // ResourceIds.id.btnSuggestion at the break, and the exception message ends with that view's
      // resource name.
      id = ResourceIds.id.btnDoing;
      LinearLayout btnDoing = ViewBindings.findChildViewById(rootView, id);
      if (btnDoing == null) {
        break missingId;
      }

      id = ResourceIds.id.btnDone;
      LinearLayout btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = ResourceIds.id.btnSuggestion;
      LinearLayout btnSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.btnToDo;
      LinearLayout btnToDo = ViewBindings.findChildViewById(rootView, id);
      if (btnToDo == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDoing;
      ImageView imgDoing = ViewBindings.findChildViewById(rootView, id);
      if (imgDoing == null) {
        break missingId;
      }

      id = ResourceIds.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = ResourceIds.id.imgSuggestion;
      ImageView imgSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (imgSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.imgToDo;
      ImageView imgToDo = ViewBindings.findChildViewById(rootView, id);
      if (imgToDo == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBtnDoing;
      RelativeLayout layoutBtnDoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDoing == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBtnDone;
      RelativeLayout layoutBtnDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDone == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBtnSuggestion;
      RelativeLayout layoutBtnSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBtnToDo;
      RelativeLayout layoutBtnToDo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnToDo == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutNoContent;
      LinearLayout layoutNoContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoContent == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutProgressGroup;
      LinearLayout layoutProgressGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressGroup == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSearchFilter;
      // Looked up as a plain View because only its binding wrapper is kept. The wrapper is built
      // right after the null check.
      View layoutSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilter == null) {
        break missingId;
      }
      // ViewSearchTotalBinding.bind runs as soon as the view is found, before the remaining
      // lookups. Any exception it throws therefore surfaces ahead of a view missing later in this
      // list.
      ViewSearchTotalBinding binding_layoutSearchFilter = ViewSearchTotalBinding.bind(layoutSearchFilter);

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvDoing;
      RecyclerView rvDoing = ViewBindings.findChildViewById(rootView, id);
      if (rvDoing == null) {
        break missingId;
      }

      id = ResourceIds.id.rvDone;
      RecyclerView rvDone = ViewBindings.findChildViewById(rootView, id);
      if (rvDone == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = ResourceIds.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDoing;
      TextViewCustom tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDoingCount;
      TextViewCustom tvDoingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoingCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDone;
      TextViewCustom tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDoneCount;
      TextViewCustom tvDoneCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuggestion;
      TextViewCustom tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSuggestionCount;
      TextViewCustom tvSuggestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionCount == null) {
        break missingId;
      }

      id = ResourceIds.id.tvToDo;
      TextViewCustom tvToDo = ViewBindings.findChildViewById(rootView, id);
      if (tvToDo == null) {
        break missingId;
      }

      id = ResourceIds.id.tvToDoCount;
      TextViewCustom tvToDoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoCount == null) {
        break missingId;
      }

      // The id is view_no_result while the local variable and the field are named viewNoResult.
      // Both refer to the same included view.
      id = ResourceIds.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // As with the search filter, the raw view is discarded and only its binding wrapper reaches
      // the constructor.
      ViewNoResultBinding binding_viewNoResult = ViewNoResultBinding.bind(viewNoResult);

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is a
      // LinearLayout.
      return new FragmentMylibraryContentBinding((LinearLayout) rootView, btnDoing, btnDone,
          btnSuggestion, btnToDo, imgDoing, imgDone, imgSuggestion, imgToDo, layoutBtnDoing,
          layoutBtnDone, layoutBtnSuggestion, layoutBtnToDo, layoutNoContent, layoutProgressGroup,
          binding_layoutSearchFilter, loadingView, rvDoing, rvDone, rvItem, rvSuggestion, rvTodo,
          tvDoing, tvDoingCount, tvDone, tvDoneCount, tvSuggestion, tvSuggestionCount, tvToDo,
          tvToDoCount, binding_viewNoResult);
    }
    // Turns the numeric id left by the break into its package-qualified resource name, such as one
    // ending in id/btnSuggestion, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
