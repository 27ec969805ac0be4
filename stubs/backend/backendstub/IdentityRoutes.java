/*
 * Part of the backend stand-in (see StubBackend): identity verification: the login identification
 * (consent, ID-card and selfie photos) and the checkpoints of a course (one-time code by email/SMS).
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

final class IdentityRoutes {

    private IdentityRoutes() {
    }

    /** The photos a login identification can ask for: request field, status field, completed flag. */
    private static final String[][] PHOTOS = {
            {"selfie_image", "selfie", "is_selfie"},
            {"id_card_image", "id_card", "is_id_card"},
            {"selfie_with_id_card_image", "selfie_with_id_card", "is_selfie_with_id_card"}};

    static void install(StubBackend b) {
        // What the identification at login is for (shown before the user consents).
        b.route("identification-login-management", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            return b.ok(b.state.get("identification_management"));
        });
        // The user's answer to the consent: recorded on their identification.
        b.route("identification-login-management-accept", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject mine = loginIdentification(b, r.user);
            String accepted = r.field("is_accepted_consent");
            if (mine == null) return b.error(404, "Not found.");
            if (accepted == null) return b.error(400, "is_accepted_consent is required.");
            mine.addProperty("is_submit_consent", true);
            mine.addProperty("is_accepted_consent", Boolean.parseBoolean(accepted));
            return b.ok(b.state.get("identification_management"));
        });
        // A photo for one step of the user's identification (base64 image). The face/ID match is a
        // server-side model not rebuilt here: a readable image completes its step.
        b.route("patch-identification-login-management-progress", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject mine = loginIdentification(b, r.user);
            if (mine == null || !mine.get("id").getAsString().equals(r.id(0))) return b.error(404, "Not found.");
            if (!mine.get("is_accepted_consent").getAsBoolean()) return b.error(400, "consent_not_accepted");
            int sent = 0;
            for (String[] photo : PHOTOS) {
                String image = r.field(photo[0]);
                if (image == null) continue;
                byte[] bytes;
                try {
                    bytes = Base64.getMimeDecoder().decode(image);
                } catch (IllegalArgumentException notBase64) {
                    return b.error(400, "invalid_photo");
                }
                if (bytes.length == 0 || !mine.get(photo[2]).getAsBoolean()) return b.error(400, "invalid_photo");
                JsonObject stored = new JsonObject();
                stored.add("identification", mine.get("id"));
                stored.addProperty("type", photo[1]);
                stored.addProperty("size", bytes.length);
                b.array("identification_photos").add(stored);
                mine.addProperty(photo[1] + "_status", 30);
                mine.addProperty(photo[2] + "_completed", true);
                sent++;
            }
            if (sent == 0) return b.error(400, "invalid_photo");
            boolean done = true;
            for (String[] photo : PHOTOS) {
                if (mine.get(photo[2]).getAsBoolean() && !mine.get(photo[2] + "_completed").getAsBoolean()) done = false;
            }
            if (done) {
                mine.addProperty("status", 30);
                mine.addProperty("is_complete_take_photo", true);
            }
            JsonObject body = mine.deepCopy();
            body.remove("account");
            return b.ok(body);
        });
        // A course's sections, each with the caller's identity check before it (if the course has one).
        b.route("course-section-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("courses", r.id(0)) == null) return b.error(404, "Not found.");
            JsonArray sections = PlayerRoutes.withProgress(b, r.user, r.id(0), CourseRoutes.sections(b, Integer.parseInt(r.id(0))));
            for (JsonElement each : sections) {
                JsonObject check = courseCheck(b, r.user, r.id(0), each.getAsJsonObject().get("id").getAsInt());
                if (check != null) each.getAsJsonObject().add("identification", status(check));
            }
            return b.ok(sections);
        });
        b.route("course-identify-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject check = b.byId("course_identifications", r.id(1));
            if (check == null || !mine(check, r.user) || !check.get("course").getAsString().equals(r.id(0))) return b.error(404, "Not found.");
            return b.ok(status(check));
        });
        // Opening a checkpoint starts it (status 21, in progress).
        b.route("check-point", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject[] found = checkpoint(b, r.user, r.id(0));
            if (found == null) return b.error(404, "Not found.");
            if (found[1].get("status").getAsInt() == 0) found[1].addProperty("status", 21);
            return b.ok(found[1]);
        });
        // Sends a one-time code to the caller's email (0) or phone (1); the code is kept in state.
        b.route("course-identification-send-otp", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject[] found = checkpoint(b, r.user, r.id(2));
            if (found == null || !found[0].get("id").getAsString().equals(r.id(1))) return b.error(404, "Not found.");
            String key = "1".equals(r.field("send_method")) ? "phone" : "email";
            if (!r.user.has(key)) return b.error(404, "no_" + key);
            JsonObject otp = new JsonObject();
            otp.add("checkpoint", found[1].get("id"));
            otp.addProperty("address", r.user.get(key).getAsString());
            otp.addProperty("otp", String.format("%06d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1_000_000)));
            b.array("checkpoint_otps").add(otp);
            found[1].addProperty("is_active_otp", true);
            found[1].addProperty("datetime_resend_otp", java.time.LocalDateTime.now().withNano(0).plusSeconds(60).toString());
            JsonObject body = new JsonObject();
            body.add("datetime_resend_otp", found[1].get("datetime_resend_otp"));
            body.addProperty("is_active_otp", true);
            return b.ok(body);
        });
        // Checks the last code sent for the checkpoint: right passes it (30); each wrong one counts,
        // and the last allowed wrong one fails it (-5) and locks the check.
        b.route("check-point-validate-otp", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject[] found = checkpoint(b, r.user, r.id(0));
            if (found == null) return b.error(404, "Not found.");
            JsonObject last = null;
            for (JsonElement each : b.array("checkpoint_otps")) {
                if (each.getAsJsonObject().get("checkpoint").equals(found[1].get("id"))) last = each.getAsJsonObject();
            }
            if (last == null) return b.error(400, "otp_not_requested");
            JsonObject point = found[1];
            if (last.get("otp").getAsString().equals(r.field("token"))) {
                point.addProperty("status", 30);
                found[0].addProperty("status", 30);
                found[0].addProperty("status_label", "Verified");
            } else {
                int attempts = point.get("attempt_count").getAsInt() + 1;
                point.addProperty("attempt_count", attempts);
                if (attempts >= point.get("attempt").getAsInt()) {
                    point.addProperty("status", -5);
                    found[0].addProperty("is_locked", true);
                }
            }
            return b.ok(status(found[0]));
        });
        // A slot's own identity check (none in the seed) and the slot after it (-1 at the end).
        b.route("course-slot-detail-identify", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray slots = new JsonArray();
            for (JsonElement section : CourseRoutes.sections(b, r.id(0) == null ? 0 : Integer.parseInt(r.id(0)))) {
                slots.addAll(section.getAsJsonObject().getAsJsonArray("slot_list"));
            }
            for (int i = 0; i < slots.size(); i++) {
                if (!slots.get(i).getAsJsonObject().get("id").getAsString().equals(r.id(1))) continue;
                JsonObject next = new JsonObject();
                next.addProperty("slot_id", i + 1 < slots.size() ? slots.get(i + 1).getAsJsonObject().get("id").getAsInt() : -1);
                next.addProperty("is_display", true);
                next.addProperty("is_end", i + 1 == slots.size());
                JsonObject body = new JsonObject();
                body.addProperty("id", slots.get(i).getAsJsonObject().get("id").getAsInt());
                body.addProperty("is_identification", false);
                body.add("next", next);
                return b.ok(body);
            }
            return b.error(404, "Not found.");
        });
    }

    static boolean mine(JsonObject check, JsonObject user) {
        return check.get("account").getAsInt() == user.get("id").getAsInt();
    }

    /** The caller's identity check before [section] of [course], or null. */
    static JsonObject courseCheck(StubBackend b, JsonObject user, String course, int section) {
        for (JsonElement each : b.mine("course_identifications", user)) {
            JsonObject check = each.getAsJsonObject();
            if (check.get("course").getAsString().equals(course) && check.get("section").getAsInt() == section) return check;
        }
        return null;
    }

    /** A check as the app's IdentifyStatus reads it. */
    static JsonObject status(JsonObject check) {
        JsonObject body = check.deepCopy();
        body.remove("account");
        body.remove("course");
        body.remove("section");
        return body;
    }

    /** The caller's check holding checkpoint [id], and that checkpoint; or null. */
    static JsonObject[] checkpoint(StubBackend b, JsonObject user, String id) {
        for (JsonElement each : b.mine("course_identifications", user)) {
            for (JsonElement point : each.getAsJsonObject().getAsJsonArray("checkpoint_list")) {
                if (point.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return new JsonObject[]{each.getAsJsonObject(), point.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The caller's identification at login (method 2 = by photo), or null. */
    static JsonObject loginIdentification(StubBackend b, JsonObject user) {
        for (JsonElement each : b.mine("identifications", user)) {
            if (each.getAsJsonObject().get("method").getAsInt() == 2) return each.getAsJsonObject();
        }
        return null;
    }
}
