/*
 * Shows a privacy policy page in a WebView after requesting an ad. Web links stay inside the
 * WebView, other schemes are handed to an external app, and load errors appear as a toast. The
 * back arrow goes through the same back handling as the back key.
 */
package com.fensavan.callerid.name.location.ACT;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseActivity;

import com.fensavan.callerid.name.location.R;

import com.fensavan.callerid.name.location.admanager.AdManager;

public class AD_PrivacyScreen extends BaseActivity implements View.OnClickListener {

    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.ad_activity_privacy_screen);
        AdManager.getInstance().showAd(this);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        webView = findViewById(R.id.wvPrivacyPolicy);
        // JavaScript and script-opened windows are enabled for the hosted page.
        webView.getSettings().setJavaScriptEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // A 1 percent initial scale, combined with overview mode and a wide viewport, opens the
        // page zoomed out so its width fits the screen.
        webView.setInitialScale(1);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView itself load http and https links.
                if(url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                // Otherwise allow the OS to handle it; with no app for it the page stays.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // Returning true stops the WebView from trying to load a scheme it cannot display,
                // whether or not an app accepted it.
                return true;
            }


            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                Toast.makeText(AD_PrivacyScreen.this, s, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl("https://policy.example/2022/10/privacypolicy.html");


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.back) {
            // Sends the back arrow through the same handler as the system back key.
            onBackPressed();
        }

    }
}
