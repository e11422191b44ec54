/*
 * Static helpers for files in the app's private storage and assets: reading an asset as text,
 * copying an asset into internal storage, saving and loading bitmaps, downloading over HTTP, and
 * unzipping. Most methods catch their own exceptions, log them through DaumLog, and report failure
 * as null, false or an empty string instead of throwing. Names passed as filename or
 * local_filename are resolved by Context against the app's files directory, and the Context file
 * calls reject names containing a path separator. The close overloads release streams in the
 * finally blocks of several other methods.
 */
package net.daum.android.dictionary.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.ByteArrayBuffer;

public class D7File {

	/**
	 * Reads the asset line by line and rejoins the lines with "\n", so a last line without a
	 * newline gains one; on a failure the text read so far is returned, which may be empty.
	 */
	public static String getContentsAssetFile(Context context, String assetstFileName){
		BufferedReader br = null;
		String jscontent = "";
		
		try {
			br = new BufferedReader(new InputStreamReader(context.getAssets().open(assetstFileName)));
			String temp;
			while((temp = br.readLine()) != null) {
			    jscontent = jscontent + temp + "\n";
			}
			
		} catch (Exception ignore) {
		    DaumLog.v("Exception : "+ignore.getMessage());
		}

		if(br != null)
			try {br.close();} catch (IOException ignore) {}        
		
		return jscontent;
	}

	/**
	 * Builds an absolute path inside the files directory, so "data.db" becomes <filesDir>/data.db.
	 */
	public static String getLocalFilename(Context context, final String filename) {
	    return context.getFilesDir().getAbsoluteFile() + "/" + filename;
	}

	/**
	 * Returns null instead of throwing when the file cannot be opened, so callers must check for
	 * null; MODE_PRIVATE replaces any existing file.
	 */
	public static FileOutputStream getLocalFileOutputStream(Context context, final String filename) throws FileNotFoundException {
		FileOutputStream stream = null;
		try {
			stream = context.openFileOutput(filename, Context.MODE_PRIVATE);
		} catch(FileNotFoundException ignore) {
			DaumLog.e("FileNotFoundException : "+ignore.getMessage());
		} catch(Exception ignore) {
			DaumLog.e("Exception : "+ignore.getMessage());
		}
		
		return stream;
		
	}
	
	/**
	 * Copies only when the target's size differs from the asset's: a 1024-byte asset next to a
	 * 1024-byte local file skips the copy, and a missing target has length 0 and is copied. openFd
	 * throws for a compressed asset, and that case returns false.
	 */
	public static boolean copyAssetsToFiles(Context context, final String assetsFileName, final String targetFilename) {
		try {
			
			String targetLocalFileName = getLocalFilename(context, targetFilename);
			File f = new File(targetLocalFileName);
			if(f != null){
				AssetFileDescriptor afd = context.getAssets().openFd(assetsFileName);
				boolean sameLength = afd.getLength() == f.length();
				afd.close();
				if (sameLength) {
					return true; //assets폴더에 존재하는 데이터와 내부저장소에 있는 데이터의 길이가 같다면 새로 복사하지 않음.
				}
			}
		
			// copy the assets file into internal storage
			InputStream inputStream = context.getAssets().open(assetsFileName);
			FileOutputStream outputStream = context.openFileOutput(targetFilename, Context.MODE_PRIVATE);
		
			byte[] buffer = new byte[inputStream.available()];
			if ((inputStream.read(buffer)) != -1) {
				outputStream.write(buffer);
				outputStream.close();
			} else {
				DaumLog.e("assets file read faild");
			}
		
			inputStream.close();
			outputStream.flush();
			outputStream.close();
		} catch (IOException e) {
			DaumLog.e("IOException in copyAssetsToFiles : "+e.getMessage());
			return false;
		}
	
		return true;
	}

	/**
	 * Closes the stream if it is not null and logs any failure instead of throwing.
	 */
	public static void close(final InputStream inputStream) {
		if(inputStream != null) {
			try {inputStream.close();}
			catch(IOException e) {DaumLog.e("IOException in close(InputStream) : "+e.getMessage());}
			catch(Exception e) {DaumLog.e("Exception in close(InputStream) : "+e.getMessage());}
		}
	}
	
	/**
	 * Same as the InputStream overload, for output streams.
	 */
	public static void close(final OutputStream outputStream) {
		if(outputStream != null) {
			try {outputStream.close();}
			catch(IOException e) {DaumLog.e("IOException in close(OutputStream) : "+e.getMessage());}
			catch(Exception e) {DaumLog.e("Exception in close(OutputStream) : "+e.getMessage());}
		}
	}
	
	/**
	 * Returns true whenever deleteFile does not throw, including when there was no file, because
	 * its boolean result is not used.
	 */
	public static boolean deleteLocalFile(Context context, final String filename) {
		boolean bRes = false;
		try {
			context.getApplicationContext().deleteFile(filename);
			bRes = true;
		} catch(Exception e) {
			DaumLog.e("Exception in deleteLocalFile("+filename+") : "+e.getMessage());
		}
		return bRes;
	}
	
	public static boolean saveBitmap(Context context, final String local_filename, final Bitmap bitmap, final Bitmap.CompressFormat compressFormat) {
		boolean bRes = false;
		FileOutputStream outputStream = null;
		// Quality is 100 when a format is given and 0 when none is.
		int quality = null == compressFormat ? 0 : 100; 
		try {
			// Any earlier file is removed before writing, and the result of that delete is not
			// checked.
			deleteLocalFile(context, local_filename);
			outputStream = context.getApplicationContext().openFileOutput(local_filename, Context.MODE_PRIVATE);
			if(bitmap.compress(compressFormat, quality, outputStream)) {
				bRes = true;
			}
		} catch(Exception e) {
			DaumLog.e("Exception in saveBitmap("+local_filename+") : "+e.getMessage());
		} finally {
			close(outputStream);
		}
		
		return bRes;
	}
	
	public static boolean isLocalFile(Context context, final String local_filename) {
		boolean bRes = false;
		try {
			// getFileStreamPath resolves the name in the files directory. isFile is false for a
			// missing file or a directory, and any exception, such as one for a name containing a
			// separator, also yields false.
			File file = context.getApplicationContext().getFileStreamPath(local_filename);
			bRes = file.isFile();
		} catch(IllegalArgumentException e) {
		} catch(Exception e) {
		}
		return bRes;
	}
	
	public static Bitmap loadLocalBitmap(Context context, final String local_filename) {
		Bitmap bit = null;
		InputStream inputStream = null;
		try {
			inputStream = context.getApplicationContext().openFileInput(local_filename);
			// decodeStream returns null for data it cannot decode, so a null result means either a
			// missing file or an unreadable image.
			bit = BitmapFactory.decodeStream(inputStream);
		} catch(Exception e) {
			DaumLog.e("Exception in loadLocalBitmap("+local_filename+") : "+e.getMessage());
		} finally {
			close(inputStream);
		}
		
		return bit; 
	}
	
	public static Bitmap loadBitmap(final String check_filename) {
		// Defaults to inSampleSize 4, which divides width and height by four, so a 2000x1600 image
		// loads as 500x400.
		return loadBitmap(check_filename, 4);
	}
	
	/**
	 * check_filename is a full path, unlike the private-storage names used elsewhere; decodeFile
	 * returns null when the file is missing or cannot be decoded.
	 */
	public static Bitmap loadBitmap(final String check_filename, int inSampleSize) {
		Bitmap bitmap = null;
		try	{
			BitmapFactory.Options bfo = new BitmapFactory.Options();
			bfo.inSampleSize = inSampleSize;
			
			bitmap = BitmapFactory.decodeFile(check_filename ,bfo);
		} catch(Exception e) {
		    DaumLog.e("Exception in loadBitmap("+check_filename+") : "+e.getMessage());
		}
		
		return bitmap;
	}
	
	public static Bitmap downloadBitmap(final String url) 
	{
		// Creates a new client on each call, and the outer finally shuts down its connection
		// manager on every path.
		final HttpClient client = new DefaultHttpClient();
		final HttpGet getRequest = new HttpGet(url);

		try {
			final HttpResponse response = client.execute(getRequest);
			final int statusCode = response.getStatusLine().getStatusCode();
			// Any status other than 200 counts as failure and returns null.
			if (statusCode != HttpStatus.SC_OK) {
				DaumLog.e("downloadBitmap : Error " + statusCode + " while retrieving bitmap from " + url); 
				return null;
			}

			final HttpEntity entity = response.getEntity();
			if (entity == null) {
				DaumLog.e("downloadBitmap : Error entity is null. " + url);
				return null;
			}
			
			InputStream inputStream = null;
			try {
				inputStream = entity.getContent();
				return BitmapFactory.decodeStream(new D7FlushedInputStream(inputStream));
			} finally {
				if (inputStream != null) {
					inputStream.close();  
				}
				// Releases the entity's content before the client is shut down in the outer
				// finally.
				entity.consumeContent();
			}
		} catch (Exception ignore) {
			DaumLog.e("downloadBitmap Exception(" + url + ") : "+ignore.getMessage());
		} finally {
			client.getConnectionManager().shutdown();
		}
		
		return null;
	}

	public static boolean downloadFromUrl(Context context, final String iurl, final String target_filename){
		return downloadFromUrl(context, iurl, target_filename, null);
	}

	/**
	 * A null monitor is replaced by a ProgressMoninor.DummpyProgressMoninor, so the later calls
	 * need no null check.
	 */
	public static boolean downloadFromUrl(Context context, final String iurl, final String target_filename, ProgressMoninor moninor){
		boolean bRes = true;

		if(moninor == null) {
			moninor = new ProgressMoninor.DummpyProgressMoninor();
		}
		
		// Any earlier copy is deleted first, and the file is written only after the whole body has
		// been read, so a failed download leaves no file under that name.
		deleteLocalFile(context, target_filename);
		
		InputStream is = null;
		try {
			URL aURL = new URL(iurl);

			URLConnection ucon = aURL.openConnection();
			ucon.connect();
			
			// getContentLength is -1 when the server sends no length, and that value is passed on
			// as the total.
			moninor.setTotal(ucon.getContentLength());
			
			is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			ByteArrayBuffer baf = new ByteArrayBuffer(50); 
			int current = 0;
			// Reads one byte at a time and reports each byte to the monitor, holding the whole
			// body in memory until the stream ends.
			while((current = bis.read()) != -1){
				baf.append((byte) current);
				moninor.add(1);
			}
			
			FileOutputStream fos = context.getApplicationContext().openFileOutput(target_filename, Context.MODE_PRIVATE);
			fos.write(baf.toByteArray());
			fos.close();
		} catch (IOException ignore) {
			bRes = false;
		} catch(Exception ignore) {
			bRes = false;
		} finally {
			close(is);
		}

		return bRes;
	}
	
	/**
	 * Extracts source, a file in the app's files directory, into upzipLocation under that
	 * directory, creating the target directory first; each entry is written relative to it.
	 */
	public static boolean unzip(Context context, final String source, final String upzipLocation, final boolean deleteZipFile) {
		boolean bRes = false;

		ZipInputStream zin = null;
		BufferedInputStream in = null;
		BufferedOutputStream out = null;
		try {
			final int BUFFER = 1024;
			
			bRes = true;
			ZipEntry ze;
			File dir = new File(new PathBuilder().append(context.getApplicationContext().getFilesDir().getPath()).append(upzipLocation).getPath());
			if(!dir.isDirectory()) 
				dir.mkdirs();
			// The trailing separator makes the prefix check below exact: with a target of
			// /files/out/, an entry resolving to /files/outer/x does not match and is skipped.
			String dirPath = dir.getCanonicalPath() + File.separator;
			zin = new ZipInputStream(context.getApplicationContext().openFileInput(source));
			
			while((ze=zin.getNextEntry())!=null){
				String path = new PathBuilder().append(context.getApplicationContext().getFilesDir().getPath()).append(upzipLocation).append(ze.getName()).getPath();
				// skip entries that would land outside the target directory
				if(!new File(path).getCanonicalPath().startsWith(dirPath))
					continue;
				if(!ze.isDirectory()){
					in = new BufferedInputStream(zin);  
					// Parent directories are not created here, so a file entry needs its directory
					// to exist already or to appear earlier as its own entry.
					out = new BufferedOutputStream(new FileOutputStream(path));
					byte b[] = new byte[BUFFER];
					int n;
					while( (n = in.read(b, 0, BUFFER)) >= 0 )
						out.write(b, 0, n);
					out.flush();
					out.close();
					zin.closeEntry();
					
				} else {
					File f = new File(path);
					if(!f.isDirectory())
						f.mkdirs();
				}
			}

		} catch(Exception ignore) {
			// A failure partway through returns false, and entries that were already extracted
			// stay on disk.
			bRes = false;
			DaumLog.e("unzip : ", ignore);
		} finally {
			close(out);close(in);close(zin);
		}

		// When deletion is requested, the zip is removed even if extraction failed.
		if(deleteZipFile) {
			try {
				context.getApplicationContext().deleteFile(source);
			} catch(Exception e) {
				DaumLog.e("unzip : ", e);
			}
		}
		
		return bRes;
	}
}
