package explore.detail

// Tag loading states are not written to the UI model.
suspend fun ExploreDetailViewModel.updateState(state: LoadState) {
    when (state) {
        // Tag states leave the model untouched, so a tag failure never replaces the main screen
        // state.
        LoadState.TagsInitializing, LoadState.TagsError -> Unit
        LoadState.Refreshing,
        LoadState.Initializing,
        LoadState.Initialized,
        LoadState.Empty,
        LoadState.Error,
        LoadState.Unauthorized,
        LoadState.Forbidden -> mutableState.emit(
            mutableState.value.copy(state = state)
        )
    }
}
