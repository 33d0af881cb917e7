package com.lorvarix.library.domain.genre.excluded

import kotlinx.coroutines.flow.Flow as f_2

interface SetExcludedGenresVisibility {

    /**
     * The star projection means callers can't rely on the result's element type.
     */
    operator fun invoke(): f_2<*>
}
