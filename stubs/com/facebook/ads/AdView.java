// Stand-in for the ad SDK (com.facebook.ads), which no registry serves here: no network, no real ads.
// The banner is a plain solid strip across its container at the size's height.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
    /**
     * placementId is ignored here, whereas the SDK uses it to choose which ad to request. The
     * strip's size follows from the height in dp: 50 dp at density 2 gives 100 px.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.LTGRAY);
    }

    /**
     * Does nothing here; the SDK's loadAd() requests an ad over the network.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
