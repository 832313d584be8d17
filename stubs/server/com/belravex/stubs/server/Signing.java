// Stand-in for the cloud server's request-signature check, which can't be had here: recomputes
// the signature that the app's SigningInterceptor and SignatureUtils put in the request headers.
package com.belravex.stubs.server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class Signing {
    private Signing() {}

    /** Lowercase hex MD5 of the UTF-8 bytes (the app's CryptoUtils.md5Encode). */
    public static String md5Hex(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lowercase hex HMAC-SHA256 (the app's CryptoUtils.hmacSha256(secret, data)). */
    public static String hmacSha256Hex(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** SignatureUtils.getQueryStr: "?k=v&k2" with values URL-encoded, "" for no parameters. */
    public static String queryStr(Map<String, String> params) {
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            String k = e.getKey(), v = e.getValue();
            if (b.length() > 0) b.append('&');
            if (isEmpty(k) && !isEmpty(v)) b.append(v);
            if (!isEmpty(k)) {
                b.append(k);
                if (!isEmpty(v)) b.append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8));
            }
        }
        return b.length() > 0 ? "?" + b : "";
    }

    /** The signature SigningInterceptor sends, from the request's parts. */
    public static String sign(String method, String encodedPath, String content,
                              String accessKey, String timestamp, String secret) {
        Map<String, String> p = new TreeMap<>();
        p.put("GrantType", "appid");
        p.put("AccessKey", accessKey);
        p.put("Timestamp", timestamp);
        p.put("Path", encodedPath);
        p.put("ContentMD5", md5Hex(content));
        StringBuilder s = new StringBuilder(method).append('&');
        p.forEach((k, v) -> s.append(k).append('=').append(v).append('&'));
        String signString = URLEncoder.encode(s.toString(), StandardCharsets.UTF_8)
                .replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        return hmacSha256Hex(secret, signString);
    }

    static String hex(byte[] bytes) {
        StringBuilder b = new StringBuilder();
        for (byte x : bytes) b.append(String.format("%02x", x));
        return b.toString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
