/*
 * Launches the app through its launcher intent and checks that the first screen is SplashActivity,
 * that the running Application is BrowserApplication, and that its store can be resolved.
 */
package com.meta.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.meta.browser.ui.splash.SplashActivity;

import org.junit.Test;

public class AppStartTest extends AppTest {

    @Test
    public void launcherIntentBringsUpSplashWithTheAppStarted() throws Exception {
        Activity activity = launch();
        assertEquals(SplashActivity.class, activity.getClass());
        assertEquals(BrowserApplication.class, activity.getApplication().getClass());
        // store() looks the store up in Koin's global context, so a non-null result shows that the
        // dependencies were set up during launch.
        assertNotNull(store());
    }
}
