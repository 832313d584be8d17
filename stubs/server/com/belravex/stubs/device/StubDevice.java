// Stand-in for a real smart-home device behind the family gateway, which can't be had here: an
// MQTT client that takes the app's control messages (MqttProviderImpl.publishMsg, topics
// belravex/{familyUuid}/app/...), keeps a map of properties (dp codes) and reports them back in
// the shapes MqProcesser reads (EventSerRespMsg: deviceId, familyId, msgId, version, time, code, data).
// As an infrared blaster it also takes the keys of the remotes it learned and sends them (its channel and kfid set),
// reporting each key as the remote's own state too. It upgrades its firmware when the app asks (app/ota/set).
package com.belravex.stubs.device;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class StubDevice {
    protected static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    public final String familyUuid, deviceId;
    /** The devices on the broker, by id (a gateway passes a group's command on to its members among them). */
    protected static final Map<String, StubDevice> ON_BROKER = new ConcurrentHashMap<>();
    /** The device's state: dp code -> value (e.g. "switch" -> true, "temp_set" -> 26). */
    public final Map<String, Object> properties = new ConcurrentHashMap<>();
    /** Async: a blocking publish from inside a message listener would never return. */
    protected final MqttAsyncClient client;

    public StubDevice(String brokerUri, String familyUuid, String deviceId, Map<String, Object> initial)
            throws MqttException {
        this.familyUuid = familyUuid;
        this.deviceId = deviceId;
        if (initial != null) properties.putAll(initial);
        client = new MqttAsyncClient(brokerUri, "stubdev_" + deviceId, new MemoryPersistence());
    }

    public String topic(String suffix) {
        return "belravex/" + familyUuid + "/" + suffix;
    }

    /** Connects, listens for control and query messages, and reports itself online (offline as its will) and its properties. */
    public void start() throws MqttException {
        MqttConnectOptions o = new MqttConnectOptions();
        o.setCleanSession(true);
        o.setWill(topic("app/status/view"), status(0, deviceId).getBytes(StandardCharsets.UTF_8), 0, false);
        client.connect(o).waitForCompletion();
        client.subscribe(topic("app/property/set"), 0, (t, m) -> onMessage(m, false)).waitForCompletion();
        client.subscribe(topic("app/property/get"), 0, (t, m) -> onMessage(m, true)).waitForCompletion();
        client.subscribe(topic("app/ota/set"), 0, (t, m) -> upgrade(m)).waitForCompletion();
        send("app/status/view", status(1, deviceId));
        if (!properties.isEmpty()) send("app/property/view", report(properties));
        ON_BROKER.put(deviceId, this);
    }

    public void stop() throws MqttException {
        ON_BROKER.remove(deviceId);
        send("app/status/view", status(0, deviceId)).waitForCompletion(); // a disconnect drops what is not yet sent, and the will
        client.disconnect().waitForCompletion();
        client.close();
    }

    /** Changes properties as if by hand on the device, and reports them (app/property/view). */
    public void set(Map<String, Object> changes) throws MqttException {
        properties.putAll(changes);
        send("app/property/view", report(changes));
    }

    /** A listener that throws makes paho drop the connection, so errors are only printed. */
    private void onMessage(MqttMessage m, boolean query) {
        try {
            handle(JsonParser.parseString(new String(m.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject(), query);
        } catch (Exception e) {
            System.err.println("[stub-device " + deviceId + "] message not handled: " + e);
        }
    }

    protected void handle(JsonObject msg, boolean query) throws MqttException {
        String to = target(msg);
        // a key of a remote this infrared blaster learned (HomeRoutes names it deviceId-channel-code): the blaster sends it
        String[] learned = to != null && !query && to.startsWith(deviceId + "-") ? to.substring(deviceId.length() + 1).split("-") : null;
        if (!deviceId.equals(to) && learned == null) return;
        JsonElement data = msg.get("data");
        if (query) {
            // app/property/get: data may name the codes wanted; otherwise everything.
            Map<String, Object> wanted = new LinkedHashMap<>();
            if (data != null && data.isJsonArray()) {
                for (JsonElement c : data.getAsJsonArray()) {
                    String code = c.getAsString();
                    if (properties.containsKey(code)) wanted.put(code, properties.get(code));
                }
            } else {
                wanted.putAll(properties);
            }
            send("app/property/get_response", report(wanted));
        } else if (data != null && data.isJsonObject()) {
            // app/property/set: data is {code: value, ...}.
            Map<String, Object> changes = GSON.fromJson(data, Map.class);
            if (learned != null) send("app/property/view", report(to, changes));
            if (learned != null) changes.putAll(Map.of("channel", learned[0], "kfid", Long.parseLong(learned[1])));
            set(changes);
        }
    }

    /** The device a control message is for: deviceId, dId, or a clientId that isn't the app's own. */
    protected static String target(JsonObject msg) {
        for (String k : new String[] {"deviceId", "dId", "clientId"}) {
            JsonElement e = msg.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().startsWith("homyapp_")) return e.getAsString();
        }
        return null;
    }

    /** app/ota/set for this device (data: the task, which HomeRoutes names task-deviceId-channel-version): it downloads,
     *  checks and installs the firmware, reporting each stage (app/ota/view) as DeviceOTActivity follows them. */
    private void upgrade(MqttMessage m) {
        JsonObject msg = JsonParser.parseString(new String(m.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
        String task = msg.get("data").isJsonPrimitive() ? msg.get("data").getAsString() : "", prefix = "task-" + deviceId + "-";
        if (!deviceId.equals(target(msg)) || !task.startsWith(prefix)) return;
        String[] channelVersion = task.substring(prefix.length()).split("-", 2);
        new Thread(() -> {
            try {
                for (Object[] stage : new Object[][] {{"download", 40}, {"download", 80}, {"checksumResult", 0}, {"upgrading", 0}, {"upgradeResult", 0}}) {
                    Thread.sleep(300); // each stage takes its time, and the app follows them one by one
                    send("app/ota/view", envelope(Map.of("recordUuid", task, "channel", Integer.parseInt(channelVersion[0]),
                            "progress", stage[1], "packageVersion", channelVersion[1], "stage", stage[0], "viewMsg", "")));
                }
            } catch (Exception e) {
                System.err.println("[stub-device " + deviceId + "] upgrade not done: " + e);
            }
        }).start();
    }

    private String report(Map<String, Object> values) {
        return report(deviceId, values);
    }

    /** An attribute report of the device id: data is {code: {"value": v}}, which MqProcesser unwraps. */
    protected String report(String id, Map<String, Object> values) {
        Map<String, Object> data = new LinkedHashMap<>();
        values.forEach((k, v) -> data.put(k, Map.of("value", v)));
        return envelope(id, familyUuid, data);
    }

    /** A status report (app/status/view) that the device id is online (1) or offline (0). */
    protected String status(int online, String id) {
        return envelope(Map.of("status", online, "deviceIds", List.of(id)));
    }

    protected String envelope(Object data) {
        return envelope(deviceId, familyUuid, data);
    }

    /** A message from the device deviceId of the family, in the envelope the app reads. */
    public static String envelope(String deviceId, String familyUuid, Object data) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("deviceId", deviceId);
        m.put("familyId", familyUuid);
        m.put("msgId", now + "" + (10000 + (int) (Math.random() * 90000)));
        m.put("version", "1.0");
        m.put("time", now);
        m.put("code", 0);
        m.put("data", data);
        return GSON.toJson(m);
    }

    protected IMqttDeliveryToken send(String suffix, String payload) throws MqttException {
        return client.publish(topic(suffix), payload.getBytes(StandardCharsets.UTF_8), 0, false);
    }
}
