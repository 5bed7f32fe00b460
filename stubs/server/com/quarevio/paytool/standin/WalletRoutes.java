// Stand-in of the app's own server: the wallet and withdrawal endpoints. A user's wallet per brand
// ("wallets": profit_balance withdrawable, UnallocatedBalance not yet allocated), the income rows
// ("walletFlows", status 0 = not yet allocated) and the withdrawal applications ("cashApplications",
// status 0 pending review, 1 awaiting payment, 2 paid, 3 rejected). A withdrawal lowers the brand's
// profit_balance and the user's profitBalance and balance; an amount above the balance is refused.
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.quarevio.paytool.standin.Store.num;
import static com.quarevio.paytool.standin.Store.round;
import static com.quarevio.paytool.standin.Store.str;

public class WalletRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/user/findwalletListByMachineTypeId", this::walletOfBrand);
        server.on("/phoneMobile/walletList", this::walletList);
        server.on("/system/machineTypeListWhithCash", this::brandsWithCash);
        server.on("/phoneMobile/cashApplicationWithMachineTypeId", this::cashOneBrand);
        server.on("/user/cashApplicationWithMachineTypeIdAll", this::cashAllBrands);
        server.on("/phoneMobile/cashApplicationList", this::cashApplicationList);
    }

    /** dataInfo{UnallocatedBalance, balance, XUserWalletHfHkHkqg (null when the user has no wallet of the brand)}. */
    private Reply walletOfBrand(Request r) {
        return AccountRoutes.withUser(store, r.userId(), u -> {
            JsonObject wallet = wallet(r.userId(), r.param("machineTypeId"));
            JsonObject data = new JsonObject();
            data.addProperty("UnallocatedBalance", num(wallet, "UnallocatedBalance"));
            data.addProperty("balance", num(wallet, "UnallocatedBalance") + num(wallet, "profit_balance"));
            data.add("XUserWalletHfHkHkqg", wallet == null ? null : wallet.deepCopy());
            return Reply.old(data);
        });
    }

    /** Income rows of the user, newest first: by brand, type (999 = all), day (yyyy-MM-dd) and status when given. */
    private Reply walletList(Request r) {
        String user = r.userId();
        String brand = r.param("machineTypeId");
        String type = r.param("type");
        String day = r.param("dayTime");
        String status = r.param("status");
        List<JsonObject> rows = store.filter("walletFlows", f -> user.equals(str(f, "userId"))
                && (brand.isEmpty() || brand.equals(str(f, "machineTypeId")))
                && (type.isEmpty() || "999".equals(type) || type.equals(str(f, "type")))
                && str(f, "createtime").startsWith(day)
                && (status.isEmpty() || status.equals(str(f, "status"))));
        rows.sort(Comparator.comparing((JsonObject f) -> str(f, "createtime")).reversed());
        JsonObject page = Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("dataList")) {
            JsonObject f = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("type", f.get("type").getAsInt());
            item.addProperty("name", str(f, "name"));
            item.addProperty("createtime", str(f, "createtime"));
            item.addProperty("amount_total", num(f, "amount_total"));
            item.addProperty("wallet_amount", num(f, "wallet_amount"));
            list.add(item);
        }
        page.add("dataList", list);
        return Reply.old(page);
    }

    /** Every brand with the user's withdrawable balance in it. */
    private Reply brandsWithCash(Request r) {
        return AccountRoutes.withUser(store, r.userId(), u -> {
            JsonArray list = new JsonArray();
            for (JsonObject brand : store.all("machineTypes")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", str(brand, "id"));
                item.addProperty("name", str(brand, "name"));
                item.addProperty("profitBalance", num(wallet(r.userId(), str(brand, "id")), "profit_balance"));
                list.add(item);
            }
            return Reply.old(list);
        });
    }

    private Reply cashOneBrand(Request r) {
        Map<String, Double> amounts = new LinkedHashMap<>();
        amounts.put(r.param("machineTypeId"), parse(r.param("amountMoney")));
        return AccountRoutes.withUser(store, r.userId(), u -> apply(r, amounts, u));
    }

    /**
     * machineTypeAndAtm = [{"machineTypeId","money"}]; without it (the whole balance at once) the
     * amount is taken from the brands in turn.
     */
    private Reply cashAllBrands(Request r) {
        double total = parse(r.param("amountMoney"));
        Map<String, Double> amounts = new LinkedHashMap<>();
        String json = r.param("machineTypeAndAtm");
        if (json.isEmpty()) {
            double left = total;
            for (JsonObject w : store.filter("wallets", w -> r.userId().equals(str(w, "userId")))) {
                double take = Math.min(left, num(w, "profit_balance"));
                if (take > 0) {
                    amounts.put(str(w, "machineTypeId"), take);
                    left -= take;
                }
            }
            if (left > 0.005) {
                return Reply.oldFail("可提现余额不足");
            }
        } else {
            double sum = 0;
            for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
                double money = num(e.getAsJsonObject(), "money");
                if (money > 0) {
                    amounts.put(str(e.getAsJsonObject(), "machineTypeId"), money);
                    sum += money;
                }
            }
            if (Math.abs(sum - total) > 0.005) {
                return Reply.oldFail("提现金额与各品牌金额之和不符");
            }
        }
        return AccountRoutes.withUser(store, r.userId(), u -> apply(r, amounts, u));
    }

    /** Checks every brand's amount against its balance, then records one application per brand. */
    private Reply apply(Request r, Map<String, Double> amounts, JsonObject user) {
        JsonObject card = AccountRoutes.cardOf(store, user);
        if (card == null) {
            return Reply.oldFail("请先添加结算卡");
        }
        boolean invoice = "1".equals(r.param("type"));
        if (invoice && (r.param("invoicePhoto").isEmpty() || r.param("expressName").isEmpty()
                || r.param("expressNumber").isEmpty())) {
            return Reply.oldFail("请上传发票并填写快递信息");
        }
        if (amounts.isEmpty()) {
            return Reply.oldFail("提现金额不能为0");
        }
        List<JsonObject> wallets = new ArrayList<>();
        for (Map.Entry<String, Double> a : amounts.entrySet()) {
            JsonObject w = wallet(r.userId(), a.getKey());
            if (a.getValue() <= 0) {
                return Reply.oldFail("提现金额不能为0");
            } else if (w == null || a.getValue() > num(w, "profit_balance") + 0.005) {
                return Reply.oldFail("可提现余额不足");
            }
            wallets.add(w);
        }
        double cashFee = num(store.object("settings"), "cashFee");
        String now = Store.now();
        int i = 0;
        for (Map.Entry<String, Double> a : amounts.entrySet()) {
            double money = a.getValue();
            JsonObject w = wallets.get(i++);
            w.addProperty("profit_balance", round(num(w, "profit_balance") - money));
            user.addProperty("profitBalance", round(num(user, "profitBalance") - money));
            user.addProperty("balance", round(num(user, "balance") - money));
            JsonObject c = new JsonObject();
            c.addProperty("userId", r.userId());
            c.addProperty("machineTypeId", a.getKey());
            c.addProperty("type", invoice ? 1 : 0);
            c.addProperty("status", 0);
            c.addProperty("remark", "");
            c.addProperty("amount_money", round(money));
            c.addProperty("realy_amount", round(received(money, invoice, r.param("invoiceType"), r.param("reteType"), cashFee)));
            c.addProperty("createtime", now);
            c.addProperty("bank_account_name", str(card, "bank_account_name"));
            c.addProperty("bank_card_num", str(card, "card_number"));
            c.addProperty("bank_name", str(card, "affiliated_bank"));
            c.addProperty("bank_sub_branch", str(card, "affiliated_branch_bank"));
            c.addProperty("invoice_photo", r.param("invoicePhoto"));
            c.addProperty("express_name", r.param("expressName"));
            c.addProperty("express_number", r.param("expressNumber"));
            c.addProperty("invoiceType", r.param("invoiceType"));
            c.addProperty("reteType", r.param("reteType"));
            store.add("cashApplications", c);
        }
        return Reply.old(new JsonObject());
    }

    /** The user's applications, newest first, by status (999 = all) and brand when given, with the brand's name. */
    private Reply cashApplicationList(Request r) {
        String user = r.userId();
        String status = r.param("status");
        String brand = r.param("machineTypeId");
        List<JsonObject> rows = store.filter("cashApplications", c -> user.equals(str(c, "userId"))
                && (status.isEmpty() || "999".equals(status) || status.equals(str(c, "status")))
                && (brand.isEmpty() || brand.equals(str(c, "machineTypeId"))));
        rows.sort(Comparator.comparing((JsonObject c) -> str(c, "createtime"))
                .thenComparing(c -> num(c, "id")).reversed());
        JsonObject page = Store.page(rows, r.intParam("pageNumber", 1), r.intParam("pageSize", 20));
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("dataList")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("machineTypeName", store.brandName(str(item, "machineTypeId")));
            item.addProperty("invoice_photo", r.url(str(item, "invoice_photo")));
            list.add(item);
        }
        page.add("dataList", list);
        return Reply.old(page);
    }

    private JsonObject wallet(String userId, String machineTypeId) {
        List<JsonObject> found = store.filter("wallets", w -> userId.equals(str(w, "userId"))
                && machineTypeId.equals(str(w, "machineTypeId")));
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * What reaches the card: private 92% less the fee; with an ordinary invoice (invoiceType 0)
     * less 6%, a special 3% one (1/0) less 3%, a special 6% one (1/1) in full.
     */
    private static double received(double money, boolean invoice, String invoiceType, String reteType, double cashFee) {
        if (!invoice) {
            return money * 0.92 - cashFee;
        } else if ("0".equals(invoiceType)) {
            return money * 0.94;
        }
        return "0".equals(reteType) ? money * 0.97 : money;
    }

    private static double parse(String amount) {
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
