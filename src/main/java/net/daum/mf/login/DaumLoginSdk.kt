package net.daum.mf.login

import net.daum.mf.login.api.DaumLoginApi
import net.daum.mf.login.api.DaumLoginWebApi

/**
 * Reading any of these before assignment throws UninitializedPropertyAccessException.
 */
internal lateinit var daumLoginSdkConfig: DaumLoginSdkConfig

internal lateinit var daumLoginApi: DaumLoginApi

internal lateinit var daumLoginWebApi: DaumLoginWebApi
