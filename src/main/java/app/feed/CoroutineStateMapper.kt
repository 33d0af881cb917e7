package app.feed

import androidx.compose.ui.layout.Placeable
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.core.coroutines.CoroutineState

// Several small single-argument functions merged into one class; kind selects which one runs.
class CoroutineStateMapper(
    val kind: Int,
) : Function1<Any, Any?> {
    /**
     * kind is fixed per instance. Each branch casts input to its own type, so a mismatched input
     * throws ClassCastException. Any kind not listed takes the final PlacementScope branch and
     * returns Unit.
     */
    override operator fun invoke(input: Any): Any? {
        return when (kind) {
            0 -> {val s = input as CoroutineState;s.isRunning()}
            1 -> {val s = input as CoroutineState;s.isSuccess()}
            // True for every state other than Success, including running and error, so this is not
            // the inverse of isRunning. Kind 7 behaves the same.
            2 -> {val hasErrorState = input as CoroutineState;hasErrorState !is CoroutineState.Success}
            3 -> {val loadingForItem = input as CoroutineState;loadingForItem.isRunning()}
            4 -> {val shouldShowEmpty = input as CoroutineState;shouldShowEmpty.isSuccess()}
            5 -> {val showHiddenLoading = input as CoroutineState;showHiddenLoading.isRunning()}
            6 -> {val refreshState = input as CoroutineState;refreshState.isSuccess()}
            7 -> {val selectionInProgress = input as CoroutineState;selectionInProgress !is CoroutineState.Success}
            8 -> {val moveState = input as CoroutineState;moveState.isRunning()}
            9 -> {val result = input as CoroutineState;result.isSuccess()}
            // Prefixes a hash, so "top" becomes "#top". Kind 11 returns the name unchanged.
            10 -> {val name = input as String;"#$name"}
            11 -> {val name = input as String;name}
            14 -> {val isDeleteState = input as CoroutineState;isDeleteState.isRunning()}
            15 -> {val addEnabledState = input as CoroutineState;addEnabledState.isRunning()}
            16 -> {val state= input as CoroutineState;state.isRunning()}
            17 -> {val onStopped = input as CoroutineState;
                        // Tri-state: Success gives true, Error gives false, and any other state,
                        // such as still running, gives null.
                        when (onStopped) {
                is CoroutineState.Success -> true
                is CoroutineState.Error -> false
                else -> null
            }}
            18 -> {val removeState = input as CoroutineState;removeState.isRunning()}
            // Kinds 19, 24, 25, 26 and 29 only check the input type and return Unit.
            19 -> {input as String;Unit}
            20 -> {val isSelectionLoading = input as CoroutineState;isSelectionLoading.isRunning()}
            21 -> {val productsState = input as CoroutineState;productsState.isSuccess()}
            23 -> {val loadingState = input as CoroutineState;loadingState.isRunning()}
            24 -> {input as CoinProduct;Unit}
            25 -> {input as Boolean;Unit}
            26 -> {input as Long;Unit}
            // The failure of a prefetched viewer image (ComicEpisodeContentsScrollAdapter): dropped.
            29 -> {input as Throwable;Unit}
            else -> {input as Placeable.PlacementScope;Unit}
        }
    }
}
