/*
 * Single-argument callback for picking an option. It stores the chosen option as the selected
 * index, marks the view expanded and closes the sheet. The index field selects the comment-screen
 * helper or an inline copy for the reply screen. Both write the same three values in the same
 * order.
 */
package app.comment.screen;

import androidx.compose.runtime.MutableState;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectionLambda implements Function1 {
    // 0: comment screen, otherwise: reply screen
    public final int index;

    public final MutableState selectedIndex;

    public final MutableState isExpanded;

    public final MutableState isSheetOpen;

    public SelectionLambda(MutableState selectedIndex, MutableState isExpanded, MutableState isSheetOpen, int i) {
        this.index = i;
        this.selectedIndex = selectedIndex;
        this.isExpanded = isExpanded;
        this.isSheetOpen = isSheetOpen;
    }

    @Override
    public final Object invoke(Object option) {
        int i = index;
        // The argument must be an Integer; any other type throws ClassCastException here before
        // any state changes.
        Integer option2 = (Integer) option;
        // The result is unused, but unboxing a null Integer throws NullPointerException, so a null
        // option never reaches the state holders.
        option2.intValue();
        switch (i) {
            case 0:
                invoke$lambda$0(selectedIndex, isExpanded, isSheetOpen, option2);
                return Unit.INSTANCE;
            default:
                // Same order as the comment branch: option first, then expanded, then sheet
                // closed.
                selectedIndex.setValue(option2);
                isExpanded.setValue(Boolean.TRUE);
                isSheetOpen.setValue(Boolean.valueOf(false));
                return Unit.INSTANCE;
        }
    }

    /**
     * Writes the selected option first, then sets expanded to true and the sheet to closed.
     */
    private static final void invoke$lambda$0(
            MutableState selectedIndex,
            MutableState isExpanded,
            MutableState isSheetOpen,
            Integer option
    ) {
        selectedIndex.setValue(option);
        isExpanded.setValue(Boolean.valueOf(true));
        isSheetOpen.setValue(Boolean.valueOf(false));
    }
}
