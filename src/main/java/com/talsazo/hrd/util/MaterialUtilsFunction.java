/*
 * Packs the context needed to start a course material step into a two-argument Kotlin function
 * object. The constructor captures the activity, slot, course, onboarding and learning-path ids,
 * content type, click listener and material. When the function is invoked with a material and a
 * slot, it forwards the captured values plus those two arguments to
 * MaterialUtils.startCourseMaterialStep.
 */
package com.talsazo.hrd.util;

import android.app.Activity;

import com.talsazo.hrd.data.model.response.success.course.Course;
import com.talsazo.hrd.data.model.response.success.material.Material;
import com.talsazo.hrd.data.model.response.success.material.Slot;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked;

import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke receives plain Objects and casts them to Material and
 * Slot; any other argument type throws ClassCastException.
 */
public final class MaterialUtilsFunction implements Function2 {
    public final boolean allowArticle;
    public final Activity activity;
    public final Slot slot;
    public final Course course;
    public final int onboardId;
    public final int onboardSectionId;
    public final int learningPathId;
    public final int learningPathSectionId;
    public final int learningPathType;
    public final String contentType;
    public final MeterialFileClicked listener;
    public final Material material;

    public MaterialUtilsFunction(boolean allowArticle, Activity activity, Slot slot, Course course, int onboardId, int onboardSectionId, int learningPathId, int learningPathSectionId, int learningPathType, String contentType, MeterialFileClicked listener, Material material) {
        this.allowArticle = allowArticle;
        this.activity = activity;
        this.slot = slot;
        this.course = course;
        this.onboardId = onboardId;
        this.onboardSectionId = onboardSectionId;
        this.learningPathId = learningPathId;
        this.learningPathSectionId = learningPathSectionId;
        this.learningPathType = learningPathType;
        this.contentType = contentType;
        this.listener = listener;
        this.material = material;
    }

    @Override
    public final Object invoke(Object selectedMaterial, Object selectedSlot) {
        // Captured values are passed first, then the two callback values, matching the parameter
        // order of startCourseMaterialStep.
        MaterialUtils.INSTANCE.startCourseMaterialStep(this.allowArticle, this.activity, this.slot, this.course, this.onboardId, this.onboardSectionId, this.learningPathId, this.learningPathSectionId, this.learningPathType, this.contentType, this.listener, this.material, (Material) selectedMaterial, (Slot) selectedSlot);
        // Function2 must return a value, and Unit stands for having no result.
        return kotlin.Unit.INSTANCE;
    }
}
