/*
 * Starts MainActivity under Robolectric with a background-start extra, then checks the web view's
 * start page and that the task went to the back.
 */
package com.velratro.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchInBackgroundLoadsStartPage() {
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        // setup() drives the activity through create, start and resume, so the page load and
        // move-to-back have already run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        String url = shadowOf((WebView) activity.findViewById(100)).getLastLoadedUrl();
        // Only the prefix up to "t=" is compared; the URL doubles as the failure message.
        assertTrue(url, url.startsWith("file:///android_asset/www/index.html?v=2.4.4&m=robolectric&t="));
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }
}
