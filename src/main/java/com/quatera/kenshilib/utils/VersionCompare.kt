/*
 * Wraps a dotted numeric version string and orders versions part by part as integers, so "1.10"
 * ranks above "1.9". The constructor checks the format once, and compareTo, equals and hashCode
 * rely on that check when they split and parse the parts on every call.
 */
package com.quatera.kenshilib.utils

internal class VersionCompare(version: String?) : Comparable<VersionCompare?> {
    private var version: String?

    fun get(): String? = version

    init {
        requireNotNull(version) { "Version can not be null" }
        // Only digit groups joined by single dots pass, so "1.2.3" is accepted while "1..2", "1.a"
        // and "" throw IllegalArgumentException.
        require(version.matches("[0-9]+(\\.[0-9]+)*".toRegex())) { "Invalid version format" }
        this.version = version
    }

    override fun compareTo(other: VersionCompare?): Int {
        // A null other ranks below every version.
        if (other == null) return 1

        val thisParts = this.get()!!.split("\\.".toRegex())
            .toTypedArray()
        val thatParts = other.get()!!.split("\\.".toRegex())
            .toTypedArray()
        val length = kotlin.math.max(thisParts.size, thatParts.size)

        // Missing trailing parts count as zero
        for (i in 0 until length) {
            val thisPart = if (i < thisParts.size) thisParts[i].toInt() else 0
            val thatPart = if (i < thatParts.size) thatParts[i].toInt() else 0
            if (thisPart < thatPart) return -1
            if (thisPart > thatPart) return 1
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other === this) return true
        if (javaClass != other.javaClass) return false
        // Equality follows compareTo, so "1.0" equals "1" and "01.2" equals "1.2".
        return compareTo(other as VersionCompare?) == 0
    }

    override fun hashCode(): Int {
        // Leading zeros and trailing zero parts are ignored, matching equals.
        return version!!.split(".").map { it.trimStart('0') }.dropLastWhile { it.isEmpty() }.hashCode()
    }
}
