/*
 * Binds the vh_criteria_detail layout to typed view references. The inflate methods build the view
 * tree and pass its root to bind, which finds each required child by id and calls the private
 * constructor only after every lookup has succeeded. Because of that check, a returned binding
 * never holds a null view. A missing view instead ends in a NullPointerException naming the absent
 * id. The root must be a LinearLayout, and it also serves as the layoutCriteria field.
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

public final class VhCriteriaDetailBinding implements ViewBinding {
	/**
	 * Root returned by getRoot; bind passes the same object for layoutCriteria, so both fields
	 * point at one view.
	 */
	private final LinearLayout rootView;

	public final LinearLayout layoutAchievement;

	public final LinearLayout layoutAchievementGroup;

	public final LinearLayout layoutChallenge;

	public final LinearLayout layoutCriteria;

	public final LinearLayout layoutPoint;

	public final TextViewCustom tvAchievement;

	public final TextViewCustom tvAchievementDesc;

	public final TextViewCustom tvAchievementFront;

	public final TextViewCustom tvAchievementGroup;

	public final TextViewCustom tvAchievementGroupDesc;

	public final TextViewCustom tvAchievementGroupFront;

	public final TextViewCustom tvChallenge;

	public final TextViewCustom tvChallengeFront;

	public final TextViewCustom tvCriteria;

	public final TextViewCustom tvDateTime;

	public final TextViewCustom tvPoint;

	public final TextViewCustom tvPointEnd;

	public final TextViewCustom tvPointHead;

	public final TextViewCustom tvPointMultiply;

	/**
	 * Passes no parent and false, so the new tree is left unattached and the caller must add
	 * getRoot() to a container itself. With no parent, the inflater has no container from which to
	 * build the root's layout parameters.
	 */
	public static VhCriteriaDetailBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static VhCriteriaDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflates with attach set to false and attaches by hand below, so bind receives the
		// layout's own root rather than the parent that inflate returns when attaching. The parent
		// is still passed so the root gets layout parameters suited to it.
		View root = inflater.inflate(R.layout.vh_criteria_detail, parent, false);
		// When attachToParent is true, parent must not be null, because addView is called on it.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Each step stores its resource id in id before searching, so when a check fails id still
	 * names the first view that was not found. For example, if every view up to tvDateTime is
	 * found but tvPoint is absent, the chain stops at the tvPoint check with id equal to
	 * R.id.tvPoint, and that name ends the message. Views are checked in the order written, so
	 * only the first missing one is reported even when several are absent.
	 */
	public static VhCriteriaDetailBinding bind(View rootView) {
		int id;
		id = R.id.layoutAchievement;
		LinearLayout layoutAchievement = ViewBindings.findChildViewById(rootView, id);
		if (layoutAchievement != null) {
			id = R.id.layoutAchievementGroup;
			LinearLayout layoutAchievementGroup = ViewBindings.findChildViewById(rootView, id);
			if (layoutAchievementGroup != null) {
				id = R.id.layoutChallenge;
				LinearLayout layoutChallenge = ViewBindings.findChildViewById(rootView, id);
				if (layoutChallenge != null) {
					// layoutCriteria is the root itself, so it is cast rather than searched for,
					// since findChildViewById looks only below the root. The cast throws
					// ClassCastException if the root is not a LinearLayout, but only after the
					// three lookups above have succeeded.
					LinearLayout layoutCriteria = (LinearLayout) rootView;
					id = R.id.layoutPoint;
					LinearLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
					if (layoutPoint != null) {
						id = R.id.tvAchievement;
						TextViewCustom tvAchievement = ViewBindings.findChildViewById(rootView, id);
						if (tvAchievement != null) {
							id = R.id.tvAchievementDesc;
							TextViewCustom tvAchievementDesc = ViewBindings.findChildViewById(rootView, id);
							if (tvAchievementDesc != null) {
								id = R.id.tvAchievementFront;
								TextViewCustom tvAchievementFront = ViewBindings.findChildViewById(rootView, id);
								if (tvAchievementFront != null) {
									id = R.id.tvAchievementGroup;
									TextViewCustom tvAchievementGroup = ViewBindings.findChildViewById(rootView, id);
									if (tvAchievementGroup != null) {
										id = R.id.tvAchievementGroupDesc;
										TextViewCustom tvAchievementGroupDesc = ViewBindings.findChildViewById(rootView, id);
										if (tvAchievementGroupDesc != null) {
											id = R.id.tvAchievementGroupFront;
											TextViewCustom tvAchievementGroupFront = ViewBindings.findChildViewById(rootView, id);
											if (tvAchievementGroupFront != null) {
												id = R.id.tvChallenge;
												TextViewCustom tvChallenge = ViewBindings.findChildViewById(rootView, id);
												if (tvChallenge != null) {
													id = R.id.tvChallengeFront;
													TextViewCustom tvChallengeFront = ViewBindings.findChildViewById(rootView, id);
													if (tvChallengeFront != null) {
														id = R.id.tvCriteria;
														TextViewCustom tvCriteria = ViewBindings.findChildViewById(rootView, id);
														if (tvCriteria != null) {
															id = R.id.tvDateTime;
															TextViewCustom tvDateTime = ViewBindings.findChildViewById(rootView, id);
															if (tvDateTime != null) {
																id = R.id.tvPoint;
																TextViewCustom tvPoint = ViewBindings.findChildViewById(rootView, id);
																if (tvPoint != null) {
																	id = R.id.tvPointEnd;
																	TextViewCustom tvPointEnd = ViewBindings.findChildViewById(rootView, id);
																	if (tvPointEnd != null) {
																		id = R.id.tvPointHead;
																		TextViewCustom tvPointHead = ViewBindings.findChildViewById(rootView, id);
																		if (tvPointHead != null) {
																			id = R.id.tvPointMultiply;
																			TextViewCustom tvPointMultiply = ViewBindings.findChildViewById(rootView, id);
																			if (tvPointMultiply != null) {
																				// Reached only when all nineteen lookups and the
																				// cast have succeeded, so every argument is
																				// non-null.
																				return new VhCriteriaDetailBinding((LinearLayout) rootView, layoutAchievement, layoutAchievementGroup, layoutChallenge, layoutCriteria, layoutPoint, tvAchievement, tvAchievementDesc, tvAchievementFront, tvAchievementGroup, tvAchievementGroupDesc, tvAchievementGroupFront, tvChallenge, tvChallengeFront, tvCriteria, tvDateTime, tvPoint, tvPointEnd, tvPointHead, tvPointMultiply);
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns the numeric id into its full package:type/entry name so the
		// message is readable rather than a bare integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Private, so instances come only from bind, which supplies non-null views for every field.
	 */
	private VhCriteriaDetailBinding(LinearLayout rootView, LinearLayout layoutAchievement,
			LinearLayout layoutAchievementGroup, LinearLayout layoutChallenge,
			LinearLayout layoutCriteria, LinearLayout layoutPoint,
			TextViewCustom tvAchievement, TextViewCustom tvAchievementDesc,
			TextViewCustom tvAchievementFront, TextViewCustom tvAchievementGroup,
			TextViewCustom tvAchievementGroupDesc, TextViewCustom tvAchievementGroupFront,
			TextViewCustom tvChallenge, TextViewCustom tvChallengeFront,
			TextViewCustom tvCriteria, TextViewCustom tvDateTime, TextViewCustom tvPoint,
			TextViewCustom tvPointEnd, TextViewCustom tvPointHead,
			TextViewCustom tvPointMultiply) {
		this.rootView = rootView;
		this.layoutAchievement = layoutAchievement;
		this.layoutAchievementGroup = layoutAchievementGroup;
		this.layoutChallenge = layoutChallenge;
		this.layoutCriteria = layoutCriteria;
		this.layoutPoint = layoutPoint;
		this.tvAchievement = tvAchievement;
		this.tvAchievementDesc = tvAchievementDesc;
		this.tvAchievementFront = tvAchievementFront;
		this.tvAchievementGroup = tvAchievementGroup;
		this.tvAchievementGroupDesc = tvAchievementGroupDesc;
		this.tvAchievementGroupFront = tvAchievementGroupFront;
		this.tvChallenge = tvChallenge;
		this.tvChallengeFront = tvChallengeFront;
		this.tvCriteria = tvCriteria;
		this.tvDateTime = tvDateTime;
		this.tvPoint = tvPoint;
		this.tvPointEnd = tvPointEnd;
		this.tvPointHead = tvPointHead;
		this.tvPointMultiply = tvPointMultiply;
	}
}
