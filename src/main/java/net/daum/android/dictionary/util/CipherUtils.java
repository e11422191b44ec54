/*
 * Wraps javax.crypto symmetric encryption behind string and byte entry points that are configured
 * through setters. Callers set the algorithm, and optionally the mode, padding, provider name and
 * IV, before encrypting or decrypting. Each call then builds a fresh Cipher from that
 * configuration through getCipher. The String overloads Base64-decode keys and ciphertext, convert
 * text with the given charset name, and funnel into the two byte[] methods that do the cipher
 * work. Static helpers register JCE providers and convert bytes to and from hex strings, and
 * generateKeyBytes makes random keys for the configured algorithm.
 */
package net.daum.android.dictionary.util;

import android.util.Base64;

import java.security.Provider;
import java.security.Security;
import java.text.MessageFormat;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.StringUtils;

public class CipherUtils {
	/**
	 * Starts empty, and only setAlgorithm changes it, which refuses null or empty values, so it
	 * must be called before any cipher or key work.
	 */
	private String algorithm = "";
	private String mode = "";
	private String padding = "";
	private String providerName = "";
	/**
	 * A zero-length IV means no IV: encryptByte and decryptByte then initialise the cipher with
	 * the key alone.
	 */
	private IvParameterSpec ivSpec = new IvParameterSpec(new byte[0]);

	/**
	 * Registers each provider with java.security.Security, and a null array is ignored;
	 * Security.addProvider leaves an already installed provider as it is.
	 */
	public static final void addProviders(Provider[] providers) {
		if(providers!=null) { 
			for(Provider p : providers) {
				Security.addProvider(p);
			}
		}
	}
	
	public final void setAlgorithm(String algorithm) {
		if(StringUtils.isEmpty(algorithm))
			throw new IllegalArgumentException("algorithm is required");
		this.algorithm = algorithm;
	}
	
	public final String getAlgorithm() {
		return this.algorithm;
	}
	
	public final void setMode(String mode) {
		this.mode = mode;
	}
	
	public final String getMode() {
		return this.mode;
	}
	
	public final void setPadding(String padding) {
		this.padding = padding;
	}
	
	public final String getPadding() {
		return this.padding;
	}
	
	public final void setProviderName(String provider) {
		this.providerName = provider;
	}
	
	public final String getProviderName() {
		return this.providerName;
	}
	
	public final Provider getProvider() throws Exception {
		return this.getCipher().getProvider();
	}
	
	/**
	 * Mode and padding are used only when both are set: AES, CBC and PKCS5Padding give
	 * "AES/CBC/PKCS5Padding", while AES with only a mode set gives plain "AES".
	 */
	public final String getTransformation() {
		return (!StringUtils.isEmpty(mode) && !StringUtils.isEmpty(padding)) ? MessageFormat.format("{0}/{1}/{2}", this.algorithm, this.mode, this.padding) : this.algorithm;
	}
	
	/**
	 * Replaces the IV used by later calls; passing an empty array returns to key-only
	 * initialisation.
	 */
	public final void setIvBytes(byte[] ivBytes) {
		this.ivSpec = new IvParameterSpec(ivBytes);
	}
	
	/**
	 * With an empty provider name the JCE picks the first registered provider offering the
	 * transformation; otherwise the named provider must be registered, or getInstance throws.
	 */
	private final Cipher getCipher() throws Exception {
		return StringUtils.isEmpty(this.providerName) ? Cipher.getInstance(this.getTransformation()) : Cipher.getInstance(this.getTransformation(), this.getProviderName());
	}
	
	protected byte[] encodeBase64(byte[] b) throws Exception {
		return Base64.encode(b, Base64.DEFAULT);
	}
	
	protected byte[] decodeBase64(String s) throws Exception {
		return Base64.decode(s, Base64.DEFAULT);
	}
	
	/**
	 * The key arrives as Base64 text and is decoded to raw key bytes first.
	 */
	public String encrypt(String key, String sentence, String converter) throws Exception {
		byte[] seed = this.decodeBase64(key);
		return this.encrypt(seed, sentence, converter);
	}
	
	public String encrypt(byte[] key, String sentence, String converter) throws Exception {
		byte[] encrypted = this.encryptByte(key, sentence, converter);
		// The ciphertext is Base64-encoded, and the encoded bytes are turned into a String with
		// the plaintext's charset; Base64.DEFAULT wraps long output with newlines, which
		// decodeBase64 accepts back.
		return new String(this.encodeBase64(encrypted), converter);
	}
	
	public byte[] encryptByte(byte[] key, String plainText, String converter) throws Exception {
		byte[] source = plainText.getBytes(converter);
		return this.encryptByte(key, source);
	}
	
	/**
	 * Cipher.init throws if the key bytes do not suit the configured algorithm.
	 */
	public byte[] encryptByte(byte[] key, byte[] source) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, this.getAlgorithm());

		Cipher cipher = this.getCipher();
		if(ivSpec.getIV().length > 0) {
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
		} else {
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		}
		byte[] encrypted = cipher.doFinal(source);

		return encrypted;
	}
	
	public String decrypt(String key, String encrypted, String converter) throws Exception {
		byte[] seed = this.decodeBase64(key);
		return this.decrypt(seed, encrypted, converter);
	}
	
	public String decrypt(byte[] key, String encrypted, String converter) throws Exception {
		byte[] dec = this.decodeBase64(encrypted);
		return this.decryptByte(key, dec, converter);
	}
	
	public String decryptByte(byte[] key, byte[] source, String converter) throws Exception {
		byte[] decryptByte = this.decryptByte(key, source);
		return new String(decryptByte, converter);
	}
	
	public byte[] decryptByte(byte[] key, byte[] source) throws Exception {
		SecretKeySpec skeySpec = new SecretKeySpec(key, this.getAlgorithm());

		Cipher cipher = this.getCipher();
		if(ivSpec.getIV().length > 0) {
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
		} else {
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		}

		// getOutputSize is only an upper bound, because the amount of padding removed is known
		// only after doFinal. ptLength therefore counts the bytes that update and doFinal actually
		// wrote, and the copy below trims the buffer to that count.
		byte[] plainText = new byte[cipher.getOutputSize(source.length)];
		int ptLength = cipher.update(source, 0, source.length, plainText, 0);
		ptLength += cipher.doFinal(plainText, ptLength);
		byte[] decryptByte = new byte[ptLength];  
		System.arraycopy(plainText, 0, decryptByte, 0, ptLength);
		
		return decryptByte;
	}
	
	/**
	 * size is in bits, as KeyGenerator.init expects, so 128 yields 16 key bytes.
	 */
	public byte[] generateKeyBytes(int size) throws Exception {
		KeyGenerator kgen = KeyGenerator.getInstance(this.getAlgorithm());
		kgen.init(size);
		SecretKey skey = kgen.generateKey();
		byte[] raw = skey.getEncoded();
		return raw;
	}
	
	/**
	 * Returns the JCE policy limit, in bits, for the current transformation.
	 */
	public int getMaxAllowedKeyLength() throws Exception {
		return Cipher.getMaxAllowedKeyLength(this.getTransformation());
	}
	
	public int getBlockSize() throws Exception {
		return this.getCipher().getBlockSize();
	}
	
	/**
	 * Hex.encodeHex emits two lowercase digits per byte, so {0x0A, 0xFF} becomes "0aff".
	 */
	public static String bytesToString(byte[] b) {
		StringBuilder s = new StringBuilder();

		for(char c : Hex.encodeHex(b))
			s.append(c);

		return s.toString();
	}
	
	/**
	 * Hex.decodeHex throws on an odd length or on non-hex characters.
	 */
	public static byte[] stringToBytes(String s) throws Exception {
		return Hex.decodeHex(s.toCharArray());
	}
}
