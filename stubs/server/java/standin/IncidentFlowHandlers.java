// Part of the backend stand-in: the incident flow (trapped persons, micro fire stations, scene
// records by incident, the incident summary, safety-control templates with the equipment
// confirmations stored by addDataInfo2Table in table cf_zqxx_zbqr).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class IncidentFlowHandlers {
    private final StandIn s;

    IncidentFlowHandlers(StandIn s) {
        this.s = s;
        s.route("getRybkjl", this::getRybkjl);
        s.route("saveRybkjl", this::saveRybkjl);
        s.route("getJqWxList", this::getJqWxList);
        s.route("getJqWxFkList", this::getJqWxFkList);
        s.route("queryXcxxByZqid", this::sceneRecords);
        s.route("queryJqzj", this::summary);
        s.route("saveJqzj", this::saveSummary);
        s.route("getAqgkmb", c -> s.list("safetyTemplates"));
        s.route("submitmb", this::chooseTemplate);
        s.route("getReceviceInfo", this::safetyInfo);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** {data: "json"}: the object inside the data string. */
    static JsonObject data(StandIn.Call c) {
        String json = c.str("data");
        if (json.isEmpty()) throw new StandIn.Fail(400, "data 缺失");
        return JsonParser.parseString(json).getAsJsonObject();
    }

    /** {zqid}: the trapped-person records of the incident, newest first. */
    private Object getRybkjl(StandIn.Call c) {
        String zqid = c.str("zqid");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("trappedPersons")) {
            JsonObject o = e.getAsJsonObject();
            if (zqid.equals(o.get("cf_zqxx_id").getAsString())) out.add(o);
        }
        JsonArray sorted = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) sorted.add(out.get(i));
        return sorted;
    }

    /** {data: json Bkryxx}: adds the record, or updates the one with its id. */
    private Object saveRybkjl(StandIn.Call c) {
        JsonObject xx = data(c);
        String zqid = xx.has("cf_zqxx_id") ? xx.get("cf_zqxx_id").getAsString() : "";
        if (zqid.isEmpty()) throw new StandIn.Fail(400, "cf_zqxx_id 缺失");
        String id = xx.has("id") && !xx.get("id").isJsonNull() ? xx.get("id").getAsString() : "";
        JsonObject old = id.isEmpty() ? null : s.find("trappedPersons", "id", id);
        if (old == null) {
            xx.addProperty("id", id.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : id);
            xx.addProperty("cjsj", now());
            s.list("trappedPersons").add(xx);
        } else {
            for (String k : xx.keySet()) if (!k.equals("cjsj")) old.add(k, xx.get(k));
        }
        return null;
    }
    /** {zqid}: the micro fire stations notified of the incident, with their terminals. */
    private Object getJqWxList(StandIn.Call c) {
        String zqid = c.str("zqid");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("microStationDispatch")) {
            JsonObject d = e.getAsJsonObject();
            if (!zqid.equals(d.get("zqid").getAsString())) continue;
            JsonObject station = s.find("microStations", "id", d.get("wxid").getAsString());
            if (station != null) out.add(station);
        }
        return out;
    }

    /** {zqid}: the feedback the notified micro fire stations gave, oldest first. */
    private Object getJqWxFkList(StandIn.Call c) {
        String zqid = c.str("zqid");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("microStationFeedback")) {
            JsonObject o = e.getAsJsonObject();
            if (zqid.equals(o.get("zqid").getAsString())) out.add(o);
        }
        return out;
    }
    /** {zqid}: the incident's scene records, newest first. */
    private Object sceneRecords(StandIn.Call c) {
        String zqid = c.str("zqid");
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("sceneRecords")) {
            JsonObject o = e.getAsJsonObject();
            if (zqid.equals(o.has("zqid") ? o.get("zqid").getAsString() : "")) out.add(o);
        }
        JsonArray sorted = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) sorted.add(out.get(i));
        return sorted;
    }

    /**
     * {zqid}: the incident summary, one element: the submitted one, or one drafted from the incident
     * (its times from the status history, its units' cars and people) with rwssqk empty.
     */
    private Object summary(StandIn.Call c) {
        String zqid = c.str("zqid");
        JsonArray out = new JsonArray();
        JsonObject saved = s.find("incidentSummaries", "id", zqid);
        if (saved != null) {
            out.add(saved);
            return out;
        }
        JsonObject zq = s.find("incidents", "id", zqid);
        if (zq == null) throw new StandIn.Fail(500, "警情不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", zqid);
        o.addProperty("jqlx", zq.get("ajlx").getAsString());
        o.addProperty("jqdj", zq.get("ajdjbh").getAsString());
        o.addProperty("rwssqk", "");
        String[][] times = {{"03", "cdsj"}, {"05", "ddxcsj"}, {"06", "zdzksj"}, {"24", "ztfhsj"}, {"07", "dccssj"},
                {"08", "hskzsj"}, {"09", "jbpmsj"}, {"10", "zdjssj"}, {"11", "zdclsj"}, {"12", "fdsj"}};
        for (String[] t : times) {
            for (JsonElement h : zq.getAsJsonArray("history")) {
                JsonObject ho = h.getAsJsonObject();
                if (t[0].equals(ho.get("ajztbh").getAsString())) o.addProperty(t[1], ho.get("time").getAsString());
            }
        }
        JsonArray cars = new JsonArray(), people = new JsonArray();
        for (JsonElement ue : zq.getAsJsonArray("units")) {
            JsonObject u = ue.getAsJsonObject();
            String dept = u.get("dept_id").getAsString();
            JsonArray crew = new JsonArray();
            for (JsonElement pe : s.list("people")) {
                JsonObject p = pe.getAsJsonObject();
                if (!dept.equals(p.get("dept_id").getAsString())) continue;
                JsonObject ry = new JsonObject();
                ry.addProperty("ryid", p.get("id").getAsString());
                ry.addProperty("xm", p.get("real_name").getAsString());
                ry.addProperty("zw", p.getAsJsonObject("jbxx").get("zwmc").getAsString());
                ry.addProperty("jgjc", u.get("dept_name").getAsString());
                crew.add(ry);
                people.add(ry);
            }
            for (JsonElement ve : u.getAsJsonArray("vehicles")) {
                JsonObject v = s.find("vehicles", "id", ve.getAsString());
                if (v == null) continue;
                JsonObject car = new JsonObject();
                car.addProperty("clid", v.get("id").getAsString());
                car.addProperty("cljc", v.get("cljc").getAsString());
                car.addProperty("cphm", v.get("cphm").getAsString());
                car.add("zdryxx", crew.deepCopy());
                car.add("zzbryxx", new JsonArray());
                cars.add(car);
            }
        }
        o.add("cdclxx", cars);
        o.add("xfyxx", people);
        out.add(o);
        return out;
    }

    /** {data: json summary}: stores the submitted summary of the incident (by id), replacing an older one. */
    private Object saveSummary(StandIn.Call c) {
        JsonObject sum = data(c);
        String id = sum.has("id") ? sum.get("id").getAsString() : "";
        if (s.find("incidents", "id", id) == null) throw new StandIn.Fail(500, "警情不存在");
        if (!sum.has("rwssqk") || sum.get("rwssqk").getAsString().isEmpty()) throw new StandIn.Fail(400, "请选择任务实施情况");
        JsonArray list = s.list("incidentSummaries");
        JsonObject old = s.find("incidentSummaries", "id", id);
        if (old != null) list.remove(old);
        list.add(sum);
        return null;
    }
    /** {zqid, fbxxid, mbid}: the incident's safety-control template (read back as its mbid). */
    private Object chooseTemplate(StandIn.Call c) {
        JsonObject zq = s.find("incidents", "id", c.str("zqid"));
        if (zq == null) throw new StandIn.Fail(500, "警情不存在");
        if (s.find("safetyTemplates", "id", c.str("mbid")) == null) throw new StandIn.Fail(500, "模板不存在");
        zq.addProperty("mbid", c.str("mbid"));
        return null;
    }

    /**
     * {type: "安全管控", zqid, ajlx, mbid}: the safety tips, escape guide and equipment list of the
     * given template (else the incident's, else the first one for its type), each item with qsRy,
     * the people who confirmed it for this incident.
     */
    private Object safetyInfo(StandIn.Call c) {
        if (!"安全管控".equals(c.str("type"))) throw new StandIn.Fail(400, "不支持的信息类型");
        String zqid = c.str("zqid");
        JsonObject zq = s.find("incidents", "id", zqid);
        String mbid = c.str("mbid");
        if (mbid.isEmpty() && zq != null && zq.has("mbid")) mbid = zq.get("mbid").getAsString();
        JsonObject mb = mbid.isEmpty() ? s.find("safetyTemplates", "ajlx", c.str("ajlx")) : s.find("safetyTemplates", "id", mbid);
        if (mb == null) throw new StandIn.Fail(500, "无安全管控模板");
        JsonObject out = new JsonObject();
        out.addProperty("mbid", mb.get("id").getAsString());
        out.add("aqts", mb.get("aqts"));
        out.add("tsyd", mb.get("tsyd"));
        JsonArray items = new JsonArray();
        for (JsonElement e : mb.getAsJsonArray("zbmbxx")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            // Each person's latest confirmation of this incident and template counts.
            Map<String, String> latest = new LinkedHashMap<>();
            for (JsonElement ce : s.list("cf_zqxx_zbqr")) {
                JsonObject conf = ce.getAsJsonObject();
                if (zqid.equals(conf.get("zqid").getAsString()) && mb.get("id").getAsString().equals(conf.get("mbid").getAsString()))
                    latest.put(conf.get("ryid").getAsString(), "," + conf.get("zblxdm").getAsString() + ",");
            }
            StringBuilder qsRy = new StringBuilder();
            for (Map.Entry<String, String> e2 : latest.entrySet())
                if (e2.getValue().contains("," + item.get("zblxdm").getAsString() + ","))
                    qsRy.append(qsRy.length() == 0 ? "" : ",").append(e2.getKey());
            item.addProperty("qsRy", qsRy.toString());
            items.add(item);
        }
        out.add("zbmbxx", items);
        return out;
    }
}
