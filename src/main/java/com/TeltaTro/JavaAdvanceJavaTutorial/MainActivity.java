/*
 * Serves as the chapter menu screen. onCreate first asks NetworkChecker for a connected mobile or
 * Wi-Fi network, and only then binds 31 card views to click listeners and adds a banner ad.
 * Without a connection it shows a dialog whose OK button ends the app instead. Every card listener
 * writes its chapter's asset file name into the "type" extra of one shared Intent aimed at webhtml
 * and starts that activity, which loads the named file from the app's assets. The options menu
 * shares an install message or opens a store page, and onDestroy releases the banner when one
 * exists.
 */
package com.TeltaTro.JavaAdvanceJavaTutorial;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class MainActivity extends AppCompatActivity {
    /**
     * Initialized at construction to the activity itself, so it serves as the Context for the
     * network check, the error dialog and the chapter Intent.
     */
    private Context context = this;
    /**
     * Card views for the chapter list; they are looked up and given listeners only in the
     * connected branch of onCreate and stay null when offline.
     */
    private LinearLayout cardMsg1, cardMsg2, cardMsg3, cardMsg4, cardMsg5, cardMsg6, cardMsg7;
    private LinearLayout cardMsg8, cardMsg9, cardMsg10, cardMsg11, cardMsg12, cardMsg13, cardMsg14;
    private LinearLayout cardMsg15, cardMsg16, cardMsg17, cardMsg18, cardMsg19, cardMsg20, cardMsg21;
    private LinearLayout cardMsg22, cardMsg23, cardMsg24, cardMsg25, cardMsg26, cardMsg27, cardMsg28;
    private LinearLayout cardMsg29, cardMsg30, cardMsgLast;
    /**
     * One Intent reused by every card listener; putExtra with the same key replaces the earlier
     * value, so each click sets "type" right before starting webhtml and the started screen gets
     * the file of the card just tapped.
     */
    private Intent pageIntent;
    // Facebook banner ad view object
    private AdView bannerAd;

     /**
      * Builds and shows a one-button error dialog; pressing OK finishes this activity and then
      * ends the whole process with System.exit(0). The context parameter shadows the field of the
      * same name.
      */
     public void showNetworkError(final Context context) {

          AlertDialog.Builder builder = new AlertDialog.Builder(context);
         builder.setTitle("Network Error");
          DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                  // Only BUTTON_POSITIVE is matched, which is the only button this dialog sets;
                  // any other value falls through with no action.
                  switch (which) {
                      case DialogInterface.BUTTON_POSITIVE:
                          finish();
                          System.exit(0);
                          break;
                  }
              }
          };
         builder.setMessage("Error! No Internet Connection. Please ensure that your internet connection is working and retry.");
         builder.setPositiveButton("Ok",dialogClickListener);
          builder.show();
      }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, otherwise the toolbar, cards
        // and banner container could not be found.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which is where the items inflated in
        // onCreateOptionsMenu appear.
        setSupportActionBar(toolbar);
        //...............network check................
          if (NetworkChecker.isNetworkAvailable(context)) {

              // Reached only when NetworkChecker reports a connected network; each card ID from
              // activity_main is bound here, and an ID absent from the layout would give null and
              // fail at its setOnClickListener call.
              cardMsg1 = findViewById(R.id.card_msg_1); // chap 1 open
              cardMsg2 = findViewById(R.id.card_msg_2); // chap 2 open
              cardMsg3 = findViewById(R.id.card_msg_3); // chap 3 open
              cardMsg4 = findViewById(R.id.card_msg_4); // chap 4 open
              cardMsg5 = findViewById(R.id.card_msg_5); // chap 5 open
              cardMsg6 = findViewById(R.id.card_msg_6); // chap 6 open
              cardMsg7 = findViewById(R.id.card_msg_7); // chap 7 open
              cardMsg8 = findViewById(R.id.card_msg_8); // chap 8 open
              cardMsg9 = findViewById(R.id.card_msg_9); // chap 9 open
              cardMsg10 = findViewById(R.id.card_msg_10); // chap 10 open
              cardMsg11 = findViewById(R.id.card_msg_11); // chap 11 open
              cardMsg12 = findViewById(R.id.card_msg_12); // chap 12 open
              cardMsg13 = findViewById(R.id.card_msg_13); // chap 13 open
              cardMsg14 = findViewById(R.id.card_msg_14); // chap 14 open
              cardMsg15 = findViewById(R.id.card_msg_15); // chap 15 open
              cardMsg16 = findViewById(R.id.card_msg_16); // chap 16 open
              cardMsg17 = findViewById(R.id.card_msg_17); // chap 17 open
              cardMsg18 = findViewById(R.id.card_msg_18); // chap 18 open
              cardMsg19 = findViewById(R.id.card_msg_19); // chap 19 open
              cardMsg20 = findViewById(R.id.card_msg_20); // chap 20 open
              cardMsg21 = findViewById(R.id.card_msg_21); // chap 21 open
              cardMsg22 = findViewById(R.id.card_msg_22); // chap 22 open
              cardMsg23 = findViewById(R.id.card_msg_23); // chap 23 open
              cardMsg24 = findViewById(R.id.card_msg_24); // chap 24 open
              cardMsg25 = findViewById(R.id.card_msg_25); // chap 25 open
              cardMsg26 = findViewById(R.id.card_msg_26); // chap 26 open
              cardMsg27 = findViewById(R.id.card_msg_27); // chap 27 open
              cardMsg28 = findViewById(R.id.card_msg_28); // chap 28 open
              cardMsg29 = findViewById(R.id.card_msg_29); // chap 29 open
              cardMsg30 = findViewById(R.id.card_msg_30); // chap 30 open
              cardMsgLast = findViewById(R.id.card_msg_last); // last chap open



              //inisiate intent
              pageIntent = new Intent(context, webhtml.class);
              // Each listener follows the same two steps: put the asset file name under "type",
              // then start webhtml. The name is used exactly as given, so its extension (.htm or
              // .html) must match the asset file; webhtml resolves it against the asset folder, so
              // "Chapter1.htm" loads assets/Chapter1.htm.
              cardMsg1.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "Chapter1.htm");

                      startActivity(pageIntent);
                  }
              });

              cardMsg2.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {


                      // Cards 2 to 18 use plain lowercase names with the .html extension, unlike
                      // card 1.
                      pageIntent.putExtra("type", "basicsyntax.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg3.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "variableanddatatypes.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg4.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "operatorsexpression.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg5.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "oops.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg6.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "arraysstrings.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg7.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "exceptionsorerrors.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg8.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "multithreadings.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg9.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "package.html");
                      startActivity(pageIntent);

                  }
              });

              cardMsg10.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "serialization.html");
                      startActivity(pageIntent);

                  }
              });

              cardMsg11.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "collections.html");
                      startActivity(pageIntent);

                  }
              });

              cardMsg12.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "networking.html");
                      startActivity(pageIntent);

                  }
              });

              cardMsg13.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "jdbc.html");
                      startActivity(pageIntent);

                  }
              });
              cardMsg14.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "swings.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg15.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "reflection.html");
                      startActivity(pageIntent);

                  }
              });

              cardMsg16.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "applet.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg17.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "beans.html");
                      startActivity(pageIntent);
                  }
              });

              cardMsg18.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "jspservlet.html");
                      startActivity(pageIntent);
                  }
              });
              cardMsg19.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      // From card 19 through card 30 the names carry a java_ prefix and the .htm
                      // extension.
                      pageIntent.putExtra("type", "java_files_io.htm");
                      startActivity(pageIntent);
                  }
              });

              cardMsg20.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_methods.htm");
                      startActivity(pageIntent);
                  }
              });

              cardMsg21.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_regular_expressions.htm");
                      startActivity(pageIntent);

                  }
              });

              cardMsg22.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_innerclasses.htm");
                      startActivity(pageIntent);

                  }
              });

              cardMsg23.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_inheritance.htm");
                      startActivity(pageIntent);

                  }
              });

              cardMsg24.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_overriding.htm");
                      startActivity(pageIntent);

                  }
              });

              cardMsg25.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_polymorphism.htm");
                      startActivity(pageIntent);
                  }
              });

              cardMsg26.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "java_encapsulation.htm");
                      startActivity(pageIntent);

                  }
              });
              cardMsg27.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "java_interfaces.htm");
                      startActivity(pageIntent);

                  }
              });

              cardMsg28.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_data_structures.htm");
                      startActivity(pageIntent);

                  }
              });

              cardMsg29.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      pageIntent.putExtra("type", "java_generics.htm");
                      startActivity(pageIntent);
                  }
              });

              cardMsg30.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "java_documentation.htm");
                      startActivity(pageIntent);

                  }
              });

              // The final card sits outside the numbered run but opens interview.htm through the
              // same shared Intent and the same two steps.
              cardMsgLast.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {

                      pageIntent.putExtra("type", "interview.htm");
                      startActivity(pageIntent);

                  }
              });


              // The banner is created only on the connected path, with its placement ID read from
              // the YOUR_PLACEMENT_ID_banner string resource and the BANNER_HEIGHT_50 size.
              bannerAd = new AdView(this, getString(R.string.YOUR_PLACEMENT_ID_banner), AdSize.BANNER_HEIGHT_50);
              LinearLayout adContainer = findViewById(R.id.banner_container);
              // The view is added to banner_container before loadAd, so it is already in the
              // layout when loading starts.
              adContainer.addView(bannerAd);

              bannerAd.loadAd();


          }
          else {
              // Offline path: no cards are bound and no banner is created, so bannerAd stays null
              // and the card taps do nothing while the dialog is up.
              showNetworkError(context);



          }
       //..........network check................

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Fills the action bar from menu_main; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    protected void onDestroy() {
        // The null check covers the offline path of onCreate, where no banner was ever created;
        // the ad is released before super.onDestroy().
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu IDs are compared one after another; an ID matching neither item runs no branch and
        // goes straight to the superclass.
        int id = item.getItemId();
        if (id == R.id.action_share) {

            // Sends a plain-text message through a chooser, with the app_name string as subject
            // and chooser title and app_name1 inside the message body, followed by the store link
            // for this package.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name));
            // The app_name1 value is wrapped in asterisks and the line ends with a newline, so the
            // link appended next lands on its own line.
            String shareText = "Hey fan! Please click on link below to install *" + getResources().getString(R.string.app_name1) + "* Android Mobile App: \n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=com.TeltaTro.JavaAdvanceJavaTutorial";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(sendIntent,
                    getResources().getString(R.string.app_name)));
        } else if (id == R.id.action_othar) { // open the developer's page on Google Play
            // ACTION_VIEW on an https URI lets the system pick an app that can open it, such as a
            // browser or the store app.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
            startActivity(intent);
        }

        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }



}
