/*
 * Part of the backend stand-in (see StubBackend): resolving a schedule conflict before enrolling.
 * The app logs the learner's choice (the clashing enrolments to cancel, the reasons, a remark), then
 * cancels those enrolments. The clash checks themselves are in MaterialRoutes.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;

final class ConflictRoutes {

    private ConflictRoutes() {
    }

    static void install(StubBackend b) {
        // The reasons a learner may give, only those on display.
        b.route("cancel-content-reason-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray shown = new JsonArray();
            for (JsonElement each : b.array("cancel_reasons")) {
                if (each.getAsJsonObject().get("is_display").getAsBoolean()) shown.add(each);
            }
            return b.ok(b.page(shown, r, 100));
        });
        // The conflict log, one endpoint per kind of content being enrolled (the classes one
        // reached from a learning path's schedule names the class last).
        b.route("classes-schedule-conflict-validation-log", r -> log(b, r, "event.event", r.id(0)));
        b.route("classes-slp-schedule-conflict-validation-log", r -> log(b, r, "event.event", r.id(2)));
        b.route("learning-path-schedule-conflict-validation-log", r -> log(b, r, "learning_path.learningpath", r.id(0)));
        b.route("live-conflict-validation-log", r -> log(b, r, "live.live", r.id(0)));
        // Cancels the listed enrolments of the caller, each with the reasons of the log that chose it.
        b.route("cancel-multiple-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray list = listOf(r, "canceled_content_list");
            if (list == null || list.size() == 0) return b.error(400, "canceled_content_list is required.");
            JsonArray found = new JsonArray();
            for (JsonElement each : list) {
                JsonObject t = transaction(b, r.user, each.getAsJsonObject());
                if (t == null) return b.error(404, "Not enrolled.");
                if (logOf(b, r.user, t) == null) return b.error(400, "No conflict log for this content.");
                found.add(t);
            }
            for (JsonElement each : found) {
                JsonObject t = each.getAsJsonObject(), chosen = logOf(b, r.user, t);
                b.array("transactions").remove(t);
                if (t.get("content_type").getAsString().equals("event.event")) CourseRoutes.freeSessions(b, r.user, t.get("content_id").getAsString());
                JsonObject cancellation = new JsonObject();
                cancellation.add("account", r.user.get("id"));
                cancellation.add("content_type", t.get("content_type"));
                cancellation.add("content_id", t.get("content_id"));
                cancellation.add("cancel_reasons", chosen.get("canceled_choice_list"));
                cancellation.add("cancel_remark", chosen.get("remark"));
                b.array("cancellations").add(cancellation);
            }
            return b.ok(new JsonObject());
        });
    }

    /** Records the learner's choice: contents they hold, at least one displayed reason. */
    static StubBackend.Reply log(StubBackend b, StubBackend.Request r, String type, String id) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonArray contents = listOf(r, "canceled_content_list"), choices = listOf(r, "canceled_choice_list");
        if (choices == null || choices.size() == 0) return b.error(400, "canceled_choice_list is required.");
        for (JsonElement each : choices) {
            JsonObject reason = b.byId("cancel_reasons", each.getAsString());
            if (reason == null || !reason.get("is_display").getAsBoolean()) return b.error(400, "Unknown reason.");
        }
        if (contents == null) return b.error(400, "canceled_content_list is required.");
        for (JsonElement each : contents) {
            if (transaction(b, r.user, each.getAsJsonObject()) == null) return b.error(404, "Not enrolled.");
        }
        JsonObject log = new JsonObject();
        log.add("account", r.user.get("id"));
        log.addProperty("content_type", type);
        log.addProperty("content_id", Integer.parseInt(id));
        log.add("canceled_content_list", contents);
        log.add("canceled_choice_list", choices);
        log.addProperty("remark", r.field("remark") == null ? "" : r.field("remark"));
        log.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
        b.array("conflict_logs").add(log);
        return b.ok(new JsonObject());
    }

    static JsonArray listOf(StubBackend.Request r, String key) {
        if (r.body == null || !r.body.isJsonObject()) return null;
        JsonElement list = r.body.getAsJsonObject().get(key);
        return list != null && list.isJsonArray() ? list.getAsJsonArray() : null;
    }

    /** The caller's enrolment an item of canceled_content_list names (transaction, content type and id). */
    static JsonObject transaction(StubBackend b, JsonObject user, JsonObject item) {
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            if (t.get("id").equals(item.get("transaction_id")) && t.get("content_type").getAsString().equals(item.get("content_type_code").getAsString())
                    && t.get("content_id").getAsInt() == item.get("content_id").getAsInt()) return t;
        }
        return null;
    }

    /** The caller's latest conflict log that chose this enrolment for cancelling. */
    static JsonObject logOf(StubBackend b, JsonObject user, JsonObject t) {
        JsonObject latest = null;
        for (JsonElement each : b.mine("conflict_logs", user)) {
            for (JsonElement item : each.getAsJsonObject().getAsJsonArray("canceled_content_list")) {
                if (item.getAsJsonObject().get("transaction_id").getAsInt() == t.get("id").getAsInt()) latest = each.getAsJsonObject();
            }
        }
        return latest;
    }
}
