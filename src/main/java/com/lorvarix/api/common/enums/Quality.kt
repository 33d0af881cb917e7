/*
 * Orders quality levels by value, from LOW at 10 to HIGH at 40.
 */
package com.lorvarix.api.common.enums

enum class Quality(val value: Int) {
    LOW(10),
    MEDIUM(20),
    STANDARD(30),
    HIGH(40)
}
