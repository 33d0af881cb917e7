/*
 * Applies a dark toolbar style to PageFragment each time a Boolean arrives, as a two-argument
 * suspend function. create unboxes the value onto a fresh instance, and invoke runs that instance
 * immediately without suspending. A true value records the flag, tints the books-home toolbar
 * title and navigation icon with one color, and sets a second color as the toolbar binding's
 * background. A false value only records the flag.
 */
package app.books.home;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.lorvarix.comics.R;

import app.binding.MainContentBinding;
import kotlin.coroutines.Continuation;
import app.coroutine.TwoArgFunction;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ToolbarThemeUpdater extends SuspendLambda implements TwoArgFunction {
    public boolean darkMode;
    public final PageFragment fragment;

    public ToolbarThemeUpdater(PageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public Continuation create(Object darkMode, Continuation continuation) {
        ToolbarThemeUpdater next = new ToolbarThemeUpdater(this.fragment, continuation);
        // Unboxing throws NullPointerException for a null value and ClassCastException for a value
        // that is not a Boolean.
        next.darkMode = ((Boolean) darkMode).booleanValue();
        return next;
    }

    @Override
    public Object invoke(Object darkMode, Object continuation) {
        return ((ToolbarThemeUpdater) create(((Boolean) darkMode).booleanValue(), (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean newDark = this.darkMode;
        // The flag is stored before the branch, so false overwrites an earlier true, while colors
        // applied earlier are left unchanged.
        fragment.initialized = newDark;
        if (newDark) {
            int color = ContextCompat.getColor(this.fragment.requireContext(), 2131100987);
            int color2 =  ContextCompat.getColor(this.fragment.requireContext(), 2131099734);
            // getView is null before the view is created and after it is destroyed. The toolbar
            // steps are then skipped, but the binding step below can still run.
            View view = this.fragment.getView();
            Toolbar toolbar = view != null ? (MaterialToolbar) view.findViewById(R.id.tb_books_home) : null;
            if (toolbar != null) {
                toolbar.setTitleTextColor(color);
            }
            if (toolbar != null) {
                Drawable drawable = toolbar.getNavigationIcon();
                // mutate stops the tint from spreading to other drawables that share this icon's
                // resource state.
                Drawable mutatedDrawable = drawable != null ? drawable.mutate() : null;
                if (mutatedDrawable != null) {
                    mutatedDrawable.setTint(color);
                }
            }
            MainContentBinding binding = this.fragment.binding;
            // When the binding or its toolbarBinding is null, no background color is set.
            ViewDataBinding toolbarBinding = binding != null ? binding.toolbarBinding : null;
            if (toolbarBinding != null) {
                View root = toolbarBinding.getRoot();
                if (root != null) {
                    root.setBackgroundColor(color2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
