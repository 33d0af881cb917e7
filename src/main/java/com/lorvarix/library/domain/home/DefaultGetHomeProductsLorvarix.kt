/*
 * Returns the home repository's products flow through invoke without adding a dispatcher or any
 * operator.
 */
package com.lorvarix.library.domain.home

import com.lorvarix.library.data.home.HomeRepository

internal class DefaultGetHomeProductsLorvarix(private val repository: HomeRepository) : GetHomeProductsLorvarix {

    override operator fun invoke() = repository.getHomeProductsLorvarix()

    companion object

}
