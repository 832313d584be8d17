// Stand-in for the cloud server's scene endpoints (module/scene/net/SceneApiService), which can't be had here:
// scenes per family (hand scenes sceneType 1, automatic ones 2), their detail, order and on/off state,
// and the current weather of a district. The functions a device offers as scene conditions or actions are
// HomeRoutes' section/device/view (one catalogue of products).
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
        if (r.body == null || !r.body.isJsonArray()) throw new StubServer.ApiError("400", "请求内容须为场景ID数组");
        List<String> ids = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray()) ids.add(e.getAsString());
        return ids;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
