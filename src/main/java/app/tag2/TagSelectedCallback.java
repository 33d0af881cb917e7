package app.tag2;

import com.lorvarix.library.data.core.tag.Tag;

import app.unit.D_2;

/**
 * Forwards the bound tag to the holder's click handler. It never suspends.
 */
public final class TagSelectedCallback extends sf.i implements Af.m_2 {
    public final Tag $tag;
    public final TagViewHolder this$0;

    public TagSelectedCallback(TagViewHolder tagViewHolder, Tag tag, qf.d_2 continuation) {
        super(2, continuation);
        this.this$0 = tagViewHolder;
        this.$tag = tag;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 continuation) {
        return new TagSelectedCallback(this.this$0, this.$tag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TagSelectedCallback callback = (TagSelectedCallback) create((D_2) obj, (qf.d_2) obj2);
        D_2 unit = D_2.a;
        callback.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        this.this$0.onClickTag.invoke(this.$tag);
        return D_2.a;
    }
}
