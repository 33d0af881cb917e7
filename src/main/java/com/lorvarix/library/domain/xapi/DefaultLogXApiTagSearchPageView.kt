/*
 * Logs a view of the tag search page; the nullable argument is the only input and goes straight to
 * XApiRepository.tagSearchPageLog.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiTagSearchPageView(
        private val repository: XApiRepository
) : LogXApiTagSearchPageView {

    override fun logTagSearchPageView(argument: XApiCommonArgument?) =
            repository.tagSearchPageLog(argument)

    companion object

}
