// Stand-in for the app's cloud back end, which can't be had here: starts the stub HTTP server
// (system property belravex.port, default 8080), the MQTT broker (belravex.mqttPort, default 1883)
// and, optionally, stub devices (belravex.devices = "familyUuid/deviceId,familyUuid/deviceId2") and Zigbee gateways
// with sub-devices of the given products in pairing mode (belravex.gateways = "familyUuid/gatewayId/pid/pid,…"),
// all on 127.0.0.1, and runs until killed.
package com.belravex.stubs.server;

import com.belravex.stubs.device.StubDevice;
import com.belravex.stubs.device.StubGateway;

public class Main {
    /** The server with every module's routes (not yet started). */
    public static StubServer server(int port) throws Exception {
        StubServer server = new StubServer(port);
        AccountRoutes.register(server);
        MessageRoutes.register(server);
        MeRoutes.register(server);
        LauncherRoutes.register(server);
        HomeRoutes.register(server);
        NavHomeRoutes.register(server);
        FamilyRoutes.register(server);
        SceneRoutes.register(server);
        return server;
    }

    public static void main(String[] args) throws Exception {
        StubServer server = server(Integer.getInteger("belravex.port", 8080));
        StubBroker broker = new StubBroker(Integer.getInteger("belravex.mqttPort", 1883), server);
        broker.start();
        server.broker = broker;
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.stop();
            broker.stop();
        }));
        System.out.println("[stub] HTTP server at " + server.getBaseUrl() + " (access key " + server.getAccessKey() + ")");
        System.out.println("[stub] password key for the app: -Dbelravex.rsaPublicKey=" + AccountRoutes.RSA_PUBLIC_KEY);
        System.out.println("[stub] MQTT broker at " + broker.getUri());
        for (String spec : System.getProperty("belravex.devices", "").split(",")) {
            String[] fd = spec.trim().split("/");
            if (fd.length != 2) continue;
            new StubDevice(broker.getUri(), fd[0], fd[1], null).start();
            System.out.println("[stub] device " + fd[1] + " in family " + fd[0]);
        }
        for (String spec : System.getProperty("belravex.gateways", "").split(",")) {
            String[] fg = spec.trim().split("/");
            if (fg.length < 2) continue;
            StubGateway gw = new StubGateway(broker.getUri(), server, fg[0], fg[1]);
            gw.start();
            for (int i = 2; i < fg.length; i++) gw.pair(fg[i], fg[1] + "-" + (i - 1));
            System.out.println("[stub] gateway " + fg[1] + " in family " + fg[0] + ", pairing " + (fg.length - 2) + " sub-device(s)");
        }
        Thread.currentThread().join();
    }
}
