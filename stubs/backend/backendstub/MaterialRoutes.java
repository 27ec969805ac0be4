/*
 * Part of the backend stand-in (see StubBackend): learning material and own material, learning paths, onboarding, live sessions, public learning and requests.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

final class MaterialRoutes {

    private MaterialRoutes() {
    }

    static void install(StubBackend b) {
    }
}
