/*
 * Part of the backend stand-in (see StubBackend): the main screen's tabs beyond the start path: home news, notifications, messenger, my profile and its picture, change password, language, deactivation, log out.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class AccountRoutes {

    private AccountRoutes() {
    }

    /** The profile fields the app shows, in order: key, dictionary name, editable, required. */
    private static final String[][] FIELDS = {
            {"username", "username", "false", "true"}, {"code", "user_id", "false", "true"},
            {"password", "password", "false", "true"}, {"first_name", "first_name", "true", "true"},
            {"middle_name", "middle_name", "true", "false"}, {"last_name", "last_name", "true", "true"},
            {"email", "email", "true", "false"}, {"phone", "phone", "true", "false"}};
    static final int PASSWORD_MIN_LENGTH = 8;

    static void install(StubBackend b) {
        // My profile: the caller's own record as a form (field_list) plus its employment details.
        b.route("my-profile-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (!r.user.get("id").getAsString().equals(r.id(0))) return b.error(403, "You can only view your own profile.");
            JsonObject detail = details(b, r.user);
            JsonObject body = new JsonObject();
            body.add("id", r.user.get("id"));
            body.add("image", r.user.get("image"));
            body.addProperty("is_editable", true);
            for (String key : new String[]{"position", "date_start", "last_active", "is_subscribe", "level_group", "level_name"}) {
                body.add(key, detail.get(key));
            }
            body.add("date_joined", r.user.get("date_joined"));
            body.add("last_update", detail.get("password_updated"));
            JsonArray fields = new JsonArray();
            int sort = 0;
            for (String[] f : FIELDS) {
                JsonObject field = new JsonObject();
                field.addProperty("key", f[0]);
                field.addProperty("name", f[1]);
                field.addProperty("type", 5);
                field.addProperty("is_editable", Boolean.parseBoolean(f[2]));
                field.addProperty("is_optional", !Boolean.parseBoolean(f[3]));
                field.addProperty("sort", ++sort);
                if (f[0].equals("password")) field.addProperty("min_length", PASSWORD_MIN_LENGTH);
                else field.add("data", r.user.has(f[0]) ? r.user.get(f[0]) : new com.google.gson.JsonPrimitive(""));
                fields.add(field);
            }
            body.add("field_list", fields);
            return b.ok(body);
        });
        // Saves the editable fields sent; a required one may not be blank. is_subscribe and image go to the details.
        b.route("edit-profile", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (!r.user.get("id").getAsString().equals(r.id(0))) return b.error(403, "You can only edit your own profile.");
            if (r.body == null || !r.body.isJsonObject()) return b.error(400, "A profile form is required.");
            JsonObject form = r.body.getAsJsonObject();
            for (String[] f : FIELDS) {
                if (form.has(f[0]) && Boolean.parseBoolean(f[3]) && form.get(f[0]).getAsString().trim().isEmpty()) {
                    return b.error(400, "required_" + f[0]);
                }
            }
            for (String[] f : FIELDS) {
                if (Boolean.parseBoolean(f[2]) && form.has(f[0])) r.user.add(f[0], form.get(f[0]));
            }
            JsonObject avatar = form.has("image") ? b.byId("avatars", form.get("image").getAsString()) : null;
            if (form.has("image") && avatar == null) return b.error(400, "Unknown avatar.");
            if (form.has("is_subscribe")) details(b, r.user).add("is_subscribe", form.get("is_subscribe"));
            if (avatar != null) r.user.add("image", avatar.get("image"));
            return b.ok(new JsonObject());
        });
        // The avatars offered as profile pictures.
        b.route("avatar", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject body = new JsonObject();
            body.add("image_list", b.array("avatars"));
            return b.ok(body);
        });
        // An own picture (base64 JPEG/PNG) becomes the caller's profile image, kept as a data URL.
        b.route("upload-profile-image", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String image = r.field("image");
            byte[] bytes;
            try {
                bytes = image == null ? new byte[0] : java.util.Base64.getDecoder().decode(image);
            } catch (IllegalArgumentException notBase64) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) return b.error(400, "An image is required.");
            String type = bytes.length > 1 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "png" : "jpeg";
            r.user.addProperty("image", "data:image/" + type + ";base64," + image);
            return b.ok(Routes.profile(r.user));
        });
        // Deactivates the caller's own account and ends the session; the account can't log in again.
        b.route("de-active-account", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (!r.user.get("id").getAsString().equals(r.id(0))) return b.error(403, "You can only deactivate your own account.");
            r.user.addProperty("is_active", false);
            b.logout(r);
            return b.ok(new JsonObject());
        });
        // Change password: the current one must match and the new one be long enough and confirmed.
        b.route("force-reset-password", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String current = r.field("current_password"), next = r.field("new_password"), confirm = r.field("confirm_password");
            JsonObject errors = new JsonObject();
            if (current == null || !current.equals(r.user.get("password").getAsString())) {
                errors.add("current_password", list("current_password_not_match"));
            }
            if (next == null || next.length() < PASSWORD_MIN_LENGTH) errors.add("new_password", list("length_at_least"));
            if (confirm == null || !confirm.equals(next)) errors.add("confirm_password", list("password_not_match"));
            if (errors.size() > 0) return new StubBackend.Reply(400, errors.toString());
            r.user.addProperty("password", next);
            details(b, r.user).addProperty("password_updated", java.time.LocalDateTime.now().withNano(0).toString());
            return b.ok(new JsonObject());
        });
        // One informative page, if it is shown.
        b.route("home-informative-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject page = b.byId("informatives", r.id(0));
            if (page == null || !page.get("is_display").getAsBoolean()) return b.error(404, "Not found.");
            return b.ok(page);
        });
        // A news update; opening it marks it read by the caller.
        b.route("news-update-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject news = b.byId("news", r.id(0));
            if (news == null) return b.error(404, "Not found.");
            if (!Routes.readBy(news, r.user)) news.getAsJsonArray("read_by").add(r.user.get("id"));
            return b.ok(shown(news, r.user));
        });
        // All news, newest first, 10 a page; the pinned ones come apart in pin_list.
        b.route("news-update-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            b.array("news").forEach(sorted::add);
            sorted.sort((x, y) -> y.getAsJsonObject().get("datetime_update").getAsString()
                    .compareTo(x.getAsJsonObject().get("datetime_update").getAsString()));
            JsonArray pinned = new JsonArray(), rest = new JsonArray();
            for (JsonElement each : sorted) {
                JsonObject news = each.getAsJsonObject();
                (news.get("is_pin").getAsBoolean() ? pinned : rest).add(shown(news, r.user));
            }
            JsonObject body = b.page(rest, r, 10);
            body.add("pin_list", pinned);
            return b.ok(body);
        });
        // Messenger: the caller's rooms (search by name, the filter's type by the room's kind, newest
        // first, up to limit), the filter's choices, a room's instructors and messages, and posting a
        // message to a room the caller is in.
        b.route("messenger-member", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (r.method.equals("POST")) return directRoom(b, r);
            String search = r.query.getOrDefault("search", "").toLowerCase();
            String type = r.query.get("type");
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "30"));
            java.util.List<JsonObject> rooms = new java.util.ArrayList<>();
            for (JsonElement each : b.array("messenger_rooms")) {
                JsonObject room = each.getAsJsonObject();
                if (member(room, r.user) && room.get("name").getAsString().toLowerCase().contains(search)
                        && (type == null || type.isEmpty() || room.get("type_label").getAsString().equals(type))) rooms.add(room);
            }
            rooms.sort((x, y) -> y.get("datetime_update").getAsString().compareTo(x.get("datetime_update").getAsString()));
            JsonArray body = new JsonArray();
            for (JsonObject room : rooms.subList(0, Math.min(limit, rooms.size()))) body.add(entry(b, room));
            return b.ok(body);
        });
        // All rooms, then one choice per kind of room the caller is in (its type_label, as the app's
        // dictionary key), in the rooms' order.
        b.route("messenger-filter", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray filters = new JsonArray();
            filters.add(messengerFilter("all", ""));
            java.util.Set<String> kinds = new java.util.LinkedHashSet<>();
            for (JsonElement each : b.array("messenger_rooms")) {
                if (member(each.getAsJsonObject(), r.user)) kinds.add(each.getAsJsonObject().get("type_label").getAsString());
            }
            for (String kind : kinds) filters.add(messengerFilter(kind, kind));
            return b.ok(filters);
        });
        b.route("messenger-instructor", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject room = b.byId("messenger_rooms", r.id(0));
            if (room == null || !member(room, r.user)) return b.error(404, "Not found.");
            return b.ok(room.get("instructors"));
        });
        b.route("messenger-message", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject room = b.byId("messenger_rooms", r.id(0));
            if (room == null || !member(room, r.user)) return b.error(404, "Not found.");
            String lt = r.query.get("id__lt"), gt = r.query.get("id__gt");
            JsonArray body = new JsonArray();
            for (JsonElement each : b.array("messenger_messages")) {
                JsonObject m = each.getAsJsonObject();
                int id = m.get("id").getAsInt();
                if (!m.get("room").equals(room.get("id")) || lt != null && id >= Integer.parseInt(lt)
                        || gt != null && id <= Integer.parseInt(gt)) continue;
                body.add(message(b, room, m, r.user));
            }
            return b.ok(body);
        });
        b.route("messenger-message-comment", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject room = b.byId("messenger_rooms", r.id(0));
            if (room == null || !member(room, r.user)) return b.error(404, "Not found.");
            String text = r.field("message");
            if ((text == null || text.trim().isEmpty()) && r.field("image") == null) return b.error(400, "A message is required.");
            JsonObject m = new JsonObject();
            int next = 0;
            for (JsonElement each : b.array("messenger_messages")) next = Math.max(next, each.getAsJsonObject().get("id").getAsInt());
            m.addProperty("id", next + 1);
            m.add("room", room.get("id"));
            m.add("account", r.user.get("id"));
            m.addProperty("message", text);
            m.addProperty("image", r.field("image"));
            m.addProperty("datetime_create", java.time.LocalDateTime.now().withNano(0).toString());
            b.array("messenger_messages").add(m);
            room.addProperty("datetime_update", m.get("datetime_create").getAsString());
            return b.ok(message(b, room, m, r.user));
        });
    }

    /** A choice of the messenger's filter (messenger.Filter): its name and the type it sends ("" for all). */
    static JsonObject messengerFilter(String name, String type) {
        JsonObject params = new JsonObject();
        params.addProperty("type", type);
        params.addProperty("content_type_id", "");
        params.addProperty("content_id", "");
        params.addProperty("content_type_code", "");
        JsonObject filter = new JsonObject();
        filter.addProperty("name", name);
        filter.add("params", params);
        return filter;
    }

    /** A room in the caller's room list. */
    static JsonObject entry(StubBackend b, JsonObject room) {
        JsonObject entry = new JsonObject();
        entry.add("id", room.get("id"));
        entry.addProperty("type", 1);
        entry.add("type_label", room.get("type_label"));
        JsonArray members = new JsonArray();
        for (JsonElement id : room.getAsJsonArray("members")) {
            JsonObject user = b.byId("users", id.getAsString());
            if (user != null) members.add(Routes.profile(user));
        }
        entry.add("room", roomOf(b, room));
        entry.add("member_list", members);
        entry.add("latest_message", roomOf(b, room).get("latest_message"));
        entry.addProperty("count_unread", 0);
        return entry;
    }

    /** The caller's own room with an instructor of one of the caller's rooms (account_id), made on first use. */
    static StubBackend.Reply directRoom(StubBackend b, StubBackend.Request r) {
        String other = r.field("account_id");
        JsonObject instructor = null;
        for (JsonElement each : b.array("messenger_rooms")) {
            JsonObject room = each.getAsJsonObject();
            if (!member(room, r.user)) continue;
            for (JsonElement i : room.getAsJsonArray("instructors")) {
                if (i.getAsJsonObject().get("id").getAsString().equals(other)) instructor = i.getAsJsonObject();
            }
        }
        if (instructor == null || b.byId("users", other) == null) return b.error(400, "Not an instructor of your rooms.");
        JsonArray pair = new JsonArray();
        pair.add(r.user.get("id"));
        pair.add(instructor.get("id"));
        for (JsonElement each : b.array("messenger_rooms")) {
            JsonObject room = each.getAsJsonObject();
            if ("Instructor".equals(room.get("type_label").getAsString()) && room.getAsJsonArray("members").equals(pair)) return b.ok(entry(b, room));
        }
        JsonObject room = new JsonObject();
        int next = 0;
        for (JsonElement each : b.array("messenger_rooms")) next = Math.max(next, each.getAsJsonObject().get("id").getAsInt());
        room.addProperty("id", next + 1);
        room.add("name", instructor.get("name"));
        room.addProperty("type_label", "Instructor");
        room.add("image", instructor.get("image"));
        room.add("members", pair);
        JsonArray instructors = new JsonArray();
        instructors.add(instructor);
        room.add("instructors", instructors);
        room.addProperty("datetime_update", java.time.LocalDateTime.now().withNano(0).toString());
        b.array("messenger_rooms").add(room);
        return b.ok(entry(b, room));
    }

    /** The caller's profile details record, made on first use. */
    static JsonObject details(StubBackend b, JsonObject user) {
        JsonArray mine = b.mine("profile_details", user);
        if (mine.size() > 0) return mine.get(0).getAsJsonObject();
        JsonObject detail = new JsonObject();
        detail.add("account", user.get("id"));
        b.array("profile_details").add(detail);
        return detail;
    }

    static JsonObject shown(JsonObject news, JsonObject user) {
        JsonObject copy = news.deepCopy();
        copy.addProperty("is_read", Routes.readBy(news, user));
        copy.remove("read_by");
        copy.remove("is_pin");
        return copy;
    }

    static boolean member(JsonObject room, JsonObject user) {
        return room.getAsJsonArray("members").contains(user.get("id"));
    }

    /** A room as the app reads it, with its latest message. */
    static JsonObject roomOf(StubBackend b, JsonObject room) {
        JsonObject shown = new JsonObject();
        for (String key : new String[]{"id", "name", "image", "datetime_update"}) shown.add(key, room.get(key));
        String latest = null;
        for (JsonElement each : b.array("messenger_messages")) {
            JsonObject m = each.getAsJsonObject();
            if (m.get("room").equals(room.get("id")) && !m.get("message").isJsonNull()) latest = m.get("message").getAsString();
        }
        shown.addProperty("latest_message", latest);
        return shown;
    }

    static JsonObject message(StubBackend b, JsonObject room, JsonObject m, JsonObject caller) {
        JsonObject shown = new JsonObject();
        shown.add("id", m.get("id"));
        shown.add("group", roomOf(b, room));
        shown.add("account", Routes.profile(b.byId("users", m.get("account").getAsString())));
        shown.add("message", m.get("message"));
        shown.add("image", m.get("image"));
        shown.addProperty("is_owner", m.get("account").equals(caller.get("id")));
        shown.add("datetime_create", m.get("datetime_create"));
        return shown;
    }

    static JsonArray list(String message) {
        JsonArray array = new JsonArray();
        array.add(message);
        return array;
    }
}
