/*
 * Holds an XApiRepository as a private constructor property and declares no methods.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.xapi.XApiRepository

class LogXApiCommentPostingUseCase(
        private val repository: XApiRepository
)
