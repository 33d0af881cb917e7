/*
 * Exposes a flow of curation-response lists as a HomeCurations flow by collecting upstream through
 * HomeCurationsCollector.
 */
package com.lorvarix.library.data.remote.home

import com.lorvarix.library.data.core.home.HomeCurations
import com.lorvarix.library.data.remote.home.model.HomeCurationsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeCurationsMappedFlow(
    private val flow: Flow<List<HomeCurationsResponse>>
) : Flow<HomeCurations> {

    override suspend fun collect(collector: FlowCollector<HomeCurations>) {
        // Each collect wraps the caller's collector and sends one HomeCurations for every upstream
        // list.
        flow.collect(HomeCurationsCollector(collector))
    }

}
