package com.lorvarix.library.domain.comic.recents

import Xg.i

interface GetRecentsPreference {

    /**
     * Invokable with no arguments; callers write useCase().
     */
    operator fun invoke(): i
}
