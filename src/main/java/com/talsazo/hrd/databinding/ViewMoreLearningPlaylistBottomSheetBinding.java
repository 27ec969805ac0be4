/*
 * Binds the more-options bottom sheet layout for a learning playlist. inflate creates the
 * CardView-rooted tree, and bind collects the delete and duplicate text views by id into a holder
 * of final fields. Callers attach behavior through the two public fields and get the card root
 * from getRoot. If either view is absent, bind throws with that view's resource name.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.talsazo.hrd.ResourceIds;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class ViewMoreLearningPlaylistBottomSheetBinding implements ViewBinding {
  private final CardView rootView;

  public final TextViewCustom deleteButton;

  public final TextViewCustom duplicateButton;

  private ViewMoreLearningPlaylistBottomSheetBinding(CardView rootView,
      TextViewCustom deleteButton, TextViewCustom duplicateButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.duplicateButton = duplicateButton;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no LayoutParams from a parent.
   */
  public static ViewMoreLearningPlaylistBottomSheetBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMoreLearningPlaylistBottomSheetBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView attaches the root, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.view_more_learning_playlist_bottom_sheet,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMoreLearningPlaylistBottomSheetBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // deleteButton is looked up first, so it is the one named when both are missing.
      id = ResourceIds.id.deleteButton;
      TextViewCustom deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ResourceIds.id.duplicateButton;
      TextViewCustom duplicateButton = ViewBindings.findChildViewById(rootView, id);
      if (duplicateButton == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after both lookups. A wrong root type therefore
      // shows up as a ClassCastException rather than as the missing-view error.
      return new ViewMoreLearningPlaylistBottomSheetBinding((CardView) rootView, deleteButton,
          duplicateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
