/*
 * Turns a tap position into a page action. The width comes from the IntSize in sizeState and the x
 * coordinate from the Offset. Outer thirds pick Previous or Next, swapped when reversed, and the
 * middle third picks the center action. Stepping past either end calls onBeforeFirst or
 * onAfterLast instead of changing the page. When centerOnly is set or the width is not positive,
 * every tap goes to onCenterTap.
 */
package viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.IntSize;

import app.compose.util.ComposeHelpersKt;
import kotlin.jvm.functions.Function1;

public final class DragEndHandler implements Function1 {
    public final boolean reversed;
    public final boolean centerOnly;
    public final int currentPage;
    public final int lastPage;
    public final kotlin.jvm.functions.Function0 onCenterTap;
    public final Function1 onPageChange;
    public final kotlin.jvm.functions.Function0 onBeforeFirst;
    public final kotlin.jvm.functions.Function0 onAfterLast;
    public final MutableState sizeState;

    public DragEndHandler(boolean reversed, boolean centerOnly, int currentPage, int lastPage, kotlin.jvm.functions.Function0 onCenterTap, Function1 onPageChange, kotlin.jvm.functions.Function0 onBeforeFirst, kotlin.jvm.functions.Function0 onAfterLast, MutableState sizeState) {
        this.reversed = reversed;
        this.centerOnly = centerOnly;
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.onCenterTap = onCenterTap;
        this.onPageChange = onPageChange;
        this.onBeforeFirst = onBeforeFirst;
        this.onAfterLast = onAfterLast;
        this.sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Offset packs x as float bits in the high 32 bits of the long; those bits are turned back
        // into a float further down.
        long offset = ((Offset) obj).unbox_impl();
        MutableState mutableState = this.sizeState;
        // IntSize packs the width into the high 32 bits, so the width is read below with >> 32.
        long size = ((IntSize) mutableState.getValue()).unbox_impl();
        boolean centerOnly = this.centerOnly;
        kotlin.jvm.functions.Function0 onCenterTap = this.onCenterTap;
        if (!centerOnly) {
            int width = (int) (size >> 32);
            // A width of zero or less can't be split into thirds, so the tap counts as a center
            // tap.
            if (width <= 0) {
                onCenterTap.invoke();
            } else {
                // Taps in the outer thirds turn pages, the middle third runs the center action.
                float x = Float.intBitsToFloat((int) (offset >> 32));
                // Integer division: a width of 900 gives 300, so x below 300 is left, x above 600
                // is right, and x of exactly 300 or 600 stays Center.
                int third = width / 3;
                boolean reversed = this.reversed;
                PageDirection pageDirection = PageDirection.Center;
                if (x < third) {
                    // When reversed is false, a left tap means Next and a right tap means
                    // Previous; reversed swaps the two.
                    pageDirection = reversed ? PageDirection.Previous : PageDirection.Next;
                } else if (x > third * 2) {
                    pageDirection = reversed ? PageDirection.Next : PageDirection.Previous;
                }
                int ordinal = pageDirection.ordinal();
                int currentPage = this.currentPage;
                Function1 onPageChange = this.onPageChange;
                // Cases follow PageDirection ordinals: 0 Previous, 1 Center, 2 Next. Example:
                // width 900, x 650 and reversed false give Previous, and at currentPage 0
                // onBeforeFirst runs instead of onPageChange.
                switch (ordinal) {
                    case 0:
                        if (currentPage > 0) {
                            onPageChange.invoke(currentPage - 1);
                        } else {
                            this.onBeforeFirst.invoke();
                        }
                        break;
                    case 1:
                        onCenterTap.invoke();
                        break;
                    case 2:
                        int lastPage = this.lastPage;
                        // When currentPage equals lastPage there is no next page, so onAfterLast
                        // runs; otherwise currentPage and 1 go to invokeWithSum with onPageChange.
                        if (currentPage < lastPage) {
                            ComposeHelpersKt.invokeWithSum(currentPage, 1, onPageChange);
                        } else {
                            this.onAfterLast.invoke();
                        }
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
        } else {
            onCenterTap.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
