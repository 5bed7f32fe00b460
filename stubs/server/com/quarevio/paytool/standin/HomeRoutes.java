// Stand-in of the app's own server: the home, study and card-referral endpoints (pictures, pop-up
// notices, documents, certificates, month/day counts, card applications and earnings, courses and
// study records).
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;

import static com.quarevio.paytool.standin.Store.str;

/**
 * Serves the home, card-referral and study endpoints from the Store that register takes from the
 * server. register must run before any handler is called. Per-user lists are filtered on the
 * userId of the request and sorted newest first by their createtime text. They are then cut into
 * pages by Store.page, with this server's links made whole by withUrls. A card application is
 * stored with status 1, and its status number indexes STATUS_TEXT. Opening a course adds one to
 * its click_num. Starting a course adds a study record once, and that record drives isFlow and
 * nearStudyList.
 */
public class HomeRoutes implements StandInServer.Routes {

    private static final String[] STATUS_TEXT = {"", "待确认", "待审核", "申请成功", "关闭"};

    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/phoneMobile/findAdvertisingWheel", this::advertisements);
        server.on("/app/screenList", this::screenList);
        server.on("/phoneMobile/informationPageList", this::informationPageList);
        server.on("/app/getInformationTypeName", r -> Reply.ok(store.all("informationTypes")));
        server.on("/app/getSysConfigList", this::qualifications);
        server.on("/phoneMobile/sumCountByMonthByDay", this::sumCountByMonthByDay);
        server.on("/credit/getCreditBankList", r -> Reply.old(banks()));
        server.on("/credit/submitApplication", this::submitApplication);
        server.on("/credit/findResultByOrder", this::findResultByOrder);
        server.on("/phoneMobile/extensionImageList", r -> Reply.old(r.withUrls(store.filter("extensionImages",
                o -> str(o, "type").equals(r.param("type"))), "image")));
        server.on("/phoneMobile/creditNum", this::creditNum);
        server.on("/phoneMobile/creditCardPageList", this::creditCardPageList);
        server.on("/phoneMobile/creditScoreListPage", this::creditScoreListPage);
        server.on("/phoneMobile/creditScoreDetail", this::creditScoreDetail);
        server.on("/phoneMobile/onlineList", r -> Reply.old(page(r, store.filter("courses", o -> ofType(o, r)
                && (!"1".equals(r.param("isRec")) || "1".equals(str(o, "isRec")))))));
        server.on("/phoneMobile/onlineDetail", this::onlineDetail);
        server.on("/phoneMobile/startStudy", this::startStudy);
        server.on("/phoneMobile/trainingList", r -> Reply.old(page(r, store.filter("trainings", o -> ofType(o, r)))));
        server.on("/phoneMobile/knowledgeList", r -> Reply.old(page(r, store.filter("knowledge", o -> ofType(o, r)))));
        server.on("/phoneMobile/nearStudyList", this::nearStudyList);
    }

    // ---- home page, pop-up, documents, certificates

    /** position 0 banner, 3 service pictures, 4 top picture. */
    private Reply advertisements(Request r) {
        return Reply.old(r.withUrls(store.filter("advertisements", o -> str(o, "position").equals(r.param("position"))),
                "img_path", "web_url"));
    }

    /** The pop-up notices; the reply holds only "data". */
    private Reply screenList(Request r) {
        JsonObject reply = new JsonObject();
        reply.add("data", r.withUrls(store.all("notices"), "webUrl"));
        return Reply.json(200, reply);
    }

    private Reply informationPageList(Request r) {
        List<JsonObject> list = store.filter("informations", o -> "FFFFFF".equals(r.param("typeId"))
                || str(o, "typeId").equals(r.param("typeId")));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
        JsonObject page = Store.page(list, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        page.add("dataList", r.withUrls(page.get("dataList"), "imageone", "sendicon"));
        return Reply.old(page);
    }

    /** Product qualifications: each an HTML snippet with its picture. */
    private Reply qualifications(Request r) {
        JsonArray data = new JsonArray();
        JsonObject page = Store.page(store.all("qualifications"), r.intParam("currentPage", 1), r.intParam("showCount", 20));
        for (JsonElement e : page.getAsJsonArray("dataList")) {
            JsonObject item = new JsonObject();
            item.addProperty("imgUrl", "<p>" + str(e.getAsJsonObject(), "title") + "</p><p><img src=\""
                    + r.url(str(e.getAsJsonObject(), "image")) + "\" width=\"100%\"/></p>");
            data.add(item);
        }
        return Reply.ok(data);
    }

    /** New merchants and transactions of the user this month and today. */
    private Reply sumCountByMonthByDay(Request r) {
        String day = LocalDate.now().toString();
        String month = day.substring(0, 7);
        String user = r.userId();
        List<JsonObject> merchants = store.filter("merchants", o -> str(o, "userId").equals(user));
        List<JsonObject> trades = store.filter("transactions", o -> str(o, "userId").equals(user));
        JsonObject data = new JsonObject();
        data.addProperty("momthCount", count(merchants, "createtime", month) + "");
        data.addProperty("dayCount", count(merchants, "createtime", day) + "");
        data.addProperty("momthTransaction", count(trades, "tradeDate", month) + "");
        data.addProperty("dayTransaction", count(trades, "tradeDate", day) + "");
        return Reply.old(data);
    }

    private static long count(List<JsonObject> items, String dateField, String prefix) {
        return items.stream().filter(o -> str(o, dateField).startsWith(prefix)).count();
    }

    // ---- card referral: banks, applications, earnings

    private JsonArray banks() {
        JsonArray list = new JsonArray();
        for (JsonObject b : store.all("creditBanks")) {
            JsonObject item = b.deepCopy();
            item.remove("applyUrl");
            list.add(item);
        }
        return list;
    }

    /** Records the application and answers with the bank's own application page (url at the top level). */
    private Reply submitApplication(Request r) {
        JsonObject bank = store.findBy("creditBanks", "code", r.param("bankCode"));
        if (bank == null) {
            return Reply.oldFail("银行不存在");
        } else if (r.param("acount").isEmpty() || r.param("accountNo").isEmpty() || !r.param("phoneNum").matches("1\\d{10}")) {
            return Reply.oldFail("请填写完整的申请信息");
        }
        JsonObject a = new JsonObject();
        a.addProperty("userId", r.userId());
        a.addProperty("bankCode", str(bank, "code"));
        a.addProperty("bank_name", str(bank, "name"));
        a.addProperty("name", r.param("acount"));
        a.addProperty("phone", r.param("phoneNum"));
        a.addProperty("identity_id", r.param("accountNo"));
        a.addProperty("status", 1);
        a.addProperty("createtime", Store.now());
        store.add("creditApplications", a);
        return Reply.oldStyle("000", "提交成功", null, "url", str(bank, "applyUrl"));
    }

    private List<JsonObject> applications(Request r) {
        List<JsonObject> list = store.filter("creditApplications", o -> str(o, "userId").equals(r.userId()));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
        return list;
    }

    private Reply findResultByOrder(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject a : applications(r)) {
            JsonObject item = new JsonObject();
            item.addProperty("bank_name", str(a, "bank_name"));
            item.addProperty("apply_time", LocalDateTime.parse(str(a, "createtime"), Store.TIME)
                    .atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.addProperty("user_name", str(a, "name"));
            item.addProperty("user_phone", str(a, "phone"));
            item.addProperty("status", STATUS_TEXT[(int) Store.num(a, "status")]);
            list.add(item);
        }
        return Reply.old(list);
    }

    private Reply creditNum(Request r) {
        JsonObject data = new JsonObject();
        for (int status = 1; status <= 4; status++) {
            String s = status + "";
            data.addProperty("status" + s, applications(r).stream().filter(o -> str(o, "status").equals(s)).count());
        }
        return Reply.old(data);
    }

    private Reply creditCardPageList(Request r) {
        return Reply.old(page(r, applications(r).stream().filter(o -> str(o, "status").equals(r.param("type"))).toList()));
    }

    private List<JsonObject> earnings(Request r) {
        List<JsonObject> list = store.filter("creditScores", o -> str(o, "userId").equals(r.userId()));
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "createtime")).reversed());
        return list;
    }

    private Reply creditScoreListPage(Request r) {
        return Reply.old(page(r, earnings(r).stream().filter(o -> str(o, "type").equals(r.param("type"))).toList()));
    }

    private Reply creditScoreDetail(Request r) {
        List<JsonObject> found = earnings(r).stream().filter(o -> str(o, "id").equals(r.param("id"))).toList();
        return found.isEmpty() ? Reply.oldFail("记录不存在") : Reply.old(found.get(0));
    }

    // ---- study

    private static boolean ofType(JsonObject o, Request r) {
        return "FFFFFF".equals(r.param("typeId")) || str(o, "typeId").equals(r.param("typeId"));
    }

    /** A course (viewing counts a click), followed (isFlow 1) once the user started it. */
    private Reply onlineDetail(Request r) {
        JsonObject course = store.find("courses", r.param("id"));
        if (course == null) {
            return Reply.oldFail("课程不存在");
        }
        course.addProperty("click_num", (int) Store.num(course, "click_num") + 1);
        JsonObject detail = r.withUrls(course, "image", "video_url", "webUrl").getAsJsonObject();
        detail.addProperty("isFlow", studyRecord(r.userId(), "0", r.param("id")) == null ? 0 : 1);
        return Reply.old(wrapObject("onlineDetail", detail));
    }

    private Reply startStudy(Request r) {
        if (store.find("courses", r.param("id")) == null) {
            return Reply.oldFail("课程不存在");
        }
        if (studyRecord(r.userId(), "0", r.param("id")) == null) {
            JsonObject record = new JsonObject();
            record.addProperty("userId", r.userId());
            record.addProperty("type", "0");
            record.addProperty("refId", r.param("id"));
            store.add("studyRecords", record);
        }
        return Reply.old(new JsonObject());
    }

    /** The user's courses (type 0) or trainings (type 1). */
    private Reply nearStudyList(Request r) {
        String type = r.param("type");
        List<JsonObject> items = store.filter("studyRecords", o -> str(o, "userId").equals(r.userId())
                && str(o, "type").equals(type)).stream()
                .map(o -> store.find("1".equals(type) ? "trainings" : "courses", str(o, "refId")))
                .filter(o -> o != null).toList();
        return Reply.old(page(r, items));
    }

    private JsonObject studyRecord(String userId, String type, String refId) {
        List<JsonObject> found = store.filter("studyRecords", o -> str(o, "userId").equals(userId)
                && str(o, "type").equals(type) && str(o, "refId").equals(refId));
        return found.isEmpty() ? null : found.get(0);
    }

    // ---- helpers

    /** A page (pageNumber, pageSize) of copies, with this server's links made whole. */
    private static JsonObject page(Request r, List<JsonObject> items) {
        JsonObject page = Store.page(items, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        page.add("dataList", r.withUrls(page.get("dataList"), "image", "webUrl"));
        return page;
    }

    private static JsonObject wrapObject(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }
}
