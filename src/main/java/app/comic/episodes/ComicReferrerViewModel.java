/*
 * Declares the referrer state, event and actions a screen uses, with no implementation.
 */
package app.comic.episodes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvarix.library.data.core.comic.ComicReferer;

public abstract class ComicReferrerViewModel extends ViewModel {

    public abstract MutableLiveData getReferrerState();

    public abstract MutableLiveData getReferrerEvent();

    public abstract void setReferer(String referer);

    public abstract void openReferer(ComicReferer referrer);

    /**
     * Returns a boxed Boolean, so an implementation may return null, which unboxing would throw
     * on.
     */
    public abstract Boolean isReferrerEnabled();
}
