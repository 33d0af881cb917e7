/*
 * An empty sealed base type that declares no fields or members.
 */
package com.lorvarix.api.common.model

sealed class CoinDTO
