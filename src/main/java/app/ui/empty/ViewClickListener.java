package app.ui.empty;

import android.view.View;

import kotlin.jvm.functions.Function1;


/**
 * The index fixed at construction picks the action. 0 and 1 pick the default or alternate option,
 * 2 flips the toggle, 3 applies the choice, and any other index closes the panel.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int index;
    public final OptionsPanel panel;

    public ViewClickListener(OptionsPanel panel, int index) {
        this.index = index;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.panel.alternateSelected.set(Boolean.FALSE);
                return;
            case 1:
                this.panel.alternateSelected.set(Boolean.TRUE);
                return;
            case 2:
                {
                    OptionsPanel panel = this.panel;
                    // A toggle that was never set (null) counts as false, so the first click turns
                    // it on.
                    Boolean current = (Boolean) panel.toggled.get();
                    boolean toggled = !(current != null ? current.booleanValue() : false);
                    // The stored state is written before onToggled runs, so the callback reads the
                    // new value.
                    panel.toggled.set(toggled);
                    Boolean boxed = toggled;
                    panel.onToggled.invoke(boxed);
                    return;
                }
            case 3:
                {
                    OptionsPanel panel = this.panel;
                    // With no choice made (null), the default option is applied.
                    Boolean current = (Boolean) panel.alternateSelected.get();
                    boolean selected;
                    if (current != null) {
                        selected = current;
                    } else {
                        selected = false;
                    }
                    Function1 onOptionApplied = panel.onOptionApplied;
                    if (selected) {
                        onOptionApplied.invoke(panel.alternateOption);
                    } else {
                        if (selected) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        onOptionApplied.invoke(panel.defaultOption);
                    }
                    // Always reported after onOptionApplied, with true meaning the alternate
                    // option was applied.
                    Boolean boxed = selected;
                    panel.onSelectionApplied.invoke(boxed);
                    return;
                }
            default:
                this.panel.onClose.invoke();
                return;
        }
    }
}
