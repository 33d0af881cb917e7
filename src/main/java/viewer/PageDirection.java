package viewer;

public enum PageDirection {
    /**
     * DragEndHandler switches on these ordinals, so keep this order.
     */
    Previous,
    Center,
    Next;

    private static final tf.a_2 entries = app.collections3.O_2.j(values());

    PageDirection() {}
}
