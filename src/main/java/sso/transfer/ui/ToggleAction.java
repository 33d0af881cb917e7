/*
 * Click callback over a boolean MutableState whose effect depends on id: it flips, clears or sets
 * the state, then returns Unit.
 */
package sso.transfer.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final int id;
    public final MutableState state;

    public ToggleAction(MutableState mutableState, int i) {
        this.id = i;
        this.state = mutableState;
    }

    public final Object invoke() {
        int i = this.id;
        MutableState mutableState = this.state;
        // Ids 0, 6, 8 and any unlisted id flip the value; ids 1, 2, 5 and 7 set it to false; ids 3
        // and 4 set it to true. For example, id 6 applied to a state holding true leaves it false.
        switch (i) {
            case 0:
                // Flipping reads and unboxes the current value, so the state must already hold a
                // non-null Boolean.
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            case 1:
                Boolean bool = Boolean.FALSE;
                mutableState.setValue(bool);
                break;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 3:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 4:
                Boolean bool2 = Boolean.TRUE;
                mutableState.setValue(bool2);
                break;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 6:
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 8:
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            default:
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
