/*
 * Part of the backend stand-in (see StubBackend): the live chat WebSocket the app opens at
 * /websocket/live/app/user/{liveId}/ (LiveChatActivity.setSocket). Every frame is
 * {"event": ..., "data": ...}, read by LiveChatPresenter.MyWebSocketListener. Messages, reactions
 * and answers are kept in the state under the live; the open sockets of each live are in memory.
 */
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LiveSocket extends WebSocketListener {

    private static final Pattern PATH = Pattern.compile("/websocket/live/app/user/(\\d+)/?");
    /** The app takes a first page of fewer than 24 messages as the whole history. */
    private static final int PAGE = 24;

    private final StubBackend b;
    private final JsonObject user;
    private final JsonObject live;
    /** The open sockets of this live, each with its user's id. */
    private final Map<WebSocket, JsonElement> open;

    private LiveSocket(StubBackend b, JsonObject user, JsonObject live, Map<WebSocket, JsonElement> open) {
        this.b = b;
        this.user = user;
        this.live = live;
        this.open = open;
    }

    /** Upgrades a signed-in learner enrolled in an on-air live; the session cookie names the user. */
    static Dispatcher dispatcher(StubBackend b) {
        Map<String, Map<WebSocket, JsonElement>> lives = new ConcurrentHashMap<>();
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                b.record(request.getMethod() + " " + request.getPath());
                Matcher path = PATH.matcher(request.getPath());
                JsonObject user = b.userOfCookie(request.getHeader("Cookie"));
                if (user == null) return new MockResponse().setResponseCode(401);
                JsonObject live = path.matches() ? b.byId("lives", path.group(1)) : null;
                if (live == null) return new MockResponse().setResponseCode(404);
                int status = live.get("status").getAsInt();
                if (MaterialRoutes.enrolment(b, user, "live.live", live.get("id").getAsInt()) == null
                        || status != 1 && status != 2) {
                    return new MockResponse().setResponseCode(403);
                }
                Map<WebSocket, JsonElement> open = lives.computeIfAbsent(path.group(1), k -> new ConcurrentHashMap<>());
                return new MockResponse().withWebSocketUpgrade(new LiveSocket(b, user, live, open));
            }
        };
    }

    /** A joiner gets the newest page of messages, the reactions on offer and the question on show. */
    @Override
    public void onOpen(WebSocket socket, Response response) {
        open.put(socket, user.get("id"));
        synchronized (b) {
            send(socket, "message_list", page(1));
            send(socket, "reaction_list", b.array("live_reaction_types"));
            JsonArray asked = of("live_questions");
            JsonElement shown = asked.size() == 0 ? null : asked.get(asked.size() - 1);
            if (shown != null && !"unpublish".equals(shown.getAsJsonObject().get("code").getAsString())) {
                send(socket, "action_log_publish", shown);
            }
        }
        learners();
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
        JsonObject data = frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : new JsonObject();
        synchronized (b) {
            switch (frame.get("event").getAsString()) {
                case "live_duration": {
                    JsonObject duration = new JsonObject();
                    duration.addProperty("duration", seconds());
                    send(socket, "live_duration", duration);
                    break;
                }
                case "message_list":
                    send(socket, "message_list", page(data.has("page") ? data.get("page").getAsInt() : 1));
                    break;
                // A message goes to every socket of the live, the sender's too; a blank one is dropped.
                case "message": {
                    String message = data.has("message") ? data.get("message").getAsString() : "";
                    if (message.trim().isEmpty()) break;
                    JsonObject record = new JsonObject();
                    record.addProperty("id", UUID.randomUUID().toString());
                    record.add("live", live.get("id"));
                    record.add("account", user.get("id"));
                    record.addProperty("type", data.has("type") ? data.get("type").getAsInt() : 0);
                    record.addProperty("message", message);
                    record.addProperty("duration", seconds());
                    record.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
                    b.array("live_messages").add(record);
                    broadcast("message", shape(b, record));
                    break;
                }
                // A reaction of a kind on offer is counted and shown to everyone (the app drops its own).
                case "reaction": {
                    String kind = data.has("reaction_id") ? data.get("reaction_id").getAsString() : null;
                    if (b.byId("live_reaction_types", kind) == null) break;
                    JsonObject reaction = new JsonObject();
                    reaction.addProperty("reaction_id", kind);
                    reaction.add("account_id", user.get("id"));
                    reaction.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
                    JsonObject record = reaction.deepCopy();
                    record.add("live", live.get("id"));
                    b.array("live_reactions").add(record);
                    JsonObject show = new JsonObject();
                    show.addProperty("total", of("live_reactions").size());
                    JsonArray results = new JsonArray();
                    results.add(reaction);
                    show.add("results", results);
                    broadcast("reaction", show);
                    break;
                }
                // An answer to the question on show: a text for a questionnaire, one of its choices for a poll.
                case "answer_question": {
                    JsonObject question = question(data);
                    if (question == null) break;
                    JsonObject detail = question.getAsJsonObject("detail");
                    String choice = data.has("choice_id") ? data.get("choice_id").getAsString() : "";
                    String value = data.has("value") ? data.get("value").getAsString() : "";
                    boolean poll = detail.get("type").getAsInt() == 1;
                    if (poll ? !hasChoice(detail, choice) : value.trim().isEmpty()) break;
                    JsonObject answer = new JsonObject();
                    answer.addProperty("id", UUID.randomUUID().toString());
                    answer.add("live", live.get("id"));
                    answer.add("account", user.get("id"));
                    answer.add("question_id", detail.get("id"));
                    answer.addProperty("choice_id", choice);
                    answer.addProperty("value", value);
                    answer.addProperty("datetime_create", LocalDateTime.now().withNano(0).toString());
                    b.array("live_answers").add(answer);
                    break;
                }
                // The caller's own answers to a poll, so an answered poll shows as answered.
                case "answer_list": {
                    JsonObject question = question(data);
                    JsonArray answers = new JsonArray();
                    for (JsonElement each : of("live_answers")) {
                        JsonObject answer = each.getAsJsonObject();
                        if (question != null && answer.get("account").equals(user.get("id"))
                                && answer.get("question_id").equals(question.getAsJsonObject("detail").get("id"))) {
                            JsonObject out = answer.deepCopy();
                            out.remove("live");
                            out.add("account", Routes.profile(user));
                            answers.add(out);
                        }
                    }
                    send(socket, "answer_list", answers);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
        socket.close(1000, null);
    }

    @Override
    public void onClosed(WebSocket socket, int code, String reason) {
        if (open.remove(socket) != null) learners();
    }

    @Override
    public void onFailure(WebSocket socket, Throwable t, Response response) {
        if (open.remove(socket) != null) learners();
    }

    /** Everyone in the live hears how many learners are in it. */
    private void learners() {
        JsonObject count = new JsonObject();
        count.addProperty("count", new HashSet<>(open.values()).size());
        broadcast("learner_count", count);
    }

    /** Page [index] counted from the newest: each page in time order, page 1 the latest messages. */
    private JsonObject page(int index) {
        JsonArray all = of("live_messages");
        int end = Math.max(0, all.size() - (index - 1) * PAGE);
        int start = Math.max(0, end - PAGE);
        JsonArray results = new JsonArray();
        for (int i = start; i < end; i++) results.add(shape(b, all.get(i).getAsJsonObject()));
        JsonObject body = new JsonObject();
        body.addProperty("next", start > 0 ? index + 1 : null);
        body.addProperty("previous", index > 1 ? index - 1 : null);
        body.addProperty("count", all.size());
        body.addProperty("page_size", PAGE);
        body.add("results", results);
        return body;
    }

    /** A message as the app's NewMessage reads it: the sender's profile in place of the id (also a replay's, MaterialRoutes). */
    static JsonObject shape(StubBackend b, JsonObject record) {
        JsonObject out = record.deepCopy();
        out.remove("live");
        JsonObject sender = null;
        for (JsonElement each : b.array("users")) {
            if (each.getAsJsonObject().get("id").equals(record.get("account"))) sender = each.getAsJsonObject();
        }
        JsonObject account = Routes.profile(sender);
        account.addProperty("name", sender.get("first_name").getAsString() + " " + sender.get("last_name").getAsString());
        out.add("account", account);
        return out;
    }

    /** The records of a collection that belong to this live. */
    private JsonArray of(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement each : b.array(key)) {
            if (each.getAsJsonObject().get("live").equals(live.get("id"))) out.add(each);
        }
        return out;
    }

    /** The question of this live that data's question_id names and that is on show, or null. */
    private JsonObject question(JsonObject data) {
        JsonObject shown = null;
        for (JsonElement each : of("live_questions")) shown = each.getAsJsonObject();
        if (shown == null || !"question".equals(shown.get("code").getAsString()) || !data.has("question_id")) return null;
        return shown.getAsJsonObject("detail").get("id").getAsString().equals(data.get("question_id").getAsString()) ? shown : null;
    }

    private static boolean hasChoice(JsonObject detail, String choice) {
        for (JsonElement each : detail.getAsJsonArray("choice")) {
            if (each.getAsJsonObject().get("id").getAsString().equals(choice)) return true;
        }
        return false;
    }

    /** Seconds the live has been on air. */
    private long seconds() {
        LocalDateTime start = LocalDateTime.parse(live.get("datetime_start").getAsString());
        return Math.max(0, Duration.between(start, LocalDateTime.now()).getSeconds());
    }

    private static void send(WebSocket socket, String event, JsonElement data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("event", event);
        frame.add("data", data);
        socket.send(frame.toString());
    }

    private void broadcast(String event, JsonElement data) {
        for (WebSocket each : open.keySet()) send(each, event, data);
    }
}
