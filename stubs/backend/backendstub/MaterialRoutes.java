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
                // Talsazo X materials list only under its tile (is_coniclex "true"), the others only elsewhere.
                if (Routes.coniclex(m) != "true".equals(r.field("is_coniclex"))) continue;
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
        // Visible materials carrying a tag (query tagId), named after it, with the other tags they carry.
        b.route("relate-material-tag-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray(), others = new JsonArray();
            String name = null;
            for (JsonElement each : b.array("learning_materials")) {
                JsonObject m = each.getAsJsonObject();
                JsonArray tags = m.has("tag_list") ? m.getAsJsonArray("tag_list") : new JsonArray();
                JsonObject tag = null;
                for (JsonElement t : tags) if (t.getAsJsonObject().get("id").getAsString().equals(r.field("tagId"))) tag = t.getAsJsonObject();
                if (tag == null || !m.get("is_display").getAsBoolean()) continue;
                name = tag.get("name").getAsString();
                items.add(material(b, r.user, m));
                for (JsonElement t : tags) if (t.getAsJsonObject() != tag && !others.contains(t)) others.add(t);
            }
            if (name == null) return b.error(404, "Not found.");
            JsonObject body = b.page(items, r, 10);
            body.addProperty("name", name);
            body.add("tag_relate_list", others);
            return b.ok(body);
        });
        for (Map.Entry<String, String> kind : KINDS.entrySet()) installKind(b, kind.getKey(), kind.getValue());
        // A document material's (or an exam hint's) file, asked for by its url: a one-page PDF that names it.
        b.route("download-pdf", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray documents = new JsonArray();
            for (JsonElement each : b.array("learning_materials")) {
                if (each.getAsJsonObject().getAsJsonObject("content_type").get("code").getAsString().equals("material.pdf")) documents.add(each);
            }
            JsonObject hint = ExamRoutes.hintMaterial(b, r.field("pdfUrl"));
            if (hint != null) documents.add(hint);
            for (JsonElement each : documents) {
                JsonObject m = each.getAsJsonObject();
                if (m.get("url").getAsString().equals(r.field("pdfUrl"))) {
                    String page = "BT /F1 18 Tf 72 720 Td (" + m.get("name").getAsString() + ") Tj ET";
                    return new StubBackend.Reply(200, "%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n"
                            + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R>> endobj\n4 0 obj <</Length " + page.length() + ">> stream\n"
                            + page + "\nendstream endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n");
                }
            }
            return b.error(404, "Not found.");
        });
        // The PDF report of an approved request made through a form: its requester's alone.
        b.route("content-request-report", r -> r.user == null ? Routes.unauthorized(b) : report(b, r.user, r.id(0)));
        // A file by its url, to save on the device: a request's report, or a document material.
        b.route("download-file", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String url = r.field("fileUrl") == null ? "" : r.field("fileUrl");
            java.util.regex.Matcher report = java.util.regex.Pattern.compile(".*/api/content-request-report/(\\d+)/?$").matcher(url);
            if (report.matches()) return report(b, r.user, report.group(1));
            for (JsonElement each : b.array("learning_materials")) {
                JsonObject m = each.getAsJsonObject();
                if (!url.isEmpty() && m.get("url").getAsString().equals(url)) return b.pdf(pdf(m.get("name").getAsString()));
            }
            return b.error(404, "Not found.");
        });
        installLearningPaths(b);
        installLives(b);
        installPublicLearning(b);
        installRequests(b);
        for (String[] kind : new String[][] {{"audio", "audio.audio"}, {"video", "video.video"}, {"course", "course.course"}}) installDiscussion(b, kind[0], kind[1]);
        installOnboard(b);
        installLearningResults(b);
    }

    /** Onboarding programs the caller is assigned to: detail, criteria (a point a finished slot), certificate, chat room. */
    static void installOnboard(StubBackend b) {
        b.route("onboard-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject onboard = b.byId("onboards", r.id(0));
            JsonObject t = onboard == null ? null : enrolment(b, r.user, "onboard.onboard", onboard.get("id").getAsInt());
            if (t == null) return b.error(404, "Not found.");
            JsonObject out = onboard.deepCopy();
            out.remove("messenger_room");
            // The program's enrolment follows its items done, as a path's does.
            JsonObject counts = new JsonObject();
            countMaterials(b, r.user, onboard, out.getAsJsonArray("section_list"), counts);
            PlayerRoutes.follow(t, counts.get("count_material_complete").getAsInt(), counts.get("count_material").getAsInt());
            out.add("transaction", transaction(t));
            for (String key : counts.keySet()) out.getAsJsonObject("transaction").getAsJsonObject("progress").add(key, counts.get(key));
            // An item opens once the items it depends on are done: each done one (counted alone, as above) carries a completed progress (30).
            java.util.Set<Integer> done = new java.util.HashSet<>();
            for (JsonElement section : out.getAsJsonArray("section_list")) {
                for (JsonElement slot : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                    JsonObject alone = section.getAsJsonObject().deepCopy(), one = new JsonObject();
                    alone.add("slot_list", new JsonArray());
                    alone.getAsJsonArray("slot_list").add(slot.deepCopy());
                    JsonArray sections = new JsonArray();
                    sections.add(alone);
                    countMaterials(b, r.user, onboard, sections, one);
                    if (one.get("count_material_complete").getAsInt() == 1) done.add(slot.getAsJsonObject().get("id").getAsInt());
                }
            }
            for (JsonElement section : out.getAsJsonArray("section_list")) {
                for (JsonElement slot : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                    boolean locked = false;
                    for (JsonElement need : slot.getAsJsonObject().getAsJsonArray("dependency_list")) {
                        JsonObject completed = new JsonObject();
                        completed.addProperty("status", 30);
                        if (done.contains(need.getAsJsonObject().get("id").getAsInt())) need.getAsJsonObject().add("progress", completed);
                        else locked = true;
                    }
                    slot.getAsJsonObject().addProperty("is_dependency", locked);
                }
            }
            // Sections are numbered in order.
            int number = 0;
            for (JsonElement section : out.getAsJsonArray("section_list")) {
                number++;
                if (!section.getAsJsonObject().has("sort")) section.getAsJsonObject().addProperty("sort", number);
            }
            return b.ok(out);
        });
        b.route("onboard-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject onboard = b.byId("onboards", r.id(0));
            if (onboard == null) return b.error(404, "Not found.");
            JsonObject body = criteria();
            int total = 0;
            for (JsonElement section : onboard.getAsJsonArray("section_list")) {
                for (JsonElement slot : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                    JsonObject item = new JsonObject();
                    item.add("id", slot.getAsJsonObject().get("id"));
                    item.add("name", slot.getAsJsonObject().get("name"));
                    body.getAsJsonArray("results").add(item);
                    total++;
                }
            }
            // Its items done count as the program's detail counts them.
            JsonObject counts = new JsonObject();
            countMaterials(b, r.user, onboard, onboard.getAsJsonArray("section_list"), counts);
            body.addProperty("count", total);
            body.addProperty("total_point", 10 * total);
            body.addProperty("current_point", 10 * counts.get("count_material_complete").getAsInt());
            return b.ok(body);
        });
        // The certificate the program gives; approved once the program is completed.
        b.route("onboard-ecertification", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject onboard = b.byId("onboards", r.id(0));
            if (onboard == null || !onboard.get("is_certificate").getAsBoolean()) return b.error(404, "Not found.");
            JsonObject t = enrolment(b, r.user, "onboard.onboard", onboard.get("id").getAsInt());
            JsonObject cert = new JsonObject();
            cert.add("id", onboard.get("id"));
            cert.addProperty("name", onboard.get("name").getAsString() + " certificate");
            cert.addProperty("desc", "");
            cert.addProperty("image", "");
            cert.addProperty("is_approve", t != null && t.get("percent").getAsDouble() >= 100);
            cert.addProperty("is_active", true);
            cert.add("content_period_download", new JsonObject());
            return b.ok(cert);
        });
        // The program's chat room, for its members.
        b.route("onboard-messenger", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject onboard = b.byId("onboards", r.id(0));
            JsonObject room = onboard == null || !onboard.get("is_messenger").getAsBoolean() ? null : b.byId("messenger_rooms", onboard.get("messenger_room").getAsString());
            if (room == null || !AccountRoutes.member(room, r.user)) return b.error(404, "Not found.");
            JsonObject out = new JsonObject();
            out.add("id", room.get("id"));
            out.addProperty("type", 1);
            out.add("type_label", room.get("type_label"));
            out.add("room", AccountRoutes.roomOf(b, room));
            out.add("member_list", new JsonArray());
            out.addProperty("count_unread", 0);
            return b.ok(out);
        });
    }

    /** Discussion boards: posts (comment_type 1) and their replies, likes, own edits and deletes. */
    static void installDiscussion(StubBackend b, String prefix, String code) {
        // Top-level posts, newest first or most liked first; each with its last two replies.
        b.route(prefix + "-discussion", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            java.util.List<JsonObject> posts = new java.util.ArrayList<>();
            for (JsonElement each : b.array("discussions")) {
                JsonObject d = each.getAsJsonObject();
                if (d.get("content_type").getAsString().equals(code) && d.get("content_id").getAsString().equals(r.id(0)) && d.get("parent").isJsonNull()) posts.add(d);
            }
            boolean top = "-count_likes".equals(r.field("ordering"));
            posts.sort((x, y) -> top ? y.getAsJsonArray("likes").size() - x.getAsJsonArray("likes").size() : y.get("id").getAsInt() - x.get("id").getAsInt());
            JsonArray items = new JsonArray();
            for (JsonObject post : posts) {
                JsonObject out = discussion(b, r.user, post);
                JsonArray replies = replies(b, r.user, post);
                for (int i = Math.max(0, replies.size() - 2); i < replies.size(); i++) out.getAsJsonArray("reply_list").add(replies.get(i));
                items.add(out);
            }
            return b.ok(b.page(items, r, 10));
        });
        b.route(prefix + "-discussion-reply-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject post = b.byId("discussions", r.id(1));
            return post == null ? b.error(404, "Not found.") : b.ok(b.page(replies(b, r.user, post), r, 100));
        });
        // A post or a reply (parent given): a body is required, a reply needs a post of the same board.
        b.route(prefix + "-discussion-post", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String body = r.field("body");
            if (body == null || body.replaceAll("<[^>]*>", "").trim().isEmpty()) return b.error(400, "body is required.");
            JsonObject d = new JsonObject();
            d.addProperty("id", nextId(b.array("discussions")));
            d.addProperty("content_type", code);
            d.addProperty("content_id", intOf(r.id(0)));
            d.add("account", r.user.get("id"));
            String parent = r.field("parent");
            if (parent != null && b.byId("discussions", parent) == null) return b.error(400, "No such post.");
            d.add("parent", parent == null ? com.google.gson.JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(intOf(parent)));
            d.addProperty("body", body);
            d.add("likes", new JsonArray());
            d.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
            b.array("discussions").add(d);
            return b.ok(discussion(b, r.user, d));
        });
        // Liking again takes the like back.
        b.route(prefix + "-discussion-reaction", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject d = b.byId("discussions", r.id(1));
            if (d == null) return b.error(404, "Not found.");
            JsonArray likes = d.getAsJsonArray("likes");
            if (!likes.remove(r.user.get("id"))) likes.add(r.user.get("id"));
            JsonObject out = new JsonObject();
            out.addProperty("count_likes", likes.size());
            return b.ok(out);
        });
        // Only the author edits or deletes; deleting a post takes its replies with it.
        b.route(prefix + "-discussion-edit-post", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject d = b.byId("discussions", r.id(1));
            if (d == null) return b.error(404, "Not found.");
            if (!d.get("account").equals(r.user.get("id"))) return b.error(403, "Not your post.");
            String body = r.field("body");
            if (body == null || body.replaceAll("<[^>]*>", "").trim().isEmpty()) return b.error(400, "body is required.");
            d.addProperty("body", body);
            return b.ok(discussion(b, r.user, d));
        });
        b.route(prefix + "-discussion-delete-post", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject d = b.byId("discussions", r.id(1));
            if (d == null) return b.error(404, "Not found.");
            if (!d.get("account").equals(r.user.get("id"))) return b.error(403, "Not your post.");
            JsonArray kept = new JsonArray();
            for (JsonElement each : b.array("discussions")) if (each != d && !each.getAsJsonObject().get("parent").equals(d.get("id"))) kept.add(each);
            b.state.add("discussions", kept);
            return b.ok(new JsonObject());
        });
    }

    static JsonArray replies(StubBackend b, JsonObject user, JsonObject post) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("discussions")) if (each.getAsJsonObject().get("parent").equals(post.get("id"))) out.add(discussion(b, user, each.getAsJsonObject()));
        return out;
    }

    /** A post as the app's Discussion reads it, seen by the caller. */
    static JsonObject discussion(StubBackend b, JsonObject user, JsonObject d) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "parent", "body", "datetime_create"}) out.add(key, d.get(key));
        JsonObject author = new JsonObject();
        for (JsonElement u : b.array("users")) {
            JsonObject each = u.getAsJsonObject();
            if (each.get("id").equals(d.get("account"))) author.addProperty("name", each.get("first_name").getAsString() + " " + each.get("last_name").getAsString());
        }
        author.addProperty("image", "");
        out.add("author", author);
        out.addProperty("author_role", "User");
        out.addProperty("count_likes", d.getAsJsonArray("likes").size());
        int replies = 0;
        for (JsonElement each : b.array("discussions")) if (each.getAsJsonObject().get("parent").equals(d.get("id"))) replies++;
        out.addProperty("count_replies", replies);
        out.addProperty("is_liked", d.getAsJsonArray("likes").contains(user.get("id")));
        out.addProperty("is_pinned", false);
        boolean own = d.get("account").equals(user.get("id"));
        out.addProperty("is_editable", own);
        out.addProperty("is_deletable", own);
        out.add("reply_list", new JsonArray());
        return out;
    }

    /** Public (external) learning: list, detail, and enrolling before the partner's page opens. */
    static void installPublicLearning(StubBackend b) {
        b.route("public-learning-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("public_learnings")) items.add(publicLearning(b, r.user, each.getAsJsonObject()));
            return b.ok(b.page(items, r, 10));
        });
        b.route("public-learning-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject item = b.byId("public_learnings", r.id(0));
            return item == null ? b.error(404, "Not found.") : b.ok(publicLearning(b, r.user, item));
        });
        // Enrolling is refused once the course has closed.
        b.route("public-learning-enroll", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject item = b.byId("public_learnings", r.id(0));
            if (item == null) return b.error(404, "Not found.");
            if (item.get("datetime_end").getAsString().compareTo(LocalDateTime.now().toString()) < 0) return b.error(400, "Enrolment has closed.");
            return b.ok(transaction(enroll(b, r.user, "public_learning.publiclearning", item.get("id").getAsInt())));
        });
    }

    /** The learning result of the caller's approved request for a public learning: attachments and a note, then submitted. */
    static void installLearningResults(StubBackend b) {
        b.route("public-learning-learning-result", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject result = learningResult(b, r.user, r.id(0));
            return result == null ? b.error(404, "Not found.") : b.ok(shownResult(b, result));
        });
        // An upload is announced by name, then its file is sent (the check answers 404 until then).
        b.route("public-learning-upload", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject result = learningResult(b, r.user, r.id(0));
            String name = r.field("fileName");
            if (result == null) return b.error(404, "Not found.");
            if (name == null || name.trim().isEmpty()) return b.error(400, "fileName is required.");
            JsonObject upload = new JsonObject();
            upload.addProperty("id", nextId(b.array("learning_result_uploads")));
            upload.add("result", result.get("id"));
            upload.addProperty("name", name);
            upload.addProperty("uuid", java.util.UUID.randomUUID().toString());
            upload.addProperty("received", false);
            b.array("learning_result_uploads").add(upload);
            return b.ok(attachment(upload));
        });
        b.route("public-learning-upload-detail-resumable-check", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = b.byId("learning_result_uploads", r.id(1));
            return upload == null || !upload.get("received").getAsBoolean() ? b.error(404, "Not found.") : b.ok(attachment(upload));
        });
        b.route("public-learning-upload-detail-resumable", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject result = learningResult(b, r.user, r.id(0));
            JsonObject upload = b.byId("learning_result_uploads", r.id(1));
            if (result == null || upload == null || !upload.get("result").equals(result.get("id"))) return b.error(404, "Not found.");
            upload.addProperty("received", true);
            return b.ok(attachment(upload));
        });
        // Submitting needs every required answer: here an attachment.
        b.route("public-learning-upload-submit", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject result = learningResult(b, r.user, r.id(0));
            if (result == null) return b.error(404, "Not found.");
            if (uploads(b, result).size() == 0) return b.error(400, "An attachment is required.");
            result.addProperty("note", r.field("note") == null ? "" : r.field("note"));
            result.addProperty("instructor", r.field("instructor") == null ? "" : r.field("instructor"));
            result.addProperty("learning_status", intOf(r.field("learningStatus")));
            result.addProperty("status", 1);
            result.addProperty("status_label", "submitted");
            return b.ok(new JsonObject());
        });
    }

    /** The caller's learning result for a public learning, made when an approved request of theirs asks for it; else null. */
    static JsonObject learningResult(StubBackend b, JsonObject user, String publicLearningId) {
        boolean approved = false;
        for (JsonElement each : b.mine("content_requests", user)) {
            JsonObject request = each.getAsJsonObject();
            if (request.get("status").getAsString().equals("approved") && request.has("content")
                    && request.getAsJsonObject("content").get("id").getAsString().equals(publicLearningId)) approved = true;
        }
        if (!approved) return null;
        for (JsonElement each : b.mine("learning_results", user)) {
            if (each.getAsJsonObject().get("public_learning").getAsString().equals(publicLearningId)) return each.getAsJsonObject();
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", nextId(b.array("learning_results")));
        result.add("account", user.get("id"));
        result.addProperty("public_learning", intOf(publicLearningId));
        result.addProperty("note", "");
        result.addProperty("instructor", "");
        result.addProperty("learning_status", 0);
        result.addProperty("status", 0);
        result.addProperty("status_label", "not_submitted");
        b.array("learning_results").add(result);
        return result;
    }

    static JsonArray uploads(StubBackend b, JsonObject result) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("learning_result_uploads")) {
            JsonObject upload = each.getAsJsonObject();
            if (upload.get("result").equals(result.get("id")) && upload.get("received").getAsBoolean()) out.add(attachment(upload));
        }
        return out;
    }

    static JsonObject attachment(JsonObject upload) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "name", "uuid"}) out.add(key, upload.get(key));
        out.addProperty("code", "");
        out.addProperty("source", 1);
        return out;
    }

    /** A learning result as the app's LearningResult reads it. */
    static JsonObject shownResult(StubBackend b, JsonObject result) {
        JsonObject out = new JsonObject();
        for (String key : new String[] {"id", "note", "instructor", "learning_status", "status", "status_label"}) out.add(key, result.get(key));
        JsonArray answers = new JsonArray();
        answers.add("learning_result_attachment");
        answers.add("learning_result_comment");
        JsonArray required = new JsonArray();
        required.add("learning_result_attachment");
        out.add("answer_list", answers);
        out.add("require_answer_list", required);
        out.addProperty("is_attachment", true);
        out.addProperty("is_comment", true);
        out.addProperty("is_learning_status", false);
        out.addProperty("is_instructor", false);
        out.add("upload_list", uploads(b, result));
        out.add("survey_list", new JsonArray());
        for (String key : new String[] {"count_survey_required", "count_unsubmit_survey_required", "count_completed", "count_survey", "count_total"}) out.addProperty(key, 0);
        out.addProperty("percent", result.get("status").getAsInt() == 1 ? 100f : 0f);
        out.addProperty("is_show_submit_button", result.get("status").getAsInt() == 0);
        return out;
    }

    static JsonObject publicLearning(StubBackend b, JsonObject user, JsonObject item) {
        JsonObject out = item.deepCopy();
        JsonObject t = enrolment(b, user, "public_learning.publiclearning", item.get("id").getAsInt());
        out.add("enroll_condition", condition(t));
        if (t != null) out.add("transaction", transaction(t));
        return out;
    }

    /** Training requests: the request form (sections of questions, a draft per learner), its summary and submission, and the request lists. */
    static void installRequests(StubBackend b) {
        b.route("muti-request-form-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray forms = new JsonArray();
            for (JsonElement each : b.array("request_forms")) {
                JsonObject form = new JsonObject();
                for (String key : new String[] {"id", "section_id", "name"}) form.add(key, each.getAsJsonObject().get(key));
                forms.add(form);
            }
            return b.ok(forms);
        });
        b.route("filter-request-form-location", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonElement locations = b.state.getAsJsonObject("request_locations").get(r.id(0));
            return locations == null ? b.error(404, "Not found.") : b.ok(locations);
        });
        // Starting a form again drops the caller's draft of it.
        b.route("request-form-answer", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject draft = draft(b, r.user, r.id(0), false);
            if (draft != null) b.array("request_form_answers").remove(draft);
            return b.ok(new JsonObject());
        });
        b.route("request-form-section-information", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject form = b.byId("request_forms", r.id(0));
            if (form == null) return b.error(404, "Not found.");
            JsonArray sections = form.getAsJsonArray("sections");
            for (int i = 0; i < sections.size(); i++) {
                JsonObject section = sections.get(i).getAsJsonObject();
                if (!section.get("id").getAsString().equals(r.id(1))) continue;
                JsonObject out = section.deepCopy();
                JsonObject draft = draft(b, r.user, r.id(0), false);
                for (JsonElement question : out.getAsJsonArray("question_list")) {
                    String key = question.getAsJsonObject().get("id").getAsString();
                    if (draft != null && draft.getAsJsonObject("answers").has(key)) question.getAsJsonObject().add("answer", draft.getAsJsonObject("answers").get(key));
                }
                out.addProperty("count_section", i + 1);
                out.addProperty("count_max_section", sections.size());
                if (i > 0) out.add("previous", sectionRef(sections.get(i - 1)));
                if (i + 1 < sections.size()) out.add("next", sectionRef(sections.get(i + 1)));
                out.addProperty("is_editor", true);
                JsonObject requestForm = new JsonObject();
                requestForm.add("id", form.get("id"));
                requestForm.add("name", form.get("name"));
                out.add("request_form", requestForm);
                return b.ok(out);
            }
            return b.error(404, "Not found.");
        });
        // A section's answers (question id -> answer) go into the draft; required questions must be answered.
        b.route("request-form-section-submit", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject form = b.byId("request_forms", r.id(0));
            JsonObject section = null;
            if (form != null) for (JsonElement each : form.getAsJsonArray("sections")) if (each.getAsJsonObject().get("id").getAsString().equals(r.id(1))) section = each.getAsJsonObject();
            if (section == null) return b.error(404, "Not found.");
            JsonObject answers = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            for (JsonElement question : section.getAsJsonArray("question_list")) {
                JsonObject q = question.getAsJsonObject();
                String key = q.get("id").getAsString();
                JsonElement answer = answers.get(key);
                // Answers are text, or a list (learners) or an object (a file, a location).
                boolean empty = answer == null || answer.isJsonNull() || answer.isJsonPrimitive() && answer.getAsString().trim().isEmpty()
                        || answer.isJsonArray() && answer.getAsJsonArray().size() == 0;
                if (!q.get("is_optional").getAsBoolean() && empty) {
                    return b.error(400, q.get("name").getAsString() + " is required.");
                }
            }
            JsonObject draft = draft(b, r.user, r.id(0), true);
            for (Map.Entry<String, JsonElement> answer : answers.entrySet()) draft.getAsJsonObject("answers").add(answer.getKey(), answer.getValue());
            return b.ok(new JsonObject());
        });
        // The summary: the course asked for (the course_name answer) and the answered expense questions.
        b.route("request-form-summary", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject form = b.byId("request_forms", r.id(0));
            if (form == null) return b.error(404, "Not found.");
            JsonObject draft = draft(b, r.user, r.id(0), false);
            return b.ok(summary(form, draft == null ? new JsonObject() : draft.getAsJsonObject("answers")));
        });
        // Finishing turns the draft into a request waiting for the learner's manager (manee).
        b.route("request-form-finish", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject form = b.byId("request_forms", r.id(0));
            if (form == null) return b.error(404, "Not found.");
            JsonObject draft = draft(b, r.user, r.id(0), false);
            if (draft == null) return b.error(400, "The form has no answers.");
            JsonObject request = new JsonObject();
            request.addProperty("id", nextId(b.array("content_requests")));
            request.add("account", r.user.get("id"));
            request.addProperty("assignee", 2);
            JsonElement courseName = draft.getAsJsonObject("answers").get("111");
            request.addProperty("name", "Request: " + (courseName == null ? form.get("name").getAsString() : courseName.getAsString()));
            request.addProperty("status", "waiting");
            request.add("request_form", form.get("id"));
            request.add("answers", draft.getAsJsonObject("answers"));
            request.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
            b.array("content_requests").add(request);
            b.array("request_form_answers").remove(draft);
            return b.ok(new JsonObject());
        });
        b.route("content-request-request-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("content_requests")) {
                if (each.getAsJsonObject().get("account").equals(r.user.get("id"))) items.add(publicRequest(b, each.getAsJsonObject(), r.user));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Requests the caller is asked to answer; content_type (ids joined by ", ") keeps those of the filter's types,
        // approve_type those of its approval type: 1 a material's creation (type_rule "kms"), 0 a request for learning content.
        b.route("content-request-inquiry-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String types = r.field("content_type") == null || r.field("content_type").isEmpty() ? null : "," + r.field("content_type").replace(" ", "") + ",";
            String approve = r.field("approve_type") == null || r.field("approve_type").isEmpty() ? null : r.field("approve_type");
            JsonArray items = new JsonArray();
            for (JsonObject request : inquiries(b, r.user)) {
                JsonObject type = filedType(b, request);
                String kind = request.has("type_rule") && request.get("type_rule").getAsString().equals("kms") ? "1" : "0";
                if ((types == null || type != null && types.contains("," + type.get("id").getAsString() + ",")) && (approve == null || approve.equals(kind))) items.add(publicRequest(b, request, r.user));
            }
            return b.ok(b.page(items, r, 10));
        });
        // The request lists' filter: each content type the caller's requests to answer are filed under,
        // with their count, and the learning material type holding the kinds of the caller's own
        // materials sent for approval (the KMS list filters by those).
        b.route("content-request-content-type-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray kms = new JsonArray();
            for (JsonElement each : b.array("ugc_materials")) {
                JsonObject m = each.getAsJsonObject();
                if (m.get("account").equals(r.user.get("id")) && m.has("content_request") && m.get("content_request").isJsonObject() && !kms.contains(m.get("content_type"))) kms.add(m.get("content_type"));
            }
            JsonArray types = new JsonArray();
            for (JsonElement each : b.array("content_types")) {
                JsonObject type = each.getAsJsonObject().deepCopy();
                int count = 0;
                for (JsonObject request : inquiries(b, r.user)) if (type.equals(filedType(b, request))) count++;
                JsonArray kinds = type.get("code").getAsString().equals("learning_content.learningcontent") ? kms.deepCopy() : new JsonArray();
                if (count == 0 && kinds.size() == 0) continue;
                type.addProperty("count", count);
                type.add("learning_content_list", kinds);
                types.add(type);
            }
            return b.ok(types);
        });
        b.route("content-request-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = requestOf(b, r.user, r.id(0));
            return request == null ? b.error(404, "Not found.") : b.ok(publicRequest(b, request, r.user));
        });
        // The requester cancels a request nobody has answered yet.
        b.route("content-request-cancel", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = requestOf(b, r.user, r.id(0));
            if (request == null || !request.get("account").equals(r.user.get("id"))) return b.error(404, "Not found.");
            if (!request.get("status").getAsString().equals("waiting")) return b.error(400, "The request can no longer be cancelled.");
            request.addProperty("status", "cancelled");
            return b.ok(new JsonObject());
        });
        // The assignee approves (30) or rejects (-3, with a reason) an open request.
        b.route("content-request-step-action", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = requestOf(b, r.user, r.id(0));
            if (request == null || !request.get("assignee").equals(r.user.get("id"))) return b.error(404, "Not found.");
            String status = request.get("status").getAsString(), message = r.field("message") == null ? "" : r.field("message");
            if (!status.equals("waiting") && !status.equals("inquiry")) return b.error(400, "The request is already answered.");
            int action = intOf(r.field("status"));
            if (action != 30 && action != -3) return b.error(400, "status must be 30 or -3.");
            if (action == -3 && message.trim().isEmpty()) return b.error(400, "A reason is required to reject.");
            request.addProperty("status", action == 30 ? "approved" : "rejected");
            request.addProperty("message", message);
            request.addProperty("datetime_complete", LocalDateTime.now().withNano(0).toString());
            return b.ok(new JsonObject());
        });
        // Who may answer a request's step: its assignee.
        b.route("content-request-progress-step-account", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject request = requestOf(b, r.user, r.id(0));
            if (request == null) return b.error(404, "Not found.");
            JsonArray approvers = new JsonArray();
            approvers.add(Routes.profile(b.byId("users", request.get("assignee").getAsString())));
            return b.ok(b.page(approvers, r, 10));
        });
        b.route("content-request-kms", r -> RequestRoutes.kms(b, r));
    }

    /** A form's summary over answers: the course asked for (the course_name answer), learner fees and the answered expense questions. */
    static JsonObject summary(JsonObject form, JsonObject answers) {
        JsonArray expenses = new JsonArray();
        JsonElement name = form.get("name");
        for (JsonElement section : form.getAsJsonArray("sections")) {
            for (JsonElement question : section.getAsJsonObject().getAsJsonArray("question_list")) {
                String id = question.getAsJsonObject().get("id").getAsString(), key = question.getAsJsonObject().get("key").getAsString();
                if (!answers.has(id)) continue;
                if (key.equals("course_name")) name = answers.get(id);
                if (question.getAsJsonObject().get("type").getAsInt() == 30) RequestRoutes.learnerFees(expenses, answers.get(id));
                if (!key.startsWith("question_key_expense")) continue;
                JsonObject row = new JsonObject();
                row.addProperty("key", key);
                row.add("value", answers.get(id));
                expenses.add(row);
            }
        }
        JsonObject summary = new JsonObject();
        summary.add("name", name);
        summary.add("date_list", new JsonArray());
        summary.add("expense_list", expenses);
        return summary;
    }

    static JsonObject sectionRef(JsonElement section) {
        JsonObject ref = new JsonObject();
        ref.add("id", section.getAsJsonObject().get("id"));
        ref.add("name", section.getAsJsonObject().get("name"));
        return ref;
    }

    /** The caller's draft answers to a request form (made when asked). */
    static JsonObject draft(StubBackend b, JsonObject user, String formId, boolean make) {
        for (JsonElement each : b.array("request_form_answers")) {
            JsonObject draft = each.getAsJsonObject();
            if (draft.get("account").equals(user.get("id")) && draft.get("request_form").getAsString().equals(formId)) return draft;
        }
        if (!make) return null;
        JsonObject draft = new JsonObject();
        draft.add("account", user.get("id"));
        draft.addProperty("request_form", Integer.parseInt(formId));
        draft.add("answers", new JsonObject());
        b.array("request_form_answers").add(draft);
        return draft;
    }

    /** A request as the app's PublicRequest reads it; its status word becomes the status number. */
    static final Map<String, Integer> REQUEST_STATUS = Map.of("waiting", 0, "inquiry", 21, "approved", 30, "rejected", -3, "cancelled", -2);

    /** The requests the caller is asked to answer, also those answered: they stay listed as already approved/rejected. */
    static java.util.List<JsonObject> inquiries(StubBackend b, JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement each : b.array("content_requests")) {
            JsonObject request = each.getAsJsonObject();
            String status = request.get("status").getAsString();
            if (request.get("assignee").equals(user.get("id")) && (status.equals("inquiry") || status.equals("approved") || status.equals("rejected"))) out.add(request);
        }
        return out;
    }

    /** The content type (of content_types) a request's content is of, a material's the learning material type; null without content. */
    static JsonObject filedType(StubBackend b, JsonObject request) {
        if (!request.has("content")) return null;
        JsonObject filed = null;
        for (JsonElement each : b.array("content_types")) {
            String code = each.getAsJsonObject().get("code").getAsString();
            if (code.equals(CatalogueRoutes.code(request.get("content")))) return each.getAsJsonObject();
            if (code.equals(CatalogueRoutes.filedCode(request.get("content")))) filed = each.getAsJsonObject();
        }
        return filed;
    }

    static JsonObject publicRequest(StubBackend b, JsonObject request, JsonObject viewer) {
        JsonObject out = new JsonObject();
        out.add("id", request.get("id"));
        out.addProperty("code", "REQ-" + request.get("id").getAsString());
        JsonObject content = new JsonObject();
        content.add("id", request.get("id"));
        content.add("name", request.get("name"));
        // A request for a catalogue item names it as its content; a public learning with its school (source).
        out.add("content", request.has("content") ? request.get("content").deepCopy() : content);
        JsonObject learning = request.has("content") ? b.byId("public_learnings", request.getAsJsonObject("content").get("id").getAsString()) : null;
        if (learning != null && CatalogueRoutes.code(request.get("content")).equals("public_learning.publiclearning")) out.getAsJsonObject("content").add("source", learning.get("source"));
        // A request made through a form names it, so its answers can be opened.
        JsonObject form = request.has("request_form") ? b.byId("request_forms", request.get("request_form").getAsString()) : null;
        if (form != null) out.add("request_form", sectionRef(form));
        if (form != null) out.getAsJsonObject("request_form").add("section_id", form.get("section_id"));
        for (JsonElement u : b.array("users")) if (u.getAsJsonObject().get("id").equals(request.get("account"))) out.add("account", Routes.profile(u.getAsJsonObject()));
        String status = request.get("status").getAsString();
        out.addProperty("status", REQUEST_STATUS.getOrDefault(status, 0));
        out.addProperty("status_label", status);
        out.add("datetime_create", request.has("datetime_create") ? request.get("datetime_create") : new com.google.gson.JsonPrimitive("2026-12-01T09:00:00"));
        out.add("date_list", new JsonArray());
        out.addProperty("is_cancelable", status.equals("waiting"));
        out.addProperty("is_learner", true);
        // One approval step, answered by the assignee.
        JsonObject step = new JsonObject();
        step.add("id", request.get("id"));
        step.addProperty("step", 1);
        step.addProperty("status", status.equals("waiting") || status.equals("inquiry") ? 21 : REQUEST_STATUS.getOrDefault(status, 0));
        step.addProperty("status_label", status);
        JsonObject assignee = b.byId("users", request.get("assignee").getAsString());
        boolean open = status.equals("waiting") || status.equals("inquiry");
        if (!open && assignee != null) step.add("account_approve", Routes.profile(assignee));
        step.addProperty("count_approver", 1);
        step.addProperty("is_approvable", open && viewer != null && request.get("assignee").equals(viewer.get("id")));
        step.add("message", request.get("message"));
        step.add("datetime_complete", request.get("datetime_complete"));
        step.addProperty("is_auto", false);
        JsonObject progress = new JsonObject();
        progress.add("id", request.get("id"));
        progress.add("content_request", request.get("id"));
        progress.addProperty("count_step", 1);
        progress.addProperty("count_step_complete", open ? 0 : 1);
        progress.addProperty("percent", open ? 0f : 100f);
        JsonArray steps = new JsonArray();
        steps.add(step);
        progress.add("progress_step_list", steps);
        out.add("progress_step", step);
        out.add("progress", progress);
        out.addProperty("last_status", REQUEST_STATUS.getOrDefault(status, 0));
        return out;
    }

    /** A request its requester or its assignee may see, or null. */
    static JsonObject requestOf(StubBackend b, JsonObject user, String id) {
        JsonObject request = b.byId("content_requests", id);
        return request != null && (request.get("account").equals(user.get("id")) || request.get("assignee").equals(user.get("id"))) ? request : null;
    }

    /** Learning paths: plain (type 0, learning-path-*) and scheduled (type 1, learning-path-schedule-*). */
    static void installLearningPaths(StubBackend b) {
        for (String prefix : new String[] {"learning-path", "learning-path-schedule"}) {
            int type = prefix.equals("learning-path") ? 0 : 1;
            b.route(prefix + "-list", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonArray items = new JsonArray();
                for (JsonElement each : b.array("learning_paths")) {
                    JsonObject path = each.getAsJsonObject();
                    if (path.get("type_learning_path").getAsInt() == type && path.get("is_display").getAsBoolean()) items.add(learningPath(b, r.user, path));
                }
                return b.ok(b.page(items, r, 10));
            });
            b.route(prefix + "-detail", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject path = learningPathOf(b, type, r.id(0));
                return path == null ? b.error(404, "Not found.") : b.ok(learningPath(b, r.user, path));
            });
            // Sections with their slots; each slot carries the caller's progress in its material (a course's: their copy of it in that path and section).
            b.route(prefix + "-section", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject path = learningPathOf(b, type, r.id(0));
                if (path == null) return b.error(404, "Not found.");
                JsonArray sections = path.getAsJsonArray("sections").deepCopy();
                int number = 0;
                for (JsonElement section : sections) {
                    // Sections are numbered in order.
                    number++;
                    if (!section.getAsJsonObject().has("sort")) section.getAsJsonObject().addProperty("sort", number);
                    for (JsonElement slot : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                        JsonObject content = slot.getAsJsonObject().getAsJsonObject("content");
                        JsonObject t = content.getAsJsonObject("content_type").get("code").getAsString().equals("course.course")
                                ? CourseRoutes.copyOf(b, r.user, "learning_path.learningpath", path.get("id").getAsString(), section.getAsJsonObject().get("id").getAsString(), content.get("id").getAsString())
                                : enrolment(b, r.user, content.getAsJsonObject("content_type").get("code").getAsString(), content.get("id").getAsInt());
                        if (t != null) slot.getAsJsonObject().add("progress", progress(t));
                        // An exam passed there reads as it counts (countMaterials): completed.
                        if (passed(b, r.user, content)) {
                            JsonObject p = t != null ? progress(t) : new JsonObject();
                            p.addProperty("status", 2);
                            p.addProperty("status_label", "Completed");
                            p.addProperty("percent", 100.0);
                            slot.getAsJsonObject().add("progress", p);
                        }
                        // A class programme's slot lists its classes to pick from, and reads as the learner's class of it
                        // (the first they are enrolled in): that class (content_id) with its own progress.
                        if (content.getAsJsonObject("content_type").get("code").getAsString().equals("event_program.eventprogram")) {
                            content.add("event_list", CourseRoutes.programEvents(b, r.user, content.get("id").getAsString()));
                            JsonObject program = b.byId("class_programs", content.get("id").getAsString());
                            for (JsonElement id : program == null ? new JsonArray() : program.getAsJsonArray("class_ids")) {
                                JsonObject held = CourseRoutes.transaction(b, r.user, "event.event", id.getAsInt());
                                if (held == null) continue;
                                JsonObject p = progress(held);
                                p.add("content_id", id);
                                slot.getAsJsonObject().add("progress", p);
                                break;
                            }
                        }
                    }
                }
                return b.ok(sections);
            });
            // Cancelling needs a reason; the enrolment is dropped and the cancellation kept.
            b.route(prefix + "-cancel-content", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject path = learningPathOf(b, type, r.id(0));
                if (path == null) return b.error(404, "Not found.");
                String remark = r.field("cancel_remark");
                if (remark == null || remark.trim().isEmpty()) return b.error(400, "cancel_remark is required.");
                JsonObject t = enrolment(b, r.user, "learning_path.learningpath", path.get("id").getAsInt());
                if (t == null) return b.error(400, "Not enrolled.");
                b.array("transactions").remove(t);
                JsonObject cancellation = new JsonObject();
                cancellation.add("account", r.user.get("id"));
                cancellation.addProperty("content_type", "learning_path.learningpath");
                cancellation.add("content_id", path.get("id"));
                cancellation.addProperty("cancel_remark", remark);
                b.array("cancellations").add(cancellation);
                return b.ok(new JsonObject());
            });
        }
        // A path's point rules, with the points the caller earned from them.
        b.route("learning-path-criteria-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject path = b.byId("learning_paths", r.id(0));
            return path == null ? b.error(404, "Not found.") : b.ok(LibraryRoutes.criteria(b, r, "learning_path.learningpath", path.get("id").getAsInt()));
        });
        b.route("learning-path-enroll", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject path = b.byId("learning_paths", r.id(0));
            if (path == null) return b.error(404, "Not found.");
            return b.ok(transaction(enroll(b, r.user, "learning_path.learningpath", path.get("id").getAsInt())));
        });
        b.route("learning-path-schedule-conflict-validation", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject path = b.byId("learning_paths", r.id(0));
            return path == null ? b.error(404, "Not found.") : b.ok(conflicts(b, r.user, path, "learning_path.learningpath"));
        });
        // A material in a path's section ({learningPathId}/{sectionId}/{contentId}/): its own detail and
        // progress stamp, for a learner of the path whose section holds it (a plain path stamps a flash card as "online").
        for (Map.Entry<String, String> kind : KINDS.entrySet()) {
            String detail = kind.getKey() + "-detail", stamp = stamp(kind.getKey());
            for (String prefix : new String[] {"learning-path-section-", "learning-path-schedule-section-"}) {
                b.route(prefix + detail, r -> ExamRoutes.inPathSection(b, r, kind.getValue(), detail));
            }
            for (String prefix : new String[] {kind.getKey().equals("flash-card") ? "learning-path-online-" : "learning-path-", "learning-path-schedule-"}) {
                b.route(prefix + stamp, r -> ExamRoutes.inPathSection(b, r, kind.getValue(), stamp));
            }
        }
    }

    static JsonObject learningPathOf(StubBackend b, int type, String id) {
        JsonObject path = b.byId("learning_paths", id);
        return path != null && path.get("type_learning_path").getAsInt() == type ? path : null;
    }

    static JsonObject learningPath(StubBackend b, JsonObject user, JsonObject path) {
        JsonObject out = path.deepCopy();
        out.remove("sections");
        JsonObject t = enrolment(b, user, "learning_path.learningpath", path.get("id").getAsInt());
        out.add("enroll_condition", condition(t));
        if (t != null) {
            // The path's enrolment follows its items done.
            JsonObject counts = new JsonObject();
            countMaterials(b, user, path, path.has("sections") ? path.getAsJsonArray("sections") : new JsonArray(), counts);
            PlayerRoutes.follow(t, counts.get("count_material_complete").getAsInt(), counts.get("count_material").getAsInt());
            out.add("transaction", transaction(t));
            out.add("progress", progress(t));
            // The path's progress opens its log once the enrolment has one.
            out.getAsJsonObject("transaction").getAsJsonObject("progress").addProperty("has_action_log", LibraryRoutes.logs(b, t).size() > 0);
            for (String key : counts.keySet()) out.getAsJsonObject("transaction").getAsJsonObject("progress").add(key, counts.get(key));
        }
        return out;
    }

    /**
     * Puts into [progress] the materials (slots) of [sections] and how many of them [user] has completed; a
     * course of a learning path's or onboarding's ([path]) section counts by the learner's copy of it there (CourseRoutes.pathCopy); an
     * exam also counts once the learner's last attempt at it (taken there or on its own) passed.
     */
    static void countMaterials(StubBackend b, JsonObject user, JsonObject path, JsonArray sections, JsonObject progress) {
        int materials = 0, done = 0;
        for (JsonElement section : sections) {
            for (JsonElement slot : section.getAsJsonObject().getAsJsonArray("slot_list")) {
                JsonObject content = slot.getAsJsonObject().getAsJsonObject("content");
                String code = content.getAsJsonObject("content_type").get("code").getAsString();
                JsonObject s = path != null && code.equals("course.course")
                        ? CourseRoutes.copyOf(b, user, path.getAsJsonObject("content_type").get("code").getAsString(), path.get("id").getAsString(), section.getAsJsonObject().get("id").getAsString(), content.get("id").getAsString())
                        : enrolment(b, user, code, content.get("id").getAsInt());
                materials++;
                if (s != null && s.get("status").getAsInt() == 2 || passed(b, user, content)) done++;
            }
        }
        progress.addProperty("count_material", materials);
        progress.addProperty("count_material_complete", done);
    }

    /** Whether [content] is an exam whose last attempt by [user] (taken in a path or on its own) passed. */
    static boolean passed(StubBackend b, JsonObject user, JsonObject content) {
        JsonObject exam = content.getAsJsonObject("content_type").get("code").getAsString().equals("exam.exam") ? b.byId("exams", content.get("id").getAsString()) : null;
        JsonObject last = exam == null ? null : ExamRoutes.lastSubmission(b, user, exam);
        return last != null && last.get("user_score").getAsDouble() >= exam.getAsJsonObject("condition").get("pass_score").getAsDouble();
    }

    /** Live sessions: list, detail, enroll after a clash check, joining one that is on air, a replay's progress. */
    static void installLives(StubBackend b) {
        b.route("live-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("lives")) {
                if (each.getAsJsonObject().get("is_display").getAsBoolean()) items.add(live(b, r.user, each.getAsJsonObject()));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Opening a live counts the caller among its viewers.
        b.route("live-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject live = b.byId("lives", r.id(0));
            if (live == null) return b.error(404, "Not found.");
            if (!live.has("viewers")) live.add("viewers", new JsonArray());
            if (!live.getAsJsonArray("viewers").contains(r.user.get("id"))) live.getAsJsonArray("viewers").add(r.user.get("id"));
            return b.ok(live(b, r.user, live));
        });
        b.route("live-conflict-validation", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject live = b.byId("lives", r.id(0));
            return live == null ? b.error(404, "Not found.") : b.ok(conflicts(b, r.user, live, "live.live"));
        });
        // Enrolling refuses a clash the app was told about.
        b.route("live-enroll", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject live = b.byId("lives", r.id(0));
            if (live == null) return b.error(404, "Not found.");
            if (conflicts(b, r.user, live, "live.live").getAsJsonArray("results").size() > 0) return b.error(400, "Schedule conflict.");
            return b.ok(transaction(enroll(b, r.user, "live.live", live.get("id").getAsInt())));
        });
        // Joining: only an enrolled learner, only while the session is on air (status 1 or 2).
        b.route("join-live", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject live = b.byId("lives", r.id(0));
            if (live == null) return b.error(404, "Not found.");
            if (enrolment(b, r.user, "live.live", live.get("id").getAsInt()) == null) return b.error(400, "Not enrolled.");
            int status = live.get("status").getAsInt();
            if (status != 1 && status != 2) return b.error(400, "The session is not on air.");
            JsonObject join = new JsonObject();
            join.add("account", r.user.get("id"));
            join.add("live", live.get("id"));
            join.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
            b.array("live_joins").add(join);
            return b.ok(new JsonObject());
        });
        // A replay's progress: the app stamps where the learner is (as the player pauses or ends);
        // the furthest point reached over the recording's length is the progress, complete at its end.
        b.route("live-slot-stamp", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject live = b.byId("lives", r.id(0));
            if (live == null) return b.error(404, "Not found.");
            JsonObject t = enrolment(b, r.user, "live.live", live.get("id").getAsInt());
            if (t == null) return b.error(400, "Not enrolled.");
            int duration = intOf(r.field("duration")), max = Math.max(duration, intOf(r.field("durationMax")));
            JsonObject stamp = new JsonObject();
            stamp.add("account", r.user.get("id"));
            stamp.add("live", live.get("id"));
            stamp.addProperty("duration", duration);
            stamp.addProperty("duration_use", intOf(r.field("durationUse")));
            stamp.addProperty("duration_max", max);
            stamp.addProperty("device", r.field("device"));
            b.array("live_stamps").add(stamp);
            int length = live.get("duration").getAsInt();
            t.addProperty("percent", Math.max(length > 0 ? Math.min(100.0, 100.0 * max / length) : 100.0, t.get("percent").getAsDouble()));
            t.addProperty("duration_resume", duration);
            boolean done = t.get("percent").getAsDouble() >= 100.0;
            t.addProperty("status", done ? 2 : 1);
            t.addProperty("status_label", done ? "completed" : "in_progress");
            if (done && !t.has("datetime_end")) t.addProperty("datetime_end", LocalDateTime.now().withNano(0).toString());
            return b.ok(progress(t));
        });
        // The questions asked in a live session so far.
        b.route("live-action-log", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray asked = new JsonArray();
            for (JsonElement each : b.array("live_questions")) {
                if (each.getAsJsonObject().get("live").getAsString().equals(r.id(0))) asked.add(each);
            }
            return b.ok(asked);
        });
        // A replay's chat: the live's messages (LiveSocket's store) sent between durationStart and
        // durationEnd seconds into it, in time order.
        b.route("live-action-messenger", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject live = b.byId("lives", r.id(0));
            if (live == null) return b.error(404, "Not found.");
            double start = Double.parseDouble(r.query.getOrDefault("durationStart", "0"));
            double end = Double.parseDouble(r.query.getOrDefault("durationEnd", "0"));
            JsonArray results = new JsonArray();
            for (JsonElement each : b.array("live_messages")) {
                JsonObject m = each.getAsJsonObject();
                double at = m.get("duration").getAsDouble();
                if (m.get("live").equals(live.get("id")) && at >= start && at < end) results.add(LiveSocket.shape(b, m));
            }
            JsonObject body = new JsonObject();
            body.addProperty("duration_start", start);
            body.addProperty("duration_end", end);
            body.addProperty("count", results.size());
            body.add("results", results);
            return b.ok(body);
        });
    }

    static JsonObject live(StubBackend b, JsonObject user, JsonObject live) {
        JsonObject out = Routes.counted(b, live);
        JsonElement viewers = out.remove("viewers");
        out.addProperty("count_view", viewers == null ? 0 : viewers.getAsJsonArray().size());
        // A live carries no materials of its own here.
        if (!out.has("count_material")) out.addProperty("count_material", 0);
        JsonObject t = enrolment(b, user, "live.live", live.get("id").getAsInt());
        out.add("enroll_condition", condition(t));
        if (t != null) {
            out.add("transaction", transaction(t));
            out.add("progress", progress(t));
        }
        return out;
    }

    /** Case 24 offers enrolling (the only case an explore-enabled app acts on), case 2 starting. */
    static JsonObject condition(JsonObject t) {
        JsonObject condition = new JsonObject();
        condition.addProperty("code", t == null ? "enroll" : "start_learning");
        condition.addProperty("case", t == null ? 24 : 2);
        condition.addProperty("color", "#1E88E5");
        condition.addProperty("is_clickable", true);
        return condition;
    }

    static JsonObject criteria() {
        JsonObject body = new JsonObject();
        body.addProperty("count", 0);
        body.add("results", new JsonArray());
        body.addProperty("total_point", 0);
        body.addProperty("current_point", 0);
        return body;
    }

    static int nextId(JsonArray items) {
        int id = 0;
        for (JsonElement each : items) id = Math.max(id, each.getAsJsonObject().get("id").getAsInt());
        return id + 1;
    }

    /** The caller's enrolment in an item, made if missing. */
    static JsonObject enroll(StubBackend b, JsonObject user, String code, int id) {
        JsonObject t = enrolment(b, user, code, id);
        if (t == null) {
            t = new JsonObject();
            t.addProperty("id", nextId(b.array("transactions")));
            t.add("account", user.get("id"));
            t.addProperty("content_type", code);
            t.addProperty("content_id", id);
            t.addProperty("status", 0);
            t.addProperty("status_label", "not_start");
            t.addProperty("percent", 0.0);
            t.addProperty("duration_resume", 0);
            t.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
            b.array("transactions").add(t);
        }
        return t;
    }

    /** The caller's other scheduled enrolments (lives, learning paths) whose time overlaps the item's. */
    static JsonObject conflicts(StubBackend b, JsonObject user, JsonObject item, String code) {
        String start = item.get("datetime_start").getAsString(), end = item.get("datetime_end").getAsString();
        JsonArray results = new JsonArray();
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            String type = t.get("content_type").getAsString();
            String source = type.equals("live.live") ? "lives" : type.equals("learning_path.learningpath") ? "learning_paths" : null;
            if (source == null || (type.equals(code) && t.get("content_id").equals(item.get("id")))) continue;
            JsonObject other = b.byId(source, t.get("content_id").getAsString());
            if (other == null || other.get("datetime_start").getAsString().compareTo(end) >= 0
                    || other.get("datetime_end").getAsString().compareTo(start) <= 0) continue;
            results.add(conflict(other, t));
        }
        JsonObject body = new JsonObject();
        body.add("content", conflict(item, null));
        body.add("results", results);
        body.addProperty("total", results.size());
        body.addProperty("is_cancelable", true);
        body.addProperty("is_override", false);
        return body;
    }

    static JsonObject conflict(JsonObject item, JsonObject t) {
        JsonObject c = new JsonObject();
        for (String key : new String[] {"id", "code", "name", "image", "content_type", "datetime_start", "datetime_end", "datetime_create"}) c.add(key, item.get(key));
        c.addProperty("status_label", "enrolled");
        if (t != null) c.add("transaction_id", t.get("id"));
        return c;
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
            return b.ok(transaction(enroll(b, r.user, code, m.get("id").getAsInt())));
        });
        // Gamification: the material's point rules, with the points the caller earned.
        b.route(prefix + "-gamification-point", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = find(b, code, r.id(0));
            return m == null ? b.error(404, "Not found.") : b.ok(LibraryRoutes.criteria(b, r, code, m.get("id").getAsInt()));
        });
        b.route(prefix + "-review", r -> r.user == null ? Routes.unauthorized(b) : b.ok(reviews(b, r, code, r.id(0))));
        // A learner reviews a material once (then edits): score 1-5, an enrolment needed.
        b.route(prefix + "-review-post", r -> review(b, r, code, false));
        b.route(prefix + "-review-edit-post", r -> review(b, r, code, true));
        // Progress stamp: the caller's position (seconds, or page for documents); reaching the
        // material's length (or its last page, or an article read: action 10) completes it.
        b.route(stamp(prefix), r -> {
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
            if (r.field("currentPageList") != null) stamp.addProperty("current_page_list", r.field("currentPageList"));
            b.array("slot_stamps").add(stamp);
            int length = m.get("duration").getAsInt();
            // A flash card deck counts its pages (currentPage of page); the rest, as above.
            double percent = prefix.equals("flash-card") ? Math.min(100.0, 100.0 * intOf(r.field("currentPage")) / m.get("page").getAsInt())
                    : action == 10 ? 100.0 : length > 0 ? Math.min(100.0, 100.0 * duration / length) : t.get("percent").getAsDouble();
            t.addProperty("percent", Math.max(percent, t.get("percent").getAsDouble()));
            t.addProperty("duration_resume", duration);
            boolean done = t.get("percent").getAsDouble() >= 100.0;
            if (done && t.get("status").getAsInt() != 2) award(b, r.user, code, m.get("id").getAsInt());
            t.addProperty("status", done ? 2 : 1);
            t.addProperty("status_label", done ? "completed" : "in_progress");
            if (done && !t.has("datetime_end")) t.addProperty("datetime_end", LocalDateTime.now().withNano(0).toString());
            return b.ok(progress(t));
        });
    }

    /** The progress stamp route of a material kind. */
    static String stamp(String prefix) {
        return prefix.equals("document") || prefix.equals("flash-card") ? prefix + "-stamp" : prefix + "-slot-stamp";
    }

    static StubBackend.Reply report(StubBackend b, JsonObject user, String id) {
        JsonObject request = b.byId("content_requests", id);
        if (request == null || !request.get("account").equals(user.get("id")) || !request.has("request_form")) return b.error(404, "Not found.");
        if (!request.get("status").getAsString().equals("approved")) return b.error(400, "The request is not approved yet.");
        return b.pdf(pdf(request.get("name").getAsString() + " - approved"));
    }

    /** A one-page PDF that shows one line of text. */
    static String pdf(String text) {
        String page = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        return "%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n"
                + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R>> endobj\n4 0 obj <</Length " + page.length() + ">> stream\n"
                + page + "\nendstream endobj\ntrailer <</Root 1 0 R>>\n%%EOF\n";
    }

    /** Finishing a material earns the points of its "complete" rules, once. */
    static void award(StubBackend b, JsonObject user, String code, int id) {
        for (JsonElement each : LibraryRoutes.rules(b, code, id)) {
            JsonObject rule = each.getAsJsonObject();
            if (!rule.getAsJsonObject("challenge").get("key").getAsString().equals("complete") || LibraryRoutes.earned(b, user, rule) > 0) continue;
            JsonObject point = new JsonObject();
            point.addProperty("id", nextId(b.array("gamification_points")));
            point.add("account", user.get("id"));
            point.add("criteria", rule.get("id"));
            point.addProperty("content_type", code);
            point.addProperty("content_id", id);
            point.add("point", rule.get("total_point"));
            point.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
            b.array("gamification_points").add(point);
        }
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

    /** The caller's enrolment in an item; a material's may be filed under its kind's code or under learning material (CatalogueRoutes.filedCode). */
    static JsonObject enrolment(StubBackend b, JsonObject user, String code, int id) {
        JsonObject material = find(b, code, String.valueOf(id));
        String filed = material == null ? code : CatalogueRoutes.filedCode(material);
        for (JsonElement each : b.mine("transactions", user)) {
            JsonObject t = each.getAsJsonObject();
            String type = t.get("content_type").getAsString();
            if ((type.equals(code) || type.equals(filed)) && t.get("content_id").getAsInt() == id) return t;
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

    /** The app's Transaction: enrolled (status 0), allowed to start, with the caller's progress. */
    static JsonObject transaction(JsonObject t) {
        JsonObject out = new JsonObject();
        out.add("id", t.get("id"));
        out.addProperty("status", 0);
        out.addProperty("status_label", "enrolled");
        out.addProperty("is_allow_start", true);
        out.addProperty("code", t.get("content_type").getAsString());
        out.add("datetime_start", t.get("datetime_create"));
        out.add("progress", progress(t));
        return out;
    }

    /** A material as the app reads it, with the caller's enrolment and what the enroll button offers. */
    static JsonObject material(StubBackend b, JsonObject user, JsonObject m) {
        JsonObject out = m.deepCopy();
        // Made by a learner (their own material, UgcRoutes: 1, with its creator) or by the platform (0).
        JsonObject own = b.byId("ugc_materials", m.get("id").getAsString());
        out.addProperty("created_from", own == null ? 0 : 1);
        if (own != null) out.add("created_by", own.get("created_by"));
        String code = m.getAsJsonObject("content_type").get("code").getAsString();
        JsonObject t = enrolment(b, user, code, m.get("id").getAsInt());
        JsonObject condition = new JsonObject();
        condition.addProperty("code", t == null ? "enroll" : "start_learning");
        condition.addProperty("case", t == null ? 10 : 2);
        // A request of the caller's for the material, still waiting, holds enrolling (case 3).
        for (JsonElement each : b.mine("content_requests", user)) {
            JsonObject request = each.getAsJsonObject();
            if (t == null && request.get("status").getAsString().equals("waiting") && request.has("content")
                    && request.getAsJsonObject("content").get("id").equals(m.get("id"))
                    && request.getAsJsonObject("content").getAsJsonObject("content_type").get("code").getAsString().equals(code)) {
                condition.addProperty("code", "waiting_approve");
                condition.addProperty("case", 3);
                condition.add("content_request_id", request.get("id"));
            }
        }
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
