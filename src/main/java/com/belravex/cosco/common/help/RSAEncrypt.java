/*
 * RSA-encrypts a string under an X.509-encoded public key and returns the ciphertext as unwrapped
 * Base64 text.
 */
package com.belravex.cosco.common.help;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAEncrypt {

    /**
     * Base64 of an X.509 SubjectPublicKeyInfo structure, used only when the system property
     * belravex.rsaPublicKey is not set.
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCCyuMRsaJXsRs/IhUBsQeVU87qpa/ndLmSE0zkEq48K7ADmk/5jlwpP/FLXNn6xCexGOp1MOeSEmOEa6OrLrxS3UI+U8e/dJNoj+QAe2fQPMi73mZQv497P0Q2WaVeW6PSkuaTRSMDJCN2S8c/y+Y+5VmaX6uNOA48uSI/WpXAzwIDAQAB";

    /**
     * Returns an empty string on any failure, such as a malformed key or an input longer than
     * PKCS#1 v1.5 padding allows (modulus length minus 11 bytes), because every exception is
     * caught and outPut keeps its initial value.
     */
    public static String encrypt(String str) {
        String outPut="";
        try {
            String AESKey = str;
            //通过Base64获取原始公钥
            //服务端公钥，设置 belravex.rsaPublicKey 时用它（本机替身服务端的公钥）
            byte[] bytKey = Base64.decode(System.getProperty("belravex.rsaPublicKey", PUBLIC_KEY), Base64.NO_WRAP);
            //通过密钥工厂获取RSA密钥
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytKey);
            PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
            //获取RSA工具
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            //初始化工具(1.加密模式；2.密钥)
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            //加密数据
            byte[] bytAESKey = cipher.doFinal(AESKey.getBytes("UTF-8"));
            //转化为字符串
            String AESKeyAfterRSAEncrypt = new String(Base64.encode(bytAESKey, Base64.NO_WRAP));
            outPut=AESKeyAfterRSAEncrypt;
        } catch (Exception e) {
        }
        return outPut;
    }


    }
