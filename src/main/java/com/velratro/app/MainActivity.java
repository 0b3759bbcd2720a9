/*
 * Starts the Cordova app, moving its task to the background when asked, and loads the launch URL
 * with a query string that carries the app version, device model and current time in milliseconds.
 */
package com.velratro.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        // A missing extras bundle or absent flag keeps the activity in front.
        if (bundle != null && bundle.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        // Set application version and hardware details to url
        loadUrl(suffixUrl(launchUrl));
    }

    /**
     * Always appends "?" plus the parameters, so "index.html" becomes "index.html?v=…&m=…&t=…".
     */
    public String suffixUrl(String baseUrl){
        Context context = getApplicationContext();
        StringBuilder urlStringBuilder = new StringBuilder();
        try {
            urlStringBuilder.append("v=" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to a fixed version when the package lookup fails.
            urlStringBuilder.append("v=0.0.0");
        }
        urlStringBuilder.append("&").append("m=" + Build.MODEL).append("&").append("t=" + System.currentTimeMillis());

        return baseUrl.concat("?").concat(urlStringBuilder.toString());
    }
}
