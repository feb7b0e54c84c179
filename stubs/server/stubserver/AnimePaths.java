package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Anime, their products (the seed's "products" with a matching "anime_id"), ratings and comments.
 * A rating is 1-5 stars per user; an anime's rating is their average on a 10-point scale.
 */
final class AnimePaths {

    private final BackendServer s;
    private final Map<Integer, JsonObject> anime = new LinkedHashMap<>();
    // anime id -> user id -> stars
    private final Map<Integer, Map<Integer, Integer>> ratings = new HashMap<>();
    private final EventPaths.Comments comments;

    private AnimePaths(BackendServer s) {
        this.s = s;
        comments = new EventPaths.Comments(s, anime, 6, 0, 7, 0);
        for (JsonElement seed : s.seed.getAsJsonArray("anime")) {
            JsonObject a = seed.getAsJsonObject();
            int id = a.get("id").getAsInt();
            anime.put(id, a);
            Map<Integer, Integer> r = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : a.getAsJsonObject("ratings").entrySet()) {
                r.put(Integer.parseInt(e.getKey()), e.getValue().getAsInt());
            }
            ratings.put(id, r);
            comments.seed(id, a.getAsJsonArray("comments"));
        }
    }

    static void register(BackendServer s) {
        AnimePaths p = new AnimePaths(s);
        s.get("v5/anime/list", c -> {
            String keyword = c.param("keyword");
            boolean hot = c.intParam("is_hot", 0) == 1;
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : p.anime.values()) {
                if ((!hot || a.get("hot").getAsInt() == 1) && (keyword == null || a.get("title").getAsString().contains(keyword)))
                    out.add(p.detail(a));
            }
            return Map.of("data", s.page(out, c));
        });
        s.get("v5/anime/details", c -> p.detail(p.anime(c)));
        s.get("v5/anime/goodslist", c -> {
            int id = p.anime(c).get("id").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.seed.getAsJsonArray("products")) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("anime_id") && g.get("anime_id").getAsInt() == id) {
                    JsonObject o = new JsonObject();
                    o.add("goods_id", g.get("id"));
                    o.add("goods_title", g.get("title"));
                    o.add("goods_price", g.get("price"));
                    o.addProperty("goods_image", s.url(g.get("image").getAsString()));
                    out.add(o);
                }
            }
            return s.page(out, c);
        });
        s.get("v5/anime/commentlist", c -> {
            int id = p.anime(c).get("id").getAsInt();
            BackendServer.User u = c.userOrNull();
            Map<Integer, Integer> r = p.ratings.get(id);
            JsonObject total = new JsonObject();
            total.addProperty("rating", p.rating(id));
            total.addProperty("users", r.size());
            total.addProperty("users_rating", u == null ? 0 : r.getOrDefault(u.id, 0));
            JsonArray stars = new JsonArray();
            for (int star = 1; star <= 5; star++) {
                int users = Collections.frequency(r.values(), star);
                if (users > 0) {
                    JsonObject o = new JsonObject();
                    o.addProperty("rating", star);
                    o.addProperty("users", users);
                    stars.add(o);
                }
            }
            total.add("rating_list", stars);
            JsonObject o = new JsonObject();
            o.add("total", total);
            o.add("list", p.comments.details(s.page(p.comments.thread(id, c.intParam("comment_id", 0)), c), u));
            return o;
        });
        // A rating, a comment (or reply, with comment_id), or both.
        s.post("v5/anime/comment", c -> {
            BackendServer.User u = c.user();
            int id = p.anime(c).get("id").getAsInt();
            String content = c.param("content");
            int rating = c.intParam("rating", 0);
            boolean noText = content == null || content.isEmpty();
            if (noText && rating == 0) throw new BackendServer.Fail(1, "请输入内容或评分");
            if (rating != 0) p.ratings.get(id).put(u.id, rating);
            return noText ? Map.of("comment_id", 0, "comments", 0) : p.comments.post(u, id, content, c.intParam("comment_id", 0));
        });
        s.post("v5/anime/commentdel", p.comments::delete);
        s.post("v5/anime/commentpraise", p.comments::praise);
    }

    private JsonObject anime(BackendServer.Call c) {
        JsonObject a = anime.get(c.intParam("anime_id", 0));
        if (a == null) throw new BackendServer.Fail(1, "动漫不存在");
        return a;
    }

    // AnimeDetail
    private JsonObject detail(JsonObject a) {
        JsonObject o = new JsonObject();
        o.add("id", a.get("id"));
        o.add("title", a.get("title"));
        o.add("year", a.get("year"));
        o.add("subtitle", a.get("subtitle"));
        o.add("content", a.get("content"));
        o.addProperty("rating", rating(a.get("id").getAsInt()));
        o.addProperty("image", s.url(a.get("image").getAsString()));
        o.addProperty("images", s.url(a.get("images").getAsString()));
        return o;
    }

    private double rating(int id) {
        Collection<Integer> r = ratings.get(id).values();
        return r.isEmpty() ? 0 : Math.round(r.stream().mapToInt(i -> i).average().getAsDouble() * 20) / 10.0;
    }
}
