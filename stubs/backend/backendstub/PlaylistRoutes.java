/*
 * Part of the backend stand-in (see StubBackend): surveys, enrollment forms and gates, playlists and the rest of content/minor.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

final class PlaylistRoutes {

    private PlaylistRoutes() {
    }

    static void install(StubBackend b) {
    }
}
