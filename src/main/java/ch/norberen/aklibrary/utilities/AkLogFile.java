/*
 * Appends timestamped lines to a log file in app-private storage and keeps it near a size cap by
 * dropping its oldest lines. The file length is read from disk once and then kept in a cached
 * value, which each write advances. When that value passes the cap, log calls truncateFile.
 * truncateFile rereads every line, rewrites the newest part and resets the cached length to what
 * it wrote.
 */
package ch.norberen.aklibrary.utilities;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Scanner;

public class AkLogFile
{
	/**
	 * Log file max size
	 */
	public final static int MAX_FILE_SIZE = 1024 * 100;
	
	/**
	 * Application context
	 */
	private Context mContext;
	
	/**
	 * Logfile name
	 */
	private String mLogFilename;
	
	/**
	 * Logfile size
	 */
	private long mFileLength = -1l;

	/**
	 * Log file constructor
	 */
	public AkLogFile(Context context, String logFilename)
	{
		this.mContext = context.getApplicationContext();
		// The .log suffix is added here, so callers pass only the base name.
		this.mLogFilename = logFilename+".log";
	}
	
	/**
	 * Get log file length
	 * @return 	long: log file length
	 */
	private long getFileLength()
	{
		if (this.mFileLength == -1)
		{		
			// lookup file length
			File file = new File(this.mContext.getFilesDir(), mLogFilename);
			this.mFileLength = file.length();
		}
		
		return this.mFileLength;
	}
	
	/**
	 * Log to file
	 * @param	log: string
	 */
	public synchronized void log(String log)
	{
		this.mFileLength = this.getFileLength();
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String currentDateandTime = sdf.format(new Date());
		
		FileOutputStream outputStream;
		log = currentDateandTime+" -> "+log+"\n";
		try 
		{
			outputStream = this.mContext.openFileOutput(this.mLogFilename, Context.MODE_APPEND);
			Writer outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
			outputStreamWriter.write(log);
			// The cached length grows by the string's char count rather than being read back from
			// disk.
			this.mFileLength += log.length();
			outputStreamWriter.close();
		    outputStream.close();
		} 
		catch (Exception e) 
		{
			Log.e("AkLogFile, unable to store text: "+e);
		}
		
		// Each pass drops the oldest fifth of the lines. The loop also stops when a pass leaves
		// the length unchanged, as when the file has under 50 lines and truncateFile writes
		// nothing.
		while (this.mFileLength > AkLogFile.MAX_FILE_SIZE)
		{
			long previousLength = this.mFileLength;
			this.truncateFile();
			// stop when truncating could not reduce the size (e.g. too few lines)
			if (this.mFileLength >= previousLength)
			{
				break;
			}
		}
	}
	
	/**
	 * Remove the first lines from file in order to reduce size to start from 80%
	 */
	protected void truncateFile()
	{
		this.mFileLength = this.getFileLength();
		
		Log.i("AkLogFile -> truncating file");
		
		File file = new File(this.mContext.getFilesDir(), this.mLogFilename);
		ArrayList<String> lines = new ArrayList<String>();
		try 
		{
			Scanner scanner = new Scanner(new FileInputStream(file), "UTF-8");
			while (scanner.hasNextLine())
			{
				lines.add(scanner.nextLine());
			}
			scanner.close();
		} 
		catch (FileNotFoundException e)
		{
			Log.e("Unable to get file lines: "+e);
		}
		Log.i("Lines count: "+lines.size());
		
		int nbLines = lines.size();
		if (nbLines >= 50)
		{
			this.mFileLength = 0;
			// Keep last 80%
			int line = (int)Math.round((float)nbLines / 5.f);
			Log.i("Starting a line: "+line);
			
			FileOutputStream outputStream;
			try 
			{
				// MODE_PRIVATE replaces the file instead of appending, so only the kept lines
				// remain.
				outputStream = this.mContext.openFileOutput(this.mLogFilename, Context.MODE_PRIVATE);
				Writer outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
				for (int i = line; i < nbLines; i++)
				{
					outputStreamWriter.write(lines.get(i)+"\n");
					// Each line counts with its newline so the cache matches what was written.
					this.mFileLength += lines.get(i).length() + 1;
				}
				outputStreamWriter.close();
			    outputStream.close();
			} 
			catch (Exception e) 
			{
				Log.e("AkLogFile, unable to store text: "+e);
			}
		}
	}
	
	/**
	 * Get whole log file content
	 * @return 	string : file stored data
	 */
	public String read()
	{
		StringBuffer data = new StringBuffer();
		FileInputStream fis;
		String returnData = "";
		try 
		{
			fis = this.mContext.openFileInput(this.mLogFilename);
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
			
		}
		// Any failure, including a missing file, returns the empty string.
		return returnData;
	}
	
	/**
	 * Delete log file
	 */
	public void clear()
	{
		try 
		{
			this.mContext.deleteFile(this.mLogFilename);
		} 
		catch (Exception e) 
		{
			Log.e("Can't delete log file: "+e);
		}
	}
}
