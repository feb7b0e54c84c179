package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The shop paths of MainServer: ads, categories, products, QR codes, follows, addresses, help and
 * goods orders with their payment. Orders move only by the app's calls: create -> "1" (unpaid);
 * changeGroupOrderStatus with an out_trade_no issued by payGroupOrder -> "2" 拼团中 (group) or "3"
 * 待发货 (alone); cancelOrder "2" -> "7" 已结束; delOrder removes "6" 已完成 and "7". "4" 待收货 and
 * "6" come from the seed, with their courier steps. Unpaid orders are not listed.
 */
final class ShopPaths {
    private static final Set<String> PAID = Set.of("2", "3", "4", "6");

    private final BackendServer s;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, Set<Integer>> follows = new HashMap<>();   // user id -> goods ids
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();           // newest first
    private final Map<String, JsonObject> trades = new HashMap<>();      // out_trade_no -> order
    private int nextId = 1000;

    static void register(BackendServer s) {
        new ShopPaths(s);
    }

    private ShopPaths(BackendServer s) {
        this.s = s;
        for (JsonObject p : all("products")) {
            // group_time is seeded as days from the start
            p.addProperty("group_time", s.now() + p.get("group_time").getAsLong() * 86400);
            // seed image paths are relative to the server
            p.addProperty("image", s.url(str(p, "image")));
            List<String> images = new ArrayList<>();
            for (String image : str(p, "images").split(",")) images.add(s.url(image));
            p.addProperty("images", String.join(",", images));
            for (JsonElement st : p.getAsJsonArray("styles")) st.getAsJsonObject().addProperty("thumbnail", s.url(str(st.getAsJsonObject(), "thumbnail")));
            products.put(id(p), p);
            for (JsonElement u : p.getAsJsonArray("followers")) {
                follows.computeIfAbsent(u.getAsInt(), k -> new LinkedHashSet<>()).add(id(p));
            }
        }
        for (JsonObject a : all("ads")) a.addProperty("media", s.url(str(a, "media")));
        for (JsonObject q : all("qrcodes")) q.addProperty("image", s.url(str(q, "image")));
        addresses.addAll(all("addresses"));
        for (JsonObject o : all("orders")) {
            price(o);
            if (o.has("kuaidi")) o.getAsJsonObject("kuaidi").addProperty("url", s.url(str(o.getAsJsonObject("kuaidi"), "url")));
            open(o, o.get("address_id").getAsInt());
        }
        s.hasUnfinishedOrders = user -> orders.stream().anyMatch(o -> uid(o) == user && Set.of("2", "3", "4").contains(state(o)));

        s.get("v5/ad/list", c -> {
            List<JsonObject> ads = new ArrayList<>();
            for (JsonObject a : all("ads")) {
                if (str(a, "position").equals(c.param("position")) && ads.size() < c.intParam("page_size", 10)) ads.add(a);
            }
            return ads;
        });
        s.get("v5/shop/goods/cate", c -> s.seed.getAsJsonArray("categories"));
        s.get("v5/shop/goods/list", c -> {
            int category = c.intParam("category_id", 0);
            String keyword = c.param("keyword") == null ? "" : c.param("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : products.values()) {
                if ((category == 0 || p.get("category_id").getAsInt() == category) && str(p, "title").contains(keyword))
                    list.add(product(p, c.userOrNull()));
            }
            return page(c, list);
        });
        s.get("v5/shop/goods/Record", c -> {
            JsonObject p = goods(c);
            List<Map<String, Object>> records = new ArrayList<>();
            for (JsonObject o : orders) {
                if (o.get("goods_id").getAsInt() != id(p) || !PAID.contains(state(o))) continue;
                BackendServer.User u = s.userById(uid(o));
                List<String> bought = new ArrayList<>();
                for (JsonElement k : o.getAsJsonArray("sku")) {
                    bought.add(difference(style(p, id(k.getAsJsonObject()))) + " x" + k.getAsJsonObject().get("number").getAsInt());
                }
                if (bought.isEmpty()) bought.add("整" + str(p, "unit") + " x" + o.get("goods_num").getAsInt());
                records.add(m("avatar", u == null ? "" : s.url(u.avatar), "nickname", u == null ? "" : u.nickname,
                        "createtime", o.get("paymenttime").getAsLong(), "difference", String.join("、", bought)));
            }
            records.sort((a, b) -> Long.compare((Long) b.get("createtime"), (Long) a.get("createtime")));
            return page(c, records);
        });
        s.get("v5/shop/goods/info", c -> {
            JsonObject p = goods(c);
            p.addProperty("views", p.get("views").getAsInt() + 1);
            return product(p, c.userOrNull());
        });
        s.get("v5/shop/goods/qrcode", c -> {
            String code = c.need("qrcode");
            for (JsonObject q : all("qrcodes")) {
                if (str(q, "qrcode").equals(code)) return q;
            }
            return m("is_official", 0, "qrcode", code);
        });
        s.get("v5/shop/goods/getFollowList", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int id : follows.getOrDefault(c.user().id, Set.of())) {
                JsonObject p = products.get(id);
                list.add(m("goods_id", id, "title", str(p, "title"), "price", str(p, "price"), "image_url", str(p, "image")));
            }
            return page(c, list);
        });
        s.post("v5/shop/goods/addFollow", c -> {
            Set<Integer> mine = follows.computeIfAbsent(c.user().id, k -> new LinkedHashSet<>());
            int id = id(goods(c));
            if (!mine.remove(id)) mine.add(id);
            return m("is_collect", mine.contains(id) ? 1 : 0);
        });
        s.post("v5/shop/goods/CreatAddress", c -> {
            BackendServer.User u = c.user();
            if (!c.need("mobile").matches("\\d{11}")) throw new BackendServer.Fail(1, "请输入正确的手机号");
            JsonObject a = obj("id", ++nextId, "user_id", u.id, "name", c.need("name"), "mobile", c.need("mobile"),
                    "address_name", c.need("address_name"), "address", c.need("address"));
            addresses.add(a);
            return String.valueOf(id(a));
        });
        s.post("v5/shop/goods/delAddress", c -> {
            addresses.remove(address(c.user().id, c.intParam("address_id", 0)));
            return null;
        });
        s.get("v5/shop/goods/getAddress", c -> {
            BackendServer.User u = c.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : addresses) {
                if (uid(a) == u.id) list.add(a);
            }
            return page(c, list);
        });
        s.get("v5/shop/goods/getHelpList", c -> s.seed.getAsJsonArray("help"));

        s.get("v5/shop/goodsorder/getOrderStateNum", c -> {
            int[] n = new int[3];
            for (JsonObject o : mine(c.user())) {
                // the Mine badges: 拼团中 "2", 待发货 "3", 待收货 "4"
                int i = Integer.parseInt(state(o)) - 2;
                if (i >= 0 && i < 3) n[i]++;
            }
            return m("state1", n[0], "state2", n[1], "state3", n[2]);
        });
        s.get("v5/shop/goodsorder/aloneconfirm", c -> {
            JsonObject o = draft(c), p = products.get(o.get("goods_id").getAsInt());
            return m("total_price", str(o, "total_price"), "title", str(p, "title"), "price", str(p, "price"),
                    "goods_num", o.get("goods_num").getAsInt(), "image", str(p, "image"));
        });
        s.get("v5/shop/goodsorder/groupsconfirm", c -> {
            JsonObject o = draft(c), p = products.get(o.get("goods_id").getAsInt());
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : o.getAsJsonArray("sku")) {
                JsonObject st = style(p, id(e.getAsJsonObject()));
                list.add(m("sku_difference", difference(st), "sku_price", str(st, "price"),
                        "sku_num", e.getAsJsonObject().get("number").getAsInt(), "sku_thumbnail", str(st, "thumbnail")));
            }
            return m("total_price", str(o, "total_price"), "list", list);
        });
        s.post("v5/shop/goodsorder/create", c -> {
            BackendServer.User u = c.user();
            JsonObject o = draft(c);
            o.addProperty("id", ++nextId);
            o.addProperty("user_id", u.id);
            o.addProperty("state", "1");
            o.addProperty("createtime", s.now());
            o.addProperty("paymenttime", 0);
            open(o, c.intParam("address_id", 0));
            return m("order_id", String.valueOf(id(o)), "pay_id", String.valueOf(id(o)));
        });
        s.post("v5/shop/pay/payGroupOrder", c -> {
            JsonObject o = order(c.user(), c.intParam("pay_id", 0));
            // a new out_trade_no for every payment attempt
            String no = str(o, "order_no") + "-" + (trades.size() + 1);
            trades.put(no, o);
            if (c.need("type").equals("alipay")) {
                // Alipay receives the order's plain parameters as the "signature" here, whereas a
                // real Alipay app payment needs an order string signed with the merchant's private
                // key, which Alipay verifies before it takes the payment.
                return m("out_trade_no", no, "signature", "out_trade_no=" + no + "&total_amount=" + str(o, "total_price")
                        + "&subject=" + str(products.get(o.get("goods_id").getAsInt()), "title"));
            }
            // nothing checks the WeChat signature here
            return m("out_trade_no", no, "app_id", "YOUR_WECHAT_APP_ID", "partner_id", "YOUR_PARTNER_ID", "prepay_id", "wx" + no,
                    "nonce", UUID.randomUUID().toString().replace("-", ""), "timestamp", String.valueOf(s.now()), "signature", "SIGN" + no);
        });
        s.post("v5/shop/pay/changeGroupOrderStatus", c -> {
            JsonObject o = trades.get(c.need("out_trade_no"));
            if (o == null || uid(o) != c.user().id) throw new BackendServer.Fail(1, "交易不存在");
            if (state(o).equals("1")) {
                o.addProperty("state", str(o, "group_type").equals("group") ? "2" : "3");
                o.addProperty("paymenttime", s.now());
                o.addProperty("pay_no", c.need("out_trade_no"));
            }
            return null;
        });
        s.get("v5/shop/goodsorder/getOrderList", c -> {
            String state = c.param("state") == null ? "0" : c.param("state");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : mine(c.user())) {
                if (state.equals("0") ? !state(o).equals("1") : state(o).equals(state)) list.add(detail(o));
            }
            return page(c, list);
        });
        s.get("v5/shop/goodsorder/getOrderInfo", c -> {
            String no = c.param("out_trade_no");
            JsonObject paid = no == null || no.isEmpty() ? null : trades.get(no);
            return detail(order(c.user(), paid != null ? id(paid) : c.intParam("order_id", 0)));
        });
        s.get("v5/shop/goodsorder/getOrderExpress", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : mine(c.user())) {
                JsonArray express = o.getAsJsonArray("express");
                if (express.size() > 0) {
                    list.add(m("id", id(o), "goods_image", str(products.get(o.get("goods_id").getAsInt()), "image"), "exprss", express.get(0)));
                }
            }
            return list;
        });
        s.post("v5/shop/goodsorder/delOrder", c -> {
            JsonObject o = order(c.user(), c.intParam("order_id", 0));
            if (!Set.of("6", "7").contains(state(o))) throw new BackendServer.Fail(1, "该订单不能删除");
            orders.remove(o);
            return null;
        });
        s.post("v5/shop/goodsorder/cancelOrder", c -> {
            JsonObject o = order(c.user(), c.intParam("order_id", 0));
            if (!state(o).equals("2")) throw new BackendServer.Fail(1, "该订单不能取消");
            o.addProperty("state", "7");
            return null;
        });
        s.post("v5/shop/goodsorder/urge", c -> {
            JsonObject o = order(c.user(), c.intParam("order_id", 0));
            if (!state(o).equals("3")) throw new BackendServer.Fail(1, "该订单不能催单");
            throw new BackendServer.Fail(0, "已提醒商家尽快发货");
        });
        s.get("v5/shop/goodsorder/getMyOrderlist", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject o : mine(c.user())) {
                if (!str(o, "group_type").equals("group") || !PAID.contains(state(o))) continue;
                JsonObject p = products.get(o.get("goods_id").getAsInt());
                for (JsonElement e : o.getAsJsonArray("sku")) {
                    JsonObject st = style(p, id(e.getAsJsonObject()));
                    list.add(m("title", str(p, "title"), "difference", difference(st),
                            "goods_sku_thumbnail", str(st, "thumbnail"), "updatetime", o.get("paymenttime").getAsLong()));
                }
            }
            return page(c, list);
        });
    }

    /** The product of goods_id, or the code 400 the detail screen closes on. */
    private JsonObject goods(BackendServer.Call c) {
        JsonObject p = products.get(c.intParam("goods_id", 0));
        if (p == null) throw new BackendServer.Fail(400, "商品不存在或已下架");
        return p;
    }

    /** A product as ProductDetail, with its counters taken from the paid orders. */
    private JsonObject product(JsonObject p, BackendServer.User u) {
        JsonObject d = p.deepCopy();
        d.remove("followers");
        d.remove("styles");
        int sales = 0, groupNum = 0;
        Set<Integer> people = new HashSet<>();
        for (JsonObject o : orders) {
            if (o.get("goods_id").getAsInt() != id(p) || !PAID.contains(state(o))) continue;
            sales += o.get("goods_num").getAsInt();
            if (str(o, "group_type").equals("group")) {
                groupNum += o.get("goods_num").getAsInt();
                people.add(uid(o));
            }
        }
        d.addProperty("group_time", String.valueOf(p.get("group_time").getAsLong()));
        d.addProperty("sales", sales);
        d.addProperty("group_num", groupNum);
        d.addProperty("group_people_num", people.size());
        d.addProperty("is_collect", u != null && follows.getOrDefault(u.id, Set.of()).contains(id(p)) ? 1 : 0);
        d.add("spu", obj("item", p.getAsJsonArray("styles")));
        d.add("record_sku", recordSku(p));
        JsonObject anime = obj("id", 0, "title", "");
        for (JsonObject a : all("anime")) {
            if (id(a) != p.get("anime_id").getAsInt()) continue;
            // AnimeDetail, rated as AnimePaths does: the seeded stars averaged on a 10-point scale
            double stars = 0;
            for (Map.Entry<String, JsonElement> r : a.getAsJsonObject("ratings").entrySet()) stars += r.getValue().getAsInt();
            int users = a.getAsJsonObject("ratings").size();
            anime = obj("id", id(a), "title", str(a, "title"), "year", str(a, "year"), "subtitle", str(a, "subtitle"), "content", str(a, "content"),
                    "image", s.url(str(a, "image")), "rating", users == 0 ? 0 : Math.round(stars / users * 20) / 10.0);
        }
        d.add("anime", anime);
        return d;
    }

    /** Per style of the product: its thumbnail and how many were bought in paid group orders. */
    private JsonArray recordSku(JsonObject p) {
        JsonArray records = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("styles")) {
            JsonObject st = e.getAsJsonObject();
            int n = 0;
            for (JsonObject o : orders) {
                if (o.get("goods_id").getAsInt() != id(p) || !PAID.contains(state(o))) continue;
                for (JsonElement k : o.getAsJsonArray("sku")) {
                    if (id(k.getAsJsonObject()) == id(st)) n += k.getAsJsonObject().get("number").getAsInt();
                }
            }
            records.add(obj("thumbnail", str(st, "thumbnail"), "total_sales", String.valueOf(n)));
        }
        return records;
    }

    /**
     * An order draft from the call: "alone" buys goods_num whole units of the product, "group" the
     * styles of the parallel sku_id and sku_num comma lists.
     */
    private JsonObject draft(BackendServer.Call c) {
        JsonObject p = goods(c);
        String type = c.need("group_type");
        JsonObject o = obj("goods_id", id(p), "group_type", type, "goods_num", c.intParam("goods_num", 0));
        JsonArray sku = new JsonArray();
        if (type.equals("group")) {
            String[] ids = c.need("sku_id").split(","), nums = c.need("sku_num").split(",");
            for (int i = 0; i < ids.length; i++) {
                sku.add(obj("id", Integer.parseInt(ids[i]), "number", Integer.parseInt(nums[i])));
            }
        }
        o.add("sku", sku);
        return price(o);
    }

    /** goods_num and total_price of an order: whole units at the product price plus each style at its own. */
    private JsonObject price(JsonObject o) {
        JsonObject p = products.get(o.get("goods_id").getAsInt());
        BigDecimal total = BigDecimal.ZERO;
        int num = 0;
        if (str(o, "group_type").equals("alone")) {
            num = o.get("goods_num").getAsInt();
            total = new BigDecimal(str(p, "price")).multiply(BigDecimal.valueOf(num));
        }
        for (JsonElement e : o.getAsJsonArray("sku")) {
            int n = e.getAsJsonObject().get("number").getAsInt();
            num += n;
            total = total.add(new BigDecimal(str(style(p, id(e.getAsJsonObject())), "price")).multiply(BigDecimal.valueOf(n)));
        }
        if (num < 1) throw new BackendServer.Fail(1, "你没有选择商品哦");
        o.addProperty("goods_num", num);
        o.addProperty("total_price", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return o;
    }

    /** Completes a seeded or new order (number, address copy, empty courier) and files it first. */
    private void open(JsonObject o, int addressId) {
        o.add("address", address(uid(o), addressId).deepCopy());
        o.addProperty("order_no", "BB" + o.get("createtime").getAsLong() + id(o));
        if (!o.has("pay_no")) o.addProperty("pay_no", "");
        if (!o.has("express")) {
            o.add("kuaidi", obj("name", "", "url", ""));
            o.addProperty("express_no", "");
            o.add("express", new JsonArray());
        }
        orders.add(0, o);
    }

    /** An order as MyOrderDetail: the stored order plus its product's title, image, styles and records. */
    private JsonObject detail(JsonObject o) {
        JsonObject p = products.get(o.get("goods_id").getAsInt()), d = o.deepCopy();
        JsonArray sku = new JsonArray(), goodsSku = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("sku")) {
            JsonObject st = style(p, id(e.getAsJsonObject()));
            int n = e.getAsJsonObject().get("number").getAsInt();
            sku.add(obj("difference", difference(st), "price", str(st, "price"), "number", n, "goods_sku_thumbnail", str(st, "thumbnail")));
            goodsSku.add(obj("title", difference(st), "number", n, "group_price", str(st, "price")));
        }
        d.add("sku", sku);
        d.add("goods_sku", goodsSku);
        d.add("record_sku", recordSku(p));
        d.addProperty("goods_title", str(p, "title"));
        d.addProperty("goods_image", str(p, "image"));
        d.addProperty("goods_price", str(p, "price"));
        d.addProperty("group_time", p.get("group_time").getAsLong());
        return d;
    }

    private List<JsonObject> mine(BackendServer.User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders) {
            if (uid(o) == u.id) list.add(o);
        }
        return list;
    }

    private JsonObject order(BackendServer.User u, int id) {
        for (JsonObject o : mine(u)) {
            if (id(o) == id) return o;
        }
        throw new BackendServer.Fail(1, "订单不存在");
    }

    private JsonObject address(int user, int id) {
        for (JsonObject a : addresses) {
            if (uid(a) == user && id(a) == id) return a;
        }
        throw new BackendServer.Fail(1, "地址不存在");
    }

    private static JsonObject style(JsonObject p, int id) {
        for (JsonElement e : p.getAsJsonArray("styles")) {
            if (id(e.getAsJsonObject()) == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static String difference(JsonObject style) {
        List<String> words = new ArrayList<>();
        for (JsonElement e : style.getAsJsonArray("difference")) words.add(e.getAsString());
        return String.join(" ", words);
    }

    private Map<String, Object> page(BackendServer.Call c, List<?> all) {
        return m("total", all.size(), "data", s.page(all, c));
    }

    private List<JsonObject> all(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray(key)) list.add(e.getAsJsonObject());
        return list;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private JsonObject obj(Object... kv) {
        return s.gson.toJsonTree(m(kv)).getAsJsonObject();
    }

    private static int id(JsonObject o) {
        return o.get("id").getAsInt();
    }

    private static int uid(JsonObject o) {
        return o.get("user_id").getAsInt();
    }

    private static String state(JsonObject o) {
        return o.get("state").getAsString();
    }

    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }
}
