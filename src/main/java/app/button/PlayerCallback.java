/*
 * Five callbacks that an implementer receives for playback start, pause, resume, stop and
 * completion.
 */
package app.button;

public interface PlayerCallback {
    void onCompleted();

    void onPause();

    void onResume();

    void onStart();

    void onStop();
}
