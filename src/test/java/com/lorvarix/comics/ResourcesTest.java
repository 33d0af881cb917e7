package com.lorvarix.comics;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resources that aapt packages reach the running program, numeric ids pinned as the code uses them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void packagedResourcesResolveByPinnedId() {
        assertEquals(0x7f140001, R.string.app_name);
        assertEquals("Comics", RuntimeEnvironment.getApplication().getString(0x7f140001));
    }
}
