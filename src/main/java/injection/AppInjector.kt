package injection

import app.prefs.prefModule
import com.talsazo.example.ExampleModule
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
     * Runs after "url" and "flavor" exist: the Likert survey and example services are built from
     * them, and the playlist share screen's view model comes along. storage.koin.storageModule is
     * not loaded: nothing in the app asks Koin for the storage use cases.
     */
    fun injectApp() {
        loadKoinModules(listOf(likertSurveyModule, learningPlaylistShareModule, ExampleModule))
    }
}
