/*
 * Backend stand-in (see ShopServer): cart, delivery address, order, payment, logistics and
 * after-sales routes of the app's server.
 *
 * Order states follow MyOrderAdapter: unpaid (order_status 0, pay_status 0), paid awaiting shipment
 * (1, 1, shipping_status 0), shipped (1, 1, 1), received (order_status 2), cancelled (3),
 * finished (4).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static backend.ShopData.fmt;
import static backend.ShopData.money;
import static backend.ShopServer.done;
import static backend.ShopServer.obj;
import static backend.ShopServer.ok;

final class OrderRoutes {

    static final String[] RETURN_TYPES = {"仅退款", "退货退款", "换货", "维修"};

    private OrderRoutes() {
    }

    // ---------------------------------------------------------------- goods lines

    /**
     * One line of goods (a cart row, or an order's goods row) for goods g in spec specKey. Refuses a
     * missing or unknown spec when the goods has specs.
     */
    static JSONObject line(JSONObject g, String specKey, int num) {
        JSONObject prices = g.getJSONObject("spec_price");
        String price = g.getString("shop_price");
        int stock = g.getIntValue("store_count");
        String specName = "";
        String key = specKey == null || "null".equals(specKey) ? "" : specKey.trim();
        if (prices != null && !prices.isEmpty()) {
            JSONObject spec = prices.getJSONObject(key);
            if (spec == null) {
                throw new ShopServer.Refused("请选择商品规格");
            }
            price = spec.getString("price");
            stock = spec.getIntValue("store_count");
            specName = specName(g, key);
        } else {
            key = "";
        }
        if (num < 1) {
            throw new ShopServer.Refused("购买数量不能为0");
        }
        if (num > stock) {
            throw new ShopServer.Refused("商品库存不足");
        }
        return obj("goods_id", g.getInteger("goods_id"), "goods_name", g.getString("goods_name"),
                "goods_num", num, "goods_price", price, "market_price", g.getString("market_price"),
                "coin_certificate", g.getString("coin_certificate"), "is_bean", g.getIntValue("is_bean"),
                "is_virtual", g.getIntValue("is_virtual"), "is_upgrade", g.getIntValue("is_upgrade"),
                "original_img", g.getString("original_img"), "img_url", g.getString("original_img"),
                "spec_key", key, "spec_key_name", specName, "store_id", g.getIntValue("store_id"));
    }

    /** "颜色:白色 尺码:M" for spec key "1_3". */
    private static String specName(JSONObject g, String key) {
        StringBuilder name = new StringBuilder();
        for (String itemId : key.split("_")) {
            for (Object group : g.getJSONArray("spec")) {
                for (Object item : ((JSONObject) group).getJSONArray("list")) {
                    if (itemId.equals(((JSONObject) item).getString("item_id"))) {
                        name.append(name.length() == 0 ? "" : " ").append(((JSONObject) group).getString("name"))
                                .append(':').append(((JSONObject) item).getString("item"));
                    }
                }
            }
        }
        return name.toString();
    }

    /** Stock still on hand for a goods line's goods and spec. */
    private static int stock(ShopData d, JSONObject line) {
        JSONObject g = d.goods.get(line.getInteger("goods_id"));
        JSONObject prices = g.getJSONObject("spec_price");
        String key = line.getString("spec_key");
        if (prices != null && !key.isEmpty()) {
            return prices.getJSONObject(key).getIntValue("store_count");
        }
        return g.getIntValue("store_count");
    }

    private static void takeStock(ShopData d, JSONObject line, int delta) {
        JSONObject g = d.goods.get(line.getInteger("goods_id"));
        JSONObject prices = g.getJSONObject("spec_price");
        String key = line.getString("spec_key");
        if (prices != null && !key.isEmpty()) {
            JSONObject spec = prices.getJSONObject(key);
            spec.put("store_count", spec.getIntValue("store_count") - delta);
        }
        g.put("store_count", g.getIntValue("store_count") - delta);
    }

    // ---------------------------------------------------------------- cart

    /** The totals ShoppingFragment reads: over all rows (total_num) and the selected ones. */
    static JSONObject cartTotals(List<JSONObject> cart) {
        BigDecimal fee = BigDecimal.ZERO, cut = BigDecimal.ZERO, coin = BigDecimal.ZERO;
        int all = 0, selected = 0;
        for (JSONObject row : cart) {
            int num = row.getIntValue("goods_num");
            all += num;
            if (row.getIntValue("selected") == 1) {
                selected += num;
                BigDecimal n = new BigDecimal(num);
                fee = fee.add(money(row.getString("goods_price")).multiply(n));
                coin = coin.add(money(row.getString("coin_certificate")).multiply(n));
                BigDecimal saved = money(row.getString("market_price")).subtract(money(row.getString("goods_price")));
                if (saved.signum() > 0) {
                    cut = cut.add(saved.multiply(n));
                }
            }
        }
        return obj("total_fee", fmt(fee), "cut_fee", fmt(cut), "total_num", all, "seleted", selected,
                "total_coin_certificate", fmt(coin));
    }

    /** Rows grouped by store, in the order the stores first appear. */
    static JSONArray byStore(ShopData d, List<JSONObject> rows) {
        Map<Integer, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject row : rows) {
            int storeId = row.getIntValue("store_id");
            JSONObject group = groups.get(storeId);
            if (group == null) {
                JSONObject store = d.stores.get(storeId);
                group = obj("store_id", storeId, "store_name", store == null ? "" : store.getString("store_name"),
                        "goods_list", new JSONArray());
                groups.put(storeId, group);
            }
            group.getJSONArray("goods_list").add(row);
        }
        return new JSONArray(new ArrayList<>(groups.values()));
    }

    private static JSONObject cartRow(List<JSONObject> cart, int id) {
        for (JSONObject row : cart) {
            if (row.getIntValue("id") == id) {
                return row;
            }
        }
        throw new ShopServer.Refused("购物车商品不存在");
    }

    // ---------------------------------------------------------------- addresses

    private static JSONObject address(ShopData d, JSONObject user, int id) {
        for (JSONObject a : d.addressesOf(user)) {
            if (a.getIntValue("address_id") == id) {
                return a;
            }
        }
        throw new ShopServer.Refused("收货地址不存在");
    }

    private static void fillAddress(ShopData d, ShopServer.Req req, JSONObject a) {
        String consignee = req.need("consignee", "请输入收货人姓名");
        String mobile = UserRoutes.mobile(req, "mobile");
        String province = req.need("province", "请选择所在地区");
        String city = req.need("city", "请选择所在地区");
        // "0": a city without districts (CityChooseActivity)
        String district = req.str("district");
        String street = req.need("address", "请输入详细地址");
        if (d.regionName(province).isEmpty() || d.regionName(city).isEmpty()
                || (!district.isEmpty() && !district.equals("0") && d.regionName(district).isEmpty())) {
            throw new ShopServer.Refused("所在地区不正确");
        }
        a.put("consignee", consignee);
        a.put("mobile", mobile);
        a.put("province", province);
        a.put("city", city);
        a.put("district", district);
        a.put("province_name", d.regionName(province));
        a.put("city_name", d.regionName(city));
        a.put("district_name", d.regionName(district));
        a.put("address", street);
        a.put("full_address", d.regionName(province) + d.regionName(city) + d.regionName(district) + street);
    }

    private static void makeDefault(ShopData d, JSONObject user, JSONObject chosen) {
        for (JSONObject a : d.addressesOf(user)) {
            a.put("is_default", a == chosen ? 1 : 0);
        }
    }

    private static JSONObject defaultAddress(ShopData d, JSONObject user) {
        for (JSONObject a : d.addressesOf(user)) {
            if (a.getIntValue("is_default") == 1) {
                return a;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- orders

    private static JSONObject shipping(ShopData d, String code) {
        for (JSONObject s : ShopData.list(d.seed, "shipping")) {
            if (s.getString("shipping_code").equals(code)) {
                return s;
            }
        }
        throw new ShopServer.Refused("请选择配送方式");
    }

    /** What SureOrderActivity shows before submitting: lines per store with the shipping choices. */
    private static JSONObject settlement(ShopData d, JSONObject user, List<JSONObject> lines) {
        JSONArray groups = byStore(d, lines);
        for (Object g : groups) {
            ((JSONObject) g).put("shipping", ShopData.list(d.seed, "shipping"));
        }
        JSONObject totals = cartTotals(lines);
        totals.remove("cut_fee");
        JSONObject address = defaultAddress(d, user);
        return obj("address", address, "cartList", groups, "total_price", totals);
    }

    /**
     * Turns goods lines into one order per store under a new master_order_sn, taking stock; returns
     * the reply ConfirmPaymentActivity reads.
     */
    private static JSONObject placeOrders(ShopData d, JSONObject user, ShopServer.Req req, List<JSONObject> lines) {
        if (lines.isEmpty()) {
            throw new ShopServer.Refused("请选择要结算的商品");
        }
        boolean physical = false;
        for (JSONObject line : lines) {
            if (line.getIntValue("goods_num") > stock(d, line)) {
                throw new ShopServer.Refused(line.getString("goods_name") + " 库存不足");
            }
            physical |= line.getIntValue("is_virtual") == 0;
        }
        JSONObject address = null;
        if (physical) {
            int addressId = req.integer("address_id", -1);
            address = addressId == -1 ? defaultAddress(d, user) : address(d, user, addressId);
            if (address == null) {
                throw new ShopServer.Refused("请先添加收货地址");
            }
        }
        JSONObject ship = physical ? shipping(d, req.str("shipping_code")) : null;
        String master = sn();
        BigDecimal cash = BigDecimal.ZERO, coins = BigDecimal.ZERO;
        List<String> sns = new ArrayList<>();
        for (Object groupObject : byStore(d, lines)) {
            JSONObject group = (JSONObject) groupObject;
            BigDecimal goodsPrice = BigDecimal.ZERO, coin = BigDecimal.ZERO;
            boolean allBean = true, groupPhysical = false;
            JSONArray goods = new JSONArray();
            for (Object o : group.getJSONArray("goods_list")) {
                JSONObject line = ShopServer.copy((JSONObject) o);
                line.remove("id");
                line.remove("selected");
                line.put("rec_id", d.nextRecId++);
                line.put("is_return", 0);
                BigDecimal n = new BigDecimal(line.getIntValue("goods_num"));
                goodsPrice = goodsPrice.add(money(line.getString("goods_price")).multiply(n));
                if (line.getIntValue("is_bean") == 1) {
                    coin = coin.add(money(line.getString("coin_certificate")).multiply(n));
                } else {
                    allBean = false;
                }
                groupPhysical |= line.getIntValue("is_virtual") == 0;
                takeStock(d, line, line.getIntValue("goods_num"));
                goods.add(line);
            }
            BigDecimal fee = groupPhysical ? money(ship.getString("shipping_fee")) : BigDecimal.ZERO;
            int storeId = group.getIntValue("store_id");
            JSONObject order = obj("order_id", d.nextOrderId++, "order_sn", sn(), "master_order_sn", master,
                    "user_id", user.getString("user_id"), "store_id", storeId, "store_name", group.getString("store_name"),
                    "store_type", 0, "is_own_shop", storeId == 1 ? 1 : 0, "is_bean", allBean ? 1 : 0,
                    "order_status", 0, "pay_status", 0, "shipping_status", 0, "is_comment", 0,
                    "consignee", address == null ? "" : address.getString("consignee"),
                    "mobile", address == null ? user.getString("mobile") : address.getString("mobile"),
                    "address", address == null ? "" : address.getString("full_address"),
                    "shipping_code", groupPhysical ? ship.getString("shipping_code") : "",
                    "shipping_name", groupPhysical ? ship.getString("name") : "",
                    "shipping_price", fmt(fee), "shipping_img", "", "invoice_no", "",
                    "goods_price", fmt(goodsPrice), "order_amount", fmt(goodsPrice.add(fee)),
                    "store_total_amount", fmt(coin), "pay_name", "", "pay_time", 0,
                    "add_time", ShopData.now(), "shipping_time", 0, "confirm_time", 0, "goods_list", goods);
            d.orders.add(order);
            sns.add(order.getString("order_sn"));
            cash = cash.add(goodsPrice.add(fee));
            coins = coins.add(coin);
        }
        return obj("master_order_sn", master, "order_sn", String.join(",", sns), "order_amount", fmt(cash),
                "store_total_amount", fmt(coins));
    }

    private static String sn() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", (int) (Math.random() * 10000));
    }

    private static JSONObject order(ShopData d, JSONObject user, String id) {
        for (JSONObject o : d.orders) {
            if (o.getString("user_id").equals(user.getString("user_id"))
                    && (o.getString("order_id").equals(id) || o.getString("order_sn").equals(id))) {
                return o;
            }
        }
        throw new ShopServer.Refused("订单不存在");
    }

    /** The user's unpaid orders under a master_order_sn or order_sn. */
    private static List<JSONObject> unpaid(ShopData d, JSONObject user, String number) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : d.orders) {
            if (o.getString("user_id").equals(user.getString("user_id"))
                    && (number.equals(o.getString("master_order_sn")) || number.equals(o.getString("order_sn")))
                    && o.getIntValue("pay_status") == 0 && o.getIntValue("order_status") == 0) {
                found.add(o);
            }
        }
        return found;
    }

    /** Marks an order paid (by the app's balance payment, or the payment provider's notice). */
    static void markPaid(JSONObject order, String payName) {
        order.put("pay_status", 1);
        order.put("order_status", 1);
        order.put("pay_name", payName);
        order.put("pay_time", ShopData.now());
        boolean physical = false;
        for (Object line : order.getJSONArray("goods_list")) {
            physical |= ((JSONObject) line).getIntValue("is_virtual") == 0;
        }
        // Virtual goods (courses) need no delivery: they count as received once paid.
        if (!physical) {
            order.put("shipping_status", 1);
            order.put("order_status", 2);
        }
    }

    private static JSONObject orderList(ShopData d, JSONObject user, ShopServer.Req req, Predicate<JSONObject> which) {
        List<JSONObject> found = new ArrayList<>();
        for (int i = d.orders.size() - 1; i >= 0; i--) {
            JSONObject o = d.orders.get(i);
            if (o.getString("user_id").equals(user.getString("user_id")) && which.test(o)) {
                found.add(o);
            }
        }
        return ok(ShopData.page(found, req.page(), ShopData.PAGE_SIZE));
    }

    private static JSONObject orderLine(JSONObject user, ShopData d, String recId) {
        for (JSONObject o : d.orders) {
            if (!o.getString("user_id").equals(user.getString("user_id"))) {
                continue;
            }
            for (Object line : o.getJSONArray("goods_list")) {
                if (((JSONObject) line).getString("rec_id").equals(recId)) {
                    return (JSONObject) line;
                }
            }
        }
        throw new ShopServer.Refused("订单商品不存在");
    }

    private static JSONObject orderOfLine(ShopData d, JSONObject line) {
        for (JSONObject o : d.orders) {
            if (o.getJSONArray("goods_list").contains(line)) {
                return o;
            }
        }
        return null;
    }

    private static JSONObject returnRequest(ShopData d, JSONObject user, int id) {
        for (JSONObject r : d.returns) {
            if (r.getIntValue("id") == id && r.getString("user_id").equals(user.getString("user_id"))) {
                return r;
            }
        }
        throw new ShopServer.Refused("售后申请不存在");
    }

    static void register(ShopServer s) {
        ShopData d = s.data;

        // ------------------------------------------------------------ cart

        s.on("cart/addCart", true, (req, user) -> {
            JSONObject g = GoodsRoutes.goodsOrRefuse(d, req.integer("goods_id", 0));
            int num = req.integer("goods_num", 1);
            JSONObject line = line(g, req.str("spec_id"), num);
            List<JSONObject> cart = d.cartOf(user);
            for (JSONObject row : cart) {
                if (row.getIntValue("goods_id") == line.getIntValue("goods_id") && row.getString("spec_key").equals(line.getString("spec_key"))) {
                    int total = row.getIntValue("goods_num") + num;
                    if (total > stock(d, row)) {
                        throw new ShopServer.Refused("商品库存不足");
                    }
                    row.put("goods_num", total);
                    row.put("selected", 1);
                    return ok("成功加入购物车", cartTotals(cart));
                }
            }
            JSONObject row = obj("id", d.nextCartId++);
            row.putAll(line);
            row.put("selected", 1);
            cart.add(row);
            return ok("成功加入购物车", cartTotals(cart));
        });

        s.on("cart/cartList", true, (req, user) -> {
            List<JSONObject> cart = d.cartOf(user);
            return ok(obj("cartList", byStore(d, cart), "total_price", cartTotals(cart)));
        });

        s.on("cart/updateCartGoods", true, (req, user) -> {
            List<JSONObject> cart = d.cartOf(user);
            JSONObject row = cartRow(cart, req.integer("id", 0));
            int num = req.integer("goods_num", 0);
            if (num < 1) {
                throw new ShopServer.Refused("购买数量不能为0");
            }
            if (num > stock(d, row)) {
                throw new ShopServer.Refused("商品库存不足");
            }
            row.put("goods_num", num);
            return ok(cartTotals(cart));
        });

        s.on("cart/delCart", true, (req, user) -> {
            List<JSONObject> cart = d.cartOf(user);
            boolean removed = false;
            for (String id : req.need("id", "请选择要删除的商品").split(",")) {
                removed |= cart.remove(cartRow(cart, Integer.parseInt(id.trim())));
            }
            return ok(removed ? "删除成功" : "请求成功", cartTotals(cart));
        });

        s.on("cart/selectGoods", true, (req, user) -> {
            List<JSONObject> cart = d.cartOf(user);
            int selected = req.integer("selected", 1) == 1 ? 1 : 0;
            String ids = req.str("ids");
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    cartRow(cart, Integer.parseInt(id.trim())).put("selected", selected);
                }
            }
            return ok(cartTotals(cart));
        });

        s.on("cart/settlementCart", true, (req, user) -> {
            List<JSONObject> chosen = new ArrayList<>();
            for (JSONObject row : d.cartOf(user)) {
                if (row.getIntValue("selected") == 1) {
                    chosen.add(row);
                }
            }
            if (chosen.isEmpty()) {
                throw new ShopServer.Refused("请选择要结算的商品");
            }
            return ok(settlement(d, user, chosen));
        });

        // Orders from the selected cart rows, which then leave the cart.
        s.on("cart/confirmOrder", true, (req, user) -> {
            List<JSONObject> cart = d.cartOf(user);
            List<JSONObject> chosen = new ArrayList<>();
            for (JSONObject row : cart) {
                if (row.getIntValue("selected") == 1) {
                    chosen.add(row);
                }
            }
            JSONObject placed = placeOrders(d, user, req, chosen);
            cart.removeAll(chosen);
            return ok("提交订单成功", placed);
        });

        s.on("cart/buyNowFisrt", true, (req, user) -> {
            JSONObject g = GoodsRoutes.goodsOrRefuse(d, req.integer("goods_id", 0));
            List<JSONObject> lines = new ArrayList<>();
            lines.add(line(g, req.str("spec_id"), req.integer("goods_num", 1)).fluentPut("selected", 1));
            return ok(settlement(d, user, lines));
        });

        s.on("cart/buyNowSecond", true, (req, user) -> {
            JSONObject g = GoodsRoutes.goodsOrRefuse(d, req.integer("goods_id", 0));
            List<JSONObject> lines = new ArrayList<>();
            lines.add(line(g, req.str("spec_id"), req.integer("goods_num", 1)));
            return ok("提交订单成功", placeOrders(d, user, req, lines));
        });

        // Puts an order's goods back into the cart.
        s.on("cart/again", true, (req, user) -> {
            JSONObject order = order(d, user, req.need("order_id", "订单不存在"));
            List<JSONObject> cart = d.cartOf(user);
            for (Object o : order.getJSONArray("goods_list")) {
                JSONObject old = (JSONObject) o;
                JSONObject g = d.goods.get(old.getInteger("goods_id"));
                if (g == null) {
                    continue;
                }
                JSONObject row = obj("id", d.nextCartId++);
                row.putAll(line(g, old.getString("spec_key"), old.getIntValue("goods_num")));
                row.put("selected", 1);
                cart.add(row);
            }
            return ok("已加入购物车", cartTotals(cart));
        });

        // ------------------------------------------------------------ addresses

        s.on("user/add_address", true, (req, user) -> {
            JSONObject a = obj("address_id", 0, "user_id", user.getString("user_id"));
            fillAddress(d, req, a);
            a.put("address_id", d.nextAddressId++);
            List<JSONObject> list = d.addressesOf(user);
            a.put("is_default", 0);
            list.add(a);
            if (list.size() == 1 || req.integer("is_default", 0) == 1) {
                makeDefault(d, user, a);
            }
            return ok("保存成功", a);
        });

        // GET reads one address for editing; POST saves it.
        s.on("user/edit_address", true, (req, user) -> {
            JSONObject a = address(d, user, req.integer("address_id", 0));
            if (!req.isPost()) {
                return ok(a);
            }
            fillAddress(d, req, a);
            if (req.integer("is_default", 0) == 1) {
                makeDefault(d, user, a);
            }
            return ok("保存成功", a);
        });

        s.on("cart/addressList", true, (req, user) -> {
            JSONArray out = new JSONArray();
            JSONObject def = defaultAddress(d, user);
            if (def != null) {
                out.add(def);
            }
            for (JSONObject a : d.addressesOf(user)) {
                if (a != def) {
                    out.add(a);
                }
            }
            return ok(out);
        });

        s.on("cart/addressDefault", true, (req, user) -> {
            makeDefault(d, user, address(d, user, req.integer("address_id", 0)));
            return done("设置成功");
        });

        s.on("cart/delUserAddress", true, (req, user) -> {
            JSONObject a = address(d, user, req.integer("address_id", 0));
            List<JSONObject> list = d.addressesOf(user);
            list.remove(a);
            if (a.getIntValue("is_default") == 1 && !list.isEmpty()) {
                makeDefault(d, user, list.get(0));
            }
            return done("删除成功");
        });

        s.on("cart/userSelectAddress", true, (req, user) -> ok(address(d, user, req.integer("address_id", 0))));

        // ------------------------------------------------------------ orders

        s.on("order/userOrderList", true, (req, user) -> orderList(d, user, req, o -> true));
        s.on("order/userOrderPayList", true, (req, user) -> orderList(d, user, req,
                o -> o.getIntValue("order_status") == 0 && o.getIntValue("pay_status") == 0));
        s.on("order/userOrderShippingList", true, (req, user) -> orderList(d, user, req,
                o -> o.getIntValue("order_status") == 1 && o.getIntValue("pay_status") == 1 && o.getIntValue("shipping_status") == 0));
        s.on("order/userOrderReceiptList", true, (req, user) -> orderList(d, user, req,
                o -> o.getIntValue("order_status") == 1 && o.getIntValue("shipping_status") == 1));
        s.on("order/userOrderCommentList", true, (req, user) -> orderList(d, user, req,
                o -> o.getIntValue("order_status") == 2 && o.getIntValue("is_comment") == 0));
        s.on("order/userOrderFinishList", true, (req, user) -> orderList(d, user, req,
                o -> o.getIntValue("order_status") == 2 || o.getIntValue("order_status") == 4));

        s.on("order/userCancleOrder", true, (req, user) -> {
            JSONObject o = order(d, user, req.need("order_id", "订单不存在"));
            if (o.getIntValue("order_status") != 0 || o.getIntValue("pay_status") != 0) {
                throw new ShopServer.Refused("该订单不能取消");
            }
            o.put("order_status", 3);
            for (Object line : o.getJSONArray("goods_list")) {
                takeStock(d, (JSONObject) line, -((JSONObject) line).getIntValue("goods_num"));
            }
            return done("取消成功");
        });

        // type 4 (after-sales screens) closes the order as finished; otherwise it counts as received.
        s.on("order/confirmReceipt", true, (req, user) -> {
            JSONObject o = order(d, user, req.need("order_id", "订单不存在"));
            boolean finish = req.integer("type", 0) == 4;
            if (finish && o.getIntValue("order_status") != 2) {
                throw new ShopServer.Refused("该订单还未收货");
            }
            if (!finish && (o.getIntValue("order_status") != 1 || o.getIntValue("shipping_status") != 1)) {
                throw new ShopServer.Refused("该订单还未发货");
            }
            o.put("order_status", finish ? 4 : 2);
            o.put("confirm_time", ShopData.now());
            return done("确认收货成功");
        });

        // ------------------------------------------------------------ payment

        // big_bin pays from the user's backint (可提现积分), backint from sell_backint (消费积分):
        // both settle at once. alipay/weixin (and backint_*) get the SDK order string only; the
        // order stays unpaid until the provider's notice (ShopServer.payOrder in tests).
        s.on("payment/orderPay", true, (req, user) -> {
            String number = req.need("order_number", "订单不存在");
            String payType = req.need("pay_type", "请选择支付方式");
            List<JSONObject> orders = unpaid(d, user, number);
            if (orders.isEmpty()) {
                throw new ShopServer.Refused("订单不存在或已支付");
            }
            BigDecimal cash = BigDecimal.ZERO, coins = BigDecimal.ZERO;
            for (JSONObject o : orders) {
                cash = cash.add(money(o.getString("order_amount")));
                coins = coins.add(money(o.getString("store_total_amount")));
            }
            switch (payType) {
                case "big_bin":
                case "backint": {
                    String field = "big_bin".equals(payType) ? "backint" : "sell_backint";
                    String kind = "big_bin".equals(payType) ? "bigBin" : "smallBin";
                    d.addBalance(user, field, cash.add(coins).negate(), kind, "购物消费 订单" + number);
                    for (JSONObject o : orders) {
                        markPaid(o, "big_bin".equals(payType) ? "积分支付" : "消费积分支付");
                    }
                    return ok("支付成功", obj("pay_type", payType, "order_number", number, "order_amount", fmt(cash)));
                }
                case "alipay":
                case "backint_alipay":
                    // The order string has a fixed app_id and no sign or sign_type field, unlike
                    // the signed string the Alipay app-pay SDK needs to start a real payment, so
                    // it cannot open a real Alipay payment.
                    return ok(obj("pay_type", payType, "order_number", number, "paramStr",
                            "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                                    + "{\"out_trade_no\":\"" + number + "\",\"total_amount\":\"" + fmt(cash) + "\"}"));
                case "weixin":
                case "backint_weixin":
                    // The sign is an MD5 of the order number and amount only, and there is no
                    // package field, whereas WeChat Pay's APP payment signs all of its parameters
                    // with the merchant key and expects package "Sign=WXPay", so WeChat would not
                    // accept these parameters.
                    return ok(obj("pay_type", payType, "order_number", number, "paramStr", obj(
                            "appid", "wx0000000000000000", "noncestr", Long.toHexString(d.random.nextLong()),
                            "partnerid", "1900000000", "prepayid", "wx" + number, "timestamp", String.valueOf(ShopData.now()),
                            "sign", ShopData.md5(number + fmt(cash))).toJSONString()));
                default:
                    throw new ShopServer.Refused("不支持的支付方式");
            }
        });

        ShopServer.Route payStatus = (req, user) -> {
            String number = req.str("order_number").isEmpty() ? req.need("order_sn", "订单不存在") : req.str("order_number");
            int paid = -1;
            for (JSONObject o : d.orders) {
                if (o.getString("user_id").equals(user.getString("user_id"))
                        && (number.equals(o.getString("master_order_sn")) || number.equals(o.getString("order_sn")))) {
                    paid = paid == -1 ? o.getIntValue("pay_status") : Math.min(paid, o.getIntValue("pay_status"));
                }
            }
            // else an application's fee or a recharge (ApplyRoutes)
            JSONObject fee = paid == -1 ? ApplyRoutes.feeOrder(d, user, number) : null;
            if (fee != null) {
                paid = fee.getIntValue("pay_status");
            }
            if (paid == -1) {
                throw new ShopServer.Refused("订单不存在");
            }
            return ok(obj("order_info", obj("order_sn", number, "pay_status", paid, "ispay", paid)));
        };
        s.on("payment/checkOrderPayStatus", true, payStatus);
        s.on("user/checkOrderPayStatus", true, payStatus);
        s.on("payment/checkWorkStationOrder", true, payStatus);

        // ------------------------------------------------------------ logistics

        s.on("queryExpress", false, (req, user) -> {
            String invoice = req.str("invoice_no");
            for (JSONObject o : d.orders) {
                if (!invoice.isEmpty() && invoice.equals(o.getString("invoice_no"))) {
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    JSONArray list = new JSONArray(); // oldest first: the screen turns it over
                    list.add(obj("datetime", f.format(new Date(o.getLongValue("shipping_time") * 1000)),
                            "remark", o.getString("store_name") + " 已发货"));
                    if (o.getLongValue("confirm_time") > 0) {
                        list.add(obj("datetime", f.format(new Date(o.getLongValue("confirm_time") * 1000)), "remark", "已签收"));
                    }
                    return ok(obj("company", o.getString("shipping_name"), "no", invoice, "list", list));
                }
            }
            throw new ShopServer.Refused("暂无物流信息");
        });

        // ------------------------------------------------------------ after-sales

        // Paid, not cancelled orders, one row per goods line; return_type 1 once applied for.
        s.on("user/return_goods_index", true, (req, user) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int i = d.orders.size() - 1; i >= 0; i--) {
                JSONObject o = d.orders.get(i);
                if (!o.getString("user_id").equals(user.getString("user_id")) || o.getIntValue("pay_status") != 1
                        || o.getIntValue("order_status") == 3) {
                    continue;
                }
                for (Object l : o.getJSONArray("goods_list")) {
                    JSONObject line = (JSONObject) l;
                    rows.add(obj("order_id", o.getInteger("order_id"), "order_sn", o.getString("order_sn"),
                            "add_time", o.getLongValue("add_time"), "return_type", line.getIntValue("is_return"),
                            "goods_list", new JSONArray(List.of(obj("rec_id", line.getInteger("rec_id"),
                                    "goods_id", line.getInteger("goods_id"), "goods_name", line.getString("goods_name"),
                                    "img_url", line.getString("original_img"))))));
                }
            }
            return ok(ShopData.page(rows, req.page(), ShopData.PAGE_SIZE));
        });

        // GET: what AfterSalesActivity shows for one goods line; POST: the application.
        s.on("user/return_goods", true, (req, user) -> {
            JSONObject line = orderLine(user, d, req.need("rec_id", "订单商品不存在"));
            JSONObject o = orderOfLine(d, line);
            if (!req.isPost()) {
                JSONObject store = d.stores.get(o.getIntValue("store_id"));
                return ok(obj("return_type", new JSONArray(List.of((Object[]) RETURN_TYPES)),
                        "goods", obj("goods_id", line.getInteger("goods_id"), "img_url", line.getString("original_img"),
                                "goods_name", line.getString("goods_name"), "goods_price", line.getString("goods_price"),
                                "goods_num", line.getIntValue("goods_num"), "spec_key", line.getString("spec_key")),
                        "order", obj("order_id", o.getInteger("order_id"), "order_sn", o.getString("order_sn"),
                                "consignee", o.getString("consignee"), "mobile", o.getString("mobile")),
                        "store", obj("store_id", o.getInteger("store_id"), "store_phone", store == null ? "" : store.getString("store_phone"))));
            }
            if (line.getIntValue("is_return") == 1) {
                throw new ShopServer.Refused("该商品已申请过售后了");
            }
            int num = req.integer("goods_num", 0);
            if (num < 1 || num > line.getIntValue("goods_num")) {
                throw new ShopServer.Refused("申请数量不正确");
            }
            int type = req.integer("type", -1);
            if (type < 0 || type >= RETURN_TYPES.length) {
                throw new ShopServer.Refused("请选择售后类型");
            }
            String reason = req.need("reason", "请选择提交原因");
            String describe = req.need("describe", "请输入问题描述");
            JSONObject r = obj("id", d.nextReturnId++, "user_id", user.getString("user_id"), "rec_id", line.getInteger("rec_id"),
                    "order_id", o.getInteger("order_id"), "order_sn", o.getString("order_sn"), "goods_id", line.getInteger("goods_id"),
                    "goods_num", num, "type", type, "is_receive", req.integer("is_receive", 0), "reason", reason,
                    "describe", describe, "imgs", req.str("imgs"), "status", 0, "addtime", ShopData.now(),
                    "goods_name", obj("goods_name", line.getString("goods_name"), "original_img", line.getString("original_img")));
            d.returns.add(r);
            line.put("is_return", 1);
            return done("提交成功");
        });

        s.on("user/return_goods_list", true, (req, user) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (int i = d.returns.size() - 1; i >= 0; i--) {
                if (d.returns.get(i).getString("user_id").equals(user.getString("user_id"))) {
                    rows.add(d.returns.get(i));
                }
            }
            return ok(ShopData.page(rows, req.page(), ShopData.PAGE_SIZE));
        });

        s.on("user/return_goods_info", true, (req, user) -> ok(returnRequest(d, user, req.integer("id", 0))));

        // Only a request still waiting for review (status 0) can be withdrawn (status -2, 用户取消).
        s.on("user/return_goods_cancel", true, (req, user) -> {
            JSONObject r = returnRequest(d, user, req.integer("id", 0));
            if (r.getIntValue("status") != 0) {
                throw new ShopServer.Refused("该申请不能取消");
            }
            r.put("status", -2);
            orderLine(user, d, r.getString("rec_id")).put("is_return", 0);
            return done("取消成功");
        });

        // The buyer's return shipment for the approved request (status 1) named by id.
        s.on("user/checkReturnInfo", true, (req, user) -> {
            JSONObject r = returnRequest(d, user, req.integer("id", 0));
            if (r.getIntValue("status") != 1) {
                throw new ShopServer.Refused("售后申请还未通过审核");
            }
            r.put("express_name", req.need("express_name", "请输入快递公司"));
            r.put("express_sn", req.need("express_sn", "请输入快递单号"));
            r.put("express_fee", req.str("express_fee"));
            r.put("express_time", req.str("express_time"));
            r.put("status", 2);
            return done("提交成功");
        });
    }
}
