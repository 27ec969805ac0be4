/*
 * Part of the backend stand-in (see StubBackend): own material (knowledge sharing): flash-card
 * decks, videos and audio a learner makes, their cards, uploads, covers, tags and approval
 * requests, and the quizzes of a published deck.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;

final class UgcRoutes {

    private UgcRoutes() {
    }

    /** Own material kinds: the path word of their calls -> content type. */
    static final String[][] KINDS = {{"flash-card", "flashcard.flashcard", "Flash card", "12"},
            {"video", "video.video", "Video", "8"}, {"audio", "audio.audio", "Audio", "7"}};

    static void install(StubBackend b) {
        // The kinds of material a learner may create, as tiles.
        b.route("learning-content-cover", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.array("learning_content_covers")));
        b.route("material-type-tag-list", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.page(b.array("material_tags"), r, 10)));
        // The caller's own materials, newest first, 10 a page (query page).
        b.route("my-contentwith-page", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            JsonArray mine = b.mine("ugc_materials", r.user);
            for (int i = mine.size() - 1; i >= 0; i--) items.add(shown(mine.get(i).getAsJsonObject()));
            r.query.put("page_index", r.query.getOrDefault("page", "1"));
            return b.ok(b.page(items, r, 10));
        });
        b.route("create-card-id", r -> create(b, r, KINDS[0]));
        b.route("create-video-card-id", r -> create(b, r, KINDS[1]));
        b.route("create-audio-card-id", r -> create(b, r, KINDS[2]));
        for (String[] kind : KINDS) installKind(b, kind);
        installCards(b);
        // Resumable upload: every chunk is kept; the last one makes the file, its frames (cover
        // choices) and its size. Earlier chunks get an empty answer, which moves the app to the next.
        for (String name : new String[] {"video4-resumable", "audio-resumable"}) {
            String code = name.startsWith("video") ? "video.video" : "audio.audio";
            b.route(name, r -> {
                JsonObject m = own(b, r, code);
                if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
                String number = r.part("resumableChunkNumber"), total = r.part("resumableTotalChunks"), file = r.part("resumableFilename");
                if (number == null || total == null || file == null || !r.raw.contains("name=\"file\"")) return b.error(400, "A file chunk is required.");
                JsonArray chunks = m.has("chunks") ? m.getAsJsonArray("chunks") : new JsonArray();
                m.add("chunks", chunks);
                if (!chunks.contains(new com.google.gson.JsonPrimitive(number))) chunks.add(number);
                if (chunks.size() < Integer.parseInt(total)) return new StubBackend.Reply(200, "");
                String url = "http://127.0.0.1:8765/api/media/ugc-" + m.get("id") + "-" + file;
                m.addProperty("url", url);
                m.addProperty("file_size", Long.parseLong(r.part("resumableTotalSize")) / 1048576f);
                m.addProperty("upload_status", 3);
                m.remove("chunks");
                JsonArray frames = new JsonArray();
                if (code.equals("video.video")) {
                    for (int i = 1; i <= 3; i++) {
                        JsonObject frame = new JsonObject();
                        frame.addProperty("id", i);
                        frame.addProperty("image", url + "-frame-" + i + ".jpg");
                        frames.add(frame);
                    }
                }
                m.add("image_video_list", frames);
                touch(m);
                JsonObject attachment = new JsonObject();
                attachment.addProperty("code", file);
                attachment.addProperty("uuid", m.get("id") + "-" + file);
                attachment.addProperty("source", 1);
                return b.ok(attachment);
            });
        }
        // Cover: one of the video's frames (0 = the default image), or an uploaded picture.
        b.route("update-image-select", r -> cover(b, r, "video.video", "image_video_id"));
        b.route("update-image-select-audio", r -> cover(b, r, "audio.audio", "image_audio_id"));
        for (String name : new String[] {"update-image-upload", "update-image-upload-audio"}) {
            String code = name.endsWith("audio") ? "audio.audio" : "video.video";
            b.route(name, r -> {
                JsonObject m = own(b, r, code);
                if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
                String image = r.field("image");
                if (image == null || image.isEmpty()) return b.error(400, "An image is required.");
                m.addProperty("image", "http://127.0.0.1:8765/api/media/ugc-" + m.get("id") + "-cover-" + image.hashCode() + ".png");
                touch(m);
                return b.ok(shown(m));
            });
        }
        installQuiz(b);
    }

    /** A new untitled material of the caller, with the default cover of its kind. */
    static StubBackend.Reply create(StubBackend b, StubBackend.Request r, String[] kind) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject m = new JsonObject();
        int id = Math.max(MaterialRoutes.nextId(b.array("ugc_materials")), MaterialRoutes.nextId(b.array("learning_materials")));
        m.addProperty("id", id);
        m.add("account", r.user.get("id"));
        m.addProperty("code", "UGC-" + id);
        String name = r.field("name_content");
        m.addProperty("name_content", name == null || name.isEmpty() ? "Untitled" : name);
        m.addProperty("name", m.get("name_content").getAsString());
        m.addProperty("desc", "");
        String image = "http://127.0.0.1:8765/api/media/default-" + kind[0] + ".png";
        m.addProperty("default_image", image);
        m.addProperty("image", image);
        JsonObject type = new JsonObject();
        type.addProperty("id", Integer.parseInt(kind[3]));
        type.addProperty("name", kind[2]);
        type.addProperty("code", kind[1]);
        m.add("content_type", type);
        m.add("tag_list", new JsonArray());
        m.add("instructor_list", new JsonArray());
        JsonObject by = new JsonObject();
        by.add("id", r.user.get("id"));
        by.addProperty("name", r.user.get("first_name").getAsString() + " " + r.user.get("last_name").getAsString());
        by.add("code", r.user.get("code"));
        m.add("created_by", by);
        m.addProperty("is_display", false);
        m.addProperty("count_view", 0);
        m.addProperty("duration", 0);
        m.addProperty("upload_status", kind[1].equals("flashcard.flashcard") ? 3 : 0);
        m.add("image_video_list", new JsonArray());
        m.add("cards", new JsonArray());
        m.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
        touch(m);
        b.array("ugc_materials").add(m);
        return b.ok(shown(m));
    }

    /** Detail, edit and the approval request (sent or withdrawn) of one kind of own material. */
    static void installKind(StubBackend b, String[] kind) {
        String code = kind[1], prefix = kind[0];
        // A published deck is open to every learner; anything else only to its maker.
        b.route(prefix + "-ugc", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = b.byId("ugc_materials", r.id(0));
            if (m == null || !isOf(m, code) || !(mine(m, r.user) || m.get("is_display").getAsBoolean())) return b.error(404, "Not found.");
            return b.ok(shown(m));
        });
        // Name (required), description, category, tags; a deck also its cover and minutes.
        b.route("patch-" + prefix + "-ugc", r -> {
            JsonObject m = own(b, r, code);
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            String name = r.field("name_content");
            if (name == null || name.trim().isEmpty()) return b.error(400, "name_content is required.");
            int categoryId = MaterialRoutes.intOf(r.field("category"));
            JsonObject category = categoryId == 0 ? null : b.byId("categories", String.valueOf(categoryId));
            if (categoryId != 0 && category == null) return b.error(400, "Unknown category.");
            JsonArray tags = new JsonArray();
            JsonElement ids = r.body.getAsJsonObject().get("tag_list");
            for (JsonElement tag : b.array("material_tags")) {
                if (ids != null && ids.isJsonArray() && ids.getAsJsonArray().contains(tag.getAsJsonObject().get("id"))) tags.add(tag);
            }
            m.addProperty("name_content", name.trim());
            m.addProperty("name", name.trim());
            m.addProperty("desc", r.field("desc") == null ? "" : r.field("desc"));
            m.add("category", category);
            m.add("tag_list", tags);
            if (r.field("duration") != null) m.addProperty("duration", MaterialRoutes.intOf(r.field("duration")) * 60);
            // The cover comes as a base64 JPEG and is kept as a data URL; none sent keeps the one it has.
            String image = r.field("image");
            if (image != null && !image.isEmpty()) m.addProperty("image", "data:image/jpeg;base64," + image);
            touch(m);
            return b.ok(shown(m));
        });
        String request = code.equals("flashcard.flashcard") ? "content-request" : prefix + "-content-request";
        String cancel = code.equals("flashcard.flashcard") ? "cancel-content-request" : prefix + "-cancel-content-request";
        // Sending for approval: a named, uploaded (or carded) material with no request waiting.
        b.route(request, r -> {
            JsonObject m = own(b, r, code);
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            if (m.get("upload_status").getAsInt() != 3 || (code.equals("flashcard.flashcard") && m.getAsJsonArray("cards").size() == 0)) {
                return b.error(400, "The material has no content yet.");
            }
            if (waiting(m)) return b.error(400, "A request is already waiting.");
            JsonObject contentRequest = new JsonObject();
            contentRequest.addProperty("id", nextRequestId(b));
            contentRequest.addProperty("type_rule", "kms");
            contentRequest.addProperty("status_label", "waiting_for_approve");
            contentRequest.addProperty("status", 0);
            contentRequest.addProperty("code", "KMS-" + contentRequest.get("id"));
            // Sent now; the approver has the KMS rule's days (seed "kms_rule") to answer.
            LocalDateTime sent = LocalDateTime.now().withNano(0);
            contentRequest.addProperty("datetime_create", sent.toString());
            contentRequest.addProperty("datetime_end", sent.plusDays(b.state.getAsJsonObject("kms_rule").get("approve_days").getAsInt()).toString());
            m.add("content_request", contentRequest);
            touch(m);
            return b.ok(new JsonObject());
        });
        b.route(cancel, r -> {
            JsonObject m = own(b, r, code);
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            if (!waiting(m)) return b.error(400, "No request is waiting.");
            m.remove("content_request");
            touch(m);
            return b.ok(new JsonObject());
        });
    }

    /** The cards of a deck: list, add at a place, edit one, delete some. */
    static void installCards(StubBackend b) {
        b.route("card-list", r -> {
            JsonObject m = deck(b, r);
            return m == null ? (r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.")) : b.ok(cardList(m));
        });
        // sort is the 1-based place of the new card; the cards from there on move one back.
        b.route("create-card-card-id", r -> {
            JsonObject m = own(b, r, "flashcard.flashcard");
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            if (r.body == null || !r.body.isJsonObject() || !r.body.getAsJsonObject().has("data")) return b.error(400, "data is required.");
            JsonArray cards = m.getAsJsonArray("cards");
            int sort = MaterialRoutes.intOf(r.field("sort"));
            if (sort < 1 || sort > cards.size() + 1) sort = cards.size() + 1;
            JsonObject card = new JsonObject();
            card.addProperty("id", nextCardId(b));
            card.addProperty("image", "");
            card.add("data", r.body.getAsJsonObject().get("data"));
            cards.add(card);
            for (JsonElement each : cards) {
                JsonObject c = each.getAsJsonObject();
                if (c != card && c.get("sort").getAsInt() >= sort) c.addProperty("sort", c.get("sort").getAsInt() + 1);
            }
            card.addProperty("sort", sort);
            touch(m);
            JsonObject out = new JsonObject();
            for (String key : new String[] {"id", "image", "sort"}) out.add(key, card.get(key));
            return b.ok(out);
        });
        b.route("flash-card-component", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = b.byId("ugc_materials", r.id(0));
            if (m == null || !(mine(m, r.user) || m.get("is_display").getAsBoolean())) return b.error(404, "Not found.");
            JsonObject card = card(m, r.id(1));
            return card == null ? b.error(404, "Not found.") : b.ok(component(b, r.user, m, card));
        });
        b.route("update-card-component", r -> {
            JsonObject m = own(b, r, "flashcard.flashcard");
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            JsonObject card = card(m, r.id(1));
            if (card == null) return b.error(404, "Not found.");
            JsonElement data = r.body == null || !r.body.isJsonObject() ? null : r.body.getAsJsonObject().get("data");
            if (data == null || !data.isJsonObject()) return b.error(400, "data is required.");
            card.add("data", data);
            touch(m);
            return b.ok(component(b, r.user, m, card));
        });
        // Each chosen card is copied right after itself; the cards behind move back.
        b.route("card-duplicate", r -> {
            JsonObject m = own(b, r, "flashcard.flashcard");
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            JsonElement ids = r.body == null ? null : r.body.getAsJsonObject().get("id_list");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return b.error(400, "id_list is required.");
            JsonArray cards = new JsonArray();
            int next = nextCardId(b);
            for (JsonElement each : sorted(m)) {
                cards.add(each);
                if (!ids.getAsJsonArray().contains(each.getAsJsonObject().get("id"))) continue;
                JsonObject copy = each.getAsJsonObject().deepCopy();
                copy.addProperty("id", next++);
                cards.add(copy);
            }
            for (int i = 0; i < cards.size(); i++) cards.get(i).getAsJsonObject().addProperty("sort", i + 1);
            m.add("cards", cards);
            touch(m);
            return b.ok(cardList(m));
        });
        // A picture or video for a card is kept (RequestRoutes.upload) and answered as its drop box
        // entry: its file at the media route, where a video's picture is a still of it.
        b.route("flash-card-drop-box", r -> {
            JsonObject m = own(b, r, "flashcard.flashcard");
            JsonObject card = m == null ? null : card(m, r.id(1));
            if (card == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            StubBackend.Reply stored = RequestRoutes.upload(b, r, "flash_card_files");
            if (stored.status != 200) return stored;
            JsonArray files = b.array("flash_card_files");
            JsonObject upload = files.get(files.size() - 1).getAsJsonObject(), out = new JsonObject();
            upload.add("card", card.get("id"));
            String name = upload.get("file").getAsString(), uuid = java.util.UUID.randomUUID().toString();
            String url = "http://127.0.0.1:8765/api/media/flash-card-" + uuid + "." + name.substring(name.lastIndexOf('.') + 1);
            boolean picture = name.toLowerCase().matches(".*\\.(png|jpe?g)");
            out.add("id", upload.get("id"));
            out.addProperty("file", url);
            out.add("card_id", card.get("id"));
            out.addProperty("image", picture ? url : url + "-frame-1.jpg");
            out.addProperty("uuid", uuid);
            out.addProperty("filename", name);
            out.addProperty("size", upload.get("size").getAsInt() / 1048576f);
            out.addProperty("duration", 0);
            return b.ok(out);
        });
        // The pictures the card tools offer as shapes and as stickers.
        b.route("shape-list", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.page(b.array("flash_card_shapes"), r, 50)));
        b.route("sticker-list", r -> r.user == null ? Routes.unauthorized(b) : b.ok(b.page(b.array("flash_card_stickers"), r, 50)));
        // The remaining cards close up their places.
        b.route("card-delete", r -> {
            JsonObject m = own(b, r, "flashcard.flashcard");
            if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
            JsonElement ids = r.body == null ? null : r.body.getAsJsonObject().get("id_list");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return b.error(400, "id_list is required.");
            JsonArray kept = new JsonArray();
            for (JsonElement each : sorted(m)) if (!ids.getAsJsonArray().contains(each.getAsJsonObject().get("id"))) kept.add(each);
            for (int i = 0; i < kept.size(); i++) kept.get(i).getAsJsonObject().addProperty("sort", i + 1);
            m.add("cards", kept);
            touch(m);
            return b.ok(cardList(m));
        });
    }

    /** A published deck's quiz cards: one answer a learner, and what everyone answered. */
    static void installQuiz(StubBackend b) {
        b.route("answer-quiz", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = b.byId("ugc_materials", r.id(0));
            JsonObject card = m == null || !m.get("is_display").getAsBoolean() ? null : card(m, r.id(1));
            JsonObject quiz = card == null ? null : quiz(card);
            if (quiz == null) return b.error(404, "Not found.");
            if (answer(b, r.user, m, card) != null) return b.error(400, "Already answered.");
            JsonObject choice = null;
            for (JsonElement each : quiz.getAsJsonArray("choice")) {
                if (each.getAsJsonObject().get("id").getAsString().equals(r.field("choice_id"))) choice = each.getAsJsonObject();
            }
            if (choice == null) return b.error(400, "Unknown choice.");
            JsonObject answer = new JsonObject();
            answer.add("account", r.user.get("id"));
            answer.add("flashcard", m.get("id"));
            answer.add("card", card.get("id"));
            answer.add("choice_id", choice.get("id"));
            answer.add("value", choice.get("value"));
            answer.add("is_answer", choice.get("is_answer"));
            b.array("quiz_answers").add(answer);
            return b.ok(component(b, r.user, m, card));
        });
        b.route("get-answer-quiz", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject m = b.byId("ugc_materials", r.id(0));
            JsonObject card = m == null || !(mine(m, r.user) || m.get("is_display").getAsBoolean()) ? null : card(m, r.id(1));
            JsonObject quiz = card == null ? null : quiz(card);
            if (quiz == null) return b.error(404, "Not found.");
            JsonArray results = new JsonArray();
            for (JsonElement each : answers(b, m, card)) {
                JsonObject a = each.getAsJsonObject(), row = new JsonObject(), account = new JsonObject();
                JsonObject user = null;
                for (JsonElement u : b.array("users")) if (u.getAsJsonObject().get("id").equals(a.get("account"))) user = u.getAsJsonObject();
                account.add("id", a.get("account"));
                account.addProperty("name", user == null ? "" : user.get("first_name").getAsString() + " " + user.get("last_name").getAsString());
                account.addProperty("image", user == null ? "" : user.get("image").getAsString());
                row.add("account", account);
                row.add("value", a.get("value"));
                results.add(row);
            }
            JsonObject body = b.page(results, r, 50);
            body.add("choice", choices(b, m, card, quiz));
            return b.ok(body);
        });
    }

    // ---------------------------------------------------------------- helpers

    static boolean isOf(JsonObject m, String code) {
        return m.getAsJsonObject("content_type").get("code").getAsString().equals(code);
    }

    static boolean mine(JsonObject m, JsonObject user) {
        return m.get("account").equals(user.get("id"));
    }

    /** The caller's own material of the given kind named by the first id, or null. */
    static JsonObject own(StubBackend b, StubBackend.Request r, String code) {
        if (r.user == null) return null;
        JsonObject m = b.byId("ugc_materials", r.id(0));
        return m != null && isOf(m, code) && mine(m, r.user) ? m : null;
    }

    /** A deck the caller may read: their own, or a published one. */
    static JsonObject deck(StubBackend b, StubBackend.Request r) {
        if (r.user == null) return null;
        JsonObject m = b.byId("ugc_materials", r.id(0));
        return m != null && isOf(m, "flashcard.flashcard") && (mine(m, r.user) || m.get("is_display").getAsBoolean()) ? m : null;
    }

    static boolean waiting(JsonObject m) {
        return m.has("content_request") && m.get("content_request").isJsonObject()
                && m.getAsJsonObject("content_request").get("status_label").getAsString().equals("waiting_for_approve");
    }

    static void touch(JsonObject m) {
        m.addProperty("datetime_update", LocalDateTime.now().withNano(0).toString());
    }

    /** A material as the app reads it (UgcMainResponse): less the stand-in's own fields. */
    static JsonObject shown(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("account");
        out.remove("cards");
        out.remove("chunks");
        return out;
    }

    static StubBackend.Reply cover(StubBackend b, StubBackend.Request r, String code, String key) {
        JsonObject m = own(b, r, code);
        if (m == null) return r.user == null ? Routes.unauthorized(b) : b.error(404, "Not found.");
        String id = r.field(key);
        if (id == null) return b.error(400, key + " is required.");
        String image = id.equals("0") ? m.get("default_image").getAsString() : null;
        for (JsonElement each : m.getAsJsonArray("image_video_list")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(id)) image = each.getAsJsonObject().get("image").getAsString();
        }
        if (image == null) return b.error(400, "Unknown image.");
        m.addProperty("image", image);
        touch(m);
        return b.ok(shown(m));
    }

    static int nextRequestId(StubBackend b) {
        int id = 0;
        for (JsonElement each : b.array("ugc_materials")) {
            JsonElement contentRequest = each.getAsJsonObject().get("content_request");
            if (contentRequest != null && contentRequest.isJsonObject()) id = Math.max(id, contentRequest.getAsJsonObject().get("id").getAsInt());
        }
        return id + 1;
    }

    static int nextCardId(StubBackend b) {
        int id = 0;
        for (JsonElement each : b.array("ugc_materials")) {
            JsonElement cards = each.getAsJsonObject().get("cards");
            if (cards != null) id = Math.max(id, MaterialRoutes.nextId(cards.getAsJsonArray()) - 1);
        }
        return id + 1;
    }

    static JsonArray sorted(JsonObject m) {
        java.util.List<JsonElement> cards = new java.util.ArrayList<>();
        m.getAsJsonArray("cards").forEach(cards::add);
        cards.sort(java.util.Comparator.comparingInt(c -> c.getAsJsonObject().get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        cards.forEach(out::add);
        return out;
    }

    /** The app's FlashCardList: the deck's cards in order, each its id, image and place. */
    static JsonObject cardList(JsonObject m) {
        JsonArray results = new JsonArray();
        for (JsonElement each : sorted(m)) {
            JsonObject out = new JsonObject();
            for (String key : new String[] {"id", "image", "sort"}) out.add(key, each.getAsJsonObject().get(key));
            results.add(out);
        }
        JsonObject body = new JsonObject();
        body.addProperty("total", results.size());
        body.add("results", results);
        return body;
    }

    static JsonObject card(JsonObject m, String id) {
        for (JsonElement each : m.getAsJsonArray("cards")) {
            if (id != null && each.getAsJsonObject().get("id").getAsString().equals(id)) return each.getAsJsonObject();
        }
        return null;
    }

    /** The detail of a card's questionnaire component, or null. */
    static JsonObject quiz(JsonObject card) {
        JsonElement components = card.getAsJsonObject("data").get("component");
        if (components == null || !components.isJsonArray()) return null;
        for (JsonElement each : components.getAsJsonArray()) {
            if (each.getAsJsonObject().get("type").getAsString().equals("questionnaire")) return each.getAsJsonObject().getAsJsonObject("detail");
        }
        return null;
    }

    static JsonArray answers(StubBackend b, JsonObject m, JsonObject card) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("quiz_answers")) {
            JsonObject a = each.getAsJsonObject();
            if (a.get("flashcard").equals(m.get("id")) && a.get("card").equals(card.get("id"))) out.add(a);
        }
        return out;
    }

    static JsonObject answer(StubBackend b, JsonObject user, JsonObject m, JsonObject card) {
        for (JsonElement each : answers(b, m, card)) if (each.getAsJsonObject().get("account").equals(user.get("id"))) return each.getAsJsonObject();
        return null;
    }

    /** The choices with the share (percent) of learners who picked each. */
    static JsonArray choices(StubBackend b, JsonObject m, JsonObject card, JsonObject quiz) {
        JsonArray answers = answers(b, m, card), out = new JsonArray();
        for (JsonElement each : quiz.getAsJsonArray("choice")) {
            JsonObject choice = each.getAsJsonObject().deepCopy();
            int picked = 0;
            for (JsonElement a : answers) if (a.getAsJsonObject().get("choice_id").equals(choice.get("id"))) picked++;
            choice.addProperty("percent", answers.size() == 0 ? 0f : 100f * picked / answers.size());
            out.add(choice);
        }
        return out;
    }

    /** A card as the app reads it; a quiz carries the caller's answer and everyone's shares. */
    static JsonObject component(StubBackend b, JsonObject user, JsonObject m, JsonObject card) {
        JsonObject out = card.deepCopy();
        JsonObject quiz = quiz(out);
        if (quiz != null) {
            quiz.add("choice", choices(b, m, card, quiz(card)));
            JsonObject answer = answer(b, user, m, card);
            quiz.remove("answer");
            for (JsonElement each : quiz.getAsJsonArray("choice")) {
                if (answer != null && each.getAsJsonObject().get("id").equals(answer.get("choice_id"))) quiz.add("answer", each);
            }
        }
        return out;
    }
}
