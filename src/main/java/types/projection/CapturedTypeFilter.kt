package types.projection

import app.presenter.ViewPresenter
import domain.Statement

/**
 * Tells whether the meta of a [Statement] is a [ViewPresenter].
 */
object CapturedTypeFilter : (Statement) -> Boolean {
    /**
     * @return `true` when the meta of [statement] is a [ViewPresenter].
     */
    override fun invoke(statement: Statement): Boolean = statement.getMeta() is ViewPresenter
}
