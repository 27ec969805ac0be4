/*
 * Binds the view tree of the playlist progress curriculum layout to typed fields, so callers reach
 * its nine child views without repeated lookups. Both inflate overloads create the tree from the
 * layout resource and pass it to bind. bind resolves every child by id and builds the object only
 * when all of them are present; otherwise it throws, naming the first absent id. getRoot returns
 * the top ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ViewLearningPlaylistProgressCurriculumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnBottomMore;

  @NonNull
  public final LinearLayout btnManageFollow;

  @NonNull
  public final ImageView icBtnBottomMore;

  @NonNull
  public final ImageView icManageFollow;

  @NonNull
  public final LinearLayout layoutToManagePageBottom;

  @NonNull
  public final View line;

  @NonNull
  public final EmptyView loadingView;

  @NonNull
  public final RecyclerView rvItemCurriculum;

  @NonNull
  public final TextViewCustom tvManageFollow;

  @NonNull
  public static ViewLearningPlaylistProgressCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no container to be resolved
    // against and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLearningPlaylistProgressCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and attaching happens separately through addView. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ResourceIds.layout.view_learning_playlist_progress_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLearningPlaylistProgressCurriculumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // holding the first view that was not found. For example, if btnBottomMore resolves but
    // btnManageFollow does not, id equals ResourceIds.id.btnManageFollow when control reaches the
    // throw.
    missingId: {
      id = ResourceIds.id.btnBottomMore;
      LinearLayout btnBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomMore == null) {
        break missingId;
      }

      id = ResourceIds.id.btnManageFollow;
      LinearLayout btnManageFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnManageFollow == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_btnBottomMore;
      ImageView icBtnBottomMore = ViewBindings.findChildViewById(rootView, id);
      if (icBtnBottomMore == null) {
        break missingId;
      }

      id = ResourceIds.id.ic_ManageFollow;
      ImageView icManageFollow = ViewBindings.findChildViewById(rootView, id);
      if (icManageFollow == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutToManagePageBottom;
      LinearLayout layoutToManagePageBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutToManagePageBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.id.loadingView;
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvItemCurriculum;
      RecyclerView rvItemCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (rvItemCurriculum == null) {
        break missingId;
      }

      id = ResourceIds.id.tv_ManageFollow;
      TextViewCustom tvManageFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvManageFollow == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The arguments follow the constructor's
      // parameter order.
      return new ViewLearningPlaylistProgressCurriculumBinding((ConstraintLayout) rootView,
          btnBottomMore, btnManageFollow, icBtnBottomMore, icManageFollow, layoutToManagePageBottom,
          line, loadingView, rvItemCurriculum, tvManageFollow);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ViewLearningPlaylistProgressCurriculumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnBottomMore, @NonNull LinearLayout btnManageFollow,
      @NonNull ImageView icBtnBottomMore, @NonNull ImageView icManageFollow,
      @NonNull LinearLayout layoutToManagePageBottom, @NonNull View line,
      @NonNull EmptyView loadingView, @NonNull RecyclerView rvItemCurriculum,
      @NonNull TextViewCustom tvManageFollow) {
    this.rootView = rootView;
    this.btnBottomMore = btnBottomMore;
    this.btnManageFollow = btnManageFollow;
    this.icBtnBottomMore = icBtnBottomMore;
    this.icManageFollow = icManageFollow;
    this.layoutToManagePageBottom = layoutToManagePageBottom;
    this.line = line;
    this.loadingView = loadingView;
    this.rvItemCurriculum = rvItemCurriculum;
    this.tvManageFollow = tvManageFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
