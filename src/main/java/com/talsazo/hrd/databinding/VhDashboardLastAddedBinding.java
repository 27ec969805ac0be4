/*
 * Binds the vh_dashboard_last_added layout's icon and two text views: inflate builds the tree,
 * bind looks them up by id and constructs the binding once all three are found. The LinearLayout
 * root is stored both as the private rootView for getRoot and as the public rootview field.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDashboardLastAddedBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final ImageView iconType;

	public final LinearLayout rootview;

	public final TextViewCustom tvId;

	public final TextViewCustom tvName;

	public static VhDashboardLastAddedBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static VhDashboardLastAddedBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Attach stays false so bind receives the layout root; when attachToParent is true the
		// view is added below and parent must not be null.
		View root = inflater.inflate(R.layout.vh_dashboard_last_added, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static VhDashboardLastAddedBinding bind(View rootView) {
		int id;
		id = R.id.iconType;
		ImageView iconType = ViewBindings.findChildViewById(rootView, id);
		if (iconType != null) {
			// The cast runs after iconType is found, so a missing icon is reported before a root
			// of the wrong type could throw ClassCastException.
			LinearLayout root = (LinearLayout) rootView;
			id = R.id.tvId;
			TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
			if (tvId != null) {
				id = R.id.tvName;
				TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
				if (tvName != null) {
					return new VhDashboardLastAddedBinding(root, iconType, root, tvId, tvName);
				}
			}
		}
		// id names the first missing view, for example R.id.tvId when iconType was found but tvId
		// was not.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	private VhDashboardLastAddedBinding(LinearLayout rootView, ImageView iconType,
			LinearLayout rootview, TextViewCustom tvId, TextViewCustom tvName) {
		this.rootView = rootView;
		this.iconType = iconType;
		this.rootview = rootview;
		this.tvId = tvId;
		this.tvName = tvName;
	}
}
