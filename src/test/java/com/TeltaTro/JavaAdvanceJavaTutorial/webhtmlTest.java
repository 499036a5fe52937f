/*
 * Checks webhtml, the page activity that MainActivity's cards open, starting it from the very
 * intent a card click produces rather than a hand-built one. The tests cover the asset URL chosen
 * from the "type" extra, the wait dialog that closes when the page finishes, and the banner. They
 * also cover the back button, which shows an interstitial dialog when online and finishes the page
 * at once when offline.
 */
package com.TeltaTro.JavaAdvanceJavaTutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class webhtmlTest {
    /** Clicks a card of an online home screen and returns the intent it starts. */
    private static Intent cardIntent(MainActivity home, int cardId) {
        home.findViewById(cardId).performClick();
        // Returns null when the click started nothing, for example on an offline home screen.
        return shadowOf(home).getNextStartedActivity();
    }

    private static webhtml open(Intent intent) {
        // setup() runs onCreate, which is where the WebView is given its URL and the wait dialog
        // appears.
        return Robolectric.buildActivity(webhtml.class, intent).setup().get();
    }

    @Test
    public void chapterLoadsItsPageBehindAWaitDialog() {
        webhtml page = open(cardIntent(MainActivityTest.start(), R.id.card_msg_2));
        WebView webView = page.findViewById(R.id.wvAboutUs);
        // card_msg_2 is index 1 of PAGES, so its page is basicsyntax.html, served from the app's
        // assets.
        assertEquals("file:///android_asset/basicsyntax.html", shadowOf(webView).getLastLoadedUrl());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Robolectric does not render pages, so finishing the load is simulated by calling the
        // client's onPageFinished directly.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertFalse(wait.isShowing());
        // A true result means long presses are consumed by the page's own listener.
        assertTrue(shadowOf(webView).getOnLongClickListener().onLongClick(webView));
        LinearLayout banner = page.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void everyCardNamesABundledPageWithItsTitle() throws Exception {
        MainActivity home = MainActivityTest.start();
        for (int id : MainActivityTest.cardIds(home)) {
            String title = ((TextView) ((ViewGroup) home.findViewById(id)).getChildAt(0)).getText()
                    .toString().replaceFirst("^\\d+\\. ", "");
            // open() throws IOException when the asset is missing, which fails the test. The try
            // closes the stream on every path.
            try (InputStream in = home.getAssets().open(cardIntent(home, id).getStringExtra("type"))) {
                String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The title is given as the message, so a failure names the card.
                assertTrue(title, html.contains("<h1>" + title + "</h1>"));
            }
        }
    }

    @Test
    public void emptyTypeFallsBackToTheFirstPage() throws Exception {
        // An empty "type" must not produce a bare asset URL; the page falls back to 1.html.
        webhtml page = open(new Intent().putExtra("type", ""));
        WebView webView = page.findViewById(R.id.wvAboutUs);
        assertEquals("file:///android_asset/1.html", shadowOf(webView).getLastLoadedUrl());
        // This only proves the fallback asset exists, since open() throws if it does not.
        page.getAssets().open("1.html").close();
    }

    @Test
    public void backOnlineShowsTheInterstitialAndClosesThePageAfterIt() {
        webhtml page = open(cardIntent(MainActivityTest.start(), R.id.card_msg_1));
        // Online, back does not close the page at once; it shows the interstitial first.
        page.onBackPressed();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(page.isFinishing());
        ad.onBackPressed();
        // A dialog's dismiss listener is delivered through a message on the main looper, so the
        // looper must run before the dismissal can finish the page.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ad.isShowing());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOfflineClosesThePageAtOnce() {
        webhtml page = open(cardIntent(MainActivityTest.start(), R.id.card_msg_1));
        // The network is cut only after the page is open, so the offline choice is made when back
        // is pressed, not when the page is created.
        MainActivityTest.setNetwork(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
