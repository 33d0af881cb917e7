package types.projection

import app.presenter.ViewPresenter
import domain.Expression
import domain.JsonHolder
import domain.Reference2
import domain.Step
import domain.VarianceKind

/**
 * Maps a [ViewPresenter] key to its renderer; a star renderer becomes an out-projection of its type.
 */
class CapturedTypeSubstitution : JsonHolder() {
    override fun get(key: Expression): Reference2? {
        // Keys that are not a ViewPresenter have no substitution and yield null.
        val presenter = key as? ViewPresenter ?: return null
        // A star renderer becomes an out-projected step over its value key; other renderers are
        // returned unchanged.
        return if (presenter.renderer.isStar()) {
            Step(presenter.renderer.valueKey(), VarianceKind.OUT_VARIANCE)
        } else presenter.renderer
    }
}
