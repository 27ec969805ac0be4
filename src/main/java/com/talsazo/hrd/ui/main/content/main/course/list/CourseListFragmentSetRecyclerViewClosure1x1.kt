/*
 * Provides a vertical linear layout manager for the course list, with predictive item animations
 * turned off.
 */
package com.talsazo.hrd.ui.main.content.main.course.list

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager

class CourseListFragmentSetRecyclerViewClosure1x1 internal constructor(activity: Activity) : LinearLayoutManager(activity) {
    override fun supportsPredictiveItemAnimations() = false
}
