/*
 * Presenter contract that is both an Expression and a Token and exposes its renderer reference.
 */
package app.presenter;

import domain.Expression;
import domain.Reference2;

import app.token.Token;

public interface ViewPresenter<V> extends Expression<V>, Token {
    Reference2<V> getRenderer();
}
