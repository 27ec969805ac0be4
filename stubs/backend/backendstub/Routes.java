/*
 * Part of the backend stand-in (see StubBackend): the endpoints the app calls, each with its logic
 * over the stand-in's state. Paths follow the rule at the top of
 * com.talsazo.hrd.data.remote.Services; the names here are those paths less "/api/" and the ids.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Routes {

    private Routes() {
    }

    static void install(StubBackend b) {
        AccountRoutes.install(b);
        CatalogueRoutes.install(b);
        LoginRoutes.install(b);
        CourseRoutes.install(b);
        MaterialRoutes.install(b);
        PlaylistRoutes.install(b);
        ExamRoutes.install(b);
        IdentityRoutes.install(b);
        LibraryRoutes.install(b);
        UgcRoutes.install(b);
        PathRoutes.install(b);
        RequestRoutes.install(b);
        PlayerRoutes.install(b);
        ConflictRoutes.install(b);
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
                return b.error(400, "required_username_or_email");
            }
            JsonObject user = b.findUser(username);
            if (user == null || !user.get("password").getAsString().equals(password)
                    || user.has("is_active") && !user.get("is_active").getAsBoolean()) {
                return b.error(400, "invalid_username_or_password");
            }
            if (user.has("is_locked") && user.get("is_locked").getAsBoolean()) {
                return b.error(400, "account_locked");
            }
            // A password that must be changed first: no session, a one-time token for reset-password.
            if (user.has("is_force_reset_password") && user.get("is_force_reset_password").getAsBoolean()) {
                user.addProperty("force_token", java.util.UUID.randomUUID().toString().replace("-", ""));
                return b.ok(profile(user));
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
        // Unread notifications of the caller that the list has not shown yet.
        b.route("notification-count", r -> {
            if (r.user == null) return unauthorized(b);
            int count = 0;
            for (JsonElement each : b.array("notifications")) {
                JsonObject n = each.getAsJsonObject();
                if (n.get("account").getAsInt() == r.user.get("id").getAsInt()
                        && !n.get("is_read").getAsBoolean() && !(n.has("is_seen") && n.get("is_seen").getAsBoolean())) {
                    count++;
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("count", count);
            return b.ok(body);
        });
        // Home sections in seed order, each filled from its source collection; enrolled items carry
        // the caller's progress, news its read state.
        b.route("home", r -> {
            if (r.user == null) return unauthorized(b);
            JsonArray sections = new JsonArray();
            for (JsonElement each : b.array("home")) {
                JsonObject section = each.getAsJsonObject().deepCopy();
                JsonArray results = new JsonArray();
                // Continue learning: the caller's enrolments in progress, as the library dashboard lists them.
                if (section.get("content_type").getAsString().equals("continue_learning")) {
                    section.add("results", LibraryRoutes.continueLearning(b, r.user, r).getAsJsonArray("results"));
                    sections.add(section);
                    continue;
                }
                for (JsonElement item : b.array(section.remove("source").getAsString())) {
                    JsonObject copy = counted(b, item.getAsJsonObject());
                    if (copy.has("is_display") && !copy.get("is_display").getAsBoolean()) continue;
                    JsonObject progress = progress(b, r.user, section.get("content_type").getAsString(), copy.get("id").getAsInt());
                    if (progress != null) copy.add("progress", progress);
                    if (copy.has("read_by")) copy.addProperty("is_read", readBy(copy, r.user));
                    copy.remove("read_by");
                    results.add(copy);
                }
                section.add("results", results);
                sections.add(section);
            }
            return b.ok(sections);
        });
        b.route("news-update-pin", r -> {
            if (r.user == null) return unauthorized(b);
            JsonArray pinned = new JsonArray();
            for (JsonElement each : b.array("news")) {
                JsonObject news = each.getAsJsonObject().deepCopy();
                if (!news.remove("is_pin").getAsBoolean()) continue;
                news.addProperty("is_read", readBy(news, r.user));
                news.remove("read_by");
                pinned.add(news);
            }
            return b.ok(b.page(pinned, r, 10));
        });
        b.route("home-informative", r -> {
            if (r.user == null) return unauthorized(b);
            JsonArray shown = new JsonArray();
            for (JsonElement each : b.array("informatives")) {
                if (each.getAsJsonObject().get("is_display").getAsBoolean()) shown.add(each);
            }
            return b.ok(shown);
        });
        // Explore: one row per content type and per category with its item counts, and the calendar.
        b.route("new-explore", r -> {
            if (r.user == null) return unauthorized(b);
            String recent = LocalDateTime.now().minusDays(30).toString();
            String today = LocalDate.now().toString();
            JsonArray types = new JsonArray();
            int sort = 0;
            for (JsonElement each : b.array("content_types")) {
                JsonObject type = each.getAsJsonObject();
                String source = EXPLORE_SOURCES.get(type.get("code").getAsString());
                if (source == null) continue;
                int count = 0, fresh = 0;
                for (JsonElement item : b.array(source)) {
                    // The Talsazo X tile counts its own courses; the course tile the others.
                    if (source.equals("courses") && coniclex(item.getAsJsonObject()) != type.get("code").getAsString().startsWith("coniclex")) continue;
                    count++;
                    if (item.getAsJsonObject().has("datetime_create")
                            && item.getAsJsonObject().get("datetime_create").getAsString().compareTo(recent) >= 0) fresh++;
                }
                // Explore names a content type by the app label of its code ("course.course" -> "course").
                String code = type.get("code").getAsString();
                types.add(exploreContent(type, code.substring(0, code.indexOf('.')), count, fresh, ++sort));
            }
            JsonArray categories = new JsonArray();
            sort = 0;
            for (JsonElement each : b.array("categories")) {
                JsonObject category = each.getAsJsonObject();
                int count = 0;
                for (String source : SOURCES.values()) {
                    for (JsonElement item : b.array(source)) {
                        if (item.getAsJsonObject().getAsJsonObject("category").get("id").equals(category.get("id"))) count++;
                    }
                }
                categories.add(exploreContent(category, "", count, 0, ++sort));
            }
            int upcoming = 0;
            for (JsonElement each : b.array("classes")) {
                if (each.getAsJsonObject().get("datetime_start").getAsString().compareTo(today) >= 0) upcoming++;
            }
            JsonArray explore = new JsonArray();
            explore.add(explore("content", types, today, types.size()));
            explore.add(explore("category", categories, today, categories.size()));
            explore.add(explore("calendar", new JsonArray(), today, upcoming));
            return b.ok(explore);
        });
        // Content requests waiting for the caller's answer.
        b.route("content-request-status", r -> {
            if (r.user == null) return unauthorized(b);
            int count = 0;
            for (JsonElement each : b.array("content_requests")) {
                JsonObject request = each.getAsJsonObject();
                if (request.get("assignee").getAsInt() == r.user.get("id").getAsInt()
                        && request.get("status").getAsString().equals("inquiry")) count++;
            }
            JsonObject body = new JsonObject();
            body.addProperty("count_inquiry", count);
            return b.ok(body);
        });
        // My library's tabs: each content type with the number of the caller's enrolments in it.
        b.route("transaction-content-type-list", r -> {
            if (r.user == null) return unauthorized(b);
            JsonArray types = new JsonArray();
            for (JsonElement each : b.array("content_types")) {
                JsonObject type = each.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonElement t : b.mine("transactions", r.user)) {
                    if (CatalogueRoutes.filedCode(b, t.getAsJsonObject()).equals(type.get("code").getAsString())) count++;
                }
                // The learning history tab counts the caller's finished items.
                if (type.get("code").getAsString().equals(LibraryRoutes.HISTORY)) count = LibraryRoutes.history(b, r.user).size();
                else if (!SOURCES.containsKey(type.get("code").getAsString())) continue;
                type.addProperty("count", count);
                types.add(type);
            }
            return b.ok(types);
        });
        // Terms, privacy notice and data consent: the documents, and the caller's answers to them.
        // Public: the register form shows them before anyone is signed in.
        b.route("terms-detail", r -> b.ok(b.state.get("terms")));
        b.route("privacy-notice-detail", r -> b.ok(b.state.get("privacy_notice")));
        b.route("data-consent-detail", r -> {
            if (r.user == null) return unauthorized(b);
            if (r.user.has("is_accepted_data_consent") && r.user.get("is_accepted_data_consent").getAsBoolean()) {
                return b.error(404, "No consent is pending.");
            }
            return b.ok(b.state.get("data_consent"));
        });
        b.route("check-terms-accept", r -> accept(b, r, "is_accepted_terms"));
        b.route("check-privacy-notice-accept", r -> accept(b, r, "is_accepted_privacy"));
        b.route("check-data-consent-accept", r -> {
            if (r.user != null && r.field("is_submit") != null && r.body != null && r.body.isJsonObject()
                    && r.body.getAsJsonObject().has("selected_subscribe_list")) {
                r.user.add("selected_subscribe_list", r.body.getAsJsonObject().get("selected_subscribe_list"));
            }
            return accept(b, r, "is_accepted_data_consent");
        });
        b.route("identification-login-management-progress", r -> {
            if (r.user == null) return unauthorized(b);
            JsonArray mine = b.mine("identifications", r.user);
            if (mine.size() == 0) return b.error(404, "Not found.");
            JsonObject checkpoint = mine.get(0).getAsJsonObject().deepCopy();
            checkpoint.remove("account");
            return b.ok(checkpoint);
        });
        b.route("update-profile-language", r -> {
            if (r.user == null) return unauthorized(b);
            String language = r.field("language");
            JsonObject locales = b.state.getAsJsonObject("config").getAsJsonObject("config_dict")
                    .getAsJsonObject("config-locale");
            if (language == null || !locales.getAsJsonArray("value").contains(new JsonPrimitive(language))) {
                return b.error(400, "Unknown language.");
            }
            r.user.addProperty("language", language);
            return b.ok(profile(r.user));
        });
        // The caller's notifications, newest first, 10 a page.
        b.route("notification-list", r -> {
            if (r.user == null) return unauthorized(b);
            List<JsonElement> sorted = new ArrayList<>();
            b.mine("notifications", r.user).forEach(sorted::add);
            sorted.sort((x, y) -> y.getAsJsonObject().get("datetime_create").getAsString()
                    .compareTo(x.getAsJsonObject().get("datetime_create").getAsString()));
            JsonArray items = new JsonArray();
            int unread = 0;
            for (JsonElement each : sorted) {
                JsonObject n = each.getAsJsonObject().deepCopy();
                if (!n.get("is_read").getAsBoolean()) unread++;
                n.remove("account");
                n.remove("is_seen");
                items.add(n);
            }
            JsonObject body = b.page(items, r, 10);
            body.addProperty("count_unread", unread);
            return b.ok(body);
        });
        // Opening the list: every notification of the caller counts as seen (the badge clears).
        b.route("notification-read", r -> {
            if (r.user == null) return unauthorized(b);
            for (JsonElement each : b.mine("notifications", r.user)) each.getAsJsonObject().addProperty("is_seen", true);
            return b.ok(new JsonObject());
        });
        // Marks the caller's listed notifications read.
        b.route("notification-read-list", r -> {
            if (r.user == null) return unauthorized(b);
            if (r.body == null || !r.body.isJsonObject() || !r.body.getAsJsonObject().has("id_list")) {
                return b.error(400, "id_list is required.");
            }
            JsonArray ids = r.body.getAsJsonObject().getAsJsonArray("id_list");
            for (JsonElement each : b.mine("notifications", r.user)) {
                JsonObject n = each.getAsJsonObject();
                for (JsonElement id : ids) {
                    if (id.getAsString().equals(n.get("id").getAsString())) n.addProperty("is_read", true);
                }
            }
            return b.ok(new JsonObject());
        });
    }

    /** Which state collection holds the items of a content type code. */
    static final Map<String, String> SOURCES = Map.of("course.course", "courses", "event.event", "classes",
            "learning_content.learningcontent", "learning_materials");

    /** The collection Explore counts for each content type it offers: those of SOURCES, and the types only Explore lists. */
    static final Map<String, String> EXPLORE_SOURCES = Map.of("course.course", "courses", "event.event", "classes",
            "learning_content.learningcontent", "learning_materials", "learning_path.learningpath", "learning_paths",
            "live.live", "lives", "survey.survey", "surveys", "public_learning.publiclearning", "public_learnings",
            "playlist.playlist", "playlists", "coniclex.coniclex", "courses");

    /** Whether an item is a Talsazo X one (a course or material of the partner school's catalogue). */
    static boolean coniclex(JsonObject item) {
        return item.has("is_coniclex") && item.get("is_coniclex").getAsBoolean();
    }

    /** A copy of an item with how many learners have enrolled in it (count_transaction), and a course its reviews' score when it has reviews on. */
    static JsonObject counted(StubBackend b, JsonObject item) {
        JsonObject copy = item.deepCopy();
        if (!copy.has("content_type") || !copy.get("content_type").isJsonObject()) return copy;
        String code = copy.getAsJsonObject("content_type").get("code").getAsString();
        int count = 0;
        for (JsonElement each : b.array("transactions")) {
            JsonObject t = each.getAsJsonObject();
            if (t.get("content_type").getAsString().equals(code) && t.get("content_id").getAsString().equals(copy.get("id").getAsString())) count++;
        }
        copy.addProperty("count_transaction", count);
        // A course with reviews on carries their score summary, as its cards read it.
        if (code.equals("course.course") && copy.has("is_review") && copy.get("is_review").getAsBoolean()) copy.add("review", CourseRoutes.reviewScore(b, copy));
        // A class programme counts its classes, and those still to come.
        if (code.equals("event_program.eventprogram")) {
            int upcoming = CourseRoutes.programClasses(b, item, true).size();
            copy.addProperty("count_upcoming", upcoming);
            copy.addProperty("count_content", upcoming + CourseRoutes.programClasses(b, item, false).size());
        }
        return copy;
    }

    /** Records the caller's answer (is_submit) to a terms/privacy/consent document; gives the profile. */
    static StubBackend.Reply accept(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return unauthorized(b);
        String submit = r.field("is_submit");
        if (submit == null) return b.error(400, "is_submit is required.");
        r.user.addProperty(key, Boolean.parseBoolean(submit));
        return b.ok(profile(r.user));
    }

    /** The caller's progress in an item, from their enrolment in it, or null if not enrolled. */
    static JsonObject progress(StubBackend b, JsonObject user, String contentType, int id) {
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            if (t.get("content_type").getAsString().equals(contentType) && t.get("content_id").getAsInt() == id) {
                JsonObject progress = new JsonObject();
                progress.add("id", t.get("id"));
                progress.add("status", t.get("status"));
                progress.add("status_label", t.get("status_label"));
                progress.add("percent", t.get("percent"));
                // Materials done, in proportion to the percent, of those the item holds.
                JsonObject item = LibraryRoutes.item(b, t);
                int materials = item != null && item.has("count_material") ? item.get("count_material").getAsInt() : 0;
                progress.addProperty("count_material", materials);
                progress.addProperty("count_material_complete", (int) Math.round(t.get("percent").getAsDouble() * materials / 100));
                // An activity counts its checklists, and those passed (30).
                if (contentType.equals("activity.activity")) {
                    JsonArray checklists = CourseRoutes.checklists(b, id);
                    int passed = 0;
                    for (JsonElement submission : b.mine("checklist_submissions", user)) {
                        JsonObject handedIn = submission.getAsJsonObject();
                        for (JsonElement c : checklists) {
                            if (handedIn.get("checklist").equals(c.getAsJsonObject().get("id")) && handedIn.has("status") && handedIn.get("status").getAsInt() == 30) passed++;
                        }
                    }
                    progress.addProperty("count_checklist", checklists.size());
                    progress.addProperty("count_checklist_complete", passed);
                }
                progress.addProperty("is_expired", false);
                progress.addProperty("has_action_log", LibraryRoutes.logs(b, t).size() > 0);
                return progress;
            }
        }
        return null;
    }

    static boolean readBy(JsonObject item, JsonObject user) {
        return item.getAsJsonArray("read_by").contains(user.get("id"));
    }

    static JsonObject exploreContent(JsonObject from, String code, int count, int fresh, int sort) {
        JsonObject content = new JsonObject();
        content.add("id", from.get("id"));
        content.add("name", from.get("name"));
        content.add("title", from.get("name"));
        content.addProperty("filter", "");
        content.addProperty("code", code);
        content.addProperty("count", count);
        content.addProperty("count_new", fresh);
        content.addProperty("image", from.has("image") ? from.get("image").getAsString() : "");
        content.add("child_list", new JsonArray());
        content.addProperty("sort", sort);
        return content;
    }

    static JsonObject explore(String app, JsonArray result, String date, int count) {
        JsonObject explore = new JsonObject();
        explore.addProperty("app", app);
        explore.add("content_list", result.deepCopy());
        explore.add("result", result);
        explore.addProperty("date", date);
        explore.addProperty("count", count);
        return explore;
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
            int leftNumber = i < left.length ? Integer.parseInt(left[i].replaceAll("\\D", "0")) : 0;
            int rightNumber = i < right.length ? Integer.parseInt(right[i].replaceAll("\\D", "0")) : 0;
            if (leftNumber != rightNumber) return Integer.compare(leftNumber, rightNumber);
        }
        return 0;
    }
}
