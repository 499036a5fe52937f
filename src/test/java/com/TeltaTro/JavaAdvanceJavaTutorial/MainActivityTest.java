/*
 * Drives MainActivity under Robolectric to check the home screen's toolbar, banner, card
 * navigation, offline dialog and menu actions. start() runs the activity's creation inside
 * setup(), so whatever the activity should see while it is created, such as network state from
 * setNetwork(), must be arranged before start() is called. cardIds() yields ids in an order that
 * lines up index by index with PAGES. webhtmlTest reuses start(), cardIds() and setNetwork() to
 * reach its page activity the same way.
 */
package com.TeltaTro.JavaAdvanceJavaTutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected values of the "type" extra, one per card: entry i belongs to cardIds()[i], so the
     * 31 entries need 30 numbered cards plus the last one.
     */
    static final String[] PAGES = {"Chapter1.htm", "basicsyntax.html", "variableanddatatypes.html",
            "operatorsexpression.html", "oops.html", "arraysstrings.html", "exceptionsorerrors.html",
            "multithreadings.html", "package.html", "serialization.html", "collections.html",
            "networking.html", "jdbc.html", "swings.html", "reflection.html", "applet.html", "beans.html",
            "jspservlet.html", "java_files_io.htm", "java_methods.htm", "java_regular_expressions.htm",
            "java_innerclasses.htm", "java_inheritance.htm", "java_overriding.htm",
            "java_polymorphism.htm", "java_encapsulation.htm", "java_interfaces.htm",
            "java_data_structures.htm", "java_generics.htm", "java_documentation.htm", "interview.htm"};

    /** The card ids in MainActivity's order: card_msg_1 ... card_msg_30, card_msg_last. */
    static int[] cardIds(MainActivity activity) {
        int[] ids = new int[PAGES.length];
        for (int i = 0; i < ids.length; i++) {
            // The last index is special-cased because that card's name carries no number. If PAGES
            // grows, the numbered card names this loop expects grow with it.
            String name = i == ids.length - 1 ? "card_msg_last" : "card_msg_" + (i + 1);
            // getIdentifier returns 0 for an unknown name, and the tests' findViewById(0) then
            // gives null, so a missing card fails with a NullPointerException.
            ids[i] = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        }
        return ids;
    }

    /**
     * Both network types are replaced with entries that are available and have no detailed state,
     * so only the State passed in tells them apart. A test that never calls this keeps
     * Robolectric's default, which these tests treat as online.
     */
    static void setNetwork(NetworkInfo.State mobile, NetworkInfo.State wifi) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_MOBILE, 0, true, mobile));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                null, ConnectivityManager.TYPE_WIFI, 0, true, wifi));
    }

    static MainActivity start() {
        // setup() runs create, start, postCreate, resume and visible in order, so the network
        // check and the banner setup have both happened by the time this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void onlineStartShowsToolbarAndBanner() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
        // Both titles must match, which shows the toolbar was installed as the support action bar.
        assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // A null here means no network-error dialog was shown on the online path.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void everyCardOpensItsOwnChapter() {
        MainActivity activity = start();
        int[] ids = cardIds(activity);
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click. Index 1, for example, must open basicsyntax.html.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(webhtml.class.getName(), started.getComponent().getClassName());
            assertEquals(PAGES[i], started.getStringExtra("type"));
        }
    }

    @Test
    public void offlineStartShowsNetworkErrorAndCardsDoNothing() {
        // This must come before start(), since the network is only checked while the activity is
        // created.
        setNetwork(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.DISCONNECTED);
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // AppCompat's AlertDialog shows its title in its own alertTitle view, not in the
        // platform's title id.
        assertEquals("Network Error", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("Error! No Internet Connection."));
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        for (int id : cardIds(activity)) {
            // performClick returns false when no OnClickListener is attached, so offline cards
            // have no listener at all.
            assertFalse(activity.findViewById(id).performClick());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void networkCountsOnlyWhenMobileOrWifiIsConnected() {
        // Wi-Fi connected alone is enough, even with mobile down.
        setNetwork(NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED);
        assertTrue(NetworkChecker.isNetworkAvailable(RuntimeEnvironment.getApplication()));
        // CONNECTING and SUSPENDED do not count as connected, so neither network type counts as
        // up.
        setNetwork(NetworkInfo.State.CONNECTING, NetworkInfo.State.SUSPENDED);
        assertFalse(NetworkChecker.isNetworkAvailable(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void shareOffersTheStoreLinkInAChooser() {
        MainActivity activity = start();
        // clickMenuItem routes the item through the activity's options-menu handling, as a tap on
        // the menu would.
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String appName = activity.getString(R.string.app_name);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(appName, chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the real share intent as its EXTRA_INTENT, which is the shape
        // Intent.createChooser produces.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("*" + activity.getString(R.string.app_name1) + "*"));
        // The store link is checked with the exact package id, so changing the applicationId
        // changes the expected text.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.TeltaTro.JavaAdvanceJavaTutorial"));
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        MainActivity activity = start();
        // action_othar is the menu item's id as it stands.
        shadowOf(activity).clickMenuItem(R.id.action_othar);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en",
                view.getDataString());
    }
}
