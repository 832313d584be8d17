// Stand-in for the message endpoints of the app's cloud server (module/message/net/MessageApiService):
// the user's messages per kind (1 alarm, 2 family, 3 notice), paged newest first, unread counts, mark read,
// delete, a device's log and push records. Messages are made by push() / invite() (what the server does
// when a device alarms or a family admin invites someone).
// The family list and the invitation a family message points to (read, accept, refuse) are FamilyRoutes'.
package com.belravex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public class MessageRoutes {
    static final List<String> TYPES = List.of("1", "2", "3");
    private static final AtomicLong SEQ = new AtomicLong();

    public static void register(StubServer s) {
        Map<String, JsonObject> messages = s.store.table("messages");

        s.route("POST", "/app-api/message/list/{msgType}", r -> {
            String type = type(r.param("msgType"));
            List<JsonObject> mine = of(messages, r.userId, m -> type.equals(str(m, "msgType")));
            if ("1".equals(type)) mine = latestPerDevice(mine); // alarms: one line per device, its newest
            return page(mine, r.json(), m -> m);
        });
        s.route("POST", "/app-api/message/axis/{deviceId}", r -> {
            String deviceId = r.param("deviceId");
            return page(of(messages, r.userId, m -> deviceId.equals(str(m, "deviceId"))), r.json(), m -> {
                JsonObject a = new JsonObject();
                for (String k : new String[]{"msgId", "deviceId", "title", "content", "createdTime"}) a.add(k, m.get(k));
                return a;
            });
        });
        s.route("GET", "/app-api/message/unread/count", r -> {
            List<Map<String, Object>> counts = new ArrayList<>();
            for (String type : TYPES) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("msgType", type);
                c.put("count", of(messages, r.userId, m -> type.equals(str(m, "msgType")) && m.get("isRead").getAsInt() == 0).size());
                counts.add(c);
            }
            return counts;
        });
        s.route("POST", "/app-api/message/read/device", r -> {
            Set<String> ids = ids(r);
            return set(of(messages, r.userId, m -> ids.contains(str(m, "deviceId"))));
        });
        s.route("POST", "/app-api/message/read/type/{msgType}", r -> {
            String type = type(r.param("msgType"));
            return set(of(messages, r.userId, m -> type.equals(str(m, "msgType"))));
        });
        s.route("POST", "/app-api/message/delete/device", r -> {
            Set<String> ids = ids(r);
            return remove(messages, of(messages, r.userId, m -> ids.contains(str(m, "deviceId"))));
        });
        s.route("POST", "/app-api/message/delete/ids", r -> {
            Set<String> ids = ids(r);
            return remove(messages, of(messages, r.userId, m -> ids.contains(str(m, "msgId"))));
        });
        s.route("POST", "/app-api/pushRecord/queryPushRecordList", r -> {
            JsonObject q = r.json();
            String family = q == null ? null : str(q, "familyUuid");
            int type = q == null || !q.has("msgType") ? 0 : q.get("msgType").getAsInt();
            return of(messages, r.userId, m -> m.get("msgType").getAsInt() == type
                    && (family == null || family.equals(str(m, "familyUuid")))).stream().map(m -> {
                JsonObject p = new JsonObject();
                p.addProperty("uuid", str(m, "msgId"));
                p.addProperty("userUuid", r.userId);
                p.addProperty("familyUuid", str(m, "familyUuid"));
                p.addProperty("msgType", type);
                p.addProperty("notificationTitle", str(m, "title"));
                p.addProperty("msgContent", str(m, "content"));
                p.addProperty("createdTime", str(m, "createdTime"));
                p.addProperty("templateId", str(m, "templateId"));
                p.addProperty("status", m.get("isRead").getAsInt());
                p.addProperty("pushType", 1);
                p.addProperty("isBox", 0);
                p.addProperty("extParam", "");
                return p;
            }).collect(Collectors.toList());
        });
    }

    /** Stores a message of this kind for the user (fields: title, content, deviceId, deviceName, familyUuid, templateId, …). */
    public static JsonObject push(StubServer s, String userId, String msgType, JsonObject fields) {
        JsonObject m = fields == null ? new JsonObject() : fields.deepCopy();
        m.addProperty("msgId", UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("userId", userId);
        m.addProperty("msgType", type(msgType));
        m.addProperty("isRead", 0);
        m.addProperty("seq", SEQ.incrementAndGet());
        if (!m.has("createdTime")) m.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        for (String k : new String[]{"title", "content", "deviceId", "deviceImg", "deviceName", "familyUuid", "familyName", "templateId"}) {
            if (!m.has(k)) m.addProperty(k, "");
        }
        if (!m.has("paramMap")) m.add("paramMap", new JsonObject());
        JsonObject family = s.store.families.get(str(m, "familyUuid"));
        if (family != null && str(m, "familyName").isEmpty()) m.addProperty("familyName", str(family, "familyName"));
        s.store.table("messages").put(str(m, "msgId"), m);
        return m;
    }

    /** The family's admin invites a user: stores the invitation (FamilyRoutes' record) and sends the user a family message (template M2002) with its id. */
    public static JsonObject invite(StubServer s, String familyUuid, String adminUserId, String userId) {
        JsonObject inv = FamilyRoutes.addInvite(s, familyUuid, adminUserId, userId);
        JsonObject f = new JsonObject();
        f.addProperty("title", "家庭邀请");
        f.addProperty("content", "邀请你加入家庭");
        f.addProperty("familyUuid", familyUuid);
        f.addProperty("templateId", "M2002");
        JsonObject param = new JsonObject();
        param.addProperty("inviteId", str(inv, "uuid"));
        f.add("paramMap", param);
        push(s, userId, "2", f);
        return inv;
    }

    private static String type(String msgType) {
        if (!TYPES.contains(msgType)) throw new StubServer.ApiError("400", "未知的消息类型：" + msgType);
        return msgType;
    }

    /** The user's messages that pass the test, newest first. */
    private static List<JsonObject> of(Map<String, JsonObject> messages, String userId, java.util.function.Predicate<JsonObject> test) {
        return messages.values().stream().filter(m -> userId.equals(str(m, "userId")) && test.test(m))
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "createdTime"))
                        .thenComparing(m -> m.get("seq").getAsLong()).reversed())
                .collect(Collectors.toList());
    }

    private static List<JsonObject> latestPerDevice(List<JsonObject> newestFirst) {
        Map<String, JsonObject> byDevice = new LinkedHashMap<>();
        for (JsonObject m : newestFirst) {
            JsonObject first = byDevice.get(str(m, "deviceId"));
            if (first == null) byDevice.put(str(m, "deviceId"), first = m.deepCopy());
            if (m.get("isRead").getAsInt() == 0) first.addProperty("isRead", 0);
        }
        return new ArrayList<>(byDevice.values());
    }

    private static List<JsonObject> page(List<JsonObject> all, JsonObject q, java.util.function.Function<JsonObject, JsonObject> shape) {
        int num = q != null && q.has("pageNum") ? q.get("pageNum").getAsInt() : 1;
        int size = q != null && q.has("pageSize") ? q.get("pageSize").getAsInt() : 10;
        if (num < 1 || size < 1) throw new StubServer.ApiError("400", "页码和每页条数须大于0");
        int from = Math.min(all.size(), (num - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size)).stream().map(shape).collect(Collectors.toList());
    }

    private static Set<String> ids(StubServer.Request r) {
        Set<String> ids = new HashSet<>();
        if (r.body != null && r.body.isJsonArray()) for (JsonElement e : r.body.getAsJsonArray()) ids.add(e.getAsString());
        if (ids.isEmpty()) throw new StubServer.ApiError("400", "未选择消息");
        return ids;
    }

    private static int set(List<JsonObject> read) {
        read.forEach(m -> m.addProperty("isRead", 1));
        return read.size();
    }

    private static int remove(Map<String, JsonObject> messages, List<JsonObject> gone) {
        gone.forEach(m -> messages.remove(str(m, "msgId")));
        return gone.size();
    }

    static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
