/*
 * Declares a checked exception type with no fields, constructors or behaviour of its own.
 */
package app.download2;

public final class EpisodeDownloadException extends Exception {
}
