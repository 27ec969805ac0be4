package injection

import app.prefs.prefModule
import com.talsazo.example.ExampleModule
import org.koin.core.context.loadKoinModules
import com.talsazo.hrd.ui.main.content.minor.likertsurvey.likertSurveyModule
import com.talsazo.hrd.ui.main.content.minor.playlist.share.learningPlaylistShareModule
import storage.koin.storageModule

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
     * Runs after "url" and "flavor" exist: the Likert survey, storage and example services are
     * built from them, and the playlist share screen's view model comes along.
     */
    fun injectApp() {
        loadKoinModules(listOf(likertSurveyModule, learningPlaylistShareModule, storageModule, ExampleModule))
    }
}
