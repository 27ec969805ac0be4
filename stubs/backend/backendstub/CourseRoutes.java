/*
 * Part of the backend stand-in (see StubBackend): courses, classes, class programs, exams and activities.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class CourseRoutes {

    private CourseRoutes() {
    }

    static void install(StubBackend b) {
        // Courses: the list (filters by category), one course as the caller sees it, enrol and cancel.
        b.route("course-list", r -> list(b, r, "courses", "course.course"));
        b.route("course-detail", r -> detail(b, r, "courses", "course.course"));
        b.route("course-enroll", r -> enroll(b, r, "courses", "course.course"));
        b.route("course-cancel-content", r -> cancel(b, r, "course.course"));
        b.route("course-survey-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null) return b.error(404, "Not found.");
            JsonObject body = new JsonObject();
            body.add("id", course.get("id"));
            body.add("name", course.get("name"));
            body.add("survey_list", new JsonArray());
            body.add("survey_history_list", new JsonArray());
            body.addProperty("count_survey", 0);
            return b.ok(body);
        });
        // The certificate a course gives on completion (its template; approved once completed).
        b.route("course-ecertificate", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null || !course.get("is_certificate").getAsBoolean()) return b.error(404, "Not found.");
            JsonObject t = transaction(b, r.user, "course.course", course.get("id").getAsInt());
            JsonObject cert = new JsonObject();
            cert.add("id", course.get("id"));
            cert.addProperty("name", course.get("name").getAsString() + " certificate");
            cert.addProperty("desc", "");
            cert.addProperty("image", "");
            cert.addProperty("is_approve", t != null && t.get("percent").getAsDouble() >= 100);
            cert.addProperty("is_active", true);
            cert.add("content_period_download", course.get("content_period"));
            return b.ok(cert);
        });
        // Criteria to complete a course: its sections' required materials, with the caller's progress.
        b.route("course-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null) return b.error(404, "Not found.");
            JsonObject t = transaction(b, r.user, "course.course", course.get("id").getAsInt());
            JsonArray results = new JsonArray();
            for (JsonElement each : sections(b, course.get("id").getAsInt())) {
                JsonObject item = new JsonObject();
                item.add("id", each.getAsJsonObject().get("id"));
                item.add("name", each.getAsJsonObject().get("name"));
                results.add(item);
            }
            return b.ok(criteria(b, r, results, t == null ? 0 : Math.round(t.get("percent").getAsDouble())));
        });
        // Exams: list, detail with the caller's progress, enrol, passcode, start, sections, submit, check, finish.
        b.route("exam-list", r -> list(b, r, "exams", "exam.exam"));
        b.route("exam-detail", r -> {
            StubBackend.Reply reply = detail(b, r, "exams", "exam.exam");
            if (reply.status != 200) return reply;
            JsonObject exam = com.google.gson.JsonParser.parseString(reply.body).getAsJsonObject();
            exam.add("progress", examProgress(b, r.user, exam));
            return b.ok(exam);
        });
        b.route("exam-enroll", r -> enroll(b, r, "exams", "exam.exam"));
        b.route("exam-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("exams", r.id(0)) == null) return b.error(404, "Not found.");
            return b.ok(criteria(b, r, new JsonArray(), 0));
        });
        // A right passcode opens the exam to the caller until they finish it.
        b.route("passcode", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            boolean right = false;
            for (JsonElement each : b.array("exam_passcodes")) {
                JsonObject code = each.getAsJsonObject();
                if (code.get("exam").equals(exam.get("id")) && code.get("passcode").getAsString().equals(r.field("passcode"))) right = true;
            }
            if (!right) return b.error(400, "invalid_passcode");
            attempt(b, r.user, exam).addProperty("passcode_ok", true);
            JsonObject body = new JsonObject();
            body.addProperty("status", 1);
            return b.ok(body);
        });
        b.route("exam-start", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            if (transaction(b, r.user, "exam.exam", exam.get("id").getAsInt()) == null) return b.error(403, "not_enrolled");
            JsonObject attempt = attempt(b, r.user, exam);
            if (exam.get("is_passcode").getAsBoolean() && !attempt.has("passcode_ok")) return b.error(403, "passcode_required");
            if (!attempt.has("started")) attempt.addProperty("started", System.currentTimeMillis());
            JsonObject body = new JsonObject();
            body.add("section", examSections(b, exam).get(0).getAsJsonObject().get("id"));
            return b.ok(body);
        });
        // A section to answer: its questions without the keys; neighbours' section_id -1 marks the ends.
        b.route("exam-section-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            JsonArray sections = examSections(b, exam);
            for (int i = 0; i < sections.size(); i++) {
                JsonObject section = sections.get(i).getAsJsonObject().deepCopy();
                if (!section.get("id").getAsString().equals(r.id(1))) continue;
                section.remove("exam");
                section.addProperty("count_section", sections.size());
                section.add("exam_name", exam.get("name"));
                // A timed exam (test_time type other than 0) runs on a countdown: seconds left of its duration.
                JsonObject testTime = exam.getAsJsonObject("condition").getAsJsonObject("test_time");
                boolean timed = testTime.get("type").getAsInt() != 0;
                JsonObject started = attempt(b, r.user, exam);
                long spent = started.has("started") ? (System.currentTimeMillis() - started.get("started").getAsLong()) / 1000 : 0;
                section.addProperty("duration", timed ? Math.max(0, testTime.get("duration").getAsLong() - spent) : 0);
                JsonObject timer = new JsonObject();
                timer.addProperty("type_expire", timed ? 2 : 0);
                timer.add("duration", testTime.get("duration"));
                section.add("content_period_timer", timer);
                section.add("previous", neighbour(sections, i - 1));
                section.add("next", neighbour(sections, i + 1));
                JsonObject answers = attempt(b, r.user, exam).getAsJsonObject("answers");
                for (JsonElement q : section.getAsJsonArray("question_list")) {
                    JsonObject question = q.getAsJsonObject();
                    question.remove("correct");
                    question.add("answer", answers.get(question.get("id").getAsString()));
                    question.add("material_list", new JsonArray());
                }
                return b.ok(section);
            }
            return b.error(404, "Not found.");
        });
        b.route("exam-section-submit", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            if (r.body == null || !r.body.getAsJsonObject().has("submit_data")) return b.error(400, "submit_data is required.");
            JsonObject answers = attempt(b, r.user, exam).getAsJsonObject("answers");
            for (java.util.Map.Entry<String, JsonElement> each : r.body.getAsJsonObject().getAsJsonObject("submit_data").entrySet()) {
                if (ExamRoutes.answered(each.getValue())) answers.add(each.getKey(), each.getValue());
            }
            return b.ok(new JsonObject());
        });
        // 423 with the unanswered question numbers per section number, else 200.
        b.route("exam-check", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            JsonObject answers = attempt(b, r.user, exam).getAsJsonObject("answers");
            JsonObject missing = new JsonObject();
            for (JsonElement s : examSections(b, exam)) {
                JsonArray numbers = new JsonArray();
                for (JsonElement q : s.getAsJsonObject().getAsJsonArray("question_list")) {
                    if (!answers.has(q.getAsJsonObject().get("id").getAsString())) numbers.add(q.getAsJsonObject().get("number").getAsString());
                }
                if (numbers.size() > 0) missing.add(s.getAsJsonObject().get("number").getAsString(), numbers);
            }
            JsonObject body = new JsonObject();
            body.add("results", missing);
            return missing.size() == 0 ? b.ok(body) : new StubBackend.Reply(423, body.toString());
        });
        // Scores the attempt (one point a question answered right, see ExamRoutes.right), records the submission, ends the attempt.
        b.route("exam-finish", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject exam = b.byId("exams", r.id(0));
            if (exam == null) return b.error(404, "Not found.");
            JsonObject attempt = attempt(b, r.user, exam);
            JsonObject answers = attempt.getAsJsonObject("answers");
            int score = 0, full = 0;
            for (JsonElement s : examSections(b, exam)) {
                for (JsonElement q : s.getAsJsonObject().getAsJsonArray("question_list")) {
                    JsonObject question = q.getAsJsonObject();
                    full++;
                    JsonElement given = answers.get(question.get("id").getAsString());
                    if (given != null && ExamRoutes.right(question, given)) score++;
                }
            }
            JsonObject submission = new JsonObject();
            submission.add("account", r.user.get("id"));
            submission.add("exam", exam.get("id"));
            submission.addProperty("user_score", score);
            submission.addProperty("full_score", full);
            submission.add("answers", answers);
            submission.addProperty("datetime_submit", java.time.LocalDateTime.now().withNano(0).toString());
            b.array("exam_submissions").add(submission);
            b.array("exam_attempts").remove(attempt);
            JsonObject t = transaction(b, r.user, "exam.exam", exam.get("id").getAsInt());
            if (t != null) {
                boolean pass = score >= exam.getAsJsonObject("condition").get("pass_score").getAsDouble();
                t.addProperty("status", pass ? 2 : 3);
                t.addProperty("status_label", pass ? "Completed" : "Failed");
                t.addProperty("percent", 100.0);
            }
            return b.ok(new JsonObject());
        });
        // Classes: list, detail, schedule clash check, enrol (capacity), cancel, curriculum, criteria.
        b.route("classes-list", r -> list(b, r, "classes", "event.event"));
        b.route("classes-detail", r -> detail(b, r, "classes", "event.event"));
        b.route("classes-enroll", r -> enroll(b, r, "classes", "event.event"));
        b.route("classes-cancel", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject t = transaction(b, r.user, "event.event", r.id(0) == null ? 0 : Integer.parseInt(r.id(0)));
            if (t == null) return b.error(404, "Not enrolled.");
            b.array("transactions").remove(t);
            return b.ok(new JsonObject());
        });
        // The class's one session: its day and time, from the class's own start and end.
        b.route("classes-curriculum-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null) return b.error(404, "Not found.");
            JsonObject session = new JsonObject();
            session.add("id", c.get("id"));
            session.add("name", c.get("name"));
            session.add("datetime_start", c.get("datetime_start"));
            session.add("datetime_end", c.get("datetime_end"));
            session.add("room", c.get("room"));
            session.add("location", c.get("location"));
            JsonArray sessions = new JsonArray();
            sessions.add(session);
            JsonObject time = new JsonObject();
            time.addProperty("time", c.get("datetime_start").getAsString().substring(11, 16));
            time.add("session_list", sessions);
            JsonArray times = new JsonArray();
            times.add(time);
            JsonObject date = new JsonObject();
            date.add("id", c.get("id"));
            date.addProperty("date", c.get("datetime_start").getAsString().substring(0, 10));
            date.addProperty("is_display_qr_code", false);
            date.addProperty("is_check_in", false);
            date.add("time_list", times);
            JsonArray dates = new JsonArray();
            dates.add(date);
            JsonObject body = new JsonObject();
            body.add("date_list", dates);
            body.addProperty("minimum_session_enrollment", 0);
            body.addProperty("is_display_qr_code", false);
            return b.ok(body);
        });
        b.route("class-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("classes", r.id(0)) == null) return b.error(404, "Not found.");
            return b.ok(criteria(b, r, new JsonArray(), 0));
        });
        b.route("classes-related-content", r -> related(b, r, "classes"));
        b.route("classes-survey-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null) return b.error(404, "Not found.");
            JsonObject body = new JsonObject();
            body.add("id", c.get("id"));
            body.add("name", c.get("name"));
            body.add("survey_list", new JsonArray());
            body.add("survey_history_list", new JsonArray());
            body.addProperty("count_survey", 0);
            return b.ok(body);
        });
        // Activities: list, detail, enrol, cancel, information, criteria, checklists and their submissions.
        b.route("activity-list", r -> list(b, r, "activities", "activity.activity"));
        b.route("activity-detail", r -> {
            StubBackend.Reply reply = detail(b, r, "activities", "activity.activity");
            if (reply.status != 200) return reply;
            JsonObject activity = com.google.gson.JsonParser.parseString(reply.body).getAsJsonObject();
            JsonArray checklists = checklists(b, activity.get("id").getAsInt());
            if (checklists.size() > 0) {
                activity.getAsJsonObject("enroll_condition").add("checklist_id", checklists.get(0).getAsJsonObject().get("id"));
            }
            return b.ok(activity);
        });
        b.route("activity-enroll", r -> enroll(b, r, "activities", "activity.activity"));
        b.route("activity-cancel-content", r -> cancel(b, r, "activity.activity"));
        b.route("activity-information", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject activity = b.byId("activities", r.id(0));
            if (activity == null) return b.error(404, "Not found.");
            JsonObject info = new JsonObject();
            info.add("id", activity.get("id"));
            info.add("desc", activity.get("desc"));
            info.add("condition", activity.get("condition"));
            info.add("contact", activity.get("contact"));
            info.add("provider", activity.get("provider"));
            info.addProperty("is_certificate", false);
            info.add("material_list", new JsonArray());
            return b.ok(info);
        });
        // Criteria of an activity: one a checklist, worth its full score, earned once the caller handed it in.
        b.route("activity-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("activities", r.id(0)) == null) return b.error(404, "Not found.");
            JsonArray results = new JsonArray();
            long total = 0, current = 0;
            for (JsonElement each : checklists(b, Integer.parseInt(r.id(0)))) {
                JsonObject checklist = each.getAsJsonObject();
                boolean done = checklistFor(b, r.user, checklist).getAsJsonObject("progress").get("count_submit").getAsInt() > 0;
                long point = checklist.get("full_score").getAsLong();
                JsonObject challenge = new JsonObject();
                challenge.addProperty("name", "Hand in the checklist");
                JsonObject achievement = new JsonObject();
                achievement.add("name", checklist.get("name"));
                achievement.add("desc", checklist.get("desc"));
                JsonObject item = new JsonObject();
                item.addProperty("point", point);
                item.addProperty("total_point", point);
                item.addProperty("multiplier", 1);
                item.add("achievement_id", checklist.get("id"));
                item.add("achievement", achievement);
                item.add("challenge", challenge);
                item.addProperty("is_display", true);
                item.addProperty("is_available", !done);
                results.add(item);
                total += point;
                if (done) current += point;
            }
            JsonObject body = criteria(b, r, results, current);
            body.addProperty("total_point", total);
            return b.ok(body);
        });
        b.route("activity-checklist-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject activity = b.byId("activities", r.id(0));
            if (activity == null) return b.error(404, "Not found.");
            JsonArray list = new JsonArray();
            int full = 0;
            for (JsonElement each : checklists(b, activity.get("id").getAsInt())) {
                JsonObject checklist = checklistFor(b, r.user, each.getAsJsonObject());
                full += checklist.get("full_score").getAsInt();
                list.add(checklist);
            }
            JsonObject body = new JsonObject();
            body.addProperty("count_full_score", full);
            body.add("checklist_list", list);
            return b.ok(body);
        });
        b.route("activity-checklist-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject checklist = checklist(b, r.id(0), r.id(1));
            return checklist == null ? b.error(404, "Not found.") : b.ok(checklistFor(b, r.user, checklist));
        });
        // Hands in the caller's work on a checklist (enrolled only); a checklist that asks for a note needs one.
        b.route("activity-checklist-upload-submit", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject checklist = checklist(b, r.id(0), r.id(1));
            if (checklist == null) return b.error(404, "Not found.");
            if (transaction(b, r.user, "activity.activity", Integer.parseInt(r.id(0))) == null) return b.error(403, "not_enrolled");
            String note = r.field("note");
            if (checklist.get("is_note_required").getAsBoolean() && (note == null || note.trim().isEmpty())) {
                return b.error(400, "note_required");
            }
            JsonObject submission = new JsonObject();
            submission.add("account", r.user.get("id"));
            submission.add("checklist", checklist.get("id"));
            submission.addProperty("note", note == null ? "" : note);
            submission.add("uploads", ExamRoutes.uploads(b, r.user, checklist, true));
            b.array("checklist_submissions").add(submission);
            return b.ok(new JsonObject());
        });
        // Class programs: a programme of classes, with its upcoming and past classes counted and listed.
        b.route("classes-program-list", r -> list(b, r, "class_programs", "event_program.eventprogram"));
        b.route("classes-program-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject program = b.byId("class_programs", r.id(0));
            if (program == null) return b.error(404, "Not found.");
            JsonObject body = program.deepCopy();
            body.addProperty("count_upcoming", programClasses(b, program, true).size());
            body.addProperty("count_past", programClasses(b, program, false).size());
            body.addProperty("count_content", programClasses(b, program, true).size() + programClasses(b, program, false).size());
            return b.ok(body);
        });
        b.route("classes-program-upcoming", r -> programPage(b, r, true));
        b.route("classes-program-past", r -> programPage(b, r, false));
        b.route("course-related-content", r -> related(b, r, "courses"));
    }

    /** The other items of the collection in the same category. */
    static StubBackend.Reply related(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject item = b.byId(key, r.id(0));
        if (item == null) return b.error(404, "Not found.");
        JsonArray related = new JsonArray();
        for (JsonElement each : b.array(key)) {
            JsonObject other = each.getAsJsonObject();
            if (!other.get("id").equals(item.get("id"))
                    && other.getAsJsonObject("category").get("id").equals(item.getAsJsonObject("category").get("id"))) {
                related.add(other);
            }
        }
        return b.ok(related);
    }

    /** The caller's open attempt at an exam (answers so far), made on first use. */
    static JsonObject attempt(StubBackend b, JsonObject user, JsonObject exam) {
        if (!b.state.has("exam_attempts")) b.state.add("exam_attempts", new JsonArray());
        for (JsonElement each : b.array("exam_attempts")) {
            JsonObject a = each.getAsJsonObject();
            if (a.get("account").equals(user.get("id")) && a.get("exam").equals(exam.get("id"))) return a;
        }
        JsonObject a = new JsonObject();
        a.add("account", user.get("id"));
        a.add("exam", exam.get("id"));
        a.add("answers", new JsonObject());
        b.array("exam_attempts").add(a);
        return a;
    }

    static JsonArray examSections(StubBackend b, JsonObject exam) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("exam_sections")) {
            if (each.getAsJsonObject().get("exam").equals(exam.get("id"))) out.add(each);
        }
        return out;
    }

    static JsonObject neighbour(JsonArray sections, int index) {
        JsonObject next = new JsonObject();
        boolean exists = index >= 0 && index < sections.size();
        next.addProperty("is_display", exists);
        next.addProperty("section_id", exists ? sections.get(index).getAsJsonObject().get("id").getAsInt() : -1);
        next.addProperty("id", exists ? sections.get(index).getAsJsonObject().get("id").getAsInt() : -1);
        return next;
    }

    /** The caller's results in an exam: the submissions so far and the latest score. */
    static JsonObject examProgress(StubBackend b, JsonObject user, JsonObject exam) {
        JsonObject condition = exam.getAsJsonObject("condition");
        JsonArray submits = new JsonArray();
        JsonObject last = null;
        for (JsonElement each : b.array("exam_submissions")) {
            JsonObject s = each.getAsJsonObject();
            if (!s.get("account").equals(user.get("id")) || !s.get("exam").equals(exam.get("id"))) continue;
            last = s;
            JsonObject submit = new JsonObject();
            submit.addProperty("id", submits.size() + 1);
            submit.addProperty("number_submit", submits.size() + 1);
            submit.add("datetime_submit", s.get("datetime_submit"));
            submit.addProperty("user_score", s.get("user_score").getAsString());
            submit.addProperty("full_score", s.get("full_score").getAsString());
            submit.add("pass_score", condition.get("pass_score"));
            boolean passed = s.get("user_score").getAsDouble() >= condition.get("pass_score").getAsDouble();
            submit.addProperty("is_show_key", false);
            submit.addProperty("status", passed ? 30 : -5);
            submit.addProperty("status_label", passed ? "pass" : "failed");
            JsonObject announced = new JsonObject();
            announced.addProperty("is_active", true);
            submit.add("content_period_announcement", announced);
            submits.add(submit);
        }
        boolean pass = last != null && last.get("user_score").getAsDouble() >= condition.get("pass_score").getAsDouble();
        JsonObject progress = new JsonObject();
        progress.addProperty("count_submit", submits.size());
        progress.add("max_submit", condition.get("retest"));
        progress.addProperty("is_pass", pass);
        progress.addProperty("result_label", last == null ? "not_started" : pass ? "pass" : "fail");
        progress.addProperty("result_status", last == null ? 0 : pass ? 1 : 2);
        progress.addProperty("condition_status_label", last == null ? "not_started" : pass ? "pass" : "fail");
        progress.addProperty("condition_status", last == null ? 0 : 1);
        progress.addProperty("is_allow_test", true);
        progress.addProperty("user_score", last == null ? null : last.get("user_score").getAsString());
        progress.add("full_score", condition.get("full_score"));
        progress.add("pass_score", condition.get("pass_score"));
        progress.addProperty("status", last == null ? 0 : 2);
        progress.addProperty("status_label", last == null ? "start_testing" : "retest");
        progress.add("section_list", new JsonArray());
        progress.add("submit_list", submits);
        return progress;
    }

    static JsonArray checklists(StubBackend b, int activityId) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("activity_checklists")) {
            if (each.getAsJsonObject().get("activity").getAsInt() == activityId) out.add(each);
        }
        return out;
    }

    static JsonObject checklist(StubBackend b, String activityId, String checklistId) {
        for (JsonElement each : checklists(b, activityId == null ? 0 : Integer.parseInt(activityId))) {
            if (each.getAsJsonObject().get("id").getAsString().equals(checklistId)) return each.getAsJsonObject();
        }
        return null;
    }

    /** A checklist as the caller sees it: its progress is "verifying" once they handed it in. */
    static JsonObject checklistFor(StubBackend b, JsonObject user, JsonObject checklist) {
        JsonObject out = checklist.deepCopy();
        out.remove("activity");
        out.remove("is_note_required");
        out.remove("file_types");
        JsonObject submitted = null;
        for (JsonElement each : b.array("checklist_submissions")) {
            JsonObject s = each.getAsJsonObject();
            if (s.get("account").equals(user.get("id")) && s.get("checklist").equals(checklist.get("id"))) submitted = s;
        }
        JsonObject progress = new JsonObject();
        progress.add("id", checklist.get("id"));
        progress.add("full_score", checklist.get("full_score"));
        progress.add("pass_score", checklist.get("pass_score"));
        progress.addProperty("status", submitted == null ? 0 : 20);
        progress.addProperty("status_label", submitted == null ? "not_started" : "verifying");
        progress.addProperty("note", submitted == null ? "" : submitted.get("note").getAsString());
        progress.addProperty("count_submit", submitted == null ? 0 : 1);
        out.add("progress", progress);
        out.add("upload_list", ExamRoutes.uploads(b, user, checklist, true));
        out.add("material_list", new JsonArray());
        out.add("inspector_list", ExamRoutes.inspectors(b, checklist));
        return out;
    }

    /** A programme's classes that start from today on (upcoming) or before it (past), each with the caller's progress. */
    static JsonArray programClasses(StubBackend b, JsonObject program, boolean upcoming) {
        String today = java.time.LocalDate.now().toString();
        JsonArray out = new JsonArray();
        for (JsonElement id : program.getAsJsonArray("class_ids")) {
            JsonObject c = b.byId("classes", id.getAsString());
            if (c != null && (c.get("datetime_start").getAsString().compareTo(today) >= 0) == upcoming) out.add(c.deepCopy());
        }
        return out;
    }

    static StubBackend.Reply programPage(StubBackend b, StubBackend.Request r, boolean upcoming) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject program = b.byId("class_programs", r.id(0));
        if (program == null) return b.error(404, "Not found.");
        JsonArray items = programClasses(b, program, upcoming);
        for (JsonElement each : items) {
            JsonObject progress = Routes.progress(b, r.user, "event.event", each.getAsJsonObject().get("id").getAsInt());
            if (progress != null) each.getAsJsonObject().add("progress", progress);
        }
        return b.ok(b.page(items, r, 10));
    }

    /** A page of criteria and the points: 100 for completing, the caller's share of them so far. */
    static JsonObject criteria(StubBackend b, StubBackend.Request r, JsonArray results, long current) {
        JsonObject body = b.page(results, r, 10);
        body.addProperty("total_point", 100);
        body.addProperty("current_point", current);
        return body;
    }

    /** One page of a collection's displayed items, each with the caller's progress; filter "category". */
    static StubBackend.Reply list(StubBackend b, StubBackend.Request r, String source, String type) {
        if (r.user == null) return Routes.unauthorized(b);
        String category = r.field("category");
        JsonArray items = new JsonArray();
        for (JsonElement each : b.array(source)) {
            JsonObject item = each.getAsJsonObject().deepCopy();
            if (item.has("is_display") && !item.get("is_display").getAsBoolean()) continue;
            if (category != null && !category.isEmpty() && item.has("category")
                    && !item.getAsJsonObject("category").get("id").getAsString().equals(category)) continue;
            JsonObject progress = Routes.progress(b, r.user, type, item.get("id").getAsInt());
            if (progress != null) item.add("progress", progress);
            if (!item.has("is_review")) item.addProperty("is_review", false);
            items.add(item);
        }
        return b.ok(b.page(items, r, 10));
    }

    /** The caller's enrolment in an item, or null. */
    static JsonObject transaction(StubBackend b, JsonObject user, String type, int id) {
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            if (t.get("content_type").getAsString().equals(type) && t.get("content_id").getAsInt() == id) return t;
        }
        return null;
    }

    /** The sections of a course, in order (seed "course_sections", each naming its course). */
    static JsonArray sections(StubBackend b, int courseId) {
        JsonArray out = new JsonArray();
        if (!b.state.has("course_sections")) return out;
        for (JsonElement each : b.array("course_sections")) {
            if (each.getAsJsonObject().get("course").getAsInt() == courseId) {
                JsonObject section = each.getAsJsonObject().deepCopy();
                section.remove("course");
                out.add(section);
            }
        }
        return out;
    }

    /**
     * An item as the caller sees it: the enrolment (status 0 = enrolled, with its progress) and the
     * enrol condition that picks the detail screen's button (2 start learning, 24 open to enrol).
     */
    static StubBackend.Reply detail(StubBackend b, StubBackend.Request r, String source, String type) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject found = b.byId(source, r.id(0));
        if (found == null) return b.error(404, "Not found.");
        JsonObject item = found.deepCopy();
        int id = item.get("id").getAsInt();
        JsonObject t = transaction(b, r.user, type, id);
        JsonObject condition = new JsonObject();
        if (t != null) {
            item.add("transaction", transactionBody(b, r.user, t, type));
            item.add("progress", Routes.progress(b, r.user, type, id));
            condition.addProperty("case", 2);
            condition.addProperty("code", "start_learning");
        } else {
            condition.addProperty("case", 24);
            condition.addProperty("code", "enroll");
        }
        condition.addProperty("color", "#1E88E5");
        condition.addProperty("is_clickable", true);
        condition.addProperty("is_show_button", true);
        condition.addProperty("is_dependency", false);
        int enrolled = 0;
        for (JsonElement each : b.array("transactions")) {
            JsonObject other = each.getAsJsonObject();
            if (other.get("content_type").getAsString().equals(type) && other.get("content_id").getAsInt() == id) enrolled++;
        }
        condition.addProperty("count_success_transaction", enrolled);
        condition.addProperty("count_waiting_approve_transaction", 0);
        condition.addProperty("waiting_no", -1);
        item.add("enroll_condition", condition);
        item.addProperty("identification_is_verify", true);
        item.addProperty("is_dependency", false);
        item.addProperty("is_review", false);
        if (!item.has("is_allow_cancel")) item.addProperty("is_allow_cancel", true);
        if (!item.has("is_certificate")) item.addProperty("is_certificate", false);
        if (type.equals("course.course")) item.add("section_list", sections(b, id));
        return b.ok(item);
    }

    static JsonObject transactionBody(StubBackend b, JsonObject user, JsonObject t, String type) {
        JsonObject body = new JsonObject();
        body.add("id", t.get("id"));
        body.addProperty("status", 0);
        body.addProperty("status_label", "Enrolled");
        body.addProperty("is_allow_start", true);
        body.addProperty("identification_is_verify", true);
        body.add("progress", Routes.progress(b, user, type, t.get("content_id").getAsInt()));
        return body;
    }

    /** Enrols the caller (once; a full item refuses) and gives the new enrolment. */
    static StubBackend.Reply enroll(StubBackend b, StubBackend.Request r, String source, String type) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject item = b.byId(source, r.id(0));
        if (item == null) return b.error(404, "Not found.");
        int id = item.get("id").getAsInt();
        JsonObject t = transaction(b, r.user, type, id);
        if (t == null) {
            int enrolled = 0, next = 0;
            for (JsonElement each : b.array("transactions")) {
                JsonObject other = each.getAsJsonObject();
                next = Math.max(next, other.get("id").getAsInt());
                if (other.get("content_type").getAsString().equals(type) && other.get("content_id").getAsInt() == id) enrolled++;
            }
            int capacity = item.has("capacity") ? item.get("capacity").getAsInt() : 0;
            if (capacity > 0 && enrolled >= capacity) return b.error(409, "content_full");
            t = new JsonObject();
            t.addProperty("id", next + 1);
            t.add("account", r.user.get("id"));
            t.addProperty("content_type", type);
            t.addProperty("content_id", id);
            t.addProperty("status", 0);
            t.addProperty("status_label", "Not started");
            t.addProperty("percent", 0.0);
            b.array("transactions").add(t);
        }
        return b.ok(transactionBody(b, r.user, t, type));
    }

    /** Cancels the caller's enrolment named in the body; a remark is required. */
    static StubBackend.Reply cancel(StubBackend b, StubBackend.Request r, String type) {
        if (r.user == null) return Routes.unauthorized(b);
        String remark = r.field("cancel_remark");
        if (remark == null || remark.trim().isEmpty()) return b.error(400, "cancel_remark is required.");
        JsonObject t = transaction(b, r.user, type, Integer.parseInt(r.id(0)));
        if (t == null) return b.error(404, "Not enrolled.");
        b.array("transactions").remove(t);
        JsonObject log = new JsonObject();
        log.add("account", r.user.get("id"));
        log.addProperty("content_type", type);
        log.add("content_id", t.get("content_id"));
        log.addProperty("cancel_remark", remark);
        if (!b.state.has("cancellations")) b.state.add("cancellations", new JsonArray());
        b.array("cancellations").add(log);
        return b.ok(new JsonObject());
    }
}
