/*
 * Abstract view model that exposes a profile StateFlow and an updateProfile call taking one string
 * and four flags.
 */
package app.profile.base;

import kotlinx.coroutines.flow.StateFlow;

import androidx.lifecycle.ViewModel;

public abstract class ProfileViewModelBase extends ViewModel {
    public abstract StateFlow getProfileFlow();

    public abstract void updateProfile(String text, boolean first, boolean second, boolean third, boolean fourth);
}
