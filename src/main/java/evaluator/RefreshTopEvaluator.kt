package evaluator

import android.animation.TypeEvaluator
import com.lorvarix.ui.challenge.widget.RefreshView

/**
 * The top of a released refresh view as its animation runs: from the pull's end position
 * ([RefreshView.Behavior.refreshEnd]) to the refreshing position ([RefreshView.Behavior.refreshTop]),
 * which the last frame lands on exactly.
 */
class RefreshTopEvaluator(private val behavior: RefreshView.Behavior) : TypeEvaluator<Int> {
    override fun evaluate(fraction: Float, startValue: Int?, endValue: Int?): Int =
        if (fraction == 1f) behavior.refreshTop
        else behavior.refreshEnd + ((behavior.refreshTop - behavior.refreshEnd) * fraction).toInt()
}
