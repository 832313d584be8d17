// Stand-in for the cloud server's database, which can't be had here: plain in-memory maps
// shared by all route classes. Each app module's routes may add their own maps through table(name).
package com.belravex.stubs.server;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    /** userId -> user record. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** token -> userId, for the tokens the server issued. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** family uuid -> family record. */
    public final Map<String, JsonObject> families = new ConcurrentHashMap<>();

    private final Map<String, Map<String, JsonObject>> tables = new ConcurrentHashMap<>();

    /** A named map (id -> record) that a module's routes keep their data in, made on first use. */
    public Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, n -> new ConcurrentHashMap<>());
    }
}
