/*
 * Part of the backend stand-in (see StubBackend): the login side: OTP, forgot/reset password, account lock, register, QR and web logins, workspace domain.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(StubBackend b) {
    }
}
