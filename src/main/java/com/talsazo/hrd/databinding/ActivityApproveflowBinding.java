/*
 * Gives typed access to the views of the activity_approveflow layout: an alert image, an included
 * toolbar, a title row and text, a loading view and a RecyclerView. bind looks up each child by ID
 * in a fixed order and stops at the first one missing, reporting that ID by resource name. inflate
 * builds the layout and sends it through bind.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.santalu.emptyview.EmptyView;

public final class ActivityApproveflowBinding implements ViewBinding {
	/**
	 * Root returned by getRoot. The public rootView field holds the same LinearLayout object,
	 * because bind passes rootLayout for both.
	 */
	private final LinearLayout rootView_;

	public final ImageView imgAlert;

	/**
	 * The included toolbar is wrapped in its own binding rather than exposed as a raw View.
	 */
	public final ViewToolbarBinding includeToolBar;

	public final LinearLayout layoutTitle;

	public final EmptyView loadingView;

	public final LinearLayout rootView;

	public final RecyclerView rvItem;

	public final TextViewCustom txTitle;

	public static ActivityApproveflowBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityApproveflowBinding inflate(
			LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_approveflow, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView_;
	}

	private ActivityApproveflowBinding(LinearLayout rootView_, ImageView imgAlert,
			ViewToolbarBinding includeToolBar, LinearLayout layoutTitle, EmptyView loadingView,
			LinearLayout rootView, RecyclerView rvItem, TextViewCustom txTitle) {
		this.rootView_ = rootView_;
		this.imgAlert = imgAlert;
		this.includeToolBar = includeToolBar;
		this.layoutTitle = layoutTitle;
		this.loadingView = loadingView;
		this.rootView = rootView;
		this.rvItem = rvItem;
		this.txTitle = txTitle;
	}

	public static ActivityApproveflowBinding bind(View rootView) {
		int id;
		// Labelled block: each failed lookup breaks out with id still set to the missing view, so
		// the code after the block can name it.
		missingId: {
			id = R.id.imgAlert;
			ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
			if (imgAlert == null) {
				break missingId;
			}

			id = R.id.includeToolBar;
			View includeToolBar = ViewBindings.findChildViewById(rootView, id);
			if (includeToolBar == null) {
				break missingId;
			}
			// Only reached once the include is found, so ViewToolbarBinding.bind never gets null
			// from this path.
			ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

			id = R.id.layoutTitle;
			LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
			if (layoutTitle == null) {
				break missingId;
			}

			id = R.id.loadingView;
			EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}

			// No lookup is done for this field: the root itself, cast to LinearLayout, fills it,
			// and a root of another type throws ClassCastException.
			LinearLayout rootLayout = (LinearLayout) rootView;

			id = R.id.rvItem;
			RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
			if (rvItem == null) {
				break missingId;
			}

			id = R.id.txTitle;
			TextViewCustom txTitle = ViewBindings.findChildViewById(rootView, id);
			if (txTitle == null) {
				break missingId;
			}

			return new ActivityApproveflowBinding(rootLayout, imgAlert, binding_includeToolBar, layoutTitle, loadingView, rootLayout, rvItem, txTitle);
		}
		// Example: if rvItem is absent, id still equals R.id.rvItem and the message names that
		// resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
