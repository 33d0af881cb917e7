/*
 * Sets the refresh flag, then emits a Unit action after the state holds it.
 */
package comic.ranking

private suspend fun RankingViewModel.updateRefresh(refresh: Boolean) {
    _uiStateFlow.emit(_uiStateFlow.value.copy(refresh = refresh))
    _actions.emit(Unit)
}
