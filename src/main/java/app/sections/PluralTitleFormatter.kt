package app.sections

import android.view.ViewGroup

import app.coroutine.TwoArgFunction

// variant picks which plural resource the title is formatted into
class PluralTitleFormatter(private val group: ViewGroup, private val variant: Int) :
    TwoArgFunction {
    /**
     * Variant 0 picks one plural resource and any other value the other. arg2 must be the Int
     * count and arg1 a String, or the casts throw.
     */
    override fun invoke(arg1: Any, arg2: Any): Any = when (variant) {
        0 -> String.format(group.resources.getQuantityString(2131886112, arg2 as Int), arg1 as String)
        else -> String.format(group.resources.getQuantityString(2131886114, arg2 as Int), arg1 as String)
    }
}
