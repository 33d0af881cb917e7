package com.lorvarix.library.data.xapi

import app.flow.FlowAdapter
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.settings.viewmodel.BooleanFlowMapper
import app.xapi2.LoginLogCollector
import app.xapi2.SendTagSearchLog
import app.xapi2.SendTagSearchPageLog
import app.xapi2.SendTextSearchLog
import app.xapi2.SendViewPointLog
import app.xapi2.SendViewerScrollLog
import app.xapi2.SignupLogCollector
import app.xapi2.TagPopularLogCollector
import app.xapi2.XApiDeviceProvider
import app.xapi2.XApiRemoteDataSource

// Each log request block is wrapped into a flow, mapped by its tag and run on the IO dispatcher.
internal class DefaultXApiRepository(private val remote: XApiRemoteDataSource) : XApiRepository {

    /**
     * remote is cast to XApiDeviceProvider in every method; if it does not implement that type,
     * building the flow throws ClassCastException. Each method passes its own integer, 1 to 8, to
     * BooleanFlowMapper, and none repeats. These logs run on Dispatchers.IO, not on Default as in
     * the other repositories.
     */
    override fun loginLog(argument: XApiCommonArgument?, label: String?): Flow<*> =
            BooleanFlowMapper(FlowAdapter(LoginLogCollector(remote as XApiDeviceProvider, argument, label, null)), 1)
                    .flowOn(Dispatchers.IO)

    override fun viewPointLog(argument: XApiCommonArgument?, label: String?, episodeId: String, position: Int): Flow<*> =
            BooleanFlowMapper(FlowAdapter(SendViewPointLog(remote as XApiDeviceProvider,
                    argument, label, episodeId, position, null)), 8)
                    .flowOn(Dispatchers.IO)

    override fun tagPopularLog(argument: XApiCommonArgument?, label: String?): Flow<*> =
            BooleanFlowMapper(FlowAdapter(TagPopularLogCollector(remote as XApiDeviceProvider, argument, label, null)), 2)
                    .flowOn(Dispatchers.IO)

    override fun tagSearchPageLog(argument: XApiCommonArgument?): Flow<*> =
            BooleanFlowMapper(FlowAdapter(SendTagSearchPageLog(remote as XApiDeviceProvider, argument, null)), 5)
                    .flowOn(Dispatchers.IO)

    override fun viewerScrollLog(argument: XApiCommonArgument?, label: String?, nextPageId: String?, episodeId: String, seriesId: String?, scene: String?, source: String?): Flow<*> =
            BooleanFlowMapper(FlowAdapter(SendViewerScrollLog(remote as XApiDeviceProvider,
                    argument, label, episodeId, nextPageId, seriesId, scene, source, null)), 7)
                    .flowOn(Dispatchers.IO)


    /**
     * The return type is inferred from BooleanFlowMapper rather than declared as Flow<*>.
     * SendTextSearchLog receives page before query.
     */
    override fun textSearchLog(argument: XApiCommonArgument?, query: String?, page: Int) =
            BooleanFlowMapper(FlowAdapter(SendTextSearchLog(remote as XApiDeviceProvider, argument, page, query, null)), 6)
                    .flowOn(Dispatchers.IO)

    override fun tagSearchLog(argument: XApiCommonArgument?, tags: List<*>?, excludedTags: List<*>?, page: Int, isFirst: Boolean): Flow<*> =
            BooleanFlowMapper(FlowAdapter(SendTagSearchLog(remote as XApiDeviceProvider,
                    argument, tags, excludedTags, page, isFirst, null)), 4)
                    .flowOn(Dispatchers.IO)

    override fun signupLog(argument: XApiCommonArgument?, label: String?): Flow<*> =
            BooleanFlowMapper(FlowAdapter(SignupLogCollector(remote as XApiDeviceProvider, argument, label, null)), 3)
                    .flowOn(Dispatchers.IO)

    companion object

}
