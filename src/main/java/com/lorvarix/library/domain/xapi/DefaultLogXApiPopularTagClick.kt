/*
 * Logs a popular tag click by forwarding the nullable argument and tag to
 * XApiRepository.tagPopularLog and returning that flow unchanged, with no dispatcher applied.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiPopularTagClick(
        private val repository: XApiRepository
) : LogXApiPopularTagClick {

    override fun logPopularTagClick(
            argument: XApiCommonArgument?,
            tag: String?
    ) = repository.tagPopularLog(argument, tag)

    companion object

}
