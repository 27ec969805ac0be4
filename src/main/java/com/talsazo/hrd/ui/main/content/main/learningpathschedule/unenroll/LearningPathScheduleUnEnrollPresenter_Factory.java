/*
 * Creates LearningPathScheduleUnEnrollPresenter objects, each constructed with the DataManager
 * returned by the provider stored at construction. The ConfigPersistent scope appears only as
 * metadata; get() builds a new presenter each time it is called, so keeping one presenter across
 * calls is left to whatever wraps this factory.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll;

import com.talsazo.hrd.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.talsazo.hrd.di.ConfigPersistent")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LearningPathScheduleUnEnrollPresenter_Factory implements Factory<LearningPathScheduleUnEnrollPresenter> {
    private final Provider mDataManagerProvider;

    public LearningPathScheduleUnEnrollPresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LearningPathScheduleUnEnrollPresenter get() {
        // The provider is raw, so its value is cast to DataManager at this point and a wrongly
        // typed provider fails here with ClassCastException.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static LearningPathScheduleUnEnrollPresenter_Factory create(
            Provider mDataManagerProvider) {
        return new LearningPathScheduleUnEnrollPresenter_Factory(mDataManagerProvider);
    }

    public static LearningPathScheduleUnEnrollPresenter newInstance(DataManager mDataManager) {
        return new LearningPathScheduleUnEnrollPresenter(mDataManager);
    }
}
