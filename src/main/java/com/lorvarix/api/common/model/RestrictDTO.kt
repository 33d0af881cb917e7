/*
 * Empty sealed base type; Kotlin requires its subclasses to be in the same package and module.
 */
package com.lorvarix.api.common.model

sealed class RestrictDTO
