/*
 * Abstract ViewModel subclass that adds no members of its own.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;

public abstract class LifecycleViewModel extends ViewModel {
}
