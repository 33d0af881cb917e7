/*
 * Orders two objects by comparing values derived from each through the same helper.
 */
package app.metadata;

import java.util.Comparator;

public final class DescriptorNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return k4.m_2.f(vg.d_2.g((Qf.f) obj).b(), vg.d_2.g((Qf.f) obj2).b());
    }
}
