// Stand-in of the app's own server: the Mine tab's endpoints (brands, activity policies, help centre,
// face verification).
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static com.quarevio.paytool.standin.Store.str;

public class MineRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/app/activityAuth", "0001", this::brands);
        server.on("/app/activityAuth", "0002", this::activities);
        server.on("/app/activityAuth", "0012", this::activities);
        server.on("/app/activityEdit", "0004", r -> policyOf(r) == null
                ? Reply.newStyle(200, false, "请联系上级代理商，您活动规则未配置", null) : Reply.ok(null));
        server.on("/app/activityEdit", "0003", this::policy);
        server.on("/app/activityEdit", "0005", this::savePolicy);
        server.on("/app/getMachineNameList", this::machineNames);
        server.on("/app/getHelpQuestList", this::helpQuestions);
        server.on("/app/personalSignYhs", this::personalSign);
        server.on("/app/faceSign", this::faceSignPage);
    }

    /** The brands: data[0].machineTypeModelList[]{machineTypeId, machineTypeName, icon, brief}. */
    private Reply brands(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("machineTypes")) {
            JsonObject item = new JsonObject();
            item.addProperty("machineTypeId", str(t, "id"));
            item.addProperty("machineTypeName", str(t, "name"));
            item.addProperty("icon", r.url(str(t, "icon")));
            item.addProperty("brief", str(t, "brief"));
            list.add(item);
        }
        return Reply.ok(wrap("machineTypeModelList", list));
    }

    // ---- activity policies: the platform sets the user's, the user sets each direct downline's

    /** Activities (of a brand when machineTypeId is given): data[0].activityModelList. */
    private Reply activities(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : store.filter("activities", o -> r.param("machineTypeId").isEmpty()
                || str(o, "machineTypeId").equals(r.param("machineTypeId")))) {
            JsonObject item = a.deepCopy();
            item.addProperty("activityId", str(a, "id"));
            list.add(item);
        }
        return Reply.ok(wrap("activityModelList", list));
    }

    /** 0005: the user sets the policy assigned to a direct downline, within his own (checked before anything is kept). */
    private Reply savePolicy(Request r) {
        JsonObject model = model(r);
        String activityId = str(model, "activityId");
        String target = str(model, "userId");
        JsonObject own = policyOf(activityId, r.userId());
        JsonObject stored = policyOf(activityId, target);
        if (own == null || stored == null || !isDownline(target, r.userId())) {
            return Reply.fail("只能配置已分配该活动的直属下级");
        }
        JsonObject sent = first(model, "productPolicys");
        JsonObject ownPolicy = first(own, "productPolicys");
        if (Store.num(sent, "activationAmountReward") > Store.num(ownPolicy, "activationAmountReward")) {
            return Reply.fail("激活奖励不能高于" + str(ownPolicy, "activationAmountReward"));
        }
        if (!str(model, "rewardMoneyOr").isEmpty() && Store.num(model, "rewardMoneyOr") > Store.num(own, "rewardMoneyOr")) {
            return Reply.fail("奖励分润不能高于" + str(own, "rewardMoneyOr"));
        }
        JsonObject policy = stored.deepCopy();
        JsonObject policyItem = first(policy, "productPolicys");
        policyItem.addProperty("activationAmountReward", str(sent, "activationAmountReward"));
        policyItem.addProperty("status", "1");
        for (JsonElement e : sent.getAsJsonArray("productRulesConfigs")) {
            JsonObject row = byId(policyItem.getAsJsonArray("productRulesConfigs"), str(e.getAsJsonObject(), "id"));
            JsonObject cap = byId(ownPolicy.getAsJsonArray("productRulesConfigs"), str(e.getAsJsonObject(), "id"));
            if (row != null && cap != null && Store.num(e.getAsJsonObject(), "rewardMoney") > Store.num(cap, "rewardMoney")) {
                return Reply.fail(str(cap, "timeRangeMin") + "至" + str(cap, "timeRangeMax") + "天档位不能高于" + str(cap, "rewardMoney"));
            } else if (row != null) {
                row.addProperty("rewardMoney", str(e.getAsJsonObject(), "rewardMoney"));
            }
        }
        JsonObject rule = first(policy, "distributionRules");
        JsonObject sentRule = model.getAsJsonObject("distributionRule");
        for (JsonElement e : sentRule.getAsJsonArray("distributionRuleConfig")) {
            JsonObject row = byId(rule.getAsJsonArray("distributionRuleConfigs"), str(e.getAsJsonObject(), "id"));
            JsonObject cap = byId(first(own, "distributionRules").getAsJsonArray("distributionRuleConfigs"), str(e.getAsJsonObject(), "id"));
            if (row != null && cap != null && Store.num(e.getAsJsonObject(), "costRate") < Store.num(cap, "costRate")) {
                return Reply.fail(str(cap, "cardName") + "结算价格不能低于" + str(cap, "costRate"));
            } else if (row != null) {
                row.addProperty("costRate", str(e.getAsJsonObject(), "costRate"));
            }
        }
        rule.addProperty("status", "1");
        policy.addProperty("rewardMoneyOr", str(model, "rewardMoneyOr"));
        for (String field : policy.keySet()) {
            stored.add(field, policy.get(field));
        }
        return Reply.ok(null);
    }

    private JsonObject policyOf(String activityId, String userId) {
        List<JsonObject> found = store.filter("activityPolicies", o -> str(o, "activityId").equals(activityId)
                && str(o, "userId").equals(userId));
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean isDownline(String userId, String parentId) {
        JsonObject u = store.find("users", userId);
        return u != null && str(u, "parentId").equals(parentId);
    }

    private static JsonObject model(Request r) {
        return new JsonParser().parse(r.param("model").isEmpty() ? "{}" : r.param("model")).getAsJsonObject();
    }

    private static JsonObject first(JsonObject o, String list) {
        JsonArray a = o.getAsJsonArray(list);
        return a == null || a.size() == 0 ? new JsonObject() : a.get(0).getAsJsonObject();
    }

    private static JsonObject byId(JsonArray a, String id) {
        for (JsonElement e : a) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The policy set for the user of the request's model on its activity, or null. */
    private JsonObject policyOf(Request r) {
        JsonObject model = model(r);
        return policyOf(str(model, "activityId"), str(model, "userId"));
    }

    private Reply policy(Request r) {
        JsonObject p = policyOf(r);
        return p == null ? Reply.fail("请联系上级代理商，您活动规则未配置") : Reply.ok(p);
    }

    /** Help centre tabs: data[]{machine_type, name}. */
    private Reply machineNames(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("machineTypes")) {
            JsonObject item = new JsonObject();
            item.addProperty("machine_type", str(t, "id"));
            item.addProperty("name", str(t, "name"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** One page of a brand's questions: data[]{title, content}. */
    private Reply helpQuestions(Request r) {
        List<JsonObject> all = store.filter("helpQuestions", q -> str(q, "machineTypeId").equals(r.param("id")));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(all, r.intParam("currentPage", 1), r.intParam("showCount", 20)).getAsJsonArray("dataList")) {
            JsonObject item = new JsonObject();
            item.addProperty("title", str(e.getAsJsonObject(), "title"));
            item.addProperty("content", str(e.getAsJsonObject(), "content"));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** Starts a face check for a verified user: statusCode 400 with success, message = the check page's address. */
    private Reply personalSign(Request r) {
        JsonObject u = store.find("users", r.userId());
        if (u == null || !"2".equals(str(u, "isAuthentication"))) {
            return Reply.fail("请先完成实名认证");
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("userId", str(u, "id"));
        sign.addProperty("returnUrl", r.param("returnUrl"));
        sign.addProperty("state", 0);
        store.add("faceSigns", sign);
        return Reply.newStyle(400, true, r.url("/app/faceSign?id=" + str(sign, "id")), null);
    }

    private Reply faceSignPage(Request r) {
        JsonObject sign = store.find("faceSigns", r.param("id"));
        JsonObject u = sign == null ? null : store.find("users", str(sign, "userId"));
        if (u == null) {
            return null;
        }
        String html = "<html><body><h3>人脸识别验证</h3><p>" + str(u, "realName") + "，请正对摄像头。</p></body></html>";
        return Reply.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray wrap(String name, JsonArray list) {
        JsonObject o = new JsonObject();
        o.add(name, list);
        JsonArray data = new JsonArray();
        data.add(o);
        return data;
    }
}
