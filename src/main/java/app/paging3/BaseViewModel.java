package app.paging3;

import androidx.lifecycle.ViewModel;

/**
 * Abstract ViewModel base that adds nothing, so lifecycle clearing is inherited unchanged.
 */
public abstract class BaseViewModel extends ViewModel {
}
