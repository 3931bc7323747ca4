/*
 * Checks under Robolectric that the package's launcher intent opens an Activity that reaches the
 * resumed state with the expected theme, and that the application's label, icon and banner are the
 * app's own resources.
 */
package com.zenvinex.android.selfcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launchIntentStartsThePlayerActivityWithTheAppsThemeAndLabel() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        // If no launcher activity is declared this returns null, and the test then fails with a
        // NullPointerException on the next line rather than an assertion message.
        Intent launch = pm.getLaunchIntentForPackage("com.zenvinex.android.selfcare");
        // The class is loaded from the intent's component name, so the test follows whatever
        // activity the manifest declares.
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in order, which is why
        // isResumed holds right after it.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();

        assertTrue(activity.isResumed());
        assertEquals(R.style.UnityThemeSelector, activity.getThemeResId());
        ApplicationInfo app = context.getApplicationInfo();
        assertEquals(context.getString(R.string.app_name), pm.getApplicationLabel(app).toString());
        assertEquals(R.mipmap.app_icon, app.icon);
        assertEquals(R.drawable.app_banner, app.banner);
    }
}
