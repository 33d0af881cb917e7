/*
 * Feeds restriction comic paging to the UI as LiveData. Each load picks one of two state triggers
 * to hand to the paging builder, posts Success to the other, and publishes the built LiveData
 * through resultSource. The triggers are mapped into flags and labels that the overridden
 * accessors return.
 */
package app.comic.ui2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.livedata.LiveDataUtils
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.comic.restriction.GetRestrictionsPaging
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.CoroutineScope
import paging.createLiveData
import app.episode.StateMapper

class RestrictionViewModel(
	val genres: GetGenres,
	val restrictionsPaging: GetRestrictionsPaging
) : RewardViewModel() {
	/**
	 * Receives a new LiveData on every load, and resultData is built from this source by
	 * switchMapState.
	 */
	val resultSource = MutableLiveData<LiveData<*>>()
	val requestTrigger = MutableLiveData<CoroutineState>()
	val genreTrigger = MutableLiveData<CoroutineState>()
	val restrictionTrigger = MutableLiveData<CoroutineState>()
	val loading = MutableLiveData(false)
	val resultData = LiveDataUtils.switchMapState(resultSource)
	val requestData = LiveDataUtils.switchMapEvents(requestTrigger)
	val requestLabel = requestTrigger.map(StateMapper(28))
	val requestState = requestTrigger.map(StateMapper(29))
	val genreData = LiveDataUtils.switchMapEvents(genreTrigger)
	/**
	 * True whenever the genre state is anything other than Success, including while it is still
	 * running.
	 */
	val genreState = genreTrigger.map(ResultMapper(0))

	init {
		LiveDataUtils.switchMapEvents(restrictionTrigger)
	}

	/**
	 * ResultMapper cases 1 and 2 read isRunning and isSuccess of the restriction state.
	 */
	val restrictionRunning = restrictionTrigger.map(ResultMapper(1))
	val restrictionSuccess = restrictionTrigger.map(ResultMapper(2))

	override fun load(force: Long, shouldRefresh: Boolean) {
		val one: CoroutineScope = viewModelScope
		var isLoading: MutableLiveData<CoroutineState> = requestTrigger
		// The state that is not tracked by this load is marked as finished.
		if (shouldRefresh) {
			requestTrigger.postValue(CoroutineState.Success)
			isLoading = restrictionTrigger
		} else {
			restrictionTrigger.postValue(CoroutineState.Success)
		}
		// The cast types CombineFunction, bound to this view model and force, as a function of two
		// Ints returning a Flow of comic pages.
		val value = createLiveData(
			one, isLoading, genreTrigger, loading, CombineFunction(this, force) as (Int, Int) -> kotlinx.coroutines.flow.Flow<com.lorvarix.library.data.core.PagingResponse<com.lorvarix.library.data.core.comic.Comic>>
		)
		// postValue delivers the new source on the main thread later, so load can be called from
		// another thread.
		resultSource.postValue(value)
	}

	override fun genreEvents(): LiveData<*> {
		return genreData
	}

	override fun results(): LiveData<*> {
		return resultData
	}

	override fun requestEvents(): LiveData<*> {
		return requestData
	}

	override fun isLoading(): LiveData<*> {
		return loading
	}

	override fun requestStatus(): LiveData<*> {
		return requestState
	}

	override fun requestText(): LiveData<*> {
		return requestLabel
	}

	override fun isGenreIncomplete(): LiveData<*> {
		return genreState
	}

	override fun isRestrictionSuccess(): LiveData<*> {
		return restrictionSuccess
	}

	override fun isRestrictionRunning(): LiveData<*> {
		return restrictionRunning
	}
}
