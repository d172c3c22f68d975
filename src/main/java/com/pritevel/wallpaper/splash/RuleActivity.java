/*
 * Reads its title and page address from the launching intent and loads the page in the layout's
 * WebView.
 */
package com.pritevel.wallpaper.splash;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.pritevel.wallpaper.R;

/**
 * Shows the page at "url" in a WebView. The title is "webTitle", or, when only "privateRule" is
 * given, the privacy policy (true) or the user agreement (false); ToolbarLifecycleCallbacks puts it
 * into the toolbar.
 */
public class RuleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        String title = getIntent().getStringExtra("webTitle");
        // webTitle wins when present; otherwise privateRule picks the string, and a missing
        // privateRule counts as false, which gives the user agreement.
        setTitle(title != null ? title : getString(getIntent().getBooleanExtra("privateRule", false)
                ? R.string.privacy_policy : R.string.user_agreement));
        WebView webView = findViewById(R.id.web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
