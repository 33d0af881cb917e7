/*
 * Holds a list of curation ids and a map from string key to HomeCuration.
 */
package com.lorvarix.library.data.core.home

data class HomeCurations(
        val ids: List<String>,
        val curations: Map<String, HomeCuration>)
