/*
 * Binds the vh_dashboard_content_duration layout's two image views and four text views to typed
 * fields. Inflate builds the tree and passes its root to bind, which looks up each child in turn
 * and builds the binding only when all are found. The LinearLayout root is stored twice, as the
 * private rootView returned by getRoot and as the public rootview field.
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

public final class VhDashboardContentDurationBinding implements ViewBinding {
	private final LinearLayout rootView;

	public final ImageView icLearningHours;

	public final ImageView icTimeSpending;

	/**
	 * Same object as rootView; bind passes one cast root for both constructor arguments.
	 */
	public final LinearLayout rootview;

	public final TextViewCustom tvLearningHours;

	public final TextViewCustom tvLearningHoursTitle;

	public final TextViewCustom tvTimeSpending;

	public final TextViewCustom tvTimeSpendingTitle;

	/**
	 * With no parent, the view is neither attached nor given a parent's layout parameters, so the
	 * caller must place it.
	 */
	public static VhDashboardContentDurationBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static VhDashboardContentDurationBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Attach is left false here and done below, so bind gets the layout root instead of the
		// parent; parent must not be null when attachToParent is true.
		View root = inflater.inflate(R.layout.vh_dashboard_content_duration, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static VhDashboardContentDurationBinding bind(View rootView) {
		int id;
		// Each id is set before its lookup so the failure path below can report whichever view was
		// missing first.
		id = R.id.icLearningHours;
		ImageView icLearningHours = ViewBindings.findChildViewById(rootView, id);
		if (icLearningHours != null) {
			id = R.id.icTimeSpending;
			ImageView icTimeSpending = ViewBindings.findChildViewById(rootView, id);
			if (icTimeSpending != null) {
				// The cast comes only after both image views are found, so a missing icon is
				// reported as a missing id even when the root has the wrong type.
				LinearLayout root = (LinearLayout) rootView;
				id = R.id.tvLearningHours;
				TextViewCustom tvLearningHours = ViewBindings.findChildViewById(rootView, id);
				if (tvLearningHours != null) {
					id = R.id.tvLearningHoursTitle;
					TextViewCustom tvLearningHoursTitle = ViewBindings.findChildViewById(rootView, id);
					if (tvLearningHoursTitle != null) {
						id = R.id.tvTimeSpending;
						TextViewCustom tvTimeSpending = ViewBindings.findChildViewById(rootView, id);
						if (tvTimeSpending != null) {
							id = R.id.tvTimeSpendingTitle;
							TextViewCustom tvTimeSpendingTitle = ViewBindings.findChildViewById(rootView, id);
							if (tvTimeSpendingTitle != null) {
								return new VhDashboardContentDurationBinding(root, icLearningHours, icTimeSpending, root, tvLearningHours, tvLearningHoursTitle, tvTimeSpending, tvTimeSpendingTitle);
							}
						}
					}
				}
			}
		}
		// If tvTimeSpending is absent, for example, id still equals R.id.tvTimeSpending and its
		// full resource name ends the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	private VhDashboardContentDurationBinding(LinearLayout rootView, ImageView icLearningHours,
			ImageView icTimeSpending, LinearLayout rootview,
			TextViewCustom tvLearningHours, TextViewCustom tvLearningHoursTitle,
			TextViewCustom tvTimeSpending, TextViewCustom tvTimeSpendingTitle) {
		this.rootView = rootView;
		this.icLearningHours = icLearningHours;
		this.icTimeSpending = icTimeSpending;
		this.rootview = rootview;
		this.tvLearningHours = tvLearningHours;
		this.tvLearningHoursTitle = tvLearningHoursTitle;
		this.tvTimeSpending = tvTimeSpending;
		this.tvTimeSpendingTitle = tvTimeSpendingTitle;
	}
}
