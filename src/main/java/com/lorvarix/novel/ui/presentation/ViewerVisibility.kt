package com.lorvarix.novel.ui.presentation

/** What a [viewer.ViewerAction.ToggleVisibility] does to the novel viewer's chrome (toolbar and navigation). */
enum class ViewerVisibility {
    VISIBLE,
    GONE,
    /** Shown when hidden, hidden when shown. */
    REVERSE
}
