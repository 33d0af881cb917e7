/*
 * Shows a comic episode for offline reading by collecting the view model's UI state with lifecycle
 * awareness and passing it to OfflineViewerContent, which sends user actions back to view model
 * methods. Keyed LaunchedEffect blocks restart helper work when menu visibility, screen
 * orientation, comic id, or the current episode and lifecycle owner change. One Unit-keyed effect
 * collects one-shot events and reports them through a snackbar host drawn over the content.
 */
package offline.viewer

import com.lorvarix.comics.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * All episode arguments go to LoadStateUpdater, but only comicId keys that effect, so a change to
 * episodeId or offlinePages alone does not relaunch loading.
 */
@Composable
fun OfflineViewerScreen(
    comicId: Long,
    episodeId: Long,
    title: String,
    subtitle: String,
    authorName: String,
    thumbnailUrl: String,
    coverUrl: String?,
    offlinePages: List<String>,
    isOffline: Boolean,
    isRestricted: Boolean,
    onNavigateBack: () -> Unit,
    onFileCorrupted: () -> Unit,
    viewModel: OfflineViewerViewModel = hiltViewModel()
) {
    // The State holder is kept apart from the delegated value so helpers can read the state at the
    // time they run, while uiState below makes this composable recompose on each change.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    // remember keeps one host across recompositions, so a snackbar being shown is not lost when
    // the screen recomposes.
    val snackbarHostState = remember { SnackbarHostState() }
    // This scope is cancelled when the screen leaves composition, so work launched on it stops
    // with the screen.
    val coroutineScope = rememberCoroutineScope()
    // Messages are resolved here because stringResource can only be called from composable code,
    // and the plain strings are then handed to the event collector.
    val errorStoragePath = stringResource(R.string.error_storage_path)
    val paginationError = stringResource(R.string.viewer_pagination_error)
    val restrictedMessage = stringResource(R.string.viewer_restricted_message)
    val noContentMessage = stringResource(R.string.viewer_no_content_error)

    val view = LocalView.current
    // Each change of isMenuVisible cancels the running effect and starts a new one with the new
    // value.
    LaunchedEffect(uiState.isMenuVisible) {
        SystemBarsVisibilityEffect(view, uiStateHolder)
    }

    // ── Orientation change ──
    val configuration = LocalConfiguration.current
    // Using orientation as the key relaunches the page index update on each rotation, for example
    // portrait to landscape.
    val currentOrientation = configuration.orientation
    LaunchedEffect(currentOrientation) {
        (PageIndexUpdater(viewModel, currentOrientation, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // ── 初始化 / 刷新 Episode ──
    LaunchedEffect(comicId) {
        (LoadStateUpdater(viewModel, comicId, episodeId, title, subtitle, authorName,
            thumbnailUrl, coverUrl, offlinePages, isOffline, isRestricted, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    // ── 閱讀器離開時追蹤進度 (以 Lifecycle 為基準，監聽 uiState 避免閉包過時) ──
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new episode id or lifecycle owner cancels the previous tracking effect and starts a new
    // one.
    LaunchedEffect(uiState.currentEpisodeId, lifecycleOwner) {
        ViewerTrackingEffect(lifecycleOwner, uiStateHolder, viewModel)
    }

    // ── 一次性事件監聽器 ──
    LaunchedEffect(Unit) {
        // With a Unit key this starts once while the screen stays composed and is not restarted by
        // recomposition.
        CollectPageUpdatesJob(viewModel, onNavigateBack, onFileCorrupted, coroutineScope,
            snackbarHostState, errorStoragePath, paginationError, restrictedMessage, noContentMessage).run()
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Drawn first so the SnackbarHost, a later child of the Box, is drawn on top of it.
        OfflineViewerContent(
            uiState = uiState,
            onBackClick = onNavigateBack,
            onPreviousEpisode = viewModel::navigateToPreviousEpisode,
            onNextEpisode = viewModel::navigateToNextEpisode,
            onPreviousPage = viewModel::navigateToPreviousEpisode,
            onNextPage = viewModel::navigateToNextEpisode,
            onPageChanged = viewModel::updateCurrentPage,
            onPageSeek = viewModel::seekToPage,
            onSettingsClick = viewModel::toggleExpanded,
            onAutoScrollToggle = viewModel::toggleAutoScroll,
            onAutoScrollSpeedChange = viewModel::setAutoScrollSpeed,
            onViewerModeChange = viewModel::changeViewerMode,
            onPageTurnEffectChange = viewModel::setPageTurnEffect,
            onDirectionChange = { viewModel.setDoublePage(it == true) },
            onDismissSettings = viewModel::toggleExpanded,
            onAutoScrollStopped = viewModel::stopAutoScroll,
            onMenuToggle = viewModel::toggleMenuVisibility,
            onMenuHide = viewModel::hideMenu,
            onMenuShow = viewModel::showMenu,
            onNavigationGuideDismiss = viewModel::dismissNavigationGuide
        )

        // navigationBarsPadding is applied before the fixed padding, so the snackbar sits 48 dp
        // above the navigation bar, not 48 dp from the screen edge.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 24.dp, end = 24.dp, bottom = 48.dp),
            snackbar = { data -> Snackbar(snackbarData = data) }
        )
    }
}
