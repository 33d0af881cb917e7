/*
 * Single-method callback that receives a Throwable reported by its caller.
 */
package app.main;

public interface ErrorHandler {

    void onError(Throwable th);
}
