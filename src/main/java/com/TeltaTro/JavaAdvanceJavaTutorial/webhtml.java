package com.TeltaTro.JavaAdvanceJavaTutorial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows one bundled HTML page, named by the "type" extra, in a WebView. It carries a banner ad and
 * offers an interstitial when the user goes back.
 */
public class webhtml extends Activity {


    private WebView webView;
    private ProgressDialog progressDialog;
    //Facebook Ads Variabels
    private AdView adView; // Adview object
    private InterstitialAd interstitialAd; // Interstitial Ads object

    @Override
    @SuppressLint("Recycle")
    protected  void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        setContentView(R.layout.webhtml);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);


        webView = findViewById(R.id.wvAboutUs);

        //get intent and html file name 
        String pageName = getIntent().getExtras().getString("type");
        // An empty name falls back to 1.html.
        if (pageName.isEmpty()) {
            pageName = "1.html";
        }

        //clear previus cache
         webView.clearCache(true);
         webView.clearHistory();
        //web view object inisialise

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The dialog is shown before the load and closed from onPageFinished. It cannot be
        // cancelled, so it stays until the page reports finished or the activity is destroyed.
        showProgress();
        webView.loadUrl("file:///android_asset/" + pageName);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissProgress();
            }
        });

        // block long clicks
        webView.setOnLongClickListener(new View.OnLongClickListener() {
             @Override
             public boolean onLongClick(View v) {

                // Returning true consumes the long press, so no text selection or context menu
                // appears.
                return true;
            }
        });
        webView.setLongClickable(false);


        // Initialize facebook Ads ad view object
        adView = new AdView(this, getString(R.string.YOUR_PLACEMENT_ID_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
        // Loaded up front so it may be ready by the time back is pressed.
        interstitialAd = new InterstitialAd(this, getString(R.string.YOUR_PLACEMENT_ID_interstitial));
        interstitialAd.loadAd();

    }

    // dismiss progress
    private void dismissProgress() {
        // The dialog is dropped after the first dismiss, so later onPageFinished calls, such as
        // from followed links, do nothing here.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    // show progess method
    private void showProgress() {
        if (!progressDialog.isShowing())
            progressDialog.show();
    }

    // destroy ads method
    @Override
    protected void onDestroy() {
        // The wait dialog, if still up, and both ads are released before super.onDestroy().
        dismissProgress();
        if (adView != null) {
            adView.destroy();
        }
        if(interstitialAd != null){
            interstitialAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back shows the interstitial only when online and the ad has loaded. The page then closes
        // once the ad is dismissed. Otherwise back behaves normally.
        if (NetworkChecker.isNetworkAvailable(this) && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                    Log.e("FBAudienceNetwork", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    Log.e("FBAudienceNetwork", "Interstitial ad dismissed.");
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                    // Ad error callback
                    Log.e("FBAudienceNetwork", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d("FBAudienceNetwork", "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    Log.d("FBAudienceNetwork", "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d("FBAudienceNetwork", "Interstitial ad impression logged!");
                }


            });
        }
        else {
            super.onBackPressed();
        }
    }
}
