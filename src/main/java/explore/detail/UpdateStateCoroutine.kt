package explore.detail

// Tag loading states are not written to the UI model.
suspend fun ExploreDetailViewModel.updateState(state: LoadState2) {
    when (state) {
        // Tag states leave the model untouched, so a tag failure never replaces the main screen
        // state.
        LoadState2.TagsInitializing, LoadState2.TagsError -> Unit
        LoadState2.Refreshing,
        LoadState2.Initializing,
        LoadState2.Initialized,
        LoadState2.Empty,
        LoadState2.Error,
        LoadState2.Unauthorized,
        LoadState2.Forbidden -> mutableState.emit(
            mutableState.value.copy(state = state)
        )
    }
}
