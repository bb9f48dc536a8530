/*
 * Computes MD5 digests of strings, streams and files and renders each as hex through bytesToHex.
 * The string form hashes the UTF-8 bytes; the stream form reads 8 KB chunks and closes the stream;
 * the file form opens a FileInputStream and delegates to the stream form. Most failures are
 * printed and turned into a null result instead of being thrown.
 */
package com.soltarix.test.util

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Utils {
    /**
     * 缓冲区大小
     */
    private const val CACHE_SIZE = 1024 * 8

    /**
     * 将字节流转换成16进制字符串MD5
     * @param bytes 源字节流
     * @return 16进制字符串
     */
    fun bytesToHex(bytes: ByteArray): String {
        val md5str = StringBuilder()
        var digital: Int
        for (i in bytes.indices) {
            digital = bytes[i].toInt()
            // Kotlin bytes are signed, so adding 256 maps -128..-1 onto 128..255; byte -1 becomes
            // 255 and prints as "ff".
            if (digital < 0) {
                digital += 256
            }
            // Pads single hex digits so every byte takes two characters: byte 10 gives "0a", not
            // "a".
            if (digital < 16) {
                md5str.append("0")
            }
            md5str.append(Integer.toHexString(digital))
        }
        return md5str.toString()
    }

    /**
     * 取得字符串(UTF-8)的MD5值
     */
    fun get(text: String): String? {
        var result: String? = null
        try {
            val md5: MessageDigest = MessageDigest.getInstance("MD5")
            // toByteArray() with no argument encodes as UTF-8.
            val bytes: ByteArray = md5.digest(text.toByteArray())
            result = bytesToHex(bytes)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return result
    }

    /** The MD5 of a string (UTF-8) as 32 lower-case hex digits. */
    fun getMD5String(text: String): String = get(text)!!

    /**
     * 取得输入流的MD5值
     * @param inputStream 输入流
     * @return md5字符串
     */
    fun get(inputStream: InputStream?): String? {
        return try {
            val cache = ByteArray(CACHE_SIZE)
            val md5 = MessageDigest.getInstance("MD5")
            var nRead: Int
            do{
                // A null stream throws here; the catch below turns that into a null result.
                nRead = inputStream!!.read(cache)
                if(nRead == -1){
                    break
                }
                // Only nRead bytes are fed, since a read may fill just part of the buffer.
                md5.update(cache,0,nRead)
            } while (true)
            // Closes on success; the catch closes the stream on any failure.
            inputStream.close()
            val bytes = md5.digest()

            bytesToHex(bytes)
        } catch (e: Exception) {
            e.printStackTrace()
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }
            }
            null
        }
    }

    /**
     * 取得文件的MD5值
     * @param file 文件
     * @return md5字符串
     */
    fun get(file: File?): String? {
        // A missing file becomes null, while a null file makes FileInputStream throw
        // NullPointerException, which is not caught here.
        return try {
            get(FileInputStream(file))
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        }
    }
}
