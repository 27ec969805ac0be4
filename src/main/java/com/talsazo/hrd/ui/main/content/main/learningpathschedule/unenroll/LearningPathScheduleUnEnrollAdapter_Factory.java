/*
 * Supplies LearningPathScheduleUnEnrollAdapter instances: get() delegates to newInstance(), which
 * calls the no-argument constructor, so every call returns a new adapter, while create() returns
 * the one factory object kept in InstanceHolder.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LearningPathScheduleUnEnrollAdapter_Factory implements Factory<LearningPathScheduleUnEnrollAdapter> {
    @Override
    public LearningPathScheduleUnEnrollAdapter get() {
        return newInstance();
    }

    public static LearningPathScheduleUnEnrollAdapter_Factory create() {
        return LearningPathScheduleUnEnrollAdapter_Factory.InstanceHolder.INSTANCE;
    }

    public static LearningPathScheduleUnEnrollAdapter newInstance() {
        return new LearningPathScheduleUnEnrollAdapter();
    }

    // INSTANCE is created lazily, the first time create() reads it, and is then reused because the
    // factory has no fields.
    private static final class InstanceHolder {
        private static final LearningPathScheduleUnEnrollAdapter_Factory INSTANCE = new LearningPathScheduleUnEnrollAdapter_Factory();
    }
}
