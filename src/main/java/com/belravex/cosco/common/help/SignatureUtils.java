/*
 * Builds HMAC-SHA256 request signatures and URL query strings. hmacSHA256Signature checks its
 * inputs and has generateSignString turn the method and parameters into one canonical, URL-encoded
 * string. It then hands that string and the secret to CryptoUtils for hashing. getQueryStr renders
 * a map as a "?"-prefixed query suffix, and isFormUrlencoded classifies a request by its method.
 */
package com.belravex.cosco.common.help;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import okhttp3.Request;

public class SignatureUtils {

    // 代表验签和创建签名时使用的utf-8编码格式
    public static final String CHARSET_UTF8 = "UTF-8";
    /** HTTP请求header，表示请求时间戳 */
    public static final String HEADER_TIMESTAMP = "Timestamp";
    /** HTTP请求header，表示认证标识 */
    public static final String HEADER_ACCESS_KEY = "AccessKey";
    /** HTTP请求header，表示验证方式 */
    public static final String HEADER_GRANT_TYPE = "GrantType";
    /** HTTP请求header，表示签名字符串 */
    public static final String HEADER_SIGNATURE = "Signature";
    /** HTTP请求header，表示Path */
    public static final String HEADER_PATH = "Path";
    /** HTTP请求header，表示ContentMD5字段 */
    public static final String HEADER_CONTENT_MD5 = "ContentMD5";
    /** 参数分隔符 */
    public static final String PARAMS_SEPARATOR = "&";
    /** 内容内容类型 */
    public static final String CONTENT_TYPE = "application/json";
    /** 表单类型 */
    private static final String FORM_URLENCODED = "application/x-www-form-urlencoded";


    /**
     * Throws if the method or secret is empty or there are no parameters, so no signature is ever
     * computed over a bare method prefix; the canonical string is logged before hashing.
     */
    public static String hmacSHA256Signature(String httpMethod, Map<String, String> signParams, String secret)
            throws Exception {
        if (TextUtils.isEmpty(httpMethod)) {
            throw new Exception("httpMethod can not be empty");
        }

        if (TextUtils.isEmpty(secret)) {
            throw new Exception("secret can not be empty");
        }

        if (signParams == null || signParams.isEmpty()) {
            throw new Exception("signParams can not be empty");
        }
        String signString = generateSignString(httpMethod, signParams);
        XLog.d("RetrofitInterceptor","授权参数------signString:"+signString);
        return CryptoUtils.Companion.getInstance().hmacSha256(secret, signString);
    }
    /**
     * 构造参与签名的字符串，参数按key排序
     *
     * @param method
     * @param parameters
     * @return sign string
     * @throws Exception
     */
    private static String generateSignString(String method, Map<String, String> parameters) throws Exception {

        // Copying into a TreeMap orders entries by natural String key order, so the same
        // parameters give the same string whatever the caller's map order; a null key throws here.
        TreeMap<String, String> sortParameters = new TreeMap<String, String>();
        sortParameters.putAll(parameters);


        StringBuilder signBuilder = new StringBuilder();
        signBuilder.append(method);
        signBuilder.append(PARAMS_SEPARATOR);

        // Each pair is appended as key=value followed by "&", so the result ends with a separator:
        // GET with {b=2, a=1} gives "GET&a=1&b=2&". A null value is appended as the text "null".
        Iterator<Entry<String, String>> iter = sortParameters.entrySet().iterator();
        Entry<String, String> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            // 参数名
            signBuilder.append(entry.getKey());
            signBuilder.append("=");
            // 参数值
            signBuilder.append(entry.getValue());
            signBuilder.append(PARAMS_SEPARATOR);

        }

        // The whole string, separators included, is form-encoded, then spaces become %20 instead
        // of +, * becomes %2A and ~ stays literal; "GET&a=1&b=2&" becomes
        // "GET%26a%3D1%26b%3D2%26".
        return URLEncoder.encode(signBuilder.toString(), CHARSET_UTF8).replace("+", "%20").replace("*", "%2A")
                .replace("%7E", "~");
    }


    /**
     * Iterates in the map's own order without sorting; keys are written raw while values are
     * URL-encoded. Returns "?" plus the pairs, or "" when nothing was appended.
     */
    public static String getQueryStr(Map<String, String> queryMap)
            throws UnsupportedEncodingException {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            if (builder.length() > 0) {
                builder.append("&");
            }
            // 当前值为key值，无需赋值
            if (TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                builder.append(entry.getValue());
            }

            // 非空才拼接
            if (!TextUtils.isEmpty(entry.getKey())) {
                builder.append(entry.getKey());
                // 值为空则无需赋值
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.append("=");
                    builder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
                }
            }
        }
        if (builder.length() > 0) {
            return "?" + builder;
        }
        return "";
    }



    /**
     * Returns true only for GET, compared case-insensitively; the request's content type is not
     * examined.
     */
    public static boolean isFormUrlencoded(Request request) {
        return "GET".equalsIgnoreCase(request.method());
    }


    public static void main(String[] args) {

    }

}
