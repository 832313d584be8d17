// Stand-in for the cloud server's account endpoints (module/account/net/AccountApiService): SMS codes
// (no real SMS: each code is kept in the table "smsCodes", where a test reads it), log in by password
// or code, reset the password and change the phone after a code check. Passwords come RSA-encrypted
// with the public key the app is set to (belravex.rsaPublicKey = RSA_PUBLIC_KEY for this server).
package com.belravex.stubs.server;

import com.belravex.stubs.server.StubServer.Access;
import com.belravex.stubs.server.StubServer.ApiError;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import javax.crypto.Cipher;

public class AccountRoutes {
    /** This server's key pair: the app encrypts passwords with the public key, the server decrypts. */
    public static final String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCmBcz5naH0O5Sy7RjzPJkaxDoqFOXM9wUyCioozcv4VMwgkgTNWlckgtKaW+EkFQlh91/yD9JEpKLTEresX0Al3NerQsR33Snpe8pdmyf4eucWib5dbSYSOhfaaHcxzOYAtRoJliai3MoRrLTQgyZ1ZMS54NZ4aQcHL0D1m2tV1QIDAQAB";
    private static final String RSA_PRIVATE_KEY = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAKYFzPmdofQ7lLLtGPM8mRrEOioU5cz3BTIKKijNy/hUzCCSBM1aVySC0ppb4SQVCWH3X/IP0kSkotMSt6xfQCXc16tCxHfdKel7yl2bJ/h65xaJvl1tJhI6F9podzHM5gC1GgmWJqLcyhGstNCDJnVkxLng1nhpBwcvQPWba1XVAgMBAAECgYB0ulNZlYkO7O0puCX4rrx+40R53eOMbolKm3b05WzplsVGiSOzNjdaxlhIix0Kf3fvVzwwNwuBk7efa+OT4Ax68JJV0WmHFEhbN/KiaPhnKXYEzGphtWiOxmNDfYb7fJr0DtnSNsd6Dcjw6s9ILicvcnVHWZ60htQ1+fW9K8BaKQJBANFIb5gMC3k+/kLFv+s+9lA0xl5YKlFfoCcEiHob7FN4tQUEro2mZUjMDTfJZLwK0ydPlDD6/QTyCVBYUxDZLE8CQQDLFTyaBffuRW/IR9bQZV5h9YO/RAfitF2zo0V7UMmaxTfPbg20TIt2nmjLuOb2ypOvlKv/t1AdJxDWV+C/L96bAkAf4RfWomcRBg53H2ZXsFSW7SMWdfmkQZvEtcUQTLaYFHgGlqr8Os+M4kBVMiFdH40AnPem6mSmXzQaAApPM7WzAkAOcxFfyCLu4iPk9S+UnlHL2IMqPbXt7HVqTaio8IOXroadDLCO7o9Rvk2oiRxt3NYLPSHLzQg3OstY5OHJ2KcXAkB+bC50Lb1auWaTvClya03lwXsIXcu0rw9oAVKFhZvyNajqYKwwpgQ8wvHjUIlOI6IRvP0tkbQyCt2jZLYS99o/";
    /** Minutes a login token lasts (the app's expiresIn). */
    static final String EXPIRES_IN = "10080";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static void register(StubServer s) {
        Store st = s.store;
        Map<String, JsonObject> codes = st.table("smsCodes"), signs = st.table("smsSigns"), auth = st.table("accountAuth");
        s.route("POST", "/app-api/sms/getLoginSmsCode", Access.PUBLIC, r -> sendCode(codes, "login", phone(r, "phone")));
        s.route("POST", "/app-api/sms/getConfirmSmsCode", Access.PUBLIC, r -> sendCode(codes, "confirm", phone(r, "phone")));
        s.route("POST", "/app-api/sms/checkConfirmSms", Access.PUBLIC, r -> {
            String phone = phone(r, "phone");
            useCode(codes, "confirm", phone, str(r, "code"));
            String sign = UUID.randomUUID().toString().replace("-", "");
            JsonObject o = new JsonObject();
            o.addProperty("phone", phone);
            signs.put(sign, o);
            return sign;
        });
        s.route("POST", "/app-api/user/center/mobileLogin", Access.PUBLIC, r -> {
            String phone = phone(r, "phone");
            useCode(codes, "login", phone, str(r, "code"));
            String userId = userIdByPhone(st, phone);
            if (userId == null) userId = addUser(st, phone, null);
            return login(s, auth, userId, str(r, "registrationId"));
        });
        s.route("POST", "/app-api/user/center/accountLogin", Access.PUBLIC, r -> {
            String password = decrypt(str(r, "password"));
            if (password.isEmpty()) throw new ApiError("1001", "密码不能为空");
            String userId = userIdByPhone(st, str(r, "phone"));
            if (userId == null || !password.equals(auth.get(userId).get("password").getAsString())) {
                throw new ApiError("1001", "账号或密码错误");
            }
            return login(s, auth, userId, str(r, "registrationId"));
        });
        s.route("PUT", "/app-api/user/center/updateResetPwd", Access.PUBLIC, r -> {
            String phone = phone(r, "phone");
            String sign = str(r, "sign");
            checkSign(signs, sign, phone);
            String userId = userIdByPhone(st, phone);
            if (userId == null) throw new ApiError("1003", "该手机号未注册");
            String password = decrypt(str(r, "password"));
            if (password.isEmpty()) throw new ApiError("1001", "密码不能为空");
            signs.remove(sign);
            auth.get(userId).addProperty("password", password);
            return null;
        });
        s.route("PUT", "/app-api/user/center/updateBindingPhone", r -> {
            String phone = phone(r, "bindingPhone"), oldSign = str(r, "originalPhoneSign"), newSign = str(r, "bindingPhoneSign");
            checkSign(signs, oldSign, r.user.get("phone").getAsString());
            checkSign(signs, newSign, phone);
            if (userIdByPhone(st, phone) != null) throw new ApiError("1005", "该手机号已被绑定");
            signs.remove(oldSign);
            signs.remove(newSign);
            r.user.addProperty("phone", phone);
            return null;
        });
    }

    /** Adds a user (shaped as the app's UserInfoRes) with this phone and password; returns its uuid. */
    public static String addUser(Store st, String phone, String password) {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        JsonObject user = new JsonObject();
        user.addProperty("uuid", uuid);
        user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("phone", phone);
        user.addProperty("imagesUrl", "");
        st.users.put(uuid, user);
        JsonObject a = new JsonObject();
        a.addProperty("password", password == null ? "" : password);
        st.table("accountAuth").put(uuid, a);
        return uuid;
    }

    public static String userIdByPhone(Store st, String phone) {
        for (Map.Entry<String, JsonObject> e : st.users.entrySet()) {
            if (phone.equals(e.getValue().get("phone").getAsString())) return e.getKey();
        }
        return null;
    }

    private static Object login(StubServer s, Map<String, JsonObject> auth, String userId, String registrationId) {
        String secret = UUID.randomUUID().toString().replace("-", "");
        auth.get(userId).addProperty("userSecret", secret);
        auth.get(userId).addProperty("registrationId", registrationId);
        return Map.of("expiresIn", EXPIRES_IN, "token", s.issueToken(userId), "userSecret", secret);
    }

    /** Keeps a new 4-digit code for this phone and purpose, in place of any earlier one. */
    private static Object sendCode(Map<String, JsonObject> codes, String kind, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("phone", phone);
        o.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
        codes.put(kind + ":" + phone, o);
        return null;
    }

    /** A code is good once: a right one is used up, a wrong one is refused. */
    private static void useCode(Map<String, JsonObject> codes, String kind, String phone, String code) {
        JsonObject o = codes.get(kind + ":" + phone);
        if (o == null || !o.get("code").getAsString().equals(code)) throw new ApiError("1002", "验证码错误");
        codes.remove(kind + ":" + phone);
    }

    /** A sign proves one phone was verified by code; the call that succeeds with it uses it up. */
    private static void checkSign(Map<String, JsonObject> signs, String sign, String phone) {
        JsonObject o = signs.get(sign);
        if (o == null || !o.get("phone").getAsString().equals(phone)) {
            throw new ApiError("1004", "验证已失效，请重新获取验证码");
        }
    }

    private static String str(StubServer.Request r, String name) {
        JsonObject body = r.json();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static String phone(StubServer.Request r, String name) {
        String phone = str(r, name);
        if (!phone.matches("\\d{11}")) throw new ApiError("400", "手机号格式不正确");
        return phone;
    }

    private static String decrypt(String base64) {
        if (base64.isEmpty()) return "";
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_KEY))));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError("400", "密码无法解密");
        }
    }
}
