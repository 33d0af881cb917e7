package com.lorvarix.novel.ui.presentation

/** The novel viewer's text sizes; the page's changeFontSize script takes [scriptValue]. */
enum class FontSize(private val value: String) {
    SMALL("small"),
    NORMAL("normal"),
    LARGE("large");

    fun scriptValue(): String = value

    companion object {
        /** The size of a stored [scriptValue], NORMAL for none. */
        fun of(value: String?): FontSize = entries.firstOrNull { it.value == value } ?: NORMAL
    }
}
