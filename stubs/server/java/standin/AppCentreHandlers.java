// Part of the backend stand-in: the app centre (its apps by category, each user's frequent apps, notices)
// and the complaints and suggestions list.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

class AppCentreHandlers {
    /** How many apps the automatic frequent-apps list holds. */
    static final int AUTO_SIZE = 7;

    private final StandIn s;

    AppCentreHandlers(StandIn s) {
        this.s = s;
        s.route("getYyjcYyList", this::apps);
        s.route("getCyyyList", this::frequentApps);
        s.route("saveCyyy", this::saveFrequentApps);
        s.route("getTzggList", this::notices);
        s.route("getFeedbackList", this::feedbackList);
        s.route("saveFeedback", this::saveFeedback);
    }

    /** An app as the app reads it; {base} in its address becomes this server's address. */
    private static JsonObject app(StandIn.Call c, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"yyid", "yymc", "yylx", "yytb"}) o.add(k, a.get(k));
        o.addProperty("yydz", a.get("yydz").getAsString().replace("{base}", c.base));
        return o;
    }

    /** All apps, grouped by their category (fl) in the order they first appear, as {value, children}. */
    private Object apps(StandIn.Call c) {
        Map<String, JsonArray> byType = new LinkedHashMap<>();
        for (JsonElement e : s.list("dcApps")) {
            JsonObject a = e.getAsJsonObject();
            byType.computeIfAbsent(a.get("fl").getAsString(), k -> new JsonArray()).add(app(c, a));
        }
        JsonArray out = new JsonArray();
        byType.forEach((type, children) -> {
            JsonObject o = new JsonObject();
            o.addProperty("value", type);
            o.add("children", children);
            out.add(o);
        });
        return out;
    }

    /**
     * {type}: "1" the caller's own list in its order; otherwise filled automatically: the apps by how often
     * the caller launched them (appOperLogs, czlx launch, czjg 200), ties in list order, the first AUTO_SIZE.
     */
    private Object frequentApps(StandIn.Call c) {
        String user = c.userId == null ? "" : c.userId;
        JsonArray out = new JsonArray();
        if ("1".equals(c.str("type"))) {
            JsonObject own = s.find("cyyy", "user_id", user);
            if (own == null) return out;
            for (JsonElement id : own.getAsJsonArray("yyids")) {
                JsonObject a = s.find("dcApps", "yyid", id.getAsString());
                if (a != null) out.add(app(c, a));
            }
            return out;
        }
        Map<String, Integer> launches = new LinkedHashMap<>();
        for (JsonElement e : s.list("appOperLogs")) {
            JsonObject l = e.getAsJsonObject();
            if (user.equals(l.get("user_id").getAsString()) && "launch".equals(l.get("czlx").getAsString())
                    && "200".equals(l.get("czjg").getAsString()))
                launches.merge(l.get("yyid").getAsString(), 1, Integer::sum);
        }
        List<JsonObject> apps = new ArrayList<>();
        for (JsonElement e : s.list("dcApps")) apps.add(e.getAsJsonObject());
        apps.sort((a, b) -> launches.getOrDefault(b.get("yyid").getAsString(), 0)
                - launches.getOrDefault(a.get("yyid").getAsString(), 0));
        for (int i = 0; i < Math.min(AUTO_SIZE, apps.size()); i++) out.add(app(c, apps.get(i)));
        return out;
    }

    /** {yyids: [..]}: replaces the caller's own frequent apps; unknown ids are refused. */
    private Object saveFrequentApps(StandIn.Call c) {
        if (c.userId == null) throw new StandIn.Fail(401, "登录已过期，请重新登录");
        JsonElement ids = c.body.get("yyids");
        if (ids == null || !ids.isJsonArray()) throw new StandIn.Fail(400, "yyids 缺失");
        for (JsonElement id : ids.getAsJsonArray())
            if (s.find("dcApps", "yyid", id.getAsString()) == null) throw new StandIn.Fail(1001, "应用不存在");
        JsonObject own = s.find("cyyy", "user_id", c.userId);
        if (own == null) {
            own = new JsonObject();
            own.addProperty("user_id", c.userId);
            s.list("cyyy").add(own);
        }
        own.add("yyids", ids.getAsJsonArray().deepCopy());
        return null;
    }

    /** {dept_id}: the notices for everyone plus those of the unit or a unit above it, newest first. */
    private Object notices(StandIn.Call c) {
        String dept = c.str("dept_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.list("notices")) {
            JsonObject n = e.getAsJsonObject();
            String owner = n.get("dept_id").getAsString();
            if (owner.isEmpty() || dept.startsWith(owner)) list.add(n);
        }
        list.sort((a, b) -> b.get("fbsj").getAsString().compareTo(a.get("fbsj").getAsString()));
        JsonArray out = new JsonArray();
        for (JsonObject n : list) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"bt", "zwlx", "fbsj"}) o.add(k, n.get(k));
            o.addProperty("zwnr", n.get("zwnr").getAsString().replace("{base}", c.base));
            out.add(o);
        }
        return out;
    }

    /** {current, size}: a page of the caller's complaints and suggestions, newest first, as {list}. */
    private Object feedbackList(StandIn.Call c) {
        String user = c.userId == null ? "" : c.userId;
        int current = c.str("current").isEmpty() ? 1 : Integer.parseInt(c.str("current"));
        int size = c.str("size").isEmpty() ? 10 : Integer.parseInt(c.str("size"));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.list("feedback")) {
            JsonObject f = e.getAsJsonObject();
            if (user.equals(f.get("user_id").getAsString())) mine.add(f);
        }
        mine.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(mine.size(), current * size); i++) {
            JsonObject o = new JsonObject();
            o.add("content", mine.get(i).get("content"));
            o.add("create_time", mine.get(i).get("create_time"));
            page.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("list", page);
        out.addProperty("total", mine.size());
        return out;
    }

    /** {content}: a complaint or suggestion of the caller, stamped now in UTC as the server writes it. */
    private Object saveFeedback(StandIn.Call c) {
        if (c.userId == null) throw new StandIn.Fail(401, "登录已过期，请重新登录");
        if (c.str("content").isBlank()) throw new StandIn.Fail(400, "内容不能为空");
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject f = new JsonObject();
        f.addProperty("user_id", c.userId);
        f.addProperty("content", c.str("content"));
        f.addProperty("create_time", utc.format(new Date()));
        s.list("feedback").add(f);
        return null;
    }
}
