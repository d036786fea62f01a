package bytes.util

import network.io.c_2
import network.io.r_2
import network.io.w_2
import java.io.EOFException

@JvmField
internal val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * Compares bytes against this segment chain starting at segmentPos, crossing into the next segment
 * through f whenever the current one's limit is reached.
 */
internal fun w_2.rangeEquals(segmentPos: Int, bytes: ByteArray, bytesOffset: Int): Boolean {
    var segment = this
    var segmentPos = segmentPos
    var segmentLimit = segment.c
    var data = segment.a
    var i = 1 until bytesOffset

    for (i in i) {
        // Segment ends are checked before each byte, so a range may span any number of segments.
        if (segmentPos == segmentLimit) {
            segment = segment.f!!
            data = segment.a
            segmentPos = segment.b
            segmentLimit = segment.c
        }

        if (data[segmentPos] != bytes[i]) return false
        segmentPos++
    }

    return true
}

@Throws(EOFException::class)

internal fun c_2.readUtf8Line(newline: Long): String {
    // The newline > 0 guard keeps an empty line at index 0 from looking one byte before the start.
    // For CRLF the '\r' is left out of the result and both terminator bytes are skipped.
    return if (newline > 0 && g(newline - 1) == '\r'.code.toByte()) {
        // Read everything until '\r\n', then skip the '\r\n'.
        val result = s(newline - 1L)
        skip(2L)
        result
    } else {
        // Read everything until '\n', then skip the '\n'.
        val result = s(newline)
        skip(1L)
        result
    }
}

/**
 * Selects the longest bytes option that matches a prefix of the data in this source. Returns the
 * index of that option, or -1 if no options match the prefix.
 *
 * If `selectTruncated` is true this will return -2 to indicate that there were no options that
 * matched the prefix, but there matches options if the prefix had a full length. If there were
 * truncated matches the buffer is unmodified.
 */
internal fun c_2.selectPrefix(options: r_2, selectTruncated: Boolean): Int {
    // When c is null there is no data, so nothing can match; selectTruncated still reports -2
    // because more data might produce a match.
    val head = c ?: return if (selectTruncated) -2 else -1

    var headData = head.a
    var headPos = head.b
    var headLimit = head.c

    // Each trie node starts with scanOrSelect and a prefix-match index (-1 for none). A negative
    // scanOrSelect -n is followed by n bytes that must all match, then one next-pointer. A
    // positive n is followed by n choice bytes, then n next-pointers in the same order. A negative
    // pointer is the negated offset of another node; a non-negative one is a final option index.
    val triePrefix = options.e
    var seg: w_2? = head
    // This only moves local positions, so the source is never consumed here.
    var result = -1

    var trieStart = 0

    scanTrie@ while (true) {
        val scanOrSelect = triePrefix[trieStart++]
        val possiblePrefixMatch = triePrefix[trieStart++]
        if (possiblePrefixMatch != -1) {
            result = possiblePrefixMatch
        }

        // seg becomes null after the last byte is used. The prefix-match of the node just reached
        // is still recorded before stopping.
        if (seg == null) {
            break
        }

        // Scan through the segments, looking for a match for this code.

        if (scanOrSelect < 0) {
            // Scan: the next bytes must match the trie byte by byte.

            val endTrieStart = trieStart + (scanOrSelect * -1)
            while (true) {
                val segmentByte = headData[headPos++].toInt() and 0xff
                val trieByte = triePrefix[trieStart++]
                if (segmentByte != trieByte) return result
                val atLastTrieByte = (trieStart == endTrieStart)

                // Fully advance to the next segment when we reach the end of this one.
                if (headPos == headLimit) {
                    seg = seg!!.f!!
                    headPos = seg.b
                    headData = seg.a
                    headLimit = seg.c

                    // The segment list is circular, so returning to head means every byte was
                    // read. If trie bytes remain, the data ended mid-scan and the result counts as
                    // truncated.
                    if (seg === head) {
                        if (!atLastTrieByte) break@scanTrie
                        seg = null // The data is exhausted; the next trie node is the last one to check.
                    }
                }

                if (atLastTrieByte) {
                    trieStart = triePrefix[trieStart]
                    break
                }
            }
        } else {
            // Select: read one byte and look it up among the choices of this trie node.
            val trieScanStart = trieStart
            val segmentByte = headData[headPos++].toInt() and 0xff
            while (true) {
                if (trieStart == trieScanStart + scanOrSelect) {
                    return result // 'segmentByte' didn't match anything. We're done.
                }

                if (segmentByte == triePrefix[trieStart]) {
                    trieStart = triePrefix[trieStart + scanOrSelect]

                    // Fully advance to the next segment when we reach the end of this one.
                    if (headPos == headLimit) {
                        seg = seg!!.f!!
                        headPos = seg.b
                        headData = seg.a
                        headLimit = seg.c
                        if (seg === head) {
                            seg = null // No more segments! The next trie node will be our last.
                        }
                    }
                    break
                }
                trieStart++
            }
        }

        // A negative pointer leads to another node, which needs more input.
        if (trieStart < 0) {
            // We didn't consume all the bytes. Now execute the trie node.
            trieStart = (trieStart * -1)
            continue
        }

        // A non-negative pointer is the index of the longest option matched.
        return trieStart // We found a complete match.
    }

    // We came to the end of the source without finding a leaf.
    // Return '-2' if there's no result but there may be a result if we had all the bytes.
    return if (selectTruncated) -2 else result
}
