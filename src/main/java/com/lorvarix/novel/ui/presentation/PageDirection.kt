package com.lorvarix.novel.ui.presentation

/** The episode a page move of the novel viewer goes to. */
enum class PageDirection {
    NEXT,
    PREVIOUS
}
