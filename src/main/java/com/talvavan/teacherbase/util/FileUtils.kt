/*
 * Static helpers that copy content-URI data into local files, measure or create a file, and read
 * an asset as text. Each helper opens and closes its own streams. Failures come back as the return
 * value, except in getFileSize, where IOException from creating or opening the file propagates.
 */
package com.talvavan.teacherbase.util

import android.content.Context
import android.net.Uri
import oms.mmc.util.AppLogger
import oms.mmc.util.DeviceUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream

class FileUtils{
    companion object{
        /**
         * 拷贝uri对应的文件到目标文件
         */
        fun copyUriToFile(context: Context,uri:Uri,destFile:File):Boolean{
            // The result is true only if the copy and the flush, sync and close steps all succeed.
            // A null stream from the resolver hits the !! below and ends as false.
            var inputStream:InputStream ?= null
            var fos:FileOutputStream ?= null
            var result = false
            try{
                //1.利用输入流和输出流实现文件的拷贝
                inputStream = context.contentResolver.openInputStream(uri)
                if (destFile.exists()){
                    destFile.delete()
                }
                //输出流
                fos = FileOutputStream(destFile)
                //具体实现文件拷贝，利用读取写入实现
                val bytes = ByteArray(1024*4)
                var len = 0
                // apply stores the read count in len and passes the same value on to the
                // comparison; -1 marks end of stream. For example, a 10,000-byte source can read
                // as 4096, 4096, 1808, then -1.
                while(inputStream!!.read(bytes).apply { len = this } >= 0){
                    fos.write(bytes,0,len)
                }
                result = true
            }catch (e:Exception){
                AppLogger.log(" copy file uri to inner storage e = $e")
            }finally {
                try {
                    fos?.flush()
                    fos?.fd?.sync()
                    fos?.close()
                    inputStream?.close()
                }catch (e:Exception ){
                    AppLogger.log(" close stream e = $e")
                    // A failure while flushing, syncing or closing overrides a copy that had
                    // already succeeded.
                    result = false
                }
            }
            return result
        }

        /**
         * Returns the available count of a freshly opened stream, which for a regular local file
         * is its length. A missing file is created empty and 0 is returned.
         */
        @Throws(IOException::class)
        fun getFileSize(file: File):Long{
            return if (file.exists()){
                return FileInputStream(file).use { fis -> fis.available().toLong() }
            }else {
                file.createNewFile()
                0L
            }
        }

        /**
         * Joins the lines with no separator, so "ab" then "c" gives "abc". Any exception, such as
         * a missing asset, is printed, and the method returns an empty string rather than null.
         */
        fun readAssetText(context:Context?,fileName:String):String?{
            try {
                val inputReader = InputStreamReader(context?.applicationContext?.resources?.assets?.open(fileName))
                val bufReader = BufferedReader(inputReader)
                var line:String ?= ""
                var result = ""
                bufReader.use {
                    while (bufReader.readLine().also { line = it } != null){
                        result += line
                    }
                }
                return result
            }catch (e:Exception){
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Returns the absolute path on success. A null file, a null stream or a thrown copy gives
         * an empty string. The nested use blocks close the output before the input.
         */
        fun copyUriToFileGetPath(context: Context, srcUri: Uri, file: File?): String {
            if (file == null) return ""
            try {
                val inputStream: InputStream = context.getContentResolver().openInputStream(srcUri) ?: return ""
                inputStream.use {
                    val os: OutputStream = FileOutputStream(file)
                    os.use { DeviceUtils.copyStream(inputStream, os) }
                }
                return file.absolutePath
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
