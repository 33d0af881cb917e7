/*
 * Re-invokes one of four composables with arguments captured at construction, so the Compose
 * runtime can call it back as a Function2 taking a Composer and a changed mask. Each constructor
 * stores its arguments in the shared slots first to fourth plus a kind. invoke switches on kind,
 * casts the slots back and calls CommentModelItem, SortOptionBottomSheet, AsyncImage or
 * ConsentEventScreen. The slot a value lands in differs per constructor, so a constructor and its
 * switch case must be changed together.
 */
package app.content.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import app.comment2.ContentScope;
import app.comment2.SortType;

import app.ui.consent.ConsentEventScreenKt;

import app.consent.state.ConsentEventUiState;

import image.AsyncImageKt;
import image.ImageModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import comment.screen.popup.SortOptionBottomSheetKt;

public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the switch case. The first and third constructors fix it at 0 and 2. The second
     * constructor copies it from its last argument: 1 reaches SortOptionBottomSheet, and any value
     * other than 0, 1 or 2 reaches ConsentEventScreen.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed mask recorded for the original call; invoke sets bit 0 on it before passing it
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * Kind 0: the modifier goes into first, the two strings into second and third, and onClick
     * into fourth, matching how case 0 reads them back for CommentModelItem.
     */
    public ComposableInvoker(String title, String subtitle, Modifier modifier, Function1 onClick, int changed) {
        this.kind = 0;
        this.second = title;
        this.third = subtitle;
        this.first = modifier;
        this.fourth = onClick;
        this.changed = changed;
    }

    /**
     * Shared by the sort sheet and the consent screen: ctx lands in second, scope_ in third,
     * onScroll in fourth and firstAction in first. The stored mask comes from changed1, and the
     * last argument becomes the kind.
     */
    public ComposableInvoker(Object ctx, Object scope_, Function1 onScroll, kotlin.jvm.functions.Function0 firstAction, int changed1, int changed) {
        this.kind = changed;
        this.second = ctx;
        this.third = scope_;
        this.fourth = onScroll;
        this.first = firstAction;
        this.changed = changed1;
    }

    /**
     * Kind 2: the slots hold the AsyncImage arguments in call order, first through fourth.
     */
    public ComposableInvoker(Modifier modifier, ImageModel imageModel, Alignment alignment, ContentScale contentScale, int changed) {
        this.kind = 2;
        this.first = modifier;
        this.second = imageModel;
        this.third = alignment;
        this.fourth = contentScale;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case reads the Composer from the first argument and rebuilds the flags the same
        // way; only the casts and the target call differ.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Example: a stored mask of 6 becomes 7 before updateChangedFlags adjusts it for
                // the replayed call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                String name = (String) second;
                String description = (String) third;
                Modifier modifier = (Modifier) first;
                Function1 onClick = (Function1) fourth;
                CommentModelItemKt.CommentModelItem(name, description, modifier, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContentScope scope_ = (ContentScope) second;
                SortType type = (SortType) third;
                Function1 onScroll = (Function1) fourth;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) first;
                SortOptionBottomSheetKt.SortOptionBottomSheet(scope_, type, onScroll, firstAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Modifier modifier = (Modifier) first;
                ImageModel imageModel = (ImageModel) second;
                Alignment alignment = (Alignment) third;
                ContentScale contentScale = (ContentScale) fourth;
                AsyncImageKt.AsyncImage(modifier, imageModel, alignment, contentScale, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // For the consent screen the slots are read as the UI state in second, a Function0 in
            // third, a Function1 in fourth and a Function0 in first. Any kind from the second
            // constructor outside 0 to 2 ends here.
            default: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ConsentEventScreenKt.ConsentEventScreen((ConsentEventUiState) second, (kotlin.jvm.functions.Function0) third, (Function1) fourth, (kotlin.jvm.functions.Function0) first, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }

    }


}
