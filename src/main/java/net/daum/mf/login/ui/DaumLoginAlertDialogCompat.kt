package net.daum.mf.login.ui

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import net.daum.mf.login.common.R

/**
 * `isMaterialTheme` 테마 속성에 따라 다이얼로그 빌더를 고르고
 * 다이얼로그 보정을 모아 둔 유틸리티다.
 *
 * 이 객체는 일반적인 AlertDialog 다이얼로그는 변경하지 않고, 전달받은
 * 다이얼로그가 MaterialComponents 기반일 때만 제한적으로 보정한다.
 */
internal object DaumLoginAlertDialogCompat {
    /**
     * 다이얼로그 빌더 생성 함수다.
     * `isMaterialTheme=true`인 경우 MaterialComponents 다이얼로그 빌더를, 그 외의 경우에는
     * Theme.AppCompat 기반 다이얼로그 빌더를 사용한다.
     */
    fun create(context: Context): AlertDialog.Builder =
        runCatching { context.resolveBoolean(R.attr.isMaterialTheme) }
            .getOrDefault(false)
            .let { isMaterial ->
                if (isMaterial) {
                    // Chosen only when the theme resolves isMaterialTheme to a real true boolean;
                    // a failed lookup falls back to the AppCompat builder.
                    MaterialAlertDialogBuilder(context)
                } else {
                    AlertDialog.Builder(context)
                }
            }

    /**
     * MaterialComponents 테마일 때 다이얼로그의 `R.id.contentPanel` 최소 높이를 0으로 맞춘다.
     */
    fun fitContent(dialog: AlertDialog) {
        // Read from the dialog's own context theme, and any lookup failure counts as not Material,
        // so plain AppCompat dialogs stay unchanged.
        val isMaterialTheme =
            runCatching { dialog.context.resolveBoolean(R.attr.isMaterialTheme) }
                .getOrDefault(false)
        if (isMaterialTheme) {
            // A dialog without this panel is skipped by the null-safe call.
            dialog.findViewById<View>(R.id.contentPanel)
                ?.minimumHeight = 0
        }
    }

    private fun Context.resolveBoolean(attributeResId: Int): Boolean {
        val value = TypedValue()
        // An attribute absent from the theme gives false instead of an error.
        if (!theme.resolveAttribute(attributeResId, value, true)) {
            return false
        }
        // Only a boolean-typed value counts, so an integer 1 still gives false.
        return value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
    }
}
