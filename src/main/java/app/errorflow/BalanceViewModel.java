/*
 * Abstract view-model contract: a mutable balance state, a mutable error state, a shared flow of
 * error events, and a user id setter.
 */
package app.errorflow;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

public abstract class BalanceViewModel extends ViewModel {
    public abstract MutableStateFlow balance();

    public abstract kotlinx.coroutines.flow.SharedFlow errorEvents();

    public abstract MutableStateFlow error();

    public abstract void setUserId(long userId);
}
