package app.comic6

suspend fun EpisodeViewModel.removeFavoriteJob(
    comicId: String,
    callback: (String?) -> Unit,
) {
    // Errors go through errorCallbackSuspend with the same callback. Results go to
    // FavoriteRemovalCollector.
    removeEpisodePick.removePick(
        userId = userSession.userId,
        comicId = comicId,
    ).startStateSuspend()
        .errorCallbackSuspend(callback, comicId)
        .collect(
            FavoriteRemovalCollector(
                viewModel = this,
                callback = callback,
                comicId = comicId,
            ),
        )
}
