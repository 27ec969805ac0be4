/*
 * Part of the backend stand-in (see StubBackend): the request form's learner picker and its file
 * question. The form itself, its summary and the request lists are in MaterialRoutes.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RequestRoutes {

    private RequestRoutes() {
    }

    /** Learner fee (a Learner's field) -> the summary's expense key. */
    static final String[][] FEES = {{"room_expense", "question_key_expense_accommodation"},
            {"pocket_expense", "question_key_expense_allowance"}, {"clothes_expense", "question_key_expense_apparel"}};

    static void install(StubBackend b) {
        // Who may be put on a form: the active users whose name, code or e-mail holds the search, with the form's fees.
        b.route("request-form-learner", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject form = b.byId("request_forms", r.id(0));
            if (form == null) return b.error(404, "Not found.");
            String search = r.field("search") == null ? "" : r.field("search").trim().toLowerCase(Locale.ROOT);
            JsonArray learners = new JsonArray();
            for (JsonElement each : b.array("users")) {
                JsonObject user = each.getAsJsonObject();
                if (user.has("is_active") && !user.get("is_active").getAsBoolean()) continue;
                if (user.has("is_locked") && user.get("is_locked").getAsBoolean()) continue;
                JsonObject learner = new JsonObject();
                for (String key : new String[] {"id", "code", "first_name", "last_name", "email", "image"}) learner.add(key, user.get(key));
                String words = (str(user, "first_name") + " " + str(user, "last_name") + " " + str(user, "code") + " " + str(user, "email")).toLowerCase(Locale.ROOT);
                if (!words.contains(search)) continue;
                JsonObject fees = form.has("learner_expense") ? form.getAsJsonObject("learner_expense") : new JsonObject();
                for (String[] fee : FEES) {
                    learner.addProperty(fee[0], fees.has(fee[0]) ? fees.get(fee[0]).getAsInt() : 0);
                    learner.addProperty("is_edit_" + fee[0], true);
                }
                learner.addProperty("currency", "THB");
                learners.add(learner);
            }
            return b.ok(b.page(learners, r, 10));
        });
        // A file for a form's file question; an empty file is refused.
        b.route("request-form-upload", r -> upload(b, r, "request_form_uploads"));
        // A request's own form with its answers: its requester edits it while it waits, its assignee reads it.
        b.route("content-request-request-form-section-information", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = MaterialRoutes.requestOf(b, r.user, r.id(0)), form = b.byId("request_forms", r.id(1));
            if (request == null || form == null || !request.has("answers")) return b.error(404, "Not found.");
            JsonArray sections = form.getAsJsonArray("sections");
            for (int i = 0; i < sections.size(); i++) {
                if (!sections.get(i).getAsJsonObject().get("id").getAsString().equals(r.id(2))) continue;
                JsonObject out = sections.get(i).getAsJsonObject().deepCopy();
                for (JsonElement q : out.getAsJsonArray("question_list")) q.getAsJsonObject().add("answer", request.getAsJsonObject("answers").get(q.getAsJsonObject().get("id").getAsString()));
                out.addProperty("count_section", i + 1);
                out.addProperty("count_max_section", sections.size());
                if (i + 1 < sections.size()) out.add("next", MaterialRoutes.sectionRef(sections.get(i + 1)));
                out.addProperty("is_editor", editor(request, r.user));
                out.add("request_form", MaterialRoutes.sectionRef(form));
                return b.ok(out);
            }
            return b.error(404, "Not found.");
        });
        // The requester's changed answers are kept; a reader passing through the form changes nothing.
        b.route("content-request-request-form-section-submit", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = MaterialRoutes.requestOf(b, r.user, r.id(0));
            if (request == null || !request.has("answers")) return b.error(404, "Not found.");
            if (editor(request, r.user) && r.body != null && r.body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> answer : r.body.getAsJsonObject().entrySet()) request.getAsJsonObject("answers").add(answer.getKey(), answer.getValue());
            }
            return b.ok(new JsonObject());
        });
        b.route("content-request-request-form-summary", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = MaterialRoutes.requestOf(b, r.user, r.id(0)), form = b.byId("request_forms", r.id(1));
            if (request == null || form == null || !request.has("answers")) return b.error(404, "Not found.");
            return b.ok(MaterialRoutes.summary(form, request.getAsJsonObject("answers")));
        });
        b.route("request-form-upload-delete", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = b.byId("request_form_uploads", r.id(0));
            if (upload == null || !upload.get("account").equals(r.user.get("id"))) return b.error(404, "Not found.");
            b.array("request_form_uploads").remove(upload);
            return b.ok(new JsonObject());
        });
    }

    /** A file for a form's file question, kept (name, size, content) in [key] for the caller; an empty file is refused. */
    static StubBackend.Reply upload(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(r.raw);
        if (!file.find()) return b.error(400, "A file is required.");
        if (file.group(2).isEmpty()) return b.error(400, "The file is empty.");
        JsonObject upload = new JsonObject();
        upload.addProperty("id", MaterialRoutes.nextId(b.array(key)));
        upload.add("account", r.user.get("id"));
        upload.addProperty("file", file.group(1));
        upload.addProperty("size", file.group(2).length());
        upload.addProperty("content", file.group(2));
        b.array(key).add(upload);
        JsonObject out = new JsonObject();
        out.add("id", upload.get("id"));
        out.add("file", upload.get("file"));
        return b.ok(out);
    }

    /** The caller's own materials sent for approval (KMS) with their request's status; content_type filters by type ids. */
    static StubBackend.Reply kms(StubBackend b, StubBackend.Request r) {
        if (r.user == null) return Routes.unauthorized(b);
        String types = r.field("content_type") == null ? null : "," + r.field("content_type").replace(" ", "") + ",";
        JsonArray items = new JsonArray();
        for (JsonElement each : b.array("ugc_materials")) {
            JsonObject m = each.getAsJsonObject();
            if (!m.get("account").equals(r.user.get("id")) || !m.has("content_request") || !m.get("content_request").isJsonObject()) continue;
            if (types != null && !types.contains("," + m.getAsJsonObject("content_type").get("id").getAsString() + ",")) continue;
            JsonObject request = m.getAsJsonObject("content_request"), out = new JsonObject(), content = new JsonObject();
            for (String key : new String[] {"id", "code", "status", "status_label", "datetime_create"}) out.add(key, request.get(key));
            // Its one approval step, from the request until the approver's time is up.
            JsonObject step = new JsonObject();
            for (String key : new String[] {"id", "status", "status_label"}) step.add(key, request.get(key));
            step.add("datetime_start", request.get("datetime_create"));
            step.add("datetime_end", request.get("datetime_end"));
            out.add("progress_step", step);
            for (String key : new String[] {"id", "name", "name_content", "image", "content_type"}) content.add(key, m.get(key));
            out.add("content", content);
            out.add("content_type", m.get("content_type"));
            out.add("account", Routes.profile(r.user));
            out.addProperty("is_learner", false);
            items.add(out);
        }
        return b.ok(b.page(items, r, 10));
    }

    /** Adds the picked learners' fees to the summary's expense rows (one row per fee, summed). */
    static void learnerFees(JsonArray expenses, JsonElement learners) {
        if (learners == null || !learners.isJsonArray()) return;
        for (String[] fee : FEES) {
            double total = 0;
            for (JsonElement learner : learners.getAsJsonArray()) {
                JsonElement value = learner.getAsJsonObject().get(fee[0]);
                if (value != null && !value.isJsonNull()) total += value.getAsDouble();
            }
            JsonObject row = new JsonObject();
            row.addProperty("key", fee[1]);
            row.addProperty("value", total);
            expenses.add(row);
        }
    }

    static boolean editor(JsonObject request, JsonObject user) {
        return request.get("account").equals(user.get("id")) && request.get("status").getAsString().equals("waiting");
    }

    static String str(JsonObject record, String key) {
        return record.has(key) && !record.get(key).isJsonNull() ? record.get(key).getAsString() : "";
    }
}
