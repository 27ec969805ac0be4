/*
 * Part of the backend stand-in (see StubBackend): identity verification: the login identification
 * (consent, ID-card and selfie photos) and the checkpoints of a course.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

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
    }

    /** The caller's identification at login (method 2 = by photo), or null. */
    static JsonObject loginIdentification(StubBackend b, JsonObject user) {
        for (JsonElement each : b.mine("identifications", user)) {
            if (each.getAsJsonObject().get("method").getAsInt() == 2) return each.getAsJsonObject();
        }
        return null;
    }
}
