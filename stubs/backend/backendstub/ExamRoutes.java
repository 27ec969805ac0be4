/*
 * Part of the backend stand-in (see StubBackend): exam question types and hints, activity checklist
 * evidence uploads (record, resumable upload, delete, clear all) and inspectors.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class ExamRoutes {

    private ExamRoutes() {
    }

    static void install(StubBackend b) {
        // The material behind a question's hint (its slot): a document or web link the app opens.
        b.route("exam-slot-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            for (JsonElement s : CourseRoutes.examSections(b, exam)) {
                for (JsonElement q : s.getAsJsonObject().getAsJsonArray("question_list")) {
                    JsonObject hint = q.getAsJsonObject().getAsJsonObject("hint");
                    JsonObject material = hint == null ? null : hint.getAsJsonObject("material");
                    if (material != null && material.has("slot_id") && material.get("slot_id").getAsString().equals(r.id(1))) {
                        JsonObject body = new JsonObject();
                        body.add("content", material);
                        return b.ok(body);
                    }
                }
            }
            return b.error(404, "Not found.");
        });
        // Evidence: a record for the named file first (its type must be one the checklist takes), then its bytes.
        b.route("activity-checklist-upload", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject checklist = CourseRoutes.checklist(b, r.id(0), r.id(1));
            if (checklist == null) return b.error(404, "Not found.");
            if (CourseRoutes.transaction(b, r.user, "activity.activity", Integer.parseInt(r.id(0))) == null) return b.error(403, "not_enrolled");
            String name = r.field("fileName");
            if (name == null || !checklist.get("is_attach_file").getAsBoolean()) return b.error(400, "file_not_allowed");
            String type = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
            if (checklist.has("file_types") && !checklist.getAsJsonArray("file_types").toString().contains("\"" + type + "\"")) {
                return b.error(400, "file_type_not_allowed");
            }
            int next = 0;
            for (JsonElement each : b.array("checklist_uploads")) next = Math.max(next, each.getAsJsonObject().get("id").getAsInt());
            JsonObject upload = new JsonObject();
            upload.addProperty("id", next + 1);
            upload.addProperty("name", name);
            upload.addProperty("code", type);
            upload.addProperty("uuid", UUID.randomUUID().toString());
            upload.addProperty("source", 1);
            upload.add("account", r.user.get("id"));
            upload.add("checklist", checklist.get("id"));
            upload.addProperty("complete", false);
            b.array("checklist_uploads").add(upload);
            return b.ok(attachment(upload));
        });
        // Resumable upload: the check answers 404 while no bytes are held, 409 once the file is whole.
        b.route("activity-checklist-upload-detail-resumable-check", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = upload(b, r);
            if (upload == null || !upload.get("complete").getAsBoolean()) return b.error(404, "Not found.");
            return b.error(409, "already_uploaded");
        });
        b.route("activity-checklist-upload-detail-resumable", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = upload(b, r);
            if (upload == null) return b.error(404, "Not found.");
            upload.addProperty("complete", true);
            return b.ok(attachment(upload));
        });
        b.route("activity-checklist-upload-delete", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = upload(b, r);
            if (upload == null) return b.error(404, "Not found.");
            b.array("checklist_uploads").remove(upload);
            return b.ok(new JsonObject());
        });
        b.route("activity-checklist-upload-clear-all", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject checklist = CourseRoutes.checklist(b, r.id(0), r.id(1));
            if (checklist == null) return b.error(404, "Not found.");
            for (JsonElement each : uploads(b, r.user, checklist, false)) {
                b.array("checklist_uploads").remove(each);
            }
            return b.ok(new JsonObject());
        });
        // Who checks a checklist (seed "checklist_inspectors", each naming its checklist).
        b.route("activity-checklist-inspector", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject checklist = CourseRoutes.checklist(b, r.id(0), r.id(1));
            if (checklist == null) return b.error(404, "Not found.");
            return b.ok(b.page(inspectors(b, checklist), r, 10));
        });
    }

    /** The caller's upload named by the ids (activity, checklist, upload), or null. */
    static JsonObject upload(StubBackend b, StubBackend.Request r) {
        JsonObject checklist = CourseRoutes.checklist(b, r.id(0), r.id(1));
        if (checklist == null) return null;
        for (JsonElement each : uploads(b, r.user, checklist, false)) {
            if (each.getAsJsonObject().get("id").getAsString().equals(r.id(2))) return each.getAsJsonObject();
        }
        return null;
    }

    /** The caller's uploads to a checklist (only the whole ones, shaped as the app's BaseAttachment, when shown). */
    static JsonArray uploads(StubBackend b, JsonObject user, JsonObject checklist, boolean shown) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("checklist_uploads")) {
            JsonObject u = each.getAsJsonObject();
            if (!u.get("account").equals(user.get("id")) || !u.get("checklist").equals(checklist.get("id"))) continue;
            if (!shown) out.add(u);
            else if (u.get("complete").getAsBoolean()) out.add(attachment(u));
        }
        return out;
    }

    static JsonObject attachment(JsonObject upload) {
        JsonObject a = new JsonObject();
        for (String key : new String[]{"id", "name", "code", "uuid", "source"}) a.add(key, upload.get(key));
        return a;
    }

    static JsonArray inspectors(StubBackend b, JsonObject checklist) {
        JsonArray out = new JsonArray();
        if (!b.state.has("checklist_inspectors")) return out;
        for (JsonElement each : b.array("checklist_inspectors")) {
            JsonObject inspector = each.getAsJsonObject();
            if (!inspector.get("checklist").equals(checklist.get("id"))) continue;
            JsonObject item = inspector.deepCopy();
            item.remove("checklist");
            out.add(item);
        }
        return out;
    }

    /** An answer counts once given: a non-empty text or number, or a matching answer with a pick. */
    static boolean answered(JsonElement given) {
        if (given == null || given.isJsonNull()) return false;
        if (given.isJsonPrimitive()) return !given.getAsString().trim().isEmpty();
        if (given.isJsonObject()) {
            for (Map.Entry<String, JsonElement> row : given.getAsJsonObject().entrySet()) {
                if (row.getValue().isJsonArray() && row.getValue().getAsJsonArray().size() > 0) return true;
            }
        }
        return false;
    }

    /**
     * Whether an answer is right, by question type: 1 the choice id, 3 the number, 6 the word(s)
     * (case and outer spaces aside), 4 a description that names every keyword, 2 each row matched
     * to exactly its answers.
     */
    static boolean right(JsonObject question, JsonElement given) {
        JsonElement correct = question.get("correct");
        switch (question.get("type").getAsInt()) {
            case 2: {
                if (!given.isJsonObject()) return false;
                for (Map.Entry<String, JsonElement> row : correct.getAsJsonObject().entrySet()) {
                    JsonElement picked = given.getAsJsonObject().get(row.getKey());
                    if (picked == null || !sorted(picked).equals(sorted(row.getValue()))) return false;
                }
                return true;
            }
            case 3:
                try {
                    return Double.parseDouble(given.getAsString().trim()) == correct.getAsDouble();
                } catch (NumberFormatException | UnsupportedOperationException e) {
                    return false;
                }
            case 4:
                if (!given.isJsonPrimitive()) return false;
                for (JsonElement keyword : correct.getAsJsonArray()) {
                    if (!given.getAsString().toLowerCase().contains(keyword.getAsString().toLowerCase())) return false;
                }
                return true;
            case 6:
                return given.isJsonPrimitive() && given.getAsString().trim().equalsIgnoreCase(correct.getAsString());
            default:
                return given.isJsonPrimitive() && given.getAsString().replaceAll("\\.0$", "").equals(correct.getAsString());
        }
    }

    private static java.util.List<Integer> sorted(JsonElement ids) {
        java.util.List<Integer> out = new java.util.ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) out.add((int) id.getAsDouble());
        java.util.Collections.sort(out);
        return out;
    }

    /** The hint material of an exam question with this url, or null (download-pdf serves its document). */
    static JsonObject hintMaterial(StubBackend b, String url) {
        for (JsonElement s : b.array("exam_sections")) {
            for (JsonElement q : s.getAsJsonObject().getAsJsonArray("question_list")) {
                JsonObject hint = q.getAsJsonObject().getAsJsonObject("hint");
                JsonObject material = hint == null ? null : hint.getAsJsonObject("material");
                if (material != null && material.get("url").getAsString().equals(url)) return material;
            }
        }
        return null;
    }
}
