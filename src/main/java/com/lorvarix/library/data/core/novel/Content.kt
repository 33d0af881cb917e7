package com.lorvarix.library.data.core.novel

import app.unit.DrainContinuation

/**
 * Sealed, so every implementation, such as Novel, must live in this module.
 */
@DrainContinuation
sealed interface Content
