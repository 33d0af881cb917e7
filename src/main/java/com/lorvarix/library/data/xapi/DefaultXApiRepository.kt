package com.lorvarix.library.data.xapi

import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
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
     * collecting the flow throws ClassCastException, as does a null argument. Each flow emits one
     * Unit once the log is posted. These logs run on Dispatchers.IO, not on Default as in the
     * other repositories.
     */
    override fun loginLog(argument: XApiCommonArgument?, label: String?): Flow<*> =
            flow { LoginLogCollector(remote as XApiDeviceProvider, argument!!, label).collect(this) }
                    .flowOn(Dispatchers.IO)

    override fun viewPointLog(argument: XApiCommonArgument?, label: String?, episodeId: String, position: Int): Flow<*> =
            flow { SendViewPointLog(remote as XApiDeviceProvider, argument!!, label, episodeId, position).invoke(this) }
                    .flowOn(Dispatchers.IO)

    override fun tagPopularLog(argument: XApiCommonArgument?, label: String?): Flow<*> =
            flow { TagPopularLogCollector(remote as XApiDeviceProvider, argument!!, label).collect(this) }
                    .flowOn(Dispatchers.IO)

    override fun tagSearchPageLog(argument: XApiCommonArgument?): Flow<*> =
            flow { SendTagSearchPageLog(remote as XApiDeviceProvider, argument!!).invoke(this) }
                    .flowOn(Dispatchers.IO)

    override fun viewerScrollLog(argument: XApiCommonArgument?, label: String?, nextPageId: String?, episodeId: String, seriesId: String?, scene: String?, source: String?): Flow<*> =
            flow { SendViewerScrollLog(remote as XApiDeviceProvider, argument!!, label, episodeId, nextPageId, seriesId, scene, source).invoke(this) }
                    .flowOn(Dispatchers.IO)


    /**
     * SendTextSearchLog receives page before query.
     */
    override fun textSearchLog(argument: XApiCommonArgument?, query: String?, page: Int): Flow<*> =
            flow { SendTextSearchLog(remote as XApiDeviceProvider, argument!!, page, query).invoke(this) }
                    .flowOn(Dispatchers.IO)

    override fun tagSearchLog(argument: XApiCommonArgument?, tags: List<*>?, excludedTags: List<*>?, page: Int, isFirst: Boolean): Flow<*> =
            flow { SendTagSearchLog(remote as XApiDeviceProvider, argument!!, tags.orEmpty(), excludedTags.orEmpty(), page, isFirst).invoke(this) }
                    .flowOn(Dispatchers.IO)

    override fun signupLog(argument: XApiCommonArgument?, label: String?): Flow<*> =
            flow { SignupLogCollector(remote as XApiDeviceProvider, argument!!, label).collect(this) }
                    .flowOn(Dispatchers.IO)

    companion object

}
