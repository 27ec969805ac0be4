/*
 * Builds SurveyStandalonePresenter objects for Dagger from the DataManager provider held in the
 * single field. get() pulls a DataManager and passes it to newInstance, which calls the
 * constructor. get() does no caching, so every call yields a new presenter; the ConfigPersistent
 * scope is only recorded in the annotation.
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone;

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
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SurveyStandalonePresenter_Factory implements Factory<SurveyStandalonePresenter> {
    private final Provider mDataManagerProvider;

    public SurveyStandalonePresenter_Factory(Provider mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public SurveyStandalonePresenter get() {
        // With a raw provider, a value that is not a DataManager throws ClassCastException here.
        return newInstance((DataManager) mDataManagerProvider.get());
    }

    public static SurveyStandalonePresenter_Factory create(Provider mDataManagerProvider) {
        return new SurveyStandalonePresenter_Factory(mDataManagerProvider);
    }

    public static SurveyStandalonePresenter newInstance(DataManager mDataManager) {
        return new SurveyStandalonePresenter(mDataManager);
    }
}
