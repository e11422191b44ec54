/*
 * Login modes with string values, where fromValue matches case-insensitively and returns null for
 * null or unknown input.
 */
package net.daum.mf.login.model

enum class DaumLoginType(val value: String) {
    NORMAL("normal"),
    BACKGROUND("background"),
    ;

    companion object {
        fun fromValue(value: String?): DaumLoginType? {
            return DaumLoginType.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
