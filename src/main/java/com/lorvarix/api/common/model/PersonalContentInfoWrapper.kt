/*
 * Wraps an optional PersonalContentInfo. typeAdapter returns
 * PersonalContentInfoWrapperGsonTypeAdapter cast to the requested T, in the same way as
 * PersonalContentInfo.
 */
package com.lorvarix.api.common.model

import com.google.gson.Gson
import com.lorvarix.api.adapter.PersonalContentInfoWrapperGsonTypeAdapter

data class PersonalContentInfoWrapper(
    val personalContentInfo: PersonalContentInfo?
) {

    companion object {
        inline fun <reified T> typeAdapter(gson: Gson): T =
            PersonalContentInfoWrapperGsonTypeAdapter(gson) as T
    }

}
