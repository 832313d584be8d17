// Stand-in for the cloud's MQTT broker (MqttClient.serverUri), which can't be had here: a
// moquette broker on 127.0.0.1, plain TCP, anonymous clients allowed, nothing persisted to disk.
package com.belravex.stubs.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import java.io.IOException;
import java.util.Properties;

public class StubBroker {
    private final Server server = new Server();
    private final int port;

    /** port 0 = a free port (getPort() tells which, after start()). */
    public StubBroker(int port) {
        this.port = port;
    }

    public void start() throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", Integer.toString(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        server.startServer(new MemoryConfig(p));
    }

    public void stop() {
        server.stopServer();
    }

    public int getPort() {
        return server.getPort();
    }

    public String getUri() {
        return "tcp://127.0.0.1:" + getPort();
    }
}
