/*
 * Part of the backend stand-in (see StubBackend): the login side: OTP, forgot/reset password (also the forced change after login), account lock, register, QR, social and web logins, workspace domain.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void install(StubBackend b) {
        // Forgot password, step 1: where the code can go for a username or email (masked), or 404.
        b.route("forgot-password-otp-email-username", r -> {
            JsonObject user = byUsernameOrEmail(b, r.field("usernameOrEmail"));
            if (user == null) return notFound(b, "user_not_found");
            JsonObject body = new JsonObject();
            if (user.has("email")) body.addProperty("email", mask(user.get("email").getAsString()));
            if (user.has("phone")) body.addProperty("phone", mask(user.get("phone").getAsString()));
            return b.ok(body);
        });
        // Step 2: "sends" a 6-digit code by email (1) or SMS (2); the sent code is kept in state.
        b.route("forgot-password-otp", r -> {
            JsonObject user = byUsernameOrEmail(b, r.field("username_or_email"));
            if (user == null) return notFound(b, "user_not_found");
            String method = r.field("send_method");
            String key = "2".equals(method) ? "phone" : "email";
            if (!"1".equals(method) && !"2".equals(method) || !user.has(key)) return b.error(400, "invalid_send_method");
            return b.ok(sendCode(b, user, key));
        });
        // Resend: the old reference is dropped and a new code goes out the same way.
        b.route("forgot-password-otp-resend", r -> {
            JsonObject reset = reset(b, r.field("reference_id"));
            if (reset == null) return notFound(b, "reference_not_found");
            reset.addProperty("is_used", true);
            return b.ok(sendCode(b, b.findUser(reset.get("username").getAsString()), reset.get("send_to").getAsString()));
        });
        // Step 3: checks the code of a reference (404 = wrong code).
        b.route("reset-password-otp-check", r -> {
            JsonObject reset = reset(b, r.id(0));
            if (reset == null || !reset.get("otp").getAsString().equals(r.field("token"))) return notFound(b, "otp_invalid");
            reset.addProperty("is_verified", true);
            return b.ok(new JsonObject());
        });
        // Step 4: the new password, for a verified code; a successful reset also lifts a lock.
        b.route("reset-password-otp", r -> {
            JsonObject reset = reset(b, r.field("reference_id"));
            if (reset == null || !reset.get("is_verified").getAsBoolean() || !reset.get("otp").getAsString().equals(r.field("token"))) {
                return notFound(b, "otp_invalid");
            }
            String password = r.field("new_password");
            if (password == null || password.length() < AccountRoutes.PASSWORD_MIN_LENGTH) return fieldError(b, "new_password", "password_too_short");
            if (!password.equals(r.field("confirm_password"))) return fieldError(b, "confirm_password", "password_not_match");
            JsonObject user = b.findUser(reset.get("username").getAsString());
            user.addProperty("password", password);
            user.remove("is_locked");
            reset.addProperty("is_used", true);
            return b.ok(new JsonObject());
        });
        // The change a login asks for (is_force_reset_password): the token that login answered with,
        // then the new password as for a reset by code; the account then logs in as usual.
        b.route("reset-password", r -> {
            String token = r.field("token");
            JsonObject user = null;
            for (JsonElement each : b.array("users")) {
                JsonObject candidate = each.getAsJsonObject();
                if (token != null && candidate.has("force_token") && candidate.get("force_token").getAsString().equals(token)) user = candidate;
            }
            if (user == null) return notFound(b, "token_invalid");
            String password = r.field("new_password");
            if (password == null || password.length() < AccountRoutes.PASSWORD_MIN_LENGTH) return fieldError(b, "new_password", "password_too_short");
            if (!password.equals(r.field("confirm_password"))) return fieldError(b, "confirm_password", "password_not_match");
            user.addProperty("password", password);
            user.addProperty("is_force_reset_password", false);
            user.remove("force_token");
            return b.ok(new JsonObject());
        });
        // Locked account / plain forgot password: mails a reset link to the account's email.
        b.route("forgot-password", r -> {
            String email = r.field("email");
            JsonObject user = null;
            for (JsonElement each : b.array("users")) {
                JsonObject candidate = each.getAsJsonObject();
                if (email != null && candidate.has("email") && candidate.get("email").getAsString().equalsIgnoreCase(email)) user = candidate;
            }
            JsonObject body = new JsonObject();
            if (user == null) {
                body.addProperty("status", "email_not_found");
                return b.ok(body);
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("to", user.get("email").getAsString());
            mail.addProperty("username", user.get("username").getAsString());
            mail.addProperty("kind", "reset_password_link");
            mail.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            b.array("mails").add(mail);
            body.addProperty("status", "success");
            return b.ok(body);
        });
        // Self-registration: the form (seeded), which consents are published, and the sign-up.
        b.route("register-detail", r -> {
            JsonObject body = new JsonObject();
            body.add("field_list", b.array("register_fields"));
            return b.ok(body);
        });
        b.route("check-is-term-and-privacy-publish", r -> {
            JsonObject body = new JsonObject();
            body.addProperty("is_publish_term", b.state.getAsJsonObject("terms").get("is_publish").getAsBoolean());
            body.addProperty("is_publish_privacy", b.state.getAsJsonObject("privacy_notice").get("is_publish").getAsBoolean());
            body.addProperty("is_publish_data_consent", b.state.getAsJsonObject("data_consent").get("is_publish").getAsBoolean());
            return b.ok(body);
        });
        // Creates the account from the form's answers and signs it in.
        b.route("register", r -> {
            if (r.body == null || !r.body.isJsonObject()) return b.error(400, "required_field");
            for (JsonElement each : b.array("register_fields")) {
                JsonObject field = each.getAsJsonObject();
                String value = r.field(field.get("key").getAsString());
                if (!field.get("is_optional").getAsBoolean() && (value == null || value.isEmpty())) return b.error(400, "required_field");
            }
            if (!r.field("password").equals(r.field("confirm_password"))) return b.error(400, "password_not_match");
            if (b.findUser(r.field("username")) != null) return b.error(400, "username_has_been_already_use");
            boolean terms = b.state.getAsJsonObject("terms").get("is_publish").getAsBoolean();
            boolean privacy = b.state.getAsJsonObject("privacy_notice").get("is_publish").getAsBoolean();
            if (terms && !"true".equals(r.field("is_accepted_term")) || privacy && !"true".equals(r.field("is_accepted_privacy"))) {
                return b.error(400, "please_accept_terms");
            }
            int id = 0;
            for (JsonElement each : b.array("users")) id = Math.max(id, each.getAsJsonObject().get("id").getAsInt());
            JsonObject user = new JsonObject();
            user.addProperty("id", id + 1);
            for (String key : new String[]{"username", "password", "email", "first_name", "last_name", "phone", "language"}) {
                if (r.field(key) != null) user.addProperty(key, r.field(key));
            }
            user.addProperty("is_accepted_terms", terms);
            user.addProperty("is_accepted_privacy", privacy);
            user.addProperty("is_accepted_data_consent", true);
            user.addProperty("date_joined", java.time.LocalDate.now().toString());
            b.array("users").add(user);
            return b.login(user, Routes.profile(user));
        });
        // QR login: a code the web shows a signed-in user, good once, signs the app in as them.
        b.route("login-qrcode", r -> {
            String code = r.field("code");
            for (JsonElement each : b.array("login_qrcodes")) {
                JsonObject qr = each.getAsJsonObject();
                if (qr.get("code").getAsString().equals(code) && !qr.get("is_used").getAsBoolean()) {
                    qr.addProperty("is_used", true);
                    JsonObject user = b.findUser(qr.get("username").getAsString());
                    return b.login(user, Routes.profile(user));
                }
            }
            return b.error(400, "invalid_qr_code");
        });
        // Social sign-in (Google, Facebook, Azure): the provider (not rebuilt) hands the app a token
        // for one of its accounts, linked here to a seeded user ("social_tokens"); any other token is refused.
        b.route("login-social", r -> {
            for (JsonElement each : b.array("social_tokens")) {
                JsonObject social = each.getAsJsonObject();
                if (social.get("provider").getAsString().equals(r.field("provider")) && social.get("token").getAsString().equals(r.field("token"))) {
                    JsonObject user = b.findUser(social.get("username").getAsString());
                    return b.login(user, Routes.profile(user));
                }
            }
            return b.error(400, "invalid_social_token");
        });
        // Web logins: the identity provider (not rebuilt) redirects the app's WebView with a one-time
        // code it issued for a user (seeded in "sso_codes"); the app hands the code here and gets a session.
        b.route("account/sso/authenticate", r -> webLogin(b, r.field("token"), "saml", "cmu"));
        b.route("account-o-auth-authenticate", r -> webLogin(b, r.field("token"), "oauth"));
        b.route("account-cognito-validate", r -> webLogin(b, r.field("token"), "cognito"));
        // Login OTP (AuthenticationService): send a code to the account's email (type 0) or phone (1).
        b.route("account/login/otp", r -> {
            JsonObject user = userById(b, r.field("account_id"));
            if (user == null) return b.error(404, "not_found_account");
            String key = "1".equals(r.field("type")) ? "phone" : "email";
            if (!user.has(key) || !user.get(key).getAsString().equals(r.field(key))) return b.error(400, "invalid_channel");
            return b.ok(loginCode(b, user, key));
        });
        b.route("account/login/otp/resend", r -> {
            JsonObject otp = loginOtp(b, r.field("ref_code"));
            if (otp == null) return b.error(404, "not_found_otp");
            otp.addProperty("is_used", true);
            return b.ok(loginCode(b, userById(b, otp.get("account_id").getAsString()), otp.get("send_to").getAsString()));
        });
        // Checks the code; each wrong one counts, and the last allowed one locks the login for a while.
        b.route("account/login/otp/validate", r -> {
            JsonObject otp = loginOtp(b, r.field("ref_code"));
            JsonObject body = new JsonObject();
            body.addProperty("max_attempt_count", OTP_ATTEMPTS);
            body.addProperty("is_lock_login", false);
            body.addProperty("duration_lock", 0);
            if (otp == null || !otp.get("account_id").getAsString().equals(r.field("account_id"))) {
                body.addProperty("error_message", "not_found_otp");
                return new StubBackend.Reply(404, body.toString());
            }
            JsonObject user = userById(b, otp.get("account_id").getAsString());
            if (!otp.get("otp").getAsString().equals(r.field("token"))) {
                int attempts = otp.get("attempt_count").getAsInt() + 1;
                otp.addProperty("attempt_count", attempts);
                body.addProperty("attempt_count", attempts);
                body.addProperty("error_message", attempts >= OTP_ATTEMPTS ? "over_attempt_verify" : "token_not_match");
                if (attempts >= OTP_ATTEMPTS) {
                    otp.addProperty("is_used", true);
                    user.addProperty("otp_locked_until", java.time.LocalDateTime.now().plusSeconds(OTP_LOCK_SECONDS).toString());
                    body.addProperty("is_lock_login", true);
                    body.addProperty("duration_lock", OTP_LOCK_SECONDS);
                }
                return new StubBackend.Reply(400, body.toString());
            }
            otp.addProperty("is_used", true);
            user.addProperty("otp_verified", true);
            body.addProperty("error_message", "verify_success");
            body.addProperty("attempt_count", otp.get("attempt_count").getAsInt());
            return b.ok(body);
        });
    }

    /** Signs in the user a provider's unused code of one of [providers] was issued for, or 400. */
    static StubBackend.Reply webLogin(StubBackend b, String code, String... providers) {
        for (JsonElement each : b.array("sso_codes")) {
            JsonObject sso = each.getAsJsonObject();
            if (sso.get("code").getAsString().equals(code) && !sso.get("is_used").getAsBoolean()
                    && java.util.Arrays.asList(providers).contains(sso.get("provider").getAsString())) {
                sso.addProperty("is_used", true);
                JsonObject user = b.findUser(sso.get("username").getAsString());
                return b.login(user, Routes.profile(user));
            }
        }
        return b.error(400, "invalid_sso_code");
    }

    static final int OTP_ATTEMPTS = 3;
    static final int OTP_LOCK_SECONDS = 30;

    static JsonObject userById(StubBackend b, String id) {
        return id == null ? null : b.byId("users", id);
    }

    /** A new login code for the user, "sent" to their email or phone and kept in state. */
    static JsonObject loginCode(StubBackend b, JsonObject user, String sendTo) {
        JsonObject otp = new JsonObject();
        String ref = UUID.randomUUID().toString().substring(0, 6).toUpperCase();
        otp.addProperty("ref_code", ref);
        otp.add("account_id", user.get("id"));
        otp.addProperty("send_to", sendTo);
        otp.addProperty("address", user.get(sendTo).getAsString());
        otp.addProperty("otp", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        otp.addProperty("attempt_count", 0);
        otp.addProperty("is_used", false);
        b.array("login_otps").add(otp);
        JsonObject body = new JsonObject();
        body.addProperty("ref_code", ref);
        body.add("account_id", user.get("id"));
        body.addProperty("resend_otp_duration", 60);
        body.addProperty("expire_otp_duration", 300);
        return body;
    }

    static JsonObject loginOtp(StubBackend b, String ref) {
        for (JsonElement each : b.array("login_otps")) {
            JsonObject otp = each.getAsJsonObject();
            if (otp.get("ref_code").getAsString().equals(ref) && !otp.get("is_used").getAsBoolean()) return otp;
        }
        return null;
    }

    static JsonObject byUsernameOrEmail(StubBackend b, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement each : b.array("users")) {
            JsonObject user = each.getAsJsonObject();
            if (user.get("username").getAsString().equalsIgnoreCase(value)
                    || user.has("email") && user.get("email").getAsString().equalsIgnoreCase(value)) return user;
        }
        return null;
    }

    /** Records a new code for the user, sent to their email or phone; gives its reference. */
    static JsonObject sendCode(StubBackend b, JsonObject user, String sendTo) {
        JsonObject reset = new JsonObject();
        String reference = UUID.randomUUID().toString().replace("-", "");
        reset.addProperty("reference_id", reference);
        reset.addProperty("username", user.get("username").getAsString());
        reset.addProperty("send_to", sendTo);
        reset.addProperty("address", user.get(sendTo).getAsString());
        reset.addProperty("otp", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        reset.addProperty("is_verified", false);
        reset.addProperty("is_used", false);
        b.array("password_resets").add(reset);
        JsonObject body = new JsonObject();
        body.addProperty("reference_id", reference);
        return body;
    }

    /** The open (unused) reset of a reference, or null. */
    static JsonObject reset(StubBackend b, String reference) {
        for (JsonElement each : b.array("password_resets")) {
            JsonObject reset = each.getAsJsonObject();
            if (reset.get("reference_id").getAsString().equals(reference) && !reset.get("is_used").getAsBoolean()) return reset;
        }
        return null;
    }

    /** "somchai@example.com" -> "s*****i@example.com", "0811111111" -> "******1111". */
    static String mask(String value) {
        int at = value.indexOf('@');
        if (at > 1) return value.charAt(0) + "*".repeat(at - 2) + value.substring(at - 1);
        return "*".repeat(Math.max(0, value.length() - 4)) + value.substring(Math.max(0, value.length() - 4));
    }

    static StubBackend.Reply notFound(StubBackend b, String status) {
        JsonObject body = new JsonObject();
        body.addProperty("detail", status);
        body.addProperty("status", status);
        return new StubBackend.Reply(404, body.toString());
    }

    /** A 400 with the field's messages, as the app's ResetPasswordErrorResponse reads it. */
    static StubBackend.Reply fieldError(StubBackend b, String field, String message) {
        JsonObject body = new JsonObject();
        com.google.gson.JsonArray messages = new com.google.gson.JsonArray();
        messages.add(message);
        body.add(field, messages);
        return new StubBackend.Reply(400, body.toString());
    }
}
