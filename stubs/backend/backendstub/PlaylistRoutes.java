/*
 * Part of the backend stand-in (see StubBackend): surveys (and their file uploads), enrollment forms and gates, playlists and the rest of content/minor.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class PlaylistRoutes {

    private PlaylistRoutes() {
    }

    static void install(StubBackend b) {
        // Standalone surveys, 10 a page, optionally of one category; each with the caller's submit state.
        b.route("survey-standalone-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String category = r.field("category");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("surveys")) {
                JsonObject survey = each.getAsJsonObject();
                if (category != null && !category.equals(survey.getAsJsonObject("category").get("id").getAsString())) continue;
                items.add(survey(b, survey, r.user));
            }
            return b.ok(b.page(items, r, 10));
        });
        b.route("survey-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = b.byId("surveys", r.id(0));
            return survey == null ? b.error(404, "content_not_available") : b.ok(survey(b, survey, r.user));
        });
        // Gamification: the point rules of a survey (none are seeded) and the caller's points from them.
        b.route("survey-criteria", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = b.byId("surveys", r.id(0));
            if (survey == null) return b.error(404, "Not found.");
            JsonArray rules = survey.has("criteria") ? survey.getAsJsonArray("criteria") : new JsonArray();
            JsonObject body = b.page(rules, r, 10);
            long total = 0;
            for (JsonElement rule : rules) total += rule.getAsJsonObject().get("point").getAsLong();
            body.addProperty("total_point", total);
            body.addProperty("current_point", answers(b, r.user, r.id(0)) == null ? 0 : total);
            return b.ok(body);
        });
        b.route("survey-section", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = b.byId("surveys", r.id(0));
            return survey == null ? b.error(404, "Not found.") : b.ok(survey.get("section_list"));
        });
        // Answers keyed by question id; every required question needs one; once per user.
        b.route("survey-submit", r -> submitSurvey(b, r, r.id(0)));
        // 200 once the caller's answers are recorded, 404 before.
        b.route("survey-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            return answers(b, r.user, r.id(0)) == null ? b.error(404, "Not submitted.") : b.ok(new JsonObject());
        });
        // A file for a form's upload question: kept (name, size, content) for the caller; its id is the answer.
        b.route("upload", r -> RequestRoutes.upload(b, r, "uploads"));
        b.route("upload-delete", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject upload = upload(b, r.user, r.id(0));
            if (upload == null) return b.error(404, "Not found.");
            b.array("uploads").remove(upload);
            return b.ok(new JsonObject());
        });
        // Learning playlists. "My playlists": those the caller owns, administers or follows, but
        // not those the caller created for someone else, which are "for others" (playlist_for_others).
        b.route("learning-playlist-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            boolean forOthers = "true".equals(r.field("playlist_for_others"));
            String keyword = r.query.get("keyword");
            int me = r.user.get("id").getAsInt();
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("playlists")) {
                JsonObject playlist = each.getAsJsonObject();
                boolean mine = !groups(playlist, me).isEmpty() || playlist.getAsJsonArray("followers").contains(r.user.get("id"));
                boolean other = playlist.get("created_by").getAsInt() == me && playlist.get("account").getAsInt() != me;
                if (forOthers ? !other : !mine || other) continue;
                if (keyword != null && !playlist.get("name").getAsString().toLowerCase().contains(keyword.toLowerCase())) continue;
                items.add(playlist(b, playlist, r.user));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Public playlists anyone can browse and follow.
        b.route("learning-playlist-explore-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("playlists")) {
                if (each.getAsJsonObject().get("playlist_type").getAsInt() == 1) items.add(playlist(b, each.getAsJsonObject(), r.user));
            }
            return b.ok(b.page(items, r, 10));
        });
        b.route("learning-playlist-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            return playlist == null ? b.error(404, "Not found.") : b.ok(playlist(b, playlist, r.user));
        });
        // The caller's roles in a playlist.
        b.route("learning-playlist-group-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            JsonArray groups = new JsonArray();
            for (String code : groups(playlist, r.user.get("id").getAsInt())) {
                JsonObject group = new JsonObject();
                group.addProperty("id", GROUPS.indexOf(code) + 1);
                group.addProperty("code", code);
                groups.add(group);
            }
            return b.ok(groups);
        });
        b.route("learning-playlist-content-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            JsonArray items = new JsonArray();
            for (JsonElement each : playlist.getAsJsonArray("contents")) items.add(setting(b, each.getAsJsonObject()));
            return b.ok(b.page(items, r, 10));
        });
        // An item's place in a playlist the caller may see (page of total), with its neighbours for the arrows.
        b.route("playlist-breadcrumbs", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            JsonArray contents = playlist.getAsJsonArray("contents");
            for (int i = 0; i < contents.size(); i++) {
                if (!contents.get(i).getAsJsonObject().get("id").getAsString().equals(r.id(1))) continue;
                JsonObject body = new JsonObject();
                body.add("previous", i == 0 ? null : crumb(b, contents.get(i - 1).getAsJsonObject()));
                body.add("next", i == contents.size() - 1 ? null : crumb(b, contents.get(i + 1).getAsJsonObject()));
                body.add("name", playlist.get("name"));
                body.addProperty("page", i + 1);
                body.addProperty("total", contents.size());
                return b.ok(body);
            }
            return b.error(404, "Not found.");
        });
        // A learner's progress through a playlist: its items, and how many the learner has completed.
        b.route("learning-playlist-progress", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            JsonObject learner = r.query.containsKey("user_id") ? b.byId("users", r.query.get("user_id")) : r.user;
            if (learner == null) return b.error(404, "Not found.");
            JsonArray items = new JsonArray();
            int done = 0;
            for (JsonElement each : playlist.getAsJsonArray("contents")) {
                JsonObject setting = setting(b, each.getAsJsonObject());
                JsonObject card = setting.getAsJsonObject("content");
                JsonObject progress = Routes.progress(b, learner, card.getAsJsonObject("content_type").get("code").getAsString(), card.get("id").getAsInt());
                if (progress != null) card.add("progress", progress);
                if (progress != null && progress.get("status").getAsInt() == 2) done++;
                items.add(setting);
            }
            JsonObject body = b.page(items, r, 10);
            body.addProperty("count_content", items.size());
            body.addProperty("count_content_complete", done);
            body.addProperty("percent", items.size() == 0 ? 0 : done * 100 / items.size());
            return b.ok(body);
        });
        // Recommendations (request_type 2) and ask-to-add requests (1) sent to a playlist; status 0 = pending.
        b.route("playlist-request-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("playlist_requests")) {
                JsonObject request = each.getAsJsonObject();
                if (!request.get("playlist").getAsString().equals(r.id(0))) continue;
                if (!request.get("request_type").getAsString().equals(r.query.getOrDefault("request_type", "0"))) continue;
                if (r.query.containsKey("status") && !request.get("status").getAsString().equals(r.query.get("status"))) continue;
                JsonObject item = setting(b, request);
                for (String key : new String[]{"request_type", "status", "datetime_create"}) item.add(key, request.get(key));
                item.add("account", account(b, request.get("account").getAsInt()));
                items.add(item);
            }
            return b.ok(b.page(items, r, 10));
        });
        // A new playlist: a name is required; the owner (personal) or no one (public) gets it, the caller made it.
        b.route("create-learning-playlist", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String name = r.field("name");
            if (name == null || name.trim().isEmpty()) return b.error(400, "name is required.");
            if (!ownerAllowed(b, r)) return b.error(400, "Unknown owner.");
            return b.ok(playlist(b, newPlaylist(b, r), r.user));
        });
        // A copy of a duplicable playlist the caller may see: its items, under the given name.
        b.route("create-learning-playlist-by-duplicate", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String name = r.field("name");
            if (name == null || name.trim().isEmpty()) return b.error(400, "name is required.");
            if (!ownerAllowed(b, r)) return b.error(400, "Unknown owner.");
            JsonObject template = b.byId("playlists", r.field("template_playlist_id"));
            if (template == null || !template.get("is_duplicable").getAsBoolean() || visible(b, template, r.user) == null) return b.error(400, "playlist_not_duplicable");
            JsonObject playlist = newPlaylist(b, r);
            for (JsonElement each : template.getAsJsonArray("contents")) {
                JsonObject content = each.getAsJsonObject().deepCopy();
                content.addProperty("id", nextContentId(b));
                playlist.getAsJsonArray("contents").add(content);
            }
            return b.ok(playlist(b, playlist, r.user));
        });
        // Accounts the caller can make a personal playlist for (its owner): every active account but the caller's, by name.
        b.route("playlist-account-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String keyword = r.query.get("keyword");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("users")) {
                JsonObject user = each.getAsJsonObject();
                String name = user.get("first_name").getAsString() + " " + user.get("last_name").getAsString();
                if (!ownerChoice(user, r.user)) continue;
                if (keyword != null && !name.toLowerCase().contains(keyword.toLowerCase())) continue;
                items.add(account(b, user.get("id").getAsInt()));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Public or duplicable playlists the caller may copy, by name.
        b.route("playlist-template-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String keyword = r.query.get("keyword");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("playlists")) {
                JsonObject playlist = each.getAsJsonObject();
                if (!playlist.get("is_duplicable").getAsBoolean() || visible(b, playlist, r.user) == null) continue;
                if (keyword != null && !playlist.get("name").getAsString().toLowerCase().contains(keyword.toLowerCase())) continue;
                items.add(playlist(b, playlist, r.user));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Renaming a playlist and its description: admins only, a name is required.
        b.route("update-learning-play-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            String name = r.field("name");
            if (name == null || name.trim().isEmpty()) return b.error(400, "name is required.");
            playlist.addProperty("name", name.trim());
            playlist.addProperty("desc", r.field("desc") == null ? "" : r.field("desc"));
            playlist.addProperty("datetime_last_update", java.time.LocalDateTime.now().withNano(0).toString());
            return b.ok(playlist(b, playlist, r.user));
        });
        // A playlist's picture, admins only: mixed from its first four items, or the body's image (none clears it).
        b.route("update-image-learning-play-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            JsonArray contents = playlist.getAsJsonArray("contents");
            boolean mixed = "true".equals(r.field("is_mixed_image")) && !contents.isEmpty();
            String image = r.field("image");
            if (mixed) {
                image = "http://127.0.0.1:8765/api/media/playlist-" + playlist.get("id").getAsString() + "-mixed";
                for (int i = 0; i < Math.min(4, contents.size()); i++) {
                    JsonObject content = contents.get(i).getAsJsonObject();
                    image += "-" + content.get("content_type").getAsString() + "_" + content.get("content_id").getAsString();
                }
                image += ".png";
            }
            // No picture is null, as the app reads a playlist without one.
            playlist.addProperty("image", image == null || image.isEmpty() ? null : image);
            playlist.addProperty("is_mixed_image", mixed);
            playlist.addProperty("datetime_last_update", java.time.LocalDateTime.now().withNano(0).toString());
            return b.ok(playlist(b, playlist, r.user));
        });
        // Deleting a playlist: its owner or an admin; the requests sent to it go with it.
        b.route("delete-learning-play-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            java.util.List<String> mine = groups(playlist, r.user.get("id").getAsInt());
            if (!mine.contains("owner") && !mine.contains("admin")) return b.error(403, "Not allowed.");
            b.array("playlists").remove(playlist);
            JsonArray requests = b.array("playlist_requests");
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).getAsJsonObject().get("playlist").equals(playlist.get("id"))) requests.remove(i);
            }
            return b.ok(new JsonObject());
        });
        // Moves an item (body id) to a 1-based position; admins only.
        b.route("learning-playlist-content-sort", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            JsonArray contents = playlist.getAsJsonArray("contents");
            int position = r.field("position") == null ? 0 : Integer.parseInt(r.field("position"));
            if (position < 1 || position > contents.size()) return b.error(400, "position is out of range.");
            for (int i = 0; i < contents.size(); i++) {
                if (!contents.get(i).getAsJsonObject().get("id").getAsString().equals(r.field("id"))) continue;
                JsonElement moved = contents.remove(i);
                JsonArray sorted = new JsonArray();
                for (int j = 0; j < contents.size(); j++) {
                    if (j == position - 1) sorted.add(moved);
                    sorted.add(contents.get(j));
                }
                if (sorted.size() < contents.size() + 1) sorted.add(moved);
                for (int j = 0; j < sorted.size(); j++) sorted.get(j).getAsJsonObject().addProperty("sort", j + 1);
                playlist.add("contents", sorted);
                JsonArray items = new JsonArray();
                for (JsonElement each : sorted) items.add(setting(b, each.getAsJsonObject()));
                return b.ok(b.page(items, r, 10));
            }
            return b.error(404, "Not found.");
        });
        // Accepting (status 30) adds a pending request's content to the playlist; declining (-3) only closes it. Admins only.
        b.route("playlist-approve-reject-request-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            JsonObject request = b.byId("playlist_requests", r.id(1));
            if (request == null || !request.get("playlist").getAsString().equals(r.id(0))) return b.error(404, "Not found.");
            if (request.get("status").getAsInt() != 0) return b.error(400, "request_already_done");
            String status = r.field("status");
            if (!"30".equals(status) && !"-3".equals(status)) return b.error(400, "status must be 30 or -3.");
            answer(b, playlist, request, Integer.parseInt(status));
            return b.ok(new JsonObject());
        });
        b.route("playlist-approve-all-request", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            for (JsonElement each : b.array("playlist_requests")) {
                JsonObject request = each.getAsJsonObject();
                if (request.get("playlist").getAsString().equals(r.id(0)) && request.get("request_type").getAsString().equals(r.field("request_type"))
                        && request.get("status").getAsInt() == 0) answer(b, playlist, request, 30);
            }
            return b.ok(new JsonObject());
        });
        // The caller's personal (0) or public (1) playlists they may add to, marking those that already hold the content.
        b.route("playlist-list-to-add-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String type = r.query.getOrDefault("playlistType", "0");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("playlists")) {
                JsonObject playlist = each.getAsJsonObject();
                if (!playlist.get("playlist_type").getAsString().equals(type) || !groups(playlist, r.user.get("id").getAsInt()).contains("admin")) continue;
                JsonObject item = playlist(b, playlist, r.user);
                item.addProperty("already_have_the_content", content(playlist, r.query.get("contentTypeId"), r.query.get("contentId")) != null);
                items.add(item);
            }
            return b.ok(b.page(items, r, 10));
        });
        b.route("add-single-content-to-multiple-playlist", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (r.body == null || !r.body.isJsonObject() || !r.body.getAsJsonObject().has("playlist")) return b.error(400, "playlist is required.");
            JsonObject added = null;
            for (JsonElement id : r.body.getAsJsonObject().getAsJsonArray("playlist")) {
                StubBackend.Reply error = addContent(b, r, id.getAsString());
                if (error != null) return error;
            }
            JsonObject playlist = b.byId("playlists", r.body.getAsJsonObject().getAsJsonArray("playlist").get(0).getAsString());
            JsonArray contents = playlist.getAsJsonArray("contents");
            return b.ok(setting(b, contents.get(contents.size() - 1).getAsJsonObject()));
        });
        b.route("add-single-content-to-single-playlist", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            StubBackend.Reply error = addContent(b, r, r.id(0));
            if (error != null) return error;
            JsonArray contents = b.byId("playlists", r.id(0)).getAsJsonArray("contents");
            return b.ok(setting(b, contents.get(contents.size() - 1).getAsJsonObject()));
        });
        // The add-content search of a playlist: names that hold the keyword (two letters at least).
        b.route("playlist-search-suggestions", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("playlists", r.id(0)) == null) return b.error(404, "Not found.");
            String keyword = r.field("keyword");
            if (keyword == null || keyword.trim().length() < 2) return b.error(400, "keyword is required.");
            return b.ok(CatalogueRoutes.suggestions(b, keyword, new JsonArray()));
        });
        // Its results: the items that hold the keyword, 10 a page, each marked when the playlist has it, counted per type as the catalogue search counts them.
        b.route("playlist-search-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            String keyword = r.field("keyword");
            if (keyword == null) return b.error(400, "keyword is required.");
            JsonArray found = CatalogueRoutes.search(b, keyword, r.field("content-type"));
            for (JsonElement each : found) {
                JsonObject item = each.getAsJsonObject();
                item.addProperty("is_added_playlist", content(playlist, item.getAsJsonObject("content_type").get("id").getAsString(), item.get("id").getAsString()) != null);
            }
            JsonObject body = b.page(found, r, 10);
            CatalogueRoutes.counted(b, keyword, body);
            return b.ok(body);
        });
        // Asking a playlist's admins to add an item (request_type 1, its owner) or recommending one
        // to its owner (2, an admin, content manager or recommender): a pending request.
        b.route("playlist-request-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            java.util.List<String> mine = groups(playlist, r.user.get("id").getAsInt());
            String requestType = r.field("request_type"), type = r.field("content_type"), id = r.field("content_id");
            boolean allowed = "1".equals(requestType) ? mine.contains("owner")
                    : "2".equals(requestType) && (mine.contains("admin") || mine.contains("content manager") || mine.contains("recommender"));
            if (!allowed) return b.error(403, "Not allowed.");
            if (type == null || id == null || item(b, type, id) == null) return b.error(400, "Unknown content.");
            if (content(playlist, type, id) != null) return b.error(400, "content_already_in_playlist");
            for (JsonElement each : b.array("playlist_requests")) {
                JsonObject request = each.getAsJsonObject();
                if (request.get("playlist").getAsString().equals(r.id(0)) && request.get("status").getAsInt() == 0
                        && request.get("content_type").getAsString().equals(type) && request.get("content_id").getAsString().equals(id)) {
                    return b.error(400, "request_already_sent");
                }
            }
            JsonObject request = new JsonObject();
            request.addProperty("id", MaterialRoutes.nextId(b.array("playlist_requests")));
            request.add("playlist", playlist.get("id"));
            request.addProperty("request_type", Integer.parseInt(requestType));
            request.addProperty("status", 0);
            request.add("account", r.user.get("id"));
            request.addProperty("content_type", Integer.parseInt(type));
            request.addProperty("content_id", Integer.parseInt(id));
            request.addProperty("datetime_create", java.time.LocalDateTime.now().withNano(0).toString());
            b.array("playlist_requests").add(request);
            return b.ok(setting(b, request));
        });
        // Removing an item: admins only, and only a removable one.
        b.route("learning-play-list-content-delete", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            JsonArray contents = playlist.getAsJsonArray("contents");
            for (int i = 0; i < contents.size(); i++) {
                JsonObject item = contents.get(i).getAsJsonObject();
                if (!item.get("id").getAsString().equals(r.id(1))) continue;
                if (!item.get("is_removable").getAsBoolean()) return b.error(400, "content_not_removable");
                contents.remove(i);
                return b.ok(new JsonObject());
            }
            return b.error(404, "Not found.");
        });
        // An item's setting (is_removable as posted); admins only. Answers the item as the list reads it.
        b.route("learning-play-list-content-update", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            String removable = r.field("is_removable");
            if (removable == null) return b.error(400, "is_removable is required.");
            for (JsonElement each : playlist.getAsJsonArray("contents")) {
                JsonObject item = each.getAsJsonObject();
                if (!item.get("id").getAsString().equals(r.id(1))) continue;
                item.addProperty("is_removable", Boolean.parseBoolean(removable));
                return b.ok(setting(b, item));
            }
            return b.error(404, "Not found.");
        });
        b.route("follow-playlist", r -> follow(b, r, true));
        b.route("un-follow-playlist", r -> follow(b, r, false));
        // Enrollment forms of a content item: the form, the caller's answers (every required
        // question answered; enrols the caller) and whether they have answered.
        for (Map.Entry<String, String> type : FORM_TYPES.entrySet()) {
            b.route("form-" + type.getKey() + "-list", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject form = form(b, type.getValue(), r.id(0), r.id(1));
                if (form == null) return b.error(404, "Not found.");
                JsonObject body = form.deepCopy();
                body.remove("content_type");
                body.remove("content_id");
                JsonObject content = new JsonObject();
                content.addProperty("id", Integer.parseInt(r.id(1)));
                content.addProperty("content_type", typeId(b, type.getValue()));
                content.addProperty("is_form_submit", formAnswer(b, r.user, r.id(0), r.id(1)) != null);
                body.add("content", content);
                body.addProperty("count_section", form.getAsJsonArray("section_list").size());
                return b.ok(body);
            });
            b.route("form-" + type.getKey() + "-submit", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject form = form(b, type.getValue(), r.id(0), r.id(1));
                if (form == null) return b.error(404, "Not found.");
                if (r.body == null || !r.body.isJsonObject()) return b.error(400, "Answers are required.");
                for (JsonElement section : form.getAsJsonArray("section_list")) {
                    for (JsonElement q : section.getAsJsonObject().getAsJsonArray("question_list")) {
                        JsonElement answer = r.body.getAsJsonObject().get(q.getAsJsonObject().get("id").getAsString());
                        boolean empty = answer == null || answer.isJsonNull() || answer.toString().equals("\"\"");
                        if (empty && !q.getAsJsonObject().get("is_optional").getAsBoolean()) return b.error(400, "form_required_question");
                    }
                }
                JsonObject record = new JsonObject();
                record.add("account", r.user.get("id"));
                record.add("form", form.get("id"));
                record.add("content_id", form.get("content_id"));
                record.add("answers", r.body);
                b.array("form_answers").add(record);
                // An enrolment waiting for this form goes ahead.
                JsonObject waiting = CourseRoutes.transaction(b, r.user, type.getValue(), form.get("content_id").getAsInt());
                if (waiting != null) waiting.remove("form");
                if (Routes.progress(b, r.user, type.getValue(), form.get("content_id").getAsInt()) == null) {
                    JsonObject enrolment = new JsonObject();
                    int id = 0;
                    for (JsonElement each : b.array("transactions")) id = Math.max(id, each.getAsJsonObject().get("id").getAsInt());
                    enrolment.addProperty("id", id + 1);
                    enrolment.add("account", r.user.get("id"));
                    enrolment.addProperty("content_type", type.getValue());
                    enrolment.add("content_id", form.get("content_id"));
                    enrolment.addProperty("status", 0);
                    enrolment.addProperty("status_label", "Not started");
                    enrolment.addProperty("percent", 0.0);
                    enrolment.addProperty("datetime_create", java.time.LocalDateTime.now().withNano(0).toString());
                    b.array("transactions").add(enrolment);
                }
                return b.ok(new JsonObject());
            });
            b.route("form-" + type.getKey() + "-status", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                return formAnswer(b, r.user, r.id(0), r.id(1)) == null ? b.error(404, "Not submitted.") : b.ok(new JsonObject());
            });
        }
        // Prerequisites of a content item, each with the caller's progress in it (none = not started).
        for (Map.Entry<String, String> type : FORM_TYPES.entrySet()) {
            b.route(type.getKey() + "-dependency", r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonArray out = new JsonArray();
                for (JsonElement each : b.array("dependencies")) {
                    JsonObject dependency = each.getAsJsonObject();
                    if (!dependency.get("content_type").getAsString().equals(type.getValue()) || !dependency.get("content_id").getAsString().equals(r.id(0))) continue;
                    for (JsonElement need : dependency.getAsJsonArray("requires")) {
                        String code = need.getAsJsonObject().get("content_type").getAsString();
                        int id = need.getAsJsonObject().get("content_id").getAsInt();
                        JsonObject item = b.byId(Routes.SOURCES.get(code), String.valueOf(id));
                        JsonObject content = new JsonObject();
                        content.add("id", item.get("id"));
                        content.add("name", item.get("name"));
                        content.add("code", item.get("code"));
                        content.add("content_type", item.get("content_type"));
                        content.addProperty("has_permission", true);
                        content.addProperty("is_display", true);
                        JsonObject row = new JsonObject();
                        row.add("content_type", item.get("content_type"));
                        row.add("content", content);
                        JsonObject progress = Routes.progress(b, r.user, code, id);
                        if (progress != null) row.add("progress", progress);
                        out.add(row);
                    }
                }
                return b.ok(out);
            });
        }
        // A class's sessions to reserve, by day and start time, with the caller's reservations.
        b.route("classes-reserve-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("classes", r.id(0)) == null) return b.error(404, "Not found.");
            Map<String, Map<String, JsonArray>> days = new java.util.TreeMap<>();
            for (JsonElement each : b.array("class_sessions")) {
                JsonObject session = each.getAsJsonObject();
                if (!session.get("event").getAsString().equals(r.id(0))) continue;
                String start = session.get("datetime_start").getAsString();
                days.computeIfAbsent(start.substring(0, 10), k -> new java.util.TreeMap<>())
                        .computeIfAbsent(start.substring(11, 16), k -> new JsonArray()).add(session(session, r.user));
            }
            JsonArray dates = new JsonArray();
            for (Map.Entry<String, Map<String, JsonArray>> day : days.entrySet()) {
                JsonArray times = new JsonArray();
                for (Map.Entry<String, JsonArray> time : day.getValue().entrySet()) {
                    JsonObject t = new JsonObject();
                    t.addProperty("time", time.getKey());
                    t.add("session_list", time.getValue());
                    times.add(t);
                }
                JsonObject date = new JsonObject();
                date.addProperty("id", dates.size() + 1);
                date.addProperty("date", day.getKey());
                date.add("time_list", times);
                dates.add(date);
            }
            JsonObject body = new JsonObject();
            body.add("date_list", dates);
            JsonObject minimum = b.state.getAsJsonObject("class_minimum_sessions");
            body.addProperty("minimum_session_enrollment", minimum.has(r.id(0)) ? minimum.get(r.id(0)).getAsInt() : 1);
            return b.ok(body);
        });
        // Reserving sessions of a class: known sessions of it with room left. The list sent is all the
        // caller's picks (the picker sends the kept ones too): the caller leaves the class's other sessions.
        b.route("classes-reserve", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonElement ids = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("session_list") : null;
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return b.error(400, "session_list is required.");
            // Full sessions are answered 406 with their ids and names, as the picker lists them.
            JsonArray full = new JsonArray();
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonObject session = b.byId("class_sessions", id.getAsString());
                if (session == null || !session.get("event").getAsString().equals(r.id(0))) return b.error(400, "Unknown session.");
                if (session.getAsJsonArray("reserved_by").size() >= session.get("capacity").getAsInt()
                        && !session.getAsJsonArray("reserved_by").contains(r.user.get("id"))) {
                    JsonObject named = new JsonObject();
                    named.add("id", session.get("id"));
                    named.add("name", session.get("name"));
                    full.add(named);
                }
            }
            if (full.size() > 0) {
                JsonObject body = new JsonObject();
                body.add("session_fully_reserved_list", full);
                return new StubBackend.Reply(406, body.toString());
            }
            CourseRoutes.freeSessions(b, r.user, r.id(0));
            for (JsonElement id : ids.getAsJsonArray()) {
                JsonArray reserved = b.byId("class_sessions", id.getAsString()).getAsJsonArray("reserved_by");
                if (!reserved.contains(r.user.get("id"))) reserved.add(r.user.get("id"));
            }
            return b.ok(new JsonObject());
        });
        // Other classes whose reserved sessions overlap a session of this class.
        b.route("classes-schedule-conflict-validation", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject target = b.byId("classes", r.id(0));
            if (target == null) return b.error(404, "Not found.");
            JsonArray conflicts = new JsonArray();
            java.util.Set<String> seen = new java.util.HashSet<>();
            // The session picker names its picks ("511,512,"); without them every session of the class counts.
            String picked = r.field("session_id");
            for (JsonElement a : b.array("class_sessions")) {
                JsonObject mine = a.getAsJsonObject();
                if (mine.get("event").getAsString().equals(r.id(0)) || !mine.getAsJsonArray("reserved_by").contains(r.user.get("id"))) continue;
                for (JsonElement c : b.array("class_sessions")) {
                    JsonObject wanted = c.getAsJsonObject();
                    if (!wanted.get("event").getAsString().equals(r.id(0))) continue;
                    if (picked != null && !java.util.Arrays.asList(picked.split(",")).contains(wanted.get("id").getAsString())) continue;
                    boolean overlap = mine.get("datetime_start").getAsString().compareTo(wanted.get("datetime_end").getAsString()) < 0
                            && wanted.get("datetime_start").getAsString().compareTo(mine.get("datetime_end").getAsString()) < 0;
                    if (overlap && seen.add(mine.get("event").getAsString())) {
                        JsonObject clash = conflict(b.byId("classes", mine.get("event").getAsString()), mine);
                        JsonObject t = CourseRoutes.transaction(b, r.user, "event.event", mine.get("event").getAsInt());
                        if (t != null) clash.add("transaction_id", t.get("id"));
                        conflicts.add(clash);
                    }
                }
            }
            // Classes the caller is enrolled in whose own times overlap the wanted class.
            for (JsonElement each : b.mine("transactions", r.user)) {
                JsonObject t = each.getAsJsonObject();
                if (!t.get("content_type").getAsString().equals("event.event") || t.get("content_id").equals(target.get("id"))) continue;
                JsonObject other = b.byId("classes", t.get("content_id").getAsString());
                if (other != null && other.get("datetime_start").getAsString().compareTo(target.get("datetime_end").getAsString()) < 0
                        && target.get("datetime_start").getAsString().compareTo(other.get("datetime_end").getAsString()) < 0
                        && seen.add(other.get("id").getAsString())) {
                    // The enrolment is named, so resolving the clash can cancel it.
                    JsonObject clash = conflict(other, null);
                    clash.add("transaction_id", t.get("id"));
                    conflicts.add(clash);
                }
            }
            JsonObject body = new JsonObject();
            body.add("content", conflict(target, null));
            body.add("results", conflicts);
            body.addProperty("total", conflicts.size());
            body.addProperty("is_cancelable", true);
            body.addProperty("is_override", false);
            return b.ok(body);
        });
        // Collaborators of a playlist the caller administers: one per account, with its role.
        b.route("collaborate-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            JsonObject body = playlist(b, playlist, r.user);
            JsonArray results = new JsonArray();
            java.util.Set<Integer> seen = new java.util.LinkedHashSet<>();
            for (JsonElement each : playlist.getAsJsonArray("members")) seen.add(each.getAsJsonObject().get("account").getAsInt());
            for (int account : seen) {
                java.util.List<String> roles = groups(playlist, account);
                JsonObject collaborate = new JsonObject();
                collaborate.addProperty("id", account);
                collaborate.add("account", account(b, account));
                collaborate.addProperty("group_list", roles.size() > 1 ? roles.get(1) : roles.get(0));
                collaborate.addProperty("code", roles.get(0));
                results.add(collaborate);
            }
            body.add("results", results);
            return b.ok(body);
        });
        b.route("collaborate-group-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            return b.ok(collaborateGroups(b, playlist));
        });
        // Accounts that could collaborate on a playlist: everyone not in it yet, by name.
        b.route("account-suggestion-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            String keyword = r.query.get("keyword");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("users")) {
                JsonObject user = each.getAsJsonObject();
                String name = user.get("first_name").getAsString() + " " + user.get("last_name").getAsString();
                if (!groups(playlist, user.get("id").getAsInt()).isEmpty()) continue;
                if (keyword != null && !name.toLowerCase().contains(keyword.toLowerCase())) continue;
                items.add(account(b, user.get("id").getAsInt()));
            }
            return b.ok(b.page(items, r, 10));
        });
        // Sets each listed account's role (admin, content manager or recommender); admins only.
        b.route("post-account", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            JsonElement list = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("collaborate_list") : null;
            if (list == null || !list.isJsonArray()) return b.error(400, "collaborate_list is required.");
            for (JsonElement each : list.getAsJsonArray()) {
                JsonObject item = each.getAsJsonObject();
                String group = item.has("group_list") ? item.get("group_list").getAsString() : "";
                if (!GROUPS.contains(group) || group.equals("owner") || b.byId("users", item.get("account").getAsString()) == null) {
                    return b.error(400, "Unknown account or role.");
                }
            }
            for (JsonElement each : list.getAsJsonArray()) {
                JsonObject item = each.getAsJsonObject();
                JsonArray members = playlist.getAsJsonArray("members");
                for (int i = members.size() - 1; i >= 0; i--) {
                    JsonObject member = members.get(i).getAsJsonObject();
                    if (member.get("account").equals(item.get("account")) && !member.get("group").getAsString().equals("owner")) members.remove(i);
                }
                JsonObject member = new JsonObject();
                member.add("account", item.get("account"));
                member.add("group", item.get("group_list"));
                members.add(member);
            }
            return b.ok(new JsonObject());
        });
        b.route("delete-account", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            JsonElement list = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject().get("collaborate_list") : null;
            if (list == null || !list.isJsonArray()) return b.error(400, "collaborate_list is required.");
            JsonArray members = playlist.getAsJsonArray("members");
            for (int i = members.size() - 1; i >= 0; i--) {
                JsonObject member = members.get(i).getAsJsonObject();
                if (list.getAsJsonArray().contains(member.get("account")) && !member.get("group").getAsString().equals("owner")) members.remove(i);
            }
            return b.ok(new JsonObject());
        });
        // Withdrawing a pending request: its sender or an admin.
        b.route("playlist-delete-request-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            JsonObject request = b.byId("playlist_requests", r.id(1));
            if (playlist == null || request == null || !request.get("playlist").getAsString().equals(r.id(0))) return b.error(404, "Not found.");
            if (!request.get("account").equals(r.user.get("id")) && !groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
            if (request.get("status").getAsInt() != 0) return b.error(400, "request_already_done");
            b.array("playlist_requests").remove(request);
            return b.ok(new JsonObject());
        });
        // Sharing a public playlist to learn (its creator only): unpublished (-1) or published (0),
        // to everyone or, with is_permission, to the listed accounts (at least one).
        b.route("playlist-publish-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            return playlist == null ? b.error(404, "Not found.") : b.ok(publishStatus(playlist));
        });
        b.route("update-playlist-publish-status", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = b.byId("playlists", r.id(0));
            if (playlist == null) return b.error(404, "Not found.");
            if (playlist.get("playlist_type").getAsInt() != 1 || !playlist.get("created_by").equals(r.user.get("id"))) return b.error(403, "Not allowed.");
            JsonObject body = r.body != null && r.body.isJsonObject() ? r.body.getAsJsonObject() : new JsonObject();
            JsonElement period = body.get("content_period_publish");
            int type = period != null && period.isJsonObject() && period.getAsJsonObject().has("type_expire") ? period.getAsJsonObject().get("type_expire").getAsInt() : -2;
            if (type != -1 && type != 0) return b.error(400, "type_expire must be -1 or 0.");
            boolean permission = type == 0 && "true".equals(r.field("is_permission"));
            JsonArray accounts = permission && body.get("permission_account_list") instanceof JsonArray list ? list : new JsonArray();
            for (JsonElement id : accounts) if (b.byId("users", id.getAsString()) == null) return b.error(400, "Unknown account.");
            if (permission && accounts.isEmpty()) return b.error(400, "Select at least one viewer.");
            JsonObject publish = new JsonObject();
            publish.addProperty("type", type);
            publish.addProperty("is_permission", permission);
            publish.add("accounts", accounts);
            playlist.add("publish", publish);
            return b.ok(publishStatus(playlist));
        });
        // The accounts a playlist is published to, and the caller's team (none kept in this stand-in).
        b.route("playlist-publish-account-list-result", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject playlist = visible(b, r);
            if (playlist == null) return b.error(404, "Not found.");
            JsonArray out = new JsonArray();
            for (JsonElement id : publishStatus(playlist).getAsJsonArray("permission_account_list")) out.add(account(b, id.getAsInt()));
            return b.ok(out);
        });
        // The caller's team (team_members the caller manages), to share a playlist with.
        b.route("playlist-team-account-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (visible(b, r) == null) return b.error(404, "Not found.");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("team_members")) {
                JsonObject member = each.getAsJsonObject();
                if (member.get("manager").equals(r.user.get("id"))) items.add(account(b, member.get("account").getAsInt()));
            }
            return b.ok(items);
        });
        // Accounts a playlist could be published to: everyone but the caller, by name.
        b.route("playlist-publish-account-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (visible(b, r) == null) return b.error(404, "Not found.");
            String keyword = r.query.get("keyword");
            JsonArray items = new JsonArray();
            for (JsonElement each : b.array("users")) {
                JsonObject user = each.getAsJsonObject();
                String name = user.get("first_name").getAsString() + " " + user.get("last_name").getAsString();
                if (user.get("id").equals(r.user.get("id"))) continue;
                if (keyword != null && !name.toLowerCase().contains(keyword.toLowerCase())) continue;
                items.add(account(b, user.get("id").getAsInt()));
            }
            return b.ok(b.page(items, r, 10));
        });
        // The classes of a class program in a playlist, for the learner to choose one, with how many have enrolled in each.
        b.route("playlist-class-program-class-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject program = programIn(b, r);
            if (program == null) return b.error(404, "Not found.");
            JsonArray items = new JsonArray();
            for (JsonElement id : program.getAsJsonArray("class_ids")) {
                JsonObject event = b.byId("classes", id.getAsString());
                JsonObject out = new JsonObject();
                for (String key : new String[]{"id", "code", "name", "image", "capacity", "datetime_start", "datetime_end", "content_type"}) out.add(key, event.get(key));
                int enrolled = 0;
                for (JsonElement t : b.array("transactions")) {
                    if (t.getAsJsonObject().get("content_type").getAsString().equals("event.event") && t.getAsJsonObject().get("content_id").equals(event.get("id"))) enrolled++;
                }
                out.addProperty("count_transaction", enrolled);
                items.add(out);
            }
            return b.ok(b.page(items, r, 10));
        });
        // Choosing (or changing) the class taken for a class program in a playlist: one of the program's classes.
        for (String path : new String[]{"select-playlist-class-program", "change-playlist-class-program"}) {
            b.route(path, r -> {
                if (r.user == null) return Routes.unauthorized(b);
                JsonObject program = programIn(b, r);
                if (program == null) return b.error(404, "Not found.");
                String classId = r.field("content_id");
                boolean known = false;
                for (JsonElement id : program.getAsJsonArray("class_ids")) known |= id.getAsString().equals(classId);
                if (!known) return b.error(400, "The class is not in this program.");
                JsonObject item = content(b.byId("playlists", r.id(0)), program.getAsJsonObject("content_type").get("id").getAsString(), r.id(1));
                item.addProperty("selected_class", Integer.parseInt(classId));
                return b.ok(setting(b, item));
            });
        }
        // Likert surveys (LikertSurveyService): survey/{id}/section/, survey/{id}/submit/, survey/{id}/result-chart/.
        b.route("survey", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject survey = b.byId("surveys", r.id(0));
            if (survey == null) return b.error(404, "Not found.");
            switch (String.valueOf(r.id(1))) {
                case "section": return b.ok(survey.get("section_list"));
                case "submit": return submitSurvey(b, r, r.id(0));
                case "result-chart": return resultChart(b, survey, r.user);
                default: return b.error(404, "Not found.");
            }
        });
    }

    /** A class session as the app's Session model reads it, with the caller's reservation. */
    static JsonObject session(JsonObject session, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "location", "datetime_start", "datetime_end", "capacity"}) out.add(key, session.get(key));
        out.addProperty("count_reserved", session.getAsJsonArray("reserved_by").size());
        out.addProperty("is_reserved", session.getAsJsonArray("reserved_by").contains(user.get("id")));
        out.add("material_count_list", new JsonArray());
        out.add("overlap_session_id_list", new JsonArray());
        out.add("instructor_list", new JsonArray());
        return out;
    }

    /** A class (and, when given, the caller's session in it) as the app's ContentConflict model reads it. */
    static JsonObject conflict(JsonObject event, JsonObject session) {
        JsonObject out = new JsonObject();
        out.add("id", event.get("id"));
        out.add("code", event.get("code"));
        out.add("name", event.get("name"));
        out.add("image", event.get("image"));
        out.add("content_type", event.get("content_type"));
        out.addProperty("status_label", "enrolled");
        out.add("datetime_start", (session == null ? event : session).get("datetime_start"));
        out.add("datetime_end", (session == null ? event : session).get("datetime_end"));
        return out;
    }

    /** Path word of a content type in the form and dependency endpoints, and its code. */
    static final Map<String, String> FORM_TYPES = Map.of("course", "course.course", "classes", "event.event");

    static int typeId(StubBackend b, String code) {
        for (JsonElement each : b.array("content_types")) {
            if (each.getAsJsonObject().get("code").getAsString().equals(code)) return each.getAsJsonObject().get("id").getAsInt();
        }
        return 0;
    }

    static JsonObject form(StubBackend b, String code, String formId, String contentId) {
        JsonObject form = b.byId("enroll_forms", formId);
        if (form == null || !form.get("content_type").getAsString().equals(code) || !form.get("content_id").getAsString().equals(contentId)) return null;
        return form;
    }

    static JsonObject formAnswer(StubBackend b, JsonObject user, String formId, String contentId) {
        for (JsonElement each : b.mine("form_answers", user)) {
            JsonObject answer = each.getAsJsonObject();
            if (answer.get("form").getAsString().equals(formId) && answer.get("content_id").getAsString().equals(contentId)) return answer;
        }
        return null;
    }

    static final java.util.List<String> GROUPS = java.util.List.of("owner", "admin", "content manager", "recommender");

    /** The caller's roles in a playlist, in GROUPS order. */
    static java.util.List<String> groups(JsonObject playlist, int account) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonElement each : playlist.getAsJsonArray("members")) {
            JsonObject member = each.getAsJsonObject();
            if (member.get("account").getAsInt() == account) out.add(member.get("group").getAsString());
        }
        out.sort(java.util.Comparator.comparingInt(GROUPS::indexOf));
        return out;
    }

    /** Whether the caller may make a personal playlist for this account: any active account but their own. */
    static boolean ownerChoice(JsonObject user, JsonObject caller) {
        return !user.get("id").equals(caller.get("id")) && !(user.has("is_active") && !user.get("is_active").getAsBoolean());
    }

    /** A new playlist's owner, if the body names one: the caller or an account they may pick. */
    static boolean ownerAllowed(StubBackend b, StubBackend.Request r) {
        String owner = r.field("owner");
        if (owner == null || owner.equals(r.user.get("id").getAsString())) return true;
        JsonObject user = b.byId("users", owner);
        return user != null && ownerChoice(user, r.user);
    }

    /** A new playlist from the request body: the owner (personal) or no one (public) gets it, the caller made it and administers it. */
    static JsonObject newPlaylist(StubBackend b, StubBackend.Request r) {
        int type = r.field("playlist_type") == null ? 0 : Integer.parseInt(r.field("playlist_type"));
        int owner = r.field("owner") == null ? r.user.get("id").getAsInt() : Integer.parseInt(r.field("owner"));
        JsonObject playlist = new JsonObject();
        int id = 0;
        for (JsonElement each : b.array("playlists")) id = Math.max(id, each.getAsJsonObject().get("id").getAsInt());
        playlist.addProperty("id", id + 1);
        playlist.addProperty("name", r.field("name").trim());
        playlist.addProperty("desc", r.field("desc") == null ? "" : r.field("desc"));
        playlist.addProperty("image", (String) null);
        playlist.addProperty("playlist_type", type);
        playlist.addProperty("account", owner);
        playlist.add("created_by", r.user.get("id"));
        playlist.addProperty("is_create_from", 1);
        playlist.addProperty("is_followable", "true".equals(r.field("is_followable")));
        playlist.addProperty("is_duplicable", true);
        playlist.addProperty("datetime_last_update", java.time.LocalDateTime.now().withNano(0).toString());
        playlist.add("tag_list", new JsonArray());
        JsonArray members = new JsonArray();
        for (String group : new String[]{"owner", "admin"}) {
            JsonObject member = new JsonObject();
            // A playlist made for someone else is theirs; its maker administers it.
            member.addProperty("account", group.equals("owner") ? owner : r.user.get("id").getAsInt());
            member.addProperty("group", group);
            members.add(member);
        }
        playlist.add("members", members);
        playlist.add("followers", new JsonArray());
        playlist.add("contents", new JsonArray());
        b.array("playlists").add(playlist);
        return playlist;
    }

    static int nextContentId(StubBackend b) {
        int next = 0;
        for (JsonElement each : b.array("playlists")) {
            for (JsonElement c : each.getAsJsonObject().getAsJsonArray("contents")) next = Math.max(next, c.getAsJsonObject().get("id").getAsInt());
        }
        return next + 1;
    }

    /** Closes a pending request with a status; an accepted one puts its content in the playlist (once). */
    static void answer(StubBackend b, JsonObject playlist, JsonObject request, int status) {
        request.addProperty("status", status);
        request.addProperty("datetime_complete", java.time.LocalDateTime.now().withNano(0).toString());
        if (status != 30 || content(playlist, request.get("content_type").getAsString(), request.get("content_id").getAsString()) != null) return;
        JsonObject content = new JsonObject();
        content.addProperty("id", nextContentId(b));
        content.add("content_type", request.get("content_type"));
        content.add("content_id", request.get("content_id"));
        content.addProperty("sort", playlist.getAsJsonArray("contents").size() + 1);
        content.addProperty("is_removable", true);
        playlist.getAsJsonArray("contents").add(content);
    }

    /** A playlist's publish state as PlaylistPublishStatus: unpublished until its creator publishes it. */
    static JsonObject publishStatus(JsonObject playlist) {
        JsonObject publish = playlist.has("publish") ? playlist.getAsJsonObject("publish") : null;
        JsonObject out = new JsonObject();
        out.add("id", playlist.get("id"));
        JsonObject period = new JsonObject();
        period.addProperty("type_expire", publish == null ? -1 : publish.get("type").getAsInt());
        out.add("content_period_publish", period);
        out.addProperty("is_permission", publish != null && publish.get("is_permission").getAsBoolean());
        out.add("permission_account_list", publish == null ? new JsonArray() : publish.getAsJsonArray("accounts").deepCopy());
        return out;
    }

    /** The class program of the path's second id, if it is in the playlist of the first id the caller may see. */
    static JsonObject programIn(StubBackend b, StubBackend.Request r) {
        JsonObject playlist = visible(b, r);
        JsonObject program = b.byId("class_programs", r.id(1));
        if (playlist == null || program == null) return null;
        return content(playlist, program.getAsJsonObject("content_type").get("id").getAsString(), r.id(1)) == null ? null : program;
    }

    /** The playlist of the path's first id if the caller may see it: public, or one of their roles or follows. */
    static JsonObject visible(StubBackend b, StubBackend.Request r) {
        JsonObject playlist = b.byId("playlists", r.id(0));
        return playlist == null ? null : visible(b, playlist, r.user);
    }

    static JsonObject visible(StubBackend b, JsonObject playlist, JsonObject user) {
        boolean mine = !groups(playlist, user.get("id").getAsInt()).isEmpty() || playlist.get("created_by").equals(user.get("id"));
        return mine || playlist.get("playlist_type").getAsInt() == 1 ? playlist : null;
    }

    static JsonObject account(StubBackend b, int id) {
        JsonObject user = b.byId("users", String.valueOf(id));
        JsonObject account = new JsonObject();
        account.addProperty("id", id);
        account.add("first_name", user.get("first_name"));
        account.add("last_name", user.get("last_name"));
        account.add("image", user.get("image"));
        return account;
    }

    /** A playlist's roles, each with its accounts; an account is listed under its first role (the owner under owner). */
    static JsonArray collaborateGroups(StubBackend b, JsonObject playlist) {
        JsonArray out = new JsonArray();
        java.util.Set<Integer> listed = new java.util.HashSet<>();
        for (String code : GROUPS) {
            JsonArray accounts = new JsonArray();
            for (JsonElement each : playlist.getAsJsonArray("members")) {
                JsonObject member = each.getAsJsonObject();
                int account = member.get("account").getAsInt();
                if (member.get("group").getAsString().equals(code) && listed.add(account)) accounts.add(account(b, account));
            }
            if (accounts.isEmpty()) continue;
            JsonObject group = new JsonObject();
            group.addProperty("id", GROUPS.indexOf(code) + 1);
            group.addProperty("code", code);
            group.add("account", accounts);
            out.add(group);
        }
        return out;
    }

    /** A playlist as the app's Playlist model reads it; its collaborators ("results") are collaborateGroups' accounts but the owner's. */
    static JsonObject playlist(StubBackend b, JsonObject playlist, JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "desc", "image", "playlist_type", "tag_list", "is_create_from",
                "is_followable", "is_duplicable", "datetime_last_update"}) out.add(key, playlist.get(key));
        out.addProperty("is_mixed_image", playlist.has("is_mixed_image") && playlist.get("is_mixed_image").getAsBoolean());
        out.add("owner", account(b, playlist.get("account").getAsInt()));
        out.add("created_by", account(b, playlist.get("created_by").getAsInt()));
        out.addProperty("total_content", playlist.getAsJsonArray("contents").size());
        out.addProperty("count_follower", playlist.getAsJsonArray("followers").size());
        out.addProperty("count_duplicator", 0);
        out.addProperty("total_notification", 0);
        out.addProperty("follow_type", playlist.getAsJsonArray("followers").contains(user.get("id")) ? 1 : 0);
        JsonArray collaborators = new JsonArray();
        for (JsonElement group : collaborateGroups(b, playlist)) {
            String code = group.getAsJsonObject().get("code").getAsString();
            if (code.equals("owner")) continue;
            for (JsonElement account : group.getAsJsonObject().getAsJsonArray("account")) {
                JsonObject collaborator = new JsonObject();
                collaborator.add("id", account.getAsJsonObject().get("id"));
                collaborator.add("account", account);
                collaborator.addProperty("group_list", code);
                collaborator.addProperty("code", code);
                collaborators.add(collaborator);
            }
        }
        out.add("results", collaborators);
        return out;
    }

    /** The item of a content collection with this content type id and id, or null. */
    static JsonObject item(StubBackend b, String typeId, String id) {
        for (String source : new String[]{"courses", "classes", "learning_materials", "surveys", "class_programs", "lives"}) {
            for (JsonElement each : b.array(source)) {
                JsonObject item = each.getAsJsonObject();
                if (item.getAsJsonObject("content_type").get("id").getAsString().equals(typeId) && item.get("id").getAsString().equals(id)) return item;
            }
        }
        return null;
    }

    static JsonObject content(JsonObject playlist, String typeId, String id) {
        for (JsonElement each : playlist.getAsJsonArray("contents")) {
            JsonObject content = each.getAsJsonObject();
            if (content.get("content_type").getAsString().equals(typeId) && content.get("content_id").getAsString().equals(id)) return content;
        }
        return null;
    }

    /** A playlist item (or request) as PlaylistContentSetting: its settings and the content's card. */
    static JsonObject setting(StubBackend b, JsonObject content) {
        JsonObject item = item(b, content.get("content_type").getAsString(), content.get("content_id").getAsString());
        JsonObject card = new JsonObject();
        card.add("id", item.get("id"));
        card.add("name", item.get("name"));
        card.add("image", item.get("image"));
        card.add("desc", item.get("desc"));
        JsonObject type = new JsonObject();
        type.add("id", item.getAsJsonObject("content_type").get("id"));
        type.add("code", item.getAsJsonObject("content_type").get("code"));
        card.add("content_type", type);
        // Its provider and last update, which the rows print ("by ...", "... ago").
        for (String key : new String[]{"provider", "datetime_update"}) if (item.has(key)) card.add(key, item.get(key));
        // A live's card prints its category, its time and its status too.
        if (item.getAsJsonObject("content_type").get("code").getAsString().equals("live.live")) {
            for (String key : new String[]{"category", "datetime_start", "datetime_end", "status"}) card.add(key, item.get(key));
        }
        JsonObject setting = new JsonObject();
        setting.add("id", content.get("id"));
        setting.addProperty("is_display", true);
        setting.addProperty("is_permission", true);
        setting.add("is_removable", content.get("is_removable"));
        setting.add("sort", content.get("sort"));
        // A class program's card carries the class chosen for it, as its progress.
        if (content.has("selected_class")) {
            JsonObject progress = new JsonObject();
            progress.add("content_id", content.get("selected_class"));
            card.add("progress", progress);
        }
        setting.add("content", card);
        return setting;
    }

    /** A playlist item as PlaylistContentBreadcrumbs: its id and its content's card. */
    static JsonObject crumb(StubBackend b, JsonObject content) {
        JsonObject card = setting(b, content).getAsJsonObject("content");
        JsonObject crumb = new JsonObject();
        crumb.add("id", content.get("id"));
        crumb.add("content", card);
        crumb.addProperty("is_event_program", card.getAsJsonObject("content_type").get("code").getAsString().equals("event_program.eventprogram"));
        return crumb;
    }

    /** Adds the body's content to a playlist the caller administers; null when done, else the error to give. */
    static StubBackend.Reply addContent(StubBackend b, StubBackend.Request r, String playlistId) {
        JsonObject playlist = b.byId("playlists", playlistId);
        if (playlist == null) return b.error(404, "Not found.");
        if (!groups(playlist, r.user.get("id").getAsInt()).contains("admin")) return b.error(403, "Not allowed.");
        String type = r.field("content_type");
        String id = r.field("content_id");
        if (type == null || id == null || item(b, type, id) == null) return b.error(400, "Unknown content.");
        if (content(playlist, type, id) != null) return b.error(400, "content_already_in_playlist");
        JsonObject content = new JsonObject();
        content.addProperty("id", nextContentId(b));
        content.addProperty("content_type", Integer.parseInt(type));
        content.addProperty("content_id", Integer.parseInt(id));
        content.addProperty("sort", playlist.getAsJsonArray("contents").size() + 1);
        content.addProperty("is_removable", true);
        playlist.getAsJsonArray("contents").add(content);
        return null;
    }

    /** Following is for followable public playlists the caller does not own. */
    static StubBackend.Reply follow(StubBackend b, StubBackend.Request r, boolean follow) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject playlist = b.byId("playlists", r.id(0));
        if (playlist == null) return b.error(404, "Not found.");
        if (!playlist.get("is_followable").getAsBoolean() || playlist.get("account").equals(r.user.get("id"))) return b.error(400, "playlist_not_followable");
        JsonArray followers = playlist.getAsJsonArray("followers");
        if (follow && !followers.contains(r.user.get("id"))) followers.add(r.user.get("id"));
        if (!follow) followers.remove(r.user.get("id"));
        return b.ok(new JsonObject());
    }

    /** A survey as the caller sees it: whether they have submitted it and how many have. */
    static JsonObject survey(StubBackend b, JsonObject survey, JsonObject user) {
        JsonObject copy = survey.deepCopy();
        copy.addProperty("is_submit", answers(b, user, survey.get("id").getAsString()) != null);
        int count = 0;
        for (JsonElement each : b.array("survey_answers")) {
            if (each.getAsJsonObject().get("survey").equals(survey.get("id"))) count++;
        }
        copy.addProperty("count_submit", count);
        return copy;
    }

    static JsonObject answers(StubBackend b, JsonObject user, String surveyId) {
        for (JsonElement each : b.mine("survey_answers", user)) {
            if (each.getAsJsonObject().get("survey").getAsString().equals(surveyId)) return each.getAsJsonObject();
        }
        return null;
    }

    /** The caller's upload of the given id, or null. */
    static JsonObject upload(StubBackend b, JsonObject user, String id) {
        JsonObject upload = b.byId("uploads", id);
        return upload != null && upload.get("account").equals(user.get("id")) ? upload : null;
    }

    static StubBackend.Reply submitSurvey(StubBackend b, StubBackend.Request r, String surveyId) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject survey = b.byId("surveys", surveyId);
        if (survey == null) return b.error(404, "Not found.");
        if (r.body == null || !r.body.isJsonObject()) return b.error(400, "Answers are required.");
        if (answers(b, r.user, surveyId) != null) return b.error(400, "survey_already_submitted");
        JsonObject given = r.body.getAsJsonObject();
        for (JsonElement section : survey.getAsJsonArray("section_list")) {
            for (JsonElement q : section.getAsJsonObject().getAsJsonArray("question_list")) {
                JsonObject question = q.getAsJsonObject();
                JsonElement answer = given.get(question.get("id").getAsString());
                boolean empty = answer == null || answer.isJsonNull() || answer.toString().equals("\"\"");
                if (empty && !question.get("is_optional").getAsBoolean()) return b.error(400, "survey_not_meet_condition");
                // An upload question's answer names one of the caller's uploads.
                if (!empty && "upload_file".equals(question.get("type_display").getAsString()) && upload(b, r.user, answer.getAsString()) == null) {
                    return b.error(400, "survey_not_meet_condition");
                }
            }
        }
        JsonObject record = new JsonObject();
        record.add("account", r.user.get("id"));
        record.add("survey", survey.get("id"));
        record.add("answers", given);
        b.array("survey_answers").add(record);
        return b.ok(new JsonObject());
    }

    /** One indicator per section (max = the scale's top), valued by the mean of all submitted answers in it. */
    static StubBackend.Reply resultChart(StubBackend b, JsonObject survey, JsonObject user) {
        if (answers(b, user, survey.get("id").getAsString()) == null) return b.error(404, "Not submitted.");
        JsonArray indicators = new JsonArray();
        JsonArray values = new JsonArray();
        for (JsonElement each : survey.getAsJsonArray("section_list")) {
            JsonObject section = each.getAsJsonObject();
            int max = 0;
            double sum = 0;
            int count = 0;
            for (JsonElement q : section.getAsJsonArray("question_list")) {
                JsonObject question = q.getAsJsonObject();
                max = Math.max(max, question.get("value_max").getAsInt());
                for (JsonElement a : b.array("survey_answers")) {
                    JsonObject record = a.getAsJsonObject();
                    JsonElement answer = record.getAsJsonObject("answers").get(question.get("id").getAsString());
                    if (record.get("survey").equals(survey.get("id")) && answer != null && !answer.isJsonNull()) {
                        sum += answer.getAsDouble();
                        count++;
                    }
                }
            }
            JsonObject indicator = new JsonObject();
            indicator.addProperty("name", section.get("name").getAsString());
            indicator.addProperty("max", max);
            indicators.add(indicator);
            values.add(count == 0 ? 0 : sum / count);
        }
        JsonObject body = new JsonObject();
        body.add("indicators", indicators);
        body.add("value", values);
        return b.ok(body);
    }
}
