// Part of the backend stand-in: incident command work (plots and their log, tracks, tasks and instructions).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

class CommandHandlers {
    private final StandIn s;

    CommandHandlers(StandIn s) {
        this.s = s;
        s.route("getRecord", this::plots);
        s.route("addRecord", this::addPlot);
        s.route("updateRecord", this::updatePlot);
        s.route("deleteRecord", this::deletePlots);
        s.route("noRecord", this::unplotted);
        s.route("getBhjl", this::plotLog);
        s.route("saveGjjlData", this::saveTrack);
        s.route("getGjjl", this::track);
        s.route("getZlList", this::instructions);
        s.route("getZlxq", c -> one("instructions", c.str("id"), "指令"));
        s.route("getRwxq", c -> one("tasks", c.str("id"), "任务"));
        s.route("setRwzt", this::taskStatus);
        s.route("getTaskList", this::taskList);
        s.route("getYjlddw", c -> s.list("linkedUnits"));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String userName(StandIn.Call c) {
        JsonObject p = c.userId == null ? null : s.find("people", "id", c.userId);
        return p == null ? "" : p.get("real_name").getAsString();
    }

    static JsonObject dataOf(StandIn.Call c) {
        try {
            return JsonParser.parseString(c.str("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new StandIn.Fail(400, "data 无效");
        }
    }

    /** {sszqid, ssbhid}: the incident's plots. */
    private Object plots(StandIn.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("plots")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("sszqid").getAsString().equals(c.str("sszqid"))) out.add(o);
        }
        return out;
    }

    /** {data: json{zqid, bhlx, bhdxlxdm, lx, mc, glid, bhys, bhzbs}}: stores the plot, answers its id. */
    private Object addPlot(StandIn.Call c) {
        JsonObject d = dataOf(c);
        String zqid = d.has("zqid") ? d.get("zqid").getAsString() : "";
        if (zqid.isEmpty() || !d.has("bhzbs")) throw new StandIn.Fail(400, "添加失败：缺少警情或坐标");
        JsonObject plot = d.deepCopy();
        plot.remove("zqid");
        plot.addProperty("id", "bh" + UUID.randomUUID().toString().substring(0, 8));
        plot.addProperty("sszqid", zqid);
        plot.addProperty("ssbhid", "");
        plot.addProperty("create_time", now());
        plot.addProperty("create_user", userName(c));
        s.list("plots").add(plot);
        log(c, plot, "0", "添加了标绘【" + str(plot, "mc") + "】");
        JsonObject out = new JsonObject();
        out.addProperty("id", plot.get("id").getAsString());
        return out;
    }

    /** {data: json{id, and the fields to change}}: changes the plot. */
    private Object updatePlot(StandIn.Call c) {
        JsonObject d = dataOf(c);
        JsonObject plot = s.find("plots", "id", str(d, "id"));
        if (plot == null) throw new StandIn.Fail(404, "修改失败：标绘不存在");
        for (String key : d.keySet())
            if (!key.equals("id") && !key.equals("sszqid")) plot.add(key, d.get(key));
        plot.addProperty("update_time", now());
        log(c, plot, "1", "修改了标绘【" + str(plot, "mc") + "】");
        return null;
    }

    /** {ids: "id1,id2"}: removes those plots. */
    private Object deletePlots(StandIn.Call c) {
        Set<String> ids = new HashSet<>(Arrays.asList(c.str("ids").split(",")));
        JsonArray plots = s.list("plots");
        int removed = 0;
        for (int i = plots.size() - 1; i >= 0; i--) {
            JsonObject o = plots.get(i).getAsJsonObject();
            if (!ids.contains(o.get("id").getAsString())) continue;
            plots.remove(i);
            removed++;
            log(c, o, "2", "删除了标绘【" + str(o, "mc") + "】");
        }
        if (removed == 0) throw new StandIn.Fail(404, "删除失败：标绘不存在");
        return null;
    }

    /** {lllx: cl|ry, zqid, xfjgid}: the dispatched vehicles, or the people of the unit, not yet plotted. */
    private Object unplotted(StandIn.Call c) {
        String zqid = c.str("zqid");
        Set<String> plotted = new HashSet<>();
        for (JsonElement e : s.list("plots")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("sszqid").getAsString().equals(zqid) && o.has("glid")) plotted.add(o.get("glid").getAsString());
        }
        JsonObject incident = s.find("incidents", "id", zqid);
        if (incident == null) throw new StandIn.Fail(404, "警情不存在");
        JsonArray out = new JsonArray();
        if ("cl".equals(c.str("lllx"))) {
            for (JsonElement u : incident.getAsJsonArray("units")) {
                JsonObject unit = u.getAsJsonObject();
                for (JsonElement v : unit.getAsJsonArray("vehicles")) {
                    JsonObject car = s.find("vehicles", "id", v.getAsString());
                    if (car == null || plotted.contains(car.get("id").getAsString())) continue;
                    JsonObject item = new JsonObject();
                    item.add("id", car.get("id"));
                    item.add("cljc", car.get("cljc"));
                    item.add("cphm", car.get("cphm"));
                    item.add("deptName", unit.get("dept_name"));
                    out.add(item);
                }
            }
        } else {
            String dept = c.str("xfjgid");
            for (JsonElement e : s.list("people")) {
                JsonObject p = e.getAsJsonObject();
                if (!dept.isEmpty() && !p.get("dept_id").getAsString().equals(dept)) continue;
                if (plotted.contains(p.get("id").getAsString())) continue;
                JsonObject item = new JsonObject();
                item.add("id", p.get("id"));
                item.add("xm", p.get("real_name"));
                out.add(item);
            }
        }
        return out;
    }

    /** {records, total, current, size} of one page (1-based). */
    static JsonObject page(List<JsonObject> all, String current, String size) {
        int cur = current.isEmpty() ? 1 : Integer.parseInt(current);
        int sz = size.isEmpty() ? 10 : Integer.parseInt(size);
        JsonArray records = new JsonArray();
        for (int i = (cur - 1) * sz; i < Math.min(all.size(), cur * sz); i++) records.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("records", records);
        out.addProperty("total", all.size());
        out.addProperty("current", cur);
        out.addProperty("size", sz);
        return out;
    }

    private void log(StandIn.Call c, JsonObject plot, String czlx, String content) {
        JsonObject line = new JsonObject();
        line.addProperty("id", UUID.randomUUID().toString());
        line.addProperty("zqid", str(plot, "sszqid"));
        line.addProperty("bhid", str(plot, "id"));
        line.addProperty("bhlx", "1");
        line.addProperty("czlx", czlx);
        line.addProperty("content", content);
        line.addProperty("create_time", now());
        line.addProperty("create_user", userName(c));
        s.list("plotLog").add(line);
    }

    /** {current, zqid}: the incident's plot log, newest first, 10 a page. */
    private Object plotLog(StandIn.Call c) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray log = s.list("plotLog");
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject o = log.get(i).getAsJsonObject();
            if (o.get("zqid").getAsString().equals(c.str("zqid"))) found.add(o);
        }
        return page(found, c.str("current"), "10").get("records");
    }

    /** {zqid, gjjl: json[{longitude, latitude, recordingTime, speed, bearing}]}: stores the recorded track. */
    private Object saveTrack(StandIn.Call c) {
        if (s.find("incidents", "id", c.str("zqid")) == null) throw new StandIn.Fail(404, "警情不存在");
        JsonArray points;
        try {
            points = JsonParser.parseString(c.str("gjjl")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StandIn.Fail(400, "轨迹数据无效");
        }
        if (points.size() == 0) throw new StandIn.Fail(400, "轨迹数据为空");
        JsonObject track = new JsonObject();
        track.addProperty("gjid", "gj" + UUID.randomUUID().toString().substring(0, 8));
        track.addProperty("zqid", c.str("zqid"));
        track.addProperty("userid", c.userId);
        track.addProperty("create_time", now());
        JsonArray kept = new JsonArray();
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject();
            JsonObject k = new JsonObject();
            for (String key : new String[]{"longitude", "latitude", "recordingTime", "speed", "bearing"})
                if (p.has(key)) k.add(key, p.get(key));
            kept.add(k);
        }
        track.add("points", kept);
        s.list("tracks").add(track);
        return track.get("gjid").getAsString();
    }

    /** {zqid, gjid}: the points of that uploaded track. */
    private Object track(StandIn.Call c) {
        JsonObject t = s.find("tracks", "gjid", c.str("gjid"));
        if (t == null || !t.get("zqid").getAsString().equals(c.str("zqid"))) return new JsonArray();
        return t.get("points");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** {zqid, current}: the incident's instructions, newest first, 10 a page. */
    private Object instructions(StandIn.Call c) {
        List<JsonObject> found = new ArrayList<>();
        JsonArray all = s.list("instructions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (!o.get("zqid").getAsString().equals(c.str("zqid"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", o.get("id"));
            row.addProperty("type", "1");
            row.add("title", o.get("subject"));
            row.add("content", o.get("content"));
            row.add("deadline", o.get("sendDate"));
            found.add(row);
        }
        return page(found, c.str("current"), "10").get("records");
    }

    private Object one(String key, String id, String what) {
        JsonObject o = s.find(key, "id", id);
        if (o == null) throw new StandIn.Fail(404, what + "不存在");
        return o;
    }

    /** {id, zt}: moves the task one step on, 1 待接收 -> 2 执行中 -> 3 已完成. */
    private Object taskStatus(StandIn.Call c) {
        JsonObject task = (JsonObject) one("tasks", c.str("id"), "任务");
        int from = Integer.parseInt(str(task, "status"));
        if (!String.valueOf(from + 1).equals(c.str("zt")) || from >= 3)
            throw new StandIn.Fail(400, "任务状态不可变更");
        task.addProperty("status", c.str("zt"));
        task.addProperty("update_time", now());
        return null;
    }

    /** {zqid, status (0 all), current, size}: the incident's tasks as list rows. */
    private Object taskList(StandIn.Call c) {
        List<JsonObject> found = new ArrayList<>();
        String status = c.str("status");
        for (JsonElement e : s.list("tasks")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("zqid").getAsString().equals(c.str("zqid"))) continue;
            if (!status.isEmpty() && !"0".equals(status) && !status.equals(str(o, "status"))) continue;
            JsonObject row = new JsonObject();
            row.add("id", o.get("id"));
            row.addProperty("type", "0");
            row.add("title", o.get("name"));
            row.add("content", o.get("content"));
            row.add("deadline", o.get("deadline"));
            row.addProperty("status", Integer.parseInt(str(o, "status")));
            found.add(row);
        }
        return page(found, c.str("current"), c.str("size")).get("records");
    }
}
