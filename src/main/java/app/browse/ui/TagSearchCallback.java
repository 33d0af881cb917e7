/*
 * Turns a TagSearchContainerFragment into a NoArgFunction whose action is fixed at construction by
 * $r8$classId. Both branches return Unit.INSTANCE.
 */
package app.browse.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.comics.view.search.tag.TagSearchContainerFragment;

import app.collections3.CommonExtensionsKt;
import app.coroutine.NoArgFunction;
import app.tagsearch.TagSearchResetEmitter;
import app.tagsearch.TagSearchTabViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

/**
 * $r8$classId 0 forwards a back press to the activity's dispatcher. Any other value starts
 * TagSearchResetEmitter.
 */
public final class TagSearchCallback implements NoArgFunction {
    /**
     * Fixed per instance. 0 selects the back-press branch, and every other value, negative ones
     * included, selects the reset branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ TagSearchContainerFragment fragment;

    public /* synthetic */ TagSearchCallback(TagSearchContainerFragment tagSearchContainerFragment, int i) {
        this.$r8$classId = i;
        this.fragment = tagSearchContainerFragment;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        int i = this.$r8$classId;
        TagSearchContainerFragment tagSearchContainerFragment = this.fragment;
        switch (i) {
            case 0:
                // The activity or its dispatcher may be absent. In either case nothing happens and
                // Unit is still returned.
                ComponentActivity activity = tagSearchContainerFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        CommonExtensionsKt.safeOnBackPressed(onBackPressedDispatcher);
                    }
                }
                return Unit.INSTANCE;
            default:
                // launch returns as soon as the coroutine is started, so invoke does not wait for
                // TagSearchResetEmitter. The job belongs to the view model's scope and is
                // cancelled when that view model is cleared.
                TagSearchTabViewModel viewModel = tagSearchContainerFragment.getViewModel();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TagSearchResetEmitter(viewModel));
                return Unit.INSTANCE;
        }
    }
}
