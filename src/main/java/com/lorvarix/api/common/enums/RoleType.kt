/*
 * Lists credit roles, each with a key and labels in Korean, Japanese and English, and picks the
 * label that fits a locale.
 */
package com.lorvarix.api.common.enums

import java.util.Locale

enum class RoleType(val key: String,
                    val ko: String,
                    val jp: String,
                    val us: String) {

    SCRIPT(key = "scripter", ko = "글", jp = "原作", us = "Writer"),
    PAINTER(key = "painter", ko = "그림", jp = "作画", us = "Artist"),
    ORIGINAL(key = "original", ko = "원작", jp = "原作", us = "Original"),
    PUBLISHER(key = "publisher", ko = "출판사", jp = "出版社", us = "Publisher"),
    LABEL(key = "label", ko = "레이블", jp = "レーベル", us = "Label"),
    MODEL(key = "model", ko = "모델", jp = "モデル", us = "Model"),
    ILLUSTRATOR(key = "illustrator", ko = "삽화", jp = "イラストレーター", us = "Illustrator"),
    TRANSLATOR(key = "translator", ko = "역자", jp = "翻訳", us = "Translator"),
    WRITER(key = "writer", ko = "작가", jp = "作家", us = "Creator");


    companion object {
        /**
         * Matches the locale by equality with KOREA, JAPAN or US only, so a language-only locale
         * such as Locale.KOREAN, any other locale, or a null role or locale returns an empty
         * string.
         */
        fun getStringByLocale(roleType: RoleType?, locale: Locale?): String {
            return roleType?.run {
                when (locale) {
                    Locale.KOREA -> ko
                    Locale.JAPAN -> jp
                    Locale.US -> us
                    else -> ""
                }
            }?:""
        }
    }
}
