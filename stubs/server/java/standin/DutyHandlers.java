// Part of the backend stand-in: approvals, early warnings, duty rosters, duty reports and shift handovers.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

class DutyHandlers {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final StandIn s;

    DutyHandlers(StandIn s) {
        this.s = s;
        s.route("getEarlyWarningList", this::earlyWarnings);
        s.route("updateYjzt", this::setWarningState);
        s.route("getAllSpxx", this::approvals);
        s.route("zqdjsjsh", this::approve);
        s.route("getLdspddxx", this::dispatchApprovals);
        s.route("jcjTydp", this::dispatchUnits);
        s.route("getZbbbList", this::dutyReports);
        s.route("shZbbb", this::reviewDutyReport);
        s.route("saveZbbb", this::saveDutyReport);
        s.route("getZbryxx", this::staff);
        s.route("getZbGwxx", c -> s.list("dutyPosts"));
        s.route("queryGwList", c -> s.list("dutyPosts"));
        s.route("queryDutyPersonList", c -> dutyPeople(c.str("deptId")));
        s.route("uploadDutyPerson", this::setDutyPeople);
        s.route("queryDateOnDuty", this::dayRoster);
        s.route("queryMonthOnDuty", this::monthRoster);
        s.route("queryOnDuty", c -> postsOn(day(c.str("zbrq")), c.str("deptId"), "", ""));
        s.route("applyForDuty", this::fillRoster);
        s.route("getZbhzxxList", this::dutySummary);
        s.route("getCjxxList", this::incidentsBetween);
        s.route("getJjbList", c -> handovers(c, false));
        s.route("getMonthOnJjb", c -> handovers(c, true));
        s.route("addHandover", this::saveHandover);
    }

    // ---- early warnings --------------------------------------------------------------------

    /** {pageCurrent, pageSize}: one page of the warnings, newest first. */
    private Object earlyWarnings(StandIn.Call c) {
        List<JsonObject> all = sorted(s.list("earlyWarnings"), "fbsj");
        return toArray(slice(all, num(c, "pageCurrent", 1), num(c, "pageSize", 10)));
    }

    /** {id, zt}: sets the warning valid (1) or invalid (0). */
    private Object setWarningState(StandIn.Call c) {
        JsonObject w = need("earlyWarnings", c.str("id"), "预警信息不存在");
        w.addProperty("ywxzt", num(c, "zt", 0));
        return true;
    }

    // ---- approvals -------------------------------------------------------------------------

    /** {zqid, splx, sqryid, current, size}: a page of the matching requests; without zqid the whole list. */
    private Object approvals(StandIn.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : sorted(s.list("approvals"), "sqsj")) {
            if (!c.str("zqid").isEmpty() && !c.str("zqid").equals(str(a, "zqid"))) continue;
            if (!c.str("splx").isEmpty() && !c.str("splx").equals(str(a, "splx"))) continue;
            if (!c.str("sqryid").isEmpty() && !c.str("sqryid").equals(str(a, "sqryid"))) continue;
            out.add(a);
        }
        if (!c.body.has("zqid")) return toArray(out);
        return page("records", out, num(c, "current", 1), num(c, "size", 10));
    }

    /** {data: json{id, zt 2|3, spyj}}: records the decision; {data: json{zqid, sqly, sxxx, splx}} (no id): files a new request. */
    private Object approve(StandIn.Call c) {
        JsonObject d = JsonParser.parseString(c.str("data")).getAsJsonObject();
        if (!d.has("id")) return request(d, c.userId);
        JsonObject a = need("approvals", str(d, "id"), "审批信息不存在");
        String zt = str(d, "zt");
        if (!zt.equals("2") && !zt.equals("3")) throw new StandIn.Fail(500, "审批状态有误");
        a.addProperty("zt", zt);
        a.addProperty("ztmc", zt.equals("2") ? "同意" : "驳回");
        a.addProperty("spyj", str(d, "spyj"));
        a.addProperty("spsj", LocalDateTime.now().format(TIME));
        JsonObject me = c.userId == null ? null : s.find("people", "id", c.userId);
        if (me != null) a.addProperty("sprymc", str(me, "real_name"));
        return str(a, "id");
    }

    /** A level-raise request for an incident, waiting for approval; its id goes back. */
    private Object request(JsonObject d, String userId) {
        JsonObject inc = need("incidents", str(d, "zqid"), "警情不存在");
        if (str(d, "sqly").isEmpty()) throw new StandIn.Fail(500, "申请理由不能为空");
        JsonObject sxxx = d.has("sxxx") && d.get("sxxx").isJsonObject() ? d.getAsJsonObject("sxxx").deepCopy() : new JsonObject();
        sxxx.addProperty("sfdz", str(inc, "sfdz"));
        JsonObject me = userId == null ? null : s.find("people", "id", userId);
        JsonObject unit = me == null ? null : s.find("units", "id", str(me, "dept_id"));
        JsonObject a = new JsonObject();
        a.addProperty("id", "sp" + UUID.randomUUID().toString().substring(0, 8));
        a.addProperty("zqid", str(d, "zqid"));
        a.addProperty("splx", str(d, "splx"));
        a.addProperty("sqryid", userId == null ? "" : userId);
        a.addProperty("sxxx", sxxx.toString());
        a.addProperty("zt", "1");
        a.addProperty("ztmc", "待审批");
        a.addProperty("sqjgmc", unit == null ? "" : str(unit, "dept_name"));
        a.addProperty("sqrymc", userId == null ? "" : name(userId));
        a.addProperty("sqly", str(d, "sqly"));
        a.addProperty("sqsj", LocalDateTime.now().format(TIME));
        for (String k : new String[]{"spjgmc", "sprymc", "spyj", "spsj", "spgwmc"}) a.addProperty(k, "");
        a.addProperty("spnr", "[]");
        a.addProperty("create_user", userId == null ? "" : userId);
        a.addProperty("create_username", userId == null ? "" : name(userId));
        s.list("approvals").add(a);
        return str(a, "id");
    }

    /** {current, size, qrryj}: dispatch approvals, newest first; qrryj 0/1 filters by answer, 2 lists all. */
    private Object dispatchApprovals(StandIn.Call c) {
        List<JsonObject> out = new ArrayList<>();
        String qrryj = c.str("qrryj");
        for (JsonObject a : sorted(s.list("dispatchApprovals"), "cjsj"))
            if (qrryj.equals("2") || qrryj.isEmpty() || qrryj.equals(str(a, "qrryj"))) out.add(a);
        return page("records", out, num(c, "current", 1), num(c, "size", 10));
    }

    /** {data: ddnr = json{zqid, depts}}: the approved dispatch sends the listed units to the incident. */
    private Object dispatchUnits(StandIn.Call c) {
        JsonObject d;
        try {
            d = JsonParser.parseString(c.str("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandIn.Fail(500, "调派内容有误");
        }
        JsonObject inc = need("incidents", str(d, "zqid"), "警情不存在");
        JsonArray units = inc.getAsJsonArray("units");
        int added = 0;
        for (JsonElement e : d.has("depts") ? d.getAsJsonArray("depts") : new JsonArray()) {
            JsonObject dept = need("units", e.getAsString(), "调派单位不存在");
            boolean there = false;
            for (JsonElement u : units) there |= str(u.getAsJsonObject(), "dept_id").equals(e.getAsString());
            if (there) continue;
            JsonObject u = new JsonObject();
            u.addProperty("dept_id", e.getAsString());
            u.addProperty("dept_name", str(dept, "dept_name"));
            u.add("vehicles", new JsonArray());
            u.addProperty("cdrs", "");
            units.add(u);
            added++;
        }
        return added;
    }

    // ---- duty reports (值班报备) -------------------------------------------------------------

    /** {startDate, endDate, current, size}: reports overlapping the range, newest first. */
    private Object dutyReports(StandIn.Call c) {
        String from = c.str("startDate"), to = c.str("endDate");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : sorted(s.list("dutyReports"), "zbkssj")) {
            if (!from.isEmpty() && str(r, "zbjsssj").compareTo(from) < 0) continue;
            if (!to.isEmpty() && str(r, "zbkssj").compareTo(to + "~") > 0) continue;
            out.add(r);
        }
        return toArray(slice(out, num(c, "current", 1), num(c, "size", 10)));
    }

    /** {data: json{id, zt 02|03, yj}}: the receiving person accepts or refuses. */
    private Object reviewDutyReport(StandIn.Call c) {
        JsonObject d = JsonParser.parseString(c.str("data")).getAsJsonObject();
        JsonObject r = need("dutyReports", str(d, "id"), "值班报备不存在");
        if (!str(r, "zt").equals("01")) throw new StandIn.Fail(500, "该报备已处理");
        String zt = str(d, "zt");
        r.addProperty("zt", zt);
        r.addProperty("ztmc", zt.equals("02") ? "已同意" : "已拒绝");
        r.addProperty("yj", str(d, "yj"));
        return true;
    }

    /** {data: json{id?, zbkssj, zbjsssj, jiaobr, jiebr, zbgw, bz, fj}}: a new report, or an edit of the given id. */
    private Object saveDutyReport(StandIn.Call c) {
        JsonObject d = JsonParser.parseString(c.str("data")).getAsJsonObject();
        for (String k : new String[]{"zbgw", "zbkssj", "zbjsssj", "jiaobr", "jiebr"})
            if (str(d, k).isEmpty()) throw new StandIn.Fail(500, "缺少" + k);
        JsonObject r = str(d, "id").isEmpty() ? null : s.find("dutyReports", "id", str(d, "id"));
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", "bb" + UUID.randomUUID().toString().substring(0, 8));
            s.list("dutyReports").add(r);
        }
        for (String k : new String[]{"zbkssj", "zbjsssj", "jiaobr", "jiebr", "bz", "fj"}) r.addProperty(k, str(d, k));
        JsonObject post = s.find("dutyPosts", "id", str(d, "zbgw"));
        r.addProperty("gwmc", post == null ? "" : str(post, "gwmc"));
        r.addProperty("jiaobrmc", name(str(d, "jiaobr")));
        r.addProperty("jiebrmc", name(str(d, "jiebr")));
        r.addProperty("zt", "01");
        r.addProperty("ztmc", "待确认");
        return str(r, "id");
    }

    /** {deptid}: the staff of the unit and its sub-units. */
    private Object staff(StandIn.Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject p : peopleUnder(c.str("deptid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("real_name", str(p, "real_name"));
            o.addProperty("dxlb", "RY");
            out.add(o);
        }
        return out;
    }

    // ---- rosters (排班) ---------------------------------------------------------------------

    /** {deptId}: the people who can be put on duty, as duty persons. */
    private JsonArray dutyPeople(String deptId) {
        JsonArray out = new JsonArray();
        for (JsonObject p : peopleUnder(deptId)) out.add(person(p, null));
        return out;
    }

    /** {date, gwid, userid "a,b"}: the people on duty for that post and day become exactly these. */
    private Object setDutyPeople(StandIn.Call c) {
        String date = day(c.str("date")), post = c.str("gwid");
        if (date.isEmpty() || s.find("dutyPosts", "id", post) == null) throw new StandIn.Fail(500, "日期或岗位有误");
        JsonArray rosters = s.list("rosters");
        for (int i = rosters.size() - 1; i >= 0; i--) {
            JsonObject r = rosters.get(i).getAsJsonObject();
            if (str(r, "zbrq").equals(date) && str(r, "gwid").equals(post)) rosters.remove(i);
        }
        for (String id : c.str("userid").split(",")) {
            if (id.isEmpty()) continue;
            if (s.find("people", "id", id) == null) throw new StandIn.Fail(500, "人员不存在");
            rosters.add(roster(date, post, id));
        }
        return true;
    }

    /** {name, deptId, keyword, date, gwid "a,b,"}: each post with the people on duty that day. */
    private Object dayRoster(StandIn.Call c) {
        return postsOn(day(c.str("date")), c.str("deptId"), c.str("gwid"), "");
    }

    /** {name, deptId, keyword, date}: every day of the date's month that has people on duty (matching name or keyword). */
    private Object monthRoster(StandIn.Call c) {
        String date = day(c.str("date"));
        JsonArray out = new JsonArray();
        if (date.isEmpty()) return out;
        LocalDate first = LocalDate.parse(date).withDayOfMonth(1);
        String who = c.str("keyword").isEmpty() ? c.str("name") : c.str("keyword");
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            JsonArray people = new JsonArray();
            for (JsonObject r : rostersOn(d.toString(), c.str("deptId"), "")) {
                JsonObject p = s.find("people", "id", str(r, "user_id"));
                if (who.isEmpty() || str(p, "real_name").contains(who)) people.add(person(p, r));
            }
            if (people.size() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("date", d.toString());
            o.add("data", people);
            out.add(o);
        }
        return out;
    }

    /** {date, type}: every post left empty that day gets the next person of the roster's order. */
    private Object fillRoster(StandIn.Call c) {
        String date = day(c.str("date"));
        if (date.isEmpty()) throw new StandIn.Fail(500, "日期有误");
        JsonArray people = s.list("people");
        int next = 0;
        for (JsonElement e : s.list("dutyPosts")) {
            String post = str(e.getAsJsonObject(), "id");
            if (!rostersOn(date, "", post).isEmpty()) continue;
            rosters(date, post, str(people.get(next++ % people.size()).getAsJsonObject(), "id"));
        }
        return true;
    }

    /** {deptid, ksrq, jsrq, current, size}: per day of the range, each post with who is on duty. */
    private Object dutySummary(StandIn.Call c) {
        List<JsonObject> days = new ArrayList<>();
        String from = day(c.str("ksrq")), to = day(c.str("jsrq"));
        if (from.isEmpty() || to.isEmpty()) return new JsonArray();
        for (LocalDate d = LocalDate.parse(from); !d.isAfter(LocalDate.parse(to)); d = d.plusDays(1)) {
            JsonArray posts = new JsonArray();
            for (JsonElement e : s.list("dutyPosts")) {
                JsonObject post = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", str(post, "id"));
                o.addProperty("ssxfjgid", c.str("deptid"));
                o.addProperty("gwmc", str(post, "gwmc"));
                o.addProperty("gwlx", str(post, "gwlx"));
                JsonArray data = new JsonArray();
                for (JsonObject r : rostersOn(d.toString(), c.str("deptid"), str(post, "id"))) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", str(r, "id"));
                    p.addProperty("zbrq", d.toString());
                    p.addProperty("position_onduty_id", str(post, "id"));
                    p.addProperty("zbryid", str(r, "user_id"));
                    p.addProperty("name", name(str(r, "user_id")));
                    p.addProperty("gwlx", str(post, "gwlx"));
                    p.addProperty("gwmc", str(post, "gwmc"));
                    data.add(p);
                }
                o.add("data", data);
                posts.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("rq", d.toString());
            o.add("list", posts);
            days.add(o);
        }
        return toArray(slice(days, num(c, "current", 1), num(c, "size", 10)));
    }

    // ---- shift incidents and handovers (交接班) --------------------------------------------------

    /** {startDate, endDate, current, size}: the incidents reported in the range (a bare date covers its whole day). */
    private Object incidentsBetween(StandIn.Call c) {
        String from = c.str("startDate"), to = c.str("endDate");
        if (from.length() <= 10) from = day(from) + " 00:00:00";
        if (to.length() <= 10) to = day(to) + " 23:59:59";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : sorted(s.list("incidents"), "bjsj")) {
            String t = str(i, "bjsj");
            if (t.compareTo(from) >= 0 && t.compareTo(to) <= 0) out.add(i);
        }
        return page("data", out, num(c, "current", 1), num(c, "size", 10));
    }

    /** {deptid, name, keyword (a name of the handing-over or receiving people), stype ""|"1" mine|"2" to me, startDate, endDate, current, size}; month: the whole month of startDate. */
    private Object handovers(StandIn.Call c, boolean month) {
        String from = day(c.str("startDate")), to = day(c.str("endDate"));
        if (month && !from.isEmpty()) {
            LocalDate first = LocalDate.parse(from).withDayOfMonth(1);
            from = first.toString();
            to = first.plusMonths(1).minusDays(1).toString();
        }
        String type = c.body.has("stype") ? c.str("stype") : c.str("type");
        String who = c.str("keyword").isEmpty() ? c.str("name") : c.str("keyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : sorted(s.list("handovers"), "zbrq")) {
            if (!from.isEmpty() && str(h, "zbrq").compareTo(from) < 0) continue;
            if (!to.isEmpty() && str(h, "zbrq").compareTo(to) > 0) continue;
            if (!c.str("deptid").isEmpty() && !c.str("deptid").equals(str(h, "deptid"))) continue;
            if (!who.isEmpty() && !(str(h, "jbr") + "," + str(h, "jiebrxm")).contains(who)) continue;
            if (c.userId != null && type.equals("1") && !h.getAsJsonArray("jbrids").toString().contains("\"" + c.userId + "\"")) continue;
            if (c.userId != null && type.equals("2") && !h.getAsJsonArray("jiebrids").toString().contains("\"" + c.userId + "\"")) continue;
            out.add(h);
        }
        return month ? page("data", out, 1, Math.max(out.size(), 1)) : page("data", out, num(c, "current", 1), num(c, "size", 10));
    }

    /** {data: json{id?, deptid, deptname, zbrq, jbr:[ids], jbrmc, jiebr:[ids], jiebrmc, gznr, fj}}: a new handover, or an edit of the given id. */
    private Object saveHandover(StandIn.Call c) {
        JsonObject d = JsonParser.parseString(c.str("data")).getAsJsonObject();
        if (day(str(d, "zbrq")).isEmpty() || !d.has("jiebr") || d.getAsJsonArray("jiebr").size() == 0)
            throw new StandIn.Fail(500, "值班日期和接班人员不能为空");
        JsonObject h = str(d, "id").isEmpty() ? null : s.find("handovers", "id", str(d, "id"));
        if (h == null) {
            h = new JsonObject();
            h.addProperty("id", "jjb" + UUID.randomUUID().toString().substring(0, 8));
            s.list("handovers").add(h);
        }
        h.addProperty("deptid", str(d, "deptid"));
        h.addProperty("deptname", str(d, "deptname"));
        h.addProperty("zbrq", day(str(d, "zbrq")));
        h.add("jbrids", d.getAsJsonArray("jbr"));
        h.addProperty("jbr", str(d, "jbrmc"));
        h.add("jiebrids", d.getAsJsonArray("jiebr"));
        h.addProperty("jiebrxm", str(d, "jiebrmc"));
        h.addProperty("gznr", str(d, "gznr"));
        h.addProperty("fj", str(d, "fj").isEmpty() ? "[]" : str(d, "fj"));
        return str(h, "id");
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** Each post (of the gwid list, or all) with the people on duty that day in the unit. */
    private JsonArray postsOn(String date, String deptId, String gwids, String who) {
        JsonArray out = new JsonArray();
        List<String> wanted = Arrays.asList(gwids.split(","));
        for (JsonElement e : s.list("dutyPosts")) {
            JsonObject post = e.getAsJsonObject();
            if (!gwids.isEmpty() && !wanted.contains(str(post, "id"))) continue;
            JsonArray people = new JsonArray();
            for (JsonObject r : rostersOn(date, deptId, str(post, "id")))
                people.add(person(s.find("people", "id", str(r, "user_id")), r));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(post, "id"));
            o.addProperty("code", str(post, "id"));
            o.addProperty("value", str(post, "gwmc"));
            o.addProperty("date", date);
            o.add("data", people);
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> rostersOn(String date, String deptId, String post) {
        List<JsonObject> out = new ArrayList<>();
        List<String> units = deptId.isEmpty() ? null : unitsUnder(deptId);
        for (JsonElement e : s.list("rosters")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "zbrq").equals(date) || (!post.isEmpty() && !str(r, "gwid").equals(post))) continue;
            JsonObject p = s.find("people", "id", str(r, "user_id"));
            if (p == null || (units != null && !units.contains(str(p, "dept_id")))) continue;
            out.add(r);
        }
        return out;
    }

    private void rosters(String date, String post, String userId) {
        s.list("rosters").add(roster(date, post, userId));
    }

    private static JsonObject roster(String date, String post, String userId) {
        JsonObject r = new JsonObject();
        r.addProperty("id", "pb" + UUID.randomUUID().toString().substring(0, 8));
        r.addProperty("zbrq", date);
        r.addProperty("gwid", post);
        r.addProperty("user_id", userId);
        return r;
    }

    private JsonObject person(JsonObject p, JsonObject roster) {
        JsonObject o = new JsonObject();
        JsonObject jbxx = p.has("jbxx") ? p.getAsJsonObject("jbxx") : new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("user_id", str(p, "id"));
        o.addProperty("name", str(p, "real_name"));
        o.addProperty("zwmc", str(jbxx, "zwmc"));
        o.addProperty("dh", str(jbxx, "dh"));
        o.addProperty("lxdh", str(jbxx, "yddh"));
        if (roster != null) {
            o.addProperty("zbrq", str(roster, "zbrq"));
            o.addProperty("position_onduty_id", str(roster, "gwid"));
        }
        return o;
    }

    private List<JsonObject> peopleUnder(String deptId) {
        List<String> units = deptId.isEmpty() ? null : unitsUnder(deptId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("people"))
            if (units == null || units.contains(str(e.getAsJsonObject(), "dept_id"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** The unit and every unit below it. */
    private List<String> unitsUnder(String deptId) {
        List<String> out = new ArrayList<>();
        out.add(deptId);
        for (int i = 0; i < out.size(); i++)
            for (JsonElement e : s.list("units"))
                if (str(e.getAsJsonObject(), "parent_id").equals(out.get(i))) out.add(str(e.getAsJsonObject(), "id"));
        return out;
    }

    private String name(String userId) {
        JsonObject p = s.find("people", "id", userId);
        return p == null ? "" : str(p, "real_name");
    }

    private JsonObject need(String key, String id, String msg) {
        JsonObject o = s.find(key, "id", id);
        if (o == null) throw new StandIn.Fail(500, msg);
        return o;
    }

    /** "2026-1-5", "2026-01-05" or "2026-01-05 08:00:00" as "2026-01-05"; "" when it is no date. */
    static String day(String text) {
        String[] p = text.trim().split("[- ]");
        try {
            return p.length < 3 ? "" : LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])).toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(StandIn.Call c, String key, int fallback) {
        try {
            return c.str(key).isEmpty() ? fallback : (int) Double.parseDouble(c.str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The items, newest first by the given time field. */
    private static List<JsonObject> sorted(JsonArray items, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) out.add(e.getAsJsonObject());
        out.sort(Comparator.comparing((JsonObject o) -> str(o, key)).reversed());
        return out;
    }

    private static List<JsonObject> slice(List<JsonObject> all, int current, int size) {
        int from = Math.max(0, (current - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    /** {<listKey>: the page's items, total, current, size}. */
    private static JsonObject page(String listKey, List<JsonObject> all, int current, int size) {
        JsonObject o = new JsonObject();
        o.add(listKey, toArray(slice(all, current, size)));
        o.addProperty("total", all.size());
        o.addProperty("current", current);
        o.addProperty("size", size);
        return o;
    }
}
