/*
 * Implementation of LogXApiPageView that holds the XApiRepository it is given at construction.
 */
package com.lorvarix.library.domain.xapi

import com.lorvarix.library.data.xapi.XApiRepository

class DefaultLogXApiPageView(
    private val repository: XApiRepository
) : LogXApiPageView {

    companion object
}
