package ch.norberen.aklibrary.utilities;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AkAes 
{
	/**
	 * Encryption key
	 */
	private String mKey;
	
	public AkAes(String mKey)
	{
		this.mKey = mKey;
	}
	
	public String encrypt(String plainText)
	{
		byte[] encrypted = null;
		SecretKeySpec skeySpec = null;
		skeySpec = new SecretKeySpec(this.mKey.getBytes(), "AES");
		try
		{
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
			encrypted = cipher.doFinal(plainText.getBytes());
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
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, skeySpec);
			byte[] decrypted = cipher.doFinal(encrypted);
			return new String(decrypted);
		}
		catch (Exception e)
		{
			Log.e("AES decryption error: "+e);
			return null;
		}
	}
}
