/*
 * Shows the offline episode list for one episode ID and turns the view model's outputs into UI: a
 * lifecycle-aware state flow feeds the grid, an alert flow and an event flow feed snackbars,
 * navigation and retry dialogs. Five remembered states link a chain of dialogs. A retry dialog's
 * confirm goes through navigateOrShowSnackbar, which either runs the download action at once or
 * parks it in pendingAction and sets an ID that opens a start or cellular confirmation dialog.
 * Every confirmation path clears both its ID and pendingAction, so a parked action runs at most
 * once.
 */
package offline.episodelist

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.collections3.CellularConfirmDialog
import app.shared.SharedUtils.Companion.showStartConfirmDialog
import app.theme.ThemeColorsProvider
import app.util7.RetryDialog
import app.util7.isCellular
import app.util7.isWifi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DownloadedEpisodeListScreen(
    episodeID: Long,
    mediaType: String?,
    contentId: String?,
    onNavigateBack: () -> Unit,
    onNavigateToOfflineViewer: (Long, String, String) -> Unit,
    viewModel: DownloadedEpisodeListViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // grid only recomposes while the screen is visible.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Set only by RetryOptionDialogEvent; a non-null value shows a RetryDialog for that episode.
    val deleteId = remember { mutableStateOf<Long?>(null) }
    // Set only by NavigateAndStartDownload; it drives a second RetryDialog with the same confirm
    // and dismiss handling as deleteId.
    val detailsId = remember { mutableStateOf<Long?>(null) }
    // Despite its name, a non-null value opens the cellular confirmation dialog, set by
    // navigateOrShowSnackbar.
    val deleteIdThreeDots = remember { mutableStateOf<Long?>(null) }
    val pendingStartId = remember { mutableStateOf<Long?>(null) }
    // Holds the download action while a confirmation dialog is open; each confirm or dismiss
    // resets it to null.
    val pendingAction = remember { mutableStateOf<(() -> Unit)?>(null) }

    DisposableEffect(Unit) {
        onDispose {
            // Runs when the screen leaves composition, so a download error does not carry over to
            // the next visit.
            viewModel.onClearDownloadError()
        }
    }

    LaunchedEffect(Unit) {
        viewModel.alertMessage
            .collect { message ->
                if (message != null && message.isNotEmpty()) {
                    // showSnackbar suspends until the snackbar goes away, so it runs in a separate
                    // coroutine and the collector can go on to reset the alert straight away.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(message = message)
                    }
                    // Resetting after display means the same text is not shown twice if the alert
                    // flow re-emits its current value.
                    viewModel.resetAlertMessage()
                }
            }
    }

    LaunchedEffect(episodeID) {
        // Keyed on episodeID, so tracking runs again only when the ID changes; a null mediaType or
        // contentId is passed as an empty string.
        trackView(viewModel, episodeID, mediaType.orEmpty(), contentId.orEmpty())
    }

    LaunchedEffect(Unit) {
        // Collection starts once, when the screen enters composition, and lasts as long as the
        // screen does.
        viewModel.eventFlow.collect { event ->
            when (event) {

                is DownloadedEpisodeListEvent.NavigateBack -> {
                    onNavigateBack()
                }

                is DownloadedEpisodeListEvent.NavigateToOfflineViewer -> {
                    onNavigateToOfflineViewer(
                        event.episodeId,
                        event.episodeVideoFile,
                        event.episodeAlias
                    )
                }

                is DownloadedEpisodeListEvent.ShowSnackbar -> {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(event.message)
                    }
                }

                is DownloadedEpisodeListEvent.RetryOptionDialogEvent -> {
                    // Only stores the ID; the RetryDialog below appears on the next recomposition.
                    deleteId.value = event.episodeId
                }

                is DownloadedEpisodeListEvent.NavigateAndStartDownload -> {
                    detailsId.value = event.episode
                }

            }
        }
    }

    // Confirm clears the ID before it checks the connection, so this dialog closes before any
    // confirmation dialog opens. Dismiss deletes the episode instead of retrying.
    deleteId.value?.let { id ->

        RetryDialog(
            onConfirm = {
                deleteId.value = null
                navigateOrShowSnackbar(
                    context = context,
                    viewModel = viewModel,
                    pendingAction = pendingAction,
                    startConfirmId = pendingStartId,
                    cellularConfirmId = deleteIdThreeDots,
                    episodeId = id
                ) {
                    // Builds a DownloadActionRunner for this ID with 0 as its third argument and
                    // invokes it, either now or later through pendingAction.
                    DownloadActionRunner(viewModel, id, 0).invoke()
                }
            },
            onDismiss = {
                viewModel.deleteEpisode(id)
                deleteId.value = null
            }
        )
    }

    detailsId.value?.let { id ->

        RetryDialog(
            onConfirm = {
                detailsId.value = null
                navigateOrShowSnackbar(
                    context = context,
                    viewModel = viewModel,
                    pendingAction = pendingAction,
                    startConfirmId = pendingStartId,
                    cellularConfirmId = deleteIdThreeDots,
                    episodeId = id
                ) {
                    DownloadActionRunner(viewModel, id, 0).invoke()
                }
            },
            onDismiss = {
                viewModel.deleteEpisode(id)
                detailsId.value = null
            }
        )
    }

    // With dontAskAgain checked, confirm also launches observeEpisodes in the view model's scope
    // before it runs the parked action.
    if (pendingStartId.value != null) {
        showStartConfirmDialog(
            onDismiss = {
                pendingStartId.value = null
                pendingAction.value = null
            },
            onConfirm = { dontAskAgain ->
                if (dontAskAgain) viewModel.viewModelScope.launch(viewModel.successFlow) { viewModel.observeEpisodes() }
                pendingAction.value?.invoke()
                pendingStartId.value = null
                pendingAction.value = null
            }
        )
    }

    // Same pattern as the start dialog, but a checked dontAskAgain launches loadEpisodeList
    // instead.
    if (deleteIdThreeDots.value != null) {
        CellularConfirmDialog(
            onDismiss = {
                deleteIdThreeDots.value = null
                pendingAction.value = null
            },
            onConfirm = { dontAskAgain ->
                if (dontAskAgain) viewModel.viewModelScope.launch(viewModel.successFlow) { viewModel.loadEpisodeList() }
                pendingAction.value?.invoke()
                deleteIdThreeDots.value = null
                pendingAction.value = null
            }
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        val colors = ThemeColorsProvider.themeColorsLocal.current
        Surface(modifier = Modifier.fillMaxSize(), color = colors.colorSlotA) {
            // A tap on a grid item passes episodeId, episodeTitle and displayName, while the
            // NavigateToOfflineViewer event passes episodeVideoFile and episodeAlias in the same
            // argument slots.
            DownloadedEpisodeListContent(rememberLazyGridState(), uiState) { onNavigateToOfflineViewer(it.episodeId, it.episodeTitle, it.displayName) }
        }
        // Declared after the Surface, so it is drawn on top of the grid at the bottom centre,
        // above the navigation bar.
        SnackbarHost(
            hostState = snackbarHostState,
            snackbar = { snackbarData ->
                Snackbar(snackbarData = snackbarData)
            },
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(start = 24.dp, end = 24.dp, bottom = 48.dp)
        )
    }
}


/**
 * Runs [onProceed] right away, or keeps it in [pendingAction] and asks for confirmation first
 * when the view model requires it for the current connection type.
 */
fun navigateOrShowSnackbar(
    context: Context,
    viewModel: DownloadedEpisodeListViewModel,
    pendingAction: MutableState<(() -> Unit)?>,
    startConfirmId: MutableState<Long?>,
    cellularConfirmId: MutableState<Long?>,
    episodeId: Long,
    onProceed: () -> Unit
) {
    // Counts as cellular only when there is no Wi-Fi. A device with both counts as non-cellular
    // and takes the start-confirmation branch when the network is available.
    val isCellular = context.isCellular && !context.isWifi()
    // Example: on Wi-Fi with isNetworkAvailable false, and on cellular with isFirstLoad false, the
    // action skips both dialogs and runs at once in the else branch.
    if (!isCellular && viewModel.isNetworkAvailable) {
        pendingAction.value = onProceed
        startConfirmId.value = episodeId
    } else if (isCellular && viewModel.isFirstLoad) {
        pendingAction.value = onProceed
        cellularConfirmId.value = episodeId
    } else {
        onProceed()
    }
}
