/*
 * Part of the backend stand-in (see StubBackend): explore and the catalogue: categories, content providers, instructors, learning programs, search, filters, calendar, my library, e-certificates.
 * Paths follow the rule at the top of com.talsazo.hrd.data.remote.Services.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


final class CatalogueRoutes {

    private CatalogueRoutes() {
    }

    static void install(StubBackend b) {
        // A category (or sub-category) with the number of items filed under it.
        b.route("category-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject category = category(b, r.id(0));
            if (category == null) return b.error(404, "Not found.");
            category.addProperty("count", items(b, category.get("id").getAsInt(), null).size());
            return b.ok(category);
        });
        // The category with its sub-categories as child_list.
        b.route("sub-category-child-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject category = category(b, r.id(0));
            if (category == null) return b.error(404, "Not found.");
            JsonArray children = new JsonArray();
            for (JsonElement each : b.array("sub_categories")) {
                JsonObject sub = each.getAsJsonObject();
                if (sub.get("parent").equals(category.get("id"))) {
                    JsonObject child = new JsonObject();
                    child.add("id", sub.get("id"));
                    child.add("name", sub.get("name"));
                    child.add("child_list", new JsonArray());
                    child.addProperty("count", items(b, sub.get("id").getAsInt(), null).size());
                    children.add(child);
                }
            }
            category.add("child_list", children);
            category.addProperty("count", children.size());
            JsonArray body = new JsonArray();
            body.add(category);
            return b.ok(body);
        });
        // The items of a (sub-)category, 10 a page, optionally only the content type ids listed in
        // the body's "category-content-type" ("1,3"); each content type with its count comes as the filter.
        b.route("sub-category-detail-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (category(b, r.id(0)) == null) return b.error(404, "Not found.");
            int id = Integer.parseInt(r.id(0));
            JsonObject body = b.page(items(b, id, r.field("category-content-type")), r, 10);
            JsonArray types = new JsonArray();
            for (JsonElement each : b.array("content_types")) {
                JsonObject type = each.getAsJsonObject().deepCopy();
                if (!Routes.SOURCES.containsKey(type.get("code").getAsString())) continue;
                int count = 0;
                for (JsonElement item : items(b, id, null)) if (type.get("code").getAsString().equals(filedCode(item))) count++;
                type.addProperty("count", count);
                types.add(type);
            }
            body.add("filter_content_type", types);
            body.add("filter_list", new JsonArray());
            return b.ok(body);
        });
        // A (sub-)category's items, as its detail lists them, whose name or description holds the keyword.
        b.route("new-sub-category-search", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (category(b, r.id(0)) == null) return b.error(404, "Not found.");
            String keyword = r.field("keyWord");
            if (keyword == null) return b.error(400, "keyWord is required.");
            JsonArray found = new JsonArray();
            for (JsonElement item : items(b, Integer.parseInt(r.id(0)), r.field("category-content-type"))) {
                if (holds(item.getAsJsonObject(), keyword)) found.add(item);
            }
            return b.ok(b.page(found, r, 10));
        });
        // The categories, each with the number of items filed under it.
        b.route("sub-category-list", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray found = new JsonArray();
            for (JsonElement each : b.array("categories")) {
                JsonObject category = category(b, each.getAsJsonObject().get("id").getAsString());
                category.addProperty("count", items(b, category.get("id").getAsInt(), null).size());
                found.add(category);
            }
            return b.ok(b.page(found, r, 20));
        });
        // Type-ahead: names of items and providers that contain the keyword (two letters at least).
        b.route("new-search-suggestions", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String keyword = r.field("keyWord");
            if (keyword == null || keyword.trim().length() < 2) return b.error(400, "keyWord is required.");
            JsonArray providers = new JsonArray();
            for (JsonElement each : matching(b, "providers", keyword)) {
                JsonObject provider = each.getAsJsonObject();
                providers.add(suggestion(provider.get("name").getAsString(), "provider.provider", provider.get("image").getAsString()));
            }
            return b.ok(suggestions(b, keyword, providers));
        });
        // Items whose name or description holds the keyword, 10 a page, optionally only the content
        // type ids in the body's "content-type"; content_type_results counts the hits per type.
        b.route("new-search-content", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String keyword = r.field("keyWord");
            if (keyword == null) return b.error(400, "keyWord is required.");
            JsonObject body = b.page(search(b, keyword, r.field("content-type")), r, 10);
            counted(b, keyword, body);
            return b.ok(body);
        });
        b.route("new-search-category", r -> searchList(b, r, "categories"));
        b.route("new-search-provider", r -> searchList(b, r, "providers"));
        b.route("new-search-instructor", r -> searchList(b, r, "instructors"));
        b.route("new-search-learning-program", r -> searchList(b, r, "content_programs"));
        // Content providers, instructors and learning programs: a record, its About text, the content
        // types it offers with their counts, one type's items a page at a time, and the list of all.
        // A provider's items name it as their provider; instructors and programs list their items.
        b.route("content-provider-list", r -> all(b, r, "providers", 20));
        b.route("content-provider-detail", r -> record(b, r, "providers"));
        b.route("content-provider-about", r -> about(b, r, "providers"));
        // The shown highlights whose content the provider offers.
        b.route("content-provider-highlight", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray found = new JsonArray();
            for (JsonElement each : b.array("highlights")) {
                JsonObject highlight = each.getAsJsonObject();
                String source = Routes.SOURCES.get(highlight.get("content_type").getAsString());
                JsonObject item = source == null ? null : b.byId(source, highlight.get("content_id").getAsString());
                if (highlight.get("is_display").getAsBoolean() && item != null && item.has("provider")
                        && item.getAsJsonObject("provider").get("id").getAsString().equals(r.id(0))) found.add(highlight);
            }
            return b.ok(found);
        });
        b.route("content-provider-content-type-list", r -> types(b, r, "providers"));
        b.route("content-provider-content-type", r -> ofType(b, r, "providers"));
        b.route("content-provider-instructor", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            if (b.byId("providers", r.id(0)) == null) return b.error(404, "Not found.");
            JsonArray found = new JsonArray();
            for (JsonElement each : b.array("instructors")) {
                if (each.getAsJsonObject().get("provider").getAsString().equals(r.id(0))) found.add(card(each.getAsJsonObject()));
            }
            return b.ok(b.page(found, r, 10));
        });
        b.route("instructor-list", r -> all(b, r, "instructors", 20));
        b.route("instructor-profile", r -> record(b, r, "instructors"));
        b.route("instructor-content-type-list", r -> types(b, r, "instructors"));
        b.route("instructor-content-type", r -> ofType(b, r, "instructors"));
        b.route("content-program-list", r -> all(b, r, "content_programs", 10));
        b.route("content-program-detail", r -> record(b, r, "content_programs"));
        b.route("content-program-about", r -> about(b, r, "content_programs"));
        b.route("content-program-content-type-list", r -> types(b, r, "content_programs"));
        b.route("content-program-content-type-detail", r -> ofType(b, r, "content_programs"));
        // Calendar: the classes held on a day or the days of a month that have classes; "my" only
        // the classes the caller is enrolled in.
        b.route("calendar-my-day", r -> calendarDay(b, r, true));
        b.route("calendar-all-day", r -> calendarDay(b, r, false));
        b.route("calendar-my-month", r -> calendarMonth(b, r, true));
        b.route("calendar-all-month", r -> calendarMonth(b, r, false));
        // E-certificates of the caller: type 1 earned in the app, type 2 added by the caller (a file
        // or a link); "search" matches the name, "content_type" keeps the content type ids listed
        // ("1, 2"), 10 a page ("page", from 1).
        b.route("certificate", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String type = r.field("type");
            String search = r.field("search") == null ? "" : r.field("search").toLowerCase();
            java.util.Set<String> kinds = new java.util.HashSet<>();
            if (r.field("content_type") != null) for (String id : r.field("content_type").split(",")) if (!id.isBlank()) kinds.add(id.trim());
            JsonArray found = new JsonArray();
            int internal = 0, external = 0;
            for (JsonElement each : b.mine("certificates", r.user)) {
                JsonObject c = each.getAsJsonObject();
                if (c.get("certificate_type").getAsInt() == 1) internal++; else external++;
                if ((type == null || type.isEmpty() || c.get("certificate_type").getAsString().equals(type))
                        && c.get("name").getAsString().toLowerCase().contains(search)
                        && (kinds.isEmpty() || kinds.contains(c.getAsJsonObject("content_type").get("id").getAsString()))) {
                    JsonObject copy = c.deepCopy();
                    copy.remove("account");
                    found.add(copy);
                }
            }
            java.util.Map<String, String> query = new java.util.HashMap<>(r.query);
            query.put("page_index", r.query.getOrDefault("page", "1"));
            JsonObject body = b.page(found, new StubBackend.Request(r.method, r.name, r.ids, query, "", r.user, r.session), 10);
            body.addProperty("e_certification", internal);
            body.addProperty("upload_e_certification", external);
            return b.ok(body);
        });
        b.route("certificate/upload", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            String name = r.field("name");
            String data = r.field("data");
            String kind = r.field("external_upload_type");
            if (name == null || name.trim().isEmpty()) return b.error(400, "name is required.");
            if (data == null || data.trim().isEmpty()) return b.error(400, "data is required.");
            if (!"1".equals(kind) && !"2".equals(kind)) return b.error(400, "external_upload_type must be 1 (file) or 2 (link).");
            JsonObject c = new JsonObject();
            c.addProperty("id", b.array("certificates").size() + 1);
            c.add("account", r.user.get("id"));
            c.addProperty("certificate_type", 2);
            c.addProperty("name", name);
            c.addProperty("content_name", r.field("content_name") == null ? "" : r.field("content_name"));
            c.addProperty("desc", r.field("desc") == null ? "" : r.field("desc"));
            c.addProperty("is_external_upload", true);
            c.addProperty("external_upload_type", Integer.parseInt(kind));
            c.addProperty("external_upload_type_label", kind.equals("1") ? "File" : "Link");
            // A file (the app sends a base64 JPEG) is kept and shown as a data URL.
            c.addProperty("certificate_url", kind.equals("2") ? data : "data:image/jpeg;base64," + data);
            c.addProperty("image_url", "");
            c.addProperty("datetime_create", java.time.LocalDateTime.now().withNano(0).toString());
            c.add("datetime_update", c.get("datetime_create"));
            c.addProperty("data", data);
            b.array("certificates").add(c);
            JsonObject body = c.deepCopy();
            body.remove("account");
            return b.ok(body);
        });
        b.route("filter/content-type", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray types = new JsonArray();
            for (JsonElement each : b.array("content_types")) if (Routes.SOURCES.containsKey(each.getAsJsonObject().get("code").getAsString())) types.add(each);
            return b.ok(types);
        });
        b.route("filter/provider", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonArray options = new JsonArray();
            for (JsonElement each : b.array("providers")) {
                JsonObject option = new JsonObject();
                option.addProperty("id", each.getAsJsonObject().get("id").getAsInt());
                option.addProperty("value", each.getAsJsonObject().get("id").getAsInt());
                option.add("name", each.getAsJsonObject().get("name"));
                options.add(option);
            }
            return b.ok(options);
        });
        // My library, one content type: the caller's enrolments in it, 10 a page, only those of the
        // progress groups named in "group" (to_do, doing, done; all when empty), with the count per group.
        b.route("transaction-content-type-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject type = b.byId("content_types", r.id(0));
            if (type == null || !Routes.SOURCES.containsKey(type.get("code").getAsString())) return b.error(404, "Not found.");
            String group = r.field("group") == null ? "" : r.field("group");
            String[] groups = {"to_do", "doing", "done"};
            int[] counts = new int[3];
            JsonArray found = new JsonArray();
            for (JsonElement each : b.mine("transactions", r.user)) {
                JsonObject t = each.getAsJsonObject();
                if (!filedCode(b, t).equals(type.get("code").getAsString())) continue;
                int status = Math.min(2, Math.max(0, t.get("status").getAsInt()));
                counts[status]++;
                if (!group.isEmpty() && !("," + group + ",").contains("," + groups[status] + ",")) continue;
                JsonObject item = b.byId(Routes.SOURCES.get(type.get("code").getAsString()), t.get("content_id").getAsString());
                if (item == null) continue;
                JsonObject row = new JsonObject();
                row.add("id", t.get("id"));
                row.add("status", t.get("status"));
                row.add("status_label", t.get("status_label"));
                row.add("code", item.get("code"));
                row.add("content_type", item.get("content_type"));
                // Progress in materials: of the item's materials, the share the percent stands for.
                JsonObject progress = Routes.progress(b, r.user, t.get("content_type").getAsString(), item.get("id").getAsInt());
                JsonObject content = listed(b, item);
                // A material's row reads its progress under its content (LearningMaterialProgressListViewHolder).
                if (type.get("code").getAsString().equals("learning_content.learningcontent")) content.add("progress", progress);
                row.add("content", content);
                row.add("progress", progress);
                row.addProperty("is_allow_start", true);
                found.add(row);
            }
            JsonObject body = b.page(found, r, 10);
            JsonObject progress = new JsonObject();
            progress.addProperty("total", counts[0] + counts[1] + counts[2]);
            for (int i = 0; i < 3; i++) progress.addProperty(groups[i], counts[i]);
            progress.addProperty("suggestion", suggested(b, r.user, type).size());
            body.add("progress_group", progress);
            return b.ok(body);
        });
        // My library, one content type: the items suggested to the caller (seed "suggestions"), 10 a page.
        b.route("suggestion-content-type-detail", r -> {
            if (r.user == null) return Routes.unauthorized(b);
            JsonObject type = b.byId("content_types", r.id(0));
            if (type == null || !Routes.SOURCES.containsKey(type.get("code").getAsString())) return b.error(404, "Not found.");
            return b.ok(b.page(suggested(b, r.user, type), r, 10));
        });
    }

    static StubBackend.Reply calendarDay(StubBackend b, StubBackend.Request r, boolean mine) {
        if (r.user == null) return Routes.unauthorized(b);
        java.time.LocalDate date;
        try {
            date = java.time.LocalDate.of(Integer.parseInt(r.field("year")), Integer.parseInt(r.field("month")), Integer.parseInt(r.field("day")));
        } catch (RuntimeException e) {
            return b.error(400, "year, month and day are required.");
        }
        return b.ok(events(b, r.user, mine, date.toString()));
    }

    static StubBackend.Reply calendarMonth(StubBackend b, StubBackend.Request r, boolean mine) {
        if (r.user == null) return Routes.unauthorized(b);
        java.time.YearMonth month;
        try {
            month = java.time.YearMonth.of(Integer.parseInt(r.field("year")), Integer.parseInt(r.field("month")));
        } catch (RuntimeException e) {
            return b.error(400, "year and month are required.");
        }
        JsonArray days = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            JsonArray events = events(b, r.user, mine, month.atDay(d).toString());
            JsonObject day = new JsonObject();
            day.addProperty("day", d);
            day.addProperty("date", month.atDay(d).toString());
            day.addProperty("is_calendar", events.size() > 0);
            day.add("content_list", events);
            days.add(day);
        }
        return b.ok(days);
    }

    /** The classes starting on a date (yyyy-MM-dd) as calendar events; mine: the caller's enrolments only. */
    static JsonArray events(StubBackend b, JsonObject user, boolean mine, String date) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("classes")) {
            JsonObject c = each.getAsJsonObject();
            if (!c.get("datetime_start").getAsString().startsWith(date)) continue;
            if (mine && Routes.progress(b, user, "event.event", c.get("id").getAsInt()) == null) continue;
            JsonObject event = new JsonObject();
            event.add("id", c.get("id"));
            event.addProperty("code", "event.event");
            event.add("name", c.get("name"));
            event.addProperty("color", "#1565C0");
            event.add("room", c.get("room"));
            event.add("location", c.get("location"));
            event.add("datetime_start", c.get("datetime_start"));
            event.add("datetime_end", c.get("datetime_end"));
            // A class outside any program is its own program.
            JsonObject program = new JsonObject();
            program.add("id", c.get("id"));
            program.add("name", c.get("name"));
            event.add("event_program", c.has("event_program") ? c.get("event_program") : program);
            event.addProperty("is_schedule", false);
            out.add(event);
        }
        return out;
    }

    static StubBackend.Reply all(StubBackend b, StubBackend.Request r, String key, int size) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonArray found = new JsonArray();
        for (JsonElement each : b.array(key)) found.add(card(each.getAsJsonObject()));
        return b.ok(b.page(found, r, size));
    }

    static StubBackend.Reply record(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject found = b.byId(key, r.id(0));
        return found == null ? b.error(404, "Not found.") : b.ok(card(found));
    }

    static StubBackend.Reply about(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject found = b.byId(key, r.id(0));
        if (found == null) return b.error(404, "Not found.");
        JsonObject body = new JsonObject();
        body.add("body", found.get("about"));
        return b.ok(body);
    }

    /** The content types an owner (provider, instructor, program) has items of, with their counts. */
    static StubBackend.Reply types(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject owner = b.byId(key, r.id(0));
        if (owner == null) return b.error(404, "Not found.");
        JsonArray types = new JsonArray();
        for (JsonElement each : b.array("content_types")) {
            JsonObject type = each.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement item : owned(b, key, owner)) if (filedCode(item).equals(type.get("code").getAsString())) count++;
            type.addProperty("count", count);
            if (Routes.SOURCES.containsKey(type.get("code").getAsString())) types.add(type);
        }
        return b.ok(types);
    }

    /** One page of an owner's items of one content type (the second id). */
    static StubBackend.Reply ofType(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        JsonObject owner = b.byId(key, r.id(0)), type = r.id(1) == null ? null : b.byId("content_types", r.id(1));
        if (owner == null || type == null) return b.error(404, "Not found.");
        JsonArray found = new JsonArray();
        for (JsonElement item : owned(b, key, owner)) {
            if (filedCode(item).equals(type.get("code").getAsString())) found.add(item);
        }
        return b.ok(b.page(found, r, 10));
    }

    static JsonArray owned(StubBackend b, String key, JsonObject owner) {
        JsonArray out = new JsonArray();
        for (JsonElement type : b.array("content_types")) {
            String code = type.getAsJsonObject().get("code").getAsString();
            if (!Routes.SOURCES.containsKey(code)) continue;
            for (JsonElement each : b.array(Routes.SOURCES.get(code))) {
                JsonObject item = each.getAsJsonObject();
                boolean in = key.equals("providers")
                        ? item.has("provider") && item.getAsJsonObject("provider").get("id").getAsString().equals(owner.get("id").getAsString())
                        : filed(owner, code, item.get("id").getAsInt());
                if (in) out.add(listed(b, item));
            }
        }
        return out;
    }

    /** One page of a collection's records whose name holds the keyword. */
    static StubBackend.Reply searchList(StubBackend b, StubBackend.Request r, String key) {
        if (r.user == null) return Routes.unauthorized(b);
        String keyword = r.field("keyWord");
        if (keyword == null) return b.error(400, "keyWord is required.");
        JsonArray found = new JsonArray();
        for (JsonElement each : matching(b, key, keyword)) found.add(card(each.getAsJsonObject()));
        return b.ok(b.page(found, r, 10));
    }

    static JsonArray matching(StubBackend b, String key, String keyword) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array(key)) {
            if (each.getAsJsonObject().get("name").getAsString().toLowerCase().contains(keyword.toLowerCase())) out.add(each);
        }
        return out;
    }

    /** A record as list cards show it: less its own lists and texts. */
    static JsonObject card(JsonObject record) {
        JsonObject card = record.deepCopy();
        card.remove("items");
        card.remove("about");
        return card;
    }

    /** Adds to a search's [body] the hits of [keyword] per content type (those it has) and the filters. */
    static void counted(StubBackend b, String keyword, JsonObject body) {
        JsonArray types = new JsonArray();
        for (JsonElement each : b.array("content_types")) {
            JsonObject type = each.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement item : search(b, keyword, null)) {
                if (filedCode(item).equals(type.get("code").getAsString())) count++;
            }
            type.addProperty("count", count);
            if (count > 0) types.add(type);
        }
        body.add("content_type_results", types);
        body.add("filter_list", new JsonArray());
    }

    /** Items of every content type whose name or description holds the keyword. */
    static JsonArray search(StubBackend b, String keyword, String typeIds) {
        String lowered = keyword.toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array("content_types")) {
            String source = Routes.SOURCES.get(each.getAsJsonObject().get("code").getAsString());
            if (source == null) continue;
            for (JsonElement item : b.array(source)) {
                JsonObject record = item.getAsJsonObject();
                if (holds(record, lowered) && (typeIds == null || typeIds.isEmpty()
                        || ("," + typeIds + ",").contains("," + each.getAsJsonObject().get("id").getAsString() + ","))) {
                    out.add(listed(b, record));
                }
            }
        }
        return out;
    }

    /** The items of [type] suggested to [user], each as a row whose content is the item's card. */
    static JsonArray suggested(StubBackend b, JsonObject user, JsonObject type) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.mine("suggestions", user)) {
            JsonObject s = each.getAsJsonObject();
            JsonObject item = b.byId(Routes.SOURCES.get(type.get("code").getAsString()), s.get("content_id").getAsString());
            if (!s.get("content_type").getAsString().equals(type.get("code").getAsString()) || item == null) continue;
            JsonObject row = new JsonObject();
            row.add("content_type", type);
            row.add("content", listed(b, item));
            out.add(row);
        }
        return out;
    }

    /** Whether an item's name or description holds [keyword], in any case. */
    static boolean holds(JsonObject item, String keyword) {
        return (item.get("name").getAsString() + " " + (item.has("desc") ? item.get("desc").getAsString() : "")).toLowerCase()
                .contains(keyword.toLowerCase());
    }

    /** The names of items that hold [keyword], with the given provider suggestions. */
    static JsonObject suggestions(StubBackend b, String keyword, JsonArray providers) {
        JsonArray results = new JsonArray();
        for (JsonElement item : search(b, keyword, null)) {
            results.add(suggestion(item.getAsJsonObject().get("name").getAsString(), code(item), ""));
        }
        JsonObject body = new JsonObject();
        body.addProperty("count", results.size());
        body.addProperty("page_size", 10);
        body.add("results", results);
        body.add("provider_results", providers);
        return body;
    }

    static JsonObject suggestion(String phrase, String type, String image) {
        JsonObject s = new JsonObject();
        s.addProperty("phrase", phrase);
        s.addProperty("type", type);
        s.addProperty("image", image);
        return s;
    }

    /** A category or sub-category as the app's Category: id, name, image. */
    static JsonObject category(StubBackend b, String id) {
        JsonObject found = b.byId("categories", id);
        if (found == null) found = b.byId("sub_categories", id);
        if (found == null) return null;
        JsonObject category = new JsonObject();
        category.add("id", found.get("id"));
        category.add("name", found.get("name"));
        category.addProperty("image", found.has("image") ? found.get("image").getAsString() : "");
        return category;
    }

    /** The items filed under a category (by their category) or a sub-category (by its item list). */
    static JsonArray items(StubBackend b, int categoryId, String typeIds) {
        JsonObject sub = b.byId("sub_categories", String.valueOf(categoryId));
        JsonArray out = new JsonArray();
        for (JsonElement type : b.array("content_types")) {
            String code = type.getAsJsonObject().get("code").getAsString();
            if (!Routes.SOURCES.containsKey(code)) continue;
            for (JsonElement each : b.array(Routes.SOURCES.get(code))) {
                JsonObject item = each.getAsJsonObject();
                boolean in = sub == null ? item.getAsJsonObject("category").get("id").getAsInt() == categoryId
                        : filed(sub, code, item.get("id").getAsInt());
                if (in && (typeIds == null || typeIds.isEmpty()
                        || ("," + typeIds + ",").contains("," + type.getAsJsonObject().get("id").getAsString() + ","))) {
                    out.add(listed(b, item));
                }
            }
        }
        return out;
    }

    /** An item as list cards read it: reviews off unless the item has them. */
    static JsonObject listed(StubBackend b, JsonObject item) {
        JsonObject copy = Routes.counted(b, item);
        if (!copy.has("is_review")) copy.addProperty("is_review", false);
        // A material says who made it, as its own list does (MaterialRoutes.material).
        if (b.array("learning_materials").contains(item)) {
            JsonObject own = b.byId("ugc_materials", item.get("id").getAsString());
            copy.addProperty("created_from", own == null ? 0 : 1);
            if (own != null) copy.add("created_by", own.get("created_by"));
        }
        return copy;
    }

    static boolean filed(JsonObject sub, String contentType, int id) {
        for (JsonElement each : sub.getAsJsonArray("items")) {
            JsonObject item = each.getAsJsonObject();
            if (item.get("content_type").getAsString().equals(contentType) && item.get("content_id").getAsInt() == id) return true;
        }
        return false;
    }

    static String code(JsonElement item) {
        return item.getAsJsonObject().getAsJsonObject("content_type").get("code").getAsString();
    }

    /** The content type an item is filed under: a material, of whatever kind, under the learning material type. */
    static String filedCode(JsonElement item) {
        return Routes.SOURCES.containsKey(code(item)) ? code(item) : "learning_content.learningcontent";
    }

    /** The content type an enrolment is filed under in My library: a material's, whatever its kind's code, as its material's (above). */
    static String filedCode(StubBackend b, JsonObject t) {
        JsonObject material = MaterialRoutes.find(b, t.get("content_type").getAsString(), t.get("content_id").getAsString());
        return material == null ? t.get("content_type").getAsString() : filedCode(material);
    }
}
