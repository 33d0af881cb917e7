/*
 * Abstract ViewModel contract: subclasses handle actions given an AppContainer, and expose a
 * SharedFlow from getState and a StateFlow from getEvents.
 */
package comment.post;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import base.AppContainer;

public abstract class BaseViewModel extends ViewModel {

    public abstract void handleAction(AppContainer appContainer);

    public abstract SharedFlow getState();

    public abstract StateFlow getEvents();
}
