package base

/**
 * An action the comment input hands to its view model: a text change, the spoiler toggle or a
 * send.
 */
abstract class AppContainer
