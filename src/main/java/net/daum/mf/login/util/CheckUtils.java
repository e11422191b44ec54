/*
 * Null-or-empty test for strings, object arrays and collections; any other non-null object,
 * primitive arrays included, counts as non-empty, and isNotEmpty is its negation.
 */
package net.daum.mf.login.util;

import java.util.Collection;

public class CheckUtils {

    private CheckUtils() {
        throw new IllegalStateException("Utility Class");
    }

    public static boolean isEmpty(Object obj) {
        if (obj instanceof String) {
            return ((String) obj).length() == 0;
        }

        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }

        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }

        return obj == null;
    }
    public static boolean isNotEmpty(Object obj) {
        return !CheckUtils.isEmpty(obj);
    }

}
