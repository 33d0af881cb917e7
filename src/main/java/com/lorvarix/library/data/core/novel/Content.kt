package com.lorvarix.library.data.core.novel

import androidx.compose.runtime.Stable

/**
 * Implemented by Novel and Comic.
 */
@Stable
interface Content
