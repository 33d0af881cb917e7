package comment.post;

import androidx.lifecycle.ViewModel;

import Xg.l0;
import Xg.m0_2;

import app.container.AppContainer;

/**
 * Subclasses must expose state and events, and handle actions given the container.
 */
public abstract class BaseViewModel extends ViewModel {

    public abstract void handleAction(AppContainer appContainer);

    public abstract l0 getState();

    public abstract m0_2 getEvents();
}
