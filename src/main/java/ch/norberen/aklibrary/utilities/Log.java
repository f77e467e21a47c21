/*
 * Thin wrappers over android.util.Log that write under the AkLibrary instance's LOG_TAG only while
 * its DEBUG flag is true.
 */
package ch.norberen.aklibrary.utilities;

import ch.norberen.aklibrary.AkLibrary;

public class Log 
{
	public static void d(String data)
	{
		if (AkLibrary.getInstance().DEBUG)
		{
			// Frame 1 is the caller of d, and its simple class name, method and line prefix the
			// message.
			StackTraceElement ste = new Throwable().getStackTrace()[1];
			String cls = ste.getClassName();
			int line = ste.getLineNumber();
			android.util.Log.d(AkLibrary.getInstance().LOG_TAG, cls.substring(cls.lastIndexOf(".")+1, cls.length())+"/"+ste.getMethodName()+"()["+line+"]: "+data);
		}
	}
	
	public static void i(String data)
	{
		if (AkLibrary.getInstance().DEBUG)
		{
			android.util.Log.i(AkLibrary.getInstance().LOG_TAG, data);
		}
	}
	
	public static void e(String data)
	{
		if (AkLibrary.getInstance().DEBUG)
		{
			android.util.Log.e(AkLibrary.getInstance().LOG_TAG, data);
		}
	}
}
