// Stand-in of the app's own server: the mall and delivery-address endpoints. Products, cart lines
// ("productOrders": one per user and product), orders (with copies of their lines), addresses and
// freight rates live in the store; prices, totals, weights and freight are computed from them.
// No payment can happen here: the WeChat and Alipay signatures are made with a stand-in key for
// the app to hand to the real SDKs, and an order stays unpaid.
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static com.quarevio.paytool.standin.Store.num;
import static com.quarevio.paytool.standin.Store.str;

public class MallRoutes implements StandInServer.Routes {
    /** Address request parameter -> stored field. */
    private static final String[][] ADDRESS_FIELDS = {{"address", "address"}, {"isDefault", "is_default"},
            {"provinceName", "province_name"}, {"provinceId", "province_id"}, {"cityName", "city_name"},
            {"cityId", "city_id"}, {"areaName", "area_name"}, {"areaId", "area_id"}, {"linkName", "link_name"},
            {"linkPhone", "link_phone"}};

    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/phoneMobile/productPageList", this::productPageList);
        server.on("/app/xProduct/getOneProduct", this::getOneProduct);
        server.on("/app/getProductOrderList", r -> Reply.ok(r.withUrls(cartView(cart(r.userId())), "image")));
        server.on("/app/addProductOrder", this::addProductOrder);
        server.on("/app/deleteProductOrder", this::deleteProductOrder);
        server.on("/app/getGoPayProductList", this::getGoPayProductList);
        server.on("/app/getFreight", r -> Reply.ok(freight(r.param("province"), Double.parseDouble(r.param("weight")))));
        server.on("/app/addProductOrderMain", this::addProductOrderMain);
        server.on("/app/addProductOrderMainFast", this::addProductOrderMainFast);
        server.on("/app/getProductOrderMainList", this::getProductOrderMainList);
        server.on("/app/getProductOrderMain", r -> withOrder(r, o -> Reply.ok(r.withUrls(o, "image"))));
        server.on("/app/updateProductOrderMainStatus", this::confirmReceipt);
        server.on("/app/wxSignProduct", r -> withUnpaidOrder(r, this::wxSign));
        server.on("/app/alipaySign", r -> withUnpaidOrder(r, this::alipaySign));
        server.on("/app/wxPayNotifyUrl", this::wxPayNotify);
        server.on("/app/getUserAddressList", this::getUserAddressList);
        server.on("/app/addUserAddress", r -> saveAddress(r, new JsonObject()));
        server.on("/app/updateUserAddress", r -> {
            JsonObject a = store.find("addresses", r.param("id"));
            return a == null ? Reply.fail("收货地址不存在") : saveAddress(r, a);
        });
        server.on("/app/deleteUserAddress", r -> {
            for (String id : r.param("DATA_IDS").split(",")) {
                store.remove("addresses", id.trim());
            }
            return Reply.ok(null);
        });
    }

    // ---- products and cart

    private Reply productPageList(Request r) {
        JsonObject page = Store.page(store.all("products"), r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        JsonArray data = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("dataList")) {
            data.add(pick(e.getAsJsonObject(), "id", "name", "price", "image"));
        }
        page.add("dataList", data);
        return Reply.old(r.withUrls(page, "image"));
    }

    private Reply getOneProduct(Request r) {
        JsonObject p = store.find("products", r.param("id"));
        if (p == null) {
            return Reply.fail("商品不存在");
        }
        JsonObject v = pick(p, "name", "image", "brief", "price", "num", "sales_num", "content", "max_num", "is_free", "weight");
        JsonObject line = cartLine(r.userId(), str(p, "id"));
        v.addProperty("nowNum", line == null ? 0 : (int) num(line, "num"));
        return Reply.ok(r.withUrls(v, "image"));
    }

    private List<JsonObject> cart(String userId) {
        return store.filter("productOrders", o -> userId.equals(str(o, "account_id")));
    }

    private JsonObject cartLine(String userId, String productId) {
        List<JsonObject> found = store.filter("productOrders",
                o -> userId.equals(str(o, "account_id")) && productId.equals(str(o, "product_id")));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Cart lines as the app reads them, with the product's name, picture, price and purchase limit. */
    private JsonArray cartView(List<JsonObject> lines) {
        JsonArray out = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject p = store.find("products", str(line, "product_id"));
            JsonObject v = pick(line, "id", "product_id", "account_id", "num");
            for (String f : new String[]{"name", "image", "price", "max_num"}) {
                v.add(f, p.get(f));
            }
            out.add(v);
        }
        return out;
    }

    /**
     * Puts products into the user's cart: toJson=[{accountId, num, price, productId}]. A count sent
     * as text (the product page's 加入购物车) is added to what the cart holds; a count sent as a
     * number (the cart's 结算, which sends each line's whole edited count) replaces it. The price is
     * the product's own; a count above the product's max_num is refused.
     */
    private Reply addProductOrder(Request r) {
        JsonArray lines = new JsonParser().parse(r.param("toJson")).getAsJsonArray();
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            JsonObject p = store.find("products", str(in, "productId"));
            if (p == null) {
                return Reply.fail("商品不存在");
            }
            JsonObject line = cartLine(str(in, "accountId"), str(p, "id"));
            boolean adds = in.get("num").getAsJsonPrimitive().isString();
            int count = (int) num(in, "num") + (adds && line != null ? (int) num(line, "num") : 0);
            if (count < 1 || count > num(p, "max_num")) {
                return Reply.fail("该商品最多购买" + (int) num(p, "max_num") + "件");
            }
            in.addProperty("num", count); // the line's whole new count, kept once all lines are checked
        }
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            JsonObject line = cartLine(str(in, "accountId"), str(in, "productId"));
            if (line == null) {
                line = new JsonObject();
                line.addProperty("account_id", str(in, "accountId"));
                line.addProperty("product_id", str(in, "productId"));
                store.add("productOrders", line);
            }
            line.addProperty("num", (int) num(in, "num"));
        }
        return Reply.ok(null);
    }

    private Reply deleteProductOrder(Request r) {
        for (String id : r.param("DATA_IDS").split(",")) {
            JsonObject line = store.find("productOrders", id.trim());
            if (line != null && str(line, "account_id").equals(r.userId())) {
                store.list("productOrders").remove(line);
            }
        }
        return Reply.ok(null);
    }

    /** The user's cart lines of these products (DATA_IDS = product ids), with their total weight. */
    private List<JsonObject> linesOf(String userId, String productIds) {
        List<String> ids = Arrays.asList(productIds.split(","));
        return store.filter("productOrders", o -> userId.equals(str(o, "account_id")) && ids.contains(str(o, "product_id")));
    }

    private Reply getGoPayProductList(Request r) {
        List<JsonObject> lines = linesOf(r.userId(), r.param("DATA_IDS"));
        JsonObject data = new JsonObject();
        data.addProperty("sum", weight(lines));
        data.add("resultList", cartView(lines));
        return Reply.ok(r.withUrls(data, "image"));
    }

    /** Shipping weight of cart lines: count times the product's weight, free-shipping products left out. */
    private double weight(List<JsonObject> lines) {
        double w = 0;
        for (JsonObject line : lines) {
            JsonObject p = store.find("products", str(line, "product_id"));
            w += "1".equals(str(p, "is_free")) ? 0 : num(line, "num") * num(p, "weight");
        }
        return w;
    }

    /**
     * Freight from the province's rate (the rate with province "" elsewhere): nothing for no weight,
     * else the first kilogram's price plus the price of each further kilogram begun.
     */
    private double freight(String province, double weight) {
        if (weight <= 0) {
            return 0;
        }
        JsonObject rate = store.findBy("freightRates", "province", province);
        if (rate == null) {
            rate = store.filter("freightRates", o -> str(o, "province").isEmpty()).get(0);
        }
        return num(rate, "first") + num(rate, "extra") * Math.max(0, Math.ceil(weight - 1));
    }

    // ---- orders

    /** Checks out the user's cart lines of productIds: they leave the cart and become the order's lines. */
    private Reply addProductOrderMain(Request r) {
        String user = r.param("accountId");
        List<JsonObject> lines = linesOf(user, r.param("productIds"));
        if (lines.isEmpty()) {
            return Reply.fail("请选择要结算的商品");
        }
        JsonArray items = new JsonArray();
        for (JsonObject line : lines) {
            items.add(orderLine(store.find("products", str(line, "product_id")), (int) num(line, "num")));
        }
        JsonObject order = newOrder(r, items, weight(lines));
        for (JsonObject line : lines) {
            store.list("productOrders").remove(line);
        }
        return Reply.ok(str(order, "id"));
    }

    /** Buys one product at once (buy now), without the cart. */
    private Reply addProductOrderMainFast(Request r) {
        JsonObject p = store.find("products", r.param("productId"));
        int count = r.intParam("num", 0);
        if (p == null) {
            return Reply.fail("商品不存在");
        } else if (count < 1 || count > num(p, "max_num")) {
            return Reply.fail("该商品最多购买" + (int) num(p, "max_num") + "件");
        }
        JsonArray items = new JsonArray();
        items.add(orderLine(p, count));
        double weight = "1".equals(str(p, "is_free")) ? 0 : count * num(p, "weight");
        JsonObject code = new JsonObject();
        code.addProperty("code", str(newOrder(r, items, weight), "id"));
        return Reply.ok(code);
    }

    private JsonObject orderLine(JsonObject p, int count) {
        JsonObject item = pick(p, "name", "price", "image");
        item.addProperty("product_id", str(p, "id"));
        item.addProperty("num", count);
        return item;
    }

    /** A new unpaid order: total = the lines' prices, freight by the address's province and the weight. */
    private JsonObject newOrder(Request r, JsonArray items, double weight) {
        double total = 0;
        for (JsonElement e : items) {
            total += num(e.getAsJsonObject(), "price") * num(e.getAsJsonObject(), "num");
        }
        int deliveryType = r.intParam("deliveryType", 0);
        String linkaddress = r.param("linkaddress");
        String province = "";
        for (JsonObject rate : store.all("freightRates")) {
            if (!str(rate, "province").isEmpty() && linkaddress.startsWith(str(rate, "province"))) {
                province = str(rate, "province");
            }
        }
        String now = Store.now();
        JsonObject order = new JsonObject();
        order.addProperty("account_id", r.param("accountId"));
        order.addProperty("total", Store.round(total));
        order.addProperty("freight", deliveryType == 0 ? freight(province, weight) : 0);
        order.addProperty("status", 0);
        order.addProperty("createtime", now);
        order.addProperty("paytime", "");
        order.addProperty("paytype", 0);
        order.addProperty("courier_name", "");
        order.addProperty("courier_code", "");
        order.addProperty("delivery_type", deliveryType);
        order.addProperty("linkname", r.param("linkname"));
        order.addProperty("linkphone", r.param("linkphone"));
        order.addProperty("linkaddress", linkaddress);
        order.add("productOrderlist", items);
        store.add("orders", order);
        order.addProperty("order_code", "SO" + now.replaceAll("\\D", "") + str(order, "id"));
        return order;
    }

    private Reply getProductOrderMainList(Request r) {
        String user = r.userId();
        List<JsonObject> mine = store.filter("orders", o -> user.equals(str(o, "account_id")));
        mine.sort(Comparator.comparingDouble((JsonObject o) -> num(o, "id")).reversed());
        JsonObject page = Store.page(mine, r.intParam("currentPage", 1), r.intParam("showCount", 20));
        JsonObject data = new JsonObject();
        data.add("totalPage", page.get("totalPage"));
        data.add("resultList", page.get("dataList"));
        return Reply.ok(r.withUrls(data, "image"));
    }

    private interface OrderReply {
        Reply apply(JsonObject order) throws Exception;
    }

    private Reply withOrder(Request r, OrderReply then) throws Exception {
        JsonObject o = store.find("orders", r.param("id"));
        return o == null ? Reply.fail("订单不存在") : then.apply(o);
    }

    /** Only an unpaid order (status 0) can be signed for payment. */
    private Reply withUnpaidOrder(Request r, OrderReply then) throws Exception {
        return withOrder(r, o -> num(o, "status") == 0 ? then.apply(o) : Reply.newStyle(400, false, "该订单不是待支付状态", null));
    }

    /** Confirm receipt: a shipped order (status 2) becomes received (3). */
    private Reply confirmReceipt(Request r) throws Exception {
        return withOrder(r, o -> {
            if (num(o, "status") != 2) {
                return Reply.fail("该订单未发货");
            }
            o.addProperty("status", 3);
            return Reply.ok(null);
        });
    }

    /** What the order is to pay: its lines plus freight. */
    private static String amount(JsonObject o) {
        return String.format("%.2f", num(o, "total") + num(o, "freight"));
    }

    /** A WeChat app-pay request for the order, signed as WeChat asks (MD5 of the sorted fields and the key). */
    private Reply wxSign(JsonObject o) throws Exception {
        JsonObject settings = store.object("mallPay");
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", str(settings, "wxAppId"));
        fields.put("partnerid", str(settings, "wxPartnerId"));
        fields.put("prepayid", "wx" + str(o, "order_code"));
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> f : fields.entrySet()) {
            text.append(f.getKey()).append('=').append(f.getValue()).append('&');
        }
        text.append("key=").append(str(settings, "payKey"));
        JsonObject data = new JsonObject();
        data.addProperty("appid", fields.get("appid"));
        data.addProperty("partnerid", fields.get("partnerid"));
        data.addProperty("prepayid", fields.get("prepayid"));
        data.addProperty("packageValue", fields.get("package"));
        data.addProperty("noncestr", fields.get("noncestr"));
        data.addProperty("timestamp", fields.get("timestamp"));
        data.addProperty("sign", hex(MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8))).toUpperCase());
        data.addProperty("outTradeNo", str(o, "order_code"));
        return Reply.ok(data);
    }

    /** An Alipay app-pay order string for the order, signed with the stand-in key (SHA-256). */
    private Reply alipaySign(JsonObject o) throws Exception {
        JsonObject settings = store.object("mallPay");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", str(o, "order_code"));
        biz.addProperty("total_amount", amount(o));
        biz.addProperty("subject", "商城订单" + str(o, "order_code"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String content = "app_id=" + str(settings, "alipayAppId") + "&biz_content=" + biz + "&charset=utf-8"
                + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + Store.now() + "&version=1.0";
        String sign = hex(MessageDigest.getInstance("SHA-256").digest((content + str(settings, "payKey")).getBytes(StandardCharsets.UTF_8)));
        return Reply.ok(content + "&sign=" + sign);
    }

    /** The WeChat result the server holds for the order: nothing is ever paid here. */
    private Reply wxPayNotify(Request r) throws Exception {
        return withOrder(r, o -> {
            JsonObject data = new JsonObject();
            data.addProperty("err_code_des", num(o, "status") == 0 ? "订单未支付" : "支付成功");
            return Reply.ok(data);
        });
    }

    // ---- addresses

    private Reply getUserAddressList(Request r) {
        String user = r.userId();
        JsonObject page = Store.page(store.filter("addresses", a -> user.equals(str(a, "user_id"))),
                r.intParam("currentPage", 1), r.intParam("showCount", 20));
        JsonObject data = new JsonObject();
        data.add("totalPage", page.get("totalPage"));
        data.add("addressList", page.get("dataList"));
        return Reply.ok(data);
    }

    /** Adds or updates an address; one saved as default takes the mark from the user's others. */
    private Reply saveAddress(Request r, JsonObject a) {
        String user = r.userId();
        if (r.param("linkName").isEmpty() || r.param("linkPhone").isEmpty() || r.param("provinceName").isEmpty()) {
            return Reply.fail("收货信息不完整");
        }
        a.addProperty("user_id", user);
        for (String[] f : ADDRESS_FIELDS) {
            a.addProperty(f[1], r.param(f[0]));
        }
        if ("1".equals(r.param("isDefault"))) {
            for (JsonObject other : store.filter("addresses", o -> user.equals(str(o, "user_id")) && o != a)) {
                other.addProperty("is_default", "0");
            }
        }
        if (str(a, "id").isEmpty()) {
            store.add("addresses", a);
        }
        return Reply.ok(null);
    }

    // ---- helpers

    private static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (from != null && from.has(f)) {
                o.add(f, from.get(f));
            }
        }
        return o;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
