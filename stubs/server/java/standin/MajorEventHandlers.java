// Part of the backend stand-in: a major event's live updates (实时动态) and filings (报备信息), and the
// feedback (saveSxh) given on an event.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MajorEventHandlers {
    private final StandIn s;

    MajorEventHandlers(StandIn s) {
        this.s = s;
        s.route("getSsdtList", c -> MaintainHandlers.page(updates(event(c.str("hdid"))), c));
        s.route("getBbxxList", this::filings);
        // A feedback on an incident stays with the handler registered before this one.
        StandIn.Handler incidents = s.handler("saveSxh");
        s.route("saveSxh", c -> {
            JsonObject d = JsonParser.parseString(c.str("data")).getAsJsonObject();
            return s.find("majorEvents", "id", str(d, "zqid")) == null ? incidents.handle(c) : feedback(c, d);
        });
    }

    /** The event's updates, newest (last stored) first; content goes out as JSON text. */
    private List<JsonObject> updates(String hdid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("majorEventUpdates")) {
            JsonObject u = e.getAsJsonObject();
            if (!str(u, "hdid").equals(hdid)) continue;
            JsonObject o = u.deepCopy();
            o.addProperty("content", StandIn.GSON.toJson(u.get("content")));
            out.add(0, o);
        }
        return out;
    }

    /** {hdid, keyword, size, current}: the event's filings whose unit, filer or text hold the keyword, newest first. */
    private Object filings(StandIn.Call c) {
        String hdid = event(c.str("hdid")), keyword = c.str("keyword");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("majorEventFilings")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "hdid").equals(hdid) && (str(b, "dept_name") + str(b, "bbr") + str(b, "bbnr")).contains(keyword))
                found.add(b);
        }
        found.sort((a, b) -> str(b, "bbsj").compareTo(str(a, "bbsj")));
        return MaintainHandlers.page(found, c);
    }

    /** {data: {zqid (the event), ly, czlx, content {lx, text, links}}}: a new live update of the event, by the caller's unit. */
    private Object feedback(StandIn.Call c, JsonObject d) {
        JsonObject u = new JsonObject();
        u.addProperty("id", "ssdt" + System.nanoTime());
        u.addProperty("hdid", str(d, "zqid"));
        u.addProperty("czlx", d.has("czlx") ? str(d, "czlx") : "33");
        u.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        u.addProperty("ly", d.has("ly") ? str(d, "ly") : "app");
        JsonObject user = c.userId == null ? null : s.find("people", "id", c.userId);
        JsonObject unit = user == null ? null : s.find("units", "id", str(user, "dept_id"));
        u.addProperty("dept_name", unit == null ? "" : str(unit, "dept_name"));
        u.add("content", d.get("content"));
        s.list("majorEventUpdates").add(u);
        return null;
    }

    private String event(String id) {
        if (s.find("majorEvents", "id", id) == null) throw new StandIn.Fail(500, "活动不存在");
        return id;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
