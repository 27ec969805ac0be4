/*
 * Holds a typed reference to the root FrameLayout of the activity_account_locked layout, with no
 * child views. inflate creates the layout and passes it to bind, which only checks for null and
 * casts the root.
 */
package com.talsazo.hrd.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talsazo.hrd.R;

public final class ActivityAccountLockedBinding implements ViewBinding {
	private final FrameLayout rootView;

	public static ActivityAccountLockedBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityAccountLockedBinding inflate(
			LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated with attach set to false and added by hand, so the returned root
		// is the layout itself. If attachToParent is true with a null parent, addView throws a
		// NullPointerException.
		View root = inflater.inflate(R.layout.activity_account_locked, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	private ActivityAccountLockedBinding(FrameLayout rootView) {
		this.rootView = rootView;
	}

	public static ActivityAccountLockedBinding bind(View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		return new ActivityAccountLockedBinding((FrameLayout) rootView);
	}
}
