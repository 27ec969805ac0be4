/*
 * Supplies SurveyStandaloneAdapter objects to Dagger. One shared factory is reached through
 * create(), and each of its get() calls hands out a new adapter by way of newInstance().
 */
package com.talsazo.hrd.ui.main.content.minor.survey.standalone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SurveyStandaloneAdapter_Factory implements Factory<SurveyStandaloneAdapter> {
    @Override
    public SurveyStandaloneAdapter get() {
        return newInstance();
    }

    // Returns the shared factory rather than a new one, since the factory holds no state.
    public static SurveyStandaloneAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SurveyStandaloneAdapter newInstance() {
        return new SurveyStandaloneAdapter();
    }

    // Its INSTANCE is created the first time it is accessed.
    private static final class InstanceHolder {
        private static final SurveyStandaloneAdapter_Factory INSTANCE = new SurveyStandaloneAdapter_Factory();
    }
}
