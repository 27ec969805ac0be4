/*
 * Part of the backend stand-in (see StubBackend): a learning path's own surveys and certificate, and the
 * learner's path view type. The paths themselves (list, detail, sections, enroll) are in MaterialRoutes.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PathRoutes {

    private PathRoutes() {
    }

    static void install(StubBackend b) {
        // Plain paths (type 0, learning-path-*) and scheduled ones (type 1, learning-path-schedule-*).
        for (String prefix : new String[] {"learning-path", "learning-path-schedule"}) {
            int type = prefix.equals("learning-path") ? 0 : 1;
            // The path's survey slots, each with its survey as the caller sees it.
            b.route(prefix + "-survey-list", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject path = MaterialRoutes.learningPathOf(b, type, r.id(0));
                if (path == null) return b.error(404, "Not found.");
                JsonArray slots = new JsonArray();
                for (JsonElement each : surveySlots(path)) slots.add(surveySlot(b, r.user, path, each.getAsJsonObject()));
                JsonObject body = new JsonObject();
                body.add("id", path.get("id"));
                body.add("name", path.get("name"));
                body.add("survey_list", slots);
                body.add("survey_history_list", new JsonArray());
                body.addProperty("count_survey", slots.size());
                return b.ok(body);
            });
            // survey-detail/{surveyId}/{slotId}/{learningPathId}/; the others take {learningPathId}/{slotId}/{surveyId}/.
            b.route(prefix + "-survey-detail", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject survey = survey(b, type, r.id(2), r.id(1), r.id(0));
                return survey == null ? b.error(404, "Not found.") : b.ok(PlaylistRoutes.survey(b, survey, r.user));
            });
            b.route(prefix + "-survey-section-list", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject survey = survey(b, type, r.id(0), r.id(1), r.id(2));
                return survey == null ? b.error(404, "Not found.") : b.ok(survey.get("section_list"));
            });
            // Only an enrolled learner answers; the answers are kept as the survey's own (PlaylistRoutes).
            b.route(prefix + "-survey-submit", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject survey = survey(b, type, r.id(0), r.id(1), r.id(2));
                if (survey == null) return b.error(404, "Not found.");
                if (MaterialRoutes.enrolment(b, r.user, "learning_path.learningpath", Integer.parseInt(r.id(0))) == null) return b.error(400, "Not enrolled.");
                return PlaylistRoutes.submitSurvey(b, r, survey.get("id").getAsString());
            });
            b.route(prefix + "-survey-status", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject survey = survey(b, type, r.id(0), r.id(1), r.id(2));
                if (survey == null) return b.error(404, "Not found.");
                return PlaylistRoutes.answers(b, r.user, survey.get("id").getAsString()) == null ? b.error(404, "Not submitted.") : b.ok(new JsonObject());
            });
            // The certificate a path gives; approved (downloadable) once the learner completed the path.
            b.route(prefix + "-ecertification", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject path = MaterialRoutes.learningPathOf(b, type, r.id(0));
                if (path == null || !path.get("is_certificate").getAsBoolean()) return b.error(404, "Not found.");
                JsonObject t = MaterialRoutes.enrolment(b, r.user, "learning_path.learningpath", path.get("id").getAsInt());
                JsonObject cert = new JsonObject();
                cert.add("id", path.get("id"));
                cert.addProperty("name", path.get("name").getAsString() + " certificate");
                cert.addProperty("desc", "Awarded on completing " + path.get("name").getAsString() + ".");
                cert.addProperty("image", "");
                cert.addProperty("is_approve", t != null && t.get("percent").getAsDouble() >= 100);
                cert.addProperty("is_active", true);
                JsonObject period = new JsonObject();
                period.addProperty("id", path.get("id").getAsInt());
                period.add("datetime_start", path.get("datetime_start"));
                period.addProperty("is_active", true);
                cert.add("content_period_download", period);
                cert.addProperty("url_thumbnail", "/media/certificate/learning-path-" + path.get("id").getAsString() + ".svg");
                cert.addProperty("url_image", cert.get("url_thumbnail").getAsString());
                return b.ok(cert);
            });
            // The certificate's picture by its file name: the stand-in draws the name as SVG text.
            b.route(prefix + "-ecertificate-image", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject path = MaterialRoutes.learningPathOf(b, type, r.id(0));
                if (path == null || !("learning-path-" + r.id(0) + ".svg").equals(r.query.get("imageName"))) return b.error(404, "Not found.");
                return new StubBackend.Reply(200, "<svg xmlns=\"http://www.w3.org/2000/svg\"><text>" + path.get("name").getAsString() + "</text></svg>");
            });
        }
        // The learner's own choice of path layout (0 cards, 1 grid), kept on the account; the profile gives it back.
        b.route("update-learning-path-view-type", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (!r.user.get("id").getAsString().equals(r.id(0))) return b.error(403, "Not your account.");
            String view = r.field("learning_path_view_type");
            if (view == null || !(view.equals("0") || view.equals("1"))) return b.error(400, "learning_path_view_type must be 0 or 1.");
            r.user.addProperty("learning_path_view", Integer.parseInt(view));
            return b.ok(new JsonObject());
        });
    }

    static JsonArray surveySlots(JsonObject path) {
        return path.has("survey_slots") ? path.getAsJsonArray("survey_slots") : new JsonArray();
    }

    /** The survey of a path's survey slot, or null when the path, slot or survey does not match. */
    static JsonObject survey(StubBackend b, int type, String pathId, String slotId, String surveyId) {
        JsonObject path = MaterialRoutes.learningPathOf(b, type, pathId);
        if (path == null) return null;
        for (JsonElement each : surveySlots(path)) {
            JsonObject slot = each.getAsJsonObject();
            if (slot.get("id").getAsString().equals(slotId) && slot.get("survey").getAsString().equals(surveyId)) return b.byId("surveys", surveyId);
        }
        return null;
    }

    /** The app's SurveySlot of a path's (or a course's) slot: the slot, its survey, and status 30 once the caller answered it. */
    static JsonObject surveySlot(StubBackend b, JsonObject user, JsonObject path, JsonObject slot) {
        JsonObject survey = b.byId("surveys", slot.get("survey").getAsString());
        JsonObject out = new JsonObject();
        out.add("id", slot.get("id"));
        JsonObject type = new JsonObject();
        type.add("id", path.getAsJsonObject("content_type").get("id"));
        type.add("name", path.getAsJsonObject("content_type").get("name"));
        type.add("code", path.getAsJsonObject("content_type").get("code"));
        out.add("section_content_type", type);
        out.add("section_content_id", path.get("id"));
        out.add("name", slot.get("name"));
        out.add("is_required", slot.get("is_required"));
        out.addProperty("is_display", true);
        out.add("content", PlaylistRoutes.survey(b, survey, user));
        if (PlaylistRoutes.answers(b, user, survey.get("id").getAsString()) != null) {
            JsonObject progress = new JsonObject();
            progress.addProperty("status", 30);
            progress.addProperty("status_label", "completed");
            progress.addProperty("percent", 100.0);
            out.add("progress", progress);
        }
        JsonObject period = new JsonObject();
        period.add("id", slot.get("id"));
        period.addProperty("is_active", true);
        out.add("content_period_doing", period);
        return out;
    }
}
