/*
 * Part of the backend stand-in (see StubBackend): the material players of a course's slots (web
 * link, SCORM, video and audio): the slot's content, its progress stamps and the media files.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

final class PlayerRoutes {

    private PlayerRoutes() {
    }

    static void install(StubBackend b) {
        // A course's slots are also taken inside a learning path's or an onboarding's section (ids: the path, its
        // section, then the course's), for a learner there: the same answers, with the learner's copy of the course
        // there (CourseRoutes.pathCopy) as the enrolment that follows its lessons.
        for (String prefix : new String[]{"course-", "learning-path-section-course-", "learning-path-schedule-section-course-", "onboard-section-course-"}) {
            install(b, prefix);
        }
        // Media files: a picture (.png, .jpg) is one solid shape, coloured by its name; a .pdf is one page that
        // names it; an .mp3 or .mp4 is a silent clip of MPEG audio frames (30 s): the JVM has no video decoder
        // to show pictures anyway.
        b.route("media", r -> {
            String name = r.id(0) == null ? "" : r.id(0);
            if (name.endsWith(".pdf")) return b.pdf(MaterialRoutes.pdf(name));
            if (name.endsWith(".png") || name.endsWith(".jpg")) {
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D shape = image.createGraphics();
                shape.setColor(new java.awt.Color(name.hashCode() & 0xFFFFFF));
                shape.fillOval(40, 0, 240, 160);
                return CourseRoutes.png(image);
            }
            if (!name.endsWith(".mp3") && !name.endsWith(".mp4")) return b.error(404, "Not found.");
            // MPEG-1 layer III, 128 kbit/s, 44.1 kHz, no CRC: 417-byte frames of 1152 samples.
            StringBuilder clip = new StringBuilder();
            for (int i = 0; i < 30 * 44100 / 1152; i++) {
                clip.append((char) 0xFF).append((char) 0xFB).append((char) 0x90).append((char) 0x64);
                for (int j = 4; j < 417; j++) clip.append((char) 0);
            }
            StubBackend.Reply reply = new StubBackend.Reply(200, clip.toString());
            reply.type = "audio/mpeg";
            return reply;
        });
    }

    static void install(StubBackend b, String prefix) {
        // A slot's content for its player. Opening a web link completes it; opening a SCORM package
        // counts an attempt, refused once the slot's attempts (0 = no limit) are used up.
        b.route(prefix + "slot-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject[] found = slot(b, r);
            if (found == null) return b.error(404, "Not found.");
            JsonObject slot = found[0], content = slot.getAsJsonObject("content");
            if (found[1] == null && !(slot.has("is_preview") && slot.get("is_preview").getAsBoolean())) return b.error(403, "not_enrolled");
            String code = content.getAsJsonObject("content_type").get("code").getAsString();
            String course = r.id(at(r));
            JsonObject p = progress(b, r.user, course, slot);
            if (code.equals("scorm.scorm")) {
                int limit = slot.has("attempt") ? slot.get("attempt").getAsInt() : 0;
                if (limit > 0 && p.get("count_attempt").getAsInt() >= limit) return b.error(400, "attempt_limit_reached");
                p.addProperty("count_attempt", p.get("count_attempt").getAsInt() + 1);
                if (p.get("status").getAsInt() < 21) p.addProperty("status", 21);
            } else if (code.equals("material.weblink")) {
                p.addProperty("status", 30);
                p.addProperty("percent", 100.0);
            }
            if (code.equals("scorm.scorm") || code.equals("material.weblink")) stamp(b, r.user, course, slot, 0, 0);
            if (found[1] != null) followLessons(b, r.user, course, found[1]);
            JsonObject body = content.deepCopy();
            body.add("slot_id", slot.get("id"));
            body.add("progress", view(p));
            body.add("next", found[2]);
            return b.ok(body);
        });
        // Watching progress: the position reached (seconds); reaching the content's length completes it.
        b.route(prefix + "slot-stamp", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject[] found = slot(b, r);
            if (found == null) return b.error(404, "Not found.");
            if (found[1] == null) return b.error(400, "Not enrolled.");
            JsonObject slot = found[0];
            String course = r.id(at(r));
            int duration = MaterialRoutes.intOf(r.field("duration")), max = Math.max(duration, MaterialRoutes.intOf(r.field("duration_max")));
            stamp(b, r.user, course, slot, MaterialRoutes.intOf(r.field("action")), duration);
            JsonObject p = progress(b, r.user, course, slot);
            int length = slot.getAsJsonObject("content").has("duration") ? slot.getAsJsonObject("content").get("duration").getAsInt() : 0;
            double percent = length > 0 ? Math.min(100.0, 100.0 * max / length) : 100.0;
            p.addProperty("percent", Math.max(percent, p.get("percent").getAsDouble()));
            p.addProperty("duration_resume", duration);
            p.addProperty("status", p.get("percent").getAsDouble() >= 100.0 ? 30 : 21);
            followLessons(b, r.user, course, found[1]);
            return b.ok(view(p));
        });
    }

    /** Where the course's ids (course, slot) start among the request's: after the path's or onboarding's and its section's there. */
    static int at(StubBackend.Request r) {
        return r.name.startsWith("course-") ? 0 : 2;
    }

    /**
     * The slot named by the request's ids (course, slot), the caller's course enrolment (or null; in a path's or
     * onboarding's section, their copy of the course there) and what comes next; null too for a caller who is not
     * a learner of that path or onboarding.
     */
    static JsonObject[] slot(StubBackend b, StubBackend.Request r) {
        String course = r.id(at(r));
        if (course == null || b.byId("courses", course) == null) return null;
        JsonObject t = at(r) == 0 ? CourseRoutes.transaction(b, r.user, "course.course", Integer.parseInt(course))
                : CourseRoutes.pathCopy(b, r, r.name.startsWith("onboard") ? "onboard.onboard" : "learning_path.learningpath");
        if (t == null && at(r) == 2) return null;
        JsonArray slots = new JsonArray();
        for (JsonElement section : CourseRoutes.sections(b, Integer.parseInt(course))) {
            slots.addAll(section.getAsJsonObject().getAsJsonArray("slot_list"));
        }
        for (int i = 0; i < slots.size(); i++) {
            if (!slots.get(i).getAsJsonObject().get("id").getAsString().equals(r.id(at(r) + 1))) continue;
            JsonObject next = new JsonObject();
            next.addProperty("slot_id", i + 1 < slots.size() ? slots.get(i + 1).getAsJsonObject().get("id").getAsInt() : -1);
            next.addProperty("is_display", true);
            return new JsonObject[]{slots.get(i).getAsJsonObject(), t, next};
        }
        return null;
    }

    /** The caller's progress on a slot of a course (kept in "slot_progress"), made on first use. */
    static JsonObject progress(StubBackend b, JsonObject user, String course, JsonObject slot) {
        JsonObject found = find(b, user, course, slot.get("id").getAsInt());
        if (found != null) return found;
        JsonObject p = new JsonObject();
        p.add("account", user.get("id"));
        p.addProperty("course", Integer.parseInt(course));
        p.add("slot", slot.get("id"));
        p.addProperty("status", 0);
        p.addProperty("percent", 0.0);
        p.addProperty("count_attempt", 0);
        p.addProperty("duration_resume", 0);
        p.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
        b.array("slot_progress").add(p);
        return p;
    }

    /** The course enrolment [t] follows its lessons: its percent is the share done (status 30), all done completes it (dated then, the first time). */
    static void followLessons(StubBackend b, JsonObject user, String course, JsonObject t) {
        int total = 0, done = 0;
        for (JsonElement section : CourseRoutes.sections(b, Integer.parseInt(course))) {
            for (JsonElement each : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                JsonObject p = find(b, user, course, each.getAsJsonObject().get("id").getAsInt());
                total++;
                if (p != null && p.get("status").getAsInt() == 30) done++;
            }
        }
        follow(t, done, total);
    }

    /** An enrolment [t] that follows its [total] parts: [done] of them give its percent; all done completes it (dated then, the first time). */
    static void follow(JsonObject t, int done, int total) {
        if (done == 0) return;
        t.addProperty("status", done == total ? 2 : 1);
        t.addProperty("status_label", done == total ? "Completed" : "In progress");
        t.addProperty("percent", 100.0 * done / total);
        if (done == total && !t.has("datetime_end")) t.addProperty("datetime_end", LocalDateTime.now().withNano(0).toString());
    }

    static JsonObject find(StubBackend b, JsonObject user, String course, int slot) {
        for (JsonElement each : b.mine("slot_progress", user)) {
            JsonObject p = each.getAsJsonObject();
            if (p.get("course").getAsString().equals(course) && p.get("slot").getAsInt() == slot) return p;
        }
        return null;
    }

    /** A slot progress as the app's BaseProgress reads it. */
    static JsonObject view(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.remove("account");
        out.remove("course");
        out.remove("slot");
        out.addProperty("is_expired", false);
        return out;
    }

    static void stamp(StubBackend b, JsonObject user, String course, JsonObject slot, int action, int duration) {
        JsonObject stamp = new JsonObject();
        stamp.add("account", user.get("id"));
        stamp.addProperty("content_type", slot.getAsJsonObject("content").getAsJsonObject("content_type").get("code").getAsString());
        stamp.add("content_id", slot.getAsJsonObject("content").get("id"));
        stamp.addProperty("course", Integer.parseInt(course));
        stamp.add("slot", slot.get("id"));
        stamp.addProperty("action", action);
        stamp.addProperty("duration", duration);
        b.array("slot_stamps").add(stamp);
    }

    /** Sections of [course] with the caller's progress on each slot and on the slots it depends on. */
    static JsonArray withProgress(StubBackend b, JsonObject user, String course, JsonArray sections) {
        for (JsonElement section : sections) {
            for (JsonElement each : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                JsonObject slot = each.getAsJsonObject();
                JsonObject p = find(b, user, course, slot.get("id").getAsInt());
                if (p != null) slot.add("progress", view(p));
                if (!slot.has("dependency_list")) continue;
                for (JsonElement dependency : slot.getAsJsonArray("dependency_list")) {
                    JsonObject d = find(b, user, course, dependency.getAsJsonObject().get("id").getAsInt());
                    if (d != null) dependency.getAsJsonObject().add("progress", view(d));
                }
            }
        }
        return sections;
    }
}
