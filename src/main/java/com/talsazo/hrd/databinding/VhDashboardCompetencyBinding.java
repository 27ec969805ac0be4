/*
 * Binds the vh_dashboard_competency layout: inflate builds the tree, bind casts the root to
 * LinearLayout and finds four text views by id, and the private constructor stores them. The root
 * is exposed twice, through getRoot and the public rootview field, which hold the same object.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsazo.hrd.R;
import com.talsazo.hrd.custom.view.TextViewCustom;

public final class VhDashboardCompetencyBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final LinearLayout rootview;

	public final TextViewCustom tvDate;

	public final TextViewCustom tvId;

	public final TextViewCustom tvName;

	public final TextViewCustom tvStatus;

	/**
	 * Leaves the new view unattached and without layout parameters from a parent, so the caller
	 * adds it to a container.
	 */
	public static VhDashboardCompetencyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static VhDashboardCompetencyBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Attaches by hand after inflating so bind receives the layout root. The parent must not
		// be null when attachToParent is true.
		View root = inflater.inflate(R.layout.vh_dashboard_competency, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static VhDashboardCompetencyBinding bind(View rootView) {
		int id;
		// This cast runs before any lookup, so a root of another type fails with
		// ClassCastException before any id is checked.
		LinearLayout root = (LinearLayout) rootView;
		id = R.id.tvDate;
		TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
		if (tvDate != null) {
			id = R.id.tvId;
			TextViewCustom tvId = ViewBindings.findChildViewById(rootView, id);
			if (tvId != null) {
				id = R.id.tvName;
				TextViewCustom tvName = ViewBindings.findChildViewById(rootView, id);
				if (tvName != null) {
					id = R.id.tvStatus;
					TextViewCustom tvStatus = ViewBindings.findChildViewById(rootView, id);
					if (tvStatus != null) {
						// root is passed twice, filling both the private rootView and the public
						// rootview.
						return new VhDashboardCompetencyBinding(root, root, tvDate, tvId, tvName, tvStatus);
					}
				}
			}
		}
		// id holds the id of the first lookup that returned null, for example R.id.tvName when
		// tvDate and tvId were found.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	private VhDashboardCompetencyBinding(LinearLayout rootView, LinearLayout rootview,
			TextViewCustom tvDate, TextViewCustom tvId, TextViewCustom tvName,
			TextViewCustom tvStatus) {
		this.rootView = rootView;
		this.rootview = rootview;
		this.tvDate = tvDate;
		this.tvId = tvId;
		this.tvName = tvName;
		this.tvStatus = tvStatus;
	}
}
