package com.lorvarix.library.domain.xapi

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.Dispatchers

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiSignUp(
        private val repository: XApiRepository
) : LogXApiSignUp {

    /**
     * As with login logging, the repository flow is shifted to Dispatchers.IO with flowOn before
     * it is returned.
     */
    override fun logSignUp(argument: XApiCommonArgument?, socialType: String) =
            repository.signupLog(argument, socialType).flowOn(Dispatchers.IO)

    companion object

}
