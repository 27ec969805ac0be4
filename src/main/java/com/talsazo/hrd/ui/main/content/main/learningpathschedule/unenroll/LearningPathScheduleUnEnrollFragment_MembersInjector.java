/*
 * Populates a LearningPathScheduleUnEnrollFragment's injectable fields from three providers held
 * since construction. On each injectMembers call it reads one value from every provider, sets
 * DataManagerUtils through the base fragment injector, then sets the fragment's presenter and
 * adapter through the static methods below, which can also be called one at a time. Values are
 * cast from raw providers, so a mismatched provider throws ClassCastException during injection.
 */
package com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll;

import com.talsazo.hrd.base.mvp.InjectDaggerFragment_MembersInjector;
import com.talsazo.hrd.util.DataManagerUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LearningPathScheduleUnEnrollFragment_MembersInjector implements MembersInjector<LearningPathScheduleUnEnrollFragment> {
    private final Provider dataManagerUtilsProvider;

    private final Provider presenterProvider;

    private final Provider adapterProvider;

    public LearningPathScheduleUnEnrollFragment_MembersInjector(
            Provider dataManagerUtilsProvider,
            Provider presenterProvider,
            Provider adapterProvider) {
        this.dataManagerUtilsProvider = dataManagerUtilsProvider;
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<LearningPathScheduleUnEnrollFragment> create(
            Provider dataManagerUtilsProvider,
            Provider presenterProvider,
            Provider adapterProvider) {
        return new LearningPathScheduleUnEnrollFragment_MembersInjector(dataManagerUtilsProvider, presenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(LearningPathScheduleUnEnrollFragment instance) {
        // Order runs from base class to subclass: the inherited DataManagerUtils field is filled
        // before the unenroll presenter and adapter.
        InjectDaggerFragment_MembersInjector.injectDataManagerUtils(instance, (DataManagerUtils) dataManagerUtilsProvider.get());
        injectPresenter(instance, (LearningPathScheduleUnEnrollPresenter) presenterProvider.get());
        injectAdapter(instance, (LearningPathScheduleUnEnrollAdapter) adapterProvider.get());
    }

    // The annotation names the exact target field; injectAdapter and injectPresenter write the
    // fields directly, so both fields must stay non-private in the fragment for these setters to
    // compile.
    @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment.adapter")
    public static void injectAdapter(LearningPathScheduleUnEnrollFragment instance,
                                     LearningPathScheduleUnEnrollAdapter adapter) {
        instance.adapter = adapter;
    }

    @InjectedFieldSignature("com.talsazo.hrd.ui.main.content.main.learningpathschedule.unenroll.LearningPathScheduleUnEnrollFragment.presenter")
    public static void injectPresenter(LearningPathScheduleUnEnrollFragment instance,
                                       LearningPathScheduleUnEnrollPresenter presenter) {
        instance.presenter = presenter;
    }

}
