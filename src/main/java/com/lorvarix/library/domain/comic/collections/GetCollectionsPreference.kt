/*
 * An invoke operator lets an instance be called directly, and the preferences it emits may be
 * null.
 */
package com.lorvarix.library.domain.comic.collections

import com.lorvarix.library.data.core.comic.collections.CollectionsPreference
import kotlinx.coroutines.flow.Flow

interface GetCollectionsPreference {
    operator fun invoke(): Flow<CollectionsPreference?>

}
