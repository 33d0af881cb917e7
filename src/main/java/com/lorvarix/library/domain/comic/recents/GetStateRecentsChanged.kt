package com.lorvarix.library.domain.comic.recents

import Xg.i

interface GetStateRecentsChanged {

    /**
     * Invokable with no arguments; callers write useCase().
     */
    operator fun invoke(): i
}
