// Part of the backend stand-in: the start area's calls besides login (password change, the contacts of a
// plan's key unit) and the app centre's (H5 app launch log, address book for the JS bridge).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class StartHandlers {
    private final StandIn s;

    StartHandlers(StandIn s) {
        this.s = s;
        s.route("updatePassword", this::updatePassword);
        s.route("getZddwLxr", this::keyUnitContacts);
        s.route("updateOperLog", this::operLog);
        s.route("getTxlRy", this::contacts);
    }

    /** {oldPassword, newPassword} (MD5 hex, or plain) for the account behind the token. */
    private Object updatePassword(StandIn.Call c) {
        JsonObject person = c.userId == null ? null : s.find("people", "id", c.userId);
        if (person == null) throw new StandIn.Fail(401, "登录已过期，请重新登录");
        String stored = person.get("password").getAsString(), old = c.str("oldPassword"), now = c.str("newPassword");
        if (!stored.equalsIgnoreCase(old) && !stored.equalsIgnoreCase(LoginHandlers.md5(old)))
            throw new StandIn.Fail(1001, "原密码错误");
        if (now.isEmpty()) throw new StandIn.Fail(1006, "新密码不能为空");
        person.addProperty("password", now.matches("[0-9a-fA-F]{32}") ? now.toLowerCase() : LoginHandlers.md5(now));
        return null;
    }

    /** {mhdw_id}: the contacts of that key unit, as name and lxdh. */
    private Object keyUnitContacts(StandIn.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("zddwLxr")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("mhdw_id").getAsString().equals(c.str("mhdw_id"))) {
                JsonObject row = new JsonObject();
                row.add("name", o.get("name"));
                row.add("lxdh", o.get("lxdh"));
                out.add(row);
            }
        }
        return out;
    }

    /** {yyid, yymc, czlx, czjg}: appends an app operation of the caller to appOperLogs. */
    private Object operLog(StandIn.Call c) {
        JsonObject log = new JsonObject();
        for (String k : new String[]{"yyid", "yymc", "czlx", "czjg"}) log.addProperty(k, c.str(k));
        log.addProperty("user_id", c.userId == null ? "" : c.userId);
        log.addProperty("czsj", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.list("appOperLogs").add(log);
        return null;
    }

    /** {dept_id (empty: all), current, size}: a page of the people of that unit, as the address book lists them. */
    private Object contacts(StandIn.Call c) {
        String dept = c.str("dept_id");
        int current = c.str("current").isEmpty() ? 1 : Integer.parseInt(c.str("current"));
        int size = c.str("size").isEmpty() ? 100 : Integer.parseInt(c.str("size"));
        JsonArray all = new JsonArray();
        for (JsonElement e : s.list("people")) {
            JsonObject p = e.getAsJsonObject();
            if (!dept.isEmpty() && !p.get("dept_id").getAsString().equals(dept)) continue;
            JsonObject unit = s.find("units", "id", p.get("dept_id").getAsString());
            JsonObject row = new JsonObject();
            row.add("id", p.get("id"));
            row.add("xm", p.get("real_name"));
            row.add("dept_id", p.get("dept_id"));
            row.addProperty("dept_name", unit == null ? "" : unit.get("dept_name").getAsString());
            row.add("yddh", p.getAsJsonObject("jbxx").get("yddh"));
            row.add("zw", p.getAsJsonObject("jbxx").get("zwmc"));
            all.add(row);
        }
        JsonArray page = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) page.add(all.get(i));
        return page;
    }
}
