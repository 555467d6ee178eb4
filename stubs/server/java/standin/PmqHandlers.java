// Part of the backend stand-in: the message server (PMQ). Keeps every message it receives, by group.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * pmq_publish {aid, uid, access_token, app, gid, data} stores the message with the next id;
 * pmq_messages {access_token, gid, since} answers the group's messages with an id above since.
 * The access_token is the one the login handed out (pmq.access_token).
 */
class PmqHandlers {
    private final StandIn s;

    PmqHandlers(StandIn s) {
        this.s = s;
        s.routeOpen("pmq_publish", this::publish);
        s.routeOpen("pmq_messages", this::messages);
    }

    private String sender(StandIn.Call c) {
        String userId = s.tokens.get(c.str("access_token"));
        if (userId == null) throw new StandIn.Fail(401, "消息服务未授权");
        String gid = c.str("gid");
        if (gid.isEmpty()) throw new StandIn.Fail(400, "消息组为空");
        return userId;
    }

    private Object publish(StandIn.Call c) {
        String userId = sender(c);
        JsonArray all = s.list("pmqMessages");
        JsonObject m = new JsonObject();
        m.addProperty("id", all.size() + 1);
        m.addProperty("gid", c.str("gid"));
        m.addProperty("aid", c.str("aid"));
        m.addProperty("app", c.str("app"));
        m.addProperty("uid", c.str("uid"));
        m.addProperty("userId", userId);
        m.addProperty("time", System.currentTimeMillis());
        JsonElement data = c.body.get("data");
        m.add("data", data == null ? new JsonObject() : data);
        all.add(m);
        JsonObject out = new JsonObject();
        out.addProperty("id", m.get("id").getAsLong());
        return out;
    }

    private Object messages(StandIn.Call c) {
        sender(c);
        String gid = c.str("gid");
        long since = c.str("since").isEmpty() ? 0 : Long.parseLong(c.str("since"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("pmqMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("gid").getAsString().equals(gid) && m.get("id").getAsLong() > since) out.add(m);
        }
        return out;
    }
}
