/*
 * Lists SNS kinds, each paired with the lowercase string that toSNS matches against.
 */
package com.lorvarix.library.data.core.user

enum class SNS(val value: String) {
    Email("email"),
    Facebook("facebook"),
    Twitter("twitter"),
    Naver("naver"),
    Google("google"),
    Kakao("kakao"),
    None("none"),
    Line("line"),
    Yahoo("yahoo")
}
