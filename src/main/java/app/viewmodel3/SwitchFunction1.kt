package app.viewmodel3

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import app.ui.transition.PageTransitions
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * Each selector picks one fixed body. Any selector outside 0..28 falls to the last branch, which
 * returns true for every value except CoroutineState.Success, including null. Selectors 22-25 ran
 * Room and WorkManager internals (their obfuscated statement readers) that no caller builds; they
 * are in SwitchFunction1LibraryRepeats.
 */
class SwitchFunction1(val selector: Int): Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? = when (this.selector) {
        // CoroutineState selectors throw ClassCastException when param1 is another type or null.
        0 -> (param1 as CoroutineState).isSuccess()
        1 -> (param1 as CoroutineState).isRunning()
        2 -> (param1 as CoroutineState).isSuccess()
        3 -> Unit
        4 -> param1 as Int
        // Selectors 22 to 25 only cast the argument and return whatever the called helper returns.
        5 -> -(param1 as Int)
        // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE, so the result is not always
        // positive.
        6 -> -(param1 as Int)
        7 -> (param1 as CoroutineState).isRunning()
        8 -> (param1 as CoroutineState).isSuccess()
        9 -> (param1 as CoroutineState).isRunning()
        10 -> (param1 as CoroutineState).isSuccess()
        11 -> (param1 as CoroutineState).isRunning()
        12 -> (param1 as CoroutineState).isSuccess()
        13 -> (param1 as CoroutineState).isRunning()
        14 -> (param1 as CoroutineState).isSuccess()
        15 -> {
            (param1 as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        16 -> {
            (param1 as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        17 -> {
            (param1 as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
        18 -> PageTransitions.enterRight
        19 -> PageTransitions.exitLeft
        20 -> PageTransitions.enterLeft
        21 -> PageTransitions.exitRight
        26 -> (param1 as CoroutineState).isSuccess()
        27 -> (param1 as CoroutineState).isRunning()
        28 -> (param1 as CoroutineState).isSuccess()
        else ->  param1 !is CoroutineState.Success
    }
}
