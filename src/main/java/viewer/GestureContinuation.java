package viewer;

public final class GestureContinuation extends sf.c_2 {
    public Object result;
    public int label;

    public GestureContinuation(qf.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets captureLayerBitmap recognise this frame and resume from label.
        this.label |= Integer.MIN_VALUE;
        return PageViewerKt.captureLayerBitmap(null, this);
    }
}
