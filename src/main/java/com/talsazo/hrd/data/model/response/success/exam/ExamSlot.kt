/*
 * A Parcelable wrapper around one material Content; equality is by reference.
 */
package com.talsazo.hrd.data.model.response.success.exam

import android.os.Parcelable
import com.talsazo.hrd.data.model.response.success.material.Content
import kotlinx.parcelize.Parcelize

@Parcelize
class ExamSlot(val content: Content): Parcelable
