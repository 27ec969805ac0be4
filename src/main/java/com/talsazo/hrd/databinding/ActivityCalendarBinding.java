/*
 * Gives typed access to the views of the activity_calendar layout: two calendar buttons, an expand
 * row with an arrow, a MaterialCalendarView, an included toolbar, a loading view, a RecyclerView
 * and three text views. inflate builds the layout and passes it to bind. bind finds all eleven
 * children by ID in declaration order and fails on the first absent one. The root is exposed only
 * through getRoot.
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
import com.talsazo.hrd.custom.view.ButtonCustom;
import com.talsazo.hrd.custom.view.TextViewCustom;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.santalu.emptyview.EmptyView;

public final class ActivityCalendarBinding implements ViewBinding {
	/**
	 * bind casts the view it is given without looking it up, so the caller must pass the layout's
	 * own root.
	 */
	private final LinearLayout rootView;

	public final ButtonCustom btnAllCalendar;

	public final LinearLayout btnExpand;

	public final ButtonCustom btnMyCalendar;

	public final MaterialCalendarView calendarView;

	public final ImageView imgArrow;

	/**
	 * Binding of the included toolbar, built during bind from the view found under includeToolBar.
	 */
	public final ViewToolbarBinding includeToolBar;

	public final EmptyView loadingView;

	public final RecyclerView rvItem;

	public final TextViewCustom tvDate;

	public final TextViewCustom tvMonthYear;

	public final TextViewCustom tvNoContent;

	public static ActivityCalendarBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Passes false to inflate and adds the view afterwards when attachToParent is set, so the
	 * returned root is the inflated layout and not the parent. A null parent with attachToParent
	 * true throws NullPointerException on addView.
	 */
	public static ActivityCalendarBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_calendar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	private ActivityCalendarBinding(LinearLayout rootView, ButtonCustom btnAllCalendar,
			LinearLayout btnExpand, ButtonCustom btnMyCalendar, MaterialCalendarView calendarView,
			ImageView imgArrow, ViewToolbarBinding includeToolBar, EmptyView loadingView,
			RecyclerView rvItem, TextViewCustom tvDate, TextViewCustom tvMonthYear,
			TextViewCustom tvNoContent) {
		this.rootView = rootView;
		this.btnAllCalendar = btnAllCalendar;
		this.btnExpand = btnExpand;
		this.btnMyCalendar = btnMyCalendar;
		this.calendarView = calendarView;
		this.imgArrow = imgArrow;
		this.includeToolBar = includeToolBar;
		this.loadingView = loadingView;
		this.rvItem = rvItem;
		this.tvDate = tvDate;
		this.tvMonthYear = tvMonthYear;
		this.tvNoContent = tvNoContent;
	}

	public static ActivityCalendarBinding bind(View rootView) {
		int id;
		// Each lookup sets id first, so breaking out of this block leaves id naming the view that
		// was not found.
		missingId: {
			id = R.id.btnAllCalendar;
			ButtonCustom btnAllCalendar = ViewBindings.findChildViewById(rootView, id);
			if (btnAllCalendar == null) {
				break missingId;
			}

			id = R.id.btnExpand;
			LinearLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
			if (btnExpand == null) {
				break missingId;
			}

			id = R.id.btnMyCalendar;
			ButtonCustom btnMyCalendar = ViewBindings.findChildViewById(rootView, id);
			if (btnMyCalendar == null) {
				break missingId;
			}

			id = R.id.calendarView;
			MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
			if (calendarView == null) {
				break missingId;
			}

			id = R.id.imgArrow;
			ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
			if (imgArrow == null) {
				break missingId;
			}

			id = R.id.includeToolBar;
			View includeToolBar = ViewBindings.findChildViewById(rootView, id);
			if (includeToolBar == null) {
				break missingId;
			}
			// Built only after the include was found, so ViewToolbarBinding.bind is not handed
			// null here.
			ViewToolbarBinding binding_includeToolBar = ViewToolbarBinding.bind(includeToolBar);

			id = R.id.loadingView;
			EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
			if (loadingView == null) {
				break missingId;
			}

			id = R.id.rvItem;
			RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
			if (rvItem == null) {
				break missingId;
			}

			id = R.id.tvDate;
			TextViewCustom tvDate = ViewBindings.findChildViewById(rootView, id);
			if (tvDate == null) {
				break missingId;
			}

			id = R.id.tvMonthYear;
			TextViewCustom tvMonthYear = ViewBindings.findChildViewById(rootView, id);
			if (tvMonthYear == null) {
				break missingId;
			}

			id = R.id.tvNoContent;
			TextViewCustom tvNoContent = ViewBindings.findChildViewById(rootView, id);
			if (tvNoContent == null) {
				break missingId;
			}

			// The root cast happens last, after every child is found; a root that is not a
			// LinearLayout throws ClassCastException here.
			return new ActivityCalendarBinding((LinearLayout) rootView, btnAllCalendar, btnExpand, btnMyCalendar, calendarView, imgArrow, binding_includeToolBar, loadingView, rvItem, tvDate, tvMonthYear, tvNoContent);
		}
		// Example: a layout without tvNoContent passes ten lookups, then breaks with id set to
		// R.id.tvNoContent, and the message names that resource.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
