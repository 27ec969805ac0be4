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
        b.route("request-form-upload", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            Matcher file = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(r.raw);
            if (!file.find()) return b.error(400, "A file is required.");
            if (file.group(2).isEmpty()) return b.error(400, "The file is empty.");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", MaterialRoutes.nextId(b.array("request_form_uploads")));
            upload.add("account", r.user.get("id"));
            upload.addProperty("file", file.group(1));
            upload.addProperty("size", file.group(2).length());
            b.array("request_form_uploads").add(upload);
            JsonObject out = new JsonObject();
            out.add("id", upload.get("id"));
            out.add("file", upload.get("file"));
            return b.ok(out);
        });
        b.route("request-form-upload-delete", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = b.byId("request_form_uploads", r.id(0));
            if (upload == null || !upload.get("account").equals(r.user.get("id"))) return b.error(404, "Not found.");
            b.array("request_form_uploads").remove(upload);
            return b.ok(new JsonObject());
        });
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

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
