// Stands in for the app's backend (the server behind network/ApiService.kt): one method per path of
// ApiService, each applying its rule to the in-memory Store. Success is code 200; the error codes are
// listed on Api.Fail. Payment is a billing stand-in: an order stays unpaid unless a test calls
// BackendServer.markPaid, or createReport takes its price from the owner's balance, which only a test
// sets (BackendServer.setBalance).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.math.BigDecimal;
import java.util.*;
import java.util.function.BiFunction;
import java.util.regex.Pattern;

import static backend.Shapes.*;
import static backend.Store.*;

final class Api {
    /**
     * A refused request. Codes: 400 bad input, 401 not logged in / no such account, 402 order not
     * paid, 403 wrong SMS code or password / not allowed, 404 not found, 409 conflict (phone taken,
     * order already paid), 5105 password login impossible (the app shows it in a dialog), 5301 the
     * order has no report yet (the cashier then goes to the report history).
     */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    record Reply(int code, String msg, JsonElement data, String result) {}

    static final Set<String> SCENES = Set.of("REGISTER_LOGIN", "SET_LOGIN_PASSWORD", "CHANGE_MOBILE", "CANCEL_ACCOUNT", "GENERATE_REPORT");
    static final Set<String> PAY_TYPES = Set.of("GENERAL_AGENT", "S_ANNUAL_FEE", "COOPERATIVE_MERCHANT");
    static final Pattern MOBILE = Pattern.compile("1\\d{10}"), ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dXx]"),
            USCC = Pattern.compile("[A-HJ-NPQRTUWXY0-9]{17}[A-HJ-NPQRTUWXY0-9Xx]");

    private final Store store;

    private final Map<String, BiFunction<JsonObject, Headers, Reply>> routes = new HashMap<>();

    /** One entry per path of ApiService, written as there. */
    Api(Store store) {
        this.store = store;
        on("report/openService/verify-code/send", (b, h) -> sendCode(b));
        on("mobile/app/login", (b, h) -> login(b));
        on("mobile/app/setPassWordByToken", (b, h) -> setPassword(b));
        on("mobile/app/applyChan", this::applyChan);
        on("mobile/app/getUserInfo", (b, h) -> userInfo(b));
        on("mobile/app/updateMobile", this::updateMobile);
        on("mobile/app/cancellationAccount", this::logOff);
        on("report/account/checkV2", this::accountCheck);
        on("mobile/app/getNewSysAppVersion", (b, h) -> version(b));
        on("mobile/app/getSysDict", (b, h) -> sysDict(b));
        on("report/advertising/openService/find", (b, h) -> banners(b));
        on("mobile/report/listLast20Records", (b, h) -> lastRecords());
        on("mobile/advsettings/latestNews", (b, h) -> ok(array(articles(0).stream().filter(a -> "true".equals(str(a, "latest")))
                .map(a -> fill(ARTICLE, article(a))).toList())));
        on("mobile/advsettings/listBrsBizArticle", (b, h) -> articlePage(b));
        on("mobile/template/listIndustryTemplate", (b, h) -> ok(array(store.templates.values().stream()
                .filter(t -> num(t, "industry", -1) == num(b, "industry", -2)).map(t -> fill(TEMPLATE, t)).toList())));
        on("mobile/template/getTemplate", (b, h) -> ok(fill(TEMPLATE, template(str(b, "id")))));
        on("bg/template/getThreeElementImage", (b, h) -> ok(obj("threeElementImage", str(template(str(b, "templateId")), "threeElementImage"))));
        on("mobile/report/getEnterprisePersonTemplate", (b, h) -> {
            JsonObject t = template(str(store.seed, "enterprisePersonTemplateId"));
            return ok(obj("id", t.get("id"), "name", str(t, "name")));
        });
        on("ord/openService/initOrder", this::initOrder);
        on("mobile/report/checkEnterpriseOwner", (b, h) -> checkEnterpriseOwner(b));
        on("mobile/fadada/sign", (b, h) -> sign(b));
        on("mobile/report/mobile/report/preCrateReport", (b, h) -> preCreate(b));
        on("core/sp/entList", (b, h) -> ok(array(enterprises(order(str(b, "orderId"))).stream().map(e -> {
            JsonObject o = fill(ENT_PREVIEW, e);
            o.add("relationshipTypes", e.get("relationshipTypes"));
            return o;
        }).toList())));
        on("core/sp/selectEnt", (b, h) -> selectEnt(b));
        on("pay/pw/appPayConfig", this::payConfig);
        on("pay/pay/payPre", (b, h) -> payPre(b));
        on("mobile/hd/pd/pay", (b, h) -> payState(b, true));
        on("mobile/hd/pd/directQueryPay", (b, h) -> payState(b, false));
        on("mobile/report/createReport", (b, h) -> createReport(b));
        on("core/sp/authUrl", (b, h) -> authUrl(b));
        on("mobile/report/listMyReportByPage", (b, h) -> reportPage(b, h, true));
        on("core/sp/unfinished", (b, h) -> reportPage(b, h, false));
        on("mobile/report/updateExpire", this::deleteReport);
        for (String r : List.of("report/register", "report/ocean-engine/register", "report/paid", "report/ocean-engine/payment"))
            on(r, (b, h) -> userEvent(r, b, h));
        for (String r : List.of("report/openService/start", "report/openService/active", "report/ocean-engine/active", "huawei/trans/callBack"))
            on(r, (b, h) -> { // device events, kept as sent
                store.record(r, b);
                return ok(count(r));
            });
    }

    private void on(String path, BiFunction<JsonObject, Headers, Reply> handler) { routes.put(path, handler); }

    /** The route for a request path: as written in ApiService, with or without one leading core/, biz/ or useragent/. */
    String route(String path) {
        String p = path.replaceFirst("^/+", "");
        if (routes.containsKey(p)) return p;
        String stripped = p.replaceFirst("^(core|biz|useragent)/", "");
        return routes.containsKey(stripped) ? stripped : null;
    }

    Reply call(String route, JsonObject b, Headers h) { return routes.get(route).apply(b, h); }

    // ---- accounts ----

    private Reply sendCode(JsonObject b) {
        String mobile = mobile(b, "mobile"), scene = str(b, "bizScene");
        need(SCENES.contains(scene), 400, "未知的验证码用途");
        User u = store.userByMobile(mobile);
        if (scene.equals("SET_LOGIN_PASSWORD") || scene.equals("CANCEL_ACCOUNT")) need(u != null, 401, "该手机号未注册");
        if (scene.equals("CHANGE_MOBILE")) need(u == null, 409, "该手机号已被其他账号使用");
        System.out.println("SMS code for " + mobile + ": " + store.newCode(mobile));
        return ok("验证码已发送");
    }

    private Reply login(JsonObject b) {
        String mobile = mobile(b, "mobile"), code = str(b, "smsCode"), pw = str(b, "passWord");
        User u = store.userByMobile(mobile);
        boolean created = false;
        if (!code.isEmpty()) {
            need(store.useCode(mobile, code), 403, "验证码错误或已失效");
            if (u == null) {
                u = new User();
                u.id = store.nextId("U"); u.mobile = mobile; u.name = "用户" + mobile.substring(7); u.userType = 2;
                store.users.put(u.id, u);
                created = true;
            }
        } else {
            need(!pw.isEmpty(), 400, "请输入验证码或密码");
            need(u != null, 5105, "该手机号尚未注册，请使用验证码登录");
            need(u.password != null, 5105, "该账号尚未设置登录密码，请使用验证码登录");
            need(u.password.equals(pw), 403, "手机号或密码错误");
        }
        boolean first = !u.loggedIn;
        u.loggedIn = true;
        u.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject data = fill(LOGIN, obj("name", u.name, "userId", u.id, "userMobile", u.mobile, "isChan", u.chan.isEmpty() ? 0 : 1,
                "isRegister", created ? 1 : 0, "firstLoginC", first ? 1 : 0));
        data.add("companyInfo", company(u));
        data.add("chanList", array(channels().stream().map(c -> fill("s:name,value;b:select", c)).toList()));
        return new Reply(200, "登录成功", data, u.token);
    }

    private Reply setPassword(JsonObject b) {
        String mobile = mobile(b, "mobile"), pw = str(b, "passWord");
        User u = store.userByMobile(mobile);
        need(u != null, 401, "该手机号未注册");
        need(pw.length() >= 6 && pw.length() <= 15, 400, "密码需为6-15位");
        need(store.useCode(mobile, str(b, "smsCode")), 403, "验证码错误或已失效");
        u.password = pw;
        return ok("密码设置成功");
    }

    private Reply applyChan(JsonObject b, Headers h) {
        User u = current(b, h);
        String chan = str(b, "chan");
        JsonObject c = channels().stream().filter(x -> str(x, "name").equals(chan) || str(x, "value").equals(chan)).findFirst()
                .orElseThrow(() -> new Fail(400, "未知的渠道"));
        u.chan = str(c, "name");
        store.record("mobile/app/applyChan", obj("userId", u.id, "chan", u.chan));
        return ok(u.chan);
    }

    private Reply userInfo(JsonObject b) {
        String id = str(b, "userId");
        need(!id.isEmpty(), 401, "请先登录");
        User u = store.users.get(id);
        need(u != null, 401, "用户不存在或已注销");
        boolean hasReport = store.reports.values().stream().anyMatch(r -> r.userId.equals(u.id) && r.finished);
        JsonObject data = fill(USER_INFO, obj("userId", u.id, "userMobile", u.mobile, "userName", u.name, "userType", u.userType,
                "userClassify", u.userClassify, "isPassWord", u.password == null ? 1 : 0, "availableMoney", u.bonusMoney,
                "canWithdrawMoney", u.bonusMoney, "validReport", hasReport ? 1 : 0, "regChan", "0", "companyGrade", "普通会员"));
        data.add("companyInfo", company(u));
        return ok(data);
    }

    private Reply updateMobile(JsonObject b, Headers h) {
        User u = current(b, h);
        String mobile = mobile(b, "mobile");
        need(!mobile.equals(u.mobile), 400, "新手机号不能与原手机号相同");
        need(store.userByMobile(mobile) == null, 409, "该手机号已被其他账号使用");
        need(store.useCode(mobile, str(b, "smsCode")), 403, "验证码错误或已失效");
        u.mobile = mobile;
        return ok(mobile);
    }

    private Reply logOff(JsonObject b, Headers h) {
        User u = current(b, h);
        need(store.useCode(u.mobile, str(b, "smsCode")), 403, "验证码错误或已失效");
        store.users.remove(u.id);
        store.reports.values().removeIf(r -> r.userId.equals(u.id));
        store.orders.values().removeIf(o -> o.userId.equals(u.id));
        return ok("账号已注销");
    }

    private Reply accountCheck(JsonObject b, Headers h) {
        User u;
        try {
            u = current(b, h);
        } catch (Fail f) {
            return check(1, "未找到当前登录的账号，请联系客服处理");
        }
        if (money(u.bonusMoney) > 0 && !"true".equals(str(b, "abandonBonusMoney")))
            return check(2, "您的账户还有奖励金¥" + u.bonusMoney + "，注销后将作废，确定放弃吗？");
        if (money(u.preferredMoney) > 0 && !"true".equals(str(b, "brPreferredMoney")))
            return check(5, "您的账户还有优选金¥" + u.preferredMoney + "，注销后将作废，确定放弃吗？");
        return check(0, "注销后账号信息及报告将被清除且无法恢复，确定注销吗？");
    }

    /** 0: may log off ("LOGOUT"); n > 0: "CANNOT_LOGOUT_n", the names GeneralDialog knows (1 no account, 2 bonus money, 5 preferred money). */
    private static Reply check(int value, String desc) {
        return ok(fill(ACCOUNT_CHECK, obj("name", value == 0 ? "LOGOUT" : "CANNOT_LOGOUT_" + value, "value", value,
                "statusFlag", value == 0 ? "Y" : "N", "desc", desc)));
    }

    // ---- app data ----

    private Reply version(JsonObject b) {
        int type = num(b, "type", -1);
        JsonObject latest = null;
        for (JsonElement e : store.seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (num(v, "appType", -2) == type && (latest == null || num(v, "versionCode", 0) > num(latest, "versionCode", 0))) latest = v;
        }
        need(latest != null, 404, "暂无该应用的版本信息");
        return ok(fill(VERSION, latest));
    }

    private Reply sysDict(JsonObject b) {
        String value = str(store.seed.getAsJsonObject("dict"), str(b, "value"));
        need(!value.isEmpty(), 404, "字典项不存在");
        return ok(value);
    }

    private Reply banners(JsonObject b) {
        JsonArray codes = b.has("positionCodes") ? b.getAsJsonArray("positionCodes") : new JsonArray();
        need(!codes.isEmpty(), 400, "请指定广告位");
        String client = str(b, "client");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement code : codes) {
            List<JsonObject> ads = new ArrayList<>();
            for (JsonElement e : store.seed.getAsJsonArray("banners")) {
                JsonObject ad = e.getAsJsonObject();
                if (str(ad, "positionCode").equals(code.getAsString()) && (str(ad, "client").isEmpty() || str(ad, "client").equals(client)))
                    ads.add(fill(AD, ad));
            }
            out.add(obj("advertisements", array(ads), "positionCode", code.getAsString()));
        }
        return ok(array(out));
    }

    private Reply lastRecords() {
        List<JsonElement> lines = new ArrayList<>();
        store.reports.values().stream().sorted(Comparator.comparingLong((Report r) -> r.createTime).reversed()).limit(20).forEach(r ->
                lines.add(new com.google.gson.JsonPrimitive(mask(store.orders.get(r.orderId).mobile, 3, 4) + " 查询了《"
                        + str(store.template(r.templateId), "name") + "》")));
        return ok(array(lines));
    }

    /** Seed articles of one type (0: all), newest first. */
    List<JsonObject> articles(int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("articles"))
            if (type == 0 || num(e.getAsJsonObject(), "type", 0) == type) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparingInt(a -> num(a, "daysAgo", 0)));
        return out;
    }

    static JsonObject article(JsonObject a) {
        String id = str(a, "id"), title = str(a, "title"), text = str(a, "content"), abs = text.replaceFirst("(?<=。).*", "");
        long created = System.currentTimeMillis() - num(a, "daysAgo", 0) * DAY;
        return obj("id", id, "noticeId", id, "title", title, "noticeTitle", title, "noticeAbstract", abs, "conAbstract", abs,
                "noticeContent", text, "content", text, "noticeType", a.get("type"), "isLatestNews", "true".equals(str(a, "latest")) ? 1 : 0,
                "img", str(a, "img"), "imgUrls", str(a, "img"), "createTime", String.valueOf(created), "createUser", "官方",
                "noticeStatus", 1, "display", 1, "delFlag", 0, "url", "{base}h5/article?id=" + id);
    }

    private Reply articlePage(JsonObject b) {
        int page = num(b, "pageNumber", 1), size = num(b, "pageSize", 10);
        need(page >= 1 && size >= 1 && size <= 100, 400, "分页参数错误");
        return ok(page(articles(num(b, "type", 0)).stream().map(a -> fill(NOTICE, article(a))).toList(), page, size));
    }

    // ---- report query ----

    private Reply initOrder(JsonObject b, Headers h) {
        User u = current(b, h);
        JsonObject t = template(str(b, "templateId").isEmpty() ? str(b, "id") : str(b, "templateId"));
        String name = str(b, "name").trim(), idCard = str(b, "idCard"), mobile = mobile(b, "mobile"), uscc = str(b, "uscc"), vin = str(b, "vin");
        need(!name.isEmpty(), 400, "请输入姓名");
        if (num(t, "idcardRequired", 0) != 1) need(ID_CARD.matcher(idCard).matches(), 400, "请输入正确的身份证号码");
        if (num(t, "usccRequired", 1) != 1) need(USCC.matcher(uscc).matches(), 400, "请输入正确的统一社会信用代码");
        if (num(t, "vinRequired", 1) != 1) need(vin.length() == 12, 400, "请输入正确的车辆档案编号");
        if (num(t, "fadadaAuth", 0) != 1) need(store.useCode(mobile, str(b, "sms")), 403, "验证码错误或已失效");
        Order o = new Order();
        o.id = store.nextId("O"); o.userId = u.id; o.templateId = num(t, "id", 0); o.createTime = System.currentTimeMillis();
        o.name = name; o.idCard = idCard; o.mobile = mobile; o.uscc = uscc; o.vin = vin; o.chan = str(b, "chan");
        o.price = str(t, u.userType == 1 ? "salePrice" : "queryPrice");
        o.enterpriseQuery = num(b, b.has("isEnterpriseQuery") ? "isEnterpriseQuery" : "enterpriseQuery", 0);
        store.orders.put(o.id, o);
        return ok(fill(INIT_ORDER, obj("orderId", o.id, "name", name, "userId", u.id, "queryUserId", u.id, "token", u.token,
                "registerType", u.userType, "appToH5Url", "{base}h5/reportLoading?orderId=" + o.id)));
    }

    private Reply checkEnterpriseOwner(JsonObject b) {
        JsonObject t = template(str(b, "templateId"));
        need("true".equals(str(t, "enterprise")), 400, "该报告无需企业查询");
        need(!str(b, "name").isEmpty(), 400, "请输入姓名");
        int n = store.enterprisesOf(str(b, "name"), str(b, "idcard")).size();
        return ok(obj("key", n > 0, "value", n));
    }

    private Reply sign(JsonObject b) {
        Order o = order(str(b, "userInfoId"));
        need(o.name.equals(str(b, "name")) && o.idCard.equalsIgnoreCase(str(b, "idcard")), 400, "签署人与查询人不一致");
        o.taskId = store.nextId("T");
        o.signed = false;
        return ok(obj("signUrl", "{base}h5/fadada/sign?taskId=" + o.taskId, "taskId", o.taskId));
    }

    private Reply preCreate(JsonObject b) {
        Order o = order(str(b, "userInfoId"));
        if (num(store.template(o.templateId), "fadadaAuth", 0) == 1)
            need(o.signed && o.taskId.equals(str(b, "taskId")), 403, "请先完成授权书签署");
        return ok(store.reportFor(o).id);
    }

    private List<JsonObject> enterprises(Order o) { return store.enterprisesOf(o.name, o.idCard); }

    private Reply selectEnt(JsonObject b) {
        Order o = order(str(b, "orderId"));
        JsonObject e = enterprises(o).stream().filter(x -> str(x, "creditCode").equals(str(b, "creditCode"))).findFirst().orElse(null);
        need(e != null && str(e, "regStatus").matches(".*(在营|开业|在册|存续).*"), 400, "所选企业不可查询");
        o.entName = str(e, "entName");
        o.creditCode = str(e, "creditCode");
        return ok(o.creditCode);
    }

    // ---- payment (billing stand-in: answers the order's real state) ----

    private Reply payConfig(JsonObject b, Headers h) {
        User u = current(b, h);
        need(PAY_TYPES.contains(str(b, "payType")), 400, "不支持的支付类型");
        List<JsonObject> ways = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("payMethods")) ways.add(fill(PAY_WAY, e.getAsJsonObject()));
        return ok(obj("accountInfo", fill(ACCOUNT_INFO, obj("accountId", "A" + u.id, "agentType", "CUSTOMER", "bonusMoney", u.bonusMoney,
                        "useMoney", u.bonusMoney, "type", 1)),
                "appConfigVos", array(ways),
                // The account's balance ("beikebi"): 0.00 unless a test sets it.
                "bkDetail", fill(BK_DETAIL, obj("totalMoney", u.balance.toPlainString(), "payType", 1))));
    }

    private Reply payPre(JsonObject b) {
        Order o = order(str(b, "orderId"));
        JsonObject way = null;
        for (JsonElement e : store.seed.getAsJsonArray("payMethods"))
            if (str(e.getAsJsonObject(), "pacId").equals(str(b, "payAppConfigId"))) way = e.getAsJsonObject();
        need(way != null && ("Y".equals(str(way, "app")) || "Y".equals(str(way, "h5"))), 400, "支付方式不可用");
        need(!o.paid, 409, "订单已支付");
        String rc = store.nextId("RC");
        store.recharges.put(rc, o.id);
        return new Reply(200, "操作成功", fill(PAY_PRE, obj("rechargeId", rc, "prepayId", "wx" + rc, "packageValue", "Sign=WXPay",
                "noncestr", UUID.randomUUID().toString().substring(0, 8), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                "alipaySDKString", "out_trade_no=" + rc + "&order_id=" + o.id + "&total_amount=" + o.price + "&trade_status=WAIT_BUYER_PAY")),
                "UNPAID");
    }

    private Reply payState(JsonObject b, boolean newRecharge) {
        Order o = order(str(b, "orderId"));
        String rc = "";
        for (var e : store.recharges.entrySet()) if (e.getValue().equals(o.id)) rc = e.getKey();
        if (newRecharge && !o.paid) store.recharges.put(rc = store.nextId("RC"), o.id);
        Report r = store.reportOfOrder(o.id);
        String status = o.paid ? "PAID" : "UNPAID";
        JsonObject data = fill(SPLICING, obj("orderId", o.id, "pdOrderId", "PD" + o.id, "pdPayStatus", status, "rechargeId", rc,
                "reportId", r != null && r.finished ? r.id : "", "url", "{base}h5/pay?orderId=" + o.id, "userPdId", str(b, "userPdId")));
        data.add("wxPayResult", fill(WX_RESULT, null));
        return new Reply(200, "操作成功", data, status);
    }

    private Reply createReport(JsonObject b) {
        Order o = order(str(b, "userInfoId"));
        need(o.userId.equals(str(b, "userId")), 403, "无权操作该订单");
        User u = store.users.get(o.userId);
        if (!o.paid && u.balance.compareTo(new BigDecimal(o.price)) >= 0) { // the app pays from the balance this way
            u.balance = u.balance.subtract(new BigDecimal(o.price));
            o.paid = true;
        }
        need(o.paid, 402, "订单未支付，无法生成报告");
        return ok(finish(o).id);
    }

    private Reply authUrl(JsonObject b) {
        Order o = order(str(b, "orderId"));
        need(o.paid, 5301, "订单尚未支付完成，请在报告历史中查看");
        Report r = finish(o);
        return ok(fill(AUTH_URL, obj("authUrl", str(b, "authReturnUrl"), "orderId", o.id, "reportId", r.id,
                "spLevel", str(store.template(o.templateId), "spLevel"))));
    }

    /** The paid order's report, made or completed now. */
    Report finish(Order o) {
        need(str(store.template(o.templateId), "spLevel").isEmpty() || !o.creditCode.isEmpty(), 400, "请先选择要查询的企业");
        Report r = store.reportFor(o);
        r.finished = true;
        r.progress = "p_100";
        return r;
    }

    // ---- report history ----

    private Reply reportPage(JsonObject b, Headers h, boolean finished) {
        User u = current(b, h);
        String key = str(b, "keyword").trim();
        int page = num(b, "pageNumber", 1), size = num(b, "pageSize", 10);
        need(page >= 1 && size >= 1 && size <= 100, 400, "分页参数错误");
        List<JsonObject> rows = store.reports.values().stream().filter(r -> r.userId.equals(u.id) && r.finished == finished)
                .filter(r -> key.isEmpty() || (str(store.template(r.templateId), "name") + store.orders.get(r.orderId).name
                        + store.orders.get(r.orderId).mobile).contains(key))
                .sorted(Comparator.comparingLong((Report r) -> r.createTime).reversed()).map(this::record).toList();
        return ok(page(rows, page, size));
    }

    JsonObject record(Report r) {
        Order o = store.orders.get(r.orderId);
        JsonObject t = store.template(r.templateId), person = store.template(num(t, "recommendTemplateId", 0));
        return fill(REPORT, obj("createTime", time(r.createTime), "id", r.id, "reportId", r.finished || !"p_0".equals(r.progress) ? r.id : "",
                "maskedName", maskName(o.name), "maskedMobile", mask(o.mobile, 3, 4), "maskedIdCard", mask(o.idCard, 4, 4),
                "maskedUSCC", mask(o.uscc, 4, 4), "maskedVin", mask(o.vin, 2, 2), "queryPrice", o.price, "templateName", str(t, "name"),
                "type", t.get("type"), "userInfo", maskName(o.name), "userId", r.userId, "paymentNum", o.paid ? "1" : "0",
                "spGenProgress", r.progress, "retailPrice", str(t, "salePrice"),
                "isEnterpriseQuery", o.enterpriseQuery, "templateId", String.valueOf(r.templateId),
                "personTemplateId", person == null ? 0 : person.get("id"), "personTemplateName", str(person, "name"),
                "introduce", str(t, "description")));
    }

    private Reply deleteReport(JsonObject b, Headers h) {
        User u = current(b, h);
        Report r = store.reports.get(str(b, "reportId"));
        need(r != null, 404, "报告不存在");
        need(r.userId.equals(u.id), 403, "无权删除该报告");
        store.reports.remove(r.id);
        return ok(new com.google.gson.JsonPrimitive(true));
    }

    private Reply userEvent(String route, JsonObject b, Headers h) {
        User u = current(b, h);
        if (!str(b, "orderId").isEmpty()) order(str(b, "orderId"));
        JsonObject e = b.deepCopy();
        e.addProperty("userId", u.id);
        store.record(route, e);
        return ok(count(route));
    }

    // ---- helpers ----

    /** The acting account: the userId header, else the body's userId (when it has one), else a userInfoId naming an account; none is 401. */
    private User current(JsonObject b, Headers h) {
        String id = h == null ? null : h.getFirst("userId");
        if (id == null || id.isEmpty()) id = b.has("userId") ? str(b, "userId") : store.users.containsKey(str(b, "userInfoId")) ? str(b, "userInfoId") : null;
        User u = id == null ? null : store.users.get(id);
        need(u != null, 401, "请先登录");
        return u;
    }

    private String count(String route) { return String.valueOf(store.events.stream().filter(e -> str(e, "kind").equals(route)).count()); }

    private Order order(String id) {
        Order o = store.orders.get(id);
        need(o != null, 404, "订单不存在");
        return o;
    }

    private JsonObject template(String id) {
        JsonObject t = null;
        try { t = store.template(Integer.parseInt(id.trim())); } catch (NumberFormatException ignored) { }
        need(t != null, 404, "报告模板不存在");
        return t;
    }

    private List<JsonObject> channels() {
        List<JsonObject> out = new ArrayList<>();
        store.seed.getAsJsonArray("channels").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonObject company(User u) {
        return fill(COMPANY, obj("userId", u.id, "userMobile", u.mobile, "phone", u.mobile, "realName", u.name, "useMoney", u.bonusMoney, "status", 1));
    }

    private static String mobile(JsonObject b, String key) {
        String m = str(b, key).trim();
        need(MOBILE.matcher(m).matches(), 400, "请输入正确的手机号码");
        return m;
    }

    private static double money(String s) {
        try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }

    static JsonObject page(List<JsonObject> rows, int page, int size) {
        int from = Math.min((page - 1) * size, rows.size()), to = Math.min(from + size, rows.size());
        JsonObject p = fill(PAGE, obj("current", page, "size", size, "total", rows.size(), "pages", (rows.size() + size - 1) / size));
        p.add("orders", new JsonArray());
        p.add("records", array(rows.subList(from, to)));
        return p;
    }

    static void need(boolean ok, int code, String msg) { if (!ok) throw new Fail(code, msg); }

    static Reply ok(Object data) {
        return new Reply(200, "操作成功", data instanceof JsonElement e ? e : new com.google.gson.JsonPrimitive(String.valueOf(data)), "");
    }
}
