package app.viewmodel3;

import androidx.lifecycle.ViewModel;

/**
 *  Base ViewModel
 */
public abstract class BaseViewModel extends ViewModel {
}
