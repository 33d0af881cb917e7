package com.milavia.sdk.offerwall

/**
 * Offerwall Event Callback Interface
 * JavaScript와 네이티브 앱 간 이벤트 통신을 위한 콜백 인터페이스
 */
internal interface OfferwallEventCallback {

    /**
     * JavaScript에서 네이티브 앱으로 커스텀 이벤트 전송
     *
     * JavaScript 예제:
     * ```javascript
     * window.MilaviaBridge.sendEvent('userProfileUpdate', {
     *     nickname: 'John',
     *     level: 5
     * });
     * ```
     *
     * @param eventType 이벤트 타입
     * @param payload 이벤트 데이터 (JSON)
     */
    fun onCustomEvent(eventType: String, payload: Map<String, Any?>)

    /**
     * JavaScript에서 네이티브 앱으로 데이터 요청
     *
     * JavaScript 예제:
     * ```javascript
     * window.MilaviaBridge.requestData('getUserProfile', {}, function(result) {
     *     console.log('User data:', result);
     * });
     * ```
     *
     * Android 예제:
     * ```kotlin
     * override fun onDataRequest(requestId: String, requestType: String, params: Map<String, Any?>): Map<String, Any?> {
     *     return when (requestType) {
     *         "getUserProfile" -> mapOf(
     *             "nickname" to "John",
     *             "level" to 5,
     *             "coins" to 1500
     *         )
     *         else -> emptyMap()
     *     }
     * }
     * ```
     *
     * @param requestId 요청 ID
     * @param requestType 요청 타입 (예: "getUserProfile", "getAppState")
     * @param params 요청 파라미터 (JSON)
     * @return Map<String, Any?>로 반환 (null 값도 지원)
     */
    fun onDataRequest(requestId: String, requestType: String, params: Map<String, Any?>): Map<String, Any?>
}
