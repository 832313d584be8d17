// Stand-in for the cloud server's scene endpoints (module/scene/net/SceneApiService), which can't be had here:
// scenes per family (hand scenes sceneType 1, automatic ones 2), their detail, order and on/off state,
// the functions a device offers as scene conditions or actions, and the current weather of a district.
package com.belravex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SceneRoutes {

    /** Scene records (sceneId -> the scene as the app sent it, plus sceneId, sort, isCloud, isDisabled). */
    static final String SCENES = "scenes";
    /** Device records (deviceId -> deviceName, deviceImg, houseUuid, productUuid, familyUuid), shared with the device routes. */
    static final String DEVICES = "devices";
    /** District weather (districtId -> {now: {temp, rh, aqi}}). */
    static final String WEATHER = "weather";

    public static void register(StubServer s) {
        Map<String, JsonObject> scenes = s.store.table(SCENES);

        s.route("POST", "/app-api/scene/add", r -> {
            JsonObject scene = checkScene(r.json(), scenes, null);
            String id = UUID.randomUUID().toString().replace("-", "");
            scene.addProperty("sceneId", id);
            scene.addProperty("sort", scenes.size());
            scene.addProperty("isCloud", 0);
            if (!scene.has("isDisabled") || scene.get("isDisabled").isJsonNull()) scene.addProperty("isDisabled", 0);
            scenes.put(id, scene);
            return id;
        });
        s.route("PUT", "/app-api/scene/update/{sceneId}", r -> {
            JsonObject old = scene(scenes, r.param("sceneId"));
            JsonObject scene = checkScene(r.json(), scenes, old);
            for (String k : new String[]{"sceneId", "sort", "isCloud", "familyUuid"}) scene.add(k, old.get(k));
            if (!scene.has("isDisabled") || scene.get("isDisabled").isJsonNull()) scene.add("isDisabled", old.get("isDisabled"));
            scenes.put(old.get("sceneId").getAsString(), scene);
            return "";
        });
        s.route("GET", "/app-api/scene/detail/{sceneId}", r -> scene(scenes, r.param("sceneId")));
        s.route("DELETE", "/app-api/scene/delete/{sceneId}", r -> {
            scenes.remove(scene(scenes, r.param("sceneId")).get("sceneId").getAsString());
            return "";
        });
        s.route("DELETE", "/app-api/scene/batch/delete/{familyUuid}", r -> {
            for (String id : ids(r)) {
                JsonObject scene = scenes.get(id);
                if (scene != null && r.param("familyUuid").equals(str(scene, "familyUuid"))) scenes.remove(id);
            }
            return "";
        });
        s.route("GET", "/app-api/scene/simple/list/{familyUuid}", r -> simpleList(scenes, r.param("familyUuid"), false));
        s.route("GET", "/app-api/scene/trigger/list/{familyUuid}", r -> simpleList(scenes, r.param("familyUuid"), true));
        s.route("POST", "/app-api/scene/sort/set/{familyUuid}", r -> {
            List<String> order = ids(r);
            for (int i = 0; i < order.size(); i++) {
                JsonObject scene = scenes.get(order.get(i));
                if (scene == null || !r.param("familyUuid").equals(str(scene, "familyUuid"))) {
                    throw new StubServer.ApiError("404", "场景不存在");
                }
                scene.addProperty("sort", i);
            }
            return "";
        });
        s.route("POST", "/app-api/scene/open/{sceneId}", r -> setDisabled(scenes, r.param("sceneId"), 0));
        s.route("POST", "/app-api/scene/close/{sceneId}", r -> setDisabled(scenes, r.param("sceneId"), 1));

        s.route("POST", "/app-api/section/device/view/{familyUuid}", r -> {
            JsonObject req = r.json();
            String deviceId = str(req, "deviceId"), viewType = str(req, "viewType");
            JsonObject device = s.store.table(DEVICES).get(String.valueOf(deviceId));
            if (device == null || !r.param("familyUuid").equals(str(device, "familyUuid"))) return null;
            JsonObject view = new JsonObject();
            for (String k : new String[]{"deviceName", "deviceImg", "houseUuid", "productUuid"}) view.add(k, device.get(k));
            view.addProperty("deviceId", deviceId);
            view.addProperty("sectionStatus", 1);
            JsonArray funcs = new JsonArray();
            for (JsonObject f : functions(str(device, "productUuid"))) {
                if (!f.get(viewType).getAsBoolean()) continue;
                JsonObject item = f.deepCopy();
                item.remove("condition");
                item.remove("action");
                item.addProperty("deviceId", deviceId);
                item.add("productUuid", device.get("productUuid"));
                item.addProperty("sectionStatus", 1);
                item.addProperty("switchType", 0);
                funcs.add(item);
            }
            view.add("funcItems", funcs);
            return view;
        });

        s.route("GET", "/app-api/weather/now/{districtId}", r -> s.store.table(WEATHER).computeIfAbsent(r.param("districtId"), id -> {
            // The same district always has the same weather here.
            int h = Math.abs(id.hashCode());
            JsonObject now = new JsonObject();
            now.addProperty("temp", String.valueOf(h % 35));
            now.addProperty("rh", String.valueOf(30 + h % 60));
            now.addProperty("aqi", String.valueOf(h % 200));
            JsonObject w = new JsonObject();
            w.add("now", now);
            return w;
        }));
    }

    /** The rules a scene must meet; the scene with its device ids of the actions. */
    private static JsonObject checkScene(JsonObject scene, Map<String, JsonObject> scenes, JsonObject old) {
        String name = str(scene, "sceneName");
        String family = old != null ? str(old, "familyUuid") : str(scene, "familyUuid");
        if (family == null || family.isEmpty()) throw new StubServer.ApiError("400", "家庭不能为空");
        if (name == null || name.isBlank()) throw new StubServer.ApiError("400", "场景名称不能为空");
        for (JsonObject other : scenes.values()) {
            if (other != old && family.equals(str(other, "familyUuid")) && name.equals(str(other, "sceneName"))) {
                throw new StubServer.ApiError("400", "场景名称已存在");
            }
        }
        JsonArray actionDeviceIds = new JsonArray();
        int cmds = 0;
        JsonElement actions = scene.get("actions");
        if (actions != null && actions.isJsonArray()) {
            for (JsonElement a : actions.getAsJsonArray()) {
                JsonElement items = a.getAsJsonObject().get("cmdItems");
                if (items == null || !items.isJsonArray()) continue;
                for (JsonElement c : items.getAsJsonArray()) {
                    cmds++;
                    String deviceId = str(c.getAsJsonObject(), "deviceId");
                    if (deviceId != null && !deviceId.isEmpty()) actionDeviceIds.add(deviceId);
                }
            }
        }
        if (cmds == 0) throw new StubServer.ApiError("400", "执行任务不能为空");
        JsonElement triggers = scene.get("triggerItems");
        if (scene.has("sceneType") && scene.get("sceneType").getAsInt() == 2
                && (triggers == null || !triggers.isJsonArray() || triggers.getAsJsonArray().isEmpty())) {
            throw new StubServer.ApiError("400", "触发条件不能为空");
        }
        JsonObject copy = scene.deepCopy();
        copy.addProperty("familyUuid", family);
        copy.add("actionDeviceIds", actionDeviceIds);
        return copy;
    }

    private static JsonObject scene(Map<String, JsonObject> scenes, String id) {
        JsonObject scene = id == null ? null : scenes.get(id);
        if (scene == null) throw new StubServer.ApiError("404", "场景不存在");
        return scene;
    }

    private static String setDisabled(Map<String, JsonObject> scenes, String id, int disabled) {
        JsonObject scene = scene(scenes, id);
        if (scene.get("sceneType").getAsInt() == 1) throw new StubServer.ApiError("400", "手动场景不能开启或关闭");
        scene.addProperty("isDisabled", disabled);
        return "";
    }

    /** The family's scenes in their order, as SceneListRes (hand scenes only for the trigger list). */
    private static List<JsonObject> simpleList(Map<String, JsonObject> scenes, String family, boolean handOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject scene : scenes.values()) {
            if (!family.equals(str(scene, "familyUuid"))) continue;
            if (handOnly && scene.get("sceneType").getAsInt() != 1) continue;
            JsonObject item = new JsonObject();
            for (String k : new String[]{"isCloud", "isDisabled", "sceneIcon", "sceneId", "sceneName", "sceneType", "actionDeviceIds", "sort"}) {
                item.add(k, scene.get(k));
            }
            list.add(item);
        }
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return list;
    }

    private static List<String> ids(StubServer.Request r) {
        if (r.body == null || !r.body.isJsonArray()) throw new StubServer.ApiError("400", "a JSON array of scene ids is needed");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray()) ids.add(e.getAsString());
        return ids;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /**
     * The functions of a product, each offered as a condition and/or an action. Products: a switch
     * ("switch"), a thermostat ("thermostat") and a presence sensor ("asb", a template whose conditions
     * get their own screen in the app).
     */
    static List<JsonObject> functions(String productUuid) {
        List<JsonObject> list = new ArrayList<>();
        if ("switch".equals(productUuid) || "thermostat".equals(productUuid)) {
            list.add(func("switch", "开关", "Bool", true, true, null, words("开关", "switch", ""), words("开", "on", "on"), words("关", "off", "off")));
        }
        if ("thermostat".equals(productUuid)) {
            list.add(func("temp_set", "设定温度", "Value", true, true, value(16, 30, 1, 1, "℃"), words("设定温度", "temp_set", "")));
            list.add(func("temp_current", "当前温度", "Value", true, false, value(0, 50, 1, 1, "℃"), words("当前温度", "temp_current", "")));
        }
        if ("asb".equals(productUuid)) {
            list.add(func("presence_state", "存在状态", "Enum", true, false, null, words("存在状态", "presence_state", ""), words("有人", "presence", "presence"), words("无人", "none", "none")));
            list.add(func("light_intensity", "光照强度", "Value", true, false, value(0, 1000, 1, 1, "lux"), words("光照强度", "light_intensity", "")));
        }
        return list;
    }

    private static JsonObject func(String code, String name, String type, boolean condition, boolean action,
                                   JsonObject valueInfo, JsonObject... subItems) {
        JsonObject f = new JsonObject();
        f.addProperty("funcCode", code);
        f.addProperty("funcName", name);
        f.addProperty("funcImg", "");
        f.addProperty("sceneId", "");
        f.addProperty("type", type);
        f.addProperty("condition", condition);
        f.addProperty("action", action);
        f.add("valueInfo", valueInfo);
        JsonArray subs = new JsonArray();
        for (JsonObject w : subItems) subs.add(w);
        f.add("subItems", subs);
        return f;
    }

    /** A word of a function with its value; the first word of a list names the function (value ""). */
    private static JsonObject words(String cn, String code, String value) {
        JsonObject w = new JsonObject();
        w.addProperty("wordsCn", cn);
        w.addProperty("wordsCode", code);
        w.addProperty("wordsEn", code);
        w.addProperty("wordsValue", value);
        return w;
    }

    private static JsonObject value(int min, int max, int step, int scale, String unit) {
        JsonObject v = new JsonObject();
        v.addProperty("min", min);
        v.addProperty("max", max);
        v.addProperty("step", step);
        v.addProperty("scale", scale);
        v.addProperty("unit", unit);
        return v;
    }
}
