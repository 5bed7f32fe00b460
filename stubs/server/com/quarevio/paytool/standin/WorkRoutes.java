// Stand-in of the app's own server: the machine, merchant, agent and transaction endpoints.
// Machines (seed "machines") belong to an agent (userId) and have a state: 0 unbound, 1 bound,
// 2 activated; allocation moves them to a downline agent. Transactions are kept in "transactions".
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.quarevio.paytool.standin.Store.num;
import static com.quarevio.paytool.standin.Store.str;

public class WorkRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/phoneMobile/machineTypeNumList", this::machineTypeNumList);
        server.on("/phoneMobile/machineList", this::machineList);
        server.on("/phoneMobile/myAgentList", this::myAgentList);
        server.on("/phoneMobile/machineAllocation", this::machineAllocation);
        server.on("/app/getMachineInforNum", this::machineInforNum);
        server.on("/app/getMachineInforList", this::machineInforList);
        server.on("/phoneMobile/myMerchantList", this::myMerchantList);
        server.on("/phoneMobile/myMerchantDetail", r -> merchantDetail(r, false));
        server.on("/kss/myMerchantDetailKys", r -> merchantDetail(r, true));
        server.on("/phoneMobile/agentXMInfo", this::agentXMInfo);
        server.on("/phoneMobile/sumTransactionListPage", this::sumTransactionListPage);
        server.on("/phoneMobile/transactionListPage", this::transactionListPage);
    }

    // ---- machines

    private List<JsonObject> machinesOf(String userId, String machineTypeId) {
        return store.filter("machines", m -> userId.equals(str(m, "userId"))
                && (machineTypeId.isEmpty() || machineTypeId.equals(str(m, "machineTypeId"))));
    }

    private static long count(List<JsonObject> items, Predicate<JsonObject> p) {
        return items.stream().filter(p).count();
    }

    private static Predicate<JsonObject> inState(int state) {
        return m -> (int) num(m, "state") == state;
    }

    private Reply machineTypeNumList(Request r) {
        List<JsonObject> mine = machinesOf(r.userId(), "");
        JsonObject size = new JsonObject();
        size.addProperty("total", mine.size());
        size.addProperty("status1", count(mine, inState(1)));
        size.addProperty("status2", count(mine, inState(2)));
        JsonArray brands = new JsonArray();
        for (JsonObject type : store.all("machineTypes")) {
            List<JsonObject> ofType = machinesOf(r.userId(), str(type, "id"));
            JsonObject b = new JsonObject();
            b.addProperty("id", str(type, "id"));
            b.addProperty("name", str(type, "name"));
            b.addProperty("total", ofType.size());
            b.addProperty("activated", count(ofType, inState(2)));
            brands.add(b);
        }
        return Reply.oldStyle("000", "成功", brands, "dataSize", size);
    }

    private Reply machineList(Request r) {
        List<JsonObject> ofType = machinesOf(r.userId(), r.param("machineTypeId"));
        JsonObject size = new JsonObject();
        size.addProperty("total", ofType.size());
        for (int s = 0; s <= 2; s++) {
            size.addProperty("status" + s, count(ofType, inState(s)));
        }
        String status = r.param("status");
        String sn = r.param("snCode").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : ofType) {
            if ((status.isEmpty() || status.equals(str(m, "state"))) && str(m, "snCode").contains(sn)) {
                rows.add(machineView(m));
            }
        }
        return Reply.oldStyle("000", "成功", Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)), "dataSize", size);
    }

    /** A machine as the machine lists read it. */
    private JsonObject machineView(JsonObject m) {
        JsonObject merchant = store.find("merchants", str(m, "merchantId"));
        JsonObject superior = store.find("users", str(m, "superiorUserId"));
        JsonObject v = new JsonObject();
        v.addProperty("id", str(m, "id"));
        v.addProperty("status", (int) num(m, "state"));
        v.addProperty("sn_code", str(m, "snCode"));
        v.addProperty("superior_user_name", superior == null ? "" : nameOf(superior));
        v.addProperty("allocation_time", str(m, "allocationTime"));
        v.addProperty("bind_merchant_name", str(merchant, "companyName"));
        v.addProperty("bind_time", str(merchant, "createtime"));
        v.addProperty("endtime", str(m, "endtime"));
        return v;
    }

    private static String nameOf(JsonObject user) {
        return str(user, "realName").isEmpty() ? str(user, "nickName") : str(user, "realName");
    }

    /** Moves the caller's unbound machines (machineId = comma list) to the agent userId, a downline of the caller. */
    private Reply machineAllocation(Request r) {
        String caller = r.header("userId");
        JsonObject agent = store.find("users", r.param("userId"));
        if (agent == null || !caller.equals(str(agent, "parentId"))) {
            return Reply.oldFail("代理不存在");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : r.param("machineId").split(",")) {
            JsonObject m = store.find("machines", id.trim());
            if (m == null || !caller.equals(str(m, "userId")) || (int) num(m, "state") != 0) {
                return Reply.oldFail("机具不可分拨");
            }
            chosen.add(m);
        }
        String now = Store.now();
        for (JsonObject m : chosen) {
            m.addProperty("userId", str(agent, "id"));
            m.addProperty("superiorUserId", caller);
            m.addProperty("allocationTime", now);
        }
        return Reply.old(null);
    }

    // ---- machine status figures (new reply style)

    private static final String[][] FIGURES = {
            {"交易达标", "isStandard", "1"}, {"交易未达标", "isStandard", "0"},
            {"已绑定", "isBind", "1"}, {"未绑定", "isBind", "0"}};

    /** The machine's value of a status filter: isBind (bound or activated), isStandard, isGrant, isDeposit. */
    private static String flag(JsonObject m, String param) {
        if ("isBind".equals(param)) {
            return num(m, "state") > 0 ? "1" : "0";
        }
        return num(m, param) != 0 ? "1" : "0";
    }

    private Reply machineInforNum(Request r) {
        List<JsonObject> mine = machinesOf(r.userId(), r.param("machineTypeId"));
        JsonArray rows = new JsonArray();
        for (String[] f : FIGURES) {
            JsonObject row = new JsonObject();
            row.addProperty("name", f[0]);
            row.addProperty("num", count(mine, m -> f[2].equals(flag(m, f[1]))));
            row.addProperty("paramName", f[1]);
            row.addProperty("paramStatus", f[2]);
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Reply machineInforList(Request r) {
        String find = r.param("findName").trim();
        String sn = r.param("snCode").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : machinesOf(r.userId(), r.param("machineTypeId"))) {
            JsonObject merchant = store.find("merchants", str(m, "merchantId"));
            boolean match = str(m, "snCode").contains(sn)
                    && (str(m, "snCode").contains(find) || str(merchant, "companyName").contains(find));
            for (String p : new String[]{"isBind", "isStandard", "isGrant", "isDeposit"}) {
                match &= r.param(p).isEmpty() || r.param(p).equals(flag(m, p));
            }
            if (match) {
                JsonObject v = new JsonObject();
                v.addProperty("id", str(m, "id"));
                v.addProperty("sn_code", str(m, "snCode"));
                v.addProperty("company_name", str(merchant, "companyName"));
                v.addProperty("createTime", str(merchant, "createtime"));
                v.addProperty("activation_conditions", "1".equals(flag(m, "isDeposit")) ? 0 : 1);
                v.addProperty("is_grant", (int) num(m, "isGrant"));
                v.addProperty("is_standard", (int) num(m, "isStandard"));
                v.addProperty("standard_reward_st", (int) num(m, "standardRewardSt"));
                v.addProperty("machine_type_id", str(m, "machineTypeId"));
                v.addProperty("bind_merchant_id", str(m, "merchantId"));
                rows.add(v);
            }
        }
        JsonObject page = Store.page(rows, r.intParam("currentPage", 1), r.intParam("showCount", 20));
        page.add("machineInforList", page.remove("dataList"));
        page.add("currentPage", page.remove("pageNumber"));
        return Reply.ok(page);
    }

    // ---- merchants

    private Reply myMerchantList(Request r) {
        String status = r.param("status");
        String type = r.param("machineTypeId");
        String like = r.param("likeStr").trim();
        String from = r.param("certificationStartTime");
        String to = r.param("certificationEndTime");
        String busType = r.param("busType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : store.filter("merchants", o -> r.userId().equals(str(o, "userId")))) {
            boolean match = (status.isEmpty() || status.equals(str(m, "status")))
                    && (type.isEmpty() || type.equals(str(m, "machineTypeId")))
                    && (str(m, "companyName").contains(like) || str(m, "mercNo").contains(like))
                    && Store.inRange(m, "createtime", from, to)
                    && (busType.isEmpty() || busType.equals(String.valueOf((int) num(m, "busType"))))
                    && (r.param("miniRate").isEmpty() || num(m, "rate") >= Double.parseDouble(r.param("miniRate")))
                    && (r.param("maxRate").isEmpty() || num(m, "rate") <= Double.parseDouble(r.param("maxRate")));
            if (match) {
                rows.add(merchantView(m));
            }
        }
        if (!r.param("sortType").isEmpty()) {
            Comparator<JsonObject> byTime = Comparator.comparing(o -> str(o, "createtime"));
            rows.sort("asc".equals(r.param("sortType")) ? byTime : byTime.reversed());
        }
        return Reply.old(Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
    }

    /** The merchant with its brand name, machine, type, model and numeric fields as the merchant beans read them. */
    private JsonObject merchantView(JsonObject m) {
        JsonObject v = m.deepCopy();
        JsonObject machine = store.findBy("machines", "snCode", str(m, "snCode"));
        v.addProperty("machineTypeCN", store.brandName(str(m, "machineTypeId")));
        v.addProperty("machineSnCode", str(m, "snCode"));
        v.addProperty("busType", (int) num(m, "busType"));
        v.addProperty("rate", num(m, "rate"));
        v.addProperty("bindStatus", (int) num(machine, "state"));
        if (str(m, "applicantName").isEmpty()) {
            v.addProperty("applicantName", str(m, "linkName"));
        }
        if (str(m, "busPhone").isEmpty()) {
            v.addProperty("busPhone", str(m, "phone"));
        }
        if (str(m, "categoryOneCN").isEmpty()) {
            v.addProperty("categoryOneCN", str(m, "categoryONECN"));
        }
        v.addProperty("productTypeCN", str(store.find("productTypes", str(m, "productTypeId")), "name"));
        return v;
    }

    /** One merchant of the caller: myMerchantDetail, or the kss reply (idCardNum, sucTime) when kys. */
    private Reply merchantDetail(Request r, boolean kys) {
        JsonObject m = store.find("merchants", r.param("id"));
        if (m == null || !r.userId().equals(str(m, "userId"))) {
            return Reply.oldFail("商户不存在");
        }
        JsonObject v = merchantView(m);
        if (kys) {
            v.addProperty("idCardNum", str(m, "applicantCard"));
            v.addProperty("sucTime", str(m, "createtime"));
        }
        return Reply.old(v);
    }

    // ---- agents

    private Reply myAgentList(Request r) {
        String like = r.param("likeStr").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : store.filter("users", o -> r.userId().equals(str(o, "parentId")))) {
            if (nameOf(u).contains(like) || str(u, "phone").contains(like) || str(u, "nickName").contains(like)) {
                JsonObject v = AccountRoutes.withoutPassword(u);
                v.remove("gesturePassword");
                rows.add(v);
            }
        }
        return Reply.old(Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
    }

    /** An agent's merchant count and this month's transaction volume. */
    private Reply agentXMInfo(Request r) {
        String id = r.param("id");
        String month = Store.now().substring(0, 7);
        JsonObject o = new JsonObject();
        o.addProperty("num", store.filter("merchants", m -> id.equals(str(m, "userId"))).size());
        o.addProperty("total", Store.sum(store.filter("transactions",
                t -> id.equals(str(t, "userId")) && str(t, "tradeDate").startsWith(month)), "tradeAmount"));
        return Reply.old(o);
    }

    /** An agent's (userId) transaction volume per month, latest first. */
    private Reply sumTransactionListPage(Request r) {
        Map<String, Double> months = new LinkedHashMap<>();
        List<JsonObject> trades = store.filter("transactions", t -> r.param("userId").equals(str(t, "userId")));
        trades.sort(Comparator.comparing((JsonObject t) -> str(t, "tradeDate")).reversed());
        for (JsonObject t : trades) {
            months.merge(str(t, "tradeDate").substring(0, 7), num(t, "tradeAmount"), Double::sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        months.forEach((month, amount) -> {
            JsonObject row = new JsonObject();
            row.addProperty("sum_month", month);
            row.addProperty("amount", Store.round(amount));
            rows.add(row);
        });
        return Reply.old(Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20)));
    }

    // ---- transactions

    /** Request parameter -> transaction field that must equal it when it is given. */
    private static final String[][] TRADE_FILTERS = {{"machineTypeId", "machineTypeId"}, {"cardType", "cardType"},
            {"busType", "busType"}, {"payType", "payType"}, {"depositTrade", "depositTrade"},
            {"settleWay", "settleWay"}, {"deviceType", "deviceType"}};

    private Reply transactionListPage(Request r) {
        String like = r.param("likeStr").trim();
        String from = r.param("timeStart");
        String to = r.param("timeEnd");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : store.filter("transactions", o -> r.header("userId").equals(str(o, "userId")))) {
            boolean match = (str(t, "shopName").contains(like) || str(t, "cardNo").contains(like) || str(t, "snCode").contains(like))
                    && Store.inRange(t, "tradeDate", from, to);
            for (String[] f : TRADE_FILTERS) {
                match &= r.param(f[0]).isEmpty() || r.param(f[0]).equals(str(t, f[1]));
            }
            if (match) {
                rows.add(t);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing(o -> str(o, "tradeDate"));
        rows.sort("asc".equals(r.param("sortType")) ? byDate : byDate.reversed());
        JsonObject page = Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        page.addProperty("xTransactionDataTotal", String.format("%.2f", Store.sum(rows, "tradeAmount")));
        page.addProperty("xTransactionDataCount", String.valueOf(rows.size()));
        return Reply.old(page);
    }
}
