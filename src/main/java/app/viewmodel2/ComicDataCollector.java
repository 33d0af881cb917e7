/*
 * FlowCollector for ComicEpisodesViewModel that forwards each emitted value into one of two
 * LiveData fields: a List into mutableBookmark or a User into mutableUser.
 */
package app.viewmodel2;

import com.lorvarix.library.data.core.user.User;

import java.util.List;

import kotlin.Unit;

public final class ComicDataCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 receives the bookmark list, anything else the user.
    public final int type;
    public final ComicEpisodesViewModel viewModel;

    public ComicDataCollector(ComicEpisodesViewModel comicEpisodesViewModel, int i) {
        this.type = i;
        this.viewModel = comicEpisodesViewModel;

    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int i = this.type;
        switch(i) {
            case 0:
                List list = (List) obj;
                // Uses LiveData.postValue directly; it may be called off the main thread and
                // delivers the value on the main thread later.
                this.viewModel.mutableBookmark.postValue(list);
                break;
            default:
                User user = (User) obj;
                this.viewModel.mutableUser.postValue(user);
        }

        return Unit.INSTANCE;
    }
}
