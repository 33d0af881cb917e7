package app.comment.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.R
import app.comment.nav.NavigationArguments
import app.comment.paging.CommentPagingSource
import app.comment2.ActivityVerb
import app.comment2.Comment
import app.comment2.CommentQuery
import app.comment2.ContentScope
import app.comment2.PostStatus
import app.comment2.SortType
import app.dispatch5.MultiTypeDelegate
import app.util7.toCommentItem
import com.lorvarix.library.data.remote.comment.CommentRemoteApi
import com.lorvarix.library.data.remote.comment.dto.CommentActionRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportRequest
import com.lorvarix.library.data.remote.comment.dto.CommentReportResponse
import com.lorvarix.library.data.remote.comment.dto.CommentResponse
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the comment list screen. The list follows commentQuery: updateCommentList writes
 * a new query with a fresh time stamp and the paging flow starts over from it.
 */
class CommentViewModel @Inject constructor(
    private val commentRemoteApi: CommentRemoteApi,
    val commentService: MultiTypeDelegate
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(UiState())
    val uiStateFlow: StateFlow<UiState> = mutableUiState.asStateFlow()

    // Number of like, block, delete and report requests still running.
    @JvmField internal val pendingRequests = MutableStateFlow(0)
    val pendingRequestsFlow: StateFlow<Int> = pendingRequests.asStateFlow()

    private val reportRequestEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val reportRequests: SharedFlow<String> = reportRequestEvents.asSharedFlow()

    private val mutableCommentCount = MutableStateFlow(0)
    val commentCount: StateFlow<Int> = mutableCommentCount.asStateFlow()

    var lastRefreshTime = 0L
    var sortType = SortType.POPULAR

    // A time stamp of 0 means no list was asked for yet, so nothing is loaded for it.
    val commentQuery = MutableStateFlow(
        CommentQuery(ContentScope.Content, 0, null, null, null, null, null, SortType.POPULAR, 0L)
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingData: Flow<PagingData<Comment>> = commentQuery
        .filter { it.timeStamp > 0L }
        .flatMapLatest { query ->
            Pager(PagingConfig(PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                CommentPagingSource(
                    query.listType.name,
                    query.sortType.name,
                    query.userId.orEmpty(),
                    query.contentAlias.orEmpty(),
                    query.episodeAlias.orEmpty(),
                    commentRemoteApi,
                    query.timeStamp
                )
            }.flow
        }
        .map { data -> data.map { (it as CommentResponse).toCommentItem() } }
        .cachedIn(viewModelScope)

    // State and comments the handlers of the comment actions (CommentActionHandler,
    // CommentResultHandler, CommentCallbackWrapper) write besides the screen's own state.
    @JvmField
    internal val uiStateFlowHolder = MutableStateFlow(
        CommentUiState(false, null, false, false, false, false, false, false, emptyList())
    )
    val commentsState = MutableStateFlow<Map<String, Comment>>(emptyMap())

    // The report types as the server sent them; the screen shows their texts.
    private var reportReasons: List<CommentReportResponse> = emptyList()

    init {
        viewModelScope.launch { loadReportReasons() }
    }

    suspend fun loadCommentCount(type: ContentScope, alias: String, episodeAlias: String) {
        try {
            val response = commentRemoteApi.getCommentCount(
                type.name,
                alias,
                episodeAlias,
                commentQuery.value.userId.orEmpty(),
                lastRefreshTime
            )
            mutableCommentCount.value = response.data
        } catch (e: Exception) {
            mutableUiState.update { it.copy(error = errorMessage(e)) }
        }
    }

    fun requestLike(comment: Comment) {
        val commentId = comment.commentId ?: return
        val action = if (comment.isLiked) ActivityVerb.unlike.name else ActivityVerb.like.name
        runRequest({ it.copy(isLiked = null) }, { state, success -> state.copy(isLiked = success) }) {
            commentRemoteApi.patchCommentsActions(commentId, action, CommentActionRequest(commentId, comment.userId))
        }
    }

    fun requestBlock(comment: Comment?, action: String) {
        val commentId = comment?.commentId ?: return
        runRequest({ it.copy(isBlocked = null) }, { state, success ->
            state.copy(isBlocked = success, displayType = if (success) PostStatus.BLOCKED else state.displayType)
        }) {
            commentRemoteApi.patchCommentsActions(commentId, action, CommentActionRequest(commentId, comment.userId))
        }
    }

    fun requestDelete(navArgs: NavigationArguments, comment: Comment?) {
        val commentId = comment?.commentId ?: return
        runRequest({ it.copy(isDeleted = null) }, { state, success -> state.copy(isDeleted = success) }) {
            commentRemoteApi.patchCommentsActions(
                commentId,
                ActivityVerb.delete.name,
                CommentActionRequest(commentId, navArgs.userId.toString())
            )
        }
    }

    /**
     * Reports the comment for the reason with the given text. When the text matches none of the
     * loaded report types (the list changed or was not loaded), the types are loaded again and
     * the comment id is sent on reportRequests so the screen asks again.
     */
    fun requestReport(comment: Comment?, reasonText: String) {
        val commentId = comment?.commentId ?: return
        val reason = reportReasons.firstOrNull { it.reportText == reasonText }
        val reportId = reason?.reportId
        if (reportId == null) {
            viewModelScope.launch {
                loadReportReasons()
                reportRequestEvents.emit(commentId)
            }
            return
        }
        runRequest({ it.copy(isReported = null) }, { state, success -> state.copy(isReported = success) }) {
            commentRemoteApi.postCommentsReports(commentId, CommentReportRequest(reportId, reasonText))
        }
    }

    private suspend fun loadReportReasons() {
        try {
            reportReasons = commentRemoteApi.getCommentReportList().data.filterNotNull()
            mutableUiState.update { state ->
                state.copy(reportReasons = reportReasons.mapNotNull { it.reportText })
            }
        } catch (e: Exception) {
            mutableUiState.update { it.copy(error = errorMessage(e)) }
        }
    }

    /**
     * Clears the result flag, counts the request as pending while it runs, and stores whether it
     * succeeded; a failure also sets the error message.
     */
    private fun runRequest(
        clear: (UiState) -> UiState,
        result: (UiState, Boolean) -> UiState,
        request: suspend () -> Unit
    ) {
        mutableUiState.update(clear)
        pendingRequests.update { it + 1 }
        viewModelScope.launch {
            try {
                request()
                mutableUiState.update { result(it, true) }
            } catch (e: Exception) {
                mutableUiState.update { result(it, false).copy(error = errorMessage(e)) }
            } finally {
                pendingRequests.update { it - 1 }
            }
        }
    }

    /**
     * Logs a comment action: commentUrl gives the request context, item the comment's fields.
     */
    fun submitComment(
        postAction: String,
        commentUrl: NavigationArguments,
        item: Comment,
        isSuccess: Boolean,
        reason: String?,
        message: String?
    ) {
        viewModelScope.launch {
            CommentSubmitter(this, this@CommentViewModel, postAction, isSuccess, commentUrl, item, reason, message)
        }
    }

    /**
     * Clears the failure that the last comment action left in the handlers' state (errorState).
     */
    fun clearError() {
        uiStateFlowHolder.update { it.copy(errorState = null) }
    }

    /**
     * Clears the handlers' result flags and loading once the screen has shown the result; the
     * report reasons stay.
     */
    fun resetState() {
        uiStateFlowHolder.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                isSubmitSuccess = false,
                isReportSuccess = false,
                isBlockSuccess = false,
                isUnBlockSuccess = false,
                isDeleteSuccess = false
            )
        }
    }

    private fun errorMessage(e: Exception): Int =
        if (e is IOException) R.string.comment_error_network else R.string.comment_error_unknown

    companion object {
        private const val PAGE_SIZE = 20
    }
}
