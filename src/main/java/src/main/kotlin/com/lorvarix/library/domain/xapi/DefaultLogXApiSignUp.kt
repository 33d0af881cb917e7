package com.lorvarix.library.domain.xapi

import app.billing.flow.FlowKt
import ui.Dispatchers

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiSignUp(
        private val repository: XApiRepository
) : LogXApiSignUp {

    /**
     * As with login logging, the repository flow is shifted to Dispatchers.io with flowOn before
     * it is returned.
     */
    override fun logSignUp(argument: XApiCommonArgument?, socialType: String) =
            FlowKt.flowOn(repository.logSignUp(argument, socialType), Dispatchers.io)

    companion object

}
