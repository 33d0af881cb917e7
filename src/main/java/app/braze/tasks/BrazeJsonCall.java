/*
 * Wraps a JSONObject and an index in a no-argument Function0, so the call chosen by the index runs
 * only when invoke is called and its result comes back as an Object. Both fields are final, so
 * each instance always makes the same single call on the same object.
 */
package app.braze.tasks;

import com.braze.communication.dust.i;
import com.braze.enums.CardKey;
import com.braze.managers.c1_2;
import com.braze.models.response.g;
import com.braze.models.response.m_2;
import com.braze.storage.p_2;
import com.braze.support.n_2;
import com.braze.support.o_2;
import com.braze.support.s_2;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Runs one of several Braze operations on a captured JSON object, chosen by index. */
public final class BrazeJsonCall implements Function0 {
    /**
     * Values 0 to 20 each pick one call; any other value, negative or above 20, takes the default
     * branch.
     */
    public final int index;
    public final JSONObject json;

    public BrazeJsonCall(JSONObject json, int index) {
        this.index = index;
        this.json = json;
    }

    @Override
    public final Object invoke() {
        // Each case passes json unchanged to one static method and returns what it yields, and no
        // case alters the fields. For example, index 12 calls p_2.b(json) and index 99 falls to
        // s_2.c(json).
        switch (index) {
            case 0:
                return com.braze.triggers.actions.c_2.a(json);
            case 1:
                return com.braze.triggers.actions.f.a(json);
            case 2:
                return com.braze.triggers.utils.c_2.b(json);
            case 3:
                return com.braze.triggers.utils.c_2.a(json);
            case 4:
                return i.a(json);
            case 5:
                // Case 5 reaches its method through CardKey's companion object rather than through
                // a static method.
                CardKey.Companion companion = CardKey.Companion;
                return companion.a(json);
            case 6:
                return c1_2.a(json);
            case 7:
                return com.braze.models.a_2.b(json);
            case 8:
                return com.braze.models.dust.e.b(json);
            case 9:
                return g.a(json);
            case 10:
                return g.b(json);
            case 11:
                return m_2.k(json);
            case 12:
                return p_2.b(json);
            case 13:
                return p_2.c(json);
            case 14:
                return p_2.d(json);
            case 15:
                return p_2.e(json);
            case 16:
                return n_2.b(json);
            case 17:
                return o_2.b(json);
            case 18:
                return o_2.a(json);
            case 19:
                return s_2.a(json);
            case 20:
                return s_2.b(json);
            // The default also covers 21, so an index out of range never throws here but runs
            // s_2.c.
            default:
                return s_2.c(json);
        }
    }
}
