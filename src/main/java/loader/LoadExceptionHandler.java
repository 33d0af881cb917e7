/*
 * Coroutine exception handler bound to a DeleteSharedStatement; handleException only reads the
 * stored loader and calls getClass on it.
 */
package loader;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoadExceptionHandler extends qf.a_2 implements CoroutineExceptionHandler {
    public final DeleteSharedStatement loader;

    public LoadExceptionHandler(DeleteSharedStatement deleteSharedStatement) {
        super(Ug.y_2.a);
        this.loader = deleteSharedStatement;
    }

    @Override
    public final void handleException(qf.i context, Throwable exception) {
        DeleteSharedStatement loader = this.loader;
        loader.getClass();
    }
}
