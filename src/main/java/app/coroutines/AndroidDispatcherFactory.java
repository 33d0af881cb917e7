/*
 * Declares a MainDispatcherFactory implementation that adds no members of its own.
 */
package app.coroutines;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class AndroidDispatcherFactory implements MainDispatcherFactory {
}
