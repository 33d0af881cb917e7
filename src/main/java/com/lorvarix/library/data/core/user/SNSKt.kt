/*
 * Parses a string into an SNS entry by comparing its default-locale lowercase form with entry
 * values, and unmatched strings give None.
 */
@file:JvmName("SNSKt")

package com.lorvarix.library.data.core.user

import java.util.Locale

fun String.toSNS(): SNS {
    val lowercase = lowercase(Locale.getDefault())
    return when (lowercase) {
        SNS.Email.value -> SNS.Email
        SNS.Facebook.value -> SNS.Facebook
        SNS.Twitter.value -> SNS.Twitter
        SNS.Naver.value -> SNS.Naver
        SNS.Google.value -> SNS.Google
        SNS.Kakao.value -> SNS.Kakao
        else -> SNS.None
    }
}
