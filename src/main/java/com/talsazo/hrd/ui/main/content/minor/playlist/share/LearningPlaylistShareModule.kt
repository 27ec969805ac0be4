package com.talsazo.hrd.ui.main.content.minor.playlist.share

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/** The view model LearningPlaylistShareActivity takes with `by viewModel()`. */
val learningPlaylistShareModule: Module = module {
    viewModel { LearningPlaylistShareViewModel() }
}
