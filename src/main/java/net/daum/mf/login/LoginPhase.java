/*
 * Resolves phase names to enum constants and builds host-name prefixes for Daum and Kakao
 * endpoints from the configured SDK phase. Both prefix methods lowercase the configured phase's
 * enum name, resolve it through fromName and pick a prefix per constant, so a name that matches no
 * value falls back to PRODUCTION and an empty prefix.
 */
package net.daum.mf.login;

import android.text.TextUtils;

public enum LoginPhase{
    /**
     * 서버 접속 정보
     */
    DEV("dev"), SANDBOX("sandbox"), CBT("cbt"), PRODUCTION("production");

    private String value;

    private LoginPhase(String value) {
        this.value = value;
    }

    /**
     * Matching is exact and case-sensitive against the lowercase values, so "Sandbox", null or ""
     * all return PRODUCTION.
     */
    public static LoginPhase fromName(String phase) {
        if (!TextUtils.isEmpty(phase)) {
            for (LoginPhase posPhase : LoginPhase.values()) {
                if (TextUtils.equals(posPhase.value, phase)) {
                    return posPhase;
                }
            }
        }
        return PRODUCTION; // PROD를 기본으로 리턴한다.
    }

    /**
     * 알파 서비스 접속 접두어 리턴
     */
    public static String getCurrentPhaseUrlPrefixForDaum() {
        // Lowercasing turns a config name such as "SANDBOX" into "sandbox", which matches
        // SANDBOX.value and yields "sandbox-".
        LoginPhase phase = fromName(DaumLoginSdkKt.getDaumLoginSdkConfig().getPhase().name().toLowerCase());
        if (LoginPhase.DEV.equals(phase)) {
            return DEV.value + "-";
        } else if (LoginPhase.SANDBOX.equals(phase)) {
            return SANDBOX.value + "-";
        } else if (LoginPhase.CBT.equals(phase)) {
            return "";
        } else if (LoginPhase.PRODUCTION.equals(phase)) {
            return "";
        }
        return "";
    }

    /**
     * Unlike the Daum prefix, DEV maps to "alpha-" and CBT to "beta-" rather than reusing the enum
     * values.
     */
    public static String getCurrentPhaseUrlPrefixForKakao() {
        LoginPhase phase = fromName(DaumLoginSdkKt.getDaumLoginSdkConfig().getPhase().name().toLowerCase());
        // == 카카오 인터페이스 추가 도메인 정보 ==
        // 알파 = alpha
        // 베타 = beta
        // 샌드박스 = sandbox
        // 서비스 = 없음
        if (LoginPhase.DEV.equals(phase)) {
            return "alpha-";
        } else if (LoginPhase.SANDBOX.equals(phase)) {
            return SANDBOX.value + "-";
        } else if (LoginPhase.CBT.equals(phase)) {
            return "beta-";
        } else if (LoginPhase.PRODUCTION.equals(phase)) {
            return "";
        }
        return "";
    }

    /**
     * This overloads rather than overrides Object.equals, so DEV.equals("dev") is true but
     * DEV.equals("DEV") is false.
     */
    public boolean equals(String phase) {
        return (value.equals(phase));
    }

    @Override
    public String toString() {
        return this.value;
    }
}
