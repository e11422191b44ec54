// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.auth.model.Prompt), written from the app's callers.
package com.kakao.sdk.auth.model

enum class Prompt { LOGIN, CREATE, SELECT_ACCOUNT }
