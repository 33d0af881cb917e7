package app.errorflow;

import Xg.F0_2;

import androidx.lifecycle.ViewModel;

/**
 * Balance contract. setUserId takes a long user id, and balance and error share the return type
 * F0_2.
 */
public abstract class BalanceViewModel extends ViewModel {
    public abstract F0_2 balance();

    public abstract Xg.r0_2 errorEvents();

    public abstract F0_2 error();

    public abstract void setUserId(long userId);
}
