// Stand-in for the cloud server's family endpoints (module/family/net/FamilyApiService, and the invitation
// answers that the home and message modules send): families, their members, invitations and rooms.
// Families live in Store.families; members, invitations and rooms in the tables "familyMembers",
// "familyInvites" and "familyHouses". Device counts are read from the table "devices" (records with
// familyUuid and houseUuid), which the device routes fill.
package com.belravex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class FamilyRoutes {
    /** Names the app offers when a room is added. */
    static final List<String> DEFAULT_HOUSES = List.of("客厅", "主卧", "次卧", "厨房", "餐厅", "书房", "卫生间", "阳台", "儿童房");

    public static void register(StubServer s) {
        Store st = s.store;
        Map<String, JsonObject> members = st.table("familyMembers");
        Map<String, JsonObject> invites = st.table("familyInvites");
        Map<String, JsonObject> houses = st.table("familyHouses");

        s.route("POST", "/app-api/family/add", r -> {
            String name = name(r.json(), "familyName", "家庭名称");
            JsonObject f = new JsonObject();
            String uuid = newId();
            f.addProperty("familyUuid", uuid);
            f.addProperty("familyName", name);
            f.addProperty("clientId", "homyapp_" + uuid.substring(0, 12));
            f.addProperty("createdAt", System.nanoTime());
            for (String k : new String[] {"address", "areaName", "areaCode", "cityCode", "latitude", "longitude"}) {
                f.addProperty(k, "");
            }
            st.families.put(uuid, f);
            addMember(s, uuid, r.userId, 1, 1);
            return uuid;
        });

        s.route("GET", "/app-api/family/list", r -> page(listRes(s, r.userId, ""), intOf(r.query.get("page"), 1), 10));

        s.route("POST", "/app-api/family/owner/list", r -> {
            JsonObject b = r.json();
            String search = b.has("familyName") && !b.get("familyName").isJsonNull() ? b.get("familyName").getAsString() : "";
            return page(listRes(s, r.userId, search), b.has("pageNum") ? b.get("pageNum").getAsInt() : 1,
                    b.has("pageSize") ? b.get("pageSize").getAsInt() : 10);
        });

        s.route("GET", "/app-api/family/detail/{uuid}", r -> {
            JsonObject f = family(st, r.param("uuid"));
            JsonObject me = memberOf(s, f, r.userId);
            JsonObject d = f.deepCopy();
            d.addProperty("isAdmin", me.get("isAdmin").getAsInt());
            d.addProperty("houseCount", housesOf(s, r.param("uuid")).size());
            d.addProperty("deviceCount", deviceCount(s, "familyUuid", r.param("uuid")));
            JsonArray list = new JsonArray();
            membersOf(s, r.param("uuid")).forEach(list::add);
            d.add("members", list);
            return d;
        });

        s.route("PUT", "/app-api/family/update/name/{uuid}", r -> {
            JsonObject f = family(st, r.param("uuid"));
            admin(s, f, r.userId);
            f.addProperty("familyName", name(r.json(), "familyName", "家庭名称"));
            return r.param("uuid");
        });

        s.route("PUT", "/app-api/family/update/address/{uuid}", r -> {
            JsonObject f = family(st, r.param("uuid"));
            admin(s, f, r.userId);
            JsonObject b = r.json();
            if (!b.has("address") || b.get("address").isJsonNull() || b.get("address").getAsString().isBlank()) {
                throw new StubServer.ApiError("1001", "家庭地址不能为空");
            }
            for (String k : new String[] {"address", "areaCode", "cityCode", "latitude", "longitude"}) {
                if (b.has(k) && !b.get(k).isJsonNull()) f.addProperty(k, b.get(k).getAsString());
            }
            return r.param("uuid");
        });

        s.route("DELETE", "/app-api/family/delete/{uuid}", r -> {
            String uuid = r.param("uuid");
            JsonObject me = memberOf(s, family(st, uuid), r.userId);
            if (me.get("isOwner").getAsInt() == 1) {
                // the owner deletes the family with its members, rooms and invitations
                st.families.remove(uuid);
                members.values().removeIf(m -> uuid.equals(m.get("familyUuid").getAsString()));
                houses.values().removeIf(h -> uuid.equals(h.get("familyUuid").getAsString()));
                invites.values().removeIf(i -> uuid.equals(i.get("familyUuid").getAsString()));
            } else {
                // anyone else leaves it
                members.remove(me.get("uuid").getAsString());
            }
            return uuid;
        });

        s.route("POST", "/app-api/family/invite/send", r -> {
            JsonObject b = r.json();
            JsonObject f = family(st, str(b, "familyUuid"));
            admin(s, f, r.userId);
            String phone = str(b, "memberPhone");
            String invitee = st.users.entrySet().stream().filter(e -> phone.equals(str(e.getValue(), "phone")))
                    .map(Map.Entry::getKey).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError("1002", "该手机号未注册"));
            if (find(s, f, invitee) != null) throw new StubServer.ApiError("1003", "该用户已是家庭成员");
            // the invitee also gets a family message that points to the invitation
            return str(MessageRoutes.invite(s, str(f, "familyUuid"), r.userId, invitee), "uuid");
        });

        s.route("GET", "/app-api/family/invite/get/{inviteUuid}", r -> {
            JsonObject i = invite(s, r.param("inviteUuid"), r.userId);
            JsonObject admin = user(st, str(i, "adminUserUuid"));
            JsonObject f = st.families.get(str(i, "familyUuid"));
            JsonObject res = new JsonObject();
            res.addProperty("adminHeadImg", str(admin, "imagesUrl"));
            res.addProperty("adminName", str(admin, "nickname"));
            res.addProperty("adminPhone", str(admin, "phone"));
            res.addProperty("createdTime", str(i, "createdTime"));
            res.addProperty("familyName", f == null ? "" : str(f, "familyName"));
            res.addProperty("familyUuid", str(i, "familyUuid"));
            res.addProperty("inviteStatus", i.get("inviteStatus").getAsInt());
            res.addProperty("inviteId", r.param("inviteUuid"));
            res.addProperty("familyId", str(i, "familyUuid"));
            return res;
        });

        // Accepting: the user joins the family (from an invitation, or the family's invitation QR code).
        s.route("POST", "/app-api/family/member/add/{familyUuid}", r -> {
            JsonObject f = family(st, r.param("familyUuid"));
            if (find(s, f, r.userId) != null) throw new StubServer.ApiError("1003", "您已是该家庭成员");
            invites.values().stream().filter(i -> r.param("familyUuid").equals(str(i, "familyUuid"))
                    && r.userId.equals(str(i, "userUuid")) && i.get("inviteStatus").getAsInt() == 0)
                    .forEach(i -> i.addProperty("inviteStatus", 1));
            return str(addMember(s, r.param("familyUuid"), r.userId, 0, 0), "uuid");
        });

        s.route("POST", "/app-api/family/invite/reject/{inviteUuid}", r -> {
            JsonObject i = invite(s, r.param("inviteUuid"), r.userId);
            if (!r.userId.equals(str(i, "userUuid"))) throw new StubServer.ApiError("1004", "无权限操作");
            if (i.get("inviteStatus").getAsInt() != 0) throw new StubServer.ApiError("1005", "邀请已处理");
            i.addProperty("inviteStatus", 2);
            return r.param("inviteUuid");
        });

        s.route("DELETE", "/app-api/family/member/delete/{memberUuid}", r -> {
            JsonObject m = member(s, r.param("memberUuid"));
            JsonObject me = admin(s, family(st, str(m, "familyUuid")), r.userId);
            if (m.get("isOwner").getAsInt() == 1 || str(m, "uuid").equals(str(me, "uuid"))
                    || (me.get("isOwner").getAsInt() != 1 && m.get("isAdmin").getAsInt() == 1)) {
                throw new StubServer.ApiError("1004", "无权限操作");
            }
            members.remove(r.param("memberUuid"));
            return r.param("memberUuid");
        });

        s.route("POST", "/app-api/family/member/power/update", r -> {
            JsonObject b = r.json();
            JsonObject m = member(s, str(b, "memberUuid"));
            owner(s, family(st, str(m, "familyUuid")), r.userId);
            if (m.get("isOwner").getAsInt() == 1) throw new StubServer.ApiError("1004", "无权限操作");
            m.addProperty("isAdmin", b.get("isAdmin").getAsInt() == 1 ? 1 : 0);
            return str(m, "uuid");
        });

        s.route("POST", "/app-api/family/owner/transfer/{memberUuid}", r -> {
            JsonObject m = member(s, r.param("memberUuid"));
            JsonObject me = owner(s, family(st, str(m, "familyUuid")), r.userId);
            if (str(m, "uuid").equals(str(me, "uuid"))) throw new StubServer.ApiError("1004", "无权限操作");
            me.addProperty("isOwner", 0);
            m.addProperty("isOwner", 1);
            m.addProperty("isAdmin", 1);
            return str(m, "uuid");
        });

        s.route("POST", "/app-api/family/house/addFamilyHouse", r -> {
            JsonObject b = r.json();
            String familyUuid = str(b, "familyUuid");
            admin(s, family(st, familyUuid), r.userId);
            String name = houseName(s, familyUuid, b, null);
            JsonObject h = new JsonObject();
            String uuid = newId();
            h.addProperty("uuid", uuid);
            h.addProperty("familyUuid", familyUuid);
            h.addProperty("name", name);
            h.addProperty("sort", housesOf(s, familyUuid).stream().mapToInt(x -> x.get("sort").getAsInt()).max().orElse(0) + 1);
            houses.put(uuid, h);
            return uuid;
        });

        s.route("GET", "/app-api/family/house/getFamilyHouseList/{familyUuid}", r -> {
            memberOf(s, family(st, r.param("familyUuid")), r.userId);
            return housesOf(s, r.param("familyUuid")).stream().map(h -> {
                JsonObject o = h.deepCopy();
                o.addProperty("deviceCount", deviceCount(s, "houseUuid", str(h, "uuid")));
                return o;
            }).collect(Collectors.toList());
        });

        s.route("GET", "/app-api/family/house/getFamilyHouseDetail/{uuid}", r -> {
            JsonObject h = house(s, r.param("uuid"));
            memberOf(s, family(st, str(h, "familyUuid")), r.userId);
            return h;
        });

        s.route("PUT", "/app-api/family/house/updateFamilyHouseName", r -> {
            JsonObject b = r.json();
            JsonObject h = house(s, str(b, "uuid"));
            admin(s, family(st, str(h, "familyUuid")), r.userId);
            h.addProperty("name", houseName(s, str(h, "familyUuid"), b, str(h, "uuid")));
            return str(h, "uuid");
        });

        s.route("DELETE", "/app-api/family/house/deleteFamilyHouse/{uuid}", r -> {
            JsonObject h = house(s, r.param("uuid"));
            admin(s, family(st, str(h, "familyUuid")), r.userId);
            houses.remove(r.param("uuid"));
            return r.param("uuid");
        });

        s.route("PUT", "/app-api/family/house/update/sort/{familyUuid}", r -> {
            String familyUuid = r.param("familyUuid");
            admin(s, family(st, familyUuid), r.userId);
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().isEmpty()) {
                throw new StubServer.ApiError("1001", "房间列表不能为空");
            }
            JsonArray order = r.body.getAsJsonArray();
            for (JsonElement e : order) {
                JsonObject h = houses.get(e.getAsString());
                if (h == null || !familyUuid.equals(str(h, "familyUuid"))) throw new StubServer.ApiError("1006", "房间不存在");
            }
            for (int i = 0; i < order.size(); i++) houses.get(order.get(i).getAsString()).addProperty("sort", i + 1);
            return familyUuid;
        });

        s.route("GET", "/app-api/family/house/default", r -> DEFAULT_HOUSES);
    }

    // ---- helpers ----

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static int intOf(String v, int dflt) {
        try {
            return v == null ? dflt : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The trimmed name under key, or the error an empty or too long name gets. */
    static String name(JsonObject b, String key, String what) {
        String name = str(b, key).trim();
        if (name.isEmpty()) throw new StubServer.ApiError("1001", what + "不能为空");
        if (name.length() > 20) throw new StubServer.ApiError("1001", what + "不能超过20个字符");
        return name;
    }

    static String houseName(StubServer s, String familyUuid, JsonObject b, String self) {
        String name = name(b, "name", "房间名称");
        if (housesOf(s, familyUuid).stream().anyMatch(h -> name.equals(str(h, "name")) && !str(h, "uuid").equals(self))) {
            throw new StubServer.ApiError("1007", "房间名称已存在");
        }
        return name;
    }

    static JsonObject user(Store st, String userId) {
        JsonObject u = userId == null ? null : st.users.get(userId);
        return u == null ? new JsonObject() : u;
    }

    static JsonObject family(Store st, String uuid) {
        JsonObject f = uuid == null ? null : st.families.get(uuid);
        if (f == null) throw new StubServer.ApiError("1006", "家庭不存在");
        return f;
    }

    public static JsonObject addMember(StubServer s, String familyUuid, String userId, int isAdmin, int isOwner) {
        JsonObject u = user(s.store, userId);
        JsonObject m = new JsonObject();
        m.addProperty("uuid", newId());
        m.addProperty("familyUuid", familyUuid);
        m.addProperty("userUuid", userId);
        m.addProperty("memberName", str(u, "nickname").isEmpty() ? str(u, "phone") : str(u, "nickname"));
        m.addProperty("memberPhone", str(u, "phone"));
        m.addProperty("imagesUrl", str(u, "imagesUrl"));
        m.addProperty("isAdmin", isAdmin);
        m.addProperty("isOwner", isOwner);
        s.store.table("familyMembers").put(m.get("uuid").getAsString(), m);
        return m;
    }

    /** Stores a pending invitation of the family for the user, sent by the admin. */
    static JsonObject addInvite(StubServer s, String familyUuid, String adminUserId, String userId) {
        JsonObject i = new JsonObject();
        i.addProperty("uuid", newId());
        i.addProperty("familyUuid", familyUuid);
        i.addProperty("adminUserUuid", adminUserId);
        i.addProperty("userUuid", userId);
        i.addProperty("memberPhone", str(user(s.store, userId), "phone"));
        i.addProperty("createdTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        i.addProperty("inviteStatus", 0);
        s.store.table("familyInvites").put(i.get("uuid").getAsString(), i);
        return i;
    }

    static List<JsonObject> membersOf(StubServer s, String familyUuid) {
        return s.store.table("familyMembers").values().stream().filter(m -> familyUuid.equals(str(m, "familyUuid")))
                .collect(Collectors.toList());
    }

    static JsonObject find(StubServer s, JsonObject family, String userId) {
        return membersOf(s, str(family, "familyUuid")).stream().filter(m -> str(m, "userUuid").equals(userId))
                .findFirst().orElse(null);
    }

    static JsonObject memberOf(StubServer s, JsonObject family, String userId) {
        JsonObject m = find(s, family, userId);
        if (m == null) throw new StubServer.ApiError("1004", "您不是该家庭成员");
        return m;
    }

    static JsonObject admin(StubServer s, JsonObject family, String userId) {
        JsonObject m = memberOf(s, family, userId);
        if (m.get("isAdmin").getAsInt() != 1) throw new StubServer.ApiError("1004", "无权限操作");
        return m;
    }

    static JsonObject owner(StubServer s, JsonObject family, String userId) {
        JsonObject m = memberOf(s, family, userId);
        if (m.get("isOwner").getAsInt() != 1) throw new StubServer.ApiError("1004", "无权限操作");
        return m;
    }

    static JsonObject member(StubServer s, String memberUuid) {
        JsonObject m = memberUuid == null ? null : s.store.table("familyMembers").get(memberUuid);
        if (m == null) throw new StubServer.ApiError("1006", "成员不存在");
        return m;
    }

    /** The invitation, for its invitee or an admin of its family. */
    static JsonObject invite(StubServer s, String inviteUuid, String userId) {
        JsonObject i = s.store.table("familyInvites").get(inviteUuid);
        if (i == null) throw new StubServer.ApiError("1006", "邀请不存在");
        JsonObject f = s.store.families.get(str(i, "familyUuid"));
        JsonObject m = f == null ? null : find(s, f, userId);
        if (!userId.equals(str(i, "userUuid")) && (m == null || m.get("isAdmin").getAsInt() != 1)) {
            throw new StubServer.ApiError("1004", "无权限操作");
        }
        return i;
    }

    static JsonObject house(StubServer s, String uuid) {
        JsonObject h = uuid == null ? null : s.store.table("familyHouses").get(uuid);
        if (h == null) throw new StubServer.ApiError("1006", "房间不存在");
        return h;
    }

    static List<JsonObject> housesOf(StubServer s, String familyUuid) {
        return s.store.table("familyHouses").values().stream().filter(h -> familyUuid.equals(str(h, "familyUuid")))
                .sorted(Comparator.comparingInt(h -> h.get("sort").getAsInt())).collect(Collectors.toList());
    }

    static int deviceCount(StubServer s, String key, String value) {
        return (int) s.store.table("devices").values().stream().filter(d -> value.equals(str(d, key))).count();
    }

    /** The user's families (names containing search), oldest first, as FamilyListRes. */
    static List<JsonObject> listRes(StubServer s, String userId, String search) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : s.store.table("familyMembers").values()) {
            JsonObject f = s.store.families.get(str(m, "familyUuid"));
            if (!userId.equals(str(m, "userUuid")) || f == null || !str(f, "familyName").contains(search)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("familyUuid", str(f, "familyUuid"));
            o.addProperty("familyName", str(f, "familyName"));
            o.addProperty("clientId", str(f, "clientId"));
            o.addProperty("houseCount", housesOf(s, str(f, "familyUuid")).size());
            o.addProperty("deviceCount", deviceCount(s, "familyUuid", str(f, "familyUuid")));
            o.addProperty("isAdmin", m.get("isAdmin").getAsInt());
            o.addProperty("isOwner", m.get("isOwner").getAsInt());
            out.add(o);
        }
        out.sort(oldestFirst(s));
        return out;
    }

    /** Families (or records naming one by familyUuid) in the order they were made; one stored without createdAt counts as oldest. */
    static Comparator<JsonObject> oldestFirst(StubServer s) {
        return Comparator.<JsonObject>comparingLong(o -> {
            JsonObject f = s.store.families.get(str(o, "familyUuid"));
            return f == null || !f.has("createdAt") ? 0 : f.get("createdAt").getAsLong();
        }).thenComparing(o -> str(o, "familyUuid"));
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }
}
