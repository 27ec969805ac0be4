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
        // A course's surveys (seed "course_surveys", slots naming the course and the survey), each as the caller sees it.
        b.route("course-survey-list", r -> surveyList(b, r, r.id(0)));
        // survey-detail, -section, -status and -submit take {courseId}/{slotId}/{surveyId}/.
        b.route("course-survey-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = courseSurvey(b, r.id(0), r.id(1), r.id(2));
            return survey == null ? b.error(404, "Not found.") : b.ok(PlaylistRoutes.survey(b, survey, r.user));
        });
        b.route("course-survey-section", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = courseSurvey(b, r.id(0), r.id(1), r.id(2));
            return survey == null ? b.error(404, "Not found.") : b.ok(survey.get("section_list"));
        });
        b.route("course-survey-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = courseSurvey(b, r.id(0), r.id(1), r.id(2));
            if (survey == null) return b.error(404, "Not found.");
            return PlaylistRoutes.answers(b, r.user, survey.get("id").getAsString()) == null ? b.error(404, "Not submitted.") : b.ok(new JsonObject());
        });
        // Only an enrolled learner answers; the answers are kept as the survey's own (PlaylistRoutes).
        b.route("course-survey-submit", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = courseSurvey(b, r.id(0), r.id(1), r.id(2));
            if (survey == null) return b.error(404, "Not found.");
            if (transaction(b, r.user, "course.course", Integer.parseInt(r.id(0))) == null) return b.error(400, "Not enrolled.");
            return PlaylistRoutes.submitSurvey(b, r, survey.get("id").getAsString());
        });
        // A course taken inside a learning path or onboarding section: the caller's copy of it there (seed
        // "course_path_progress", or made for its learner on first opening) is the enrolment, with its own
        // progress. {learningPathId}/{sectionId}/{courseId}/.
        for (String prefix : new String[] {"learning-path-section-course", "learning-path-schedule-section-course", "onboard-section-course"}) {
            String parent = prefix.startsWith("onboard") ? "onboard.onboard" : "learning_path.learningpath";
            b.route(prefix + "-detail", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject copy = pathCopy(b, r, parent);
                if (copy == null) return b.error(404, "Not found.");
                JsonObject item = detailOf(b, r.user, b.byId("courses", r.id(2)), "course.course");
                JsonObject progress = new JsonObject();
                for (String key : new String[] {"id", "status", "status_label", "percent"}) progress.add(key, copy.get(key));
                int materials = item.get("count_material").getAsInt();
                progress.addProperty("count_material", materials);
                progress.addProperty("count_material_complete", (int) Math.round(copy.get("percent").getAsDouble() * materials / 100));
                progress.addProperty("is_expired", false);
                JsonObject transaction = new JsonObject();
                transaction.add("id", copy.get("id"));
                transaction.addProperty("status", 0);
                transaction.addProperty("status_label", "Enrolled");
                transaction.addProperty("is_allow_start", true);
                transaction.addProperty("identification_is_verify", true);
                transaction.add("progress", progress);
                item.add("transaction", transaction);
                item.add("progress", progress);
                item.getAsJsonObject("enroll_condition").addProperty("case", 2);
                item.getAsJsonObject("enroll_condition").addProperty("code", "start_learning");
                nextLesson(item);
                return b.ok(item);
            });
            // The course's sections with the learner's lessons done (slot progress is the learner's, in or out of the path).
            b.route(prefix + "-section-list", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                if (pathCopy(b, r, parent) == null) return b.error(404, "Not found.");
                return b.ok(PlayerRoutes.withProgress(b, r.user, r.id(2), sections(b, Integer.parseInt(r.id(2)))));
            });
            b.route(prefix + "-survey-list", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                return pathCopy(b, r, parent) == null ? b.error(404, "Not found.") : surveyList(b, r, r.id(2));
            });
            b.route(prefix + "-ecertificate", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject copy = pathCopy(b, r, parent);
                JsonObject course = b.byId("courses", r.id(2));
                if (copy == null || !course.get("is_certificate").getAsBoolean()) return b.error(404, "Not found.");
                return b.ok(certificate(course, copy));
            });
        }
        // The certificate a course gives on completion (its template; approved once completed).
        b.route("course-ecertificate", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null || !course.get("is_certificate").getAsBoolean()) return b.error(404, "Not found.");
            return b.ok(certificate(course, transaction(b, r.user, "course.course", course.get("id").getAsInt())));
        });
        // The certificate's picture by its file name: the stand-in draws the name as SVG text.
        b.route("course-ecertificate-image", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null || !("course-" + r.id(0) + ".svg").equals(r.query.get("imageName"))) return b.error(404, "Not found.");
            return new StubBackend.Reply(200, "<svg xmlns=\"http://www.w3.org/2000/svg\"><text>" + course.get("name").getAsString() + "</text></svg>");
        });
        // Gamification criteria of a course: its point rules, with the points the caller earned.
        b.route("course-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null) return b.error(404, "Not found.");
            return b.ok(LibraryRoutes.criteria(b, r, "course.course", course.get("id").getAsInt()));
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
            return start(b, attempt, exam);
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
                if (pass && !t.has("datetime_end")) t.addProperty("datetime_end", java.time.LocalDateTime.now().withNano(0).toString());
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
            freeSessions(b, r.user, r.id(0));
            return b.ok(new JsonObject());
        });
        // The class's sessions by day and start time, from its sessions (seed "class_sessions") or its own time.
        b.route("classes-curriculum-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null) return b.error(404, "Not found.");
            JsonArray dates = new JsonArray();
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            sessions(b, c).forEach(sorted::add);
            sorted.sort(java.util.Comparator.comparing(s -> s.getAsJsonObject().get("datetime_start").getAsString()));
            boolean ownCode = ownQrCode(b, r.user, c);
            for (JsonElement each : sorted) {
                JsonObject session = each.getAsJsonObject();
                session.addProperty("is_display_qr_code", ownCode);
                String day = session.get("datetime_start").getAsString().substring(0, 10);
                JsonObject date = null;
                for (JsonElement d : dates) if (d.getAsJsonObject().get("date").getAsString().equals(day)) date = d.getAsJsonObject();
                if (date == null) {
                    date = new JsonObject();
                    date.add("id", session.get("id"));
                    date.addProperty("date", day);
                    date.addProperty("is_display_qr_code", false);
                    date.addProperty("is_check_in", false);
                    date.add("time_list", new JsonArray());
                    dates.add(date);
                }
                JsonArray one = new JsonArray();
                one.add(session);
                JsonObject time = new JsonObject();
                time.addProperty("time", session.get("datetime_start").getAsString().substring(11, 16));
                time.add("session_list", one);
                date.getAsJsonArray("time_list").add(time);
            }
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
        // The certificate a class gives (its template; approved once the class is completed).
        b.route("classes-ecertificate", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null || !c.has("is_certificate") || !c.get("is_certificate").getAsBoolean()) return b.error(404, "Not found.");
            JsonObject cert = certificate(c, transaction(b, r.user, "event.event", c.get("id").getAsInt()));
            // Downloadable in the class's period; its picture is the class's.
            cert.addProperty("url_thumbnail", "/media/certificate/class-" + c.get("id").getAsString() + ".svg");
            cert.addProperty("url_image", cert.get("url_thumbnail").getAsString());
            return b.ok(cert);
        });
        // The certificate's picture by its file name: the stand-in draws the name as SVG text.
        b.route("classes-ecertificate-image", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null || !("class-" + r.id(0) + ".svg").equals(r.query.get("imageName"))) return b.error(404, "Not found.");
            return new StubBackend.Reply(200, "<svg xmlns=\"http://www.w3.org/2000/svg\"><text>" + c.get("name").getAsString() + "</text></svg>");
        });
        extras(b);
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
        // A check-in checklist is checked by QR: the caller (enrolled) shows their own code, one a
        // checklist, and an inspector (not rebuilt) scans it, which marks it checked.
        b.route("activity-checklist-qrcode", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject checklist = checklist(b, r.id(0), r.id(1));
            if (checklist == null || !checklist.get("is_check_by_check_in").getAsBoolean()) return b.error(404, "Not found.");
            if (transaction(b, r.user, "activity.activity", Integer.parseInt(r.id(0))) == null) return b.error(403, "not_enrolled");
            JsonObject qr = ownCode(b, r.user, "checklist_qrcodes", "checklist", checklist);
            if (!qr.has("is_checked")) qr.addProperty("is_checked", false);
            boolean checked = qr.get("is_checked").getAsBoolean();
            JsonObject body = new JsonObject();
            body.add("id", qr.get("id"));
            body.addProperty("status", checked ? 30 : 0);
            body.addProperty("status_label", checked ? "completed" : "not_started");
            body.add("code", qr.get("code"));
            body.addProperty("qr_code", "http://127.0.0.1:8765/api/qrcode-image/" + qr.get("code").getAsString() + ".png");
            return b.ok(body);
        });
        // The picture of a QR code: the code (the last path segment, less ".png") drawn as a QR symbol.
        b.route("qrcode-image", r -> {
            String code = r.id(0) == null ? "" : r.id(0).replaceAll("\\.png$", "");
            if (code.isEmpty()) return b.error(404, "Not found.");
            try {
                com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
                for (int x = 0; x < 200; x++) {
                    for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
                return png(image);
            } catch (com.google.zxing.WriterException e) {
                return b.error(400, "Not a code.");
            }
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

    /** Course and class extras: reviews, chat rooms, synced progress, sessions, check-in, schedule and inbox. */
    static void extras(StubBackend b) {
        // A course's reviews (seed "course_reviews") with their score summary; an enrolled caller posts one, rated 1 to 5.
        b.route("course-review-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null) return b.error(404, "Not found.");
            JsonArray results = new JsonArray();
            for (JsonElement each : b.array("course_reviews")) {
                JsonObject review = each.getAsJsonObject();
                if (!review.get("content_id").equals(course.get("id"))) continue;
                JsonObject shown = review.deepCopy();
                shown.remove("content_id");
                shown.add("account", Routes.profile(b.byId("users", review.get("account").getAsString())));
                results.add(shown);
            }
            JsonObject body = b.page(results, r, 50);
            body.add("review", reviewScore(b, course));
            return b.ok(body);
        });
        b.route("course-review-post", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null) return b.error(404, "Not found.");
            if (transaction(b, r.user, "course.course", course.get("id").getAsInt()) == null) return b.error(403, "not_enrolled");
            int score = MaterialRoutes.intOf(r.field("score"));
            if (score < 1 || score > 5) return b.error(400, "score must be 1 to 5.");
            if (reviewed(b, r.user, course)) return b.error(400, "Already reviewed.");
            JsonObject review = new JsonObject();
            review.add("account", r.user.get("id"));
            review.add("content_id", course.get("id"));
            review.addProperty("score", score);
            review.addProperty("message", r.field("message") == null ? "" : r.field("message"));
            review.addProperty("datetime_update", java.time.LocalDateTime.now().withNano(0).toString());
            b.array("course_reviews").add(review);
            JsonObject shown = review.deepCopy();
            shown.add("account", Routes.profile(r.user));
            return b.ok(shown);
        });
        // The chat room of a course or class with messenger on (the room named after it, made on first use); the enrolled caller joins it.
        b.route("course-messenger", r -> room(b, r, "courses", "course.course", "Course"));
        b.route("classes-messenger-room", r -> room(b, r, "classes", "event.event", "Class"));
        // The caller's progress in a course in each place they take it: on its own, then inside learning paths (seed "course_path_progress").
        b.route("course-sync-progress", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject course = b.byId("courses", r.id(0));
            if (course == null) return b.error(404, "Not found.");
            JsonObject t = transaction(b, r.user, "course.course", course.get("id").getAsInt());
            JsonArray list = new JsonArray();
            if (t != null) {
                list.add(Routes.progress(b, r.user, "course.course", course.get("id").getAsInt()));
                for (JsonElement each : b.mine("course_path_progress", r.user)) {
                    JsonObject p = each.getAsJsonObject().deepCopy();
                    if (!p.remove("course").equals(course.get("id"))) continue;
                    p.remove("account");
                    list.add(p);
                }
            }
            JsonObject body = new JsonObject();
            body.add("id", course.get("id"));
            body.add("content_type", course.get("content_type"));
            body.add("name", course.get("name"));
            if (t != null) body.add("transaction", transactionBody(b, r.user, t, "course.course"));
            body.add("progress_list", list);
            return b.ok(body);
        });
        // One session of a class as the caller sees it; an external conference (type 5) offers check-in, then check-out.
        b.route("classes-session-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            JsonObject session = c == null ? null : session(b, c, r.id(1));
            if (session == null) return b.error(404, "Not found.");
            session.addProperty("desc", "");
            session.add("instructor_list", new JsonArray());
            session.addProperty("is_display_qr_code", ownQrCode(b, r.user, c));
            // Its materials: the class's for every session, and those of this session.
            JsonObject materials = ExamRoutes.classMaterials(b, c.get("id").getAsString());
            JsonArray own = new JsonArray();
            for (JsonElement each : materials.getAsJsonArray("session_list")) if (each.getAsJsonObject().get("id").getAsString().equals(r.id(1))) own.add(each);
            materials.add("session_list", own);
            session.add("material_count_list", ExamRoutes.materialCounts(materials));
            session.add("material_data2", materials);
            if (session.get("type").getAsInt() == 5) {
                JsonObject visit = attendance(b, r.user, session, false);
                JsonObject conference = new JsonObject();
                conference.addProperty("label", visit == null ? "conference_check_in" : "conference_check_out");
                conference.addProperty("is_disable", visit != null && visit.has("datetime_checkout"));
                session.add("conference", conference);
            }
            session.addProperty("type_display", SESSION_TYPES[Math.min(session.get("type").getAsInt(), 5)]);
            JsonObject live = live(b, r.user, c, session);
            if (live != null) session.add("live", live);
            return b.ok(session);
        });
        classLives(b);
        b.route("conference-checkin", r -> conference(b, r, false));
        b.route("conference-checkout", r -> conference(b, r, true));
        // Check-in by the code shown at a session (seed "class_checkin_codes"), for the enrolled caller.
        b.route("classes-check-in", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            if (c == null) return b.error(404, "Not found.");
            if (transaction(b, r.user, "event.event", c.get("id").getAsInt()) == null) return b.error(403, "not_enrolled");
            JsonObject code = null;
            for (JsonElement each : b.array("class_checkin_codes")) {
                JsonObject x = each.getAsJsonObject();
                if (x.get("event").equals(c.get("id")) && x.get("code").getAsString().equals(r.query.get("code"))) code = x;
            }
            if (code == null) return b.error(400, "check_in_code_invalid");
            return b.ok(checkIn(b, r.user, c, code));
        });
        // A session's QR code of the learner's own, made when first asked for, in a class where the
        // instructor (not rebuilt) scans it (see ownQrCode).
        b.route("classes-qrcode-session", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject c = b.byId("classes", r.id(0));
            JsonObject session = c == null ? null : session(b, c, r.id(1));
            if (session == null || !ownQrCode(b, r.user, c)) return b.error(404, "Not found.");
            JsonObject qr = ownCode(b, r.user, "session_qrcodes", "session", session);
            JsonObject body = new JsonObject();
            body.add("id", qr.get("id"));
            body.add("code", qr.get("code"));
            body.addProperty("qr_code", "http://127.0.0.1:8765/api/qrcode-image/" + qr.get("code").getAsString() + ".png");
            return b.ok(body);
        });
        // The session's own screen asks for the same code by this name.
        b.route("classes-session-qrcode", r -> b.handler("classes-qrcode-session").apply(r));
        // Check-in by a session's code alone (the scanner on More): the code names the class, in
        // which the caller must be enrolled.
        b.route("check-in", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject code = null;
            for (JsonElement each : b.array("class_checkin_codes")) {
                if (each.getAsJsonObject().get("code").getAsString().equals(r.query.get("code"))) code = each.getAsJsonObject();
            }
            if (code == null) return b.error(400, "check_in_code_invalid");
            JsonObject c = b.byId("classes", code.get("event").getAsString());
            if (transaction(b, r.user, "event.event", c.get("id").getAsInt()) == null) return b.error(400, "not_enrolled");
            JsonObject body = checkIn(b, r.user, c, code);
            body.add("check_in_list", new JsonArray());
            return b.ok(body);
        });
    }

    /** The dictionary key of each session type (1 live, 2 conference, 3 classroom, 5 external conference). */
    static final String[] SESSION_TYPES = {"other", "live", "conference", "classroom", "other", "external_conference"};

    /** A class session's live stream: its status and address, and the learners' reactions and comments on it. */
    static void classLives(StubBackend b) {
        b.route("classes-session-status", r -> {
            StubBackend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            JsonObject c = b.byId("classes", r.id(0)), session = session(b, c, r.id(1));
            return b.ok(live(b, r.user, c, session));
        });
        // One reaction a learner ("love"), counted on the stream.
        b.route("classes-session-reaction", r -> {
            StubBackend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            JsonObject c = b.byId("classes", r.id(0)), session = session(b, c, r.id(1));
            String code = r.field("code");
            if (code == null || code.isEmpty()) return b.error(400, "code is required.");
            if (!live(b, r.user, c, session).get("is_reaction").getAsBoolean()) {
                JsonObject reaction = new JsonObject();
                reaction.add("account", r.user.get("id"));
                reaction.add("session", session.get("id"));
                reaction.addProperty("code", code);
                b.array("class_session_reactions").add(reaction);
            }
            return b.ok(new JsonObject());
        });
        // The comments after a given id (the app polls with the last one it holds), oldest first.
        b.route("classes-session-messenger-chunk", r -> {
            StubBackend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            JsonObject c = b.byId("classes", r.id(0)), session = session(b, c, r.id(1));
            int after = MaterialRoutes.intOf(r.query.get("id__gt"));
            JsonArray out = new JsonArray();
            for (JsonElement each : comments(b, session)) {
                if (each.getAsJsonObject().get("id").getAsInt() > after) out.add(each);
            }
            return b.ok(out);
        });
        // A rerun's comments before a given id (0: all of them), 20 a page.
        b.route("classes-session-messenger-by-id", r -> {
            StubBackend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            JsonObject c = b.byId("classes", r.id(0)), session = session(b, c, r.id(1));
            int before = MaterialRoutes.intOf(r.query.get("id_lt"));
            JsonArray older = new JsonArray();
            for (JsonElement each : comments(b, session)) {
                if (before == 0 || each.getAsJsonObject().get("id").getAsInt() < before) older.add(each);
            }
            return b.ok(b.page(older, r, 20));
        });
        // An enrolled learner comments while the stream is on air (status 1 or 2); a blank one is refused.
        b.route("classes-session-messenger-comment", r -> {
            StubBackend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            JsonObject c = b.byId("classes", r.id(0)), session = session(b, c, r.id(1));
            int status = live(b, r.user, c, session).get("status").getAsInt();
            if (status != 1 && status != 2) return b.error(400, "not_on_air");
            String message = r.field("message"), image = r.field("image");
            if ((message == null || message.trim().isEmpty()) && (image == null || image.isEmpty())) return b.error(400, "message is required.");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", MaterialRoutes.nextId(b.array("class_session_messages")));
            comment.add("session", session.get("id"));
            comment.add("account", r.user.get("id"));
            comment.addProperty("reply", MaterialRoutes.intOf(r.field("reply")));
            comment.addProperty("message", message == null ? "" : message);
            if (image != null) comment.addProperty("image", image);
            comment.addProperty("datetime_create", java.time.LocalDateTime.now().withNano(0).toString());
            b.array("class_session_messages").add(comment);
            return b.ok(comment(b, comment));
        });
        // A learner deletes their own comment.
        b.route("classes-session-messenger-delete", r -> {
            StubBackend.Reply refused = refuse(b, r);
            if (refused != null) return refused;
            JsonObject c = b.byId("classes", r.id(0)), session = session(b, c, r.id(1));
            JsonObject comment = b.byId("class_session_messages", r.id(2));
            if (comment == null || !comment.get("session").equals(session.get("id"))) return b.error(404, "Not found.");
            if (!comment.get("account").equals(r.user.get("id"))) return b.error(403, "Not yours.");
            b.array("class_session_messages").remove(comment);
            return b.ok(new JsonObject());
        });
    }

    /** Why the caller may not use the live session a request names (ids: class, session), or null. */
    static StubBackend.Reply refuse(StubBackend b, StubBackend.Request r) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject c = b.byId("classes", r.id(0));
        JsonObject session = c == null ? null : session(b, c, r.id(1));
        if (session == null || live(b, r.user, c, session) == null) return b.error(404, "Not found.");
        if (transaction(b, r.user, "event.event", c.get("id").getAsInt()) == null) return b.error(403, "not_enrolled");
        return null;
    }

    /** A session's stream as the caller sees it (seed "live" on the class session), or null. */
    static JsonObject live(StubBackend b, JsonObject user, JsonObject c, JsonObject session) {
        JsonObject seeded = null;
        for (JsonElement each : b.array("class_sessions")) {
            JsonObject s = each.getAsJsonObject();
            if (s.get("id").equals(session.get("id")) && s.get("event").equals(c.get("id")) && s.has("live")) seeded = s.getAsJsonObject("live");
        }
        if (seeded == null) return null;
        JsonObject live = seeded.deepCopy();
        int status = live.get("status").getAsInt(), count = 0;
        boolean mine = false;
        for (JsonElement each : b.array("class_session_reactions")) {
            JsonObject reaction = each.getAsJsonObject();
            if (!reaction.get("session").equals(session.get("id"))) continue;
            count++;
            if (reaction.get("account").equals(user.get("id"))) mine = true;
        }
        live.add("datetime_start", session.get("datetime_start"));
        live.addProperty("is_reaction", mine);
        live.addProperty("count_reaction", count);
        live.addProperty("label", status == 5 ? "watch_rerun" : "join_live");
        live.addProperty("status_label", status == 4 ? "live_processing" : "");
        live.addProperty("is_disable", status == 3);
        return live;
    }

    /** The comments on a live session, oldest first, as the app's Messenger reads them. */
    static JsonArray comments(StubBackend b, JsonObject session) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("class_session_messages")) {
            if (each.getAsJsonObject().get("session").equals(session.get("id"))) out.add(comment(b, each.getAsJsonObject()));
        }
        return out;
    }

    static JsonObject comment(StubBackend b, JsonObject stored) {
        JsonObject shown = stored.deepCopy();
        shown.remove("session");
        shown.add("account", Routes.profile(b.byId("users", stored.get("account").getAsString())));
        shown.addProperty("is_delete", false);
        return shown;
    }

    /** Checks the caller in at the session a code names (once); says whether this was the first time. */
    static JsonObject checkIn(StubBackend b, JsonObject user, JsonObject c, JsonObject code) {
        JsonObject session = session(b, c, code.get("session").getAsString());
        JsonObject visit = attendance(b, user, session, false);
        JsonObject body = new JsonObject();
        body.add("name", session.get("name"));
        body.addProperty("is_check_in", true);
        body.addProperty("popup_text", visit == null ? "check_in_complete" : "already_check_in");
        if (visit == null) visit = attendance(b, user, session, true);
        body.add("datetime_checkin", visit.get("datetime_checkin"));
        return body;
    }

    /** The caller's check-in at each session of a class, with how many of them they made. */
    static JsonObject checkIns(StubBackend b, JsonObject user, JsonObject c) {
        JsonArray list = new JsonArray();
        int made = 0;
        for (JsonElement each : sessions(b, c)) {
            JsonObject session = each.getAsJsonObject();
            JsonObject visit = attendance(b, user, session, false);
            JsonObject row = new JsonObject();
            row.add("name", session.get("name"));
            row.addProperty("group", 0);
            row.addProperty("is_check_in", visit != null);
            row.add("datetime_start", session.get("datetime_start"));
            row.add("datetime_end", session.get("datetime_end"));
            if (visit != null) row.add("datetime_checkin", visit.get("datetime_checkin"));
            list.add(row);
            if (visit != null) made++;
        }
        JsonObject progress = new JsonObject();
        progress.add("check_in_list", list);
        progress.addProperty("user_check_in", made);
        progress.addProperty("count_check_in", list.size());
        return progress;
    }

    /** A course's score summary from its reviews (seed "course_reviews"): the mean, how many, and how many of each star. */
    static JsonObject reviewScore(StubBackend b, JsonObject course) {
        int[] counts = new int[6];
        int count = 0;
        double sum = 0;
        for (JsonElement each : b.array("course_reviews")) {
            JsonObject review = each.getAsJsonObject();
            if (!review.get("content_id").equals(course.get("id"))) continue;
            count++;
            counts[review.get("score").getAsInt()]++;
            sum += review.get("score").getAsInt();
        }
        JsonObject score = new JsonObject();
        score.add("id", course.get("id"));
        score.addProperty("score", count == 0 ? 0.0 : sum / count);
        score.addProperty("count", count);
        for (int i = 1; i <= 5; i++) score.addProperty("count_" + i, counts[i]);
        score.addProperty("is_anonymouse", false);
        score.addProperty("is_review", true);
        return score;
    }

    static boolean reviewed(StubBackend b, JsonObject user, JsonObject course) {
        for (JsonElement each : b.array("course_reviews")) {
            JsonObject review = each.getAsJsonObject();
            if (review.get("content_id").equals(course.get("id")) && review.get("account").equals(user.get("id"))) return true;
        }
        return false;
    }

    static StubBackend.Reply room(StubBackend b, StubBackend.Request r, String source, String type, String label) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject item = b.byId(source, r.id(0));
        if (item == null || !item.get("is_messenger").getAsBoolean()) return b.error(404, "Not found.");
        if (transaction(b, r.user, type, item.get("id").getAsInt()) == null) return b.error(403, "not_enrolled");
        JsonObject room = null;
        int next = 0;
        for (JsonElement each : b.array("messenger_rooms")) {
            JsonObject x = each.getAsJsonObject();
            next = Math.max(next, x.get("id").getAsInt());
            if (x.get("type_label").getAsString().equals(label) && x.get("name").equals(item.get("name"))) room = x;
        }
        if (room == null) {
            room = new JsonObject();
            room.addProperty("id", next + 1);
            room.add("name", item.get("name"));
            room.addProperty("type_label", label);
            room.addProperty("image", "");
            room.add("members", new JsonArray());
            room.add("instructors", new JsonArray());
            room.addProperty("datetime_update", java.time.LocalDateTime.now().withNano(0).toString());
            b.array("messenger_rooms").add(room);
        }
        if (!AccountRoutes.member(room, r.user)) room.getAsJsonArray("members").add(r.user.get("id"));
        JsonObject body = new JsonObject();
        body.add("id", room.get("id"));
        body.addProperty("type", 1);
        body.add("type_label", room.get("type_label"));
        body.add("room", AccountRoutes.roomOf(b, room));
        return b.ok(body);
    }

    /** A class's sessions (seed "class_sessions" naming it as "event"), else one session at the class's own time. */
    static JsonArray sessions(StubBackend b, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("class_sessions")) {
            JsonObject s = each.getAsJsonObject();
            if (!s.get("event").equals(c.get("id"))) continue;
            JsonObject session = new JsonObject();
            for (String key : new String[]{"id", "name", "datetime_start", "datetime_end", "location"}) session.add(key, s.get(key));
            session.add("room", c.get("room"));
            session.addProperty("type", s.has("type") ? s.get("type").getAsInt() : 1);
            out.add(session);
        }
        // Sessions are numbered by their start within the class.
        for (JsonElement each : out) {
            int number = 1;
            for (JsonElement other : out) {
                if (other.getAsJsonObject().get("datetime_start").getAsString().compareTo(each.getAsJsonObject().get("datetime_start").getAsString()) < 0) number++;
            }
            each.getAsJsonObject().addProperty("number", number);
        }
        if (out.size() > 0) return out;
        JsonObject session = new JsonObject();
        for (String key : new String[]{"id", "name", "datetime_start", "datetime_end", "room", "location"}) session.add(key, c.get(key));
        session.addProperty("type", 1);
        session.addProperty("number", 1);
        out.add(session);
        return out;
    }

    static JsonObject session(StubBackend b, JsonObject c, String id) {
        for (JsonElement each : sessions(b, c)) {
            if (each.getAsJsonObject().get("id").getAsString().equals(id)) return each.getAsJsonObject();
        }
        return null;
    }

    /** Whether the enrolled caller shows their own code at the class's sessions: a class without the check-in (scan) button. */
    static boolean ownQrCode(StubBackend b, JsonObject user, JsonObject c) {
        return c.has("is_display_check_in_button") && !c.get("is_display_check_in_button").getAsBoolean()
                && transaction(b, user, "event.event", c.get("id").getAsInt()) != null;
    }

    /** The caller's check-in at a session (seed "session_attendance"), made when asked to. */
    static JsonObject attendance(StubBackend b, JsonObject user, JsonObject session, boolean make) {
        for (JsonElement each : b.mine("session_attendance", user)) {
            if (each.getAsJsonObject().get("session").equals(session.get("id"))) return each.getAsJsonObject();
        }
        if (!make) return null;
        JsonObject visit = new JsonObject();
        visit.add("account", user.get("id"));
        visit.add("session", session.get("id"));
        visit.addProperty("datetime_checkin", java.time.LocalDateTime.now().withNano(0).toString());
        b.array("session_attendance").add(visit);
        return visit;
    }

    /** Checks the enrolled caller in to (or, once in, out of) a conference session. */
    static StubBackend.Reply conference(StubBackend b, StubBackend.Request r, boolean out) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject c = b.byId("classes", r.id(0));
        JsonObject session = c == null ? null : session(b, c, r.id(1));
        if (session == null || session.get("type").getAsInt() != 5) return b.error(404, "Not found.");
        if (transaction(b, r.user, "event.event", c.get("id").getAsInt()) == null) return b.error(403, "not_enrolled");
        JsonObject visit = attendance(b, r.user, session, false);
        if (out ? visit == null : visit != null) return b.error(400, out ? "not_check_in" : "already_check_in");
        if (out && visit.has("datetime_checkout")) return b.error(400, "already_check_out");
        String now = java.time.LocalDateTime.now().withNano(0).toString();
        if (out) visit.addProperty("datetime_checkout", now);
        else attendance(b, r.user, session, true);
        JsonObject body = new JsonObject();
        body.addProperty("popup_text", out ? "check_out_complete" : "check_in_complete");
        if (!out) body.addProperty("datetime_checkin", now);
        body.addProperty("datetime_update", now);
        return b.ok(body);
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
                JsonObject shown = CatalogueRoutes.listed(b, other);
                JsonObject progress = Routes.progress(b, r.user, other.getAsJsonObject("content_type").get("code").getAsString(), other.get("id").getAsInt());
                if (progress != null) shown.add("progress", progress);
                related.add(shown);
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

    /** Starts the clock of [attempt] (once) and names the exam's first section. */
    static StubBackend.Reply start(StubBackend b, JsonObject attempt, JsonObject exam) {
        if (!attempt.has("started")) attempt.addProperty("started", System.currentTimeMillis());
        JsonObject body = new JsonObject();
        body.add("section", examSections(b, exam).get(0).getAsJsonObject().get("id"));
        return b.ok(body);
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
            // The answers of a recorded attempt can be reviewed from its first section on, as the exam's key allows.
            submit.add("is_show_key", exam.get("is_show_key"));
            submit.add("section_id", examSections(b, exam).get(0).getAsJsonObject().get("id"));
            submit.add("content_period_answer_key", exam.get("content_period_answer_key"));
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
        // A round is open until the rounds allowed (max_submit, 0 for no limit) are used; then the last round's result stands.
        boolean open = condition.get("retest").getAsInt() == 0 || submits.size() < condition.get("retest").getAsInt();
        progress.addProperty("status", open ? 0 : pass ? 30 : -5);
        progress.addProperty("status_label", last == null ? "start_testing" : open ? "retest" : pass ? "pass" : "failed");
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

    /** The caller's own QR code for [owner] (its id under [key]) in [collection], made when first asked for. */
    static JsonObject ownCode(StubBackend b, JsonObject user, String collection, String key, JsonObject owner) {
        for (JsonElement each : b.mine(collection, user)) if (each.getAsJsonObject().get(key).equals(owner.get("id"))) return each.getAsJsonObject();
        JsonObject qr = new JsonObject();
        qr.addProperty("id", MaterialRoutes.nextId(b.array(collection)));
        qr.add("account", user.get("id"));
        qr.add(key, owner.get("id"));
        qr.addProperty("code", java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        b.array(collection).add(qr);
        return qr;
    }

    /** The caller's QR code for a check-in checklist, or null before they first asked for it. */
    static JsonObject checklistQr(StubBackend b, JsonObject user, JsonObject checklist) {
        for (JsonElement each : b.array("checklist_qrcodes")) {
            JsonObject qr = each.getAsJsonObject();
            if (qr.get("account").equals(user.get("id")) && qr.get("checklist").equals(checklist.get("id"))) return qr;
        }
        return null;
    }

    /** A checklist as the caller sees it: its progress is "verifying" once they handed it in, "completed" once its QR code was scanned. */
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
        JsonObject qr = checklistQr(b, user, checklist);
        boolean checked = qr != null && qr.get("is_checked").getAsBoolean();
        progress.addProperty("status", checked ? 30 : submitted == null ? 0 : 20);
        progress.addProperty("status_label", checked ? "completed" : submitted == null ? "not_started" : "verifying");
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

    /** The classes of the programme [programId] as a learning path's slot lists them (its event_list), each labelled enrolled for [user] or open to enrol. */
    static JsonArray programEvents(StubBackend b, JsonObject user, String programId) {
        JsonArray out = new JsonArray();
        JsonObject program = b.byId("class_programs", programId);
        if (program == null) return out;
        JsonObject owner = new JsonObject();
        for (String key : new String[]{"id", "name", "code"}) owner.add(key, program.get(key));
        for (JsonElement id : program.getAsJsonArray("class_ids")) {
            JsonObject c = b.byId("classes", id.getAsString());
            if (c == null) continue;
            JsonObject counted = Routes.counted(b, c), event = new JsonObject();
            for (String key : new String[]{"id", "name", "code", "capacity", "content_type", "count_transaction", "datetime_start", "datetime_end"}) event.add(key, counted.get(key));
            boolean enrolled = transaction(b, user, "event.event", c.get("id").getAsInt()) != null;
            event.addProperty("label", enrolled ? "content_label_enrolled" : "content_label_open_to_enroll");
            event.add("event_program", owner);
            event.addProperty("is_display", !c.has("is_display") || c.get("is_display").getAsBoolean());
            out.add(event);
        }
        return out;
    }

    /** Whether the programme [programId] holds the class [classId]. */
    static boolean inProgram(StubBackend b, String programId, String classId) {
        JsonObject program = b.byId("class_programs", programId);
        if (program == null) return false;
        for (JsonElement id : program.getAsJsonArray("class_ids")) if (id.getAsString().equals(classId)) return true;
        return false;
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
            JsonObject item = Routes.counted(b, each.getAsJsonObject());
            if (item.has("is_display") && !item.get("is_display").getAsBoolean()) continue;
            // Talsazo X items list only under its tile (is_coniclex "true"), the others only elsewhere.
            if (Routes.coniclex(item) != "true".equals(r.field("is_coniclex"))) continue;
            if (category != null && !category.isEmpty() && item.has("category")
                    && !item.getAsJsonObject("category").get("id").getAsString().equals(category)) continue;
            JsonObject progress = Routes.progress(b, r.user, type, item.get("id").getAsInt());
            if (progress != null) item.add("progress", progress);
            if (!item.has("is_review")) item.addProperty("is_review", false);
            items.add(item);
        }
        return b.ok(b.page(items, r, 10));
    }

    /** Takes the caller off every session of class [classId] they had reserved. */
    static void freeSessions(StubBackend b, JsonObject user, String classId) {
        for (JsonElement each : b.array("class_sessions")) {
            if (each.getAsJsonObject().get("event").getAsString().equals(classId)) each.getAsJsonObject().getAsJsonArray("reserved_by").remove(user.get("id"));
        }
    }

    /** The caller's enrolment in an item, or null. */
    static JsonObject transaction(StubBackend b, JsonObject user, String type, int id) {
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            if (t.get("content_type").getAsString().equals(type) && t.get("content_id").getAsInt() == id) return t;
        }
        return null;
    }

    /** [image] as a PNG file. */
    static StubBackend.Reply png(java.awt.image.BufferedImage image) {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        StubBackend.Reply reply = new StubBackend.Reply(200, new String(png.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1));
        reply.type = "image/png";
        return reply;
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
        return b.ok(detailOf(b, r.user, found, type));
    }

    /** An item as [user] sees it (see detail). */
    static JsonObject detailOf(StubBackend b, JsonObject user, JsonObject found, String type) {
        JsonObject item = Routes.counted(b, found);
        int id = item.get("id").getAsInt();
        JsonObject t = transaction(b, user, type, id);
        JsonObject condition = new JsonObject();
        if (t != null) {
            item.add("transaction", transactionBody(b, user, t, type));
            item.add("progress", Routes.progress(b, user, type, id));
            condition.addProperty("case", 2);
            condition.addProperty("code", "start_learning");
        } else {
            condition.addProperty("case", 24);
            condition.addProperty("code", "enroll");
        }
        // Not enrolled and a prerequisite not completed yet: the item is locked.
        boolean locked = t == null && !prerequisitesMet(b, user, type, id);
        condition.addProperty("color", "#1E88E5");
        condition.addProperty("is_clickable", true);
        condition.addProperty("is_show_button", true);
        condition.addProperty("is_dependency", locked);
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
        item.addProperty("is_dependency", locked);
        if (!item.has("count_survey")) item.addProperty("count_survey", type.equals("course.course") ? courseSurveys(b, id).size() : 0);
        if (!item.has("is_review")) item.addProperty("is_review", false);
        if (type.equals("course.course")) item.addProperty("is_review_submit", reviewed(b, user, item));
        if (type.equals("event.event")) item.addProperty("is_allow_check_in", t != null);
        // A class lets learners pick its sessions when seeded "is_allow_reserve"; the caller has
        // reserved one when a session of it (classes-reserve) holds the caller.
        if (type.equals("event.event")) {
            if (!item.has("is_allow_reserve")) item.addProperty("is_allow_reserve", false);
            boolean reserved = false;
            for (JsonElement each : b.array("class_sessions")) {
                JsonObject session = each.getAsJsonObject();
                if (session.get("event").getAsInt() == id && session.getAsJsonArray("reserved_by").contains(user.get("id"))) reserved = true;
            }
            item.addProperty("is_session_reserved", reserved);
        }
        // A class counts the materials of its sessions.
        if (type.equals("event.event")) {
            JsonObject materials = ExamRoutes.classMaterials(b, item.get("id").getAsString());
            int count = 0;
            for (String part : new String[] {"session_all", "session_list"}) {
                for (JsonElement session : materials.getAsJsonArray(part)) count += session.getAsJsonObject().getAsJsonArray("slot_list").size();
            }
            item.addProperty("count_material", count);
        }
        if (!item.has("is_allow_cancel")) item.addProperty("is_allow_cancel", true);
        // Only an enrolment can be cancelled.
        if (type.equals("event.event")) item.addProperty("is_allow_cancel", t != null && item.get("is_allow_cancel").getAsBoolean());
        if (!item.has("is_certificate")) item.addProperty("is_certificate", false);
        if (type.equals("course.course")) {
            item.add("section_list", PlayerRoutes.withProgress(b, user, found.get("id").getAsString(), sections(b, id)));
            // Its materials counted per type, as a class's are over its sessions.
            JsonObject materials = new JsonObject();
            materials.add("session_all", new JsonArray());
            materials.add("session_list", item.get("section_list"));
            item.add("material_count_list", ExamRoutes.materialCounts(materials));
        }
        if (t != null && type.equals("course.course")) nextLesson(item);
        return item;
    }

    /** "Start learning" on an enrolled course's detail [item] opens the learner's next lesson: the first not done (30), in curriculum order. */
    static void nextLesson(JsonObject item) {
        JsonObject condition = item.getAsJsonObject("enroll_condition");
        for (JsonElement section : item.getAsJsonArray("section_list")) {
            for (JsonElement each : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                JsonObject slot = each.getAsJsonObject();
                if (condition.has("slot_id") || slot.has("progress") && slot.getAsJsonObject("progress").get("status").getAsInt() == 30) continue;
                condition.add("section_id", section.getAsJsonObject().get("id"));
                condition.add("slot_id", slot.get("id"));
            }
        }
    }

    /** Whether [user] has completed every prerequisite of an item (seed "dependencies"). */
    static boolean prerequisitesMet(StubBackend b, JsonObject user, String type, int id) {
        for (JsonElement each : b.array("dependencies")) {
            JsonObject dependency = each.getAsJsonObject();
            if (!dependency.get("content_type").getAsString().equals(type) || dependency.get("content_id").getAsInt() != id) continue;
            for (JsonElement need : dependency.getAsJsonArray("requires")) {
                JsonObject done = transaction(b, user, need.getAsJsonObject().get("content_type").getAsString(), need.getAsJsonObject().get("content_id").getAsInt());
                if (done == null || done.get("status").getAsInt() != 2) return false;
            }
        }
        return true;
    }

    /** The survey slots of a course. */
    static JsonArray courseSurveys(StubBackend b, int courseId) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("course_surveys")) if (each.getAsJsonObject().get("course").getAsInt() == courseId) out.add(each);
        return out;
    }

    /** The survey of a course's survey slot, or null when the course, slot or survey does not match. */
    static JsonObject courseSurvey(StubBackend b, String courseId, String slotId, String surveyId) {
        for (JsonElement each : courseSurveys(b, MaterialRoutes.intOf(courseId))) {
            JsonObject slot = each.getAsJsonObject();
            if (slot.get("id").getAsString().equals(slotId) && slot.get("survey").getAsString().equals(surveyId)) return b.byId("surveys", surveyId);
        }
        return null;
    }

    static StubBackend.Reply surveyList(StubBackend b, StubBackend.Request r, String courseId) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject course = b.byId("courses", courseId);
        if (course == null) return b.error(404, "Not found.");
        JsonArray slots = new JsonArray();
        for (JsonElement each : courseSurveys(b, course.get("id").getAsInt())) slots.add(PathRoutes.surveySlot(b, r.user, course, each.getAsJsonObject()));
        JsonObject body = new JsonObject();
        body.add("id", course.get("id"));
        body.add("name", course.get("name"));
        body.add("survey_list", slots);
        body.add("survey_history_list", new JsonArray());
        body.addProperty("count_survey", slots.size());
        return b.ok(body);
    }

    /**
     * The caller's copy of a course in a learning path or onboarding ([type]) section (seed "course_path_progress";
     * ids: the path, its section, the course), or null. A learner of a path or onboarding whose section holds the
     * course gets their copy on first opening it there.
     */
    static JsonObject pathCopy(StubBackend b, StubBackend.Request r, String type) {
        JsonObject found = copyOf(b, r.user, type, r.id(0), r.id(1), r.id(2));
        if (found != null) return found;
        if (ExamRoutes.pathSlot(b, r, type, "course.course") == null) return null;
        JsonObject path = b.byId(type.equals("onboard.onboard") ? "onboards" : "learning_paths", r.id(0));
        JsonObject parent = new JsonObject();
        parent.add("id", path.get("id"));
        parent.add("name", path.get("name"));
        parent.addProperty("section_id", Integer.parseInt(r.id(1)));
        parent.add("content_type", path.get("content_type"));
        JsonObject copy = new JsonObject();
        copy.add("account", r.user.get("id"));
        copy.addProperty("course", Integer.parseInt(r.id(2)));
        copy.addProperty("id", MaterialRoutes.nextId(b.array("course_path_progress")));
        copy.add("parent_content", parent);
        copy.addProperty("status", 0);
        copy.addProperty("status_label", "Not started");
        copy.addProperty("percent", 0.0);
        // It follows the learner's lessons of the course done before.
        PlayerRoutes.followLessons(b, r.user, r.id(2), copy);
        b.array("course_path_progress").add(copy);
        return copy;
    }

    /** [user]'s copy of course [courseId] in section [sectionId] of the learning path or onboarding ([type]) [parentId], or null. */
    static JsonObject copyOf(StubBackend b, JsonObject user, String type, String parentId, String sectionId, String courseId) {
        for (JsonElement each : b.mine("course_path_progress", user)) {
            JsonObject copy = each.getAsJsonObject();
            JsonObject path = copy.getAsJsonObject("parent_content");
            if (copy.get("course").getAsString().equals(courseId) && path.getAsJsonObject("content_type").get("code").getAsString().equals(type)
                    && path.get("id").getAsString().equals(parentId)
                    && path.get("section_id").getAsString().equals(sectionId)) return copy;
        }
        return null;
    }

    /** The certificate a course gives on completion (its template; approved once [t], the progress, is complete). */
    static JsonObject certificate(JsonObject course, JsonObject t) {
        JsonObject cert = new JsonObject();
        cert.add("id", course.get("id"));
        cert.addProperty("name", course.get("name").getAsString() + " certificate");
        cert.addProperty("desc", "");
        cert.addProperty("image", "");
        cert.addProperty("is_approve", t != null && t.get("percent").getAsDouble() >= 100);
        cert.addProperty("is_active", true);
        cert.add("content_period_download", course.get("content_period"));
        cert.addProperty("url_thumbnail", "/media/certificate/course-" + course.get("id").getAsString() + ".svg");
        cert.addProperty("url_image", cert.get("url_thumbnail").getAsString());
        return cert;
    }

    static JsonObject transactionBody(StubBackend b, JsonObject user, JsonObject t, String type) {
        JsonObject body = new JsonObject();
        body.add("id", t.get("id"));
        // Enrolled (0), or waiting for its enrolment form to be answered (3, with the form).
        boolean form = t.has("form");
        body.addProperty("status", form ? 3 : 0);
        body.addProperty("status_label", form ? "waiting_form" : "Enrolled");
        if (form) {
            JsonObject asked = new JsonObject();
            asked.add("id", t.get("form"));
            asked.add("name", b.byId("enroll_forms", t.get("form").getAsString()).get("name"));
            asked.addProperty("is_optional", false);
            body.add("form", asked);
        }
        body.addProperty("is_allow_start", true);
        body.addProperty("identification_is_verify", true);
        body.add("progress", Routes.progress(b, user, type, t.get("content_id").getAsInt()));
        JsonObject c = type.equals("event.event") ? b.byId("classes", t.get("content_id").getAsString()) : null;
        if (c != null) {
            JsonObject made = checkIns(b, user, c);
            body.getAsJsonObject("progress").add("user_check_in", made.get("user_check_in"));
            body.getAsJsonObject("progress").add("count_check_in", made.get("count_check_in"));
        }
        return body;
    }

    /** Enrols the caller (once; a full item refuses) and gives the new enrolment. */
    static StubBackend.Reply enroll(StubBackend b, StubBackend.Request r, String source, String type) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject item = b.byId(source, r.id(0));
        if (item == null) return b.error(404, "Not found.");
        int id = item.get("id").getAsInt();
        // An item that asks for the learner's identity takes no one whose identification is not complete (30).
        if (item.has("identification_is_required") && item.get("identification_is_required").getAsBoolean() && !identified(b, r.user)) {
            return b.error(412, "must_take_all_photo");
        }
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
            t.addProperty("datetime_create", java.time.LocalDateTime.now().withNano(0).toString());
            // An item with an enrolment form waits for its answers (PlaylistRoutes form-*-submit).
            for (JsonElement each : b.array("enroll_forms")) {
                JsonObject form = each.getAsJsonObject();
                if (form.get("content_type").getAsString().equals(type) && form.get("content_id").getAsInt() == id) t.add("form", form.get("id"));
            }
            b.array("transactions").add(t);
        }
        return b.ok(transactionBody(b, r.user, t, type));
    }

    /** Whether [user]'s identification is complete (status 30, seed "identifications"). */
    static boolean identified(StubBackend b, JsonObject user) {
        for (JsonElement each : b.mine("identifications", user)) if (each.getAsJsonObject().get("status").getAsInt() == 30) return true;
        return false;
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
        b.array("cancellations").add(log);
        return b.ok(new JsonObject());
    }
}
