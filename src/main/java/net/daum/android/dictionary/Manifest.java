/*
 * Holds the app's custom messaging permission name as a string constant in a nested permission
 * class.
 */
package net.daum.android.dictionary;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="net.daum.android.dictionary.permission.C2D_MESSAGE";
    }
}
