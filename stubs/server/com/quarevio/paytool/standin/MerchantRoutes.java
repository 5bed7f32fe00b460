// Stand-in of the app's own server: the merchant-entry endpoints (brands and products, rates,
// pickers' lists, the personal "Haike" registration steps, Qyb merchants) and the Haike OCR upload,
// whose params and reply travel AES-encrypted with the provider's key; like the OCR stand-in it
// reads nothing from the photo, so the user types the fields.
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.quarevio.paytool.standin.Store.str;

public class MerchantRoutes implements StandInServer.Routes {

    /** The provider's app key shared with the app (its R.string.haike_app_key). */
    static final String HAIKE_APP_KEY = "standin-app-key";
    private static final String[] QYB_REQUIRED = {"userId", "machineTypeId", "productTypeId", "phone", "mercName",
            "settleName", "bankcardID", "accNum", "bankName", "bankNameBranch", "qybRate", "posTerminalNo"};
    private static final String[] HK_INFO = {"companyName", "applicantName", "applicantCard", "creditCardNum",
            "creditCardPhone", "shopName", "shopAddress", "shopProvinceId", "shopProvinceName", "shopCityId",
            "shopCityName", "shopAreaId", "shopAreaName"};
    private static final String[] HK_CARD = {"acctName", "acctBnk", "acctNo", "bankCode", "brnkName", "brnkCode",
            "acctProvinceName", "acctCityName", "acctCountyName", "acctPhone", "acctProvince"};

    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/system/machineTypeList", this::machineTypeList);
        server.on("/phoneMobile/productTypeList", r -> Reply.old(pick(store.filter("productTypes",
                p -> str(p, "machineTypeId").equals(r.param("machineTypeId"))), "id", "name")));
        server.on("/phoneMobile/rateConfig", this::rateConfig);
        server.on("/phoneMobile/industryList", r -> Reply.old(pick(store.filter("industries",
                o -> str(o, "industryId").equals(r.param("industryId"))), "name", "parentid")));
        server.on("/phoneMobile/openBankList", r -> Reply.old(store.filter("bankBranches",
                o -> inOrder(str(o, "bank_name"), r.param("bankName").trim()))));
        server.on("/phoneMobile/qybFindBankList", r -> Reply.old(search("qybBanks", "issuser_name", r.param("issuser_name"))));
        server.on("/phoneMobile/mccNameList", r -> Reply.old(search("mccs", "mcc_name", r.param("mcc_name"))));
        server.on("/qyb/getPolicyFlag", r -> Reply.old(store.list("policies")));
        server.on("/phoneMobile/openingMerchantsQyb", this::openingMerchantsQyb);
        server.on("/phoneMobile/myMerchantDetailQyb", this::myMerchantDetailQyb);
        server.on("/phoneMobile/saveAppuser", this::saveAppuser);
        server.on("/phoneMobile/hkMerchantInfo", this::hkMerchantInfo);
        server.on("/phoneMobile/improveInfo", this::improveInfo);
        server.on("/phoneMobile/bindMercBank", this::bindMercBank);
        server.on("/phoneMobile/openingMerchantsJian", this::openingMerchantsJian);
        server.on("/api/uhf/mercManage/uploadMerchantFile", this::haikeUpload);
    }

    private Reply machineTypeList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.all("machineTypes")) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "brief", "content"}) {
                o.addProperty(f, str(t, f));
            }
            o.addProperty("icon", r.url(str(t, "icon")));
            list.add(o);
        }
        return Reply.old(list);
    }

    private Reply rateConfig(Request r) {
        JsonObject product = store.find("productTypes", r.param("product_type_id"));
        if (product == null || !str(product, "machineTypeId").equals(r.param("machine_type_id"))) {
            return Reply.oldFail("该产品暂无费率配置");
        }
        JsonObject rate = new JsonObject();
        for (String f : new String[]{"loan_card_rate_default", "loan_card_rate_min", "loan_card_rate_max",
                "debit_card_cost_rate", "debit_card_capping", "unionpay_rate", "loan_card_capping"}) {
            rate.addProperty(f, Store.num(product, f));
        }
        return Reply.old(rate);
    }

    /** Items whose field contains the text (all for ""). */
    private List<JsonObject> search(String list, String field, String text) {
        return store.filter(list, o -> str(o, field).contains(text.trim()));
    }

    /** A branch name holds the query's characters in that order: the app joins the bank's short name to the keyword. */
    private static boolean inOrder(String name, String query) {
        int at = 0;
        for (char c : query.toCharArray()) {
            at = name.indexOf(c, at) + 1;
            if (at == 0) {
                return false;
            }
        }
        return true;
    }

    private static JsonArray pick(List<JsonObject> items, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonObject item : items) {
            JsonObject o = new JsonObject();
            for (String f : fields) {
                o.addProperty(f, str(item, f));
            }
            out.add(o);
        }
        return out;
    }

    private Reply openingMerchantsQyb(Request r) {
        for (String f : QYB_REQUIRED) {
            if (r.param(f).trim().isEmpty()) {
                return Reply.oldFail("请完善商户信息");
            }
        }
        if (!store.filter("merchants", m -> str(m, "phone").equals(r.param("phone"))
                && str(m, "productTypeId").equals(r.param("productTypeId"))).isEmpty()) {
            return Reply.oldFail("同一手机号同一产品不能开通两个商户");
        }
        JsonObject machine = store.findBy("machines", "snCode", r.param("posTerminalNo"));
        if (machine == null || !str(machine, "userId").equals(r.param("userId"))
                || !str(machine, "machineTypeId").equals(r.param("machineTypeId"))) {
            return Reply.oldFail("终端不存在或不属于该品牌");
        } else if (!str(machine, "merchantId").isEmpty()) {
            return Reply.oldFail("该终端已绑定商户");
        }
        JsonObject m = new JsonObject();
        r.params.forEach(m::addProperty);
        m.addProperty("companyName", r.param("mercName"));
        m.addProperty("linkName", r.param("settleName"));
        m.addProperty("snCode", r.param("posTerminalNo"));
        m.addProperty("status", 0);
        m.addProperty("createtime", Store.now());
        store.add("merchants", m);
        machine.addProperty("merchantId", str(m, "id"));
        machine.addProperty("state", 1);
        return Reply.old(new JsonObject());
    }

    private Reply myMerchantDetailQyb(Request r) {
        JsonObject m = store.find("merchants", r.param("id"));
        if (m == null || !str(m, "userId").equals(r.userId())) {
            return Reply.oldFail("商户不存在");
        }
        JsonObject d = m.deepCopy();
        d.addProperty("mercNum", String.format("M%08d", Long.parseLong(str(m, "id"))));
        JsonObject regions = store.object("regions");
        for (String f : new String[]{"provCode", "cityCode", "areaCode", "bankCardProvCode", "bankCardCityCode"}) {
            d.addProperty(f + "CN", str(regions, str(m, f)));
        }
        d.addProperty("machineTypeCN", store.brandName(str(m, "machineTypeId")));
        d.addProperty("productTypeCN", str(store.find("productTypes", str(m, "productTypeId")), "name"));
        d.addProperty("mccName", str(m, "bizScope"));
        d.addProperty("rate", Store.num(m, "qybRate"));
        d.addProperty("machineSnCode", str(m, "snCode"));
        JsonObject machine = store.findBy("machines", "snCode", str(m, "snCode"));
        d.addProperty("bindStatus", machine == null ? 0 : (int) Store.num(machine, "state"));
        d.addProperty("status", str(m, "status"));
        return Reply.old(d);
    }

    /** A Haike answer as the app reads it: dataInfo.haike {message {code, content}, result}. */
    private static Reply haike(String code, String content, JsonObject result) {
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        message.addProperty("content", content);
        JsonObject haike = new JsonObject();
        haike.add("message", message);
        haike.add("result", result);
        JsonObject data = new JsonObject();
        data.add("haike", haike);
        return Reply.old(data);
    }

    private Reply saveAppuser(Request r) {
        String phone = r.param("regAccno");
        if (!phone.matches("1\\d{10}")) {
            return haike("0001", "手机号格式错误", null);
        } else if (store.findBy("hkMerchants", "regAccno", phone) != null) {
            return haike("1111", "该手机号已注册", null);
        }
        JsonObject hk = new JsonObject();
        hk.addProperty("regAccno", phone);
        hk.addProperty("step", 0);
        hk.addProperty("pmmerId", "");
        store.add("hkMerchants", hk);
        return haike("success", "注册成功", null);
    }

    private Reply hkMerchantInfo(Request r) {
        JsonObject hk = store.findBy("hkMerchants", "regAccno", r.param("regAccno"));
        if (hk == null) {
            return Reply.oldFail("商户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("step", (int) Store.num(hk, "step"));
        data.add("hkMerchantInfo", hk);
        return Reply.old(data);
    }

    private Reply improveInfo(Request r) {
        JsonObject hk = store.findBy("hkMerchants", "regAccno", r.param("regAccno"));
        JsonObject result = new JsonObject();
        if (hk == null) {
            return haike("0002", "请先注册商户", null);
        } else if (Store.num(hk, "step") >= 2) {
            result.addProperty("pmmerId", str(hk, "pmmerId"));
            return haike("1236", "商户资料已提交", result);
        } else if (!r.param("applicantCard").matches("\\d{17}[\\dXx]")) {
            return haike("0003", "身份证号格式错误", null);
        }
        for (String f : HK_INFO) {
            hk.addProperty(f, r.param(f));
        }
        hk.addProperty("pmmerId", String.format("HK%06d", Long.parseLong(str(hk, "id"))));
        hk.addProperty("step", 2);
        result.addProperty("regFlag", "1");
        result.addProperty("pmmerId", str(hk, "pmmerId"));
        return haike("success", "提交成功", result);
    }

    private Reply bindMercBank(Request r) {
        JsonObject hk = store.findBy("hkMerchants", "regAccno", r.param("regAccno"));
        if (hk == null || str(hk, "pmmerId").isEmpty() || !str(hk, "pmmerId").equals(r.param("pmmerId"))) {
            return haike("0002", "商户不存在", null);
        } else if (!r.param("acctNo").matches("\\d{12,19}")) {
            return haike("0004", "银行卡号格式错误", null);
        }
        for (String f : HK_CARD) {
            hk.addProperty(f, r.param(f));
        }
        hk.addProperty("step", 3);
        return haike("success", "绑卡成功", null);
    }

    private Reply openingMerchantsJian(Request r) {
        JsonObject hk = store.findBy("hkMerchants", "pmmerId", r.param("pmmerId"));
        if (hk == null || Store.num(hk, "step") < 3) {
            return Reply.oldFail("请先绑定结算卡");
        }
        JsonObject m = new JsonObject();
        r.params.forEach(m::addProperty);
        m.addProperty("linkName", r.param("applicantName"));
        m.addProperty("phone", r.param("busPhone"));
        m.addProperty("snCode", r.param("machineSnCode"));
        m.addProperty("status", 0);
        m.addProperty("createtime", Store.now());
        store.add("merchants", m);
        hk.addProperty("step", 4);
        JsonObject data = new JsonObject();
        data.addProperty("mid", str(m, "id"));
        return Reply.old(data);
    }

    /**
     * Haike's uploadMerchantFile: body {"meta":{..}, "params":"<AES of {fileInput, type}>"}; the reply
     * is the AES of {"result":{"code","msg","data"}}. Nothing is read from the picture.
     */
    private Reply haikeUpload(Request r) throws Exception {
        JsonObject params;
        try {
            JsonObject body = new JsonParser().parse(new String(r.body, StandardCharsets.UTF_8)).getAsJsonObject();
            params = new JsonParser().parse(aes(Cipher.DECRYPT_MODE, str(body, "params"))).getAsJsonObject();
            Base64.getDecoder().decode(str(params, "fileInput"));
        } catch (Exception e) {
            return Reply.bytes(400, "text/plain; charset=utf-8", "bad request".getBytes(StandardCharsets.UTF_8));
        }
        JsonObject result = new JsonObject();
        boolean known = str(params, "type").equals("2") || str(params, "type").equals("8");
        result.addProperty("code", known ? "2001" : "1001");
        result.addProperty("msg", known ? "未识别到证件信息" : "文件类型错误");
        result.add("data", new JsonObject());
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return Reply.bytes(200, "text/plain; charset=utf-8", aes(Cipher.ENCRYPT_MODE, reply.toString()).getBytes(StandardCharsets.UTF_8));
    }

    /** AES/ECB/PKCS5Padding with the app key cut or zero-padded to 16 bytes, Base64 outside. */
    private static String aes(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(HAIKE_APP_KEY.getBytes(StandardCharsets.UTF_8), 16), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), StandardCharsets.UTF_8);
    }
}
