package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiLogin(
        private val repository: XApiRepository
) : LogXApiLogin {

    /**
     * flowOn moves the repository flow to Dispatchers.IO. The search and viewer loggers skip this
     * step.
     */
    override fun logLogin(
            argument: XApiCommonArgument?,
            socialType: String
    ) = repository.loginLog(argument, socialType).flowOn(Dispatchers.IO)

    companion object

}
