package com.lorvarix.library.domain.genre.excluded

import vw.f_2

interface GetStateExcludedGenresVisibility {

    /**
     * Declared as an operator so implementations are called like functions.
     */
    operator fun invoke(): f_2<Boolean>
}
