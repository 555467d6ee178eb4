// Part of the backend stand-in: dictionaries, units, equipment types and regions.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class BaseDataHandlers {
    private final StandIn s;

    BaseDataHandlers(StandIn s) {
        this.s = s;
        s.route("getSjzd", this::dictionary);
        s.route("getBaseJgxx", this::units);
        s.route("querZbqxlxList", c -> tree(s.list("equipmentTypes"), "id", "parent_id"));
        s.route("getBaseXzqh", this::regions);
        s.route("getBaseXzqhForNextLowerLevel", this::lowerRegions);
    }

    /** {code}: the flat item list of that dictionary (parent_key links tree dictionaries). */
    private Object dictionary(StandIn.Call c) {
        String code = c.str("code");
        JsonObject dicts = s.data.getAsJsonObject("dicts");
        JsonArray out = new JsonArray();
        if (!dicts.has(code)) return out;
        for (JsonElement e : dicts.getAsJsonArray(code)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String parent = item.has("parent_key") ? item.get("parent_key").getAsString() : "";
            item.addProperty("id", code + "_" + item.get("dict_key").getAsString());
            item.addProperty("code", code);
            item.addProperty("parent_key", parent);
            item.addProperty("parent_id", parent.isEmpty() ? "0" : code + "_" + parent);
            out.add(item);
        }
        return out;
    }

    /** {istree: "true"|"false"}: the units nested under their parents, or flat. */
    private Object units(StandIn.Call c) {
        JsonArray units = s.list("units");
        return "false".equals(c.str("istree")) ? units : tree(units, "id", "parent_id");
    }

    /** {xzqbh: code prefix, tree}: the regions whose code starts with the prefix, nested when tree is "true". */
    private Object regions(StandIn.Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("regions"))
            if (e.getAsJsonObject().get("dict_key").getAsString().startsWith(c.str("xzqbh"))) out.add(e);
        return "true".equals(c.str("tree")) ? tree(out, "dict_key", "parent_key") : out;
    }

    /** {xzqbh}: the regions one level below it (a short code is padded with zeros, "51" = "510000"). */
    private Object lowerRegions(StandIn.Call c) {
        StringBuilder key = new StringBuilder(c.str("xzqbh"));
        while (key.length() < 6) key.append('0');
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("regions"))
            if (e.getAsJsonObject().get("parent_key").getAsString().equals(key.toString())) out.add(e);
        return out;
    }

    /** Copies of the items with "children" filled; roots are the items whose parent is not in the list. */
    static JsonArray tree(JsonArray items, String idKey, String parentKey) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : items) ids.add(e.getAsJsonObject().get(idKey).getAsString());
        JsonArray roots = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (!ids.contains(o.get(parentKey).getAsString())) roots.add(withChildren(items, o, idKey, parentKey));
        }
        return roots;
    }

    private static JsonObject withChildren(JsonArray items, JsonObject node, String idKey, String parentKey) {
        JsonObject copy = node.deepCopy();
        JsonArray children = new JsonArray();
        String id = node.get(idKey).getAsString();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(parentKey).getAsString().equals(id) && o != node)
                children.add(withChildren(items, o, idKey, parentKey));
        }
        copy.add("children", children);
        return copy;
    }
}
