/*
 * Groups HomeStorefarm items under one shared title, keeping the list order given.
 */
package com.lorvarix.library.data.core.home

data class HomeStorefarms(
        val title: String,
        val items: List<HomeStorefarm>)
