/*
 * Contract for anything that can be told to move to an integer position.
 */
package app.paging;

public interface PositionMover {
    void moveToPosition(int position);
}
