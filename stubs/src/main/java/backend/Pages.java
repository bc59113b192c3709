// Stands in for the app's backend (the server behind network/ApiService.kt): the H5 pages WebActivity
// and FadadaActivity open (URL.protocolUrl, reportUrl, reportLoadingUrl, dynamic, the signing URL and
// the H5 pay path), as plain HTML built from the in-memory Store.
package backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static backend.Store.*;

final class Pages {
    record Page(int status, String html) {}

    /** Calls a harmless method of the bridge WebActivity adds as "justTest", so a test can see the page reached it. */
    private static final String BRIDGE = "<script>if(window.justTest){justTest.act_isShowHead(true);}</script>";

    private final Store store;

    Pages(Store store) { this.store = store; }

    Page render(String name, Map<String, String> q) {
        return switch (name) {
            case "protocol" -> protocol(q);
            case "report" -> q.containsKey("reportId") ? report(q) : sample(q);
            case "reportLoading" -> loading(q);
            case "article" -> article(q);
            case "fadada/sign" -> sign(q);
            case "fadada/confirm" -> confirm(q);
            case "pay" -> pay(q);
            default -> missing("页面不存在");
        };
    }

    private Page protocol(Map<String, String> q) {
        JsonObject p = store.seed.getAsJsonObject("protocols").getAsJsonObject(q.getOrDefault("type", ""));
        if (p == null) return missing("未找到该协议");
        return page(str(p, "title"), paragraphs(fillIn(str(p, "text"), q)), "");
    }

    private Page report(Map<String, String> q) {
        Report r = store.reports.get(q.get("reportId"));
        if (r == null) return missing("报告不存在或已删除");
        if (!r.userId.equals(q.get("userId"))) return new Page(403, html("无权查看", "<p>无权查看该报告</p>", ""));
        Order o = store.orders.get(r.orderId);
        JsonObject t = store.template(r.templateId);
        StringBuilder b = new StringBuilder();
        b.append("<p>报告编号：").append(r.id).append("</p><p>状态：").append(r.finished ? "已完成" : "生成中（" + esc(r.progress) + "）").append("</p>");
        b.append(person(o)).append("<p>查询时间：").append(time(r.createTime)).append("</p><p>支付金额：¥").append(esc(o.price)).append("</p>");
        if ("true".equals(str(t, "enterprise")) || !str(t, "spLevel").isEmpty()) {
            b.append("<h2>关联企业</h2><ul>");
            for (JsonObject e : store.enterprisesOf(o.name, o.idCard))
                b.append("<li>").append(esc(str(e, "entName"))).append("（").append(esc(str(e, "creditCode"))).append("，")
                        .append(esc(str(e, "regStatus"))).append("）").append(str(e, "creditCode").equals(o.creditCode) ? " 已选" : "").append("</li>");
            b.append("</ul>");
        }
        b.append(contents(t, r.finished ? "已核查" : "生成中"));
        b.append("<button onclick=\"justTest.hello('").append(esc(str(t, "name"))).append(",").append(esc(str(t, "subTitle")))
                .append("')\">分享报告</button>");
        return page(str(t, "name"), b.toString(), "");
    }

    private Page sample(Map<String, String> q) {
        JsonObject t;
        try { t = store.template(Integer.parseInt(q.getOrDefault("id", ""))); } catch (NumberFormatException e) { t = null; }
        if (t == null) return missing("报告模板不存在");
        return page("示例报告 - " + str(t, "name"), "<p>查询对象：示例用户</p><p>" + esc(str(t, "description")) + "</p>" + contents(t, "示例数据")
                + queryForm(t, store.users.get(q.getOrDefault("userId", ""))), "");
    }

    /** The sample page's query form: the typed details go to the app as WebActivity's act_appInitOrder JSON (WebInitOrderBody). */
    private static String queryForm(JsonObject t, User u) {
        String f = "this.form.elements";
        return "<form><p>姓名<input name=\"name\"></p><p>身份证号<input name=\"idCard\"></p><p>手机号<input name=\"mobile\"></p>"
                + "<p>统一社会信用代码<input name=\"uscc\"></p><p>车辆档案编号<input name=\"vin\"></p><p>验证码<input name=\"sms\">"
                + "<button type=\"button\" onclick=\"fetch('/report/openService/verify-code/send',{method:'POST',headers:{'Content-Type':"
                + "'application/json'},body:JSON.stringify({mobile:" + f + "['mobile'].value,bizScene:'GENERATE_REPORT'})})\">获取验证码</button></p>"
                + "<button type=\"button\" onclick=\"justTest.act_appInitOrder(JSON.stringify({id:'" + str(t, "id") + "',name:" + f
                + "['name'].value,idCard:" + f + "['idCard'].value,mobile:" + f + "['mobile'].value,sms:" + f + "['sms'].value,uscc:" + f
                + "['uscc'].value,vin:" + f + "['vin'].value,fadadaAuth:" + num(t, "fadadaAuth", 0) + ",price:'"
                + esc(str(t, u != null && u.userType == 1 ? "salePrice" : "queryPrice")) + "',enterprise:" + "true".equals(str(t, "enterprise"))
                + ",modueName:'" + esc(str(t, "name")) + "'}))\">立即查询</button></form>";
    }

    private Page loading(Map<String, String> q) {
        String orderId = q.containsKey("reportId") && store.reports.containsKey(q.get("reportId")) ? store.reports.get(q.get("reportId")).orderId
                : q.containsKey("rechargeId") ? store.recharges.get(q.get("rechargeId")) : q.get("orderId");
        Order o = orderId == null ? null : store.orders.get(orderId);
        if (o == null) return missing("订单不存在");
        Report r = store.reportOfOrder(o.id);
        String body = "<p>订单编号：" + o.id + "</p><p>支付状态：" + (o.paid ? "已支付" : "未支付") + "</p>";
        if (r != null && r.finished)
            return page("报告已生成", body + "<button onclick=\"justTest.openReport('" + r.id + "')\">查看报告</button> <a href=\"/h5/report?reportId="
                    + r.id + "&userId=" + o.userId + "\">打开报告</a>", "");
        return page(o.paid ? "报告生成中" : "等待支付", body + "<p>" + (o.paid ? "报告正在生成，请稍候…" : "订单尚未支付，支付完成后将生成报告") + "</p>",
                "<meta http-equiv=\"refresh\" content=\"5\">");
    }

    private Page article(Map<String, String> q) {
        for (var e : store.seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "id").equals(q.get("id"))) return page(str(a, "title"), paragraphs(esc(str(a, "content"))), "");
        }
        return missing("文章不存在");
    }

    private Page sign(Map<String, String> q) {
        Order o = byTask(q.get("taskId"));
        if (o == null) return missing("签署任务不存在");
        String letter = str(store.seed.getAsJsonObject("protocols").getAsJsonObject("26"), "text");
        return page("文档签署", paragraphs(fillIn(letter, Map.of("second_name", o.name, "second_id", mask(o.idCard, 4, 4), "first_phone",
                mask(o.mobile, 3, 4)))) + "<p><a href=\"/h5/fadada/confirm?taskId=" + o.taskId + "\">同意并签署</a></p>", "");
    }

    private Page confirm(Map<String, String> q) {
        Order o = byTask(q.get("taskId"));
        if (o == null) return missing("签署任务不存在");
        // Opening this link is enough to mark the order signed. Unlike a real e-signature service,
        // no signature is captured or checked, and visiting it again just sets signed to true
        // again.
        o.signed = true;
        return page("签署完成", "<p>" + esc(maskName(o.name)) + " 已完成授权书签署。</p><p><a href=\"/h5/fadada/confirm?taskId=" + o.taskId
                + "&fadada_appcallback=true\">返回</a></p>", "");
    }

    /**
     * The cashier page only shows the order's number, amount and paid state. Unlike a real payment
     * page, nothing here takes a payment or sets paid; only BackendServer.markPaid, or paying from
     * the balance through createReport, does that.
     */
    private Page pay(Map<String, String> q) {
        Order o = store.orders.get(q.getOrDefault("userInfoId", q.getOrDefault("orderId", "")));
        if (o == null) return missing("订单不存在");
        return page("收银台", "<p>订单编号：" + o.id + "</p><p>金额：¥" + esc(o.price) + "</p><p>支付状态：" + (o.paid ? "已支付" : "未支付")
                + "</p><p>此页为支付平台的替身，不能在此完成支付。</p>", "");
    }

    // ---- pieces ----

    private Order byTask(String taskId) {
        return store.orders.values().stream().filter(o -> !o.taskId.isEmpty() && o.taskId.equals(taskId)).findFirst().orElse(null);
    }

    private static String person(Order o) {
        StringBuilder b = new StringBuilder("<p>查询对象：" + esc(maskName(o.name)) + "</p><p>手机号：" + mask(o.mobile, 3, 4) + "</p>");
        if (!o.idCard.isEmpty()) b.append("<p>身份证号：").append(esc(mask(o.idCard, 4, 4))).append("</p>");
        if (!o.uscc.isEmpty()) b.append("<p>统一社会信用代码：").append(esc(mask(o.uscc, 4, 4))).append("</p>");
        if (!o.vin.isEmpty()) b.append("<p>车辆档案编号：").append(esc(mask(o.vin, 2, 2))).append("</p>");
        return b.toString();
    }

    private static String contents(JsonObject t, String state) {
        StringBuilder b = new StringBuilder("<h2>报告内容</h2><ul>");
        for (String item : List.of(str(t, "instruction").split("，"))) b.append("<li>").append(esc(item)).append("：").append(state).append("</li>");
        return b.append("</ul>").toString();
    }

    /** The text with {name} replaced by the (escaped) value of that query parameter. */
    private static String fillIn(String text, Map<String, String> q) {
        String out = esc(text);
        for (var e : q.entrySet()) out = out.replace("{" + e.getKey() + "}", esc(e.getValue()));
        return out.replaceAll("\\{\\w+}", "________");
    }

    private static String paragraphs(String escaped) { return "<p>" + escaped.replace("\n", "</p><p>") + "</p>"; }

    private static Page page(String title, String body, String head) { return new Page(200, html(title, body + BRIDGE, head)); }

    private static Page missing(String msg) { return new Page(404, html(msg, "<p>" + esc(msg) + "</p>", "")); }

    private static String html(String title, String body, String head) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" + head
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
