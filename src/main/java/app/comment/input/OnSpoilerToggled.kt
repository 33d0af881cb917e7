package app.comment.input

import base.AppContainer

/**
 * Flips the spoiler flag of the comment being written; it carries nothing.
 */
internal object OnSpoilerToggled : AppContainer()
