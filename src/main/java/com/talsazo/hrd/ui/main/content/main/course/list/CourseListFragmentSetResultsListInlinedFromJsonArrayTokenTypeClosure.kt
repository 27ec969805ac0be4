package com.talsazo.hrd.ui.main.content.main.course.list

import com.talsazo.hrd.data.model.response.success.course.Course
import com.google.gson.reflect.TypeToken

/**
 *
 * Type token for reading a collection of courses from json with Gson
 *
 */
class CourseListFragmentSetResultsListInlinedFromJsonArrayTokenTypeClosure : TypeToken<Collection<Course>>()
