// Part of the backend stand-in: vehicles, equipment and personnel by unit, maintenance records, vehicle
// status reports, water sources and their maintenance entries, station head counts.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

class MaintainHandlers {
    private final StandIn s;

    MaintainHandlers(StandIn s) {
        this.s = s;
        s.route("getClwhxxList", c -> page(records("vehicleMaintenance", "clid", c.str("clid"), c.str("lx")), c));
        s.route("getZbwhxxList", c -> page(records("equipmentMaintenance", "zbqcid", c.str("zbqcid"), c.str("lx")), c));
        s.route("saveClwhxx", c -> saveRecord(c, "vehicleMaintenance", "clid"));
        s.route("saveZbqcwhxx", c -> saveRecord(c, "equipmentMaintenance", "zbqcid"));
        s.route("getClBbxxList", this::reportPage);
        // The tables of other areas stay with the handler registered before this one.
        StandIn.Handler others = s.handler("addDataInfo2Table");
        s.route("addDataInfo2Table", c -> others != null && tableKey(c.str("tablename")).equals(c.str("tablename"))
                ? others.handle(c) : addToTable(c));
        s.route("delDataInfo2Table", this::deleteFromTable);
        s.route("updateMedicament", c -> update("equipment", data(c)));
        s.route("getZytj", c -> countByUnit(items(c.str("type")), itemFilter(c)));
        s.route("getZytjxq", c -> inUnit("vehicles", c));
        s.route("getZytjxqZb", c -> inUnit("equipment", c));
        s.route("getZytjxqRy", c -> inUnit("personnel", c));
        s.route("getZylxtj", c -> types(c.str("type")));
        s.route("getClbbtj", c -> countByUnit(s.list("vehicleReports"), reportFilter(c)));
        s.route("getClbbxq", this::reportsInUnit);
        s.route("updateCarBbzt", this::updateCarStatus);
        s.route("queryEquipmentVehicle", this::vehicles);
        s.route("getSyxxList", this::waterSources);
        s.route("getHydrantFeedback", this::hydrantFeedback);
        s.route("getJxcsList", this::smallPlaces);
        s.route("getDzryData", this::stationCounts);
        s.route("saveDzryData", this::saveStationCounts);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject data(StandIn.Call c) {
        JsonElement e = c.body.get("data");
        if (e == null || e.isJsonNull()) throw new StandIn.Fail(1000, "缺少数据");
        return e.isJsonObject() ? e.getAsJsonObject() : JsonParser.parseString(e.getAsString()).getAsJsonObject();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private String newId(String prefix) {
        return prefix + Long.toString(System.nanoTime(), 36);
    }

    private String userName(StandIn.Call c) {
        JsonObject u = c.userId == null ? null : s.find("people", "id", c.userId);
        return u == null ? "" : str(u, "real_name");
    }

    private String deptName(String id) {
        JsonObject u = s.find("units", "id", id);
        return u == null ? "" : str(u, "dept_name");
    }

    /** One page {size, current} of the list (all when no size is given). */
    static JsonArray page(List<JsonObject> all, StandIn.Call c) {
        int size = c.str("size").isEmpty() ? all.size() : Integer.parseInt(c.str("size"));
        int current = c.str("current").isEmpty() ? 1 : Integer.parseInt(c.str("current"));
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) out.add(all.get(i));
        return out;
    }

    /** Maintenance records of one vehicle or equipment item and type, newest date first. */
    private List<JsonObject> records(String key, String owner, String id, String lx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, owner).equals(id) && (lx.isEmpty() || str(o, "lx").equals(lx))) out.add(o);
        }
        out.sort((a, b) -> str(b, "rq").compareTo(str(a, "rq")));
        return out;
    }

    private Object saveRecord(StandIn.Call c, String key, String owner) {
        JsonObject d = data(c);
        if (str(d, owner).isEmpty() || str(d, "lx").isEmpty() || str(d, "rq").isEmpty())
            throw new StandIn.Fail(1000, "维护信息不完整");
        JsonObject o = new JsonObject();
        o.addProperty("id", newId("wh"));
        for (String k : new String[]{owner, "lx", "rq", "nr"}) o.addProperty(k, str(d, k));
        o.addProperty("fj", str(d, "fj").isEmpty() ? "[]" : str(d, "fj"));
        o.addProperty("cjr", userName(c));
        o.addProperty("cjsj", now());
        s.list(key).add(o);
        // A repair record that asks for it puts the vehicle into repair.
        if ("1".equals(str(d, "upclzt"))) {
            JsonObject car = s.find("vehicles", "id", str(d, owner));
            if (car != null) {
                car.addProperty("clzzzt", "110");
                car.addProperty("clzzztmc", "维修");
            }
        }
        return o.get("id").getAsString();
    }

    /** {clid ("" = all), size, current}: a vehicle's status reports, newest first, as a page. */
    private Object reportPage(StandIn.Call c) {
        String clid = c.str("clid");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("vehicleReports")) {
            JsonObject o = e.getAsJsonObject();
            if (clid.isEmpty() || ("," + str(o, "clids") + ",").contains("," + clid + ",")) all.add(withCars(o));
        }
        all.sort((a, b) -> str(b, "cjsj").compareTo(str(a, "cjsj")));
        JsonObject page = new JsonObject();
        page.add("data", page(all, c));
        page.addProperty("total", all.size());
        page.addProperty("current", c.str("current").isEmpty() ? 1 : Integer.parseInt(c.str("current")));
        return page;
    }

    private JsonObject withCars(JsonObject report) {
        JsonObject o = report.deepCopy();
        JsonArray cars = new JsonArray();
        for (String id : str(report, "clids").split(",")) {
            JsonObject car = s.find("vehicles", "id", id);
            if (car != null) cars.add(car);
        }
        o.add("cllist", cars);
        // A report's record time is also its creation time, which the report lists print.
        o.addProperty("create_time", str(report, "cjsj"));
        return o;
    }

    /** The data key a table name is kept under. */
    private static String tableKey(String table) {
        switch (table) {
            case "cf_zbqcxx": return "equipment";
            case "cf_ryjbxx": return "personnel";
            case "cf_zbclxx": return "vehicles";
            case "cf_zbqcwhxx": return "equipmentMaintenance";
            case "cf_tc_whjl": return "waterFeedback";
            case "cf_ddsp": return "dispatchApprovals";
            case "cf_tc_xhs": case "cf_tc_xfsh": case "cf_tc_xfsc": case "cf_tc_xfmt": return "waterSources";
            default: return table;
        }
    }

    /** {data, tablename}: adds the record, or updates the one with the same id. */
    private Object addToTable(StandIn.Call c) {
        String table = c.str("tablename");
        String key = tableKey(table);
        JsonObject d = data(c);
        if (!str(d, "id").isEmpty() && s.find(key, "id", str(d, "id")) != null) return update(key, d);
        if ("equipment".equals(key)) {
            if (str(d, "dept_id").isEmpty() || str(d, "zblxdm").isEmpty()) throw new StandIn.Fail(1000, "请选择机构和装备类型");
            for (JsonElement e : s.list(key)) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "dept_id").equals(str(d, "dept_id")) && str(o, "zblxdm").equals(str(d, "zblxdm")))
                    throw new StandIn.Fail(1001, "同单位同类别的数据已存在");
            }
        }
        d.addProperty("id", newId(key.substring(0, 2)));
        if (d.has("dept_id")) d.addProperty("dept_name", deptName(str(d, "dept_id")));
        if ("waterFeedback".equals(key)) {
            d.addProperty("real_name", userName(c));
            d.addProperty("create_time", now());
        }
        if (table.startsWith("cf_tc_") && "waterSources".equals(key)) d.addProperty("type", table.substring(6).toUpperCase());
        s.list(key).add(d);
        return str(d, "id");
    }

    private Object update(String key, JsonObject d) {
        JsonObject o = s.find(key, "id", str(d, "id"));
        if (o == null) throw new StandIn.Fail(1000, "数据不存在");
        for (String k : d.keySet()) if (!d.get(k).isJsonNull()) o.add(k, d.get(k));
        if (d.has("dept_id")) o.addProperty("dept_name", deptName(str(o, "dept_id")));
        return str(o, "id");
    }

    /** {ids: comma list, tablename} */
    private Object deleteFromTable(StandIn.Call c) {
        Set<String> ids = new HashSet<>(List.of(c.str("ids").split(",")));
        JsonArray list = s.list(tableKey(c.str("tablename")));
        int removed = 0;
        for (int i = list.size() - 1; i >= 0; i--)
            if (ids.contains(str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                removed++;
            }
        if (removed == 0) throw new StandIn.Fail(1000, "数据不存在");
        return removed;
    }

    private JsonArray items(String type) {
        switch (type) {
            case "cl": return s.list("vehicles");
            case "zb": return s.list("equipment");
            case "ry": return s.list("personnel");
            default: throw new StandIn.Fail(1000, "未知的资源类型");
        }
    }

    /** keyword (in the names, plate, phone) and lx (type code prefix) of a vehicle, equipment item or person. */
    private static Predicate<JsonObject> itemFilter(StandIn.Call c) {
        String keyword = c.str("keyword"), lx = c.str("lx");
        return o -> {
            if (!keyword.isEmpty()) {
                boolean hit = false;
                for (String k : new String[]{"clmc", "cljc", "cphm", "zblxmc", "xm", "yddh"})
                    hit |= str(o, k).contains(keyword);
                if (!hit) return false;
            }
            return lx.isEmpty() || str(o, "cllxdm").startsWith(lx) || str(o, "zblxdm").startsWith(lx);
        };
    }

    /** Every unit holding a match (and its parents), each with the number of matches in its subtree. */
    private JsonArray countByUnit(JsonArray items, Predicate<JsonObject> filter) {
        JsonArray units = s.list("units");
        JsonArray out = new JsonArray();
        for (int i = 0; i < units.size(); i++) {
            JsonObject unit = units.get(i).getAsJsonObject();
            int count = 0;
            for (JsonElement e : items) {
                JsonObject o = e.getAsJsonObject();
                if (filter.test(o) && within(str(o, "dept_id"), str(unit, "id"))) count++;
            }
            if (count == 0) continue;
            JsonObject u = unit.deepCopy();
            u.addProperty("count", String.valueOf(count));
            u.addProperty("sort", String.valueOf(i));
            out.add(u);
        }
        return out;
    }

    /** {dept_id, keyword}: the small places (saved to table cf_jxcs) of that unit and below, by name or address. */
    private Object smallPlaces(StandIn.Call c) {
        String keyword = c.str("keyword");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("cf_jxcs")) {
            JsonObject o = e.getAsJsonObject();
            if (within(str(o, "dept_id"), c.str("dept_id")) && (str(o, "dwmc").contains(keyword) || str(o, "dz").contains(keyword)))
                out.add(o);
        }
        return out;
    }

    private boolean within(String deptId, String unitId) {
        for (JsonObject u = s.find("units", "id", deptId); u != null; u = s.find("units", "id", str(u, "parent_id")))
            if (str(u, "id").equals(unitId)) return true;
        return false;
    }

    /** {deptId, keyword, lx}: the matches held by that unit itself. */
    private Object inUnit(String key, StandIn.Call c) {
        Predicate<JsonObject> filter = itemFilter(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "dept_id").equals(c.str("deptId")) && filter.test(o)) {
                JsonObject copy = o.deepCopy();
                copy.addProperty("dept_name", deptName(str(o, "dept_id")));
                out.add(copy);
            }
        }
        return out;
    }

    /** The vehicle or equipment types in use, as {dict_key, dict_value, parent_key}. */
    private Object types(String type) {
        JsonArray out = new JsonArray();
        Set<String> seen = new HashSet<>();
        if ("cl".equals(type)) {
            for (JsonElement e : s.list("vehicles")) {
                JsonObject o = e.getAsJsonObject();
                if (seen.add(str(o, "cllxdm"))) out.add(type(str(o, "cllxdm"), str(o, "cllxmc"), ""));
            }
        } else if ("zb".equals(type)) {
            for (JsonElement e : s.list("equipmentTypes")) {
                JsonObject o = e.getAsJsonObject();
                JsonObject parent = s.find("equipmentTypes", "id", str(o, "parent_id"));
                out.add(type(str(o, "zbqclbdm"), str(o, "zbqcmc"), parent == null ? "" : str(parent, "zbqclbdm")));
            }
        }
        return out;
    }

    private static JsonObject type(String key, String value, String parent) {
        JsonObject t = new JsonObject();
        t.addProperty("dict_key", key);
        t.addProperty("dict_value", value);
        t.addProperty("parent_key", parent);
        return t;
    }

    /** rq (yyyyMMdd), bbzt and keyword of a status report. */
    private static Predicate<JsonObject> reportFilter(StandIn.Call c) {
        String rq = c.str("rq"), bbzt = c.str("bbzt"), keyword = c.str("keyword");
        return o -> (rq.isEmpty() || str(o, "cjsj").replace("-", "").startsWith(rq))
                && (bbzt.isEmpty() || str(o, "bbzt").equals(bbzt))
                && (keyword.isEmpty() || str(o, "cdsy").contains(keyword) || str(o, "cdcl").contains(keyword));
    }

    private Object reportsInUnit(StandIn.Call c) {
        Predicate<JsonObject> filter = reportFilter(c);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("vehicleReports")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "dept_id").equals(c.str("deptId")) && filter.test(o)) out.add(withCars(o));
        }
        return out;
    }

    /**
     * {data: {type, clzt, clids, bbid?, newclzt, approval fields}}: "1" sets the temporary status, "3" the
     * final one and clears the temporary one, "2" files a report for approval. Answers [{upclxx}].
     */
    private Object updateCarStatus(StandIn.Call c) {
        JsonObject d = data(c);
        String type = str(d, "type"), clzt = str(d, "clzt");
        JsonArray changed = new JsonArray();
        for (String id : str(d, "clids").split(",")) {
            JsonObject car = s.find("vehicles", "id", id);
            if (car == null) continue;
            if ("1".equals(type)) car.addProperty("cllszt", str(d, "newclzt"));
            else if (!"2".equals(type)) {
                car.addProperty("clzzzt", clzt);
                car.remove("cllszt");
            }
            changed.add(car);
        }
        if (changed.size() == 0) throw new StandIn.Fail(1000, "车辆不存在");
        if ("2".equals(type)) {
            JsonObject first = changed.get(0).getAsJsonObject();
            JsonObject report = d.deepCopy();
            report.addProperty("id", newId("bb"));
            report.addProperty("clzzzt", clzt);
            report.addProperty("dept_id", str(first, "dept_id"));
            report.addProperty("dept_name", deptName(str(first, "dept_id")));
            report.addProperty("cjr", userName(c));
            report.addProperty("cjsj", now());
            report.addProperty("bbzt", "0");
            if (str(report, "cdcl").isEmpty()) {
                List<String> plates = new ArrayList<>();
                for (JsonElement car : changed) plates.add(str(car.getAsJsonObject(), "cphm"));
                report.addProperty("cdcl", String.join("、", plates));
            }
            s.list("vehicleReports").add(report);
        }
        // The app reads the answer as an array whose first element holds upclxx.
        JsonObject out = new JsonObject();
        out.add("upclxx", changed);
        JsonArray answer = new JsonArray();
        answer.add(out);
        return answer;
    }

    /** {id?, deptId? (and its subunits), keyword?, current, size}: vehicles with their unit names. */
    private Object vehicles(StandIn.Call c) {
        Predicate<JsonObject> filter = itemFilter(c);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("vehicles")) {
            JsonObject o = e.getAsJsonObject();
            if ((c.str("id").isEmpty() || str(o, "id").equals(c.str("id")))
                    && (c.str("deptId").isEmpty() || within(str(o, "dept_id"), c.str("deptId"))) && filter.test(o)) {
                JsonObject copy = o.deepCopy();
                copy.addProperty("dept_name", deptName(str(o, "dept_id")));
                all.add(copy);
            }
        }
        return page(all, c);
    }

    /** {type: XHS|XFSH|XFSC|XFMT, keyword, deptId, current, size} */
    private Object waterSources(StandIn.Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("waterSources")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "type").equals(c.str("type"))
                    && (c.str("keyword").isEmpty() || str(o, "symc").contains(c.str("keyword")) || str(o, "dz").contains(c.str("keyword")))
                    && (c.str("deptId").isEmpty() || within(str(o, "dept_id"), c.str("deptId")))) all.add(o);
        }
        return page(all, c);
    }

    /** {glid}: the maintenance entries of one water source, oldest first. */
    private Object hydrantFeedback(StandIn.Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("waterFeedback"))
            if (str(e.getAsJsonObject(), "glid").equals(c.str("glid"))) out.add(e.getAsJsonObject());
        out.sort((a, b) -> str(a, "create_time").compareTo(str(b, "create_time")));
        return out;
    }

    /** {deptId}: the head counts last filed for that unit, as a list of none or one. */
    private Object stationCounts(StandIn.Call c) {
        JsonArray out = new JsonArray();
        JsonObject o = s.find("stationCounts", "dept_id", c.str("deptId"));
        if (o != null) out.add(o);
        return out;
    }

    /** {jsysl, zzysl}: the driver and combat counts of the caller's own unit, replacing the last ones. */
    private Object saveStationCounts(StandIn.Call c) {
        JsonObject me = c.userId == null ? null : s.find("people", "id", c.userId);
        if (me == null) throw new StandIn.Fail(401, "登录已过期，请重新登录");
        if (c.str("jsysl").isEmpty() || c.str("zzysl").isEmpty()) throw new StandIn.Fail(1000, "人员数量不完整");
        JsonObject o = s.find("stationCounts", "dept_id", str(me, "dept_id"));
        if (o == null) {
            o = new JsonObject();
            o.addProperty("dept_id", str(me, "dept_id"));
            s.list("stationCounts").add(o);
        }
        o.addProperty("jsysl", c.str("jsysl"));
        o.addProperty("zzysl", c.str("zzysl"));
        o.addProperty("bbr", str(me, "real_name"));
        o.addProperty("bbsj", now());
        return null;
    }
}
