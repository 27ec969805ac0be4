/*
 * Part of the backend stand-in (see StubBackend): learning material and own material, learning paths, onboarding, live sessions, public learning and requests.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Map;

final class MaterialRoutes {

    private MaterialRoutes() {
    }

    /** Path prefix of each material kind -> its content type code (external video: a video of type 2). */
    static final Map<String, String> KINDS = Map.of("article", "material.article", "video", "video.video",
            "external-video", "video.video", "audio", "audio.audio", "document", "material.pdf",
            "flash-card", "flashcard.flashcard");

    static void install(StubBackend b) {
        // Shared list filters: providers, instructors and the category tree.
        b.route("filter-provider", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.array("filter_providers")));
        b.route("filter-instructor", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.array("filter_instructors")));
        b.route("filter-subcategory", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray out = new JsonArray();
            for (JsonElement each : b.array("categories")) {
                JsonObject c = new JsonObject();
                c.add("id", each.getAsJsonObject().get("id"));
                c.add("name", each.getAsJsonObject().get("name"));
                c.add("child_list", new JsonArray());
                out.add(c);
            }
            return b.ok(out);
        });
        // Learning material list, 10 a page, newest first; filter body keys category / provider narrow it.
        b.route("learning-material-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("learning_materials")) {
                JsonObject m = each.getAsJsonObject();
                if (!m.get("is_display").getAsBoolean()) continue;
                String category = r.field("category"), provider = r.field("provider");
                if (category != null && !category.isEmpty() && !m.getAsJsonObject("category").get("id").getAsString().equals(category)) continue;
                if (provider != null && !provider.isEmpty() && !m.getAsJsonObject("provider").get("id").getAsString().equals(provider)) continue;
                items.add(material(b, r.user, m));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Other visible materials of the same category.
        b.route("content-related-material", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject of = b.byId("learning_materials", r.id(1));
            if (of == null) return b.error(404, "Not found.");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("learning_materials")) {
                JsonObject m = each.getAsJsonObject();
                if (m != of && m.get("is_display").getAsBoolean()
                        && m.getAsJsonObject("category").get("id").equals(of.getAsJsonObject("category").get("id"))) {
                    items.add(material(b, r.user, m));
                }
            }
            return b.ok(b.page(items, r, 10));
        });
        for (Map.Entry<String, String> kind : KINDS.entrySet()) installKind(b, kind.getKey(), kind.getValue());
    }

    /** The detail, enroll, points, reviews and progress stamp of one material kind. */
    static void installKind(StubBackend b, String prefix, String code) {
        b.route(prefix + "-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = find(b, code, r.id(0));
            return m == null ? b.error(404, "Not found.") : b.ok(material(b, r.user, m));
        });
        // Enrolling twice keeps the first enrolment.
        b.route(prefix + "-enroll", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = find(b, code, r.id(0));
            if (m == null) return b.error(404, "Not found.");
            JsonObject t = enrolment(b, r.user, code, m.get("id").getAsInt());
            if (t == null) {
                t = new JsonObject();
                t.addProperty("id", b.array("transactions").size() + 1);
                t.add("account", r.user.get("id"));
                t.addProperty("content_type", code);
                t.add("content_id", m.get("id"));
                t.addProperty("status", 0);
                t.addProperty("status_label", "not_start");
                t.addProperty("percent", 0.0);
                t.addProperty("duration_resume", 0);
                t.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
                b.array("transactions").add(t);
            }
            return b.ok(transaction(t));
        });
        b.route(prefix + "-gamification-point", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject body = new JsonObject();
            body.addProperty("count", 0);
            body.add("results", new JsonArray());
            body.addProperty("total_point", 0);
            body.addProperty("current_point", 0);
            return b.ok(body);
        });
        b.route(prefix + "-review", r -> r.user == null ? Routes.unauthorized(b) : b.ok(reviews(b, r, code, r.id(0))));
        // A learner reviews a material once (then edits): score 1-5, an enrolment needed.
        b.route(prefix + "-review-post", r -> review(b, r, code, false));
        b.route(prefix + "-review-edit-post", r -> review(b, r, code, true));
        // Progress stamp: the caller's position (seconds, or page for documents); reaching the
        // material's length (or its last page, or an article read: action 10) completes it.
        b.route(prefix.equals("document") || prefix.equals("flash-card") ? prefix + "-stamp" : prefix + "-slot-stamp", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = find(b, code, r.id(0));
            if (m == null) return b.error(404, "Not found.");
            JsonObject t = enrolment(b, r.user, code, m.get("id").getAsInt());
            if (t == null) return b.error(400, "Not enrolled.");
            int duration = intOf(r.field("duration")), action = intOf(r.field("action"));
            JsonObject stamp = new JsonObject();
            stamp.add("account", r.user.get("id"));
            stamp.addProperty("content_type", code);
            stamp.add("content_id", m.get("id"));
            stamp.addProperty("action", action);
            stamp.addProperty("duration", duration);
            if (r.field("current_page_list") != null) stamp.addProperty("current_page_list", r.field("current_page_list"));
            b.array("slot_stamps").add(stamp);
            int length = m.get("duration").getAsInt();
            double percent = action == 10 ? 100.0 : length > 0 ? Math.min(100.0, 100.0 * duration / length) : t.get("percent").getAsDouble();
            t.addProperty("percent", Math.max(percent, t.get("percent").getAsDouble()));
            t.addProperty("duration_resume", duration);
            boolean done = t.get("percent").getAsDouble() >= 100.0;
            t.addProperty("status", done ? 2 : 1);
            t.addProperty("status_label", done ? "completed" : "in_progress");
            return b.ok(progress(t));
        });
    }

    static int intOf(String value) {
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A material of the given content type code by id, or null. */
    static JsonObject find(StubBackend b, String code, String id) {
        JsonObject m = b.byId("learning_materials", id);
        return m != null && m.getAsJsonObject("content_type").get("code").getAsString().equals(code) ? m : null;
    }

    static JsonObject enrolment(StubBackend b, JsonObject user, String code, int id) {
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            if (t.get("content_type").getAsString().equals(code) && t.get("content_id").getAsInt() == id) return t;
        }
        return null;
    }

    static JsonObject progress(JsonObject t) {
        JsonObject p = new JsonObject();
        p.add("id", t.get("id"));
        p.add("status", t.get("status"));
        p.add("status_label", t.get("status_label"));
        p.add("percent", t.get("percent"));
        p.add("duration_resume", t.get("duration_resume"));
        p.add("datetime_create", t.get("datetime_create"));
        p.addProperty("is_expired", false);
        return p;
    }

    /** The app's Transaction: enrolled (status 0) with the caller's progress. */
    static JsonObject transaction(JsonObject t) {
        JsonObject out = new JsonObject();
        out.add("id", t.get("id"));
        out.addProperty("status", 0);
        out.addProperty("status_label", "enrolled");
        out.addProperty("code", t.get("content_type").getAsString());
        out.add("datetime_start", t.get("datetime_create"));
        out.add("progress", progress(t));
        return out;
    }

    /** A material as the app reads it, with the caller's enrolment and what the enroll button offers. */
    static JsonObject material(StubBackend b, JsonObject user, JsonObject m) {
        JsonObject out = m.deepCopy();
        String code = m.getAsJsonObject("content_type").get("code").getAsString();
        JsonObject t = enrolment(b, user, code, m.get("id").getAsInt());
        JsonObject condition = new JsonObject();
        condition.addProperty("code", t == null ? "enroll" : "start_learning");
        condition.addProperty("case", t == null ? 10 : 2);
        condition.addProperty("color", "#1E88E5");
        condition.addProperty("is_clickable", true);
        out.add("enroll_condition", condition);
        if (t != null) {
            out.add("transaction", transaction(t));
            out.add("progress", progress(t));
        }
        return out;
    }

    /** The reviews of a material, its score summary and the caller's own review. */
    static JsonObject reviews(StubBackend b, StubBackend.Request r, String code, String id) {
        JsonObject user = r.user;
        JsonArray results = new JsonArray();
        int[] counts = new int[6];
        double sum = 0;
        JsonObject own = null;
        for (JsonElement each : b.array("material_reviews")) {
            JsonObject review = each.getAsJsonObject();
            if (!review.get("content_type").getAsString().equals(code) || !review.get("content_id").getAsString().equals(id)) continue;
            JsonObject shown = new JsonObject();
            for (JsonElement u : b.array("users")) {
                if (u.getAsJsonObject().get("id").equals(review.get("account"))) shown.add("account", Routes.profile(u.getAsJsonObject()));
            }
            shown.add("message", review.get("message"));
            shown.add("score", review.get("score"));
            shown.add("datetime_update", review.get("datetime_update"));
            results.add(shown);
            counts[review.get("score").getAsInt()]++;
            sum += review.get("score").getAsInt();
            if (review.get("account").equals(user.get("id"))) own = shown;
        }
        JsonObject score = new JsonObject();
        score.addProperty("id", intOf(id));
        score.addProperty("score", results.size() == 0 ? 0.0 : sum / results.size());
        score.addProperty("count", results.size());
        for (int i = 1; i <= 5; i++) score.addProperty("count_" + i, counts[i]);
        score.addProperty("is_anonymouse", false);
        score.addProperty("is_review", true);
        JsonObject body = b.page(results, r, 50);
        body.add("review", score);
        if (own != null) body.add("user_review", own);
        return body;
    }

    static StubBackend.Reply review(StubBackend b, StubBackend.Request r, String code, boolean edit) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject m = find(b, code, r.id(0));
        if (m == null) return b.error(404, "Not found.");
        if (enrolment(b, r.user, code, m.get("id").getAsInt()) == null) return b.error(400, "Enroll before reviewing.");
        int score = intOf(r.field("score"));
        if (score < 1 || score > 5) return b.error(400, "score must be 1 to 5.");
        JsonObject existing = null;
        for (JsonElement each : b.array("material_reviews")) {
            JsonObject review = each.getAsJsonObject();
            if (review.get("content_type").getAsString().equals(code) && review.get("content_id").equals(m.get("id"))
                    && review.get("account").equals(r.user.get("id"))) existing = review;
        }
        if (edit == (existing == null)) return b.error(400, edit ? "No review to edit." : "Already reviewed.");
        if (existing == null) {
            existing = new JsonObject();
            existing.add("account", r.user.get("id"));
            existing.addProperty("content_type", code);
            existing.add("content_id", m.get("id"));
            b.array("material_reviews").add(existing);
        }
        existing.addProperty("score", score);
        existing.addProperty("message", r.field("message") == null ? "" : r.field("message"));
        existing.addProperty("datetime_update", LocalDateTime.now().withNano(0).toString());
        return b.ok(reviews(b, r, code, m.get("id").getAsString()));
    }
}
