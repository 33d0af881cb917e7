/*
 * A single load call that takes a coroutine Continuation and returns an Object.
 */
package app.ui.dimension;

public interface Loader {
   Object load(kotlin.coroutines.Continuation completion);
}
