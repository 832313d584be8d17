// Stand-in for the cloud's MQTT broker (MqttClient.serverUri), which can't be had here: a
// moquette broker on 127.0.0.1, plain TCP, anonymous clients allowed, nothing persisted to disk. The cloud (the
// stand-in server) keeps what the devices report on it (HomeRoutes.heard).
package com.belravex.stubs.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;

public class StubBroker {
    private final Server server = new Server();
    private final int port;
    private final StubServer cloud;
    private int boundPort;

    /** port 0 = a free port (getPort() tells which, after start()); cloud keeps the devices' reports. */
    public StubBroker(int port, StubServer cloud) {
        this.port = port;
        this.cloud = cloud;
    }

    public void start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        // moquette binds in the background and its getPort() is not safe meanwhile: choose the free port here.
        int chosen = port;
        if (chosen == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                chosen = free.getLocalPort();
            }
        }
        p.setProperty("port", Integer.toString(chosen));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(p), List.of(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "belravex-cloud";
            }

            @Override
            public void onPublish(InterceptPublishMessage msg) {
                try {
                    HomeRoutes.heard(cloud, msg.getTopicName(), JsonParser.parseString(msg.getPayload().toString(StandardCharsets.UTF_8)).getAsJsonObject());
                } catch (RuntimeException e) {
                    System.err.println("[stub-broker] not kept: " + msg.getTopicName() + " " + e);
                }
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        }));
        waitUntilListening(chosen);
        boundPort = chosen;
    }

    private static void waitUntilListening(int port) throws IOException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress("127.0.0.1", port), 200);
                return;
            } catch (IOException e) {
                if (System.currentTimeMillis() > end) throw e;
                try {
                    Thread.sleep(20);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    /** Publishes payload on topic as the cloud itself does (from the broker, not from a client of it). */
    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "belravex-cloud");
    }

    public void stop() {
        server.stopServer();
    }

    public int getPort() {
        return boundPort;
    }

    public String getUri() {
        return "tcp://127.0.0.1:" + getPort();
    }
}
