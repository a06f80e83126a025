/*
 * Builds a scrolling chapter screen of page images with native ads, using a fixed list of
 * SubjectData entries that starts loading once connectivity has been checked. onCreate fills the
 * list, creates an ItemsAdapter over it and asks the Mobile Ads SDK to initialize. When
 * initialization reports back, adsload places that adapter inside an AdmobNativeAdAdapter and sets
 * it on the RecyclerView. The RecyclerView and content adapter live in fields because the callback
 * reads them after onCreate returns. An offline device gets a dialog that ends the activity when
 * dismissed with Ok.
 */
package com.veltetro.answer.grade11.khmer.chapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.veltetro.answer.grade11.khmer.R;
import com.veltetro.answer.grade11.khmer.ad_recyvlerview.AdmobNativeAdAdapter;

import java.util.ArrayList;
import java.util.Map;

public class Chapter6 extends AppCompatActivity {

    /**
     * Shared between onCreate, which finds it, and adsload, which gives it an adapter and layout
     * manager.
     */
    private RecyclerView mRecyclerView;
    /**
     * Content adapter over this chapter's entries; the view sees it only through the ad wrapper.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The check does not stop the rest of onCreate: the list is still built and ads still
        // initialize while the dialog is up.
        if (!isConnected(Chapter6.this)) buildDialog(Chapter6.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }




        // Holds 11 entries: five page images, one labelled "22aAbv", then six identical entries
        // labelled "blank" that share one URL.
        final ArrayList<SubjectData> items = new ArrayList<>();

        items.add(new SubjectData("https://1.bp.blogspot.com/-zNpkC0aAQB4/Xj2qW-5d4AI/AAAAAAAASy8/whbYZTjTrzwSjSYU5BXD6dt2XDS0QdklACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_18.jpg", "18Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-1kQeo2UiKOo/Xj2qaWXhY2I/AAAAAAAASzY/AZRRI9gsNg4XeFDtGI7r3OSuK1Cj2j55ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_19.jpg", "19Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-5uUCcyek0lk/Xj2qbVjaWPI/AAAAAAAASzg/nhjxGZAOZoURQ_-i7H4FBO0pSuU_GygQwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_20.jpg", "20Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-cze1sCOZciQ/Xj2qb3XabfI/AAAAAAAASzk/GkQ0UjRAvgcHr_wQwuLWYm_AFKVZ-W0RQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_21.jpg", "21Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-SYtaCCrSVoo/Xj2qcSh-N-I/AAAAAAAASzo/3HAAcNv94b8vaMb6BMnjr1P7mP4CIsOtQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_22%2Bcopy.jpg", "22aAbv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));




        // Requires the chapter_main layout to be set already, otherwise nothing is found.
        mRecyclerView = findViewById(R.id.recycler_view);


        // Created before initialization starts because adsload, run from the callback, wraps this
        // field.
        itemsAdapter = new ItemsAdapter(this, items);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              // One entry per mediation adapter; an empty map just skips the logging loop.
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

              for (String adapterClass : statusMap.keySet()) {

                  AdapterStatus status = statusMap.get(adapterClass);
                  // Logs each adapter's name, description and latency under the "MyApp" tag for
                  // debugging.
                  Log.d("MyApp", String.format(
                          "Adapter name: %s, Description: %s, Latency: %d",
                          adapterClass, status.getDescription(), status.getLatency()));
              }

              // The RecyclerView gets its adapter only here, after initialization finishes.
              adsload();
          }
      });

    }

    /**
     * Runs from the initialization callback and depends on mRecyclerView and itemsAdapter being
     * assigned in onCreate.
     */
    private void adsload(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Wraps the content adapter with the native ad unit ID from resources, the "medium" style
        // and an interval of 2.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium")
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }
    /**
     * Returns false if there is no active network or it is neither connected nor connecting.
     * Otherwise it returns true only if the Wi-Fi or mobile network is connected or connecting.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context. CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager. TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager. TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        } else
            return false;
    }
    /**
     * Hands back an unshown builder; onCreate calls show on it. The message text comes from the
     * text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog .Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface. OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends the activity so the user leaves this chapter instead of staying on a screen
                // without a connection.
                finish();
            }
        });



        return builder;
    }


}
