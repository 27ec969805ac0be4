/*
 * Part of the backend stand-in (see StubBackend): the main screen's tabs beyond the start path: home news, notifications, messenger, my profile, change password, language, log out.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

final class AccountRoutes {

    private AccountRoutes() {
    }

    static void install(StubBackend b) {
    }
}
