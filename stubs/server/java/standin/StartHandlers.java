// Part of the backend stand-in: the start area's calls besides login (password change, the contacts of a plan's key unit).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class StartHandlers {
    private final StandIn s;

    StartHandlers(StandIn s) {
        this.s = s;
        s.route("updatePassword", this::updatePassword);
        s.route("getZddwLxr", this::keyUnitContacts);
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
}
