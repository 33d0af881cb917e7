/*
 * Lists the supported currency codes, each holding its code as a string.
 */
package com.lorvarix.api.common.enums

enum class CurrencyProtocol(val value: String) {
    KRW("KRW"),
    USD("USD"),
    JPY("JPY")
}
