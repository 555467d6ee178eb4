// Part of the backend stand-in: the main hub (home tips, alarm statistics, logout, feedback templates) and major
// events.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class HubHandlers {
    private final StandIn s;

    HubHandlers(StandIn s) {
        this.s = s;
        s.route("xfjy_SysLogout", this::logout);
        s.route("getSytsList", this::homeTips);
        s.route("queryPoliceStatistics", this::policeStatistics);
        s.route("getHdxxList", this::majorEvents);
        s.route("getMbList", this::templates);
        s.route("saveMb", this::saveTemplate);
        s.route("delMb", this::deleteTemplate);
    }

    /** The caller's feedback templates (personal centre), in the order they were added. */
    private Object templates(StandIn.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("user_id").getAsString().equals(c.userId)) out.add(t);
        }
        return out;
    }

    /** {mc, nr}: a new template of the caller; a name the caller already uses is refused. */
    private Object saveTemplate(StandIn.Call c) {
        if (c.userId == null) throw new StandIn.Fail(401, "登录已过期，请重新登录");
        if (c.str("mc").isBlank() || c.str("nr").isBlank()) throw new StandIn.Fail(400, "模板名称和内容不能为空");
        for (JsonElement e : s.list("templates")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("user_id").getAsString().equals(c.userId) && t.get("mc").getAsString().equals(c.str("mc")))
                throw new StandIn.Fail(1001, "模板名称已存在");
        }
        JsonObject t = new JsonObject();
        t.addProperty("id", "mb" + System.nanoTime());
        t.addProperty("user_id", c.userId);
        t.addProperty("mc", c.str("mc"));
        t.addProperty("nr", c.str("nr"));
        s.list("templates").add(t);
        return null;
    }

    /** {id}: removes one of the caller's templates. */
    private Object deleteTemplate(StandIn.Call c) {
        JsonObject t = s.find("templates", "id", c.str("id"));
        if (t == null || !t.get("user_id").getAsString().equals(c.userId)) throw new StandIn.Fail(1002, "模板不存在");
        s.list("templates").remove(t);
        return null;
    }

    /** Ends the caller's session: its token no longer opens any call. */
    private Object logout(StandIn.Call c) {
        String token = c.exchange.getRequestHeaders().getFirst("XFAuth");
        if (token != null) s.tokens.remove(token);
        return null;
    }

    /** {dept_id}: the tips for everyone plus those of the unit or a unit above it (ids nest by prefix), by sort. */
    private Object homeTips(StandIn.Call c) {
        String dept = c.str("dept_id");
        List<JsonObject> tips = new ArrayList<>();
        for (JsonElement e : s.list("homeTips")) {
            JsonObject t = e.getAsJsonObject();
            String owner = t.get("dept_id").getAsString();
            if (owner.isEmpty() || dept.startsWith(owner)) tips.add(t);
        }
        tips.sort((a, b) -> a.get("sort").getAsInt() - b.get("sort").getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject t : tips) {
            JsonObject o = new JsonObject();
            o.addProperty("header", t.get("header").getAsString());
            o.addProperty("content", t.get("content").getAsString());
            out.add(o);
        }
        return out;
    }

    /**
     * {startDate, endDate, rqlx}: incidents counted by type whose alarm time falls in the range; rqlx
     * 1, 2, 3 compare the day (yyyy-MM-dd), the month (yyyy-MM) or the year (yyyy).
     */
    private Object policeStatistics(StandIn.Call c) {
        int len = "3".equals(c.str("rqlx")) ? 4 : "2".equals(c.str("rqlx")) ? 7 : 10;
        String start = c.str("startDate"), end = c.str("endDate");
        if (start.length() < len || end.length() < len) throw new StandIn.Fail(400, "统计日期有误");
        start = start.substring(0, len);
        end = end.substring(0, len);
        Map<String, JsonObject> byType = new TreeMap<>();
        for (JsonElement e : s.list("incidents")) {
            JsonObject i = e.getAsJsonObject();
            String time = i.has("bjsj") ? i.get("bjsj").getAsString() : "";
            if (time.length() < len) continue;
            String day = time.substring(0, len);
            if (day.compareTo(start) < 0 || day.compareTo(end) > 0) continue;
            String type = i.get("ajlx").getAsString();
            JsonObject row = byType.get(type);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("ajlx", type);
                row.addProperty("ajlxmc", i.has("ajlxmc") ? i.get("ajlxmc").getAsString() : type);
                row.addProperty("sl", 0);
                byType.put(type, row);
            }
            row.addProperty("sl", row.get("sl").getAsInt() + 1);
        }
        JsonArray out = new JsonArray();
        byType.values().forEach(out::add);
        return out;
    }

    /** {id} one event; else {keyword, size, current}: the events whose name, place or text hold it, latest first. */
    private Object majorEvents(StandIn.Call c) {
        String id = c.str("id"), keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("majorEvents")) {
            JsonObject h = e.getAsJsonObject();
            if (!id.isEmpty()) {
                if (h.get("id").getAsString().equals(id)) found.add(h);
            } else if (keyword.isEmpty() || (h.get("hdmc").getAsString() + h.get("hddz").getAsString()
                    + h.get("nr").getAsString()).contains(keyword)) {
                found.add(h);
            }
        }
        found.sort((a, b) -> b.get("kssj").getAsString().compareTo(a.get("kssj").getAsString()));
        int size = c.str("size").isEmpty() ? found.size() : Integer.parseInt(c.str("size"));
        int current = c.str("current").isEmpty() ? 1 : Integer.parseInt(c.str("current"));
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) out.add(found.get(i));
        return out;
    }
}
