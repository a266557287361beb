/*
 * Backend stand-in (see ShopServer): catalogue routes of the app's server — home page, categories,
 * goods lists, search and detail, stores and their comments, regions, news and messages, app version,
 * and the seed-backed lists (virtual goods, gift goods, merchant categories, bank names, card BINs).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.ShopServer.done;
import static backend.ShopServer.obj;
import static backend.ShopServer.ok;

/**
 * Registers catalogue routes on a ShopServer; every handler reads the ShopData tables it shares
 * (goods, categories, stores, comments, news, regions and the seed) and answers through ok or
 * done, or refuses by throwing Refused. Goods lists are filtered, sorted by the type parameter,
 * paged, and reduced to card rows. A category test climbs parent_id links, at most ten steps.
 * Store rows carry a distance from the request's point. Comments posted through user/userComments
 * are added to ShopData.comments, and the store routes list them newest first.
 */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    /** The goods row lists and cards read: HomePageChildAdapter, SearchResultAdapter, GoodsRecommendAdapter. */
    static JSONObject card(JSONObject g) {
        return obj("goods_id", g.getInteger("goods_id"), "goods_name", g.getString("goods_name"),
                "shop_price", g.getString("shop_price"), "market_price", g.getString("market_price"),
                "coin_certificate", g.getString("coin_certificate"), "is_bean", g.getIntValue("is_bean"),
                "is_virtual", g.getIntValue("is_virtual"), "is_upgrade", g.getIntValue("is_upgrade"),
                "image", g.getString("original_img"), "original_img", g.getString("original_img"),
                "sales_sum", g.getIntValue("sales_sum"), "store_count", g.getIntValue("store_count"),
                "store_id", g.getIntValue("store_id"), "last_update", g.getLongValue("last_update"));
    }

    /** True when the category catId is the category root or lies under it. */
    static boolean inCategory(ShopData d, int catId, int root) {
        for (int c = catId, guard = 0; c != 0 && guard < 10; guard++) {
            if (c == root) {
                return true;
            }
            JSONObject cat = d.categories.get(c);
            c = cat == null ? 0 : cat.getIntValue("parent_id");
        }
        return false;
    }

    static JSONObject goodsOrRefuse(ShopData d, int id) {
        JSONObject g = d.goods.get(id);
        if (g == null) {
            throw new ShopServer.Refused("商品不存在或已下架");
        }
        return g;
    }

    private static JSONArray cards(List<JSONObject> goods) {
        JSONArray out = new JSONArray();
        for (JSONObject g : goods) {
            out.add(card(g));
        }
        return out;
    }

    /** Sort for goods lists: 1 sales, 2 price low to high, 3 price high to low, 4 newest; else as seeded. */
    private static void sort(List<JSONObject> goods, int type) {
        Comparator<JSONObject> byPrice = Comparator.comparing(g -> ShopData.money(g.getString("shop_price")));
        switch (type) {
            case 1:
                goods.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("sales_sum")).reversed());
                break;
            case 2:
                goods.sort(byPrice);
                break;
            case 3:
                goods.sort(byPrice.reversed());
                break;
            case 4:
                goods.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("goods_id")).reversed());
                break;
            default:
                break;
        }
    }

    private static List<JSONObject> search(ShopData d, String q) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : d.goods.values()) {
            if (q.isEmpty() || g.getString("goods_name").contains(q) || g.getString("keywords").contains(q)) {
                out.add(g);
            }
        }
        return out;
    }

    private static JSONObject article(JSONObject n) {
        return obj("article_id", n.getInteger("article_id"), "cat_id", n.getInteger("cat_id"), "title", n.getString("title"),
                "description", n.getString("description"), "thumb", n.getString("thumb"), "add_time", n.getLong("add_time"));
    }

    private static JSONObject region(JSONObject r) {
        return obj("id", r.getInteger("id"), "name", r.getString("name"), "parent_id", r.getInteger("parent_id"));
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        // Home: header_ad, notic (announcements), category_arr (top categories) and one goods row
        // per top category (cate_goods_list, itemType 3..8 as HomepageMultiAdapter lays them out).
        s.on("index/goodsIndex", false, (req, user) -> {
            JSONArray ads = new JSONArray();
            for (JSONObject ad : ShopData.list(d.seed, "banners")) {
                ads.add(obj("ad_code", ad.getString("ad_code"), "ad_link", ad.getString("ad_link"), "ad_name", ad.getString("ad_name")));
            }
            JSONArray notices = new JSONArray();
            for (JSONObject n : d.news) {
                if (n.getIntValue("cat_id") == 5) {
                    notices.add(obj("article_id", n.getInteger("article_id"), "title", n.getString("title")));
                }
            }
            JSONArray tops = new JSONArray();
            JSONArray rows = new JSONArray();
            for (JSONObject cat : d.categories.values()) {
                if (cat.getIntValue("parent_id") != 0) {
                    continue;
                }
                int cid = cat.getIntValue("id");
                tops.add(obj("id", cid, "name", cat.getString("name"), "image", cat.getString("image")));
                List<JSONObject> inCat = new ArrayList<>();
                for (JSONObject g : d.goods.values()) {
                    if (inCategory(d, g.getIntValue("cat_id"), cid) && inCat.size() < 6) {
                        inCat.add(g);
                    }
                }
                if (!inCat.isEmpty()) {
                    rows.add(obj("cid", cid, "name", cat.getString("name"), "pic", cat.getString("pic"),
                            "itemType", Math.min(8, 3 + rows.size()), "goods_list", cards(inCat)));
                }
            }
            return ok(obj("header_ad", ads, "notic", notices, "category_arr", tops, "cate_goods_list", rows));
        });

        s.on("goods/goodsCategoryList", false, (req, user) -> {
            JSONArray out = new JSONArray();
            for (JSONObject cat : d.categories.values()) {
                if (cat.getIntValue("parent_id") == 0) {
                    out.add(obj("id", cat.getInteger("id"), "name", cat.getString("name"),
                            "mobile_name", cat.getString("mobile_name"), "image", cat.getString("image")));
                }
            }
            return ok(out);
        });

        s.on("goods/goodsSecAndThirdCategoryList", false, (req, user) -> {
            int parent = req.integer("parent_id", 0);
            JSONArray out = new JSONArray();
            for (JSONObject second : d.categories.values()) {
                if (second.getIntValue("parent_id") != parent || parent == 0) {
                    continue;
                }
                JSONArray third = new JSONArray();
                for (JSONObject c : d.categories.values()) {
                    if (c.getIntValue("parent_id") == second.getIntValue("id")) {
                        third.add(obj("id", c.getInteger("id"), "name", c.getString("name"),
                                "mobile_name", c.getString("mobile_name"), "image", c.getString("image")));
                    }
                }
                out.add(obj("id", second.getInteger("id"), "name", second.getString("name"),
                        "mobile_name", second.getString("mobile_name"), "image", second.getString("image"), "sub_category", third));
            }
            return ok(out);
        });

        // Goods of a category (id, any level; none = all), sorted by type, paged by p. Also reached
        // as Goods/goodsList/id/111/type/2/p/1.
        s.on("goods/goodsList", false, (req, user) -> {
            int cat = req.integer("id", 0);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : d.goods.values()) {
                if (cat == 0 || inCategory(d, g.getIntValue("cat_id"), cat)) {
                    found.add(g);
                }
            }
            sort(found, req.integer("type", 0));
            return ok(cards(ShopData.page(found, req.page(), ShopData.PAGE_SIZE)));
        });

        s.on("goods/search", false, (req, user) -> {
            List<JSONObject> found = search(d, req.str("q"));
            sort(found, req.integer("type", 0));
            return ok(cards(ShopData.page(found, req.page(), ShopData.PAGE_SIZE)));
        });

        s.on("goods/guessYouLike", false, (req, user) -> {
            List<JSONObject> all = new ArrayList<>(d.goods.values());
            sort(all, 1);
            return ok(cards(ShopData.page(all, 1, 6)));
        });

        s.on("goods/getHotKeywords", false, (req, user) ->
                ok(obj("value", d.seed.getJSONObject("hot_keywords").getString("goods"))));
        s.on("store/getHotKeywords", false, (req, user) ->
                ok(obj("value", d.seed.getJSONObject("hot_keywords").getString("store"))));

        s.on("goods/goodsInfo", false, (req, user) -> {
            JSONObject g = goodsOrRefuse(d, req.integer("id", 0));
            JSONObject goods = card(g);
            goods.put("goods_content", g.getString("goods_content"));
            goods.put("cat_id", g.getIntValue("cat_id"));
            JSONArray specs = g.getJSONArray("spec");
            goods.put("goods_spec_list", specs == null ? new JSONArray() : specs);
            JSONArray attrs = g.getJSONArray("attrs");
            goods.put("goods_attr_list", attrs == null ? new JSONArray() : attrs);
            JSONObject prices = g.getJSONObject("spec_price");
            JSONArray gallery = new JSONArray();
            for (Object url : g.getJSONArray("gallery")) {
                gallery.add(obj("image_url", url));
            }
            JSONObject store = d.stores.get(g.getIntValue("store_id"));
            // Recommended: other goods of the same second-level category, then best sellers.
            JSONObject cat = d.categories.get(g.getIntValue("cat_id"));
            int family = cat == null ? 0 : cat.getIntValue("parent_id");
            List<JSONObject> recommend = new ArrayList<>();
            List<JSONObject> rest = new ArrayList<>(d.goods.values());
            sort(rest, 1);
            for (JSONObject other : d.goods.values()) {
                if (other != g && inCategory(d, other.getIntValue("cat_id"), family)) {
                    recommend.add(other);
                }
            }
            for (JSONObject other : rest) {
                if (other != g && !recommend.contains(other) && recommend.size() < 6) {
                    recommend.add(other);
                }
            }
            return ok(obj("goods", goods, "spec_goods_price", prices == null ? new JSONObject() : prices,
                    "store", obj("store_id", store.getInteger("store_id"), "store_name", store.getString("store_name"),
                            "store_phone", store.getString("store_phone"), "store_logo", store.getString("store_logo")),
                    "gallery", gallery, "recommend_goods", cards(recommend)));
        });

        // Stores near a point, nearest first (p, lng, lat, city_id).
        s.on("index/storeIndex", false, (req, user) -> {
            double lng = parse(req.str("lng")), lat = parse(req.str("lat"));
            int city = req.integer("city_id", 0);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject st : d.stores.values()) {
                if (city == 0 || st.getIntValue("city_id") == city) {
                    JSONObject row = storeRow(st);
                    row.put("distance", km(st, lng, lat));
                    found.add(row);
                }
            }
            found.sort(Comparator.comparingDouble(r -> r.getDoubleValue("distance")));
            return ok(obj("store_list", ShopData.page(found, req.page(), ShopData.PAGE_SIZE)));
        });

        s.on("store/storeSearch", false, (req, user) -> {
            String q = req.str("q");
            double lng = parse(req.str("lng")), lat = parse(req.str("lat"));
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject st : d.stores.values()) {
                if (q.isEmpty() || st.getString("store_name").contains(q) || st.getString("store_address").contains(q)) {
                    JSONObject row = storeRow(st);
                    row.put("distance", km(st, lng, lat));
                    found.add(row);
                }
            }
            return ok(ShopData.page(found, req.page(), ShopData.PAGE_SIZE));
        });

        s.on("store/about", false, (req, user) -> {
            JSONObject st = d.stores.get(req.integer("store_id", 0));
            if (st == null) {
                throw new ShopServer.Refused("店铺不存在");
            }
            JSONObject store = storeRow(st);
            store.put("mb_slide", st.getJSONArray("mb_slide"));
            List<JSONObject> comments = storeComments(d, st.getIntValue("store_id"));
            return ok(obj("store", store, "comment_count", comments.size(),
                    "comment", comments.isEmpty() ? "" : comments.get(0)));
        });

        s.on("user/getStoreComment", false, (req, user) ->
                ok(ShopData.page(storeComments(d, req.integer("store_id", 0)), req.page(), ShopData.PAGE_SIZE)));

        s.on("user/userComments", true, (req, user) -> {
            int storeId = req.integer("store_id", 0);
            if (!d.stores.containsKey(storeId)) {
                throw new ShopServer.Refused("店铺不存在");
            }
            String content = req.need("content", "请输入评价内容");
            BigDecimal score = ShopData.money(req.str("store_score"));
            if (score.compareTo(BigDecimal.ONE) < 0 || score.compareTo(new BigDecimal(5)) > 0) {
                throw new ShopServer.Refused("请为店铺评分");
            }
            String images = req.str("images");
            d.comments.add(obj("comment_id", d.comments.size() + 1, "store_id", storeId, "user_id", user.getString("user_id"),
                    "nickname", user.getString("nickname"), "head_pic", user.getString("head_pic"),
                    "content", content, "store_score", score.stripTrailingZeros().toPlainString(),
                    "images", "null".equals(images) ? "" : images, "add_time", ShopData.now()));
            return done("评价成功");
        });

        s.on("index/getRegionInfo", false, (req, user) -> {
            int parent = req.integer("parent_id", 0);
            JSONArray out = new JSONArray();
            for (JSONObject r : d.regions.values()) {
                if (r.getIntValue("parent_id") == parent) {
                    out.add(region(r));
                }
            }
            return ok(out);
        });

        s.on("index/getCityHotKeywords", false, (req, user) -> {
            JSONArray out = new JSONArray();
            for (Object id : d.seed.getJSONArray("hot_cities")) {
                JSONObject r = d.regions.get(((Number) id).intValue());
                if (r != null) {
                    out.add(region(r));
                }
            }
            return ok(out);
        });

        // News/getNews: articles (all categories but messages); getMessgaes: messages and announcements.
        s.on("news/getNews", false, (req, user) -> ok(articles(d, req, false)));
        s.on("news/getMessgaes", false, (req, user) -> ok(articles(d, req, true)));

        s.on("news/getNewsInfo", false, (req, user) -> {
            int id = req.integer("article_id", 0);
            for (JSONObject n : d.news) {
                if (n.getIntValue("article_id") == id) {
                    JSONObject out = article(n);
                    out.put("content", n.getString("content"));
                    return ok(out);
                }
            }
            throw new ShopServer.Refused("文章不存在");
        });

        s.on("config/getappversion", false, (req, user) -> ok(d.seed.getJSONObject("app_version")));

        s.on("user/virtual_goods", false, (req, user) -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : d.goods.values()) {
                if (g.getIntValue("is_virtual") == 1) {
                    found.add(g);
                }
            }
            return ok(cards(ShopData.page(found, req.page(), ShopData.PAGE_SIZE)));
        });

        s.on("user/gift_list", false, (req, user) -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject g : d.goods.values()) {
                if (g.getIntValue("is_upgrade") == 1) {
                    found.add(g);
                }
            }
            return ok(cards(found));
        });

        s.on("user/merchant_cat", false, (req, user) -> ok(d.seed.getJSONArray("merchant_cats")));

        s.on("bank/organization", false, (req, user) -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : ShopData.list(d.seed, "banks")) {
                out.add(obj("id", b.getInteger("id"), "name", b.getString("name")));
            }
            return ok(out);
        });

        // The card-BIN lookup the app makes on apicloud.mob.com (retCode/result shape).
        s.on("appstore/bank/card/query", false, (req, user) -> {
            String card = req.str("card");
            for (JSONObject b : ShopData.list(d.seed, "banks")) {
                if (card.startsWith(b.getString("bin"))) {
                    return obj("retCode", "200", "msg", "success",
                            "result", obj("bank", b.getString("name"), "card", card, "cardType", "借记卡"));
                }
            }
            return obj("retCode", "21401", "msg", "银行卡号不存在");
        });
    }

    private static double parse(String v) {
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The store's distance from the point, in km (the rows show it with "km"). */
    private static BigDecimal km(JSONObject st, double lng, double lat) {
        double dx = st.getDoubleValue("lng") - lng, dy = st.getDoubleValue("lat") - lat;
        return BigDecimal.valueOf(Math.sqrt(dx * dx + dy * dy) * 111).setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    private static JSONObject storeRow(JSONObject st) {
        return obj("store_id", st.getInteger("store_id"), "store_name", st.getString("store_name"),
                "store_logo", st.getString("store_logo"), "store_phone", st.getString("store_phone"),
                "store_address", st.getString("store_address"), "location", st.getString("location"),
                "store_deliverycredit", st.getString("store_deliverycredit"),
                "longitude", st.getDoubleValue("lng"), "latitude", st.getDoubleValue("lat"));
    }

    private static List<JSONObject> storeComments(ShopData d, int storeId) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = d.comments.size() - 1; i >= 0; i--) {
            if (d.comments.get(i).getIntValue("store_id") == storeId) {
                out.add(d.comments.get(i));
            }
        }
        return out;
    }

    private static List<JSONObject> articles(ShopData d, ShopServer.Req req, boolean messages) {
        int cat = req.integer("cat_id", 0);
        List<JSONObject> found = new ArrayList<>();
        for (int i = d.news.size() - 1; i >= 0; i--) {
            JSONObject n = d.news.get(i);
            int c = n.getIntValue("cat_id");
            boolean isMessage = c == 4 || c == 5;
            if (isMessage == messages && (cat == 0 || c == cat)) {
                found.add(article(n));
            }
        }
        return ShopData.page(found, req.page(), ShopData.PAGE_SIZE);
    }
}
