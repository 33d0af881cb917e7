package app.animation;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutine.NoArgFunction;
import app.calendar.DispatchingCallback;
import app.descriptor.CollectionKind;
import app.descriptor.TypeDescriptor;
import app.episodes.ComicUtils;
import app.serialization.CountdownUpdater;

/**
 * Deferred action chosen by mode. The default mode returns a TypeDescriptor array; the other modes
 * return Unit.
 */
// The default mode of IndexedAction, a copy of a kotlinx-serialization internal (element descriptors), split out
// verbatim: no caller constructs it. Left out of the build.
public final class IndexedActionLibraryRepeats implements NoArgFunction {
    public final int mode;
    public final int arg1;
    public final Object target;
    public final Object payload;

    /**
     * Parameter order is position, mode, target, payload.
     */
    public IndexedActionLibraryRepeats(int targetPosition, int i, Object obj, Object payload) {
        this.mode = i;
        this.arg1 = targetPosition;
        this.target = obj;
        this.payload = payload;
    }

    /**
     * Always uses mode 0: arg1 is the scroll position and payload the callback.
     */
    public IndexedActionLibraryRepeats(RecyclerView recyclerView, DispatchingCallback dispatchingCallback, int i) {
        this.mode = 0;
        this.target = recyclerView;
        this.payload = dispatchingCallback;
        this.arg1 = i;
    }

    @Override // app.coroutine.NoArgFunction
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                break;
            default:
                int i4 = this.arg1;
                // arg1 is the element count. Negative throws NegativeArraySizeException, and
                // elements shorter than arg1 throws ArrayIndexOutOfBoundsException. Names join
                // with a dot, so "a" and "b" give "a.b".
                TypeDescriptor[] typeDescriptorArr = new TypeDescriptor[i4];
                for (int i5 = 0; i5 < i4; i5++) {
                    typeDescriptorArr[i5] = ComicUtils.buildDescriptor(((String) this.target) + "." + ((CountdownUpdater) this.payload).elements[i5], CollectionKind.fourth, new TypeDescriptor[0]);
                }
                return typeDescriptorArr;
        }
        throw new IllegalArgumentException("mode " + this.mode);
    }
}
