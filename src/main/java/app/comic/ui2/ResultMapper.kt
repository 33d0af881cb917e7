/*
 * Maps one input to an output picked by the caseId fixed at construction, so one class can act as
 * many LiveData map functions. Each branch casts the input to its expected type and throws on a
 * mismatch. Ids without a branch, such as 24, fall through to the else branch.
 */
package app.comic.ui2

import app.pageturn2.PageTurnMode
import androidx.compose.ui.geometry.Offset
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.Section
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference
import autoscroll.AutoScrollSpeed
import app.viewer.ViewerMode

class ResultMapper(
	val caseId: Int
) : Function1<Any?, Any?> {

	override fun invoke(p1: Any?): Any? {
		return when (caseId) {
			// Uses an is check, so null or any state other than Success yields true.
			0 -> {
				!(p1 is CoroutineState.Success)
			}
			1 -> {
				(p1 as CoroutineState).isRunning()
			}
			2 -> {
				(p1 as CoroutineState).isSuccess()
			}
			// Returns the first capture group, for example "12" when ep(\d+) matches "ep12".
			3 -> {
				val matchResult = p1 as MatchResult
				matchResult.groupValues[1]
			}
			4 -> {
				(p1 as CoroutineState).isRunning()
			}
			5 -> {
				(p1 as CoroutineState).isSuccess()
			}
			6 -> {
				val section = p1 as Section<*>
				section.title
			}
			// Cases 7 to 11 and 14 only check the type and return Unit, discarding the value.
			7 -> {
				p1 as AutoScrollSpeed
				Unit
			}
			8 -> {
				p1 as ViewerMode
				Unit
			}
			9 -> {
				p1 as AutoScrollSpeed
				Unit
			}
			10 -> {
				p1 as ViewerMode
				Unit
			}
			11 -> {
				p1 as PageTurnMode
				Unit
			}
			// Negates the value, so 5 becomes -5, and Int.MIN_VALUE overflows back to itself.
			12 -> {
				-(p1 as Int)
			}
			13 -> {
				-(p1 as Int)
			}
			14 -> {
				p1 as Offset
				Unit
			}
			15 -> {
				(p1 as CoroutineState).isRunning()
			}
			16 -> {
				(p1 as CoroutineState).isSuccess()
			}
			17 -> {
				!(p1 is CoroutineState.Success)
			}
			18 -> {
				(p1 as CoroutineState).isRunning()
			}
			19 -> {
				(p1 as CoroutineState).isSuccess()
			}
			20 -> {
				(p1 as CoroutineState).isRunning()
			}
			21 -> {
				(p1 as CoroutineState).isSuccess()
			}
			22 -> {
				(p1 as CoroutineState).isRunning()
			}
			23 -> {
				(p1 as CoroutineState).isSuccess()
			}
			// The negated scroll is passed as the first positional argument of copy, and every
			// other field keeps its value.
			26 -> {
				val comicEpisodePreference = p1 as ComicEpisodePreference
				comicEpisodePreference.copy(!comicEpisodePreference.scroll)
			}
			27 -> {
				val comicEpisodePreference2 = p1 as ComicEpisodePreference
				comicEpisodePreference2.copy(positionRemember = !comicEpisodePreference2.positionRemember)
			}
			28 -> {
				(p1 as CoroutineState).isRunning()
			}
			else -> {
				(p1 as CoroutineState).isRunning()
			}
		}
	}
}
