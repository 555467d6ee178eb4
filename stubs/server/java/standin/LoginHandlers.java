// Part of the backend stand-in: login, device registration and the system configuration.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;

class LoginHandlers {
    private final StandIn s;

    LoginHandlers(StandIn s) {
        this.s = s;
        s.routeOpen("xfjy_SysLogin", this::login);
        s.routeOpen("xfjy_RegZD", this::registerDevice);
        s.route("xfjy_GetSystemConfig", this::systemConfig);
    }

    /** Checks the device, then the account (or the bound WeChat id), and issues a token. */
    private Object login(StandIn.Call c) {
        JsonObject device = s.find("devices", "sbbh", c.str("sbbh"));
        if (device == null) throw new StandIn.Fail(1002, "设备未注册");
        if (!"1".equals(str(device, "zt"))) throw new StandIn.Fail(1003, "设备已禁用");

        String username = c.str("username");
        String wxid = c.str("wxid");
        JsonObject person;
        if (username.isEmpty()) {
            if (wxid.isEmpty()) throw new StandIn.Fail(1001, "用户名或密码错误");
            person = s.find("people", "wxid", wxid);
            if (person == null) throw new StandIn.Fail(2004, "该微信未绑定账号，请先绑定");
        } else {
            person = s.find("people", "account", username);
            if (person == null || !passwordMatches(person, c.str("password")))
                throw new StandIn.Fail(1001, "用户名或密码错误");
            if ("true".equals(c.str("sfcxbd"))) {
                String phone = c.str("phone");
                if (!phone.isEmpty() && !phone.equals(jbxx(person).get("yddh").getAsString()))
                    throw new StandIn.Fail(1004, "手机号码与账号不符");
                if (!wxid.isEmpty()) {
                    for (JsonElement e : s.list("people"))
                        if (str(e.getAsJsonObject(), "wxid").equals(wxid)) e.getAsJsonObject().addProperty("wxid", "");
                    person.addProperty("wxid", wxid);
                }
            }
        }
        device.addProperty("jgbh", c.str("jgbh"));

        String token = UUID.randomUUID().toString().replace("-", "");
        String id = person.get("id").getAsString();
        s.tokens.put(token, id);
        JsonObject unit = s.find("units", "id", person.get("dept_id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("id", id);
        out.addProperty("account", person.get("account").getAsString());
        out.addProperty("real_name", person.get("real_name").getAsString());
        out.addProperty("cf_ryjbxx_id", str(person, "cf_ryjbxx_id"));
        out.addProperty("dept_id", person.get("dept_id").getAsString());
        out.addProperty("dept_name", unit == null ? "" : str(unit, "dept_name"));
        out.addProperty("jgxzdm", unit == null ? "" : str(unit, "jgxzdm"));
        out.addProperty("xzqdm", unit == null ? "" : str(unit, "xzqdm"));
        out.addProperty("zbgwid", str(person, "zbgwid"));
        out.addProperty("dlzdlx", person.has("dlzdlx") ? str(person, "dlzdlx") : c.str("dlzdlx"));
        out.addProperty("token", token);
        out.add("jbxx", jbxx(person).deepCopy());
        JsonObject pmq = s.data.getAsJsonObject("pmq").deepCopy();
        pmq.addProperty("access_token", token);
        pmq.addProperty("uid", str(pmq, "name") + "_" + id);
        out.add("pmq", pmq);
        return out;
    }

    /** The app sends the lower-case hex MD5 of the password; a plain password is accepted too. */
    private static boolean passwordMatches(JsonObject person, String sent) {
        String stored = person.get("password").getAsString();
        return !sent.isEmpty() && (stored.equalsIgnoreCase(sent) || stored.equalsIgnoreCase(md5(sent)));
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject jbxx(JsonObject person) {
        if (!person.has("jbxx")) person.add("jbxx", new JsonObject());
        JsonObject j = person.getAsJsonObject("jbxx");
        for (String k : new String[]{"yddh", "fjtp", "zwmc", "gpsbh"}) if (!j.has(k)) j.addProperty(k, "");
        return j;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Body {"data": "<json of sbbh, pp, xh, dhhm, mac, imei>"}; a known device keeps its state. */
    private Object registerDevice(StandIn.Call c) {
        JsonElement d = c.body.get("data");
        JsonObject in = d == null ? new JsonObject()
                : d.isJsonObject() ? d.getAsJsonObject() : JsonParser.parseString(d.getAsString()).getAsJsonObject();
        String sbbh = str(in, "sbbh");
        if (sbbh.isEmpty()) throw new StandIn.Fail(1005, "设备编号为空");
        JsonObject device = s.find("devices", "sbbh", sbbh);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("zt", "1");
            s.list("devices").add(device);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet())
            if (!e.getKey().equals("zt")) device.add(e.getKey(), e.getValue());
        return device;
    }

    /**
     * Answers the requested configType keys ("a,b.c": b.c is the sub-object c of b) from the
     * data's systemConfig, with {base} and {host} replaced by this server's address as the caller
     * reached it. LoginViewModel reads the keys under data (or at the top); AppVersion reads them
     * at the top, so they are given in both places.
     */
    private Object systemConfig(StandIn.Call c) {
        JsonObject all = JsonParser.parseString(StandIn.GSON.toJson(s.data.get("systemConfig"))
                .replace("{base}", c.base).replace("{host}", c.base.substring("http://".length())))
                .getAsJsonObject();
        String types = c.str("configType");
        JsonObject config = new JsonObject();
        if (types.isEmpty()) config = all;
        for (String t : types.split(",")) {
            t = t.trim();
            int dot = t.indexOf('.');
            if (dot < 0) {
                if (all.has(t)) config.add(t, all.get(t));
            } else {
                String key = t.substring(0, dot), sub = t.substring(dot + 1);
                JsonObject from = all.has(key) ? all.getAsJsonObject(key) : null;
                if (from == null || !from.has(sub)) continue;
                if (!config.has(key)) config.add(key, new JsonObject());
                config.getAsJsonObject(key).add(sub, from.get(sub));
            }
        }
        JsonObject out = StandIn.envelope(200, "操作成功", config);
        for (Map.Entry<String, JsonElement> e : config.entrySet()) out.add(e.getKey(), e.getValue());
        return new StandIn.Raw(out);
    }
}
