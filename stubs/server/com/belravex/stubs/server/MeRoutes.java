// Stand-in for the cloud server's "me" endpoints (module/me/net/MeApiService): the user's own data (nickname and
// picture), log out and account deletion, the picture upload, feedback, the message settings (global and per
// family), the families in short, and the agreement and privacy pages. The app version check is LauncherRoutes'. Users live in Store.users (as the account routes store them); families and
// their members in Store.families and the table "familyMembers" (as the family routes store them); the rest in
// the tables "messageSettings" (per user), "files" and "feedback".
package com.belravex.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class MeRoutes {
    private static final Pattern TIME = Pattern.compile("([01]\\d|2[0-3]):[0-5]\\d");

    public static void register(StubServer s) {
        Store st = s.store;
        Map<String, JsonObject> settings = st.table("messageSettings");
        Map<String, JsonObject> files = st.table("files");
        Map<String, JsonObject> feedback = st.table("feedback");
        Map<String, JsonObject> members = st.table("familyMembers");

        s.route("GET", "/app-api/user/center/getUserData", r -> {
            JsonObject u = user(r);
            JsonObject o = new JsonObject();
            for (String k : new String[] {"uuid", "nickname", "phone", "imagesUrl"}) o.addProperty(k, str(u, k));
            return o;
        });

        s.route("PUT", "/app-api/user/center/updateUserData", r -> {
            JsonObject u = user(r), b = r.json();
            String nickname = str(b, "nickname").trim();
            if (nickname.isEmpty() || nickname.length() > 20) throw new StubServer.ApiError("1001", "昵称长度为1~20个字符");
            u.addProperty("nickname", nickname);
            u.addProperty("imagesUrl", str(b, "imagesUrl"));
            // the user's name in the families follows
            members.values().stream().filter(m -> r.userId.equals(str(m, "userUuid"))).forEach(m -> {
                m.addProperty("memberName", nickname);
                m.addProperty("imagesUrl", str(b, "imagesUrl"));
            });
            JsonObject o = new JsonObject();
            o.addProperty("imagesUrl", str(u, "imagesUrl"));
            o.addProperty("nickname", nickname);
            return o;
        });

        s.route("GET", "/app-api/user/center/exitLogin", r -> {
            st.tokens.values().removeIf(r.userId::equals);
            return "success";
        });

        s.route("POST", "/app-api/user/center/delete", r -> {
            user(r);
            st.users.remove(r.userId);
            st.tokens.values().removeIf(r.userId::equals);
            members.values().removeIf(m -> r.userId.equals(str(m, "userUuid")));
            settings.remove(r.userId);
            return "success";
        });

        s.route("POST", "/app-api/file/uploadImageFile", r -> {
            if (!r.bodyText.contains("name=\"file\"")) throw new StubServer.ApiError("400", "缺少文件");
            String type = r.query.getOrDefault("type", "");
            String id = UUID.randomUUID().toString().replace("-", "");
            String url = "/files/" + (type == null || type.isEmpty() ? "image" : type) + "/" + id + ".jpg";
            JsonObject f = new JsonObject();
            f.addProperty("url", url);
            f.addProperty("userUuid", r.userId);
            f.addProperty("size", r.bodyText.length());
            files.put(url, f);
            return url;
        });

        s.route("POST", "/app-api/help/feedback/add", r -> {
            JsonObject b = r.json();
            String content = str(b, "content").trim();
            if (content.isEmpty()) throw new StubServer.ApiError("1001", "反馈内容不能为空");
            JsonArray images = b.has("images") && b.get("images").isJsonArray() ? b.getAsJsonArray("images") : new JsonArray();
            for (JsonElement i : images) {
                if (!files.containsKey(i.getAsString())) throw new StubServer.ApiError("1002", "图片不存在，请重新上传");
            }
            String id = UUID.randomUUID().toString().replace("-", "");
            JsonObject f = new JsonObject();
            f.addProperty("id", id);
            f.addProperty("userUuid", r.userId);
            f.addProperty("content", content);
            f.add("images", images);
            f.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            feedback.put(id, f);
            return id;
        });

        // null until the user saves settings once (the app then shows pushing on)
        s.route("GET", "/app-api/message/setting/get", r -> settings.get(r.userId));

        s.route("POST", "/app-api/message/setting/update", r -> {
            JsonObject b = r.json();
            if (!b.has("isPush") || !b.get("isPush").isJsonPrimitive() || !b.get("isPush").getAsJsonPrimitive().isBoolean()) {
                throw new StubServer.ApiError("1001", "isPush 不能为空");
            }
            String begin = str(b, "noPushBegin"), end = str(b, "noPushEnd");
            if (begin.isEmpty() != end.isEmpty()) throw new StubServer.ApiError("1002", "请同时设置开始和结束时间");
            if (!begin.isEmpty() && (!TIME.matcher(begin).matches() || !TIME.matcher(end).matches())) {
                throw new StubServer.ApiError("1003", "时间格式应为 HH:mm");
            }
            JsonObject o = new JsonObject();
            o.addProperty("isPush", b.get("isPush").getAsBoolean());
            o.addProperty("noPushBegin", begin);
            o.addProperty("noPushEnd", end);
            settings.put(r.userId, o);
            return o;
        });

        s.route("GET", "/app-api/family/simple", r -> members.values().stream()
                .filter(m -> r.userId.equals(str(m, "userUuid")) && st.families.containsKey(str(m, "familyUuid")))
                .sorted(FamilyRoutes.oldestFirst(s)).map(m -> {
                    JsonObject f = st.families.get(str(m, "familyUuid"));
                    JsonObject o = new JsonObject();
                    o.addProperty("clientId", str(f, "clientId"));
                    o.addProperty("familyName", str(f, "familyName"));
                    o.addProperty("familyUuid", str(f, "familyUuid"));
                    o.addProperty("areaCode", str(f, "areaCode"));
                    o.addProperty("isAdmin", m.has("isAdmin") ? m.get("isAdmin").getAsInt() : 0);
                    o.addProperty("isPush", m.has("isPush") ? m.get("isPush").getAsInt() : 1);
                    return o;
                }).collect(Collectors.toList()));

        // The user agreement and the privacy policy that the app's web views open ({server}/h5/user.html, /h5/privacy.html)
        s.route("GET", "/h5/{page}", StubServer.Access.UNSIGNED, r -> {
            String title = Map.of("user.html", "用户协议", "privacy.html", "隐私政策").get(r.param("page"));
            if (title == null) throw new StubServer.ApiError(404, "404", "页面不存在：" + r.param("page"));
            return new StubServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>本" + title + "说明您使用本应用时双方的权利与义务。</p></body></html>");
        });

        s.route("POST", "/app-api/family/push/open/{memberUuid}", r -> push(s, r, 1));
        s.route("POST", "/app-api/family/push/close/{memberUuid}", r -> push(s, r, 0));
    }

    /** Turns the caller's pushes from a family on or off; the app names the family (or the membership). */
    private static String push(StubServer s, StubServer.Request r, int isPush) {
        String id = r.param("memberUuid");
        JsonObject m = s.store.table("familyMembers").values().stream()
                .filter(x -> r.userId.equals(str(x, "userUuid")) && (id.equals(str(x, "uuid")) || id.equals(str(x, "familyUuid"))))
                .findFirst().orElseThrow(() -> new StubServer.ApiError("1004", "您不是该家庭成员"));
        m.addProperty("isPush", isPush);
        return str(m, "familyUuid");
    }

    private static JsonObject user(StubServer.Request r) {
        if (r.user == null) throw new StubServer.ApiError("1000", "用户不存在");
        return r.user;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }
}
