/*
 * Server phases. fromName ignores case and maps any unknown name to PRODUCTION, so "cbt" gives
 * CBT.
 */
package net.daum.mf.login.model

enum class DaumLoginPhase {
    DEV,
    SANDBOX,
    CBT,
    PRODUCTION,
    ;

    companion object {
        fun fromName(name: String): DaumLoginPhase {
            return entries.firstOrNull {
                it.name.equals(name, ignoreCase = true)
            } ?: PRODUCTION
        }
    }
}
