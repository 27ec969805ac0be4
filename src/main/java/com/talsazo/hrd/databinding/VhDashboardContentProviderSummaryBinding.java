/*
 * Binds the eight text views of the vh_dashboard_content_provider_summary layout to public fields.
 * Inflate builds the tree and passes its root to bind, which finds every text view by id in a
 * fixed order and then constructs the binding. Unlike layouts that expose their root through a
 * public alias, the LinearLayout root is reachable only through getRoot. A missing view stops
 * binding with a NullPointerException naming the first absent id.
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

public final class VhDashboardContentProviderSummaryBinding implements ViewBinding {
	/**
	 * Held privately and returned by getRoot; it is the same view passed to bind.
	 */
	private final LinearLayout rootView;

	public final TextViewCustom tvAdded;

	public final TextViewCustom tvCompleted;

	public final TextViewCustom tvLearningHours;

	public final TextViewCustom tvNameContentProvider;

	public final TextViewCustom tvTimeSpending;

	public final TextViewCustom tvTitleAdded;

	public final TextViewCustom tvTitleCompleted;

	public final TextViewCustom tvTitleTimeSpending;

	/**
	 * Passes no parent and false, so the caller gets an unattached tree and must add getRoot() to
	 * a container.
	 */
	public static VhDashboardContentProviderSummaryBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static VhDashboardContentProviderSummaryBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Attach is false here so the returned view is the layout root that bind expects; the
		// parent, when given, only supplies layout parameters at this step.
		View root = inflater.inflate(R.layout.vh_dashboard_content_provider_summary, parent, false);
		// addView is called on parent, so it must not be null when attachToParent is true.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static VhDashboardContentProviderSummaryBinding bind(View rootView) {
		int id;
		// id is updated before each search so it always names the view whose check failed; the
		// eight checks run in the order written.
		id = R.id.tvAdded;
		TextViewCustom tvAdded = ViewBindings.findChildViewById(rootView, id);
		if (tvAdded != null) {
			id = R.id.tvCompleted;
			TextViewCustom tvCompleted = ViewBindings.findChildViewById(rootView, id);
			if (tvCompleted != null) {
				id = R.id.tvLearningHours;
				TextViewCustom tvLearningHours = ViewBindings.findChildViewById(rootView, id);
				if (tvLearningHours != null) {
					id = R.id.tvNameContentProvider;
					TextViewCustom tvNameContentProvider = ViewBindings.findChildViewById(rootView, id);
					if (tvNameContentProvider != null) {
						id = R.id.tvTimeSpending;
						TextViewCustom tvTimeSpending = ViewBindings.findChildViewById(rootView, id);
						if (tvTimeSpending != null) {
							id = R.id.tvTitleAdded;
							TextViewCustom tvTitleAdded = ViewBindings.findChildViewById(rootView, id);
							if (tvTitleAdded != null) {
								id = R.id.tvTitleCompleted;
								TextViewCustom tvTitleCompleted = ViewBindings.findChildViewById(rootView, id);
								if (tvTitleCompleted != null) {
									id = R.id.tvTitleTimeSpending;
									TextViewCustom tvTitleTimeSpending = ViewBindings.findChildViewById(rootView, id);
									if (tvTitleTimeSpending != null) {
										// The root is cast only here, after all eight lookups, so
										// a missing view is reported before a wrong root type
										// would raise ClassCastException.
										return new VhDashboardContentProviderSummaryBinding((LinearLayout) rootView, tvAdded, tvCompleted, tvLearningHours, tvNameContentProvider, tvTimeSpending, tvTitleAdded, tvTitleCompleted, tvTitleTimeSpending);
									}
								}
							}
						}
					}
				}
			}
		}
		// With tvTitleAdded missing, for example, the five earlier lookups succeed and id holds
		// R.id.tvTitleAdded, whose full resource name is appended to the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Private, so bind is the only way to obtain an instance, and every view it passes has been
	 * checked for null.
	 */
	private VhDashboardContentProviderSummaryBinding(LinearLayout rootView,
			TextViewCustom tvAdded, TextViewCustom tvCompleted,
			TextViewCustom tvLearningHours, TextViewCustom tvNameContentProvider,
			TextViewCustom tvTimeSpending, TextViewCustom tvTitleAdded,
			TextViewCustom tvTitleCompleted, TextViewCustom tvTitleTimeSpending) {
		this.rootView = rootView;
		this.tvAdded = tvAdded;
		this.tvCompleted = tvCompleted;
		this.tvLearningHours = tvLearningHours;
		this.tvNameContentProvider = tvNameContentProvider;
		this.tvTimeSpending = tvTimeSpending;
		this.tvTitleAdded = tvTitleAdded;
		this.tvTitleCompleted = tvTitleCompleted;
		this.tvTitleTimeSpending = tvTitleTimeSpending;
	}
}
