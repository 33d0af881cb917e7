package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow as f_2

interface GetStateExcludedGenresVisibility {

    /**
     * Declared as an operator so implementations are called like functions.
     */
    operator fun invoke(): f_2<Boolean>
}
