/*
 * Encrypts and decrypts account strings with AES, turning a key string into a 128-bit key and
 * carrying the ciphertext as hex text. getEncryptedData always uses master key 2. getDecryptedData
 * tries master key 2, then the master key, then the null master key, and returns the first result
 * that comes back without an exception. Any failure inside the cipher helpers becomes a null
 * return instead of a thrown exception.
 */
package net.daum.mf.account;

import android.content.Context;
import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

public final class AccountEncryptionUtils {

    private AccountEncryptionUtils() {
    }

    /**
     * Null or empty input returns null before any key is read.
     */
    public static String getEncryptedData(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        // encrypts with the master key2.
        return encryptAes(data, AccountEncryptKeyData.getMasterKey2(context));
    }

    public static String getDecryptedData(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        // try to decrypt with the master key2.
        String decryptedData = decryptAes(data, AccountEncryptKeyData.getMasterKey2(context));
        // decryptAes returns null only when the cipher or hex step threw, so null is the signal to
        // fall back to the next key.
        if (decryptedData == null) {
            // failed to decrypt with the master key2.
            // try to decrypt with the master key.
            decryptedData = decryptAes(data, AccountEncryptKeyData.getMasterKey(context));
            if (decryptedData == null) {
                // failed to decrypt with the master key.
                // try to decrypt with the null master key
                decryptedData = decryptAes(data, AccountEncryptKeyData.getNullMasterKey());
            }
        }

        return decryptedData;
    }

    /**
     * Seeds a SHA1PRNG from the named provider with the key bytes and lets KeyGenerator draw 128
     * bits from it, so the same key string is meant to give the same AES key. If the algorithm or
     * provider is missing, an empty array is returned. SecretKeySpec then rejects it, and the
     * callers return null.
     */
    private static byte[] getRawKey(byte[] seedKey) {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            SecureRandom randomKey = SecureRandom.getInstance("SHA1PRNG", "Crypto");
            randomKey.setSeed(seedKey);
            keyGenerator.init(128, randomKey);
            return keyGenerator.generateKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchProviderException e) {
        }
 
        return new byte[0];
     }
 
    public static String encryptAes(String data, String key) {
        try {
            // key.getBytes uses the platform default charset; a null key throws inside the try and
            // yields null.
            SecretKeySpec secretKey = new SecretKeySpec(getRawKey(key.getBytes()), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Hex text lets the ciphertext be stored as a String; decryptAes reverses it with
            // hexToByteArray.
            return AccountEncryptKeyData.byteArrayToHex(cipher.doFinal(data.getBytes()));
        } catch (Exception e) {
            return null;
        }
    }
 
    public static String decryptAes(String hexStringData, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(getRawKey(key.getBytes()), "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(AccountEncryptKeyData.hexToByteArray(hexStringData)));
        } catch (Exception e) {
            return null;
        }
    }
}
