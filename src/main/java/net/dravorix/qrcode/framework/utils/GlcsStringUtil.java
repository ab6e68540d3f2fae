/*
 * Null-tolerant CharSequence checks in which null and zero length count as the same. isBlank
 * additionally treats whitespace-only text as blank. All instances compare equal and share one
 * hash code.
 */
package net.dravorix.qrcode.framework.utils;

public class GlcsStringUtil {
    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static boolean isBlank(CharSequence cs) {
        int strLen;
        // The length is captured inside the condition and reused as the loop bound.
        if (cs != null && (strLen = cs.length()) != 0) {
            for(int i = 0; i < strLen; ++i) {
                // Any single non-whitespace character ends the scan, so "  a" is not blank.
                // Character.isWhitespace does not count the non-breaking space U+00A0.
                if (!Character.isWhitespace(cs.charAt(i))) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public static int length(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }
    /**
     * A subclass can override this to refuse equality with plain instances, and equals checks it
     * on the other object.
     */
    protected boolean canEqual(Object other) {
        return other instanceof GlcsStringUtil;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GlcsStringUtil)) {
            return false;
        } else {
            GlcsStringUtil other = (GlcsStringUtil)o;
            if (!other.canEqual(this)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // A constant is consistent with equals, since any two instances compare equal.
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "GlcsStringUtil()";
    }

    public GlcsStringUtil() {
    }
}
