/*
 * Stream-closing and download helpers that log exceptions and swallow them instead of throwing.
 * downloadFromUrl first deletes any private file with the target name, reads the whole response
 * into memory, then writes it to the app's private files directory. It returns whether all of that
 * finished without an exception.
 */
package net.daum.android.dictionary.util

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection

object FileUtils {

    /**
     * Null streams are ignored, and a failure while closing is logged, not thrown.
     */
    fun close(stream: InputStream?) {
        if (stream != null) {
            try {
                stream.close()
            } catch (e: Exception) {
                DaumLog.e(e.message, e)
            }
        }
    }

    fun close(stream: OutputStream?) {
        if (stream != null) {
            try {
                stream.close()
            } catch (e: Exception) {
                DaumLog.e(e.message, e)
            }
        }
    }

    /**
     * path is a file name in the app's private files directory; deleteFile throws for a name with
     * a path separator, and that case ends here as false.
     */
    private fun deleteLocalFile(context: Context, path: String): Boolean {
        try {
            // deleteFile 결과와 관계없이 예외가 없으면 true를 반환한다.
            context.applicationContext.deleteFile(path)
            return true
        } catch (e: Exception) {
            DaumLog.e(e.message, e)
        }

        return false
    }

    // 파일 다운로드
    // convert it into Byte Array
    // Write into file
    fun downloadFromUrl(context: Context, url: String, fileName: String): Boolean {
        // Any failure, such as a bad URL or an I/O error, is logged and returned as false. Because
        // the old file is deleted first, a download that fails before writing leaves no file under
        // that name.
        try {
            deleteLocalFile(context, fileName)

            val downloadUrl: URL = URL(url)
            val connection: URLConnection = downloadUrl.openConnection()
            connection.connect()

            // download the file
            connection.getInputStream().buffered().use { input: InputStream ->
                ByteArrayOutputStream().use { byteArrayOutputStream ->
                    val data = ByteArray(1024)
                    var count: Int = 0
                    // Copies 1024 bytes at a time until read returns -1, so the whole body is held
                    // in memory before the file is opened.
                    while (input.read(data, 0, 1024).also { count = it } != -1) {
                        byteArrayOutputStream.write(data, 0, count)
                    }

                    // Write file
                    context.applicationContext.openFileOutput(fileName, Context.MODE_PRIVATE).use { outputStream ->
                        outputStream.write(byteArrayOutputStream.toByteArray())
                    }
                }
            }

            return true
        } catch (e: Exception) {
            DaumLog.e(e.message, e)
        }

        return false
    }
}
