package com.quatera.vinny.util;

/**
 * Utility class for byte arrays
 *
 */
public class ByteArray {

    /**
     * Tests if src begins with the bytes of prefix. The offsets are not used.
     *
     */
    public static boolean startsWith(byte[] src, int srcOffset, byte[] prefix, int prefixOffset) {
        // If prefix is larger than src, then we return false
        if (prefix.length > src.length) {
            // Also stops the loop from indexing past the end of src.
            return false;
        }
        // Comparing from the end gives the same result as from the start; an empty prefix skips
        // the loop and matches any src, including an empty one.
        for (int i = prefix.length - 1; i >= 0; --i) { // Start with comparing last
            // byte
            if (src[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
