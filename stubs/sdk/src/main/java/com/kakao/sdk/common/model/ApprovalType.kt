// Local stand-in for the Kakao SDK v2 (com.kakao.sdk.common.model.ApprovalType), written from the app's callers.
package com.kakao.sdk.common.model

class ApprovalType(var value: String = "individual")
