/*
 * Checks that Robolectric runs with the app's package name and that R.string.EGP resolves through
 * the app resources to EGP.
 */
package com.evmebex.bioot;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesResolveThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.evmebex.bioot", context.getPackageName());
        assertEquals("EGP", context.getString(R.string.EGP));
    }
}
