package com.talsazo.hrd.util;

import android.app.Activity;

import com.talsazo.hrd.data.model.response.success.course.Course;
import com.talsazo.hrd.data.model.response.success.material.Material;
import com.talsazo.hrd.data.model.response.success.material.Slot;
import com.talsazo.hrd.ui.main.content.minor.material.activity.type.file.MeterialFileClicked;

import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments for MaterialUtils.startCourseMaterial so a later callback can supply only
 * the chosen material and slot.
 */
public final class MaterialUtilsFunction implements Function2 {
    public final boolean flag;
    public final Activity activity;
    public final Slot slot;
    public final Course course;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final String text;
    public final MeterialFileClicked fileClicked;
    public final Material material;

    public MaterialUtilsFunction(boolean flag, Activity activity, Slot slot, Course course, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, String text, MeterialFileClicked fileClicked, Material material) {
        this.flag = flag;
        this.activity = activity;
        this.slot = slot;
        this.course = course;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.text = text;
        this.fileClicked = fileClicked;
        this.material = material;
    }

    /**
     * The two callback arguments are cast to Material and Slot; other types throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object selectedMaterial, Object selectedSlot) {
        // Captured values are passed first, then the two callback values, matching the parameter
        // order of startCourseMaterialStep.
        MaterialUtils.INSTANCE.startCourseMaterialStep(this.flag, this.activity, this.slot, this.course, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.text, this.fileClicked, this.material, (Material) selectedMaterial, (Slot) selectedSlot);
        return kotlin.Unit.INSTANCE;
    }
}
