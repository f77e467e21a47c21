package ch.norberen.aklibrary.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import ch.norberen.aklibrary.utilities.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import org.apache.http.util.ByteArrayBuffer;

public class AkInternalStorage {

	/**
	 * Current instance
	 */
	private static AkInternalStorage mInstance;
	
	/**
	 * Application context object
	 */
	protected Context mContext;
	
	/**
	 * Singleton private constructor
	 */
	private AkInternalStorage() 
	{		
	}
	
	/**
	 * @return  AkInternalStorage: current instance
	 */
	public static AkInternalStorage getInstance() 
	{
		if (AkInternalStorage.mInstance == null)
		{
			AkInternalStorage.mInstance = new AkInternalStorage();
		}
		return AkInternalStorage.mInstance;
	}
	
	/**
	 * Set context object (only once)
	 * @param mContext : context
	 */
	public void setup(Context mContext) 
	{
		if (this.mContext == null)
		{
			this.mContext = mContext;
		}
	}
	
	/**
	 * Read string from internal storage
	 * @param	key: item key
	 * @return 	string: stored string
	 */
	public synchronized String loadString(String key) 
	{
		StringBuffer data = new StringBuffer();
		FileInputStream fis = null;
		String returnData = "";
		try 
		{
			fis = this.mContext.openFileInput(key);
			InputStreamReader reader = new InputStreamReader(fis, "UTF-8");
			int ch;
			while ((ch = reader.read()) != -1) 
			{
				data.append((char) ch);
			}
			
			returnData = data.toString();
			fis.close();
		} 
		catch (Exception e) 
		{
			Log.e("Unable to load string: "+e+", key: "+key);
		}
		finally
		{
			if (fis != null) try { fis.close(); } catch (IOException e) {}
		}
		
		return returnData;
	}
	
	/**
	 * Save string to internal storage
	 * @param	key: item key
	 * @param	data: data to store
	 */
	public synchronized void saveString(String key, String data) 
	{
		FileOutputStream fos = null;
		try 
		{
			fos = this.mContext.openFileOutput(key, Context.MODE_PRIVATE);
			fos.write(data.getBytes());
			fos.close();
		} 
		catch (Exception e) 
		{
			Log.e("Unable to save string: "+e+", key: "+key);
		}
		finally
		{
			if (fos != null) try { fos.close(); } catch (IOException e) {}
		}
	}
	
	/**
	 * Save object to internal storage
	 * @param	fileName: filename
	 * @param	object: object to store
	 * @return 	boolean: true if success
	 */
	public synchronized boolean saveObject(String fileName, Object object) 
	{
		return this.saveObject(fileName, object, false);
	}
	
	/**
	 * Save object to internal storage
	 * @param	fileName: filename
	 * @param	object: object to store
	 * @param	cacheDir: if true, saves to /cache
	 * @return 	boolean: true if success
	 */
	public synchronized boolean saveObject(String fileName, Object object, boolean cacheDir) 
	{
		FileOutputStream fos = null;
		String filePath;
		if (!cacheDir) 
		{
			File file = new File(this.mContext.getFilesDir(), fileName);
			filePath = file.getAbsolutePath();
		} 
		else 
		{
			File file = new File(this.mContext.getCacheDir(), fileName);
			filePath = file.getAbsolutePath();
		}

		try 
		{
			fos = new FileOutputStream(filePath);
			ObjectOutputStream os = new ObjectOutputStream(fos);
		    os.writeObject(object);
		    os.close();
		    fos.close();
		    return true;
		} 
		catch (Exception e) 
		{
			Log.e("Unable to save object: "+e+", Object: "+object.getClass().getSimpleName());
		}
		finally
		{
			if (fos != null) try { fos.close(); } catch (IOException e) {}
		}
		return false;
	}
	
	/**
	 * Load object from internal storage
	 * @param	fileName: filename
	 * @return  Object: loaded object
	 */
	public synchronized Object loadObject(String fileName) 
	{
		return this.loadObject(fileName, false);
	}
	
	/**
	 * Load object from internal storage
	 * @param	fileName: filename
	 * @param	cacheDir: if true, loads from /cache
	 * @return  Object: loaded object
	 */
	public synchronized Object loadObject(String fileName, boolean cacheDir) 
	{
		FileInputStream fis = null;
		Object object = null;
		String filePath;
		
		File file;
		if (cacheDir)
		{
			file = new File(this.mContext.getCacheDir(), fileName);
		} 
		else 
		{
			file = new File(this.mContext.getFilesDir(), fileName);
		}
		
		if (!file.exists()) 
		{
			return null;
		}
		
		filePath = file.getAbsolutePath();

		try 
		{
			fis = new FileInputStream(filePath);
			ObjectInputStream is = new ObjectInputStream(fis);
			object = is.readObject();
			is.close();
		} 
		catch (Exception e) 
		{
			Log.e("Unable to load object: "+e);
		}
		finally
		{
			if (fis != null) try { fis.close(); } catch (IOException e) {}
		}
		return object;
	}
	
	/**
	 * Delete object from internal storage
	 * @param	fileName: filename
	 */
	public synchronized void deleteObject(String fileName) 
	{
		File file = new File(this.mContext.getFilesDir(), fileName);
		file.delete();
	}
	
	/**
	 * Save image from URL to internal storage
	 * @param	fileName: filename
	 * @param	fileUrl : image URL
	 * @param	cacheDir: if true, save in /cache
	 * @return  boolean : true if success
	 */
	public synchronized boolean saveImageFromUrl(String fileName, String fileUrl, boolean cacheDir) 
	{
		File file;
		File dir;
		if (cacheDir) 
		{
			dir = this.mContext.getCacheDir();
		} 
		else 
		{
			dir = this.mContext.getFilesDir();
		}
		
		InputStream is = null;
		FileOutputStream fos = null;
		try 
		{
			URL imageUrl = new URL(fileUrl);
			file = new File(dir, fileName);
	
			URLConnection ucon = imageUrl.openConnection();
	
			is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);
	
			ByteArrayBuffer baf = new ByteArrayBuffer(50);
			int current = 0;
			while ((current = bis.read()) != -1) 
			{
				baf.append((byte) current);
			}
			bis.close();
			is.close();
	
			fos = new FileOutputStream(file);
			fos.write(baf.toByteArray());
			fos.close();
	
			return true;
		} 
		catch (Exception e) 
		{
			Log.e("Error saving image from URL: "+fileUrl+", err: "+e);
		}
		finally
		{
			if (is != null) try { is.close(); } catch (IOException e) {}
			if (fos != null) try { fos.close(); } catch (IOException e) {}
		}
		return false;
	}
	
	/**
	 * Load image from storage as bitmap
	 * @param	fileName: filename
	 * @param	cacheDir: if true, loads from /cache
	 * @return  Bitmap: loaded image
	 */
	public synchronized Bitmap loadBitmap(String fileName, boolean cacheDir) 
	{
		File dir;
		if (cacheDir) 
		{
			dir = this.mContext.getCacheDir();
		}
		else 
		{
			dir = this.mContext.getFilesDir();
		}
		
		File file = new File(dir, fileName);
		String path = file.getAbsolutePath();
		Bitmap bm = BitmapFactory.decodeFile(path);
		return bm;
	}
	
	/**
	 * Check if file exists in /cache
	 * @param	fileName: filename
	 * @return  boolean: true if file exists
	 */
	public synchronized boolean fileExistsInCache(String fileName) 
	{
		File file = new File(this.mContext.getCacheDir(), fileName);
		if (file.exists()) 
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Delete file from /cache
	 * @param	fileName: filename
	 */
	public synchronized void deleteFromCache(String fileName) 
	{
		File file = new File(this.mContext.getCacheDir(), fileName);
		if (file.exists()) 
		{
			file.delete();
		}
	}
	
	/**
	 * Clean app cache folder
	 * @param	timeSec: files older than timeSec will be deleted
	 */
	public void cleanCache(int timeSec) 
	{
		File dir = this.mContext.getCacheDir();
		if (dir != null && dir.isDirectory()) 
		{
			File[] children = dir.listFiles();
			if (children != null) 
			{	
				Date date = new Date();
				long curTime = date.getTime();
				for (int i = 0; i < children.length; i++) 
				{
					File child = children[i];
					long diff = (curTime-child.lastModified())/1000;
					if (diff > timeSec) 
					{
						child.delete();
					}
				}
			}
		}
	}
	
	/**
	 * Copies stream content to a file in internal storage
	 * @param	in: input stream
	 * @param	fileName: destination file name
	 */
    public synchronized void copyToLocalStorage(InputStream in, String fileName) 
    {
        File outFile = new File(this.mContext.getFilesDir(), fileName);
        OutputStream out = null;
		try 
		{
			out = new FileOutputStream(outFile);
			byte[] buf = new byte[1024];
	        int len;
	        while ((len = in.read(buf)) > 0) 
	        {
	            out.write(buf, 0, len);
	        }
	        out.close();
	        in.close();
		} 
		catch (IOException e) 
		{
			Log.e("Unable to copy to local storage: "+e+", file: "+fileName);
			if (out != null) try { out.close(); } catch (IOException ex) {}
			outFile.delete();
		}
		finally
		{
			if (out != null) try { out.close(); } catch (IOException e) {}
			try { in.close(); } catch (IOException e) {}
		}
    }
}
