/*
 * Static helpers for dp-to-pixel conversion, random alphanumeric stamps, a SHA-1 key built from
 * nonce, stamp and timestamp strings, hex encoding, capitalizing and a yes/no dialog. createApiKey
 * hashes through SHA1, which hex-encodes through convertToHex. createStamp draws from the shared
 * SecureRandom through stampRandomInt.
 */
package ch.norberen.aklibrary.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class AkUtilities 
{
	private final static char[] HEX_CHARS = "0123456789abcdef".toCharArray();
	
	private final static SecureRandom STAMP_RANDOM = new SecureRandom();
	
	private static int stampRandomInt(int min, int max)
	{
		// Both ends are included: for (1, 3), nextInt(3) gives 0..2, shifted to 1..3.
		return min + STAMP_RANDOM.nextInt((max - min) + 1);
	}
	
	public static int getSizeInPixels(Context context, float sizeInDp)
	{
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDp, context.getResources().getDisplayMetrics());
	}
	
	public static String createStamp(int length)
	{
		String stamp = "";
		for (int i = 0; i < length; i++)
		{
			// Picks a digit, uppercase or lowercase letter with equal chance, then a code inside
			// that ASCII range; length 0 returns an empty string.
			switch (AkUtilities.stampRandomInt(1, 3))
			{
				case 1:
					stamp += (char)AkUtilities.stampRandomInt(48, 57);
					break;
				case 2:
					stamp += (char)AkUtilities.stampRandomInt(65, 90);
					break;
				case 3:
					stamp += (char)AkUtilities.stampRandomInt(97, 122);
					break;
			}
		}
		return stamp;
	}
	
	public static String createApiKey(String nonce, String stamp, String ts)
	{
		String data = nonce + ts + stamp;
		data += stamp.substring(0, stamp.length() / 2);
		// For a stamp of length 7 and a nonce of length 5, this appends the stamp's first 3 chars,
		// then the nonce's chars from index 2 to 5.
		data += nonce.substring(nonce.length() / 2, nonce.length());
		
		try 
		{
			data = AkUtilities.SHA1(data);
		} 
		catch (Exception e) {}

		// If hashing throws, the concatenation is returned unhashed.
		return data;
	}
	
	public static String SHA1(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException  
	{
	    MessageDigest md;
	    md = MessageDigest.getInstance("SHA-1");
	    byte[] sha1hash;
	    // ISO-8859-1 gives one byte per char, so text.length() is the byte count fed to the
	    // digest; the result is 40 hex chars.
	    md.update(text.getBytes("iso-8859-1"), 0, text.length());
	    sha1hash = md.digest();
	    return AkUtilities.convertToHex(sha1hash);
	}
	
	public static int randomInt(int min, int max)
	{
		return min + (int)(Math.random() * ((max - min) + 1));
	}
	
	public static String convertToHex(byte[] data) 
	{ 
		char[] ret = new char[data.length*2];
		for (int i = 0; i < data.length; i++)
		{
			// Masking with 0xF0 before the unsigned shift keeps negative bytes in 0..15; byte 0xA5
			// gives 'a' then '5'.
			ret[i*2] = AkUtilities.HEX_CHARS[(data[i] & 0xF0) >>> 4];
			ret[i*2+1] = AkUtilities.HEX_CHARS[data[i] & 0x0F];
		}
		return new String(ret);
	}
	
	public static final String ucFirst(String str) 
	{
	    if (str == null || str.length() == 0) 
	    {
	        return str;
	    }
	    return Character.toUpperCase(str.charAt(0)) + (str.length() > 1 ? str.substring(1) : "");
	}
	
	public static void confirmAction(Context context, String msg, String yesLabel, String noLabel, final OnActionConfirmed callback) 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(msg);
		builder.setCancelable(false)
				.setPositiveButton(yesLabel, new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int id) 
					{
						callback.OnActionConfirmed();
					}
				})
				.setNegativeButton(noLabel, new DialogInterface.OnClickListener() 
				{
					@Override
					public void onClick(DialogInterface dialog, int id) 
					{
						// No only closes the dialog; the callback runs for yes alone.
						dialog.cancel();
					}
				});

		
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public interface OnActionConfirmed 
	{
		void OnActionConfirmed();
	}
}
