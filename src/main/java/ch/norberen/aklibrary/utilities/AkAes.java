/*
 * Encrypts and decrypts strings with AES-GCM, using the constructor's string as the key. encrypt
 * returns Base64 of the IV followed by the cipher output, and decrypt splits that same layout
 * apart. Either method returns null when the cipher step throws.
 */
package ch.norberen.aklibrary.utilities;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AkAes 
{
	/**
	 * Encryption key
	 */
	private String mKey;

	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int IV_LENGTH = 12;
	private static final int TAG_BITS = 128;
	
	public AkAes(String mKey)
	{
		this.mKey = mKey;
	}
	
	public String encrypt(String plainText)
	{
		byte[] encrypted = null;
		SecretKeySpec skeySpec = null;
		// The string's bytes are used as the AES key as they are, so there must be 16, 24 or 32 of
		// them, or init throws and encrypt returns null.
		skeySpec = new SecretKeySpec(this.mKey.getBytes(), "AES");
		try
		{
			// GCM with a fresh random IV, put before the ciphertext: the same text never gives the
			// same output, and a changed ciphertext fails to decrypt.
			byte[] iv = new byte[IV_LENGTH];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new GCMParameterSpec(TAG_BITS, iv));
			byte[] sealed = cipher.doFinal(plainText.getBytes());
			// Layout is 12 IV bytes, then doFinal's output with the 16-byte tag at its end; a
			// 5-byte text gives 12 + 5 + 16 = 33 bytes before Base64.
			encrypted = new byte[iv.length + sealed.length];
			System.arraycopy(iv, 0, encrypted, 0, iv.length);
			System.arraycopy(sealed, 0, encrypted, iv.length, sealed.length);
		}
		catch (Exception e)
		{
			Log.e("AES encryption error: "+e);
		}
		
		if (encrypted == null)
		{
			return null;
		}
		return Base64.encodeToString(encrypted, Base64.DEFAULT);
	}
	
	public String decrypt(String encText)
	{
		byte[] encrypted = Base64.decode(encText, Base64.DEFAULT);
		SecretKeySpec skeySpec = null;
		skeySpec = new SecretKeySpec(this.mKey.getBytes(), "AES");
		try
		{
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			// The IV is read from the first IV_LENGTH bytes and the rest is deciphered, so only
			// output of encrypt under the same key decrypts.
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new GCMParameterSpec(TAG_BITS, encrypted, 0, IV_LENGTH));
			byte[] decrypted = cipher.doFinal(encrypted, IV_LENGTH, encrypted.length - IV_LENGTH);
			return new String(decrypted);
		}
		catch (Exception e)
		{
			Log.e("AES decryption error: "+e);
			return null;
		}
	}
}
