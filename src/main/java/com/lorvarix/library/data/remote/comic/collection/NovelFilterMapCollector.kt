/*
 * Emits true for each incoming list that contains the exact string "novel", and false otherwise.
 */
package com.lorvarix.library.data.remote.comic.collection

import kotlinx.coroutines.flow.FlowCollector

internal class NovelFilterMapCollector(private val downstream: FlowCollector<Boolean>): FlowCollector<List<String>> {

    override suspend fun emit(value: List<String>) {
        val shouldShowNovel = value.contains("novel")
        downstream.emit(shouldShowNovel)
    }
}
