// Part of the backend stand-in: the tools tab (experts, notes, cases, key units, traffic, sentiment)
// and the address books (people, corps book, group-call notices, one-to-one chat sessions).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

class ToolHandlers {
    private final StandIn s;

    ToolHandlers(StandIn s) {
        this.s = s;
        s.route("getExpert", c -> experts());
        s.route("getAqts", c -> guides(c, "aqts"));
        s.route("getCzyd", c -> guides(c, "czyd"));
        s.route("getYqxxList", c -> page(c, s.list("sentiments"), o -> true, "current"));
        s.route("saveYqGljq", this::linkSentiment);
        s.route("queryCaseLibrary", this::cases);
        s.route("queryCaseSample", c -> found(s.find("cases", "businessId", c.str("businessId")), "未找到该案例"));
        s.route("queryKnowledge", c -> page(c, s.list("knowledge"), o -> str(o, "type").equals(c.str("type"))
                && str(o, "title").contains(c.str("keyword")), "current"));
        s.route("getSharedFileList", c -> page(c, s.list("sharedFiles"), o -> true, "current"));
        s.route("queryPlanTarget", c -> s.list("planTargets"));
        s.route("queryPlanList", c -> page(c, s.list("plans"), o -> c.str("dxlx").isEmpty()
                || o.getAsJsonArray("dxlxPath").contains(new com.google.gson.JsonPrimitive(c.str("dxlx"))), "current"));
        s.route("queryZddwList", this::keyUnits);
        s.route("queryZddwYa", c -> matching(s.list("keyUnitPlans"), "zddwid", c.str("zddwid")));
        s.route("updateZddw", this::updateKeyUnit);
        s.route("queryZddwDetails", c -> found(s.find("keyUnits", "id", c.str("id")), "未找到该重点单位"));
        s.route("queryXcCity", c -> s.list("trafficCities"));
        s.route("queryXcCp", c -> schedules(c, "cp"));
        s.route("queryXcHc", c -> schedules(c, "hc"));
        s.route("queryXcQc", c -> schedules(c, "qc"));
        s.route("queryBaidu", this::flights);
        s.route("queryWHPof2List", c -> page(c, s.list("chemicals"), o -> str(o, "mc").contains(c.str("keyword"))
                && (c.str("lxdm").isEmpty() || c.str("lxdm").equals(str(o, "lxdm"))), "current"));
        s.route("queryWHPDetail", c -> matching(s.list("chemicals"), "id", c.str("id")));
        s.route("queryPerson", this::people);
        s.route("queryZdjg", c -> s.list("corpsDepts"));
        s.route("queryZdryPerson", this::corpsPeople);
        s.route("qhtbInsert", this::groupCall);
        s.route("creatChatSession", this::chatSession);
        s.route("getChatMsgList", c -> matching(s.list("chatMessages"), "roomId", c.str("roomId")));
        s.route("sendChatMsg", this::sendMessage);
    }

    /** The experts grouped by their zjlx, groups in order of first appearance. */
    private Object experts() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : s.list("experts"))
            groups.computeIfAbsent(str(e.getAsJsonObject(), "zjlx"), k -> new JsonArray()).add(e);
        JsonArray out = new JsonArray();
        groups.forEach((type, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("zjlx", type);
            g.add("data", list);
            out.add(g);
        });
        return out;
    }

    /** {znlx, keyword, current, size}: one page of the guides of that type (all types when empty), keyed by type. */
    private Object guides(StandIn.Call c, String key) {
        String type = c.str("znlx"), keyword = c.str("keyword");
        int current = Math.max(1, integer(c, "current", 1)), size = Math.max(1, integer(c, "size", 10));
        JsonArray matching = new JsonArray();
        for (JsonElement e : s.list(key)) {
            JsonObject o = e.getAsJsonObject();
            if ((type.isEmpty() || type.equals(str(o, "znlx"))) && str(o, "mc").contains(keyword)) matching.add(o);
        }
        JsonObject out = new JsonObject();
        for (int i = (current - 1) * size; i < Math.min(matching.size(), current * size); i++) {
            JsonObject o = matching.get(i).getAsJsonObject();
            if (!out.has(str(o, "znlx"))) out.add(str(o, "znlx"), new JsonArray());
            out.getAsJsonArray(str(o, "znlx")).add(o);
        }
        return out;
    }

    /** {yqid, jqid}: links an incident to a sentiment item. */
    private Object linkSentiment(StandIn.Call c) {
        JsonObject yq = found(s.find("sentiments", "id", c.str("yqid")), "未找到该舆情");
        if (c.str("jqid").isEmpty()) throw new StandIn.Fail(400, "jqid 缺失");
        if (!yq.has("gljq")) yq.add("gljq", new JsonArray());
        yq.getAsJsonArray("gljq").add(c.str("jqid"));
        return null;
    }

    /** {page, size, keyword, xzqhdm, year, ajlx, czdx, ...}: one page of the cases matching every filter given. */
    private Object cases(StandIn.Call c) {
        String keyword = c.str("keyword"), region = c.str("xzqhdm"), year = c.str("year");
        String ajlx = c.str("ajlx"), czdx = c.str("czdx");
        return page(c, s.list("cases"), o -> str(o, "name").contains(keyword)
                && str(o, "xzqhdm").startsWith(region)
                && (year.isEmpty() || year.equals(new SimpleDateFormat("yyyy").format(new Date(o.get("disasterTime").getAsLong()))))
                && (ajlx.isEmpty() || ajlx.equals(str(o, "ajlx")))
                && (czdx.isEmpty() || czdx.equals(str(o, "czdx"))), "page");
    }

    /** {current, size, keyword}: one page of the key units whose name holds the keyword, with their plan counts. */
    private Object keyUnits(StandIn.Call c) {
        String keyword = c.str("keyword");
        JsonObject page = page(c, s.list("keyUnits"), o -> str(o, "dwmc").contains(keyword), "current");
        JsonArray rows = new JsonArray();
        for (JsonElement e : page.getAsJsonArray("data")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("yasl", matching(s.list("keyUnitPlans"), "zddwid", str(row, "id")).size());
            rows.add(row);
        }
        page.add("data", rows);
        return page;
    }

    /** {mhdw_id}: the contacts of that key unit (legal person, safety staff, linked units) as {name, lxdh}. */

    /** {id, dwmc, ...}: changes the given basic fields of that key unit. */
    private Object updateKeyUnit(StandIn.Call c) {
        JsonObject unit = found(s.find("keyUnits", "id", c.str("id")), "未找到该重点单位");
        if (c.str("dwmc").trim().isEmpty()) throw new StandIn.Fail(400, "单位名称为空");
        for (String key : new String[]{"dwmc", "dwpyjc", "dwdz", "dwdh", "fr", "frsfz", "frdbdh", "gis_x", "gis_y"})
            if (c.body.has(key)) unit.addProperty(key, c.str(key));
        return null;
    }

    /** Whether unit is dept or lies below it. */
    private boolean within(String unit, String dept) {
        for (JsonObject u = s.find("units", "id", unit); u != null; u = s.find("units", "id", str(u, "parent_id")))
            if (dept.equals(str(u, "id"))) return true;
        return false;
    }

    private static JsonArray matching(JsonArray items, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) if (value.equals(str(e.getAsJsonObject(), key))) out.add(e);
        return out;
    }

    /** {start, end, date}: the schedules of that kind whose stations lie in the named places, dated as asked. */
    private Object schedules(StandIn.Call c, String kind) {
        String start = c.str("start"), end = c.str("end"), date = c.str("date");
        if (date.isEmpty()) throw new StandIn.Fail(400, "请选择日期");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonObject("trafficSchedules").getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "fromCity").contains(start) || !str(o, "toCity").contains(end)) continue;
            JsonObject item = o.deepCopy();
            item.addProperty("fromDate", date);
            out.add(item);
        }
        return out;
    }

    /** {start, end: BD-09 "lat,lng", date}: the flights from the airport nearest the start to the one nearest the end. */
    private Object flights(StandIn.Call c) {
        String from = nearestCity(c.str("start")), to = nearestCity(c.str("end"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.data.getAsJsonObject("trafficSchedules").getAsJsonArray("flight")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "fromCity").equals(from) || !str(o, "toCity").equals(to)) continue;
            JsonObject item = o.deepCopy();
            for (String side : new String[]{"start", "end"}) {
                JsonObject info = item.getAsJsonObject(side + "_info");
                info.addProperty(side + "_time", c.str("date") + " " + str(info, side + "_time"));
            }
            out.add(item);
        }
        return out;
    }

    private String nearestCity(String latLng) {
        String[] p = latLng.split(",");
        if (p.length != 2) throw new StandIn.Fail(400, "坐标无效");
        double lat = Double.parseDouble(p[0]), lng = Double.parseDouble(p[1]);
        String best = "";
        double bestMetres = 100_000;
        for (JsonElement e : s.list("trafficCities")) {
            JsonObject o = e.getAsJsonObject();
            double m = AroundHandlers.metres(lat, lng, o.get("lat").getAsDouble(), o.get("lng").getAsDouble());
            if (m < bestMetres) {
                bestMetres = m;
                best = str(o, "display");
            }
        }
        return best;
    }

    /**
     * {deptId, keyword, current, size}: the people of that unit (all units when empty) as personnel
     * rows; a search by keyword also covers the units below it.
     */
    private Object people(StandIn.Call c) {
        String dept = c.str("deptId"), keyword = c.str("keyword");
        int current = Math.max(1, integer(c, "current", 1)), size = Math.max(1, integer(c, "size", 100));
        JsonArray out = new JsonArray();
        int skip = (current - 1) * size;
        for (JsonElement e : s.list("people")) {
            JsonObject p = e.getAsJsonObject();
            if (!dept.isEmpty() && !(keyword.isEmpty() ? dept.equals(str(p, "dept_id")) : within(str(p, "dept_id"), dept))) continue;
            if (!str(p, "real_name").contains(keyword)) continue;
            if (skip-- > 0) continue;
            if (out.size() == size) break;
            JsonObject jbxx = p.getAsJsonObject("jbxx");
            JsonObject row = new JsonObject();
            row.addProperty("id", str(p, "cf_ryjbxx_id"));
            row.addProperty("xm", str(p, "real_name"));
            row.addProperty("xbdm", str(p, "xbdm"));
            row.addProperty("zw", str(jbxx, "zwmc"));
            row.addProperty("gw", str(p, "gw"));
            row.addProperty("dept_id", str(p, "dept_id"));
            JsonObject unit = s.find("units", "id", str(p, "dept_id"));
            row.addProperty("dept_name", unit == null ? "" : str(unit, "dept_name"));
            row.addProperty("yddh", str(jbxx, "yddh"));
            row.addProperty("gpsbh", str(jbxx, "gpsbh"));
            row.addProperty("userid", str(p, "id"));
            out.add(row);
        }
        return out;
    }

    /** {deptId, type (jg/dd/xfz, optional), keyword}: the corps contacts of that department. */
    private Object corpsPeople(StandIn.Call c) {
        String dept = c.str("deptId"), type = c.str("type"), keyword = c.str("keyword").trim();
        if (s.find("corpsDepts", "id", dept) == null) throw new StandIn.Fail(400, "未找到该支队");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("corpsPeople")) {
            JsonObject o = e.getAsJsonObject();
            if (!dept.equals(str(o, "deptId")) || (!type.isEmpty() && !type.equals(str(o, "type")))) continue;
            if (!keyword.isEmpty() && !str(o, "login_account").contains(keyword) && !str(o, "organ_name").contains(keyword)
                    && !str(o, "mobile_phone").contains(keyword)) continue;
            out.add(o);
        }
        return out;
    }

    /** {phones: "a,b", content, businessParam}: records a group-call notice. */
    private Object groupCall(StandIn.Call c) {
        if (c.str("phones").isEmpty()) throw new StandIn.Fail(400, "未选择人员");
        if (c.str("content").isEmpty()) throw new StandIn.Fail(400, "通报内容为空");
        JsonObject o = new JsonObject();
        o.addProperty("id", UUID.randomUUID().toString());
        o.addProperty("phones", c.str("phones"));
        o.addProperty("content", c.str("content"));
        o.add("businessParam", c.body.get("businessParam"));
        o.addProperty("fsrid", c.userId);
        o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.list("qhtb").add(o);
        return o.get("id").getAsString();
    }

    /** {userid, targetid, name}: the one-to-one room of the two users, created when missing. */
    private Object chatSession(StandIn.Call c) {
        String me = c.str("userid"), other = c.str("targetid");
        if (me.isEmpty() || other.isEmpty() || me.equals(other)) throw new StandIn.Fail(400, "会话成员无效");
        for (JsonElement e : s.list("chatRooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonArray members = room.getAsJsonArray("members");
            if ("P2P".equals(str(room, "type")) && members.contains(new com.google.gson.JsonPrimitive(me))
                    && members.contains(new com.google.gson.JsonPrimitive(other))) return room;
        }
        JsonObject room = new JsonObject();
        room.addProperty("id", UUID.randomUUID().toString());
        room.addProperty("name", c.str("name"));
        room.addProperty("type", "P2P");
        JsonArray members = new JsonArray();
        members.add(me);
        members.add(other);
        room.add("members", members);
        s.list("chatRooms").add(room);
        return room;
    }

    /** {roomId, content, zqid, sender, senderName}: stores a text message of that conversation. */
    private Object sendMessage(StandIn.Call c) {
        if (c.str("roomId").isEmpty()) throw new StandIn.Fail(400, "会话不存在");
        if (c.str("content").trim().isEmpty()) throw new StandIn.Fail(400, "消息内容为空");
        JsonObject m = new JsonObject();
        m.addProperty("id", UUID.randomUUID().toString());
        for (String key : new String[]{"roomId", "content", "zqid", "sender", "senderName"}) m.addProperty(key, c.str(key));
        m.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.list("chatMessages").add(m);
        return m.get("id").getAsString();
    }

    /** One page {data, total, current, size} of the items passing the filter; the page number is under pageKey. */
    private static JsonObject page(StandIn.Call c, JsonArray items, Predicate<JsonObject> filter, String pageKey) {
        int current = Math.max(1, integer(c, pageKey, 1)), size = Math.max(1, integer(c, "size", 10));
        JsonArray matching = new JsonArray();
        for (JsonElement e : items) if (filter.test(e.getAsJsonObject())) matching.add(e);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(matching.size(), current * size); i++) data.add(matching.get(i));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("total", matching.size());
        out.addProperty("current", current);
        out.addProperty("size", size);
        return out;
    }

    private static JsonObject found(JsonObject o, String msg) {
        if (o == null) throw new StandIn.Fail(404, msg);
        return o;
    }

    private static int integer(StandIn.Call c, String key, int fallback) {
        try {
            return c.str(key).isEmpty() ? fallback : (int) Double.parseDouble(c.str(key));
        } catch (NumberFormatException e) {
            throw new StandIn.Fail(400, key + " 无效");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
