// Stand-in for the cloud server's endpoints that the launcher and update modules call
// (module/launcher/net/HomeApiService): the newest app version, the dictionary of device icons and
// the city weather. Versions and dictionary entries live in the Store's tables "app_versions" and
// "dict" (see addVersion / addDict; each product's picture is there, a blank PNG served at /picture/…); the weather is a fixed list of cities.
package com.belravex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class LauncherRoutes {

    public static void register(StubServer s) {
        Map<String, JsonObject> versions = s.store.table("app_versions");
        Map<String, JsonObject> dict = s.store.table("dict");

        // The newest version of this app on this system, if newer than the caller's; else null.
        s.route("POST", "/app-api/app/new/version", StubServer.Access.PUBLIC, r -> {
            JsonObject b = r.json();
            String appCode = str(b, "appCode"), sysType = str(b, "sysType"), current = str(b, "versionCode");
            if (appCode == null || sysType == null) throw new StubServer.ApiError("400", "appCode和sysType不能为空");
            return versions.values().stream()
                    .filter(v -> appCode.equals(str(v, "appCode")) && sysType.equals(str(v, "sysType")))
                    .max(Comparator.comparing(v -> str(v, "versionCode"), LauncherRoutes::compareVersion))
                    .filter(v -> current == null || compareVersion(str(v, "versionCode"), current) > 0)
                    .orElse(null);
        });

        // Each product's picture key (deviceImg) in the device icons, a blank picture that this server serves.
        int sort = 100;
        for (JsonObject p : HomeRoutes.PRODUCTS.values()) {
            addDict(s, "homy_app_device_icon", str(p, "deviceImg"), str(p, "productName"), s.getBaseUrl() + "/picture/" + str(p, "deviceImg") + ".png", sort++);
        }
        s.route("GET", "/picture/{name}", StubServer.Access.UNSIGNED, r -> {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB), "png", png);
            return new StubServer.Picture(png.toByteArray());
        });

        // Dictionary entries of one type, in their sort order.
        s.route("GET", "/app-api/system/dict/get/{type}", StubServer.Access.PUBLIC, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject d : dict.values()) if (r.param("type").equals(str(d, "labelType"))) list.add(d);
            list.sort(Comparator.comparingInt(d -> d.has("sortNum") ? d.get("sortNum").getAsInt() : 0));
            return list;
        });

        s.route("GET", "/HongYunService/rest/HongYunService/getWeather/WEATHER_APP_KEY/{id}", StubServer.Access.PUBLIC, r -> {
            String[] city = null;
            for (String[] c : CITIES) if (c[0].equals(r.param("id"))) city = c;
            if (city == null) throw new StubServer.ApiError("404", "暂无该城市的天气：" + r.param("id"));
            JsonObject w = new JsonObject();
            w.addProperty("id", 1);
            w.addProperty("cityCode", city[0]);
            w.addProperty("cityName", city[1]);
            w.addProperty("temperature", Integer.parseInt(city[2]));
            w.addProperty("weather", city[3]);
            w.addProperty("weatherCode", city[4]);
            w.addProperty("humidity", city[5]);
            w.addProperty("wind", city[6]);
            w.addProperty("windLevel", city[7]);
            w.addProperty("updateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            JsonArray list = new JsonArray();
            list.add(w);
            JsonObject data = new JsonObject();
            data.add("weatherList", list);
            return data;
        });
    }

    /** Publishes a version of an app (what the back office would do). */
    public static void addVersion(StubServer s, String appCode, String sysType, String versionCode,
                                  String updateContent, String downloadUrl, boolean force) {
        JsonObject v = new JsonObject();
        v.addProperty("appCode", appCode);
        v.addProperty("sysType", sysType);
        v.addProperty("versionCode", versionCode);
        v.addProperty("updateContent", updateContent);
        v.addProperty("downloadUrl", downloadUrl);
        v.addProperty("forceUpdate", force ? 1 : 0);
        v.addProperty("apkSize", 20480);
        s.store.table("app_versions").put(appCode + "/" + sysType + "/" + versionCode, v);
    }

    /** Adds a dictionary entry (e.g. type homy_app_device_icon: labelCode = product key, labelValue = icon URL). */
    public static void addDict(StubServer s, String type, String labelCode, String labelDesc, String labelValue, int sortNum) {
        JsonObject d = new JsonObject();
        d.addProperty("labelType", type);
        d.addProperty("labelCode", labelCode);
        d.addProperty("labelDesc", labelDesc);
        d.addProperty("labelValue", labelValue);
        d.addProperty("sortNum", sortNum);
        d.addProperty("uuid", type + "_" + labelCode);
        s.store.table("dict").put(type + "/" + labelCode, d);
    }

    /** cityCode, name, temperature, weather, weatherCode, humidity, wind, windLevel. */
    private static final String[][] CITIES = {
        {"101010100", "北京", "18", "晴", "00", "35%", "北风", "3级"},
        {"101020100", "上海", "21", "多云", "01", "60%", "东南风", "2级"},
        {"101280601", "深圳", "27", "阵雨", "03", "80%", "南风", "2级"},
    };

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    /** Compares dotted versions number by number (1.2.10 > 1.2.9). */
    static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
