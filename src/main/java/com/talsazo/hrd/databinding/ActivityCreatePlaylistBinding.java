/*
 * Binds the views of the create-playlist activity layout to typed final fields, so callers reach
 * each view without looking it up again. The two inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind searches that tree for each required id in a
 * fixed order. It either builds the binding or throws, naming the first id it could not find. An
 * included sub-layout is wrapped in its own binding instead of being kept as a raw view, and
 * getRoot hands back the same RelativeLayout that bind received.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.EditTextCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.santalu.emptyview.EmptyView;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * therefore non-null once an instance exists, and callers can use the fields without null checks.
 */
public final class ActivityCreatePlaylistBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout backgroundSelectPlaylist;

  @NonNull
  public final TextViewCustom btnBottomCancel;

  @NonNull
  public final TextViewCustom btnNext;

  @NonNull
  public final EditTextCustom edtDesc;

  @NonNull
  public final EditTextCustom edtName;

  @NonNull
  public final EditTextCustom edtSelectPlaylist;

  @NonNull
  public final EmptyView emptyViewPlaylistTemplate;

  @NonNull
  public final ImageView icDropDown;

  @NonNull
  public final TextViewCustom icSelectPlaylist;

  @NonNull
  public final TextViewCustom iconNameRequire;

  @NonNull
  public final TextViewCustom iconTagRequire;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final FlexboxLayout layoutFlexboxItemTag;

  @NonNull
  public final ConstraintLayout layoutInputPlaylistName;

  @NonNull
  public final ConstraintLayout layoutLearningPlaylistDesc;

  @NonNull
  public final ConstraintLayout layoutLearningPlaylistName;

  @NonNull
  public final ConstraintLayout layoutLearningPlaylistTag;

  @NonNull
  public final ConstraintLayout layoutSelectPlaylist;

  /**
   * Holds a nested binding made by ViewPlaylistSelectPlaylistTypeBinding.bind on the included
   * view, so the views inside that sub-layout are reached through this object rather than through
   * this class.
   */
  @NonNull
  public final ViewPlaylistSelectPlaylistTypeBinding layoutSelectPlaylistType;

  @NonNull
  public final ConstraintLayout layoutTag;

  /**
   * Set to the view passed to bind, cast to RelativeLayout, and returned by getRoot.
   */
  private final RelativeLayout rootView_;

  /**
   * bind fills this field with the same root reference it stores in rootView_, not with a separate
   * child found by id, so the two fields always point to one object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvItemPlaylistTemplateList;

  @NonNull
  public final ImageView tagArrow;

  @NonNull
  public final TextViewCustom textLimitCharacterDesc;

  @NonNull
  public final TextViewCustom textLimitCharacterName;

  @NonNull
  public final Toolbar toolBarLearningPlaylist;

  @NonNull
  public final TextViewCustom tvPlaylistDescription;

  @NonNull
  public final TextViewCustom tvSchedule;

  @NonNull
  public final TextViewCustom tvTagSelect;

  @NonNull
  public final TextViewCustom tvTitle;

  @NonNull
  public final TextViewCustom tvTitleDesc;

  @NonNull
  public final TextViewCustom tvTitleName;

  @NonNull
  public final TextViewCustom tvTitleSelectPlaylist;

  @NonNull
  public final TextViewCustom tvTitleTag;

  /**
   * Only bind calls this, and the argument order must match that call exactly. Many parameters
   * share a type (most are TextViewCustom), so swapping two of them would still compile but would
   * wire the fields to the wrong views.
   */
  private ActivityCreatePlaylistBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout backgroundSelectPlaylist,
      @NonNull TextViewCustom btnBottomCancel, @NonNull TextViewCustom btnNext,
      @NonNull EditTextCustom edtDesc, @NonNull EditTextCustom edtName,
      @NonNull EditTextCustom edtSelectPlaylist, @NonNull EmptyView emptyViewPlaylistTemplate,
      @NonNull ImageView icDropDown, @NonNull TextViewCustom icSelectPlaylist,
      @NonNull TextViewCustom iconNameRequire, @NonNull TextViewCustom iconTagRequire,
      @NonNull LinearLayout layoutBottom, @NonNull FlexboxLayout layoutFlexboxItemTag,
      @NonNull ConstraintLayout layoutInputPlaylistName,
      @NonNull ConstraintLayout layoutLearningPlaylistDesc,
      @NonNull ConstraintLayout layoutLearningPlaylistName,
      @NonNull ConstraintLayout layoutLearningPlaylistTag,
      @NonNull ConstraintLayout layoutSelectPlaylist,
      @NonNull ViewPlaylistSelectPlaylistTypeBinding layoutSelectPlaylistType,
      @NonNull ConstraintLayout layoutTag, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvItemPlaylistTemplateList, @NonNull ImageView tagArrow,
      @NonNull TextViewCustom textLimitCharacterDesc,
      @NonNull TextViewCustom textLimitCharacterName, @NonNull Toolbar toolBarLearningPlaylist,
      @NonNull TextViewCustom tvPlaylistDescription, @NonNull TextViewCustom tvSchedule,
      @NonNull TextViewCustom tvTagSelect, @NonNull TextViewCustom tvTitle,
      @NonNull TextViewCustom tvTitleDesc, @NonNull TextViewCustom tvTitleName,
      @NonNull TextViewCustom tvTitleSelectPlaylist, @NonNull TextViewCustom tvTitleTag) {
    // Stores the views as given without checks; bind has already rejected any null before calling
    // here.
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.backgroundSelectPlaylist = backgroundSelectPlaylist;
    this.btnBottomCancel = btnBottomCancel;
    this.btnNext = btnNext;
    this.edtDesc = edtDesc;
    this.edtName = edtName;
    this.edtSelectPlaylist = edtSelectPlaylist;
    this.emptyViewPlaylistTemplate = emptyViewPlaylistTemplate;
    this.icDropDown = icDropDown;
    this.icSelectPlaylist = icSelectPlaylist;
    this.iconNameRequire = iconNameRequire;
    this.iconTagRequire = iconTagRequire;
    this.layoutBottom = layoutBottom;
    this.layoutFlexboxItemTag = layoutFlexboxItemTag;
    this.layoutInputPlaylistName = layoutInputPlaylistName;
    this.layoutLearningPlaylistDesc = layoutLearningPlaylistDesc;
    this.layoutLearningPlaylistName = layoutLearningPlaylistName;
    this.layoutLearningPlaylistTag = layoutLearningPlaylistTag;
    this.layoutSelectPlaylist = layoutSelectPlaylist;
    this.layoutSelectPlaylistType = layoutSelectPlaylistType;
    this.layoutTag = layoutTag;
    this.rootView = rootView;
    this.rvItemPlaylistTemplateList = rvItemPlaylistTemplateList;
    this.tagArrow = tagArrow;
    this.textLimitCharacterDesc = textLimitCharacterDesc;
    this.textLimitCharacterName = textLimitCharacterName;
    this.toolBarLearningPlaylist = toolBarLearningPlaylist;
    this.tvPlaylistDescription = tvPlaylistDescription;
    this.tvSchedule = tvSchedule;
    this.tvTagSelect = tvTagSelect;
    this.tvTitle = tvTitle;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTitleName = tvTitleName;
    this.tvTitleSelectPlaylist = tvTitleSelectPlaylist;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, which meets the ViewBinding contract; activities typically pass
    // this view to setContentView.
    return rootView_;
  }

  @NonNull
  public static ActivityCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent from which to build LayoutParams for the
    // root element, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. Passing a parent even without attaching still lets the inflater build LayoutParams
   * suited to that parent type.
   */
  @NonNull
  public static ActivityCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. bind needs that root to be the RelativeLayout.
    View root = inflater.inflate(ResourceIds.layout.activity_create_playlist, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so the root keeps the LayoutParams the inflater
      // produced from parent.
      parent.addView(root);
    }
    // Any missing view makes bind throw here as well, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a RelativeLayout with every id below somewhere under
   * it. Lookups go through ViewBindings.findChildViewById, which searches beneath rootView. A root
   * of another type fails later with a ClassCastException at the cast, and only after the earlier
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityCreatePlaylistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Any break leaves this labelled block, skips the return, and falls through to the error code
    // with id still holding the value that failed. For example, if edtName is absent, id equals
    // ResourceIds.id.edtName at the break, and the exception message names that resource.
    missingId: {
      // id is reassigned before each lookup and never after, so at any break it holds exactly the
      // id of the view that was not found.
      id = ResourceIds.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.backgroundSelectPlaylist;
      ConstraintLayout backgroundSelectPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSelectPlaylist == null) {
        break missingId;
      }

      // The resource id is btnBottom_cancel while the field is btnBottomCancel. Search the layout
      // for the underscored name when tracing this view.
      id = ResourceIds.id.btnBottom_cancel;
      TextViewCustom btnBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomCancel == null) {
        break missingId;
      }

      id = ResourceIds.id.btnNext;
      TextViewCustom btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ResourceIds.id.edtDesc;
      EditTextCustom edtDesc = ViewBindings.findChildViewById(rootView, id);
      if (edtDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.edtName;
      EditTextCustom edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = ResourceIds.id.edtSelectPlaylist;
      EditTextCustom edtSelectPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.emptyViewPlaylistTemplate;
      EmptyView emptyViewPlaylistTemplate = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaylistTemplate == null) {
        break missingId;
      }

      id = ResourceIds.id.icDropDown;
      ImageView icDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icDropDown == null) {
        break missingId;
      }

      id = ResourceIds.id.icSelectPlaylist;
      TextViewCustom icSelectPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (icSelectPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.iconNameRequire;
      TextViewCustom iconNameRequire = ViewBindings.findChildViewById(rootView, id);
      if (iconNameRequire == null) {
        break missingId;
      }

      id = ResourceIds.id.iconTagRequire;
      TextViewCustom iconTagRequire = ViewBindings.findChildViewById(rootView, id);
      if (iconTagRequire == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutFlexboxItemTag;
      FlexboxLayout layoutFlexboxItemTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexboxItemTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutInputPlaylistName;
      ConstraintLayout layoutInputPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputPlaylistName == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPlaylistDesc;
      ConstraintLayout layoutLearningPlaylistDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPlaylistDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPlaylistName;
      ConstraintLayout layoutLearningPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPlaylistName == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutLearningPlaylistTag;
      ConstraintLayout layoutLearningPlaylistTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutLearningPlaylistTag == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSelectPlaylist;
      ConstraintLayout layoutSelectPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.layoutSelectPlaylistType;
      // Looked up as a plain View because it is the root of an included layout. Its concrete type
      // belongs to that sub-layout, which is why it is checked here only for presence.
      View layoutSelectPlaylistType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPlaylistType == null) {
        break missingId;
      }
      // The nested bind runs before the remaining outer lookups. If a view inside the sub-layout
      // is missing, that call throws with the inner id, and the later outer ids are never checked.
      ViewPlaylistSelectPlaylistTypeBinding binding_layoutSelectPlaylistType = ViewPlaylistSelectPlaylistTypeBinding.bind(layoutSelectPlaylistType);

      id = ResourceIds.id.layoutTag;
      ConstraintLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      // The root itself supplies the rootView field, with no id lookup. Because the cast sits
      // here, a wrong root type surfaces only after all earlier lookups have passed.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // The lookups from here to the end follow the same pattern: set id, find the view, break on
      // null. Each one is needed, because the constructor's parameters are all non-null.
      id = ResourceIds.id.rvItemPlaylistTemplateList;
      RecyclerView rvItemPlaylistTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemPlaylistTemplateList == null) {
        break missingId;
      }

      id = ResourceIds.id.tagArrow;
      ImageView tagArrow = ViewBindings.findChildViewById(rootView, id);
      if (tagArrow == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacterDesc;
      TextViewCustom textLimitCharacterDesc = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacterDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.textLimitCharacterName;
      TextViewCustom textLimitCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (textLimitCharacterName == null) {
        break missingId;
      }

      id = ResourceIds.id.toolBarLearningPlaylist;
      Toolbar toolBarLearningPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLearningPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPlaylistDescription;
      TextViewCustom tvPlaylistDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSchedule;
      TextViewCustom tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTagSelect;
      TextViewCustom tvTagSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSelect == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextViewCustom tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleDesc;
      TextViewCustom tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleName;
      TextViewCustom tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleSelectPlaylist;
      TextViewCustom tvTitleSelectPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelectPlaylist == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitleTag;
      TextViewCustom tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded and the nested binding was built. The root is cast
      // again, which gives the same reference as rootView1, so rootView_ and rootView match.
      return new ActivityCreatePlaylistBinding((RelativeLayout) rootView, appBarLayout,
          backgroundSelectPlaylist, btnBottomCancel, btnNext, edtDesc, edtName, edtSelectPlaylist,
          emptyViewPlaylistTemplate, icDropDown, icSelectPlaylist, iconNameRequire, iconTagRequire,
          layoutBottom, layoutFlexboxItemTag, layoutInputPlaylistName, layoutLearningPlaylistDesc,
          layoutLearningPlaylistName, layoutLearningPlaylistTag, layoutSelectPlaylist,
          binding_layoutSelectPlaylistType, layoutTag, rootView1, rvItemPlaylistTemplateList,
          tagArrow, textLimitCharacterDesc, textLimitCharacterName, toolBarLearningPlaylist,
          tvPlaylistDescription, tvSchedule, tvTagSelect, tvTitle, tvTitleDesc, tvTitleName,
          tvTitleSelectPlaylist, tvTitleTag);
    }
    // Converts the integer id into its full resource name, in the form package:type/entry, so the
    // message is readable. The name comes from the resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name, for example the name of the edtName id when
    // that view is absent. The exception propagates through inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
