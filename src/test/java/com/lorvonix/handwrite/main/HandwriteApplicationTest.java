/*
 * Checks that the test application is HandwriteApplication and that its start-up registers
 * AppComponent in Koin. It then stops Koin and runs onCreate on a new instance to show that
 * start-up begins again and applies the ads request configuration.
 */
package com.lorvonix.handwrite.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import startup.AppComponent;

@RunWith(RobolectricTestRunner.class)
public class HandwriteApplicationTest {

    @Test
    public void startsKoinAndRunsTheStartUpWork() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof HandwriteApplication);
        assertTrue(GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AppComponent.class), null, null) instanceof AppComponent);

        // A fresh start on an unset ads configuration: AppComponent's run sets the test devices.
        GlobalContext.INSTANCE.stopKoin();
        // Resetting to an empty configuration means any test device id found afterwards was added
        // by this onCreate and not by an earlier one.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
        // stopKoin above lets this second onCreate start a fresh context.
        new HandwriteApplication().onCreate();
        assertNotNull(GlobalContext.INSTANCE.getOrNull());
        assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds().contains("B3EEABB8EE11C2BE770B684D95219ECB"));
    }
}
