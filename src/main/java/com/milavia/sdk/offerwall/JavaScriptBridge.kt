/*
 * Connects a WebView page to the SDK in both directions. injectBridge installs a JavaScript
 * MilaviaBridge object whose helpers turn page calls into {type, data} messages for a native
 * receiver. sendUserInfo and notifyAppInstalledResult answer by evaluating generated scripts that
 * call page-side functions. The page must call getUserInfo or define onUserInfoReceived before the
 * user-info reply arrives, and must define the named install callback before that result arrives.
 * trackEvent and checkAppInstalled wrap a plain string into an object, pass objects through
 * unchanged, and log and drop anything else. requestData keeps its callback under a window key
 * built from a timestamp and random base-36 characters, so a reply must echo that requestId to
 * find it.
 */
package com.milavia.sdk.offerwall

import android.webkit.WebView
import com.milavia.sdk.mission.MilaviaMission
import com.milavia.sdk.quiz.MilaviaQuiz
import org.json.JSONObject

/**
 * JavaScript Bridge Injector
 * WebView에 MilaviaBridge 객체를 주입
 */
internal object JavaScriptBridge {

    /**
     * WebView에 JavaScript Bridge 주입
     */
    fun injectBridge(webView: WebView) {
        // Every helper goes through postMessage, which sends JSON of {type, data} to
        // window.__milaviaNative__. If that object is missing, the message is dropped with only a
        // console error. Native handlers must match the type strings, which sometimes differ from
        // the method names: closeAndOpenWebView sends 'closeOpenWebView', sendEvent sends
        // 'customEvent' and requestData sends 'dataRequest'. getUserInfo keeps a single callback,
        // so a second call before the reply replaces the first. Re-injecting replaces
        // MilaviaBridge and the webkit shim.
        val bridgeScript = """
            window.MilaviaBridge = {
                // Post message to native
                postMessage: function(type, data) {
                    var message = {
                        type: type,
                        data: data || {}
                    };

                    if (window.__milaviaNative__ && window.__milaviaNative__.postMessage) {
                        window.__milaviaNative__.postMessage(JSON.stringify(message));
                    } else {
                        console.error('Native bridge not available');
                    }
                },

                // Open sub webview
                openWebView: function(url) {
                    this.postMessage('openWebView', { url: url });
                },

                // Close current webview
                close: function() {
                    this.postMessage('close', {});
                },

                // Replace current webview
                closeAndOpenWebView: function(url) {
                    this.postMessage('closeOpenWebView', { url: url });
                },

                // Open external browser
                openExternalBrowser: function(url) {
                    this.postMessage('externalOpenBrowser', { url: url });
                },

                // Quiz events
                quizStarted: function(quizId) {
                    this.postMessage('quizStarted', { quizId: quizId });
                },

                quizCompleted: function(quizId, score) {
                    this.postMessage('quizCompleted', { quizId: quizId, score: score });
                },

                // Mission events
                missionCompleted: function(missionId) {
                    this.postMessage('missionCompleted', { missionId: missionId });
                },

                missionProgressed: function(missionId) {
                    this.postMessage('missionProgressed', { missionId: missionId });
                },

                missionRefreshed: function(unitId) {
                    this.postMessage('missionRefreshed', { unitId: unitId || '' });
                },

                // Get user info
                getUserInfo: function(callback) {
                    window.userInfoCallback = callback;
                    this.postMessage('getUserInfo', {});
                },

                // Track event
                trackEvent: function(eventNameOrObject, parameters) {
                    var data;

                    // Support multiple parameter formats for cross-platform compatibility
                    if (typeof eventNameOrObject === 'string') {
                        // Format 1: trackEvent('event_name', { param: value })
                        // Format 2: trackEvent('event_name')
                        data = {
                            eventName: eventNameOrObject,
                            parameters: parameters || {}
                        };
                    } else if (typeof eventNameOrObject === 'object' && eventNameOrObject !== null) {
                        // Format 3: trackEvent({ eventName: 'event_name', parameters: {...} })
                        data = eventNameOrObject;
                    } else {
                        console.error('[MilaviaBridge] trackEvent: Invalid parameter type');
                        return;
                    }

                    this.postMessage('trackEvent', data);
                },

                // Privonor offerwall
                openPrivonorOfferwall: function(placementId) {
                    this.postMessage('openPrivonorOfferwall', { placementId: placementId || 'default' });
                },

                // Check if app is installed and try to launch
                checkAppInstalled: function(params) {
                    var data;

                    // Support both old (string) and new (object) parameter formats
                    if (typeof params === 'string') {
                        // Legacy: identifier as string
                        data = { identifier: params };
                    } else if (typeof params === 'object' && params !== null) {
                        // New: object with identifier and optional callback
                        data = params;
                    } else {
                        console.error('[MilaviaBridge] checkAppInstalled: Invalid parameter type');
                        return;
                    }

                    this.postMessage('checkAppInstalled', data);
                },

                // ===== NEW: Custom Event Bridge =====

                // Send custom event to parent app
                sendEvent: function(eventType, payload) {
                    this.postMessage('customEvent', {
                        eventType: eventType,
                        payload: payload || {}
                    });
                },

                // Request data from parent app
                requestData: function(requestType, params, callback) {
                    var requestId = 'req_' + Date.now() + '_' + Math.random().toString(36).substr(2, 9);

                    if (callback && typeof callback === 'function') {
                        window['_milavia_callback_' + requestId] = callback;
                    }

                    this.postMessage('dataRequest', {
                        requestId: requestId,
                        requestType: requestType,
                        params: params || {}
                    });
                }
            };

            // Legacy support for webkit.messageHandlers.postMessage (iOS compatibility)
            if (typeof window.webkit === 'undefined') {
                window.webkit = {};
            }
            if (typeof window.webkit.messageHandlers === 'undefined') {
                window.webkit.messageHandlers = {};
            }
            window.webkit.messageHandlers.postMessage = function(message) {
                try {
                    var parsed = typeof message === 'string' ? JSON.parse(message) : message;
                    window.MilaviaBridge.postMessage(parsed.type, parsed.data);
                } catch(e) {
                    console.error('Failed to parse message:', e);
                }
            };

            console.log('MilaviaBridge injected successfully');
        """.trimIndent()

        // The empty result callback discards whatever the script returns. Android expects WebView
        // calls like this on the UI thread. Globals set here last only for the current page, so a
        // newly loaded document lacks MilaviaBridge until this runs again.
        webView.evaluateJavascript(bridgeScript) { }
    }

    /**
     * 사용자 정보를 WebView JavaScript로 전달
     */
    fun sendUserInfo(webView: WebView, userId: String, gender: String?, birthYear: Int?) {
        // 문자열 값은 JSON 이스케이프하여 스크립트에 삽입
        val userInfo = buildString {
            // The JSON object is built by hand so that absent fields are left out rather than sent
            // as null. For example, userId "u1", gender null and birthYear 1990 give
            // {"userId":"u1","birthYear":1990}.
            append("{")
            // JSONObject.quote adds the surrounding quotes and escapes the content, so a value
            // such as a"b is inserted as "a\"b" and cannot end the string early in the generated
            // script.
            append("\"userId\":").append(JSONObject.quote(userId))
            gender?.let { append(",\"gender\":").append(JSONObject.quote(it)) }
            // birthYear is an Int, so it is written as a bare JSON number with no quoting.
            birthYear?.let { append(",\"birthYear\":$it") }
            append("}")
        }

        // A callback stored by getUserInfo is one-shot and is cleared after use, so a later reply
        // with no new request goes to onUserInfoReceived. That listener is never cleared. If
        // neither function exists, the script does nothing. The JSON is pasted in directly as a
        // JavaScript object literal.
        val script = """
            if (window.userInfoCallback) {
                window.userInfoCallback($userInfo);
                window.userInfoCallback = null;
            } else if (window.onUserInfoReceived) {
                window.onUserInfoReceived($userInfo);
            }
        """.trimIndent()

        // The reply is fire-and-forget: nothing is reported back to Kotlin if the page has no
        // listener.
        webView.evaluateJavascript(script) { }
    }

    /**
     * 앱 설치 확인 결과를 JavaScript 콜백으로 전달
     *
     * @param webView WebView 인스턴스
     * @param installed 앱 설치 여부
     * @param identifier 확인한 identifier
     * @param callbackName 콜백 함수명 (제공하지 않으면 기본값 사용)
     */
    fun notifyAppInstalledResult(
        webView: WebView,
        installed: Boolean,
        identifier: String,
        callbackName: String? = null
    ) {
        // Produces, for example, {"installed":true,"identifier":"com.example"}. The Boolean
        // becomes the bare literal true or false, and the identifier is escaped as in
        // sendUserInfo.
        val resultJson = buildString {
            append("{")
            append("\"installed\":$installed,")
            append("\"identifier\":").append(JSONObject.quote(identifier))
            append("}")
        }

        // Both null and "" fall back to the default name. A blank name such as " " is not treated
        // as empty, so it is used as given.
        val callback = if (callbackName.isNullOrEmpty()) {
            "onAppInstalledResult"  // 기본 콜백명
        } else {
            callbackName
        }

        // The name enters the script only as a quoted string literal, not as code. The script then
        // resolves it as a property path at run time.
        val callbackLiteral = JSONObject.quote(callback)

        // The name is split on dots and walked from window, and the last part is called with its
        // parent as this. For example, "app.cb.done" calls window.app.cb.done. If a middle segment
        // is missing, the next lookup throws and the catch logs an error. If the final value is
        // not a function, only a warning is logged.
        val script = """
            (function() {
                var name = $callbackLiteral;
                try {
                    var parts = name.split('.');
                    var owner = window;
                    for (var i = 0; i < parts.length - 1; i++) {
                        owner = owner[parts[i]];
                    }
                    var fn = owner[parts[parts.length - 1]];
                    if (typeof fn === 'function') {
                        fn.call(owner, $resultJson);
                        console.log('[MilaviaBridge] Called ' + name + ' with result:', $resultJson);
                    } else {
                        console.warn('[MilaviaBridge] Callback ' + name + ' is not a function');
                    }
                } catch (e) {
                    console.error('[MilaviaBridge] Error calling ' + name + ':', e);
                }
            })();
        """.trimIndent()

        // Like the other replies, the result of the evaluation is ignored, so Kotlin never learns
        // whether the callback ran.
        webView.evaluateJavascript(script) { }
    }

    /** The page reported a finished mission or quiz: passed on to the SDK's missions and quizzes. */
    fun notifyMissionCompleted() = MilaviaMission.onMissionCompleted()

    /**
     * No quiz ID or score reaches MilaviaQuiz here. It is told only that a quiz completed.
     */
    fun notifyQuizCompleted() = MilaviaQuiz.onQuizCompleted()
}
