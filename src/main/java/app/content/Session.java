/*
 * A Handle with no members of its own.
 */
package app.content;

import app.event.Handle;

public interface Session extends Handle { }
