// Stand-in of the app's own server: the account area's endpoints (config, login, register, SMS codes,
// passwords, profile and real-name form, settlement card, messages) and the Qiniu token and upload.
package com.quarevio.paytool.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.quarevio.paytool.standin.Store.str;

/**
 * Serves the account endpoints and a Qiniu-style upload path from one shared Store. register must
 * run first: it takes the Store and binds each path to a handler. The handlers read and change the
 * JSON records in that Store: users, cards, messages, settings, pages and the in-memory files map.
 * SMS codes are kept in memory under phone#type and printed to standard output rather than sent.
 * Each code stays valid until a successful register or password change removes it. Uploads are
 * checked against an HMAC-SHA1 token signed with the settings' qnSecretKey and stored under the
 * given key or the content's etag. The stored bytes are served back under /qn/ and /logo/.
 */
public class AccountRoutes implements StandInServer.Routes {

    /** SMS codes by phone + "#" + type, and the last code sent to each phone. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> last = new ConcurrentHashMap<>();
    private static final Random RANDOM = new Random();
    /** Request parameter -> settlement-card field. */
    private static final String[][] CARD_FIELDS = {{"bankAccountName", "bank_account_name"}, {"cardNumber", "card_number"},
            {"affiliatedBank", "affiliated_bank"}, {"provinceId", "provinceid"}, {"cityId", "cityid"}, {"areaId", "areaid"},
            {"provincecn", "provincecn"}, {"citycn", "citycn"}, {"areacn", "areacn"},
            {"affiliatedBranchBank", "affiliated_branch_bank"}, {"reservePhone", "reserve_phone"}};

    private Store store;

    /** The last SMS code sent to this phone (any type), or null. */
    public String lastCode(String phone) {
        return last.get(phone);
    }

    @Override
    public void register(StandInServer server) {
        store = server.store();
        server.on("/phoneMobile/initProgram", this::initProgram);
        server.on("/phoneMobile/findUserById", r -> withUser(store, r.userId(), u -> Reply.old(userView(u))));
        server.on("/phoneMobile/login", this::login);
        server.on("/phoneMobile/findRecCode", r -> store.findBy("users", "recCode", r.param("recCode").trim()) == null
                ? Reply.oldFail("推荐码不存在") : Reply.old(new JsonObject()));
        server.on("/phoneMobile/getCode", this::getCode);
        server.on("/phoneMobile/verificationCode", r -> codeOk(r.param("phone"), r.param("type"), r.param("code"))
                ? Reply.old(state(1)) : Reply.oldFail("验证码错误"));
        server.on("/phoneMobile/register", this::registerUser);
        server.on("/phoneMobile/findPassword", r -> setPassword(store.findBy("users", "phone", r.param("phone")), "3", r));
        server.on("/phoneMobile/updatePassword", r -> setPassword(store.find("users", r.header("userId")), "2", r));
        server.on("/phoneMobile/editUser", this::editUser);
        server.on("/phoneMobile/mySettlementCard", this::mySettlementCard);
        server.on("/phoneMobile/settlementCardUpdate", this::settlementCardUpdate);
        server.on("/phoneMobile/messagePageList", this::messagePageList);
        server.on("/phoneMobile/sysConfigWeb", this::page);
        server.on("/phoneMobile/getQNToken", r -> Reply.old(qiniuToken()));
        server.on("/phoneMobile/uploadFile", this::uploadFile);
        server.on("/", this::qiniuUpload);
        server.on("/v2/query", this::qiniuZone);
        server.on("/qn/*", this::file);
        server.on("/logo/*", this::file);
    }

    private Reply initProgram(Request r) {
        JsonObject config = r.withUrls(store.object("config")).getAsJsonObject();
        config.addProperty("qnUrl", r.url("/qn/"));
        return Reply.old(config);
    }

    private Reply login(Request r) {
        String mobile = r.param("mobile");
        JsonObject u = store.findBy("users", "phone", mobile);
        if (u == null) {
            u = store.findBy("users", "account", mobile);
        }
        return u == null || !str(u, "password").equals(r.param("password"))
                ? Reply.oldFail("账号或密码错误") : Reply.old(userView(u));
    }

    private Reply getCode(Request r) {
        String phone = r.param("phone");
        if (!phone.matches("1\\d{10}")) {
            return Reply.oldFail("请输入正确的手机号");
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(phone + "#" + r.param("type"), code);
        last.put(phone, code);
        System.out.println("[stand-in] SMS code for " + phone + " type " + r.param("type") + ": " + code);
        return Reply.old(new JsonObject());
    }

    private boolean codeOk(String phone, String type, String code) {
        return !code.isEmpty() && code.equals(codes.get(phone + "#" + type));
    }

    private Reply registerUser(Request r) {
        String mobile = r.param("mobile");
        JsonObject parent = store.findBy("users", "recCode", r.param("recCode").trim());
        if (!codeOk(mobile, "1", r.param("code"))) {
            return Reply.oldFail("验证码错误");
        } else if (store.findBy("users", "phone", mobile) != null) {
            return Reply.oldFail("该手机号已注册");
        } else if (r.param("password").isEmpty()) {
            return Reply.oldFail("请输入密码");
        } else if (parent == null) {
            return Reply.oldFail("推荐码不存在");
        }
        codes.remove(mobile + "#1");
        long id = store.nextId("users");
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("account", mobile);
        u.addProperty("phone", mobile);
        u.addProperty("password", r.param("password"));
        u.addProperty("nickName", mobile);
        u.addProperty("isAuthentication", 0);
        u.addProperty("userLevel", 0);
        u.addProperty("recCode", newRecCode());
        u.addProperty("agentCode", String.format("A%05d", id));
        u.addProperty("parentId", str(parent, "id"));
        for (String f : new String[]{"realName", "headPortrait", "cardNo", "cardFront", "cardReverse", "cardHoldFront",
                "cardHoldReverse", "remark", "auditTime", "gesturePassword"}) {
            u.addProperty(f, "");
        }
        for (String f : new String[]{"profitPos", "profitCard", "profitIntegral", "profitActivation", "profitTotal",
                "profitBalance", "UnallocatedBalance", "balance", "transactionTotal"}) {
            u.addProperty(f, 0);
        }
        return Reply.old(userView(store.add("users", u)));
    }

    private String newRecCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
            }
            if (store.findBy("users", "recCode", sb.toString()) == null) {
                return sb.toString();
            }
        }
    }

    private Reply setPassword(JsonObject u, String type, Request r) {
        if (u == null) {
            return Reply.oldFail("用户不存在");
        } else if (!codeOk(str(u, "phone"), type, r.param("code"))) {
            return Reply.oldFail("验证码错误");
        } else if (r.param("password").isEmpty()) {
            return Reply.oldFail("请输入密码");
        }
        codes.remove(str(u, "phone") + "#" + type);
        u.addProperty("password", r.param("password"));
        return Reply.old(new JsonObject());
    }

    /** isAuthentication=1: the real-name form (goes to review, card saved); else nickName/headPortrait/gesturePassword, "" = unchanged. */
    private Reply editUser(Request r) {
        return withUser(store, r.userId(), u -> {
            if ("1".equals(r.param("isAuthentication"))) {
                for (String f : new String[]{"cardNo", "realName", "cardFront", "cardReverse", "cardHoldFront", "cardHoldReverse"}) {
                    u.addProperty(f, r.param(f));
                }
                u.addProperty("isAuthentication", 1);
                u.addProperty("remark", "");
                JsonObject card = cardOf(store, u);
                if (card == null) {
                    card = newCard(u);
                }
                fillCard(card, r);
                card.addProperty("bank_account_name", r.param("realName"));
                card.addProperty("type", 0);
            } else {
                for (String f : new String[]{"nickName", "headPortrait", "gesturePassword"}) {
                    if (!r.param(f).isEmpty()) {
                        u.addProperty(f, r.param(f));
                    }
                }
            }
            return Reply.old(userView(u));
        });
    }

    private Reply mySettlementCard(Request r) {
        return withUser(store, r.userId(), u -> {
            JsonObject card = cardOf(store, u);
            if (card == null) {
                return Reply.oldStyle("010", "暂无结算卡", null);
            }
            JsonObject data = new JsonObject();
            data.add("cardInfo", card);
            data.addProperty("cashFee", Store.num(store.object("settings"), "cashFee"));
            return Reply.old(data);
        });
    }

    private Reply settlementCardUpdate(Request r) {
        return withUser(store, r.userId(), u -> {
            JsonObject card;
            if (r.param("id").isEmpty()) {
                card = newCard(u);
            } else {
                card = store.find("cards", r.param("id"));
                if (card == null || !str(card, "user_id").equals(str(u, "id"))) {
                    return Reply.oldFail("结算卡不存在");
                }
            }
            fillCard(card, r);
            card.addProperty("type", r.intParam("type", 0));
            return Reply.old(card);
        });
    }

    private Reply messagePageList(Request r) {
        List<JsonObject> all = store.all("messages");
        all.sort(Comparator.comparing((JsonObject m) -> str(m, "send_time")).reversed());
        JsonObject page = Store.page(all, r.intParam("pageNumber", 1), r.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("dataList")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("type", m.get("type").getAsInt());
            item.addProperty("title", str(m, "title"));
            item.addProperty("send_time", str(m, "send_time"));
            item.addProperty("detailWeb", r.url(str(m, "detailWeb")));
            list.add(item);
        }
        page.add("dataList", list);
        return Reply.old(page);
    }

    /** A web page from the seed's "pages" (rules, agreements, notices). */
    private Reply page(Request r) {
        String html = str(store.object("pages"), r.param("type"));
        return html.isEmpty() ? null : Reply.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- users and cards

    interface UserReply {
        Reply apply(JsonObject user);
    }

    static Reply withUser(Store store, String userId, UserReply then) {
        JsonObject u = store.find("users", userId);
        return u == null ? Reply.oldFail("用户不存在") : then.apply(u);
    }

    /** The user as the app reads it: no password; agentNum and merchantNum counted from the state. */
    private JsonObject userView(JsonObject u) {
        return counts(store, withoutPassword(u), str(u, "id"), "agentNum", "merchantNum");
    }

    /** A copy of the user without the password. */
    static JsonObject withoutPassword(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        return v;
    }

    /** o with the counts of the user's direct downline agents and of his merchants under the given names. */
    static JsonObject counts(Store store, JsonObject o, String id, String agents, String merchants) {
        o.addProperty(agents, store.filter("users", a -> id.equals(str(a, "parentId"))).size());
        o.addProperty(merchants, store.filter("merchants", m -> id.equals(str(m, "userId"))).size());
        return o;
    }

    /** The user's settlement card (the latest), or null. */
    static JsonObject cardOf(Store store, JsonObject u) {
        List<JsonObject> cards = store.filter("cards", c -> str(c, "user_id").equals(str(u, "id")));
        return cards.isEmpty() ? null : cards.get(cards.size() - 1);
    }

    private JsonObject newCard(JsonObject u) {
        JsonObject card = new JsonObject();
        card.addProperty("user_id", str(u, "id"));
        card.addProperty("state", 1);
        card.addProperty("createtime", Store.now());
        return store.add("cards", card);
    }

    private static void fillCard(JsonObject card, Request r) {
        for (String[] f : CARD_FIELDS) {
            if (r.params.containsKey(f[0])) {
                card.addProperty(f[1], r.param(f[0]));
            }
        }
    }

    private static JsonObject state(int state) {
        JsonObject o = new JsonObject();
        o.addProperty("state", state);
        return o;
    }

    // ---- files: Qiniu token and form upload, the own uploadFile, and /qn/<key>

    /** "<accessKey>:<urlsafe base64 HMAC-SHA1 of the policy>:<urlsafe base64 policy>", as Qiniu's SDK parses it. */
    private String qiniuToken() throws Exception {
        JsonObject s = store.object("settings");
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", str(s, "qnBucket"));
        policy.addProperty("deadline", 2000000000L);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return str(s, "qnAccessKey") + ":" + b64(hmac(encoded)) + ":" + encoded;
    }

    private Reply qiniuUpload(Request r) throws Exception {
        Request.FilePart file = r.files.get("file");
        if (!"POST".equals(r.method) || file == null) {
            return null;
        }
        String[] token = r.param("token").split(":");
        // Only the signature over the policy is checked; the access key before the first colon and
        // the policy's scope are ignored, whereas Qiniu rejects a token whose access key or bucket
        // does not match.
        JsonObject policy = token.length == 3 && token[1].equals(b64(hmac(token[2])))
                ? new JsonParser().parse(new String(Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8)).getAsJsonObject()
                : null;
        if (policy == null || Store.num(policy, "deadline") < System.currentTimeMillis() / 1000) {
            JsonObject error = new JsonObject();
            error.addProperty("error", "bad token");
            return Reply.json(401, error);
        }
        String hash = etag(file.bytes);
        String key = r.params.containsKey("key") ? r.param("key") : hash;
        store.files.put(key, file.bytes);
        JsonObject reply = new JsonObject();
        reply.addProperty("hash", hash);
        reply.addProperty("key", key);
        return Reply.json(200, reply);
    }

    /** Qiniu's zone query (uc host /v2/query): every upload host is this server. */
    private Reply qiniuZone(Request r) {
        // Qiniu's real zone query answers with Qiniu's own upload hosts. Here every main and
        // backup host is this server, so an SDK that asks sends its uploads back to qiniuUpload.
        String self = r.url("/").replaceFirst("^https?://", "").replaceAll("/$", "");
        JsonObject hosts = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(self);
        hosts.add("main", list);
        hosts.add("backup", list);
        JsonObject up = new JsonObject();
        for (String name : new String[]{"acc", "src", "old_acc", "old_src"}) {
            up.add(name, hosts);
        }
        JsonObject zone = new JsonObject();
        zone.addProperty("ttl", 86400);
        zone.add("up", up);
        return Reply.json(200, zone);
    }

    /** The app's own upload: multipart fileInput (+ type) -> dataInfo.url. */
    private Reply uploadFile(Request r) {
        Request.FilePart file = r.files.get("fileInput");
        if (file == null) {
            return Reply.oldFail("请选择文件");
        }
        String key = "upload_" + (store.files.size() + 1) + "_" + file.filename.replaceAll(".*[/\\\\]", "");
        store.files.put(key, file.bytes);
        JsonObject data = new JsonObject();
        data.addProperty("url", r.url("/qn/" + key));
        return Reply.old(data);
    }

    private Reply file(Request r) {
        String key = Store.fileKey(r.path);
        byte[] bytes = store.files.get(key);
        if (bytes == null) {
            return null;
        }
        String type = URLConnection.guessContentTypeFromName(key);
        return Reply.bytes(200, type == null ? "application/octet-stream" : type, bytes);
    }

    private byte[] hmac(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(str(store.object("settings"), "qnSecretKey").getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
    }

    /** Qiniu's etag: SHA-1 of the data (0x16), or of the 4 MB blocks' SHA-1s (0x96), urlsafe base64. */
    private static String etag(byte[] data) throws Exception {
        int block = 4 << 20;
        byte[] digest;
        byte prefix = 0x16;
        if (data.length <= block) {
            digest = MessageDigest.getInstance("SHA-1").digest(data);
        } else {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) {
                all.write(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(data, i, Math.min(data.length, i + block))));
            }
            digest = MessageDigest.getInstance("SHA-1").digest(all.toByteArray());
            prefix = (byte) 0x96;
        }
        byte[] out = new byte[digest.length + 1];
        out[0] = prefix;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return b64(out);
    }

    private static String b64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }
}
