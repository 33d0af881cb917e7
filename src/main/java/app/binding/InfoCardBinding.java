/*
 * Binds a card layout whose fifteen id-mapped views are cast and handed to the base binding. This
 * class adds only the dirty-flag bookkeeping. Because there are no variables or observed fields,
 * invalidateAll just sets one bit and requests a pass, and executeBindings clears that bit without
 * touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;

public final class InfoCardBinding extends ExploreDetailBinding {

        @Nullable
        public static final SparseIntArray sViewsWithIds;

        static {
            // Slots 1 to 15 are located by these ids. Slot 0, the root layout, needs no entry.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.card_subtitle, 1);
            sViewsWithIds.put(R.id.card_title, 2);
            sViewsWithIds.put(R.id.card_icon, 3);
            sViewsWithIds.put(R.id.cover, 4);
            sViewsWithIds.put(R.id.adult_badge, 5);
            sViewsWithIds.put(R.id.adult, 6);
            sViewsWithIds.put(R.id.episode_badge, 7);
            sViewsWithIds.put(R.id.episode, 8);
            sViewsWithIds.put(R.id.divider, 9);
            sViewsWithIds.put(R.id.extra_container, 10);
            sViewsWithIds.put(R.id.season_layout, 11);
            sViewsWithIds.put(R.id.season_icon, 12);
            sViewsWithIds.put(R.id.fast_layout, 13);
            sViewsWithIds.put(R.id.fast_icon, 14);
            sViewsWithIds.put(R.id.caption, 15);
        }

        /**
         * Everything stays pending until the constructor's invalidateAll sets this to 1.
         */
        public long mDirtyFlags = -1L;

        public InfoCardBinding(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
            // Sixteen slots, with null for includes because the card embeds no other layouts.
            this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 16, null, sViewsWithIds));
        }

        // Receives the mapped views so they can be handed to the base binding first.
        private InfoCardBinding(View rootView, DataBindingComponent bindingComponent, Object[] bindings) {
            // Arguments follow the base constructor's parameter order, not slot order: slot 3
            // (card_icon) comes first and slot 2 (card_title) second. Each cast must match the
            // view type in the layout, or construction fails with a ClassCastException.
            super(bindingComponent, rootView, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[2],
                    (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[5], (View) bindings[8],
                    (AppCompatImageView) bindings[14], (ConstraintLayout) bindings[13],
                    (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[10],
                    (MaterialTextView) bindings[4], (MaterialTextView) bindings[7],
                    (MaterialTextView) bindings[15], (MaterialTextView) bindings[12]);
            ((ConstraintLayout) bindings[0]).setTag(null);
            // Registers this binding on the root view, after mapping has cleared the root's lookup
            // tag.
            setRootTag(rootView);
            invalidateAll();
        }

        @Override
        public final void invalidateAll() {
            synchronized(this) {
                // One bit stands for a full rebind, and there is nothing finer to track.
                mDirtyFlags = 1;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any id is reported as handled and nothing is stored, because this binding holds no
            // variables.
            boolean variableSet = true;
            return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Nothing is observed, so every change notice is reported as having no effect.
            return false;
        }

        @Override
        public final void executeBindings() {
            synchronized(this) {
                // There is nothing to apply, so the pass only clears the flag, which makes
                // hasPendingBindings return false.
                mDirtyFlags = 0;
            }
        }
    }
