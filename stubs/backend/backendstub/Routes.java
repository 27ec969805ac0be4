/*
 * Part of the backend stand-in (see StubBackend): the endpoints the app calls, each with its logic
 * over the stand-in's state. Paths follow the rule at the top of
 * com.talsazo.hrd.data.remote.Services; the names here are those paths less "/api/" and the ids.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Routes {

    private Routes() {
    }

    static void install(StubBackend b) {
        // App config, per app type; the dictionary's last update tells the app when to reload it.
        b.route("config", r -> {
            JsonObject config = b.state.getAsJsonObject("config");
            String appType = r.field("appType");
            if (appType == null || !appType.equals(config.get("app_type").getAsString())) {
                return b.error(400, "Unknown app type.");
            }
            JsonObject body = new JsonObject();
            body.add("config_dict", config.get("config_dict"));
            body.add("dict_last_datetime_update", config.get("dict_last_datetime_update"));
            return b.ok(body);
        });
        b.route("dict", r -> b.ok(b.state.get("dict")));
        // Version check: 0 = up to date, 1 = an update is offered, 2 = the update is required.
        b.route("version", r -> {
            JsonObject versions = b.state.getAsJsonObject("version");
            String version = r.field("version");
            if (version == null) return b.error(400, "version is required.");
            int action = 0;
            if (compare(version, versions.get("minimum").getAsString()) < 0) {
                action = 2;
            } else if (compare(version, versions.get("latest").getAsString()) < 0) {
                action = 1;
            }
            JsonObject body = new JsonObject();
            body.addProperty("action", action);
            body.addProperty("link", action == 0 ? "" : versions.get("link").getAsString());
            return b.ok(body);
        });
        b.route("account/login/mobile", r -> {
            String username = r.field("username");
            String password = r.field("password");
            if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
                return b.error(400, "Username and password are required.");
            }
            JsonObject user = b.findUser(username);
            if (user == null || !user.get("password").getAsString().equals(password)) {
                return b.error(400, "Invalid username or password.");
            }
            if (user.has("is_locked") && user.get("is_locked").getAsBoolean()) {
                return b.error(423, "This account is locked.");
            }
            return b.login(user, profile(user));
        });
        b.route("access-jwt", r -> {
            JsonObject user = null;
            String jwt = r.field("jwt");
            for (JsonElement each : b.array("users")) {
                JsonObject candidate = each.getAsJsonObject();
                if (jwt != null && candidate.has("jwt") && jwt.equals(candidate.get("jwt").getAsString())) {
                    user = candidate;
                }
            }
            if (user == null) return b.error(401, "Invalid token.");
            return b.login(user, profile(user));
        });
        b.route("account/profile", r -> {
            if (r.user == null) return unauthorized(b);
            if (r.id(0) != null) {
                for (JsonElement each : b.array("users")) {
                    if (each.getAsJsonObject().get("id").getAsString().equals(r.id(0))) {
                        return b.ok(profile(each.getAsJsonObject()));
                    }
                }
                return b.error(404, "Not found.");
            }
            return b.ok(profile(r.user));
        });
        b.route("analytic-session", r -> {
            if (r.body == null) return b.error(400, "A session record is required.");
            b.array("analytic_sessions").add(r.body);
            return b.ok(new JsonObject());
        });
        b.route("new-logout", r -> {
            b.logout(r);
            return b.ok(new JsonObject()).cookie("sessionid=; Max-Age=0; Path=/");
        });
        b.route("notification-register", r -> {
            if (r.user == null) return unauthorized(b);
            if (r.body == null) return b.error(400, "A device token is required.");
            JsonObject entry = r.body.getAsJsonObject().deepCopy();
            entry.addProperty("account", r.user.get("id").getAsInt());
            b.array("devices").add(entry);
            return b.ok(new JsonObject());
        });
        // Unread notifications of the caller.
        b.route("notification-count", r -> {
            if (r.user == null) return unauthorized(b);
            int count = 0;
            for (JsonElement each : b.array("notifications")) {
                JsonObject n = each.getAsJsonObject();
                if (n.get("account").getAsInt() == r.user.get("id").getAsInt()
                        && !n.get("is_read").getAsBoolean()) {
                    count++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", count);
            return b.ok(body);
        });
        b.route("home", r -> r.user == null ? unauthorized(b) : b.ok(b.state.get("home")));
        b.route("new-explore", r -> r.user == null ? unauthorized(b) : b.ok(b.state.get("explore")));
    }

    static StubBackend.Reply unauthorized(StubBackend b) {
        return b.error(401, "Authentication credentials were not provided.");
    }

    /** The profile the app reads: the user's record less its secrets. */
    static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        profile.remove("jwt");
        profile.remove("is_locked");
        return profile;
    }

    /** Compares dotted version strings number by number. */
    static int compare(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i].replaceAll("\\D", "0")) : 0;
            int rr = i < right.length ? Integer.parseInt(right[i].replaceAll("\\D", "0")) : 0;
            if (l != rr) return Integer.compare(l, rr);
        }
        return 0;
    }
}
