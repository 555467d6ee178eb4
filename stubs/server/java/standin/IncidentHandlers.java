// Part of the backend stand-in: incidents (list, details, status changes of the case, units and
// cars, timeline, location, handling guide, disaster points, group chat, scene records, the chat
// room's incident summary).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class IncidentHandlers {
    private final StandIn s;

    /** Case status code -> [rank, name], the order the app knows. */
    private static final Map<String, Object[]> AJZT = new LinkedHashMap<>();
    /** Car status -> the case status it moves the case to. */
    private static final Map<String, String> CAR_TO_CASE = Map.of(
            "103", "03", "104", "04", "105", "05", "106", "07", "108", "11", "109", "12");
    private static final Map<String, String> CAR_NAMES = Map.of(
            "101", "在位", "102", "调派", "103", "出动", "104", "途中", "105", "到场",
            "106", "出水", "107", "停水", "108", "返回", "109", "归队");

    static {
        String[][] z = {{"01", "接警"}, {"02", "下达"}, {"25", "延时处理"}, {"03", "出动"}, {"04", "途中"},
                {"24", "中途返回"}, {"05", "到场"}, {"21", "侦察"}, {"06", "展开"}, {"22", "处置"}, {"23", "未处置"},
                {"07", "出水"}, {"08", "控制"}, {"09", "熄灭"}, {"10", "清理"}, {"11", "返回"}, {"12", "归队"},
                {"13", "结案"}, {"14", "移交"}, {"15", "其他"}};
        for (int i = 0; i < z.length; i++) AJZT.put(z[i][0], new Object[]{i + 1, z[i][1]});
    }

    IncidentHandlers(StandIn s) {
        this.s = s;
        s.route("getJqxxList", this::page);
        s.route("queryZqxx", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.str("zqids").split(",")) {
                JsonObject inc = s.find("incidents", "id", id.trim());
                if (inc != null) out.add(toCase(inc));
            }
            return out;
        });
        s.route("queryZqInfo", c -> {
            JsonArray out = new JsonArray();
            for (String id : c.str("zqids").split(",")) {
                JsonObject inc = s.find("incidents", "id", id.trim());
                if (inc != null) out.add(basic(inc));
            }
            return out;
        });
        s.route("getZqxx", c -> toCase(incident(c.str("id"))));
        s.route("setJqzt", c -> {
            JsonObject d = data(c);
            JsonObject inc = incident(d.get("zqid").getAsString());
            setCaseStatus(inc, d.get("zzzt").getAsString(), user(c), true);
            return null;
        });
        s.route("updateCjxxZt", this::unitStatus);
        s.route("updateClZzZt", this::carStatus);
        s.route("saveSxh", c -> {
            JsonObject d = data(c);
            JsonObject inc = incident(d.get("zqid").getAsString());
            JsonObject content = d.getAsJsonObject("content");
            addTimeline(inc, d.has("czlx") ? d.get("czlx").getAsString() : "33", content, user(c),
                    d.has("ly") ? d.get("ly").getAsString() : "app");
            return null;
        });
        s.route("updateLocation", c -> {
            JsonObject d = data(c);
            JsonObject inc = incident(d.get("id").getAsString());
            inc.addProperty("gis_x", d.get("gis_x").getAsString());
            inc.addProperty("gis_y", d.get("gis_y").getAsString());
            if (d.has("bz")) inc.addProperty("bz", d.get("bz").getAsString());
            JsonObject content = new JsonObject();
            content.addProperty("lx", "位置更正");
            content.addProperty("text", "警情位置更正为：" + str(inc, "bz"));
            content.add("links", new JsonArray());
            addTimeline(inc, "33", content, user(c), "app");
            return null;
        });
        s.route("getCzzn", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("czzn"))
                if (str(e.getAsJsonObject(), "ajlx").equals(c.str("ajlx"))) out.add(e);
            return out;
        });
        s.route("getDamage", c -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : s.list("disasterPoints"))
                if (str(e.getAsJsonObject(), "zqid").equals(c.str("zqid"))) records.add(e);
            JsonObject page = new JsonObject();
            page.add("records", records);
            page.addProperty("total", records.size());
            return page;
        });
        s.route("searchRoomAndRoomUser", c -> {
            JsonObject d = data(c);
            JsonObject inc = incident(d.get("roomid").getAsString());
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("people")) {
                JsonObject p = e.getAsJsonObject();
                if (involved(inc, str(p, "dept_id"))) {
                    JsonObject m = new JsonObject();
                    m.addProperty("roomid", "group|" + inc.get("id").getAsString());
                    m.addProperty("roomname", str(inc, "sfdz"));
                    m.addProperty("uid", str(p, "id"));
                    m.addProperty("name", str(p, "real_name"));
                    out.add(m);
                }
            }
            return out;
        });
        s.route("queryDeptRyxx", c -> {
            JsonObject me = user(c);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("people")) {
                JsonObject p = e.getAsJsonObject();
                if (me == null || str(p, "dept_id").equals(str(me, "dept_id"))) out.add(person(p));
            }
            return out;
        });
        s.route("getXcxxById", c -> byId("sceneRecords", c.str("id")));
        s.route("getDocumentInfo", c -> byId("documents", c.str("id")));
        s.route("getFreeDocument", c -> byId("documents", c.str("id")));
        s.route("glZddw", this::linkKeyUnit);
    }

    /** {zqid, mhdw_id}: the incident's handling object becomes that key unit. */
    private Object linkKeyUnit(StandIn.Call c) {
        JsonObject inc = incident(c.str("zqid"));
        JsonObject unit = s.find("keyUnits", "id", c.str("mhdw_id"));
        if (unit == null) throw new StandIn.Fail(500, "未找到该重点单位");
        inc.addProperty("mhdw_id", str(unit, "id"));
        inc.addProperty("mhdwmc", str(unit, "dwmc"));
        return null;
    }

    /** {deptid, ajzt "01,02,", keyword, kssj, jssj, ajlx, current, size}: the page of matching cases, newest first. */
    private Object page(StandIn.Call c) {
        List<String> ajzt = c.str("ajzt").isEmpty() ? null : Arrays.asList(c.str("ajzt").split(","));
        String dept = c.str("deptid"), keyword = c.str("keyword"), ajlx = c.str("ajlx");
        String from = c.str("kssj"), to = c.str("jssj");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : s.list("incidents")) {
            JsonObject inc = e.getAsJsonObject();
            String bjsj = str(inc, "bjsj");
            if (ajzt != null && !ajzt.contains(str(inc, "ajztbh"))) continue;
            if (!dept.isEmpty() && !involved(inc, dept)) continue;
            if (!ajlx.isEmpty() && !ajlx.equals(str(inc, "ajlx"))) continue;
            if (!keyword.isEmpty() && !(str(inc, "sfdz") + str(inc, "bz") + str(inc, "ajlxmc")).contains(keyword)) continue;
            if (!from.isEmpty() && bjsj.compareTo(from) < 0) continue;
            if (!to.isEmpty() && bjsj.substring(0, Math.min(10, bjsj.length())).compareTo(to) > 0) continue;
            hits.add(inc);
        }
        hits.sort((a, b) -> str(b, "bjsj").compareTo(str(a, "bjsj")));
        int current = c.str("current").isEmpty() ? 1 : (int) Double.parseDouble(c.str("current"));
        int size = c.str("size").isEmpty() ? 10 : (int) Double.parseDouble(c.str("size"));
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(hits.size(), current * size); i++) data.add(toCase(hits.get(i)));
        JsonObject page = new JsonObject();
        page.add("data", data);
        page.addProperty("total", hits.size());
        page.addProperty("current", current);
        page.addProperty("size", size);
        return page;
    }

    /** {data: {zqid, cjid, czzt, dept_id, bgxx{qkms, links}}}: the unit's handling status (and the case's, when it moves forward). */
    private Object unitStatus(StandIn.Call c) {
        JsonObject d = data(c);
        JsonObject inc = incident(d.get("zqid").getAsString());
        String cjid = d.get("cjid").getAsString(), zt = d.get("czzt").getAsString();
        JsonObject unit = null;
        for (JsonElement e : inc.getAsJsonArray("units"))
            if (cjid(inc, e.getAsJsonObject()).equals(cjid)) unit = e.getAsJsonObject();
        if (unit == null) throw new StandIn.Fail(500, "该警情未调派您所在的单位");
        if (rank(zt) < rank(str(unit, "czzt").isEmpty() ? str(inc, "ajztbh") : str(unit, "czzt")))
            throw new StandIn.Fail(500, "无法进行" + name(zt) + "操作");
        JsonObject content = new JsonObject();
        content.addProperty("lx", name(zt));
        String text = str(unit, "dept_name") + name(zt);
        JsonArray links = new JsonArray();
        if (d.has("bgxx") && d.get("bgxx").isJsonObject()) {
            JsonObject bg = d.getAsJsonObject("bgxx");
            if (!str(bg, "qkms").isEmpty()) text += "：" + str(bg, "qkms");
            if (bg.has("links")) links = bg.getAsJsonArray("links");
        }
        content.addProperty("text", text);
        content.add("links", links);
        addTimeline(inc, "17", content, user(c), "app");
        if (rank(zt) > rank(str(inc, "ajztbh"))) setCaseStatus(inc, zt, user(c), false);
        unit.addProperty("czzt", zt); // last, so a reader who sees the status sees its report too
        return null;
    }

    /** {cldata: {clid "a,b", zqid, cjid, clzzzt, dept_id, cdxx[]}}: own cars' status; the case follows its furthest car. */
    private Object carStatus(StandIn.Call c) {
        JsonObject d = JsonParser.parseString(c.str("cldata")).getAsJsonObject();
        JsonObject inc = incident(d.get("zqid").getAsString());
        String zt = d.get("clzzzt").getAsString();
        if (!inc.has("carStatus")) inc.add("carStatus", new JsonObject());
        JsonObject cars = inc.getAsJsonObject("carStatus");
        JsonArray up = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (String clid : d.get("clid").getAsString().split(",")) {
            if (clid.isEmpty()) continue;
            JsonObject v = s.find("vehicles", "id", clid);
            if (v == null) throw new StandIn.Fail(500, "车辆不存在：" + clid);
            cars.addProperty(clid, zt);
            JsonObject u = new JsonObject();
            u.addProperty("clid", clid);
            u.addProperty("clzzzt", zt);
            up.add(u);
            names.append(str(v, "clmc")).append("(").append(str(v, "cphm")).append(") ");
        }
        if (d.has("cdxx"))
            for (JsonElement e : d.getAsJsonArray("cdxx")) {
                JsonObject x = e.getAsJsonObject();
                for (JsonElement ue : inc.getAsJsonArray("units"))
                    if (cjid(inc, ue.getAsJsonObject()).equals(str(x, "cjid"))) {
                        if (!str(x, "cdrs").isEmpty()) ue.getAsJsonObject().addProperty("cdrs", str(x, "cdrs"));
                        if (!str(x, "dbld").isEmpty()) ue.getAsJsonObject().addProperty("ddgb", str(x, "dbld"));
                    }
            }
        JsonObject content = new JsonObject();
        content.addProperty("lx", CAR_NAMES.getOrDefault(zt, zt));
        content.addProperty("text", names.toString().trim() + " " + CAR_NAMES.getOrDefault(zt, zt));
        content.add("links", new JsonArray());
        addTimeline(inc, "16", content, user(c), "app");
        String caseZt = CAR_TO_CASE.get(zt);
        if (caseZt != null && rank(caseZt) > rank(str(inc, "ajztbh"))) setCaseStatus(inc, caseZt, user(c), false);
        JsonObject result = new JsonObject();
        result.add("upclxx", up);
        return result;
    }

    private void setCaseStatus(JsonObject inc, String zt, JsonObject user, boolean note) {
        if (!AJZT.containsKey(zt)) throw new StandIn.Fail(500, "未知的警情状态：" + zt);
        inc.addProperty("ajztbh", zt);
        inc.addProperty("ajztmc", name(zt));
        JsonObject h = new JsonObject();
        h.addProperty("ajztbh", zt);
        h.addProperty("ajztmc", name(zt));
        h.addProperty("time", now());
        h.addProperty("ryid", user == null ? "" : str(user, "id"));
        inc.getAsJsonArray("history").add(h);
        if (note) {
            JsonObject content = new JsonObject();
            content.addProperty("lx", name(zt));
            content.addProperty("text", "现场处置状态更改为" + name(zt));
            content.add("links", new JsonArray());
            addTimeline(inc, "18", content, user, "app");
        }
    }

    private void addTimeline(JsonObject inc, String czlx, JsonObject content, JsonObject user, String ly) {
        if (!inc.has("timeline")) inc.add("timeline", new JsonArray());
        JsonArray t = inc.getAsJsonArray("timeline");
        JsonObject e = new JsonObject();
        e.addProperty("id", inc.get("id").getAsString() + "_t" + (t.size() + 1));
        e.addProperty("czlx", czlx);
        e.addProperty("time", now());
        e.addProperty("ly", ly);
        e.add("content", content);
        if (user != null) {
            e.addProperty("ryid", str(user, "id"));
            e.addProperty("dept_id", str(user, "dept_id"));
            JsonObject unit = s.find("units", "id", str(user, "dept_id"));
            e.addProperty("dept_name", unit == null ? "" : str(unit, "dept_name"));
        }
        t.add(e);
    }

    /** The incident as the app reads it: its fields plus its unit's name (deptname), cars (clxx), dispatches (cjxx), counts (cdxx) and timeline (sxxx). */
    private JsonObject toCase(JsonObject inc) {
        JsonObject o = basic(inc);
        JsonObject unit = s.find("units", "id", str(inc, "dept_id1"));
        o.addProperty("deptname", unit == null ? "" : str(unit, "dept_name"));
        String id = inc.get("id").getAsString();
        JsonArray clxx = new JsonArray(), cjxx = new JsonArray();
        int people = 0, carCount = 0;
        JsonObject cars = inc.has("carStatus") ? inc.getAsJsonObject("carStatus") : new JsonObject();
        for (JsonElement ue : inc.getAsJsonArray("units")) {
            JsonObject u = ue.getAsJsonObject();
            String cjid = cjid(inc, u);
            JsonArray group = new JsonArray();
            JsonObject cj = new JsonObject();
            cj.addProperty("id", cjid);
            cj.addProperty("dept_id", str(u, "dept_id"));
            cj.addProperty("dept_name", str(u, "dept_name"));
            cj.addProperty("cdrs", str(u, "cdrs"));
            cj.addProperty("ddgb", str(u, "ddgb"));
            String czzt = str(u, "czzt").isEmpty() ? str(inc, "ajztbh") : str(u, "czzt");
            cj.addProperty("czzt", czzt);
            cj.addProperty("czztmc", name(czzt));
            group.add(cj);
            cjxx.add(group);
            try {
                people += Integer.parseInt(str(u, "cdrs"));
            } catch (NumberFormatException ignored) {
            }
            for (JsonElement ve : u.getAsJsonArray("vehicles")) {
                JsonObject v = s.find("vehicles", "id", ve.getAsString());
                if (v == null) continue;
                JsonObject car = new JsonObject();
                car.addProperty("clid", str(v, "id"));
                car.addProperty("clmc", str(v, "clmc"));
                car.addProperty("cphm", str(v, "cphm"));
                car.addProperty("zbh", str(v, "dthh"));
                car.addProperty("clzzzt", cars.has(str(v, "id")) ? cars.get(str(v, "id")).getAsString() : "102");
                car.addProperty("cf_cjxx_id", cjid);
                car.addProperty("dept_id", str(u, "dept_id"));
                clxx.add(car);
                carCount++;
            }
        }
        o.add("clxx", clxx);
        o.add("cjxx", cjxx);
        JsonObject cdxx = new JsonObject();
        cdxx.addProperty("rycount", String.valueOf(people));
        cdxx.addProperty("clcount", String.valueOf(carCount));
        cdxx.addProperty("dzcount", String.valueOf(cjxx.size()));
        o.add("cdxx", cdxx);
        JsonArray sxxx = new JsonArray();
        int n = 0;
        for (JsonElement he : inc.getAsJsonArray("history")) {
            JsonObject h = he.getAsJsonObject();
            JsonObject content = new JsonObject();
            content.addProperty("lx", "02".equals(str(h, "ajztbh")) ? "调度" : str(h, "ajztmc"));
            content.addProperty("text", "警情状态：" + str(h, "ajztmc"));
            content.add("links", new JsonArray());
            JsonObject e = new JsonObject();
            e.addProperty("id", id + "_h" + (++n));
            e.addProperty("czlx", "1");
            e.addProperty("time", str(h, "time"));
            e.addProperty("ly", "坐席");
            e.addProperty("jqxxly", "坐席");
            e.addProperty("sxhbt", str(h, "ajztmc"));
            e.addProperty("ryid", str(h, "ryid"));
            e.addProperty("content", StandIn.GSON.toJson(content));
            sxxx.add(e);
        }
        if (inc.has("timeline"))
            for (JsonElement te : inc.getAsJsonArray("timeline")) {
                JsonObject e = te.getAsJsonObject().deepCopy();
                JsonObject content = e.getAsJsonObject("content");
                e.addProperty("sxhbt", str(content, "lx"));
                e.addProperty("jqxxly", str(e, "ly"));
                e.addProperty("content", StandIn.GSON.toJson(content));
                sxxx.add(e);
            }
        o.add("sxxx", sxxx);
        return o;
    }

    /** The incident's own fields (the chat room's summary of it), without its dispatches, history and timeline. */
    private static JsonObject basic(JsonObject inc) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : inc.entrySet())
            if (!List.of("units", "history", "timeline", "carStatus").contains(e.getKey())) o.add(e.getKey(), e.getValue().deepCopy());
        o.addProperty("cf_zqxx_id", inc.get("id").getAsString());
        return o;
    }

    /** A unit takes part when it, or a unit under it, is the supervising unit or was dispatched. */
    private boolean involved(JsonObject inc, String dept) {
        if (str(inc, "dept_id1").startsWith(dept)) return true;
        for (JsonElement e : inc.getAsJsonArray("units"))
            if (str(e.getAsJsonObject(), "dept_id").startsWith(dept)) return true;
        return false;
    }

    private static String cjid(JsonObject inc, JsonObject unit) {
        return inc.get("id").getAsString() + "_" + str(unit, "dept_id");
    }

    private JsonObject incident(String id) {
        JsonObject inc = s.find("incidents", "id", id);
        if (inc == null) throw new StandIn.Fail(500, "警情不存在");
        return inc;
    }

    private Object byId(String key, String id) {
        JsonObject o = s.find(key, "id", id);
        if (o == null) throw new StandIn.Fail(500, "记录不存在");
        return o;
    }

    private JsonObject person(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "cf_ryjbxx_id"));
        o.addProperty("userid", str(p, "id"));
        o.addProperty("xm", str(p, "real_name"));
        o.addProperty("xbdm", str(p, "xbdm"));
        o.addProperty("dept_id", str(p, "dept_id"));
        JsonObject unit = s.find("units", "id", str(p, "dept_id"));
        o.addProperty("dept_name", unit == null ? "" : str(unit, "dept_name"));
        JsonObject jbxx = p.getAsJsonObject("jbxx");
        o.addProperty("yddh", jbxx == null ? "" : str(jbxx, "yddh"));
        o.addProperty("zw", jbxx == null ? "" : str(jbxx, "zwmc"));
        return o;
    }

    private JsonObject user(StandIn.Call c) {
        return c.userId == null ? null : s.find("people", "id", c.userId);
    }

    /** The "data" field: a JSON object given as a string. */
    private static JsonObject data(StandIn.Call c) {
        return JsonParser.parseString(c.str("data")).getAsJsonObject();
    }

    private static int rank(String zt) {
        Object[] z = AJZT.get(zt);
        return z == null ? 0 : (int) z[0];
    }

    private static String name(String zt) {
        Object[] z = AJZT.get(zt);
        return z == null ? zt : (String) z[1];
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
