/*
 * Gathers standalone helpers: quiet closing, bundle and directory setup, whitespace normalization
 * and fixed-length byte encoding of text, full reading of a Reader, point and rectangle
 * transforms, a binary search on a SortedIntTable, and byte-order reads from arrays. toCharCodes
 * runs normalizeWhitespace first, and readUnsignedInt builds on readShortLE. Several methods guard
 * themselves with CrashShield, returning null early when it reports a crashing state and passing
 * any caught Throwable to it.
 */
package util

import android.graphics.Point
import android.graphics.RectF
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R
import app.facebook.AppInfo
import com.facebook.internal.y0_2
import com.facebook.share.model.ShareContent
import crashshield.CrashShield
import network.io.SortedIntTable
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.nio.charset.Charset
import kotlin.math.cos
import kotlin.math.sin

object GeneralUtils {
    @JvmStatic
    fun Closeable?.closeQuietly() {
        if (this == null) return
        try {
            this.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }

    /**
     * Puts the hashtag of [shareContent], if any, into a new [Bundle] under "hashtag".
     */
    @JvmStatic
    fun buildHashtagBundle(shareContent: ShareContent<*, *>): Bundle {
        val hashtagJsons = Bundle()
        val hashtag = shareContent.h
        y0_2.O(hashtagJsons, "hashtag", hashtag?.c)
        return hashtagJsons
    }

    @JvmStatic
    fun CalculateModel(): File? {
        if (CrashShield.isObjectCrashing(GeneralUtils::class.java)) return null
        try {
            val subPath = "facebook_ml/"
            val baseDir: File = AppInfo.getContext().filesDir
            val modelDir = File(baseDir, subPath)
            if (!modelDir.exists() && !modelDir.mkdirs()) return null
            return modelDir
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, GeneralUtils::class.java)
            return null
        }
    }

    /**
     * Trims characters at or below ' ' from both ends, then collapses every inner run of regex
     * whitespace to one space. For example, "  a \t b  " becomes "a b", and an empty string stays
     * empty.
     */
    fun normalizeWhitespace(str: String): String? {
        if (CrashShield.isObjectCrashing(this)) return null
        try {
            var lastIdx: Int = str.length - 1
            var firstIdx = 0
            var foundNonWhitespace = false
            while (firstIdx <= lastIdx) {
                // Scans forward from the start until a non-space is found, then scans backward
                // from the end.
                val idxToCheck = if (!foundNonWhitespace) firstIdx else lastIdx
                val matchesWhitespace = str[idxToCheck] <= ' '
                if (!foundNonWhitespace) {
                    if (!matchesWhitespace) {
                        foundNonWhitespace = true
                    } else {
                        firstIdx++
                    }
                } else if (!matchesWhitespace) {
                    break
                } else {
                    lastIdx--
                }
            }
            val trim = str.subSequence(firstIdx, lastIdx + 1).toString()
            val rawStringList = trim.split("\\s+".toRegex()).toTypedArray()
            val return_str = TextUtils.join(" ", rawStringList)
            return return_str
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
            return null
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readAll(reader: Reader): String {
        val sb = StringWriter()
        val buf = CharArray(8192)
        var n = reader.read(buf)
        while (n >= 0) {
            sb.write(buf, 0, n)
            n = reader.read(buf)
        }
        return sb.toString()
    }

    @JvmStatic
    fun Point.rotatePoint(pivotX: Float, pivotY: Float, angle: Float) {
        val s = sin(Math.toRadians(angle.toDouble())).toFloat()
        val c = cos(Math.toRadians(angle.toDouble())).toFloat()
        val newX =
            ((this.x - pivotX) * c + pivotX - (this.y - pivotY) * s).toInt()
        val newY =
            ((this.x - pivotX) * s + ((this.y - pivotY) * c + pivotY)).toInt()
        this.set(newX, newY)
    }

    /**
     * Rotate a rectangle around a pivot point. The angle
     * is given in degrees.
     */
    @JvmStatic
    fun RectF.rotateRect(pivotX: Float, pivotY: Float, angle: Float) {
        // Only the center is rotated about the pivot; the rectangle is shifted to the new center
        // and keeps its width and height.
        val cx = this.centerX()
        val cy = this.centerY()
        val s = sin(Math.toRadians(angle.toDouble())).toFloat()
        val c = cos(Math.toRadians(angle.toDouble())).toFloat()
        val rcx = (cx - pivotX) * c + pivotX - (cy - pivotY) * s
        val rcy = (cx - pivotX) * s + ((cy - pivotY) * c + pivotY)
        this.offset(rcx - cx, rcy - cy)
    }

    /**
     * Scale a rectangle around the center with a certain factor.
     */
    @JvmStatic
    fun RectF.scaleRect(scale: Float) {
        val oldWidth = this.width()
        val oldHeight = this.height()
        val newWidth = oldWidth * scale
        val newHeight = oldHeight * scale
        // Half the size change goes on each side, so the center stays put. For example, width 10
        // and scale 2 give dX 5, and the width becomes 20.
        val dX = (newWidth - oldWidth) / 2.0f
        val dY = (newHeight - oldHeight) / 2.0f
        this.left -= dX
        this.top -= dY
        this.right += dX
        this.bottom += dY
    }

    /**
     * A mutable field shared by all callers, starting at -1.
     */
    @JvmField
    var unset: Int = -1

    /**
     * Binary search for pos + 1 over the first blocks.size entries of offsets;
     * returns the match or the insertion point.
     */
    @JvmStatic
    fun SortedIntTable.findIndex(pos: Int): Int {
        val key = pos + 1
        var low = 0
        var high = blocks.size - 1
        var found = -1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = offsets[mid]
            if (midValue < key) {
                low = mid + 1
            } else if (midValue > key) {
                high = mid - 1
            } else {
                found = mid
                break
            }
        }
        // A miss yields -(low)-1 and inv turns it back into low, so the result is never negative.
        // For example, offsets [2, 5, 9] with pos 4 give key 5 and index 1, while pos 5 gives key
        // 6 and insertion point 2.
        val index = if (found >= 0) found else -low - 1
        return if (index < 0) index.inv() else index
    }

    fun toCharCodes(texts: String): IntArray? {
        if (CrashShield.isObjectCrashing(this)) return null
        try {
            // The output has a fixed length of 128 entries that count UTF-8 bytes, not characters.
            val utf8CharLen = 128
            val charCodes = IntArray(utf8CharLen)
            val textLower = GeneralUtils.normalizeWhitespace(texts)
            val utf8 = Charset.forName("UTF-8")
            // If normalizeWhitespace returned null, this throws, and the catch below turns it into
            // a null result.
            val utf8Bytes = textLower!!.toByteArray(utf8)
            var i = 0
            var j = 0
            // Runs exactly 128 times. Bytes past 128 are dropped, shorter text is padded with
            // zeros, and each byte is masked to 0..255. For example, "hé" gives 104, 195, 169 and
            // then zeros.
            while (i++ < charCodes.size) {
                if (j < utf8Bytes.size) {
                    charCodes[j] = utf8Bytes[j].toInt() and 0xFF
                } else {
                    charCodes[j] = 0
                }
                j++
            }
            return charCodes
        } catch (th: Throwable) {
            CrashShield.handleThrowable(th, this)
            return null
        }
    }

    @JvmStatic
    fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {
        // Stores the owner as a view tag under the lifecycle library's id; passing null clears it.
        this.setTag(R.id.view_tree_lifecycle_owner, owner)
    }

    @JvmStatic
    fun readShortLE(buf: ByteArray, p: Int): Int = (0xff and buf[p].toInt()) or
            (buf[p + 1].toInt() shl 8 and 0xff00)

    @JvmStatic
    fun readIntBE(buf: ByteArray, p: Int): Int =
        (0xff and buf[p].toInt() shl 24) or (0xff and buf[p + 1].toInt() shl 16) or (0xff and buf[p + 2].toInt() shl 8) or (0xff and buf[p + 3].toInt())

    @JvmStatic
    fun readUnsignedInt(buf: ByteArray, offset: Int): Long =
        (readShortLE(buf, offset + 2) shl 16 or readShortLE(buf, offset + 0)).toLong() and 0xffffffffL
}
