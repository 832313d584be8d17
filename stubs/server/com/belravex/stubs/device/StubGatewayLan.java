// Stand-in for a Wi-Fi gateway on the local network, which can't be had here: answers the app's UDP
// discovery (udp/UdpClient: {"CMD":"SCAN"} to the multicast group, answered by {"CMD":"REPLYSN","SN","PID"};
// {"CMD":"CONFIRMJOIN",...} binds it to a family: it joins the cloud there, which tells the family) and its TCP
// set-up (tcpclient/TcpLocalClient: the Wi-Fi settings, answered by "...,CLIENTID&<clientId>"), the way the gateway's
// firmware does. With the settings' family and room it then joins the cloud (the stand-in server holds it there), as
// the gateway does once on the home Wi-Fi.
package com.belravex.stubs.device;

import com.belravex.stubs.server.HomeRoutes;
import com.belravex.stubs.server.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubGatewayLan {
    public final String clientId, pid;
    /** The Wi-Fi settings the app sent over TCP, and the CONFIRMJOIN requests it sent over UDP. */
    public final List<String> wifiSettings = new CopyOnWriteArrayList<>();
    public final List<JsonObject> joins = new CopyOnWriteArrayList<>();
    private final InetAddress group;
    private final int udpPort;
    /** The cloud it joins once it has the Wi-Fi settings (null: none). */
    private final StubServer server;
    private MulticastSocket udp;
    private ServerSocket tcp;

    public StubGatewayLan(String clientId, String pid, String groupIp, int udpPort, StubServer server) throws IOException {
        this.clientId = clientId;
        this.pid = pid;
        this.group = InetAddress.getByName(groupIp);
        this.udpPort = udpPort;
        this.server = server;
    }

    /** Joins the discovery group on udpPort and serves the TCP set-up where the app looks for it: the settings
     *  belravex.gatewayHost and belravex.gatewayPort (the app's defaults 192.168.0.18 and 8080). */
    public void start() throws IOException {
        udp = new MulticastSocket(udpPort);
        udp.setLoopbackMode(false);
        udp.joinGroup(group);
        udp.joinGroup(new InetSocketAddress(group, 0), NetworkInterface.getByName("lo")); // a phone on this machine's network
        tcp = new ServerSocket(Integer.getInteger("belravex.gatewayPort", 8080), 5,
                InetAddress.getByName(System.getProperty("belravex.gatewayHost", "192.168.0.18")));
        thread(this::serveUdp);
        thread(this::serveTcp);
    }

    public int getTcpPort() {
        return tcp.getLocalPort();
    }

    /** Says who it is to the group, as it does when asked by SCAN. */
    public void announce() throws IOException {
        JsonObject m = new JsonObject();
        m.addProperty("CMD", "REPLYSN");
        m.addProperty("SN", clientId);
        m.addProperty("PID", pid);
        byte[] b = m.toString().getBytes(StandardCharsets.UTF_8);
        udp.send(new DatagramPacket(b, b.length, group, udpPort));
    }

    public void stop() {
        if (udp != null) udp.close();
        try {
            if (tcp != null) tcp.close();
        } catch (IOException ignored) {
            // closing anyway
        }
    }

    private void serveUdp() {
        byte[] buf = new byte[1024];
        while (!udp.isClosed()) {
            try {
                DatagramPacket p = new DatagramPacket(buf, buf.length);
                udp.receive(p);
                JsonObject m = JsonParser.parseString(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8)).getAsJsonObject();
                String cmd = m.has("CMD") ? m.get("CMD").getAsString() : "";
                if ("SCAN".equals(cmd)) announce();
                else if ("CONFIRMJOIN".equals(cmd) && clientId.equals(m.has("SN") ? m.get("SN").getAsString() : null)) confirmJoin(m);
            } catch (IOException | RuntimeException e) {
                if (udp.isClosed()) return;
            }
        }
    }

    private void serveTcp() {
        while (!tcp.isClosed()) {
            try (Socket s = tcp.accept()) {
                InputStream in = s.getInputStream();
                byte[] buf = new byte[1024];
                int n = in.read(buf);
                if (n > 0) join(new String(buf, 0, n, StandardCharsets.UTF_8));
                OutputStream out = s.getOutputStream();
                out.write(("OK,CLIENTID&" + clientId).getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                if (tcp.isClosed()) return;
            }
        }
    }

    /** Joins the cloud in the family and room that the app found it for, under the name given; the cloud tells the family. */
    private void confirmJoin(JsonObject m) {
        joins.add(m);
        if (server == null) return;
        String family = m.get("familyUuid").getAsString();
        String id = joinCloud(family, m.get("houseUuid").getAsString(), m.get("deviceName").getAsString()).get("deviceId").getAsString();
        if (server.broker != null) server.broker.publish("belravex/" + family + "/app/sub/bind_response",
                StubDevice.envelope(id, family, List.of(Map.of("clientId", clientId, "deviceId", id))));
    }

    /** Takes the settings "SSID&…,PASS&…,TOKEN&…,FAMILY&…,HOUSE&…,MSGID&…" and joins the cloud in that family and room. */
    private void join(String settings) {
        wifiSettings.add(settings);
        Map<String, String> kv = new HashMap<>();
        for (String part : settings.split(",")) {
            String[] pair = part.split("&", 2);
            kv.put(pair[0], pair.length > 1 ? pair[1] : "");
        }
        if (server != null && kv.get("FAMILY") != null) joinCloud(kv.get("FAMILY"), kv.get("HOUSE"), null);
    }

    /** The server holds it in the family and room (once): its device there. */
    private JsonObject joinCloud(String family, String house, String name) {
        synchronized (server) {
            return server.store.table("devices").values().stream().filter(d -> new JsonPrimitive(clientId).equals(d.get("clientId")))
                    .findFirst().orElseGet(() -> HomeRoutes.addDevice(server, family, house, pid, clientId, name, null));
        }
    }

    private static void thread(Runnable r) {
        Thread t = new Thread(r, "stub-gateway-lan");
        t.setDaemon(true);
        t.start();
    }
}
