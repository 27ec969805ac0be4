/*
 * Part of the backend stand-in (see StubBackend): my library's dashboard (progress, learning time,
 * competencies, providers, points, sessions), learning history and its report, progress logs,
 * gamification criteria and the team dashboard of managers. Paths follow the rule at the top of
 * com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class LibraryRoutes {

    private LibraryRoutes() {
    }

    /** The content type code of the library's learning history tab. */
    static final String HISTORY = "learning_history.learninghistory";
    static final String[] STATUS = {"not_start", "in_progress", "completed"};

    static void install(StubBackend b) {
        // The caller's own dashboard, section by section.
        b.route("competency", r -> r.user == null ? Routes.unauthorized(b) : b.ok(competencies(b, r.user, r)));
        b.route("account-transaction", r -> r.user == null ? Routes.unauthorized(b) : b.ok(lastAdded(b, r.user, r)));
        b.route("account-session", r -> r.user == null ? Routes.unauthorized(b) : sessions(b, r.user, r));
        b.route("account-progress", r -> r.user == null ? Routes.unauthorized(b) : b.ok(progress(b, r.user, r)));
        b.route("account-continue-learning", r -> r.user == null ? Routes.unauthorized(b) : b.ok(continueLearning(b, r.user, r)));
        b.route("account-content-duration", r -> r.user == null ? Routes.unauthorized(b) : b.ok(duration(b, r.user)));
        b.route("account-content-provider", r -> r.user == null ? Routes.unauthorized(b) : b.ok(providers(b, r.user, r)));
        b.route("account-gamification-challenge", r -> r.user == null ? Routes.unauthorized(b) : b.ok(challenges(b, r.user, r)));
        b.route("gamification-point", r -> r.user == null ? Routes.unauthorized(b) : b.ok(points(b, r.user, r)));
        // The caller's own materials (flash cards, videos, audio they made), newest first, as
        // my-contentwith-page lists them.
        b.route("my-content", r -> b.handler("my-contentwith-page").apply(r));
        // Learning history: the caller's finished items, newest first, 10 a page.
        b.route("learning-history-list", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.page(history(b, r.user), r, 10)));
        // A transcript report of the history between two dates (status 30: completed only): it is made
        // at once, so its status answers with the PDF itself.
        b.route("generate-learning-history-report", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String start = r.field("date_start"), end = r.field("date_end");
            if (start == null || end == null || start.compareTo(end) > 0) return b.error(400, "A date range is required.");
            JsonArray rows = transcript(b, r.user, start, end, r.field("status"));
            if (!b.state.has("history_reports")) b.state.add("history_reports", new JsonArray());
            JsonObject report = new JsonObject();
            report.addProperty("id", b.array("history_reports").size() + 1);
            report.add("account", r.user.get("id"));
            report.addProperty("date_start", start);
            report.addProperty("date_end", end);
            report.add("rows", rows);
            report.addProperty("status", 3);
            report.addProperty("status_label", "success");
            report.addProperty("count_row", rows.size());
            report.addProperty("count_row_complete", rows.size());
            b.array("history_reports").add(report);
            JsonObject body = report.deepCopy();
            body.remove("rows");
            body.remove("account");
            return b.ok(body);
        });
        b.route("learning-history-report-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject report = b.state.has("history_reports") ? b.byId("history_reports", r.id(0)) : null;
            if (report == null || !report.get("account").equals(r.user.get("id"))) return b.error(404, "Not found.");
            return b.pdf(pdf(r.user, report.get("date_start").getAsString(), report.get("date_end").getAsString(), report.getAsJsonArray("rows")));
        });
        b.route("learning-history-transcript-report", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String start = r.field("dateStart"), end = r.field("dateEnd");
            if (start == null || end == null || start.compareTo(end) > 0) return b.error(400, "A date range is required.");
            return b.pdf(pdf(r.user, start, end, transcript(b, r.user, start, end, r.field("status"))));
        });
        // Progress logs of one of the caller's enrolments (the path id is the enrolment's id).
        for (String prefix : new String[]{"course", "class", "activity", "article", "audio", "video", "document", "live", "onboard", "learning-path"}) {
            b.route(prefix + "-progress-log", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject t = b.byId("transactions", r.id(0));
                if (t == null || !t.get("account").equals(r.user.get("id"))) return b.error(404, "Not found.");
                JsonObject body = b.page(logs(b, t), r, 10);
                body.add("filter_update", new JsonObject());
                return b.ok(body);
            });
        }
        // Team dashboard: a manager's team members with their learning (narrowed by the keyword and
        // the filter's position and department ids), and each member's dashboard.
        b.route("team-dash-board-account-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String keyword = r.query.get("keyword");
            java.util.List<JsonObject> team = team(b, r.user);
            JsonArray rows = new JsonArray();
            for (JsonObject member : team) {
                JsonObject account = b.byId("users", member.get("account").getAsString());
                String name = account.get("first_name").getAsString() + " " + account.get("last_name").getAsString();
                if (keyword != null && !name.toLowerCase().contains(keyword.toLowerCase())) continue;
                if (!matches(team, member, "position", r.field("position")) || !matches(team, member, "department", r.field("department"))) continue;
                JsonObject profile = Routes.profile(account);
                profile.add("position", member.get("position"));
                profile.add("department", member.get("department"));
                int[] counts = counts(b, account);
                JsonObject row = new JsonObject();
                row.add("id", member.get("account"));
                row.add("account", profile);
                row.addProperty("learning_hour", String.format(java.util.Locale.US, "%.1f", duration(b, account).get("duration_content").getAsDouble() / 3600));
                row.addProperty("learner_in_progress", counts[1]);
                row.addProperty("learner_done", counts[2]);
                row.addProperty("total_notification", 0);
                rows.add(row);
            }
            return b.ok(b.page(rows, r, 10));
        });
        // The filter's choices: the positions (Filter.Option) and departments (Department) held in
        // the caller's team, each numbered by its first appearance in the team.
        b.route("filter-team-dash-board-position", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray options = new JsonArray();
            java.util.List<String> positions = kinds(team(b, r.user), "position");
            for (int i = 0; i < positions.size(); i++) {
                JsonObject option = new JsonObject();
                option.addProperty("id", i + 1);
                option.addProperty("value", i + 1);
                option.addProperty("name", positions.get(i));
                options.add(option);
            }
            return b.ok(options);
        });
        b.route("filter-team-dash-board-department", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray departments = new JsonArray();
            java.util.List<String> names = kinds(team(b, r.user), "department");
            for (int i = 0; i < names.size(); i++) {
                JsonObject department = new JsonObject();
                department.addProperty("id", i + 1);
                department.addProperty("name", names.get(i));
                departments.add(department);
            }
            return b.ok(departments);
        });
        b.route("team-dash-board-account-competency", r -> member(b, r, m -> b.ok(competencies(b, m, r))));
        b.route("team-dash-board-account-transaction", r -> member(b, r, m -> b.ok(lastAdded(b, m, r))));
        b.route("team-dash-board-account-session", r -> member(b, r, m -> sessions(b, m, r)));
        b.route("team-dash-board-account-progress", r -> member(b, r, m -> b.ok(progress(b, m, r))));
        b.route("team-dash-board-account-content-duration", r -> member(b, r, m -> b.ok(duration(b, m))));
        b.route("team-dash-board-account-learning-summary", r -> member(b, r, m -> b.ok(duration(b, m))));
        b.route("team-dash-board-account-content-provider", r -> member(b, r, m -> b.ok(providers(b, m, r))));
        b.route("team-dash-board-account-gamification", r -> member(b, r, m -> b.ok(points(b, m, r))));
        b.route("team-dash-board-account-gamification-challenge", r -> member(b, r, m -> b.ok(challenges(b, m, r))));
    }

    /** Runs [then] for the team member named by the path id, if the caller manages them. */
    static StubBackend.Reply member(StubBackend b, StubBackend.Request r, java.util.function.Function<JsonObject, StubBackend.Reply> then) {
        if (r.user == null) return Routes.unauthorized(b);
        for (JsonObject m : team(b, r.user)) {
            if (m.get("account").getAsString().equals(r.id(0))) return then.apply(b.byId("users", r.id(0)));
        }
        return b.error(403, "Not a member of your team.");
    }

    static java.util.List<JsonObject> team(StubBackend b, JsonObject manager) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (!manager.has("is_team_dashboard") || !manager.get("is_team_dashboard").getAsBoolean()) return out;
        for (JsonElement each : b.array("team_members")) {
            if (each.getAsJsonObject().get("manager").equals(manager.get("id"))) out.add(each.getAsJsonObject());
        }
        return out;
    }

    /** The distinct values of [key] (position, department) among the team's members, in team order. */
    static java.util.List<String> kinds(java.util.List<JsonObject> team, String key) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonObject member : team) {
            String value = member.has(key) ? member.get(key).getAsString() : null;
            if (value != null && !out.contains(value)) out.add(value);
        }
        return out;
    }

    /** Whether [member]'s [key] is the one the filter's id names (numbered as kinds lists them); no id matches all. */
    static boolean matches(java.util.List<JsonObject> team, JsonObject member, String key, String id) {
        if (id == null || id.isEmpty()) return true;
        return member.has(key) && String.valueOf(kinds(team, key).indexOf(member.get(key).getAsString()) + 1).equals(id);
    }

    /** The collection that holds the items of an enrolment's content type. */
    static JsonObject item(StubBackend b, JsonObject t) {
        String code = t.get("content_type").getAsString();
        String source = Routes.SOURCES.get(code);
        if (source == null) {
            source = Map.of("live.live", "lives", "exam.exam", "exams", "activity.activity", "activities",
                    "learning_path.learningpath", "learning_paths", "onboard.onboard", "onboards",
                    "survey.survey", "surveys").getOrDefault(code, "learning_materials");
        }
        return b.state.has(source) ? b.byId(source, t.get("content_id").getAsString()) : null;
    }

    /** The user's enrolments by progress group: not started, in progress, completed. */
    static int[] counts(StubBackend b, JsonObject user) {
        int[] counts = new int[3];
        for (JsonElement each : b.mine("transactions", user)) counts[Math.min(2, Math.max(0, each.getAsJsonObject().get("status").getAsInt()))]++;
        return counts;
    }

    static JsonObject progress(StubBackend b, JsonObject user, StubBackend.Request r) {
        int[] counts = counts(b, user);
        JsonArray groups = new JsonArray();
        for (int i = 0; i < 3; i++) {
            JsonObject group = new JsonObject();
            group.addProperty("id", i);
            group.addProperty("status", STATUS[i]);
            group.addProperty("count", counts[i]);
            groups.add(group);
        }
        return b.page(groups, r, 10);
    }

    /** Learning time: time spent in the user's learning sessions, and the items' durations credited by progress (seconds). */
    static JsonObject duration(StubBackend b, JsonObject user) {
        double spent = 0, credited = 0, total = 0;
        for (JsonElement each : b.mine("learning_sessions", user)) spent += each.getAsJsonObject().get("duration").getAsDouble();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject item = item(b, each.getAsJsonObject());
            if (item == null || !item.has("duration")) continue;
            total += item.get("duration").getAsDouble();
            credited += item.get("duration").getAsDouble() * each.getAsJsonObject().get("percent").getAsDouble() / 100;
        }
        JsonObject body = new JsonObject();
        body.addProperty("duration", spent);
        body.addProperty("duration_content", credited);
        body.addProperty("duration_content_total", total);
        return body;
    }

    /** Logins per day ["yyyy-MM-dd", count] between dateStart and dateEnd. */
    static StubBackend.Reply sessions(StubBackend b, JsonObject user, StubBackend.Request r) {
        String start = r.query.get("dateStart"), end = r.query.get("dateEnd");
        if (start == null || end == null) return b.error(400, "dateStart and dateEnd are required.");
        Map<String, Integer> days = new java.util.TreeMap<>();
        for (JsonElement each : b.mine("learning_sessions", user)) {
            String day = each.getAsJsonObject().get("datetime_start").getAsString().substring(0, 10);
            if (day.compareTo(start) >= 0 && day.compareTo(end) < 0) days.merge(day, 1, Integer::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> day : days.entrySet()) {
            JsonArray pair = new JsonArray();
            pair.add(day.getKey());
            pair.add(day.getValue().doubleValue());
            out.add(pair);
        }
        return b.ok(out);
    }

    /** The user's competencies with the level each reached. */
    static JsonObject competencies(StubBackend b, JsonObject user, StubBackend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("competency_scores", user)) {
            JsonObject score = each.getAsJsonObject();
            JsonObject competency = b.byId("competencies", score.get("competency").getAsString()).deepCopy();
            competency.add("score", score.get("score"));
            competency.addProperty("count_score", 1);
            out.add(competency);
        }
        return b.page(out, r, 10);
    }

    /** The user's enrolments, newest first, as the library lists them. */
    static JsonObject lastAdded(StubBackend b, JsonObject user, StubBackend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            JsonObject item = item(b, t);
            if (item == null) continue;
            JsonObject row = new JsonObject();
            row.add("id", t.get("id"));
            row.add("status", t.get("status"));
            row.add("status_label", t.get("status_label"));
            row.add("code", item.get("code"));
            row.add("content_type", item.get("content_type"));
            row.add("content", Routes.counted(b, item));
            row.add("progress", Routes.progress(b, user, t.get("content_type").getAsString(), t.get("content_id").getAsInt()));
            out.add(row);
        }
        return b.page(newestFirst(out), r, 10);
    }

    /** Enrolments in progress, to pick up again. */
    static JsonObject continueLearning(StubBackend b, JsonObject user, StubBackend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            JsonObject item = item(b, t);
            if (item == null || t.get("status").getAsInt() != 1) continue;
            JsonObject row = new JsonObject();
            JsonObject content = new JsonObject();
            content.add("id", item.get("id"));
            content.add("name", item.get("name"));
            content.add("image", item.get("image"));
            row.add("content", content);
            row.add("content_type", item.get("content_type"));
            row.add("progress", Routes.progress(b, user, t.get("content_type").getAsString(), t.get("content_id").getAsInt()));
            out.add(row);
        }
        return b.page(out, r, 10);
    }

    /** Per content provider: items added and completed, learning time credited (seconds); "search" filters by name. */
    static JsonObject providers(StubBackend b, JsonObject user, StubBackend.Request r) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        String search = r.query.get("search");
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            JsonObject item = item(b, t);
            if (item == null || !item.has("provider")) continue;
            JsonObject provider = item.getAsJsonObject("provider");
            if (search != null && !provider.get("name").getAsString().toLowerCase().contains(search.toLowerCase())) continue;
            JsonObject row = rows.computeIfAbsent(provider.get("id").getAsString(), id -> {
                JsonObject fresh = new JsonObject();
                fresh.add("provider", provider);
                fresh.addProperty("total_added", 0);
                fresh.addProperty("total_completed", 0);
                fresh.addProperty("total_learning_hours_second", 0.0);
                fresh.addProperty("total_time_spending_second", 0.0);
                return fresh;
            });
            row.addProperty("total_added", row.get("total_added").getAsInt() + 1);
            if (t.get("status").getAsInt() == 2) row.addProperty("total_completed", row.get("total_completed").getAsInt() + 1);
            double seconds = item.has("duration") ? item.get("duration").getAsDouble() * t.get("percent").getAsDouble() / 100 : 0;
            row.addProperty("total_learning_hours_second", row.get("total_learning_hours_second").getAsDouble() + seconds);
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return b.page(out, r, 10);
    }

    /** The user's points: every award of theirs, total_point their sum. */
    static JsonObject points(StubBackend b, JsonObject user, StubBackend.Request r) {
        JsonArray awards = b.mine("gamification_points", user);
        int total = 0;
        for (JsonElement each : awards) total += each.getAsJsonObject().get("point").getAsInt();
        JsonObject body = b.page(awards, r, 10);
        body.addProperty("total_point", total);
        body.addProperty("current_point", total);
        return body;
    }

    /** Per enrolled item that has point rules: each rule as a challenge, complete once the user earned it. */
    static JsonObject challenges(StubBackend b, JsonObject user, StubBackend.Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            JsonObject item = item(b, t);
            JsonArray rules = rules(b, t.get("content_type").getAsString(), t.get("content_id").getAsInt());
            if (item == null || rules.size() == 0) continue;
            JsonArray list = new JsonArray();
            for (JsonElement rule : rules) {
                JsonObject challenge = new JsonObject();
                challenge.addProperty("is_complete", earned(b, user, rule.getAsJsonObject()) > 0);
                JsonObject key = rule.getAsJsonObject().getAsJsonObject("challenge").deepCopy();
                key.add("id", rule.getAsJsonObject().get("challenge_id"));
                challenge.add("challenge_key", key);
                JsonArray achievements = new JsonArray();
                achievements.add(rule);
                challenge.add("achievement_list", achievements);
                list.add(challenge);
            }
            JsonObject content = new JsonObject();
            content.add("id", item.get("id"));
            content.add("name", item.get("name"));
            content.add("code", item.get("code"));
            content.add("content_type", item.get("content_type"));
            JsonObject row = new JsonObject();
            row.add("id", t.get("id"));
            row.add("content", content);
            row.addProperty("percent", t.get("percent").getAsInt());
            row.add("challenge_list", list);
            out.add(row);
        }
        return b.page(out, r, 10);
    }

    /** The point rules (gamification criteria) of an item. */
    static JsonArray rules(StubBackend b, String type, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("gamification_criteria")) {
            JsonObject rule = each.getAsJsonObject();
            if (rule.get("content_type").getAsString().equals(type) && rule.get("content_id").getAsInt() == id) out.add(rule);
        }
        return out;
    }

    static int earned(StubBackend b, JsonObject user, JsonObject rule) {
        int points = 0;
        for (JsonElement each : b.mine("gamification_points", user)) {
            if (each.getAsJsonObject().get("criteria").equals(rule.get("id"))) points += each.getAsJsonObject().get("point").getAsInt();
        }
        return points;
    }

    /** An item's point rules, 10 a page, with the points they give and those the caller earned. */
    static JsonObject criteria(StubBackend b, StubBackend.Request r, String type, int id) {
        JsonArray rules = rules(b, type, id);
        long total = 0, current = 0;
        for (JsonElement rule : rules) {
            total += rule.getAsJsonObject().get("total_point").getAsLong();
            current += earned(b, r.user, rule.getAsJsonObject());
        }
        JsonObject body = b.page(rules, r, 10);
        body.addProperty("total_point", total);
        body.addProperty("current_point", current);
        return body;
    }

    /** The changes of an enrolment's progress, oldest first. */
    static JsonArray logs(StubBackend b, JsonObject t) {
        JsonArray out = new JsonArray();
        if (!b.state.has("progress_logs")) return out;
        for (JsonElement each : b.array("progress_logs")) {
            if (each.getAsJsonObject().get("transaction").equals(t.get("id"))) out.add(each);
        }
        return out;
    }

    /** The user's finished (completed) items, newest first, as the history lists them. */
    static JsonArray history(StubBackend b, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            JsonObject item = item(b, t);
            if (item == null || t.get("status").getAsInt() != 2) continue;
            JsonObject row = new JsonObject();
            row.add("code", item.get("code"));
            row.add("content_name", item.get("name"));
            row.add("datetime_start", t.has("datetime_create") ? t.get("datetime_create") : item.get("datetime_create"));
            row.add("datetime_end", t.has("datetime_end") ? t.get("datetime_end") : item.get("datetime_create"));
            double seconds = item.has("duration") ? item.get("duration").getAsDouble() : 0;
            row.addProperty("duration", String.format(java.util.Locale.US, "%.2f", seconds / 3600));
            JsonObject status = new JsonObject();
            status.add("status", t.get("status"));
            status.add("status_label", t.get("status_label"));
            row.add("status", status);
            row.add("content_type", item.get("content_type"));
            row.add("provider", item.has("provider") ? item.getAsJsonObject("provider").get("name") : null);
            out.add(row);
        }
        return newestFirst(out);
    }

    /** The history rows a report covers: finished between the dates (status 30: completed only, else every enrolment), each with its status as the history list prints it. */
    static JsonArray transcript(StubBackend b, JsonObject user, String start, String end, String status) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            JsonObject item = item(b, t);
            if (item == null || ("30".equals(status) && t.get("status").getAsInt() != 2)) continue;
            String day = (t.has("datetime_end") ? t.get("datetime_end") : t.has("datetime_create") ? t.get("datetime_create")
                    : item.get("datetime_create")).getAsString().substring(0, 10);
            if (day.compareTo(start) < 0 || day.compareTo(end) > 0) continue;
            JsonObject row = new JsonObject();
            row.add("content_name", item.get("name"));
            row.addProperty("status_label", label(b, user, t.get("status_label").getAsString()));
            out.add(row);
        }
        return out;
    }

    /** A status as the app prints it for [user]: its dictionary label in their language (Thai, else English), or the status itself. */
    static String label(StubBackend b, JsonObject user, String key) {
        String locale = user.has("language") && user.get("language").getAsString().equals("th") ? "th" : "en";
        JsonObject labels = b.state.getAsJsonObject("dict").getAsJsonObject(locale);
        return labels != null && labels.has(key) ? labels.get(key).getAsString() : key;
    }

    static JsonArray newestFirst(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    /** A one-page PDF listing the rows. */
    static String pdf(JsonObject user, String start, String end, JsonArray rows) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td (Learning history of ")
                .append(user.get("first_name").getAsString()).append(' ').append(user.get("last_name").getAsString())
                .append(", ").append(start).append(" to ").append(end).append(") Tj");
        for (JsonElement row : rows) {
            text.append(" 0 -18 Td (").append(row.getAsJsonObject().get("content_name").getAsString().replaceAll("[()\\\\]", ""))
                    .append(": ").append(row.getAsJsonObject().get("status_label").getAsString()).append(") Tj");
        }
        text.append(" ET");
        return "%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n"
                + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources <</Font <</F1 <</Type /Font /Subtype /Type1 /BaseFont /Helvetica>>>>>>>> endobj\n"
                + "4 0 obj <</Length " + text.length() + ">> stream\n" + text + "\nendstream endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n";
    }
}
