/*
 * Byte-level helpers that compare array ranges, check offset and count bounds, swap byte order and
 * render hex text. Each function is stateless, and the hex ones index hexDigitChars() by four-bit
 * nibbles.
 */
package app.io

import app.hex.hexDigitChars

/**
 * A byteCount of 0 returns true, and an index past either array's end throws instead of returning
 * false.
 */
fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // `offset or byteCount` is negative when either one is, so a single test covers both. For
    // example, size=10, offset=4, byteCount=7 throws because 10-4 < 7.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
                "size=" + size + " offset=" + offset + " byteCount=" + byteCount)
    }
}

fun Int.reverseBytes(): Int {
    // For example, 0x12345678 becomes 0x78563412; ushr keeps the top byte from sign-extending.
    return ((this and -0x1000000).ushr(24)
            or (this and 0x00FF0000 ushr 8)
            or (this and 0x0000FF00 shl 8)
            or (this and 0x000000FF shl 24))
}

/**
 * Swaps the two bytes of this short.
 */
fun Short.reverseBytes(): Short {
    // toInt sign-extends, so the mask keeps only 16 bits; 0x1234 becomes 0x3412.
    val i = this.toInt() and 0x0000ffff
    return (i and 0x000000ff shl 8 or
            (i and 0x0000ff00 ushr 8)).toShort()
}

fun Byte.toHexString(): String {
    return String(charArrayOf(
            hexDigitChars()[this.toInt() shr 4 and 0xf],
            hexDigitChars()[this.toInt() and 0xf]))
}

/**
 * Returns the hex string of this int without leading zeros.
 */
fun Int.toHexString(): String {
    if (this == 0) {
        return "0"
    }
    val array = CharArray(8)
    array[0] = hexDigitChars()[this shr 28 and 0xf]
    array[1] = hexDigitChars()[this shr 24 and 0xf]
    array[2] = hexDigitChars()[this shr 20 and 0xf]
    array[3] = hexDigitChars()[this shr 16 and 0xf]
    array[4] = hexDigitChars()[this shr 12 and 0xf]
    array[5] = hexDigitChars()[this shr 8 and 0xf]
    array[6] = hexDigitChars()[this shr 4 and 0xf]
    array[7] = hexDigitChars()[this and 0xf]
    // Counts leading '0' digits so the result starts after them; 0x120 yields "120", and a
    // negative int keeps all eight digits.
    var i = 0
    while (i < array.size) {
        if (array[i] == '0') {
            i++
        } else {
            break
        }
    }
    return String(array, i, array.size - i)
}
