// Stand-in for the Naver login SDK, which cannot be had here: every sign-in answers that it failed.
package com.navercorp.nid.oauth

enum class NidOAuthErrorCode(val code: String) {
    NONE(""),
    CLIENT_USER_CANCEL("user_cancel"),
}
