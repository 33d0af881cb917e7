/*
 * Declares a final class whose body is empty, so it carries no state.
 */
package data.log;

public final class RoomConstants {}
