/*
 * Abstract activity base that adds only a FLAG_NONE constant of zero.
 */
package app.ui.base;

public abstract class BaseActivity extends HiltActivityBase {
    public static final int FLAG_NONE = 0;
}
