// Stand-in for the cloud's MQTT broker (MqttClient.serverUri), which can't be had here: a
// moquette broker on 127.0.0.1, plain TCP, anonymous clients allowed, nothing persisted to disk.
package com.belravex.stubs.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StubBroker {
    private final Server server = new Server();
    private final int port;
    private int boundPort;

    /** port 0 = a free port (getPort() tells which, after start()). */
    public StubBroker(int port) {
        this.port = port;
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
        server.startServer(new MemoryConfig(p));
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
