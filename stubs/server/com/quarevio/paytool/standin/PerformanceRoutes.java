// Stand-in of the app's own server: the performance endpoints. Figures are counted from the state for
// a date range (starTime..endTime, "yyyy-MM-dd", both days included, an empty end meaning up to now):
// the day sums of "performanceDays" (userId, day, machineTypeId, payType, payTypeName, amount), the
// merchants by createtime and the users (agents) by createtime and parentId.
// Whose figures: user/myPerformance and findSumGroupByPayType count the user, with isTeam "1" also every
// agent below him; user/myAgentsPerformance counts the agents below him.
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.quarevio.paytool.standin.Store.str;

public class PerformanceRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/user/myPerformance", r -> performance(r, whose(r)));
        server.on("/user/myAgentsPerformance", r -> {
            Set<String> agents = team(r.param("userId"));
            agents.remove(r.param("userId"));
            return performance(r, agents);
        });
        server.on("/user/findSumGroupByPayType", this::sumByPayType);
    }

    /** The user, and with isTeam "1" every agent below him. */
    private Set<String> whose(Request r) {
        Set<String> users = new LinkedHashSet<>();
        users.add(r.param("userId"));
        return "1".equals(r.param("isTeam")) ? team(r.param("userId")) : users;
    }

    /** The user and all agents below him. */
    private Set<String> team(String id) {
        Set<String> team = new LinkedHashSet<>();
        team.add(id);
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonObject u : store.all("users")) {
                grew |= team.contains(str(u, "parentId")) && team.add(str(u, "id"));
            }
        }
        return team;
    }

    /** The date (the first 10 characters of the field) lies in starTime..endTime. */
    private static boolean inRange(JsonObject o, String field, Request r) {
        return Store.inRange(o, field, r.param("starTime"), r.param("endTime"));
    }

    private static String money(double amount) {
        return String.format("%.2f", amount);
    }

    private Reply performance(Request r, Set<String> users) {
        List<JsonObject> days = store.filter("performanceDays", o -> users.contains(str(o, "userId")) && inRange(o, "day", r));
        List<JsonObject> merchants = store.filter("merchants", o -> users.contains(str(o, "userId")) && inRange(o, "createtime", r));
        String like = r.param("likeStr");
        List<JsonObject> agents = store.filter("users", o -> users.contains(str(o, "parentId")) && inRange(o, "createtime", r));

        Map<String, Double> volume = new LinkedHashMap<>();
        for (JsonObject d : days) {
            volume.merge(str(d, "machineTypeId"), Store.num(d, "amount"), Double::sum);
        }
        JsonArray byBrand = new JsonArray();
        for (Map.Entry<String, Double> e : volume.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("id", e.getKey());
            b.addProperty("name", store.brandName(e.getKey()));
            b.addProperty("total", money(e.getValue()));
            byBrand.add(b);
        }
        Map<String, Integer> opened = new LinkedHashMap<>();
        for (JsonObject m : merchants) {
            opened.merge(str(m, "machineTypeId"), 1, Integer::sum);
        }
        JsonArray newMerchants = new JsonArray();
        for (Map.Entry<String, Integer> e : opened.entrySet()) {
            JsonObject b = new JsonObject();
            b.addProperty("name", store.brandName(e.getKey()));
            b.addProperty("total", e.getValue());
            newMerchants.add(b);
        }
        JsonArray newAgents = new JsonArray();
        for (JsonObject u : agents) {
            if (like.isEmpty() || str(u, "realName").contains(like) || str(u, "account").contains(like)
                    || str(u, "recCode").contains(like)) {
                JsonObject a = new JsonObject();
                a.addProperty("real_name", str(u, "realName"));
                a.add("is_authentication", u.get("isAuthentication"));
                a.addProperty("account", str(u, "account"));
                a.addProperty("rec_code", str(u, "recCode"));
                AccountRoutes.counts(store, a, str(u, "id"), "agent_num", "merchant_num");
                a.addProperty("head_portrait", str(u, "headPortrait"));
                newAgents.add(a);
            }
        }

        JsonObject lstr = new JsonObject();
        lstr.add("xMachineTypeList", byBrand);
        JsonObject data = new JsonObject();
        data.addProperty("momthCount", String.valueOf(merchants.size()));
        data.addProperty("fromUser", String.valueOf(agents.size()));
        data.addProperty("transactionTotal", money(Store.sum(days, "amount")));
        data.add("xMachineTypeListBy", newMerchants);
        data.add("agenss", newAgents);
        data.add("lstr", lstr);
        return Reply.old(data);
    }

    private Reply sumByPayType(Request r) {
        Set<String> users = whose(r);
        String brand = r.param("machineTypeId");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject d : store.filter("performanceDays", o -> users.contains(str(o, "userId"))
                && brand.equals(str(o, "machineTypeId")) && inRange(o, "day", r))) {
            JsonObject g = groups.computeIfAbsent(str(d, "payType"), k -> {
                JsonObject o = new JsonObject();
                o.addProperty("payType", k);
                o.addProperty("amt", 0.0);
                o.addProperty("payTypeName", str(d, "payTypeName"));
                return o;
            });
            g.addProperty("amt", Store.num(g, "amt") + Store.num(d, "amount"));
        }
        JsonArray firstGroup = new JsonArray();
        groups.values().forEach(firstGroup::add);
        JsonObject data = new JsonObject();
        data.add("firstGroup", firstGroup);
        return Reply.old(data);
    }
}
