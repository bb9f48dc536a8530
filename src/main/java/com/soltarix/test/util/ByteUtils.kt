/*
 * Converts byte arrays to lowercase, two-digit hex text and reads a whole file into memory. Both
 * helpers swallow exceptions and report failure only by returning null.
 */
package com.soltarix.test.util

import java.io.ByteArrayOutputStream
import java.io.FileInputStream

/**
 * byte工具类
 */
object ByteUtils {

    /**
     * byte[]转16进制字符串
     * @param  b  byte[]
     * @return String
     * */
    fun byte2hex(b: ByteArray): String? {
        var hex: String ?= null
        try {
            val sb = StringBuffer()
            var tmp = ""
            for (aB in b) {
                // Masking with 0xFF stops negative bytes from sign-extending: byte -1 gives "ff",
                // not "ffffffff". A value such as 0x0A gives "a", which the next check pads to
                // "0a".
                tmp = Integer.toHexString(aB.toInt() and 0xFF)
                if (tmp.length == 1) {
                    sb.append("0" + tmp)
                } else {
                    sb.append(tmp)
                }
            }
            hex = sb.toString()
            return hex
        } catch (e: Exception) {
        }
        return hex
    }

    fun readStream(filePath: String?): ByteArray? {
        try {
            val inputStream: FileInputStream = FileInputStream(filePath)
            val outputStream: ByteArrayOutputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len = 0
            // Reads 1024-byte chunks until read returns -1. len holds the count actually read, so
            // a short last chunk is written exactly.
            while (-1 != inputStream.read(buffer).also { len = it }) {
                outputStream.write(buffer, 0, len)
            }
            outputStream.close()
            inputStream.close()
            return outputStream.toByteArray()
        } catch (e: Exception) {
        }
        return null
    }


}
