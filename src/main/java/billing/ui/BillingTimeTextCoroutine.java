package billing.ui;

import com.google.android.material.textview.MaterialTextView;
import app.unit.D_2;

/**
 * Suspend lambda that writes a string built from hours, minutes and seconds into the holder's
 * timer view.
 */
public final class BillingTimeTextCoroutine extends sf.i implements Af.m_2 {
    public final long hours;
    public final long minutes;
    public final long seconds;
    public final CoinProductGroupViewHolder viewHolder;

    public BillingTimeTextCoroutine(CoinProductGroupViewHolder coinProductGroupViewHolder, long j, long j2, long j3, qf.d_2 continuation) {
        super(2, continuation);
        this.viewHolder = coinProductGroupViewHolder;
        this.hours = j;
        this.minutes = j2;
        this.seconds = j3;
    }

    @Override
    public final qf.d_2 create(Object obj, qf.d_2 completion) {
        // create keeps all three time parts, so every run renders the same captured values.
        long j = this.minutes;
        long j2 = this.seconds;
        return new BillingTimeTextCoroutine(this.viewHolder, this.hours, j, j2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BillingTimeTextCoroutine billingTimeTextCoroutine = (BillingTimeTextCoroutine) create((Ug.A_2) obj, (qf.d_2) obj2);
        D_2 unitValue = D_2.a;
        billingTimeTextCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        rf.a_2 coroutineSingletons = rf.a_2.COROUTINE_SUSPENDED;
        k4.m_2.z(obj);
        CoinProductGroupViewHolder coinProductGroupViewHolder = this.viewHolder;
        MaterialTextView materialTextView = coinProductGroupViewHolder.timer;
        // The parts are boxed as format arguments and shown as given, without normalization. For
        // example, 90 minutes stays 90.
        materialTextView.setText(materialTextView.getContext().getString(2132018388, new Long(this.hours), new Long(this.minutes), new Long(this.seconds)));
        return D_2.a;
    }
}
