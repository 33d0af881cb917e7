/*
 * Logs a text search by handing the nullable argument, nullable query and page number to
 * XApiRepository.textSearchLog and returning its flow unchanged.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiTextSearch(
        private val repository: XApiRepository
) : LogXApiTextSearch {

    override fun logTextSearch(argument: XApiCommonArgument?, query: String?, page: Int) =
            repository.textSearchLog(argument, query, page)

    companion object

}
