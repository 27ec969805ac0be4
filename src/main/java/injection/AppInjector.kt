package injection

import app.prefs.prefModule
import org.koin.core.context.loadKoinModules
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.likertSurveyModule
import com.talsazo.hrd.ui.main.content.minor.playlist.share.learningPlaylistShareModule

/**
 * Loads the Koin modules that live outside BaseApplication's own list, in the two steps
 * BaseApplication.initKoin calls inside its startKoin block.
 */
object AppInjector {

    /**
     * Runs before the "url" and "flavor" singles are registered, so only modules that need
     * neither belong here.
     */
    fun injectPreference() {
        loadKoinModules(prefModule)
    }

    /**
     * Runs after "url" and "flavor" exist: the Likert survey service is built from them, and the
     * playlist share screen's view model comes along. The storage and example services would be too. storage.koin.storageModule and com.talsazo.example.ExampleModule are not loaded: their
     * classes (the BaseRepoUseCase use cases, ExampleRepositoryImpl) are out of the build, and no
     * screen asks Koin for them.
     */
    fun injectApp() {
        loadKoinModules(listOf(likertSurveyModule, learningPlaylistShareModule))
    }
}
