// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.template.model.DefaultTemplate), written from the app's callers.
package com.kakao.sdk.template.model

/** A message template of a predefined shape; the app builds none, it only passes them on. */
interface DefaultTemplate {
    val objectType: String
}
