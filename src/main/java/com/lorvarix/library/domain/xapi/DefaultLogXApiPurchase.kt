package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.core.xapi.XApiPurchaseStep
import com.lorvarix.library.data.xapi.XApiRepository

import lg.N_2

import og.i
import og.s_2

class DefaultLogXApiPurchase(private val repository: XApiRepository) : LogXApiPurchase {

    override fun a(argument: XApiCommonArgument?, step: XApiPurchaseStep, contentId: String?,
                   store: String?, genre: String?): i {
        // Null contentId, store and genre go on as empty strings, while argument passes through
        // unchanged and may stay null.
        return s_2.z(repository.a(argument, step, contentId ?: "", store ?: "", genre ?: ""),
                N_2.a)
    }

    companion object
}
