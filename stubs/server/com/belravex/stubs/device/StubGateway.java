// Stand-in for a real Zigbee gateway of the family, which can't be had here: a device stand-in (StubDevice) that also
// answers the app's sub-device set-up over MQTT as a gateway does. When the app opens the network (app/network/open,
// MqttProviderImpl "open") it reports the sub-devices that are in pairing mode near it (app/network/open_response,
// read as EventSerRespMsg<List<SerDevice>>); when the app binds some of them (app/sub/bind, data a list of
// SubDeviceReq) it tells the server, which then holds each in the chosen room, and reports them bound
// (app/sub/bind_response: nodeId and deviceId of each); a device bound to one of its slots likewise (app/slot/bind,
// app/slot/bind_response). A group of its sub-devices that the server holds reaches it
// on the cloud's next sync (each second): it sets the group up and answers with the group's id and the sub-devices
// now in it (app/group/config_response, read by MqProcesser as app/group/config), reports the group online and passes
// the app's commands for the group (app/property/set) on to its sub-devices in it, reporting them as the group's state.
// Like a gateway it reports its IP address (ip_addr) and its restart rule (reboot), and takes the app's reboot commands.
package com.belravex.stubs.device;

import com.belravex.stubs.server.HomeRoutes;
import com.belravex.stubs.server.StubServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class StubGateway extends StubDevice {
    private final StubServer server;
    /** Sub-devices in pairing mode near the gateway (nodeId -> productId), and those it has already reported. */
    private final Map<String, String> pairing = new LinkedHashMap<>();
    private final List<String> reported = new ArrayList<>();
    private boolean open;
    /** The groups (device id -> member ids) the server held at the last sync, and those the gateway has set up. */
    private Map<String, String> synced = Map.of();
    private final Map<String, String> groups = new ConcurrentHashMap<>();
    private final ScheduledExecutorService sync = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-gateway-sync");
        t.setDaemon(true);
        return t;
    });

    public StubGateway(String brokerUri, StubServer server, String familyUuid, String deviceId) throws MqttException {
        super(brokerUri, familyUuid, deviceId, null);
        this.server = server;
    }

    @Override
    public void start() throws MqttException {
        super.start();
        client.subscribe(topic("app/network/open"), 0, (t, m) -> onMessage(m, "open")).waitForCompletion();
        client.subscribe(topic("app/network/close"), 0, (t, m) -> onMessage(m, "close")).waitForCompletion();
        client.subscribe(topic("app/sub/bind"), 0, (t, m) -> onMessage(m, "bind")).waitForCompletion();
        client.subscribe(topic("app/slot/bind"), 0, (t, m) -> onMessage(m, "slot")).waitForCompletion();
        sync.scheduleWithFixedDelay(this::syncGroups, 1, 1, TimeUnit.SECONDS);
        // its address on the way to the broker, and its restart rule (none until the app sets one)
        try (java.net.DatagramSocket probe = new java.net.DatagramSocket()) {
            java.net.URI broker = java.net.URI.create(client.getServerURI());
            probe.connect(java.net.InetAddress.getByName(broker.getHost()), broker.getPort());
            set(Map.of("ip_addr", probe.getLocalAddress().getHostAddress(), "reboot", Map.of("rt", 0, "time", "", "week", "")));
        } catch (java.io.IOException e) {
            System.err.println("[stub-gateway " + deviceId + "] no address: " + e);
        }
    }

    @Override
    public void stop() throws MqttException {
        sync.shutdownNow();
        super.stop();
    }

    /** Sets up each group that the server has held unchanged since the last sync and the gateway hasn't set up so:
     *  reports it online, then its set-up. */
    private void syncGroups() {
        Map<String, String> now = new HashMap<>();
        for (JsonObject g : server.store.table("devices").values()) {
            if (g.get("deviceType").getAsInt() == 4 && familyUuid.equals(g.get("familyUuid").getAsString()))
                now.put(g.get("deviceId").getAsString(), g.get("groupDeviceIds").isJsonNull() ? "" : g.get("groupDeviceIds").getAsString());
        }
        try {
            for (Map.Entry<String, String> e : now.entrySet()) {
                JsonObject g = server.store.table("devices").get(e.getKey());
                if (g == null || !e.getValue().equals(synced.get(e.getKey())) || e.getValue().equals(groups.get(e.getKey()))) continue;
                groups.put(e.getKey(), e.getValue());
                // online first: the app reloads its devices on the group's config
                send("app/status/view", status(1, e.getKey()));
                send("app/group/config_response", envelope(Map.of("groupId", g.get("groupId").getAsInt(), "deviceIds", subDevices(e.getValue()))));
            }
        } catch (MqttException ex) {
            System.err.println("[stub-gateway " + deviceId + "] group not set up: " + ex);
        }
        synced = now;
    }

    /** Those of the ids (comma-separated) that are sub-devices of this gateway. */
    private List<String> subDevices(String ids) {
        List<String> in = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject d = server.store.table("devices").get(id);
            if (d != null && d.has("bindingGateway") && deviceId.equals(d.get("bindingGateway").getAsString())) in.add(id);
        }
        return in;
    }

    /** A command for a group it has set up goes on to each of its sub-devices in it, which take it as their own; the group
     *  reports it. */
    @Override
    @SuppressWarnings("unchecked")
    protected void handle(JsonObject msg, boolean query) throws MqttException {
        if (!query && deviceId.equals(target(msg)) && msg.get("data") instanceof JsonObject && msg.getAsJsonObject("data").has("reboot")) {
            reboot(msg.getAsJsonObject("data").get("reboot"));
            return;
        }
        String ids = query ? null : groups.get(String.valueOf(target(msg)));
        if (ids == null || !(msg.get("data") instanceof JsonObject)) {
            super.handle(msg, query);
            return;
        }
        Map<String, Object> changes = GSON.fromJson(msg.get("data"), Map.class);
        for (String id : subDevices(ids)) {
            StubDevice member = ON_BROKER.get(id);
            if (member != null) member.set(changes);
        }
        send("app/property/view", report(target(msg), changes));
    }

    /** The app's reboot command (a JSON text or object: rt, time, week): rt 2 restarts the gateway now (it goes offline and
     *  comes back); rt 1 keeps the rule to restart at time on the weeks' days, rt 0 keeps none; the rule is reported. */
    @SuppressWarnings("unchecked")
    private void reboot(JsonElement command) throws MqttException {
        JsonObject rule = command.isJsonPrimitive() ? JsonParser.parseString(command.getAsString()).getAsJsonObject() : command.getAsJsonObject();
        if (rule.get("rt").getAsInt() == 2) {
            send("app/status/view", status(0, deviceId));
            send("app/status/view", status(1, deviceId));
        } else {
            set(Map.of("reboot", GSON.fromJson(rule, Map.class)));
        }
    }

    /** A sub-device of the product is put in pairing mode (its button held): it joins once the app opens the network. */
    public synchronized void pair(String productId, String nodeId) throws MqttException {
        pairing.put(nodeId, productId);
        if (open) reportJoined();
    }

    private void onMessage(MqttMessage m, String kind) {
        try {
            JsonObject msg = JsonParser.parseString(new String(m.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!deviceId.equals(target(msg))) return;
            synchronized (this) {
                open = !"close".equals(kind) && (open || "open".equals(kind));
                if ("open".equals(kind)) reportJoined();
                if ("bind".equals(kind)) bind(msg.get("data"));
                if ("slot".equals(kind)) bindSlot(msg.getAsJsonObject("data"));
            }
        } catch (Exception e) {
            System.err.println("[stub-gateway " + deviceId + "] message not handled: " + e);
        }
    }

    /** Reports the sub-devices that joined and weren't reported yet, as the app lists them to add. */
    private void reportJoined() throws MqttException {
        List<Map<String, Object>> joined = new ArrayList<>();
        pairing.forEach((nodeId, pid) -> {
            if (reported.contains(nodeId)) return;
            reported.add(nodeId);
            JsonObject p = HomeRoutes.productOf(pid);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("productId", pid);
            d.put("productModel", p.get("productModel").getAsString());
            d.put("deviceName", p.get("productName").getAsString());
            d.put("deviceImg", p.get("deviceImg").getAsString());
            d.put("nodeId", nodeId);
            d.put("clientId", "zb_" + nodeId);
            joined.add(d);
        });
        if (!joined.isEmpty()) send("app/network/open_response", envelope(joined));
    }

    /** Binds the chosen sub-devices: the server holds each in its room, and the gateway reports them bound. */
    private void bind(JsonElement data) throws MqttException {
        List<Map<String, Object>> bound = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray()) {
            JsonObject req = e.getAsJsonObject();
            String nodeId = req.get("nodeId").getAsString(), pid = pairing.get(nodeId);
            if (pid == null) continue;
            String name = req.has("deviceName") && !req.get("deviceName").isJsonNull() ? req.get("deviceName").getAsString() : null;
            String room = req.has("houseId") && !req.get("houseId").isJsonNull() ? req.get("houseId").getAsString() : null;
            JsonObject d = HomeRoutes.addDevice(server, familyUuid, room, pid, "zb_" + nodeId, name, null);
            d.addProperty("bindingGateway", deviceId);
            pairing.remove(nodeId);
            bound.add(Map.of("nodeId", nodeId, "deviceId", d.get("deviceId").getAsString()));
        }
        if (!bound.isEmpty()) send("app/sub/bind_response", envelope(bound));
    }

    /** Binds the chosen device to its slot of the sort (data: slotSort, bindId): the server holds it there, and the
     *  gateway reports it bound. */
    private void bindSlot(JsonObject data) throws MqttException {
        int sort = data.get("slotSort").getAsInt();
        String bindId = data.get("bindId").getAsString();
        HomeRoutes.bindSlot(server, deviceId, sort, bindId);
        send("app/slot/bind_response", envelope(Map.of("slotSort", sort, "bindId", bindId)));
    }
}
