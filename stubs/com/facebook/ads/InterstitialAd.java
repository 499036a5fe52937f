// Stand-in for the ad SDK (com.facebook.ads), which no registry serves here: no network, no real ads.
// loadAd() fills it at once; show() opens a plain full-screen placeholder that back closes.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd implements Ad {
    private final Context context;
    private boolean loaded;
    private Dialog placeholder;
    private InterstitialAdListener listener;

    /**
     * placementId is ignored, unlike in the SDK, where it selects the ad to fetch.
     */
    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void loadAd() {
        // Marks the ad ready at once and calls no listener, whereas the SDK loads over the network
        // and reports the result through onAdLoaded or onError.
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the placeholder even when loadAd() was never called, and never calls
     * onInterstitialDisplayed. In the SDK, show() displays only a loaded ad and reports it through
     * onInterstitialDisplayed.
     */
    public void show() {
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setTextSize(48);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(0x6A, 0x1B, 0x9A));
        placeholder = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        placeholder.setContentView(text);
        // The listener is read when the placeholder closes, so one set after show() still hears it.
        placeholder.setOnDismissListener(dialog -> {
            placeholder = null;
            if (listener != null) {
                listener.onInterstitialDismissed(this);
            }
        });
        placeholder.show();
    }

    public void destroy() {
        listener = null;
        if (placeholder != null) {
            placeholder.dismiss();
        }
    }
}
