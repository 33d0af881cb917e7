package com.lorvarix.library.domain.xapi

import app.billing.flow.FlowKt
import ui.Dispatchers

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiLogin(
        private val repository: XApiRepository
) : LogXApiLogin {

    /**
     * flowOn moves the repository flow to Dispatchers.io. The search and viewer loggers skip this
     * step.
     */
    override fun logLogin(
            argument: XApiCommonArgument?,
            socialType: String
    ) = FlowKt.flowOn(repository.logLogin(argument, socialType), Dispatchers.io)

    companion object

}
