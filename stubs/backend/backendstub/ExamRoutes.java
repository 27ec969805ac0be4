/*
 * Part of the backend stand-in (see StubBackend): exam question types and hints, a finished exam's
 * answers and section scores, exams inside a class, a course section, a learning path or an
 * onboarding section (and a class's materials, also of a class inside a scheduled learning path, and
 * such a class's enrolment, prerequisites and sessions, also of a class of a programme in a path),
 * activity checklist evidence uploads (record, resumable upload, delete, clear all) and inspectors.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        // A finished attempt's answers, one section at a time: the caller's answer and the key to each question.
        b.route("exam-section-answer-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            JsonObject submission = exam == null ? null : submission(b, r.user, exam, r.id(2));
            if (submission == null) return b.error(404, "Not found.");
            JsonArray sections = CourseRoutes.examSections(b, exam);
            for (int i = 0; i < sections.size(); i++) {
                JsonObject section = sections.get(i).getAsJsonObject().deepCopy();
                if (!section.get("id").getAsString().equals(r.id(1))) continue;
                section.remove("exam");
                section.addProperty("count_section", sections.size());
                section.add("exam_name", exam.get("name"));
                section.add("content_period_timer", new JsonObject());
                section.add("previous", CourseRoutes.neighbour(sections, i - 1));
                section.add("next", CourseRoutes.neighbour(sections, i + 1));
                for (JsonElement q : section.getAsJsonArray("question_list")) {
                    JsonObject question = q.getAsJsonObject();
                    JsonElement given = submission.getAsJsonObject("answers").get(question.get("id").getAsString());
                    question.addProperty("is_correct", given != null && right(question, given));
                    JsonElement correct = question.remove("correct");
                    // The screen compares a choice's id with the answer as text.
                    question.add("answer", given != null && given.isJsonPrimitive() ? new JsonPrimitive(given.getAsString().replaceAll("\\.0$", "")) : given);
                    question.addProperty("correct_answer", correct.isJsonPrimitive() ? correct.getAsString() : correct.toString());
                    question.add("material_list", new JsonArray());
                    if (!question.has("choice_list")) continue;
                    for (JsonElement choice : question.getAsJsonArray("choice_list")) {
                        choice.getAsJsonObject().addProperty("is_answer", choice.getAsJsonObject().get("id").equals(correct));
                    }
                }
                return b.ok(section);
            }
            return b.error(404, "Not found.");
        });
        // One attempt's score, section by section.
        b.route("pass-score-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            JsonObject submission = exam == null ? null : submission(b, r.user, exam, r.id(1));
            if (submission == null) return b.error(404, "Not found.");
            JsonArray rows = new JsonArray();
            for (JsonElement s : CourseRoutes.examSections(b, exam)) {
                JsonObject section = s.getAsJsonObject();
                int score = 0, full = 0;
                for (JsonElement q : section.getAsJsonArray("question_list")) {
                    JsonElement given = submission.getAsJsonObject("answers").get(q.getAsJsonObject().get("id").getAsString());
                    full++;
                    if (given != null && right(q.getAsJsonObject(), given)) score++;
                }
                JsonObject row = new JsonObject();
                row.add("id", section.get("id"));
                row.add("name", section.get("name"));
                row.addProperty("count_question", full);
                row.addProperty("full_score", String.valueOf(full));
                row.addProperty("user_score", String.valueOf(score));
                row.addProperty("status", score == full ? 30 : -5);
                rows.add(row);
            }
            boolean passed = submission.get("user_score").getAsDouble() >= exam.getAsJsonObject("condition").get("pass_score").getAsDouble();
            JsonObject body = new JsonObject();
            body.addProperty("status", passed ? 30 : -5);
            body.addProperty("user_score", submission.get("user_score").getAsString());
            body.addProperty("full_score", submission.get("full_score").getAsString());
            body.addProperty("is_regrade", false);
            body.add("progress_section_list", rows);
            return b.ok(body);
        });
        installContexts(b);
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

    /** The caller's [number]th finished attempt at [exam] (numbered from 1 as its progress lists them), or null. */
    static JsonObject submission(StubBackend b, JsonObject user, JsonObject exam, String number) {
        int n = 0;
        for (JsonElement each : b.array("exam_submissions")) {
            JsonObject s = each.getAsJsonObject();
            if (s.get("account").equals(user.get("id")) && s.get("exam").equals(exam.get("id")) && String.valueOf(++n).equals(number)) return s;
        }
        return null;
    }

    /**
     * Exams inside a class (also a class inside a scheduled learning path), a course section (also a
     * course inside a learning path or onboarding), a learning path section or an onboarding section:
     * the exam's own routes behind the context's ids (each context: its path prefix, how many ids
     * come before the slot), for a learner of the context whose slot holds the exam. Starting needs
     * no enrolment in the exam itself; the status tells whether the attempt is finished.
     */
    static void installContexts(StubBackend b) {
        String[][] contexts = {{"classes-", "1"}, {"course-section-", "2"}, {"learning-path-section-", "2"},
                {"learning-path-schedule-section-", "2"}, {"onboard-section-", "2"}, {"learning-path-section-course-section-", "4"},
                {"learning-path-schedule-section-course-section-", "4"}, {"onboard-section-course-section-", "4"},
                {"learning-path-schedule-section-classes-", "3"}};
        for (String[] context : contexts) {
            int n = Integer.parseInt(context[1]);
            for (String verb : new String[]{"exam-detail", "exam-section-detail", "exam-section-submit", "exam-check", "exam-finish",
                    "exam-section-answer-detail", "exam-slot-detail", "exam-start", "exam-status"}) {
                b.route(context[0] + verb, r -> inContext(b, r, context[0], n, verb));
            }
        }
        b.route("classes-exam-detail-slot-detail", r -> inContext(b, r, "classes-", 1, "exam-slot-detail"));
        // A course in a learning path names its sections' detail and submit without "-section".
        for (String prefix : new String[]{"learning-path-section-course-", "learning-path-schedule-section-course-"}) {
            for (String verb : new String[]{"exam-section-detail", "exam-section-submit"}) {
                b.route(prefix + verb, r -> inContext(b, r, prefix + "section-", 4, verb));
            }
        }
        // A class in a scheduled learning path's section ({learningPathId}/{sectionId}/{classesId}/...): the
        // class's own answers (enrolling in it is the class's own enrolment, its sessions reserved and
        // checked in as its own are), for a learner of the path whose section holds the class.
        for (String verb : new String[]{"detail", "survey-list", "ecertificate", "enroll", "dependency"}) {
            b.route("learning-path-schedule-section-event-" + verb, r -> inPathSection(b, r, "event.event", "classes-" + verb));
        }
        for (String verb : new String[]{"curriculum-list", "slot-list", "survey-list", "reserve-list", "reserve", "session-detail", "check-in"}) {
            b.route("learning-path-schedule-section-classes-" + verb, r -> inPathSection(b, r, "event.event", "classes-" + verb));
        }
        b.route("classes-slp-schedule-conflict-validation", r -> inPathSection(b, r, "event.event", "classes-schedule-conflict-validation"));
        // A class of a class programme in a learning path's section ({learningPathId}/{sectionId}/{programId}/{classesId}/):
        // the class's own detail, enrolment and prerequisites, for a learner of the path whose section holds the programme.
        for (String prefix : new String[]{"learning-path-section-", "learning-path-schedule-section-"}) {
            for (String verb : new String[]{"detail", "enroll", "dependency"}) {
                b.route(prefix + "event-program-event-" + verb, r -> inPathProgram(b, r, "classes-" + verb));
            }
        }
        // A class's materials (seed "class_materials", each naming its class), for its learners.
        b.route("classes-slot-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null || CourseRoutes.transaction(b, r.user, "event.event", c.get("id").getAsInt()) == null) return b.error(404, "Not found.");
            JsonObject materials = classMaterials(b, c.get("id").getAsString());
            JsonObject body = new JsonObject();
            body.add("id", c.get("id"));
            body.add("name", c.get("name"));
            body.add("material_count_list", materialCounts(materials));
            body.add("material_data2", materials);
            return b.ok(body);
        });
    }

    static StubBackend.Reply inContext(StubBackend b, StubBackend.Request r, String prefix, int n, String verb) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject slot = contextSlot(b, r, prefix, n);
        if (slot == null) return b.error(404, "Not found.");
        StubBackend.Request asExam = new StubBackend.Request(r.method, verb, r.ids.subList(n + 1, r.ids.size()), r.query, r.raw, r.user, r.session);
        JsonObject exam = b.byId("exams", asExam.id(0));
        if (verb.equals("exam-start")) return CourseRoutes.start(b, CourseRoutes.attempt(b, r.user, exam), exam);
        if (verb.equals("exam-status")) {
            JsonObject last = lastSubmission(b, r.user, exam);
            if (last == null) return b.error(400, "not_finished");
            JsonObject body = new JsonObject();
            body.add("user_score", last.get("user_score"));
            body.add("full_score", last.get("full_score"));
            return b.ok(body);
        }
        StubBackend.Reply reply = b.handler(verb).apply(asExam);
        // A passed exam in a course completes its lesson there (30); the learner's enrolment in the course (its own,
        // or their copy of it in the path or onboarding: ids path, section, course) follows the course's lessons.
        if (verb.equals("exam-finish") && reply.status == 200 && prefix.endsWith("course-section-")) {
            JsonObject last = lastSubmission(b, r.user, exam);
            if (last.get("user_score").getAsDouble() >= exam.getAsJsonObject("condition").get("pass_score").getAsDouble()) {
                String course = r.id(n - 2);
                JsonObject p = PlayerRoutes.progress(b, r.user, course, slot);
                p.addProperty("status", 30);
                p.addProperty("percent", 100.0);
                JsonObject t = n == 2 ? CourseRoutes.transaction(b, r.user, "course.course", Integer.parseInt(course))
                        : CourseRoutes.pathCopy(b, r, prefix.startsWith("onboard") ? "onboard.onboard" : "learning_path.learningpath");
                if (t != null) PlayerRoutes.followLessons(b, r.user, course, t);
            }
        }
        // A class's and an onboarding section's check answer what is left unanswered with a 200, as
        // their presenters read it.
        boolean okCheck = verb.equals("exam-check") && (prefix.endsWith("classes-") || prefix.equals("onboard-section-"));
        if (okCheck && reply.status == 423) return new StubBackend.Reply(200, reply.body);
        // The learner takes the exam through the context: its enrolment there is the exam's, as a
        // standalone exam's detail sends its own.
        if (verb.equals("exam-detail") && reply.status == 200) {
            JsonObject detail = com.google.gson.JsonParser.parseString(reply.body).getAsJsonObject();
            if (!detail.has("transaction")) detail.add("transaction", contextEnrolment(b, r, prefix));
            return b.ok(detail);
        }
        return reply;
    }

    /** The caller's last finished attempt at [exam] (seed "exam_submissions"), or null. */
    static JsonObject lastSubmission(StubBackend b, JsonObject user, JsonObject exam) {
        JsonObject last = null;
        for (JsonElement each : b.array("exam_submissions")) {
            JsonObject s = each.getAsJsonObject();
            if (s.get("account").equals(user.get("id")) && s.get("exam").equals(exam.get("id"))) last = s;
        }
        return last;
    }

    /** The caller's enrolment in the context of an exam (a class in a path section: in the class), as a detail sends it. */
    static JsonObject contextEnrolment(StubBackend b, StubBackend.Request r, String prefix) {
        if (prefix.endsWith("-classes-")) return contextEnrolment(b, inClass(r, r.name), "classes-");
        String code = prefix.startsWith("classes") ? "event.event" : prefix.startsWith("course") ? "course.course"
                : prefix.startsWith("onboard") ? "onboard.onboard" : "learning_path.learningpath";
        JsonObject t = CourseRoutes.transaction(b, r.user, code, Integer.parseInt(r.id(0)));
        return CourseRoutes.transactionBody(b, r.user, t, code);
    }

    /** The slot of a context (ids: the context's, then the slot, then the exam) that holds the exam, for a learner of the context; or null. */
    static JsonObject contextSlot(StubBackend b, StubBackend.Request r, String prefix, int n) {
        if (prefix.endsWith("-classes-")) return pathSlot(b, r, "event.event") == null ? null : contextSlot(b, inClass(r, r.name), "classes-", 1);
        String code = prefix.startsWith("classes") ? "event.event" : prefix.startsWith("course") ? "course.course"
                : prefix.startsWith("onboard") ? "onboard.onboard" : "learning_path.learningpath";
        JsonObject owner = b.byId(code.equals("event.event") ? "classes" : code.equals("course.course") ? "courses"
                : code.equals("onboard.onboard") ? "onboards" : "learning_paths", r.id(0));
        if (owner == null || CourseRoutes.transaction(b, r.user, code, owner.get("id").getAsInt()) == null) return null;
        JsonArray sections = new JsonArray();
        if (code.equals("event.event")) {
            JsonObject materials = classMaterials(b, r.id(0));
            sections.addAll(materials.getAsJsonArray("session_all"));
            sections.addAll(materials.getAsJsonArray("session_list"));
        } else if (n == 4 || code.equals("course.course")) {
            for (JsonElement s : CourseRoutes.sections(b, Integer.parseInt(r.id(n - 2)))) {
                if (s.getAsJsonObject().get("id").getAsString().equals(r.id(n - 1))) sections.add(s);
            }
        } else {
            for (JsonElement s : owner.getAsJsonArray(code.equals("onboard.onboard") ? "section_list" : "sections")) {
                if (s.getAsJsonObject().get("id").getAsString().equals(r.id(1))) sections.add(s);
            }
        }
        for (JsonElement s : sections) {
            for (JsonElement each : s.getAsJsonObject().getAsJsonArray("slot_list")) {
                JsonObject slot = each.getAsJsonObject(), content = slot.getAsJsonObject("content");
                if (slot.get("id").getAsString().equals(r.id(n)) && content.get("id").getAsString().equals(r.id(n + 1))
                        && content.getAsJsonObject("content_type").get("code").getAsString().equals("exam.exam")) return slot;
            }
        }
        return null;
    }

    /** An item's own route's answer (a class's, a material's: [code]) for the item in a learning path section (ids: the path, its section, then the item's own). */
    static StubBackend.Reply inPathSection(StubBackend b, StubBackend.Request r, String code, String verb) {
        if (r.user == null) return Routes.unauthorized(b);
        if (pathSlot(b, r, code) == null) return b.error(404, "Not found.");
        // A material there is taken through the path (the app has no route to enrol in it there): the path's
        // learner is enrolled in it on first use, so its detail reads enrolled and its stamps record progress.
        if (MaterialRoutes.KINDS.containsValue(code)) MaterialRoutes.enroll(b, r.user, code, Integer.parseInt(r.id(2)));
        return b.handler(verb).apply(inClass(r, verb));
    }

    /** A class's own route's answer [verb] for a class of the programme in a learning path section (ids: path, section, programme, class). */
    static StubBackend.Reply inPathProgram(StubBackend b, StubBackend.Request r, String verb) {
        if (r.user == null) return Routes.unauthorized(b);
        if (pathSlot(b, r, "event_program.eventprogram") == null || !CourseRoutes.inProgram(b, r.id(2), r.id(3))) return b.error(404, "Not found.");
        return b.handler(verb).apply(new StubBackend.Request(r.method, verb, r.ids.subList(3, r.ids.size()), r.query, r.raw, r.user, r.session));
    }

    /** The slot of the learning path section (ids: path, section, item) that holds the item of [code], for a learner of the path; or null. */
    static JsonObject pathSlot(StubBackend b, StubBackend.Request r, String code) {
        return pathSlot(b, r, "learning_path.learningpath", code);
    }

    /** The same in a learning path's or an onboarding's ([parent]) section. */
    static JsonObject pathSlot(StubBackend b, StubBackend.Request r, String parent, String code) {
        boolean onboard = parent.equals("onboard.onboard");
        JsonObject path = b.byId(onboard ? "onboards" : "learning_paths", r.id(0));
        if (path == null || CourseRoutes.transaction(b, r.user, parent, path.get("id").getAsInt()) == null) return null;
        for (JsonElement s : path.getAsJsonArray(onboard ? "section_list" : "sections")) {
            if (!s.getAsJsonObject().get("id").getAsString().equals(r.id(1))) continue;
            for (JsonElement each : s.getAsJsonObject().getAsJsonArray("slot_list")) {
                JsonObject content = each.getAsJsonObject().getAsJsonObject("content");
                if (content.get("id").getAsString().equals(r.id(2)) && content.getAsJsonObject("content_type").get("code").getAsString().equals(code)) {
                    return each.getAsJsonObject();
                }
                // A class is also in the section through a class programme there.
                if (code.equals("event.event") && content.getAsJsonObject("content_type").get("code").getAsString().equals("event_program.eventprogram")
                        && CourseRoutes.inProgram(b, content.get("id").getAsString(), r.id(2))) {
                    return each.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The request as the item's own route [verb] takes it: the ids from the item (a class, a material) on. */
    static StubBackend.Request inClass(StubBackend.Request r, String verb) {
        return new StubBackend.Request(r.method, verb, r.ids.subList(2, r.ids.size()), r.query, r.raw, r.user, r.session);
    }

    /** How many slots of each content type a class's [materials] hold, as the app's MaterialCount reads them. */
    static JsonArray materialCounts(JsonObject materials) {
        java.util.Map<String, JsonObject> counts = new java.util.LinkedHashMap<>();
        for (String list : new String[]{"session_all", "session_list"}) {
            for (JsonElement session : materials.getAsJsonArray(list)) {
                for (JsonElement slot : session.getAsJsonObject().getAsJsonArray("slot_list")) {
                    JsonObject type = slot.getAsJsonObject().getAsJsonObject("content").getAsJsonObject("content_type");
                    JsonObject count = counts.computeIfAbsent(type.get("code").getAsString(), code -> {
                        JsonObject c = new JsonObject();
                        c.addProperty("count", 0);
                        c.add("content_type_id", type.get("id"));
                        c.add("content_type_name", type.get("name"));
                        c.addProperty("code", code);
                        return c;
                    });
                    count.addProperty("count", count.get("count").getAsInt() + 1);
                }
            }
        }
        JsonArray out = new JsonArray();
        counts.values().forEach(out::add);
        return out;
    }

    /** A class's materials: those for the whole class and those by session (empty lists when it has none). */
    static JsonObject classMaterials(StubBackend b, String classId) {
        if (b.state.has("class_materials")) {
            for (JsonElement each : b.array("class_materials")) {
                JsonObject m = each.getAsJsonObject();
                if (m.get("event").getAsString().equals(classId)) {
                    JsonObject out = m.deepCopy();
                    out.remove("event");
                    return out;
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("session_all", new JsonArray());
        out.add("session_list", new JsonArray());
        return out;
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
