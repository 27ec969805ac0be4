package com.talsazo.hrd.di.component

import com.talsazo.hrd.di.ConfigPersistent
import com.talsazo.hrd.di.module.ActivityModule
import com.talsazo.hrd.di.module.FragmentModule
import dagger.Component

/**
 * Outlives configuration changes: BaseActivity and BaseFragment keep one per screen id and ask it
 * for a fresh activity or fragment subcomponent on every onCreate.
 */
@ConfigPersistent
@Component(dependencies = [ApplicationComponent::class])
interface ConfigPersistentComponent {

    fun activityComponent(activityModule: ActivityModule): ActivityComponent

    fun fragmentComponent(fragmentModule: FragmentModule): FragmentComponent
}
