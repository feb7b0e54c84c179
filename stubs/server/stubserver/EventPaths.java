package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events, their comments, the interaction messages and the reports. Seed events keep a day offset
 * from today ("day") and a time of day; their event_time is computed at start.
 */
final class EventPaths {

    /**
     * The comments of one area (events here, anime in AnimePaths): replies, likes and deletions
     * kept per user, and the interaction rows derived from them.
     */
    static final class Comments {

        static final class Comment {
            // pid: the top-level comment a reply belongs to, 0 for a top-level comment.
            // to_id, to_user: the comment replied to and its author.
            int id, obj_id, user_id, pid, to_id, to_user;
            String content;
            long ms;
            // user id -> when they liked it
            final Map<Integer, Long> praise = new LinkedHashMap<>();
        }

        final List<Comment> list = new ArrayList<>();
        private final BackendServer s;
        private final Map<Integer, JsonObject> objects;
        // InteractBean cate_type of a reply to me, a like of mine, my comment, my like; 0 = not listed
        private final int replyCate, likeCate, myCate, myLikeCate;
        private int nextId = 1;

        Comments(BackendServer s, Map<Integer, JsonObject> objects, int replyCate, int likeCate, int myCate, int myLikeCate) {
            this.s = s;
            this.objects = objects;
            this.replyCate = replyCate;
            this.likeCate = likeCate;
            this.myCate = myCate;
            this.myLikeCate = myLikeCate;
            s.threads.add(this);
        }

        // Seed comments, oldest first: {user_id, content, reply (index of the comment replied to)?, likes [user ids]?}
        void seed(int objId, JsonArray seeds) {
            List<Comment> made = new ArrayList<>();
            long ms = System.currentTimeMillis() - seeds.size() * 600_000L;
            for (JsonElement e : seeds) {
                JsonObject o = e.getAsJsonObject();
                Comment x = add(objId, o.get("user_id").getAsInt(), o.get("content").getAsString(),
                        o.has("reply") ? made.get(o.get("reply").getAsInt()).id : 0);
                x.ms = ms += 600_000L;
                if (o.has("likes")) {
                    for (JsonElement u : o.getAsJsonArray("likes")) x.praise.put(u.getAsInt(), x.ms);
                }
                made.add(x);
            }
        }

        Comment add(int objId, int userId, String content, int replyTo) {
            Comment x = new Comment();
            x.id = nextId++;
            x.obj_id = objId;
            x.user_id = userId;
            x.content = content;
            x.ms = System.currentTimeMillis();
            if (replyTo != 0) {
                Comment to = get(replyTo);
                x.pid = to.pid == 0 ? to.id : to.pid;
                x.to_id = to.id;
                x.to_user = to.user_id;
            }
            list.add(x);
            return x;
        }

        Comment find(int id) {
            for (Comment x : list) {
                if (x.id == id) return x;
            }
            return null;
        }

        Comment get(int id) {
            Comment x = find(id);
            if (x == null) throw new BackendServer.Fail(1, "评论不存在");
            return x;
        }

        // The top-level comments of an object (pid 0) or the replies of one, newest first.
        List<Comment> thread(int objId, int pid) {
            List<Comment> out = new ArrayList<>();
            for (Comment x : list) {
                if (x.obj_id == objId && x.pid == pid) out.add(0, x);
            }
            return out;
        }

        // Answers comment_id and comments (the number of replies of the thread, 0 for a new top-level comment).
        JsonObject post(BackendServer.User u, int objId, String content, int replyTo) {
            Comment x = add(objId, u.id, content, replyTo);
            JsonObject o = new JsonObject();
            o.addProperty("comment_id", x.id);
            o.addProperty("comments", x.pid == 0 ? 0 : thread(objId, x.pid).size());
            return o;
        }

        JsonObject praise(BackendServer.Call c) {
            BackendServer.User u = c.user();
            Comment x = get(Integer.parseInt(c.need("comment_id")));
            if (x.praise.remove(u.id) == null) x.praise.put(u.id, System.currentTimeMillis());
            JsonObject o = new JsonObject();
            o.addProperty("is_praise", x.praise.containsKey(u.id) ? 1 : 0);
            o.addProperty("num", x.praise.size());
            return o;
        }

        Object delete(BackendServer.Call c) {
            BackendServer.User u = c.user();
            Comment x = get(Integer.parseInt(c.need("comment_id")));
            if (x.user_id != u.id) throw new BackendServer.Fail(1, "只能删除自己的评论");
            list.removeIf(y -> y == x || y.pid == x.id);
            return null;
        }

        // CommentDetail rows as the viewer sees them.
        JsonArray details(List<Comment> comments, BackendServer.User viewer) {
            JsonArray out = new JsonArray();
            for (Comment x : comments) {
                BackendServer.User u = s.userById(x.user_id);
                JsonObject o = new JsonObject();
                o.addProperty("id", x.id);
                o.addProperty("user_id", x.user_id);
                o.addProperty("nickname", nickname(x.user_id));
                o.addProperty("avatar", u == null ? null : s.url(u.avatar));
                o.addProperty("content", x.content);
                o.addProperty("createtime", x.ms / 1000);
                o.addProperty("praise", x.praise.size());
                o.addProperty("is_praise", viewer != null && x.praise.containsKey(viewer.id) ? 1 : 0);
                o.addProperty("comments", x.pid == 0 ? thread(x.obj_id, x.id).size() : 0);
                if (x.pid != 0) {
                    o.addProperty("to_user_id", x.to_user);
                    o.addProperty("to_nickname", nickname(x.to_user));
                }
                out.add(o);
            }
            return out;
        }

        /**
         * InteractBean rows (plus "ms", when it happened) for u: withme = replies to u's comments
         * and likes of them by others; my = u's own comments and likes.
         */
        void interact(BackendServer.User u, boolean withme, List<JsonObject> rows) {
            for (Comment x : list) {
                Comment to = find(x.to_id);
                if (withme) {
                    if (to != null && to.user_id == u.id && x.user_id != u.id && replyCate != 0)
                        rows.add(row(replyCate, x.user_id, x.ms, x.content, to.content, x));
                    if (x.user_id == u.id && likeCate != 0) {
                        x.praise.forEach((who, ms) -> {
                            if (who != u.id) rows.add(row(likeCate, who, ms, "", x.content, x));
                        });
                    }
                } else {
                    // A reply reads "nickname:obj_content" of the comment replied to.
                    if (x.user_id == u.id && myCate != 0)
                        rows.add(row(myCate, x.pid == 0 ? u.id : x.to_user, x.ms, x.content,
                                x.pid == 0 ? objects.get(x.obj_id).get("title").getAsString() : to == null ? "" : to.content, x));
                    if (x.praise.containsKey(u.id) && myLikeCate != 0)
                        rows.add(row(myLikeCate, x.user_id, x.praise.get(u.id), "", x.content, x));
                }
            }
        }

        private JsonObject row(int cate, int userId, long ms, String comment, String obj, Comment x) {
            BackendServer.User who = s.userById(userId);
            JsonObject o = new JsonObject();
            o.addProperty("nickname", nickname(userId));
            o.addProperty("avatar", who == null ? null : s.url(who.avatar));
            o.addProperty("cate_type", cate);
            o.addProperty("createtime", ms / 1000);
            o.addProperty("comment_content", comment);
            o.addProperty("obj_content", obj);
            o.addProperty("image_url", s.url(objects.get(x.obj_id).get("image").getAsString()));
            o.addProperty("obj_id", x.obj_id);
            o.addProperty("pid", x.pid);
            o.addProperty("ms", ms);
            return o;
        }

        private String nickname(int userId) {
            BackendServer.User u = s.userById(userId);
            return u == null ? "已注销用户" : u.nickname;
        }
    }

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    private final BackendServer s;
    private final Map<Integer, JsonObject> events = new LinkedHashMap<>();
    private final Comments comments;
    // user id -> when they last listed their withme messages
    private final Map<Integer, Long> readAt = new HashMap<>();

    private EventPaths(BackendServer s) {
        this.s = s;
        comments = new Comments(s, events, 1, 2, 4, 5);
        for (JsonElement seed : s.seed.getAsJsonArray("events")) {
            JsonObject e = seed.getAsJsonObject().deepCopy();
            LocalDate day = LocalDate.now().plusDays(e.get("day").getAsInt());
            e.addProperty("event_time", day.atTime(LocalTime.parse(e.get("time").getAsString())).atZone(ZoneId.systemDefault()).toEpochSecond());
            e.addProperty("createtime", s.now());
            events.put(e.get("id").getAsInt(), e);
            comments.seed(e.get("id").getAsInt(), e.getAsJsonArray("comments"));
        }
    }

    static void register(BackendServer s) {
        EventPaths p = new EventPaths(s);
        s.get("v5/event/homepage", p::list);
        s.get("v5/event/list", p::list);
        s.get("v5/event/details", c -> {
            JsonObject e = p.event(c);
            JsonObject o = p.bean(e);
            o.add("content", e.get("content"));
            return o;
        });
        s.get("v5/event/commentlist", c -> {
            List<Comments.Comment> all = p.comments.thread(p.event(c).get("id").getAsInt(), c.intParam("comment_id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("total", all.size());
            o.add("data", p.comments.details(s.page(all, c), c.userOrNull()));
            return o;
        });
        s.post("v5/event/comment", c -> p.comments.post(c.user(), p.event(c).get("id").getAsInt(), c.need("content"), c.intParam("comment_id", 0)));
        s.post("v5/event/commentpraise", p.comments::praise);
        s.post("v5/event/commentdel", p.comments::delete);
        s.get("v5/event/interact", c -> {
            BackendServer.User u = c.user();
            boolean withme = c.need("type").equals("withme");
            List<JsonObject> rows = p.interactions(u, withme);
            if (withme) p.readAt.put(u.id, System.currentTimeMillis());
            for (JsonObject o : rows) o.remove("ms");
            return s.page(rows, c);
        });
        // The withme messages not listed yet.
        s.get("v5/event/interactnum", c -> {
            BackendServer.User u = c.userOrNull();
            List<JsonObject> rows = u == null ? new ArrayList<>() : p.interactions(u, true);
            long since = u == null ? 0 : p.readAt.getOrDefault(u.id, 0L);
            rows.removeIf(o -> o.get("ms").getAsLong() <= since);
            return Map.of("num", rows.size());
        });
        s.get("v5/complaint/reasontype", c -> {
            List<Map<String, String>> out = new ArrayList<>();
            for (JsonElement r : s.seed.getAsJsonArray("reasons")) out.add(Map.of("name", r.getAsString()));
            return out;
        });
        // reason is the index of the chosen reason.
        s.post("v5/addcomplaint", c -> {
            BackendServer.User u = c.user();
            JsonArray reasons = s.seed.getAsJsonArray("reasons");
            int reason = Integer.parseInt(c.need("reason"));
            JsonObject o = new JsonObject();
            o.addProperty("user_id", u.id);
            o.addProperty("type", Integer.parseInt(c.need("type")));
            o.addProperty("obj_id", Integer.parseInt(c.need("obj_id")));
            o.addProperty("reason", reasons.get(reason).getAsString());
            o.addProperty("content", c.param("content"));
            o.addProperty("images", c.param("images"));
            s.complaints.add(o);
            return null;
        });
    }

    // page, page_size and date (yyyy-MM-dd or y-M-d; empty = every day), by event time
    private Object list(BackendServer.Call c) {
        String date = c.param("date");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events.values()) {
            LocalDate day = Instant.ofEpochSecond(e.get("event_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            if (date.isEmpty() || day.equals(LocalDate.parse(date, DAY))) out.add(bean(e));
        }
        out.sort(Comparator.comparingLong(o -> o.get("event_time").getAsLong()));
        return s.page(out, c);
    }

    private JsonObject event(BackendServer.Call c) {
        JsonObject e = events.get(c.intParam("event_id", 0));
        if (e == null) throw new BackendServer.Fail(1, "活动不存在");
        return e;
    }

    private JsonObject bean(JsonObject e) {
        int id = e.get("id").getAsInt();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("title", e.get("title"));
        o.add("description", e.get("description"));
        o.addProperty("image", s.url(e.get("image").getAsString()));
        o.add("event_time", e.get("event_time"));
        o.add("createtime", e.get("createtime"));
        o.addProperty("comments", comments.list.stream().filter(x -> x.obj_id == id).count());
        return o;
    }

    private List<JsonObject> interactions(BackendServer.User u, boolean withme) {
        List<JsonObject> rows = new ArrayList<>();
        for (Comments t : s.threads) t.interact(u, withme, rows);
        rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("ms").getAsLong()).reversed());
        return rows;
    }
}
