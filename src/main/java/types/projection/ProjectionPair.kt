package types.projection

import domain.ValueKey
import model.Scope

/**
 * Holds a type parameter together with its in and out projections.
 */
class ProjectionPair(
    /** The type parameter. */
    val typeParameter: Scope,
    /** The in projection. */
    val inProjection: ValueKey,
    /** The out projection. */
    val outProjection: ValueKey
)
