// Part of the backend stand-in: the resources (water sources, units) around a point.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class AroundHandlers {
    private final StandIn s;

    AroundHandlers(StandIn s) {
        this.s = s;
        s.route("tcList", this::around);
    }

    /**
     * {distance: metres, types: [type...], gis_x, gis_y (WGS-84)}: one {type, list} per requested
     * type, in the order asked, with the resources of that type within the distance.
     */
    private Object around(StandIn.Call c) {
        double x = number(c.str("gis_x"), "gis_x");
        double y = number(c.str("gis_y"), "gis_y");
        double distance = number(c.str("distance"), "distance");
        JsonArray out = new JsonArray();
        JsonElement types = c.body.get("types");
        if (types == null || !types.isJsonArray()) throw new StandIn.Fail(400, "types 缺失");
        for (JsonElement t : types.getAsJsonArray()) {
            int type = t.getAsInt();
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("around")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsInt() != type) continue;
                double metres = metres(y, x, o.get("gis_y").getAsDouble(), o.get("gis_x").getAsDouble());
                if (metres > distance) continue;
                JsonObject item = o.deepCopy();
                item.addProperty("jl", Math.round(metres));
                list.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("type", type);
            group.add("list", list);
            out.add(group);
        }
        return out;
    }

    private static double number(String value, String name) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new StandIn.Fail(400, name + " 无效");
        }
    }

    /** Great-circle distance in metres. */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
