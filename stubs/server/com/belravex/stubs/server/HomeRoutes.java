// Stand-in for the cloud server's home endpoints (module/home/net/HomeApiService), which can't be had
// here: a family's rooms and devices, their online state and properties, rename/move/sort/delete,
// groups and multi-control, slots, OTA versions, door-lock keys and records, infrared sub-devices,
// the product catalogue and a device's functions as its screen or a scene (module/scene's SceneApiService too) shows them. What one call stores, the next returns (Store tables "familyHouses" (the family routes' rooms), "devices", ...).
package com.belravex.stubs.server;

import com.belravex.stubs.device.StubDevice;
import com.belravex.stubs.server.StubServer.ApiError;
import com.belravex.stubs.server.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class HomeRoutes {
    /** The product catalogue: pid -> {productName, productModel, seriesName, deviceType, networkType, template, deviceImg,
     *  togglePowerFunc, funcs}. template is "C" + one of the ids the app's Template knows (it drops the first character). */
    static final Map<String, JsonObject> PRODUCTS = new java.util.LinkedHashMap<>();
    /** The kinds of remote an infrared blaster learns (the sub-products of its types): their words, outside the catalogue. */
    private static final Map<String, JsonObject> REMOTES = new java.util.HashMap<>();
    /** Bool functions that power a device on and off: the home card's quick switch turns them all. */
    private static final java.util.regex.Pattern POWER = java.util.regex.Pattern.compile("switch(_\\d+|_led(_\\d+)?|_heating|_air)?|air_switch|\\w+_power");
    /** The function pages (the app's FuncModelTemplate) that a function's code (without its _N) opens from the device settings. */
    private static final Map<String, String> PAGES = Map.of("cur_calibration", "C_C_1", "control_back", "C_B_3",
            "home_page_display", "CK_T_1");

    /** The series whose Zigbee devices the app groups (isGroup 1); a group itself is a device of deviceType 4. */
    private static final java.util.Set<String> GROUPED = java.util.Set.of("灯光", "开关", "面板", "窗帘");

    // A function is "code:name:Bool", "code:name:Enum:key=words|key=words" or "code:name:Value:min,max,scale,step,unit"
    // (a value is shown divided by scale); a leading "~" marks one the device only reports (no scene action).
    static {
        String battery = "~battery_percentage:电量:Value:0,100,1,1,%", temp = "~temp_current:当前温度:Value:-20,60,1,1,℃";
        // a switch's count-down (seconds, at most a day), as the switches' count-down screen reads it
        String cd1 = "countdown_1:倒计时1:Value:0,86400,1,1,s", cd2 = "countdown_2:倒计时2:Value:0,86400,1,1,s";
        product("p-gw", "智能网关", "GW-01", "网关", 1, 1, "GW0001");
        // a panel gateway (CPD) whose four slots (通道1..4) take switches, lights and curtains: each of its devices has them
        product("p-cpd", "CPD网关", "CPD-01", "网关", 0, 1, "CPD0001");
        PRODUCTS.get("p-cpd").addProperty("slots", "4:p-sw2,p-light-cw,p-curtain");
        product("p-sw2", "二路开关", "SW-02", "开关", 0, 2, "LA0001", "switch_1:开关1:Bool", "switch_2:开关2:Bool", cd1, cd2);
        product("p-lock", "智能门锁", "DL-01", "门锁", 0, 2, "LCK0001", "~alarm_lock:门锁告警:Enum:wrong_finger=指纹错误|wrong_password=密码错误",
                battery, "~closed_opened:门状态:Enum:closed=已关|opened=已开", "~residual_electricity:剩余电量:Value:0,100,1,1,%");
        product("p-ir", "红外遥控", "IR-01", "红外", 0, 1, "IR0001", "mode:模式:Enum:cold=制冷|heat=制热", "temp_set:温度:Value:160,300,10,10,℃");
        product("p-curtain", "窗帘电机", "CM-01", "窗帘", 0, 2, "CM0001", "control:控制:Enum:open=打开|close=关闭|stop=暂停",
                "percent_control:开合度:Value:0,100,1,1,%", "time_total:全程时间:Value:10,120,1,1,s",
                "~work_state:工作状态:Enum:opening=打开中|closing=关闭中|stop=停止", "control_back:电机方向:Enum:forward=正转|back=反转");
        product("p-door", "门磁", "DS-01", "传感器", 0, 2, "SDC0001", "~doorcontact_state:门磁状态:Bool", battery);
        product("p-ac", "空调", "AC-01", "温控", 0, 2, "AC0001", "switch:开关:Bool", "temp_set:设定温度:Value:160,300,10,10,℃",
                "mode:模式:Enum:cold=制冷|heat=制热|dry=除湿|fan=送风|auto=自动", "level:风速:Enum:low=低|middle=中|high=高|auto=自动", temp);
        product("p-light-rgb", "彩光灯", "LRGB0001", "灯光", 0, 2, "LRGB0001", "switch_led:开关:Bool", "bright_value:亮度:Value:0,1000,10,1,%",
                "temp_value:色温:Value:0,1000,1,1,%", "color:颜色:String", "work_mode:模式:Enum:white=白光|colour=彩光");
        product("p-light-cw", "色温灯", "LCW0001", "灯光", 0, 2, "LCW0001", "switch_led:开关:Bool", "bright_value:亮度:Value:0,1000,10,1,%",
                "temp_value:色温:Value:0,1000,1,1,%");
        product("p-asb", "人体存在传感器", "ASB0001", "传感器", 0, 2, "ASB0001", "~presence_state:存在状态:Enum:presence=有人|none=无人",
                "sensitivity:灵敏度:Value:1,10,1,1,", "scene:场景:Enum:bedroom=卧室|living=客厅|office=办公",
                "~human_motion_state:人体动作:Enum:none=无|small_move=微动|large_move=大动", "~light_intensity:光照强度:Value:0,1000,1,1,lux",
                "~move_direction_lable:移动方向:Enum:approach=靠近|away=远离", "~body_motion_value:体动参数:Value:0,100,1,1,");
        // a multi-key switch whose keys also go all on / all off at once, each key a switch or a scene key
        product("p-csw", "多键面板", "CSW-01", "面板", 0, 2, "CSW0001", keys(2, true, "switch_1:开关1:Bool", "switch_2:开关2:Bool", "switch_all:全部:Bool", cd1, cd2));
        // a triad (air conditioner, fresh air, floor heating in one): its type says which of the three it drives
        product("p-triad", "三恒系统", "TD-01", "温控", 0, 2, "TD0001", "switch_all:总开关:Bool", "work_mode:工作模式:Enum:AC=空调|NO2=新风|NO1=地暖",
                "type:类型:Enum:AL=全部|AC=空调|AH=空调地暖", "temp_set:空调温度:Value:160,300,10,10,℃", "fan_speed_enum:风量:Enum:low=低|high=高",
                "heating_temp_set_c:地暖温度:Value:50,350,10,10,℃", temp);
        // the other kinds of screen the app has
        for (String[] s : new String[][] {{"p-pir", "人体红外", "PIR0001", "pir_state:人体感应:Enum:pir=有人|none=无人"},
                {"p-smoke", "烟雾报警器", "SMK0001", "smoke_sensor_state:烟雾状态:Enum:alarm=报警|normal=正常"},
                {"p-gas", "燃气报警器", "GAS0001", "gas_sensor_state:燃气状态:Enum:alarm=报警|normal=正常"},
                {"p-water", "水浸传感器", "WN0001", "watersensor_state:水浸状态:Enum:alarm=报警|normal=正常"},
                {"p-sos", "紧急按钮", "SOS0001", "sos_state:紧急状态:Bool"}, {"p-alarm", "声光报警器", "AM0001", "sos:报警:Enum:normal=正常|sos=报警"},
                {"p-doorbell", "无线按铃", "SDB0001", "ButtonState:按键:Enum:press=按下|release=松开"}}) {
            product(s[0], s[1], s[2].replace("0001", "-01"), "传感器", 0, 2, s[2], s[3].startsWith("sos:") ? s[3] : "~" + s[3], battery);
        }
        product("p-ac-ry", "热源空调", "ACRY-01", "温控", 0, 2, "ACRY", "ac_power:开关:Bool", "ac_target_temperature:设定温度:Value:160,300,10,10,℃",
                "ac_mode:模式:Enum:cold=制冷|heat=制热|dry=除湿|fan=送风", "ac_fan_level:风速:Enum:low=低|middle=中|high=高",
                "~ac_indoor_temperature:室内温度:Value:-20,60,1,1,℃");
        product("p-fl", "地暖", "FL-01", "温控", 0, 2, "FL0001", "switch_heating:开关:Bool", "heating_temp_set_c:设定温度:Value:50,350,10,10,℃", temp);
        product("p-fl-ry", "热源地暖", "FLRY-01", "温控", 0, 2, "FLRY", "rfh_power:开关:Bool", "rfh_target_temperature:设定温度:Value:50,350,10,10,℃",
                "~rfh_indoor_temperature:室内温度:Value:-20,60,1,1,℃");
        product("p-fa", "新风", "FA-01", "温控", 0, 2, "FA0001", "switch_air:开关:Bool", "fan_speed_enum:风量:Enum:low=低|middle=中|high=高",
                "level:档位:Enum:low=低|middle=中|high=高", temp);
        product("p-fa-ry", "热源新风", "FARY-01", "温控", 0, 2, "FARY", "mau_power:开关:Bool", "mau_fan_level:风量:Enum:1=低|2=中|3=高",
                "mau_mode:模式:Enum:auto=自动|fan=送风", "~man_indoor_temperature:室内温度:Value:-20,60,1,1,℃");
        product("p-ck", "温控面板", "CK-01", "温控", 0, 2, "CK0001", "air_switch:开关:Bool",
                "air_mode:模式:Enum:MODE_COOLING=制冷|MODE_HEARTING=制热|MODE_FAN=送风|MODE_FLOOR=地暖",
                "air_wind:风速:Enum:LOW=低|MIDDLE=中|HIGH=高|AUTO=自动", "air_temp:设定温度:Value:160,300,10,10,℃",
                "home_page_display:首页显示:Enum:air_conditioner=空调|floor_heating=地暖");
        product("p-th", "温湿度传感器", "TH-01", "环境", 0, 2, "TH0001", temp, "~humidity_value:湿度:Value:0,100,1,1,%", battery);
        product("p-as", "空气检测仪", "AS-01", "环境", 0, 2, "AS0001", "~co2_value:二氧化碳:Value:0,5000,1,1,ppm",
                "~pm25_value:PM2.5:Value:0,999,1,1,μg/m³");
        product("p-as2", "智能空气站", "AS-02", "环境", 0, 2, "AS0002", temp, "~humidity_value:湿度:Value:0,100,1,1,%",
                "~co2_value:二氧化碳:Value:0,5000,1,1,ppm", "~ch2o_value:甲醛:Value:0,1000,1000,1,mg/m³", "~voc_value:VOC:Value:0,1000,100,1,mg/m³",
                "~pm25_value:PM2.5:Value:0,999,1,1,μg/m³", "~pm1:PM1.0:Value:0,999,1,1,μg/m³", "~pm10:PM10:Value:0,999,1,1,μg/m³",
                "display_level:屏幕亮度:Value:0,100,1,1,%");
        product("p-pm", "空气四合一", "PM-01", "环境", 0, 2, "PM0001", "~co2_value:二氧化碳:Value:0,5000,1,1,ppm",
                "~pm25_value:PM2.5:Value:0,999,1,1,μg/m³", "~pm1:PM1.0:Value:0,999,1,1,μg/m³", "~pm10:PM10:Value:0,999,1,1,μg/m³",
                "~ch2o_value:甲醛:Value:0,1000,1000,1,mg/m³", "~voc_value:VOC:Value:0,1000,100,1,mg/m³");
        product("p-cw-panel", "色温面板", "LCW-02", "灯光", 0, 2, "LCW0002", "switch_led_1:开关:Bool", "bright_value_1:亮度:Value:0,1000,10,1,%",
                "temp_value:色温:Value:0,1000,1,1,%");
        product("p-csw8", "八键面板", "CSW-08", "面板", 0, 2, "CSW0002", keys(4, true, "switch_1:开关1:Bool", "switch_2:开关2:Bool",
                "switch_3:开关3:Bool", "switch_4:开关4:Bool", cd1, cd2));
        product("p-sp", "场景面板", "SP-01", "面板", 0, 2, "SP0001", keys(4, false));
        String[] curtain2 = {"control:窗帘1:Enum:open=打开|close=关闭|stop=暂停", "control_2:窗帘2:Enum:open=打开|close=关闭|stop=暂停"};
        product("p-cp", "窗帘面板", "CP-01", "窗帘", 0, 2, "CP0001", curtain2[0], curtain2[1], "percent_control:开合度1:Value:0,100,1,1,%",
                "percent_control_2:开合度2:Value:0,100,1,1,%", "cur_calibration:校准1:Enum:start=开始|end=结束",
                "cur_calibration_2:校准2:Enum:start=开始|end=结束");
        product("p-cp-rx", "窗帘面板RX", "CPRX-01", "窗帘", 0, 2, "CPRX01", curtain2);
        product("RAC001", "空调遥控", "RAC-01", "红外", 0, 0, "RAC001", "power:电源:Bool", "mode:模式:Enum:cold=制冷|heat=制热|auto=自动",
                "windspeed:风速:Enum:low=低|middle=中|high=高", "tempup:温度:Enum:" + java.util.stream.IntStream.rangeClosed(16, 30)
                        .mapToObj(t -> t + "=" + t + "℃").collect(Collectors.joining("|")));
        product("IRTV0001", "电视遥控", "IRTV-01", "红外", 0, 0, "IRTV0001", "power:电源:Bool");
        for (String pid : new String[] {"RAC001", "IRTV0001"}) REMOTES.put(pid, PRODUCTS.remove(pid));
        for (String[] m : new String[][] {{"p-cm-v", "垂直帘电机", "CMV0001", "CMV-01"}, {"p-cm-rx", "窗帘电机RX", "CMRX01", "CMRX-01"}}) {
            product(m[0], m[1], m[3], "窗帘", 0, 2, m[2], "control:控制:Enum:open=打开|close=关闭|stop=暂停",
                    "percent_control:开合度:Value:0,100,1,1,%", "time_total:全程时间:Value:10,120,1,1,s",
                    "~work_state:工作状态:Enum:opening=打开中|closing=关闭中|stop=停止", "control_back:电机方向:Enum:forward=正转|back=反转");
        }
    }

    /** funcs and, for each of n keys, its scene (scene_N) and, for a switch's key, its mode (mode_N: the code the key runs, switch_N or scene_N). */
    private static String[] keys(int n, boolean mode, String... funcs) {
        List<String> all = new ArrayList<>(List.of(funcs));
        for (int i = 1; i <= n; i++) {
            if (mode) all.add("mode_" + i + ":按键" + i + "模式:Enum:switch_" + i + "=开关|scene_" + i + "=场景");
            all.add("scene_" + i + ":场景" + i + ":Enum:scene=场景");
        }
        return all.toArray(new String[0]);
    }

    private static void product(String pid, String name, String model, String series, int deviceType, int networkType,
                                String templateId, String... funcs) {
        JsonObject p = new JsonObject();
        p.addProperty("pid", pid);
        p.addProperty("productName", name);
        p.addProperty("productModel", model);
        p.addProperty("seriesName", series);
        p.addProperty("deviceType", deviceType);
        p.addProperty("networkType", networkType);
        p.addProperty("template", "C" + templateId);
        p.addProperty("deviceImg", "device_" + templateId.toLowerCase());
        JsonArray list = new JsonArray();
        List<String> power = new ArrayList<>();
        for (String spec : funcs) {
            String[] x = spec.replaceFirst("^~", "").split(":", 4);
            JsonObject fn = new JsonObject();
            fn.addProperty("code", x[0]);
            fn.addProperty("name", x[1]);
            fn.addProperty("type", x[2]);
            fn.addProperty("reportOnly", spec.startsWith("~"));
            if ("Enum".equals(x[2])) {
                JsonObject words = new JsonObject();
                for (String w : x[3].split("\\|")) words.addProperty(w.split("=")[0], w.split("=")[1]);
                fn.add("words", words);
            } else if ("Value".equals(x[2])) {
                String[] v = (x[3] + " ").split(",");
                JsonObject info = new JsonObject();
                for (int i = 0; i < 4; i++) info.addProperty(new String[] {"min", "max", "scale", "step"}[i], Integer.parseInt(v[i]));
                info.addProperty("unit", v[4].trim());
                fn.add("valueInfo", info);
            } else if ("Bool".equals(x[2]) && POWER.matcher(x[0]).matches()) {
                power.add(x[0]);
            }
            list.add(fn);
        }
        p.addProperty("togglePowerFunc", power.isEmpty() ? null : String.join(",", power));
        p.add("funcs", list);
        PRODUCTS.put(pid, p);
    }


    public static void register(StubServer s) {
        Map<String, JsonObject> rooms = s.store.table("familyHouses"), devices = s.store.table("devices"),
                props = s.store.table("deviceProps"), history = s.store.table("propHistory"),
                funcs = s.store.table("deviceFuncs"), mc = s.store.table("multiControl"),
                slots = s.store.table("slots"), signs = s.store.table("lockSigns"),
                records = s.store.table("lockRecords"), firmware = s.store.table("firmware");

        // Rooms and devices of a family
        s.route("GET", "/app-api/family/device/list/{familyUuid}", r -> {
            String f = family(s, r.param("familyUuid"));
            return devices.values().stream().filter(d -> f.equals(str(d, "familyUuid")))
                    .sorted(Comparator.comparingInt(d -> d.get("deviceSort").getAsInt()))
                    .map(d -> simple(d, rooms)).collect(Collectors.toList());
        });
        s.route("GET", "/app-api/family/device/online/{familyUuid}", r -> {
            String f = family(s, r.param("familyUuid"));
            return devices.values().stream().filter(d -> f.equals(str(d, "familyUuid")) && d.get("online").getAsBoolean())
                    .map(d -> str(d, "deviceId")).collect(Collectors.toList());
        });
        s.route("POST", "/app-api/family/device/wifi/add", r -> {
            JsonObject b = r.json();
            String f = family(s, str(b, "familyUuid"));
            JsonObject p = PRODUCTS.get(str(b, "productUuid"));
            if (p == null) throw new ApiError("0003", "产品不存在");
            String room = str(b, "houseId");
            if (room != null && !room.isEmpty() && !rooms.containsKey(room)) throw new ApiError("0004", "房间不存在");
            if (devices.values().stream().anyMatch(d -> str(b, "clientId").equals(str(d, "clientId")))) {
                throw new ApiError("0005", "设备已被绑定");
            }
            addDevice(s, f, room, str(b, "productUuid"), str(b, "clientId"), str(b, "deviceName"), null);
            return null;
        });
        s.route("GET", "/app-api/family/device/detail/{deviceId}", r -> detail(device(devices, r.param("deviceId")), rooms, funcs));
        s.route("PUT", "/app-api/family/device/update/{deviceId}", r -> {
            JsonObject d = device(devices, r.param("deviceId")), b = r.json();
            String name = str(b, "deviceName");
            if (name != null) {
                if (name.isBlank() || name.length() > 20) throw new ApiError("0006", "设备名称为1到20个字符");
                d.addProperty("deviceName", name);
            }
            if (str(b, "deviceImg") != null) d.addProperty("deviceImg", str(b, "deviceImg"));
            if (str(b, "houseUuid") != null) d.addProperty("houseUuid", room(rooms, d, str(b, "houseUuid")));
            return null;
        });
        s.route("POST", "/app-api/family/device/change/house/{familyUuid}", r -> {
            family(s, r.param("familyUuid"));
            JsonObject b = r.json();
            for (JsonElement id : b.getAsJsonArray("deviceIds")) {
                JsonObject d = device(devices, id.getAsString());
                d.addProperty("houseUuid", room(rooms, d, str(b, "houseUuid")));
            }
            return null;
        });
        s.route("POST", "/app-api/family/device/change/sort/{familyUuid}", r -> {
            family(s, r.param("familyUuid"));
            JsonObject b = r.json();
            JsonArray ids = b.getAsJsonArray("deviceIds");
            String key = str(b, "houseUuid") == null ? "deviceUserSort" : "deviceHouseSort";
            for (int i = 0; i < ids.size(); i++) device(devices, ids.get(i).getAsString()).addProperty(key, i);
            return null;
        });
        StubServer.Handler unbind = r -> {
            for (JsonElement id : r.body.getAsJsonArray()) {
                device(devices, id.getAsString());
                removeDevice(s, id.getAsString());
            }
            return null;
        };
        s.route("POST", "/app-api/family/device/app/unbind", unbind);
        s.route("POST", "/app-api/family/device/delete", unbind);
        s.route("POST", "/app-api/family/device/group/delete/{familyId}", r -> {
            family(s, r.param("familyId"));
            for (JsonElement id : r.body.getAsJsonArray()) {
                if (device(devices, id.getAsString()).get("deviceType").getAsInt() != 4) throw new ApiError("0007", "不是群组");
                removeDevice(s, id.getAsString());
            }
            return null;
        });
        // a member ends an SOS: the cloud tells the family (app/sos/cancel), whose pop-ups for it close
        s.route("POST", "/app-api/family/device/cancel/sos/{familyUuid}/{deviceId}", r -> {
            String f = family(s, r.param("familyUuid"));
            device(devices, r.param("deviceId"));
            if (s.broker != null) s.broker.publish("belravex/" + f + "/app/sos/cancel", StubDevice.envelope(r.param("deviceId"), f, List.of()));
            return null;
        });

        // Properties: the last value of each code, and their history
        s.route("GET", "/app-api/family/device/property/last/{deviceId}", r -> {
            device(devices, r.param("deviceId"));
            JsonObject last = props.getOrDefault(r.param("deviceId"), new JsonObject());
            synchronized (last) { // devices report on the broker meanwhile
                return last.deepCopy();
            }
        });
        s.route("POST", "/app-api/family/device/property/history/{deviceId}", r -> {
            device(devices, r.param("deviceId"));
            JsonObject b = r.json();
            List<String> codes = new ArrayList<>();
            if (b.has("codes")) b.getAsJsonArray("codes").forEach(c -> codes.add(c.getAsString()));
            List<JsonElement> all = new ArrayList<>();
            JsonObject h = history.get(r.param("deviceId"));
            if (h != null) h.getAsJsonArray("items").forEach(all::add);
            List<JsonElement> hit = all.stream().filter(e -> codes.isEmpty()
                    || codes.contains(e.getAsJsonObject().get("code").getAsString())).collect(Collectors.toList());
            java.util.Collections.reverse(hit);
            return page(hit, b);
        });

        // Device views, functions and the product catalogue
        // A device's functions as screens (viewType Control), scene conditions (Condition) or scene actions (Action) show them
        s.route("POST", "/app-api/section/device/view/{familyUuid}", r -> {
            JsonObject b = r.json(), d = device(devices, str(b, "deviceId"));
            if (!r.param("familyUuid").equals(str(d, "familyUuid"))) throw new ApiError("0002", "设备不存在或已被删除");
            String viewType = String.valueOf(str(b, "viewType")).toLowerCase();
            JsonObject o = new JsonObject(), room = str(d, "houseUuid") == null ? null : rooms.get(str(d, "houseUuid"));
            for (String k : new String[] {"deviceId", "deviceImg", "deviceName", "deviceType", "houseUuid", "productUuid"}) o.add(k, d.get(k));
            o.addProperty("houseName", room == null ? null : str(room, "name"));
            o.addProperty("sectionStatus", 1);
            JsonArray items = new JsonArray();
            for (JsonElement fe : productFuncs(d)) {
                JsonObject fn = fe.getAsJsonObject(), it = new JsonObject();
                String code = str(fn, "code"), type = str(fn, "type"), funcUuid = str(d, "deviceId") + "_" + code;
                boolean scene = !"control".equals(viewType);
                if (scene && ("String".equals(type) || "action".equals(viewType) && fn.get("reportOnly").getAsBoolean())) continue;
                JsonObject over = funcs.getOrDefault(funcUuid, new JsonObject());
                it.addProperty("deviceId", str(d, "deviceId"));
                it.addProperty("funcCode", code);
                it.addProperty("funcImg", "");
                it.addProperty("funcName", over.has("functionUserName") ? str(over, "functionUserName") : str(fn, "name"));
                it.addProperty("funcUuid", funcUuid);
                it.addProperty("productUuid", str(d, "productUuid"));
                it.addProperty("sceneId", "");
                it.addProperty("sectionStatus", 1);
                it.addProperty("switchType", 0);
                it.addProperty("type", type);
                it.addProperty("isDisabled", over.has("isDisabled") ? over.get("isDisabled").getAsInt() : 0);
                // the function's own entry first (its name heads the choice), then its values
                JsonArray subs = new JsonArray();
                if (!"String".equals(type)) subs.add(subWord(str(fn, "name"), code, code, ""));
                if (fn.has("words")) fn.getAsJsonObject("words").entrySet().forEach(w ->
                        subs.add(subWord(w.getValue().getAsString(), code + "_" + w.getKey(), w.getKey(), w.getKey())));
                if ("Bool".equals(type)) {
                    subs.add(subWord("开", code + "_on", "on", "on"));
                    subs.add(subWord("关", code + "_off", "off", "off"));
                }
                it.add("subItems", subs);
                it.add("valueInfo", fn.get("valueInfo"));
                items.add(it);
            }
            o.add("funcItems", items);
            return o;
        });
        s.route("PUT", "/app-api/device/function/update/base/{funcUuid}", r -> {
            String funcUuid = r.param("funcUuid");
            int cut = funcUuid.indexOf('_');
            if (cut < 0 || !devices.containsKey(funcUuid.substring(0, cut))) throw new ApiError("0002", "功能不存在");
            JsonObject over = funcs.computeIfAbsent(funcUuid, k -> new JsonObject());
            r.json().entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) over.add(e.getKey(), e.getValue()); });
            return null;
        });
        s.route("GET", "/app-api/product/words/{productUuid}", r -> words(r.param("productUuid")));
        s.route("GET", "/app-api/product/simple", r -> PRODUCTS.values().stream()
                .collect(Collectors.groupingBy(p -> str(p, "seriesName"), java.util.LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> {
                    JsonObject series = new JsonObject();
                    series.addProperty("seriesName", e.getKey());
                    series.addProperty("seriesUuid", "s-" + e.getKey());
                    JsonArray items = new JsonArray();
                    e.getValue().forEach(p -> items.add(productItem(p)));
                    series.add("productItems", items);
                    return series;
                }).collect(Collectors.toList()));
        s.route("GET", "/app-api/product/search/{words}", r -> PRODUCTS.values().stream()
                .filter(p -> str(p, "productName").contains(r.param("words")) || str(p, "productModel").contains(r.param("words")))
                .map(HomeRoutes::productItem).collect(Collectors.toList()));
        s.route("GET", "/app-api/product/network/list/{uuid}", r -> {
            JsonObject p = PRODUCTS.get(r.param("uuid"));
            if (p == null) throw new ApiError("0003", "产品不存在");
            JsonObject n = new JsonObject();
            n.addProperty("uuid", "n-" + r.param("uuid"));
            n.addProperty("productUuid", r.param("uuid"));
            n.addProperty("networkName", p.get("networkType").getAsInt() == 1 ? "Wi-Fi配网" : "Zigbee配网");
            n.addProperty("networkDesc", p.get("networkType").getAsInt() == 1
                    ? "长按设备按键5秒，连接名为\"homy-\"开头的热点" : "长按设备按键5秒，指示灯快闪后由网关添加");
            n.addProperty("sort", 0);
            return List.of(n);
        });
        // A template's QR code: a template that a product of the catalogue carries is synced for the family
        s.route("GET", "/app-api/family/device/tmpl/sync", r -> {
            String f = family(s, r.query.get("familyId")), id = r.query.get("tmplId");
            if (id == null || PRODUCTS.values().stream().noneMatch(p -> List.of(id, "C" + id).contains(str(p, "template")))) {
                throw new ApiError("0018", "模板同步失败");
            }
            JsonObject synced = s.store.table("familyTmpls").computeIfAbsent(f, k -> new JsonObject());
            synced.addProperty(id, System.currentTimeMillis());
            return null;
        });

        // Groups: a group is a device of its own whose members are groupDeviceIds
        s.route("POST", "/app-api/family/device/group/add", r -> {
            JsonObject b = r.json();
            String f = family(s, str(b, "familyUuid"));
            JsonObject base = device(devices, str(b, "baseDeviceId"));
            List<String> ids = members(b, devices, base);
            // the group itself (its devices edited): it takes the chosen ones, and its gateway sets it up anew on the next sync
            if (base.get("deviceType").getAsInt() == 4) {
                base.addProperty("groupDeviceIds", String.join(",", ids));
                return base.get("groupId").getAsInt();
            }
            JsonObject g = addDevice(s, f, str(base, "houseUuid"), str(base, "productUuid"), "group_" + UUID.randomUUID(),
                    str(b, "groupName"), String.join(",", ids));
            return g.get("groupId").getAsInt();
        });
        s.route("POST", "/app-api/family/device/config/group", r -> {
            JsonObject b = r.json();
            JsonObject g = device(devices, str(b, "baseDeviceId"));
            if (g.get("deviceType").getAsInt() != 4) throw new ApiError("0007", "不是群组");
            g.addProperty("groupDeviceIds", String.join(",", members(b, devices, g)));
            if (str(b, "groupName") != null) g.addProperty("deviceName", str(b, "groupName"));
            return g.get("groupId").getAsInt();
        });
        s.route("GET", "/app-api/family/device/group/addable/{deviceId}", r -> {
            JsonObject d = device(devices, r.param("deviceId"));
            return devices.values().stream().filter(x -> x.get("deviceType").getAsInt() != 4
                    && str(d, "familyUuid").equals(str(x, "familyUuid")) && str(d, "productUuid").equals(str(x, "productUuid")))
                    .map(x -> str(x, "deviceId")).collect(Collectors.toList());
        });
        s.route("GET", "/app-api/family/device/group/control/{deviceId}", r -> {
            JsonObject g = device(devices, r.param("deviceId"));
            String ids = str(g, "groupDeviceIds");
            return ids == null || ids.isEmpty() ? List.of() : List.of(ids.split(","));
        });

        // Multi-control: switch positions of several devices that act together
        s.route("GET", "/app-api/multi/control/switch/list/{deviceId}", r -> {
            JsonObject d = device(devices, r.param("deviceId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement fe : productFuncs(d)) {
                String code = str(fe.getAsJsonObject(), "code");
                if (!code.startsWith("switch")) continue;
                JsonObject o = new JsonObject();
                o.addProperty("switchId", str(d, "deviceId") + "_" + code);
                o.addProperty("funcCode", code);
                o.addProperty("funcName", str(fe.getAsJsonObject(), "name"));
                mc.values().stream().filter(sc -> java.util.stream.StreamSupport.stream(sc.getAsJsonArray("switchList").spliterator(), false)
                        .anyMatch(x -> (str(d, "deviceId") + "_" + code).equals(str(x.getAsJsonObject(), "switchId"))))
                        .findFirst().ifPresent(sc -> {
                            o.addProperty("sceneId", str(sc, "sceneId"));
                            o.addProperty("sceneName", str(sc, "sceneName"));
                            o.add("switchList", sc.get("switchList"));
                        });
                out.add(o);
            }
            return out;
        });
        s.route("POST", "/app-api/multi/control/scene/add/{familyUuid}", r -> {
            String f = family(s, r.param("familyUuid"));
            JsonObject b = r.json();
            JsonArray list = b.getAsJsonArray("switchList");
            if (list == null || list.size() < 2) throw new ApiError("0008", "多控组至少需要两个开关");
            JsonObject sc = new JsonObject();
            String id = UUID.randomUUID().toString().replace("-", "");
            sc.addProperty("sceneId", id);
            sc.addProperty("sceneName", str(b, "sceneName"));
            sc.addProperty("familyUuid", f);
            JsonArray sw = new JsonArray();
            for (JsonElement e : list) sw.add(switchOf(devices, str(e.getAsJsonObject(), "deviceId"), str(e.getAsJsonObject(), "funcCode"), mc));
            sc.add("switchList", sw);
            mc.put(id, sc);
            return id;
        });
        s.route("POST", "/app-api/multi/control/switch/add/{sceneId}", r -> {
            JsonObject sc = mc.get(r.param("sceneId"));
            if (sc == null) throw new ApiError("0002", "多控组不存在");
            JsonObject b = r.json();
            sc.getAsJsonArray("switchList").add(switchOf(devices, str(b, "deviceId"), str(b, "funcCode"), mc));
            return null;
        });
        s.route("POST", "/app-api/multi/control/scene/update/{sceneId}", r -> {
            JsonObject sc = mc.get(r.param("sceneId"));
            if (sc == null) throw new ApiError("0002", "多控组不存在");
            sc.addProperty("sceneName", r.body.isJsonPrimitive() ? r.body.getAsString() : r.bodyText);
            return null;
        });
        s.route("DELETE", "/app-api/multi/control/switch/delete/{switchId}", r -> {
            for (JsonObject sc : mc.values()) {
                JsonArray sw = sc.getAsJsonArray("switchList");
                for (int i = 0; i < sw.size(); i++) {
                    if (r.param("switchId").equals(str(sw.get(i).getAsJsonObject(), "switchId"))) {
                        sw.remove(i);
                        if (sw.size() < 2) mc.remove(str(sc, "sceneId"));
                        return null;
                    }
                }
            }
            throw new ApiError("0002", "开关不在多控组中");
        });

        // Slots: a panel's channels that other devices bind to
        s.route("GET", "/app-api/family/device/slot/list/{deviceId}", r -> {
            device(devices, r.param("deviceId"));
            return slots.values().stream().filter(x -> r.param("deviceId").equals(str(x, "deviceId")))
                    .map(x -> slotRes(x, devices)).collect(Collectors.toList());
        });
        s.route("GET", "/app-api/family/device/slot/devices/{slotId}", r -> {
            JsonObject slot = slot(slots, r.param("slotId"));
            JsonObject owner = device(devices, str(slot, "deviceId"));
            List<String> pids = List.of(str(slot, "slotPIds").split(","));
            return devices.values().stream().filter(d -> str(owner, "familyUuid").equals(str(d, "familyUuid"))
                    && pids.contains(str(d, "productUuid"))).map(d -> {
                        JsonObject o = slotRes(slot, devices);
                        o.addProperty("slotId", str(slot, "slotId") + ":" + str(d, "deviceId"));
                        for (String k : SLOT_DEVICE) o.addProperty(k, str(d, k));
                        o.addProperty("slotDeviceId", str(d, "deviceId"));
                        return o;
                    }).collect(Collectors.toList());
        });
        s.route("POST", "/app-api/family/device/slot/bind/{slotId}", r -> {
            String[] parts = r.param("slotId").split(":");
            if (parts.length != 2) throw new ApiError("0002", "插槽不存在");
            JsonObject slot = slot(slots, parts[0]);
            device(devices, parts[1]);
            slot.addProperty("slotDeviceId", parts[1]);
            return slotRes(slot, devices);
        });
        s.route("POST", "/app-api/family/device/slot/unbind/{slotId}", r -> {
            JsonObject slot = slot(slots, r.param("slotId"));
            slot.remove("slotDeviceId");
            return slotRes(slot, devices);
        });

        // OTA: the newest firmware of a device's product, when newer than what the device runs (else the firmware it runs)
        s.route("GET", "/app-api/firmware/device/new/version/{deviceId}", r -> {
            JsonObject d = device(devices, r.param("deviceId"));
            JsonObject fw = firmware.get(str(d, "productUuid"));
            if (fw == null || str(fw, "versionCode").compareTo(str(d, "packageVersion")) <= 0) return List.of(runningFirmware(d, fw));
            JsonObject o = fw.deepCopy();
            o.addProperty("deviceId", str(d, "deviceId"));
            o.addProperty("nowVersion", str(d, "packageVersion"));
            o.addProperty("taskUuid", "task-" + str(d, "deviceId") + "-" + str(fw, "channel") + "-" + str(fw, "versionCode"));
            return List.of(o);
        });

        // Door locks: keys (finger, password, card), their users and the opening records
        s.route("GET", "/app-api/door/lock/sign/list/{deviceId}/{signType}", r -> {
            device(devices, r.param("deviceId"));
            return signs.values().stream().filter(x -> r.param("deviceId").equals(str(x, "deviceId"))
                    && r.param("signType").equalsIgnoreCase(str(x, "signType")))
                    .sorted(Comparator.comparingInt(x -> x.get("signNo").getAsInt())).collect(Collectors.toList());
        });
        s.route("POST", "/app-api/door/lock/sign/update/{deviceId}", r -> {
            JsonObject sign = signs.get(r.param("deviceId"));
            if (sign == null) throw new ApiError("0002", "门锁标识不存在");
            JsonObject b = r.json();
            if (str(b, "signName") != null) sign.addProperty("signName", str(b, "signName"));
            if (b.has("isKidnap")) sign.add("isKidnap", b.get("isKidnap"));
            if (str(b, "userUuid") != null) {
                JsonObject u = s.store.users.get(str(b, "userUuid"));
                if (u == null) throw new ApiError("0009", "用户不存在");
                sign.addProperty("userUuid", str(b, "userUuid"));
                sign.addProperty("userName", u.has("nickname") ? str(u, "nickname") : str(u, "username"));
            }
            sign.addProperty("lastUpdatedTime", String.valueOf(System.currentTimeMillis()));
            return null;
        });
        s.route("GET", "/app-api/door/lock/user/list/{familyId}", r -> {
            String f = family(s, r.param("familyId"));
            List<String> ids = new ArrayList<>();
            JsonElement m = s.store.families.get(f).get("members");
            if (m != null && m.isJsonArray()) m.getAsJsonArray().forEach(e -> ids.add(e.isJsonObject()
                    ? (e.getAsJsonObject().has("userUuid") ? str(e.getAsJsonObject(), "userUuid") : str(e.getAsJsonObject(), "userId"))
                    : e.getAsString()));
            if (ids.isEmpty() && r.userId != null) ids.add(r.userId);
            return ids.stream().map(id -> {
                JsonObject u = s.store.users.getOrDefault(id, new JsonObject()), o = new JsonObject();
                o.addProperty("userUuid", id);
                o.addProperty("memberName", u.has("nickname") ? str(u, "nickname") : str(u, "username"));
                o.addProperty("memberPhone", str(u, "phone"));
                for (String t : new String[] {"finger", "password", "card"}) {
                    o.addProperty(t, signs.values().stream().filter(x -> id.equals(str(x, "userUuid"))
                            && t.equalsIgnoreCase(str(x, "signType"))).count());
                }
                return o;
            }).collect(Collectors.toList());
        });
        s.route("POST", "/app-api/door/lock/open/records/{deviceId}", r -> {
            device(devices, r.param("deviceId"));
            JsonObject h = records.get(r.param("deviceId"));
            List<JsonElement> all = new ArrayList<>();
            if (h != null) h.getAsJsonArray("items").forEach(all::add);
            java.util.Collections.reverse(all);
            return page(all, r.json());
        });

        // Infrared: the types a remote can learn, their brands, and adding a learned sub-device
        s.route("GET", "/app-api/product/infrared/sub/list/{productUuid}", r -> {
            if (!"p-ir".equals(r.param("productUuid"))) return List.of();
            return List.of(irType("ac", "空调", "1", 1, 50, "RAC001"), irType("tv", "电视", "2", 1, 30, "IRTV0001"));
        });
        s.route("GET", "/app-api/product/infrared/sub/brand/list/{infraredTypeId}", r -> {
            if (!r.param("infraredTypeId").startsWith("ir-")) return List.of();
            return List.of(brand("G", "格力", "gree", "geli", r.param("infraredTypeId"), 1, 6),
                    brand("M", "美的", "midea", "meidi", r.param("infraredTypeId"), 7, 12));
        });
        s.route("POST", "/app-api/family/device/infrared/sub/add/{deviceId}", r -> {
            JsonObject b = r.json(), d = addRemote(s, r.param("deviceId"), str(b, "channel"), b.get("code").getAsInt(), str(b, "deviceName"),
                    str(b, "houseId"), str(b, "productUuid"));
            JsonObject o = new JsonObject();
            o.addProperty("clientId", str(d, "clientId"));
            o.addProperty("deviceId", str(d, "deviceId"));
            o.addProperty("deviceName", str(d, "deviceName"));
            o.addProperty("familyId", str(d, "familyUuid"));
            o.addProperty("isGroup", 0);
            return o;
        });
        registerDeviceSettings(s, devices, rooms, funcs, firmware);
    }

    /** Functions' own settings (detail, scene-key binding), the family's switch list, gateway firmware and terminal authorisation. */
    private static void registerDeviceSettings(StubServer s, Map<String, JsonObject> devices, Map<String, JsonObject> rooms,
                                               Map<String, JsonObject> funcs, Map<String, JsonObject> firmware) {
        Map<String, JsonObject> terminals = s.store.table("terminals");
        s.route("GET", "/app-api/device/function/detail/{funcUuid}", r -> funcDetail(devices, rooms, funcs, r.param("funcUuid")));
        // A scene key triggers a scene (switchType 2) or another device's switch function (switchType 1)
        s.route("PUT", "/app-api/device/function/update/switch/{funcUuid}", r -> {
            JsonObject item = funcDetail(devices, rooms, funcs, r.param("funcUuid")), b = r.json();
            String control = str(b, "controlUuid");
            int type = b.has("switchType") && !b.get("switchType").isJsonNull() ? b.get("switchType").getAsInt() : 0;
            JsonObject over = funcs.computeIfAbsent(r.param("funcUuid"), k -> new JsonObject());
            if (type == 2) {
                JsonObject scene = s.store.table("scenes").get(control);
                if (scene == null || !str(scene, "familyUuid").equals(str(devices.get(str(item, "deviceId")), "familyUuid"))) {
                    throw new ApiError("0013", "场景不存在");
                }
                over.addProperty("sceneUuid", control);
                over.addProperty("sceneName", str(scene, "sceneName"));
                over.remove("refFuncUuid");
            } else if (type == 1) {
                if (control == null || control.equals(r.param("funcUuid"))) throw new ApiError("0014", "不能绑定自身");
                JsonObject ref = funcDetail(devices, rooms, funcs, control);
                over.addProperty("refFuncUuid", control);
                over.addProperty("refDeviceId", str(ref, "deviceId"));
                over.addProperty("refFuncCode", str(ref, "functionCode"));
                over.remove("sceneUuid");
                over.remove("sceneName");
            } else {
                throw new ApiError("0015", "绑定类型错误");
            }
            over.addProperty("switchType", String.valueOf(type));
            return null;
        });
        // The family's switch functions, room by room
        s.route("GET", "/app-api/device/function/switch/list/{familyUuid}", r -> {
            String f = family(s, r.param("familyUuid"));
            Map<String, JsonObject> byRoom = new java.util.LinkedHashMap<>();
            devices.values().stream().filter(d -> f.equals(str(d, "familyUuid")))
                    .sorted(Comparator.comparingInt(d -> d.get("deviceSort").getAsInt())).forEach(d -> {
                        JsonObject full = detail(d, rooms, funcs);
                        for (JsonElement e : full.getAsJsonArray("funcItems")) {
                            JsonObject it = e.getAsJsonObject();
                            if (!str(it, "functionCode").startsWith("switch")) continue;
                            JsonObject room = byRoom.computeIfAbsent(String.valueOf(str(d, "houseUuid")), k -> {
                                JsonObject o = new JsonObject();
                                o.addProperty("houseUuid", str(d, "houseUuid"));
                                o.addProperty("houseName", str(full, "houseName"));
                                o.add("funcItems", new JsonArray());
                                return o;
                            });
                            room.getAsJsonArray("funcItems").add(it);
                        }
                    });
            return new ArrayList<>(byRoom.values());
        });
        // Gateways of a family whose product has newer firmware than they run
        s.route("GET", "/app-api/firmware/family/gateway/version/list/{familyUuid}", r -> {
            String f = family(s, r.param("familyUuid"));
            return devices.values().stream().filter(d -> f.equals(str(d, "familyUuid")) && d.get("deviceType").getAsInt() == 1).map(d -> {
                JsonObject fw = firmware.get(str(d, "productUuid"));
                if (fw == null || str(fw, "versionCode").compareTo(String.valueOf(str(d, "packageVersion"))) <= 0) return null;
                JsonObject o = fw.deepCopy();
                o.addProperty("deviceId", str(d, "deviceId"));
                o.addProperty("nowVersion", str(d, "packageVersion"));
                return o;
            }).filter(java.util.Objects::nonNull).collect(Collectors.toList());
        });
        // Terminals: a terminal shows a one-time code (addTerminalCode); a family member's app authorises it
        s.route("POST", "/app-api/user/center/terminal/auth/allow", r -> {
            JsonObject b = r.json();
            String f = family(s, str(b, "familyUuid"));
            JsonObject t = pendingTerminal(terminals, str(b, "authCode"));
            t.addProperty("familyId", f);
            t.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            t.addProperty("expireTime", 7200);
            return t;
        });
        s.route("GET", "/app-api/user/center/yuan/auth/allow/{authCode}", r -> {
            JsonObject t = pendingTerminal(terminals, r.param("authCode"));
            String f = s.store.families.entrySet().stream().filter(e -> memberOf(s, e.getKey(), e.getValue(), r.userId))
                    .map(Map.Entry::getKey).findFirst().orElseThrow(() -> new ApiError("0001", "家庭不存在"));
            t.addProperty("familyId", f);
            return null;
        });
        s.route("GET", "/app-api/yuan/auth/family/get/{authCode}", r -> {
            JsonObject t = terminals.get(r.param("authCode"));
            if (t == null || !t.has("familyId")) throw new ApiError("0016", "终端未授权");
            return str(t, "familyId");
        });
    }

    /** A terminal showing the given one-time authorisation code. */
    public static void addTerminalCode(StubServer s, String authCode) {
        JsonObject t = new JsonObject();
        t.addProperty("deviceId", "terminal-" + (s.store.table("terminals").size() + 1));
        s.store.table("terminals").put(authCode, t);
    }

    private static JsonObject pendingTerminal(Map<String, JsonObject> terminals, String code) {
        JsonObject t = code == null ? null : terminals.get(code);
        if (t == null) throw new ApiError("0016", "授权码无效");
        if (t.has("familyId")) throw new ApiError("0017", "授权码已使用");
        return t;
    }

    private static boolean memberOf(StubServer s, String familyUuid, JsonObject family, String userId) {
        if (userId == null) return false;
        if (s.store.table("familyMembers").values().stream().anyMatch(x -> familyUuid.equals(str(x, "familyUuid"))
                && (userId.equals(str(x, "userUuid")) || userId.equals(str(x, "userId"))))) return true;
        if (userId.equals(str(family, "ownerId")) || userId.equals(str(family, "userId"))) return true;
        JsonElement m = family.get("members");
        if (m == null || !m.isJsonArray()) return false;
        for (JsonElement e : m.getAsJsonArray()) {
            String id = e.isJsonObject() ? (e.getAsJsonObject().has("userUuid") ? str(e.getAsJsonObject(), "userUuid") : str(e.getAsJsonObject(), "userId")) : e.getAsString();
            if (userId.equals(id)) return true;
        }
        return false;
    }

    /** One function of a device as the function-detail call returns it, with what it is bound to. */
    private static JsonObject funcDetail(Map<String, JsonObject> devices, Map<String, JsonObject> rooms, Map<String, JsonObject> funcs, String funcUuid) {
        int cut = funcUuid == null ? -1 : funcUuid.indexOf('_');
        JsonObject d = cut < 0 ? null : devices.get(funcUuid.substring(0, cut));
        if (d == null) throw new ApiError("0002", "功能不存在");
        for (JsonElement e : detail(d, rooms, funcs).getAsJsonArray("funcItems")) {
            JsonObject it = e.getAsJsonObject();
            if (!funcUuid.equals(str(it, "funcUuid"))) continue;
            JsonObject over = funcs.getOrDefault(funcUuid, new JsonObject());
            for (String k : new String[] {"sceneUuid", "sceneName", "refFuncUuid", "refDeviceId", "refFuncCode", "switchType"}) {
                if (over.has(k)) it.add(k, over.get(k));
            }
            return it;
        }
        throw new ApiError("0002", "功能不存在");
    }

    // ---- helpers for tests and for the device stand-in: what a device's set-up or reports would store ----

    /** A room of the family, as the family screens would make it. */
    public static JsonObject addRoom(StubServer s, String familyUuid, String name) {
        JsonObject room = new JsonObject();
        room.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        room.addProperty("familyUuid", familyUuid);
        room.addProperty("name", name);
        room.addProperty("sort", s.store.table("familyHouses").size());
        s.store.table("familyHouses").put(room.get("uuid").getAsString(), room);
        return room;
    }

    /** The catalogue's product; an error naming the pid when there is none. */
    public static JsonObject productOf(String pid) {
        JsonObject p = pid == null ? null : PRODUCTS.get(pid);
        if (p == null) throw new ApiError("0003", "产品不存在: " + pid);
        return p;
    }

    /** A device bound to the family (by Wi-Fi set-up, or reported by a gateway for a Zigbee sub-device). */
    public static JsonObject addDevice(StubServer s, String familyUuid, String houseUuid, String pid, String clientId,
                                       String name, String groupDeviceIds) {
        Map<String, JsonObject> devices = s.store.table("devices");
        JsonObject p = productOf(pid);
        JsonObject d = new JsonObject();
        String id = groupDeviceIds != null ? "grp" + (devices.size() + 1) : "dev" + UUID.randomUUID().toString().substring(0, 8);
        d.addProperty("deviceId", id);
        d.addProperty("clientId", clientId);
        d.addProperty("deviceName", name == null || name.isBlank() ? str(p, "productName") : name);
        d.addProperty("familyUuid", familyUuid);
        d.addProperty("houseUuid", houseUuid == null || houseUuid.isEmpty() ? null : houseUuid);
        d.addProperty("productUuid", pid);
        d.addProperty("deviceType", groupDeviceIds != null ? 4 : p.get("deviceType").getAsInt());
        d.addProperty("template", str(p, "template"));
        d.addProperty("deviceImg", str(p, "deviceImg"));
        d.addProperty("togglePowerFunc", str(p, "togglePowerFunc"));
        d.addProperty("deviceSort", devices.size());
        d.addProperty("deviceHouseSort", devices.size());
        d.addProperty("deviceUserSort", devices.size());
        d.addProperty("isGroup", groupDeviceIds == null && p.get("networkType").getAsInt() == 2 && GROUPED.contains(str(p, "seriesName")) ? 1 : 0);
        d.addProperty("groupId", groupDeviceIds != null ? devices.size() + 1 : 0);
        d.addProperty("groupDeviceIds", groupDeviceIds);
        d.addProperty("packageVersion", "1.0.0");
        d.addProperty("online", true);
        // a Zigbee sub-device is under a gateway of its family (StubGateway names the one that bound it)
        if (groupDeviceIds == null && p.get("networkType").getAsInt() == 2) devices.values().stream()
                .filter(g -> familyUuid.equals(str(g, "familyUuid")) && g.get("deviceType").getAsInt() == 1).findFirst()
                .ifPresent(g -> d.addProperty("bindingGateway", str(g, "deviceId")));
        devices.put(id, d);
        // a panel's slots (product "slots": count:pids) come with it
        String[] slots = groupDeviceIds == null && p.has("slots") ? str(p, "slots").split(":") : new String[0];
        for (int i = 1; slots.length == 2 && i <= Integer.parseInt(slots[0]); i++) addSlot(s, id, "通道" + i, "general", slots[1]);
        return d;
    }

    /** A remote that the infrared blaster learned (code on channel, of the sub-product subPid), as the app adds it. */
    public static JsonObject addRemote(StubServer s, String blasterId, String channel, int code, String name, String houseId, String subPid) {
        Map<String, JsonObject> devices = s.store.table("devices");
        JsonObject parent = device(devices, blasterId);
        if (!"p-ir".equals(str(parent, "productUuid"))) throw new ApiError("0010", "不是红外遥控设备");
        String clientId = str(parent, "clientId") + "#" + channel + "#" + code;
        if (devices.values().stream().anyMatch(d -> clientId.equals(str(d, "clientId")))) throw new ApiError("0005", "配对码已被占用");
        JsonObject d = addDevice(s, str(parent, "familyUuid"), houseId, "p-ir", clientId, name, null);
        // a learned remote: its card opens the screen of its infrared kind (IRTemplate by the sub-product), sent by the parent;
        // its id names the parent, channel and code, so that the parent (StubDevice) takes its keys and sends them
        devices.remove(str(d, "deviceId"));
        d.addProperty("deviceId", blasterId + "-" + channel + "-" + code);
        devices.put(str(d, "deviceId"), d);
        d.addProperty("virtualType", "IR");
        d.addProperty("realDeviceId", blasterId);
        if (subPid != null) d.addProperty("productUuid", subPid);
        // the cloud tells the app that the remote is online as its blaster is, in a device's status report
        if (s.broker != null && parent.get("online").getAsBoolean()) s.broker.publish("belravex/" + str(d, "familyUuid") + "/app/status/view",
                StubDevice.envelope(str(d, "deviceId"), str(d, "familyUuid"), Map.of("status", 1, "deviceIds", List.of(str(d, "deviceId")))));
        return d;
    }

    /** A device's report of its properties: the last values and the history. */
    public static void report(StubServer s, String deviceId, Map<String, Object> values) {
        JsonObject last = s.store.table("deviceProps").computeIfAbsent(deviceId, k -> new JsonObject());
        JsonObject h = s.store.table("propHistory").computeIfAbsent(deviceId, k -> {
            JsonObject o = new JsonObject();
            o.add("items", new JsonArray());
            return o;
        });
        synchronized (last) { // the broker's reports come meanwhile
            values.forEach((k, v) -> {
                JsonElement e = StubServer.GSON.toJsonTree(v);
                last.add(k, e);
                JsonObject item = new JsonObject();
                item.addProperty("code", k);
                item.addProperty("time", String.valueOf(System.currentTimeMillis()));
                item.addProperty("value", e.isJsonPrimitive() ? e.getAsString() : e.toString());
                h.getAsJsonArray("items").add(item);
            });
        }
    }

    /** What the cloud keeps of a device's message on its broker: the properties it reports (app/property/view), as
     *  report does, and the version it runs after an upgrade that ended well (app/ota/view, upgradeResult with code 0). */
    public static void heard(StubServer s, String topic, JsonObject msg) {
        String id = str(msg, "deviceId");
        JsonObject device = id == null ? null : s.store.table("devices").get(id);
        if (device == null || !(msg.get("data") instanceof JsonObject)) return;
        JsonObject data = msg.getAsJsonObject("data");
        if (topic.endsWith("/app/property/view")) {
            Map<String, Object> values = new java.util.LinkedHashMap<>();
            data.entrySet().forEach(e -> values.put(e.getKey(), e.getValue() instanceof JsonObject && e.getValue().getAsJsonObject().has("value")
                    ? e.getValue().getAsJsonObject().get("value") : e.getValue()));
            report(s, id, values);
            alarm(s, device, values);
        } else if (topic.endsWith("/app/ota/view") && "upgradeResult".equals(str(data, "stage")) && msg.get("code").getAsInt() == 0) {
            device.addProperty("packageVersion", str(data, "packageVersion"));
        }
    }

    /** The cloud's alarm on a device's report: a value whose word is 报警 (a sensor's smoke/gas/water alarm, sos) is kept
     *  as an alarm message for each member of the family and told to the family (app/push/view); a 紧急按钮's
     *  sos_state true is kept so too and told as an SOS (app/sos/view). */
    private static void alarm(StubServer s, JsonObject device, Map<String, Object> values) {
        JsonObject p = PRODUCTS.get(str(device, "productUuid"));
        if (p == null) return;
        String family = str(device, "familyUuid"), id = str(device, "deviceId");
        for (JsonElement e : p.getAsJsonArray("funcs")) {
            JsonObject fn = e.getAsJsonObject();
            Object v = values.get(str(fn, "code")); // as heard has them: JsonElements
            String value = v instanceof JsonElement && ((JsonElement) v).isJsonPrimitive() ? ((JsonElement) v).getAsString() : null;
            String word = value == null || !fn.has("words") ? null : str(fn.getAsJsonObject("words"), value);
            boolean sos = "sos_state".equals(str(fn, "code")) && "true".equals(value);
            if (!"报警".equals(word) && !sos) continue;
            JsonObject m = new JsonObject();
            m.addProperty("title", str(device, "deviceName") + (sos ? "紧急求助" : "报警"));
            m.addProperty("content", str(fn, "name") + "：" + (sos ? "紧急求助" : word));
            for (String k : new String[] {"deviceId", "deviceName", "deviceImg", "familyUuid"}) m.addProperty(k, str(device, k));
            FamilyRoutes.membersOf(s, family).forEach(u -> MessageRoutes.push(s, str(u, "userUuid"), "1", m));
            if (s.broker != null) s.broker.publish("belravex/" + family + (sos ? "/app/sos/view" : "/app/push/view"),
                    StubDevice.envelope(id, family, List.of(str(m, "content"))));
        }
    }

    /** A key the lock learned (signType finger, password or card), as the lock reports it. */
    public static JsonObject addLockSign(StubServer s, String deviceId, String signType, int signNo) {
        JsonObject x = new JsonObject();
        x.addProperty("uuid", UUID.randomUUID().toString().replace("-", ""));
        x.addProperty("deviceId", deviceId);
        x.addProperty("signType", signType);
        x.addProperty("signNo", signNo);
        x.addProperty("signName", signType + " " + signNo);
        x.addProperty("isKidnap", 0);
        s.store.table("lockSigns").put(x.get("uuid").getAsString(), x);
        return x;
    }

    /** An opening of the lock with one of its keys, as the lock reports it. */
    public static void addLockRecord(StubServer s, String deviceId, JsonObject sign) {
        JsonObject h = s.store.table("lockRecords").computeIfAbsent(deviceId, k -> {
            JsonObject o = new JsonObject();
            o.add("items", new JsonArray());
            return o;
        });
        JsonObject r = new JsonObject();
        r.addProperty("uuid", str(sign, "uuid")); // the key it opened with, which the record links to a user
        r.addProperty("signName", str(sign, "signName"));
        r.addProperty("signType", str(sign, "signType"));
        r.addProperty("userName", str(sign, "userName"));
        r.addProperty("time", String.valueOf(System.currentTimeMillis()));
        h.getAsJsonArray("items").add(r);
    }

    /** A channel of a panel that devices of the given products may bind to. */
    public static JsonObject addSlot(StubServer s, String deviceId, String name, String slotType, String pids) {
        JsonObject x = new JsonObject();
        x.addProperty("slotId", "slot" + (s.store.table("slots").size() + 1));
        x.addProperty("deviceId", deviceId);
        x.addProperty("slotName", name);
        x.addProperty("slotType", slotType);
        x.addProperty("slotSort", s.store.table("slots").size() + 1); // counted from 1, as the app's slot choice reads it
        x.addProperty("slotPIds", pids);
        s.store.table("slots").put(x.get("slotId").getAsString(), x);
        return x;
    }

    /** The panel binds the device bindId to its slot of that sort, as it tells the cloud: the slot. */
    public static JsonObject bindSlot(StubServer s, String deviceId, int slotSort, String bindId) {
        JsonObject slot = s.store.table("slots").values().stream()
                .filter(x -> deviceId.equals(str(x, "deviceId")) && x.get("slotSort").getAsInt() == slotSort).findFirst()
                .orElseThrow(() -> new ApiError("0002", "插槽不存在"));
        device(s.store.table("devices"), bindId);
        slot.addProperty("slotDeviceId", bindId);
        return slot;
    }

    /** The firmware a device runs when nothing newer is out: its name and the version it runs, with no upgrade task. */
    private static JsonObject runningFirmware(JsonObject d, JsonObject fw) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceId", str(d, "deviceId"));
        JsonObject p = PRODUCTS.getOrDefault(str(d, "productUuid"), REMOTES.get(str(d, "productUuid")));
        o.addProperty("firmwareName", fw != null ? str(fw, "firmwareName") : str(p, "productName") + "固件");
        o.addProperty("nowVersion", str(d, "packageVersion"));
        return o;
    }

    /** Publishes a firmware version for a product. */
    public static void setFirmware(StubServer s, String pid, String versionCode, String name) {
        JsonObject fw = new JsonObject();
        fw.addProperty("firmwareName", name);
        fw.addProperty("firmwareCode", pid + "-fw");
        fw.addProperty("versionCode", versionCode);
        fw.addProperty("packageUrl", "http://127.0.0.1/firmware/" + pid + "/" + versionCode + ".bin");
        fw.addProperty("packageType", 0);
        fw.addProperty("channel", 1); // the device's module that runs it
        s.store.table("firmware").put(pid, fw);
    }

    /** Marks a device online or offline, as the broker's status messages do. */
    public static void setOnline(StubServer s, String deviceId, boolean online) {
        s.store.table("devices").get(deviceId).addProperty("online", online);
    }

    private static String family(StubServer s, String familyUuid) {
        if (familyUuid == null || !s.store.families.containsKey(familyUuid)) throw new ApiError("0001", "家庭不存在");
        return familyUuid;
    }

    private static JsonObject device(Map<String, JsonObject> devices, String deviceId) {
        JsonObject d = deviceId == null ? null : devices.get(deviceId);
        if (d == null) throw new ApiError("0002", "设备不存在或已被删除");
        return d;
    }

    private static JsonObject slot(Map<String, JsonObject> slots, String slotId) {
        JsonObject x = slots.get(slotId);
        if (x == null) throw new ApiError("0002", "插槽不存在");
        return x;
    }

    private static String room(Map<String, JsonObject> rooms, JsonObject d, String houseUuid) {
        if (houseUuid == null || houseUuid.isEmpty()) return null;
        JsonObject room = rooms.get(houseUuid);
        if (room == null || !str(room, "familyUuid").equals(str(d, "familyUuid"))) throw new ApiError("0004", "房间不存在");
        return houseUuid;
    }

    private static void removeDevice(StubServer s, String id) {
        JsonObject d = s.store.table("devices").remove(id);
        s.store.table("deviceProps").remove(id);
        s.store.table("propHistory").remove(id);
        s.store.table("devices").values().forEach(g -> {
            String ids = str(g, "groupDeviceIds");
            if (ids != null) g.addProperty("groupDeviceIds", java.util.Arrays.stream(ids.split(","))
                    .filter(x -> !x.equals(id)).collect(Collectors.joining(",")));
        });
        // the cloud tells the family that its devices changed (设备移除), and the app reloads them
        if (s.broker != null && d != null) s.broker.publish("belravex/" + str(d, "familyUuid") + "/app/topo/view",
                StubDevice.envelope(id, str(d, "familyUuid"), List.of(id)));
    }

    private static List<String> members(JsonObject b, Map<String, JsonObject> devices, JsonObject base) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("deviceIds")) {
            JsonObject d = device(devices, e.getAsString());
            if (!str(d, "productUuid").equals(str(base, "productUuid"))) throw new ApiError("0011", "只能将同一产品的设备加入群组");
            ids.add(e.getAsString());
        }
        if (ids.isEmpty()) throw new ApiError("0011", "群组至少需要一个设备");
        return ids;
    }

    private static JsonObject switchOf(Map<String, JsonObject> devices, String deviceId, String funcCode, Map<String, JsonObject> mc) {
        JsonObject d = device(devices, deviceId);
        String switchId = deviceId + "_" + funcCode;
        boolean used = mc.values().stream().anyMatch(sc -> java.util.stream.StreamSupport.stream(sc.getAsJsonArray("switchList").spliterator(), false)
                .anyMatch(x -> switchId.equals(str(x.getAsJsonObject(), "switchId"))));
        if (used) throw new ApiError("0012", "该开关已在多控组中");
        JsonObject fn = java.util.stream.StreamSupport.stream(productFuncs(d).spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(f -> funcCode.equals(str(f, "code"))).findFirst()
                .orElseThrow(() -> new ApiError("0002", "功能不存在"));
        JsonObject o = new JsonObject();
        o.addProperty("switchId", switchId);
        o.addProperty("deviceId", deviceId);
        o.addProperty("funcCode", funcCode);
        o.addProperty("funcName", str(fn, "name"));
        return o;
    }

    private static JsonArray productFuncs(JsonObject d) {
        JsonObject p = PRODUCTS.get(str(d, "productUuid"));
        return p == null ? new JsonArray() : p.getAsJsonArray("funcs");
    }

    private static JsonObject simple(JsonObject d, Map<String, JsonObject> rooms) {
        JsonObject o = d.deepCopy();
        o.remove("online");
        o.remove("packageVersion");
        JsonObject room = str(d, "houseUuid") == null ? null : rooms.get(str(d, "houseUuid"));
        o.addProperty("houseName", room == null ? null : str(room, "name"));
        return o;
    }

    private static JsonObject detail(JsonObject d, Map<String, JsonObject> rooms, Map<String, JsonObject> funcs) {
        JsonObject o = simple(d, rooms), p = PRODUCTS.get(str(d, "productUuid"));
        o.addProperty("deviceUuid", str(d, "deviceId"));
        o.addProperty("packageVersion", str(d, "packageVersion"));
        o.addProperty("productName", str(p, "productName"));
        o.addProperty("productModel", str(p, "productModel"));
        JsonArray items = new JsonArray();
        for (JsonElement fe : productFuncs(d)) {
            JsonObject fn = fe.getAsJsonObject(), it = new JsonObject();
            String funcUuid = str(d, "deviceId") + "_" + str(fn, "code");
            JsonObject over = funcs.getOrDefault(funcUuid, new JsonObject());
            it.addProperty("deviceId", str(d, "deviceId"));
            it.addProperty("funcUuid", funcUuid);
            it.addProperty("functionBaseName", str(fn, "name"));
            it.addProperty("functionCode", str(fn, "code"));
            it.addProperty("functionUserName", over.has("functionUserName") ? str(over, "functionUserName") : str(fn, "name"));
            it.addProperty("functionUserImg", str(over, "functionUserImg"));
            it.addProperty("isDisabled", over.has("isDisabled") ? over.get("isDisabled").getAsInt() : 0);
            it.addProperty("viewModelId", PAGES.getOrDefault(str(fn, "code").replaceFirst("_\\d+$", ""), str(fn, "type")));
            items.add(it);
        }
        o.add("funcItems", items);
        return o;
    }

    private static List<JsonObject> words(String pid) {
        JsonObject p = PRODUCTS.getOrDefault(pid, REMOTES.get(pid));
        if (p == null) throw new ApiError("0003", "产品不存在");
        List<JsonObject> out = new ArrayList<>();
        int dp = 1;
        for (JsonElement fe : p.getAsJsonArray("funcs")) {
            JsonObject fn = fe.getAsJsonObject();
            JsonObject parent = word(dp, fn, str(fn, "code"), str(fn, "name"), null);
            out.add(parent);
            if (fn.has("words")) {
                for (Map.Entry<String, JsonElement> w : fn.getAsJsonObject("words").entrySet()) {
                    out.add(word(dp, fn, str(fn, "code") + "_" + w.getKey(), w.getValue().getAsString(), w.getKey()));
                }
            } else if ("Bool".equals(str(fn, "type"))) {
                out.add(word(dp, fn, str(fn, "code") + "_on", "开", "on"));
                out.add(word(dp, fn, str(fn, "code") + "_off", "关", "off"));
            }
            dp++;
        }
        return out;
    }

    private static JsonObject subWord(String cn, String code, String en, String value) {
        JsonObject w = new JsonObject();
        w.addProperty("wordsCn", cn);
        w.addProperty("wordsCode", code);
        w.addProperty("wordsEn", en);
        w.addProperty("wordsValue", value);
        return w;
    }

    private static JsonObject word(int dp, JsonObject fn, String code, String cn, String value) {
        JsonObject w = new JsonObject();
        w.addProperty("dpId", dp);
        w.addProperty("funcIdentifier", str(fn, "code"));
        w.addProperty("funcName", str(fn, "name"));
        w.addProperty("uuid", "w-" + code);
        w.addProperty("wordsCn", cn);
        w.addProperty("wordsCode", code);
        w.addProperty("wordsEn", value == null ? str(fn, "code") : value);
        w.addProperty("wordsValue", value);
        return w;
    }

    private static JsonObject productItem(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("pid", str(p, "pid"));
        o.addProperty("productName", str(p, "productName"));
        o.addProperty("productModel", str(p, "productModel"));
        o.addProperty("productImg", str(p, "deviceImg")); // the picture its devices get
        o.addProperty("networkType", p.get("networkType").getAsInt());
        o.addProperty("productType", p.get("deviceType").getAsInt());
        return o;
    }

    /** What a slot gives of its device, as the device list does (its screen opens by its template). */
    private static final String[] SLOT_DEVICE = {"deviceId", "deviceName", "deviceImg", "template", "familyUuid"};

    private static JsonObject slotRes(JsonObject slot, Map<String, JsonObject> devices) {
        JsonObject o = slot.deepCopy();
        JsonObject bound = str(slot, "slotDeviceId") == null ? null : devices.get(str(slot, "slotDeviceId"));
        o.remove("deviceId"); // the app reads deviceId as the device in the slot (none: the slot is free)
        for (String k : bound == null ? new String[0] : SLOT_DEVICE) o.addProperty(k, str(bound, k));
        return o;
    }

    private static JsonObject irType(String code, String name, String channel, int min, int max, String subPid) {
        JsonObject o = new JsonObject();
        o.addProperty("subProductId", subPid);
        o.addProperty("uuid", "ir-" + code);
        o.addProperty("productUuid", "p-ir");
        o.addProperty("typeCode", code);
        o.addProperty("typeName", name);
        o.addProperty("typeImg", "");
        o.addProperty("typeChannel", channel);
        o.addProperty("studyMin", min);
        o.addProperty("studyMax", max);
        return o;
    }

    /** A brand whose codes minCode..maxCode the remote tries one by one when pairing. */
    private static JsonObject brand(String initial, String name, String code, String pinyin, String typeId, int min, int max) {
        JsonObject o = new JsonObject();
        o.addProperty("initial", initial);
        o.addProperty("brandName", name);
        o.addProperty("brandCode", code);
        o.addProperty("brandPinyin", pinyin);
        o.addProperty("infraredTypeId", typeId);
        o.addProperty("uuid", typeId + "-" + code);
        o.addProperty("minCode", min);
        o.addProperty("maxCode", max);
        return o;
    }

    private static List<JsonElement> page(List<JsonElement> all, JsonObject b) {
        int num = b.has("pageNum") ? b.get("pageNum").getAsInt() : 1, size = b.has("pageSize") ? b.get("pageSize").getAsInt() : 10;
        int from = Math.max(0, (num - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
