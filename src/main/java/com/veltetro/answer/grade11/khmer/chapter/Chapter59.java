/*
 * Shows one chapter as a vertical list of page images, with native ads mixed in once the Mobile
 * Ads SDK is ready. onCreate checks connectivity, builds a fixed list of SubjectData entries and
 * wraps it in an ItemsAdapter. It then starts Mobile Ads initialization, whose callback calls
 * adsload. adsload wraps that adapter in an AdmobNativeAdAdapter and attaches it to the
 * RecyclerView, so the view and the content adapter must both exist before initialization is
 * requested. If the device looks offline, a dialog is shown whose only button closes the screen.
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

public class Chapter59 extends AppCompatActivity {

    /**
     * Assigned in onCreate and read later in adsload, which runs from the initialization callback;
     * it must be set before MobileAds.initialize is called.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the chapter's own entries; it is never attached to the RecyclerView directly, only
     * passed into the ad-wrapping adapter in adsload.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // When offline, the dialog is shown but onCreate does not return, so the list and ad
        // initialization are still set up behind it; pressing Ok finishes the activity.
        if (!isConnected(Chapter59.this)) buildDialog(Chapter59.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }




        // List order is display order: eight page entries labelled with a number and "Abv", then
        // six entries that share one URL and the label "blank", 14 in total.
        final ArrayList<SubjectData> items = new ArrayList<>();

        items.add(new SubjectData("https://1.bp.blogspot.com/-m9AV0ZMPQMc/Xj2qTQMr8WI/AAAAAAAASyY/iDtTsnoeEIAmVQYT2CSOD4GBmeVS5CBqQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_171.jpg", "171Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-umlyTEcjlOc/Xj2qTnf5fgI/AAAAAAAASyc/XAn8gPH-39YKV1Z5TGFpnqlFQaMuIbw4ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_172.jpg", "172Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-x3NtWIdKCA0/Xj2qUCTbbmI/AAAAAAAASyg/jWLQcotN0NwaaI7G3SbO0NBxewFtYk5GQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_173.jpg", "173Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Pm-xgGOxUNw/Xj2qUklWCeI/AAAAAAAASyk/fsfLtfYbq5AkUbpVvXMtJewZ1xP7OybugCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_174.jpg", "174Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Rh2cqTJsATo/Xj2qVHg8JQI/AAAAAAAASys/2fLiBFfD5cImA7tB0wTnJpEKY5ziMe_fgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_175.jpg", "175Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-4knevTa3raM/Xj2qVNz_3TI/AAAAAAAASyo/18QPJMdv44UIcgvDSe-PI4ZegXk934FWwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_176.jpg", "176Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-q6klhiFli7E/Xj2qVrBweLI/AAAAAAAASyw/7Q11rR3u0IEJvD3Q9bC5P1B3qw0O4g_UwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_177.jpg", "177Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-S5kn0T4Dniw/Xj2qWXiipkI/AAAAAAAASy0/b3Lp-R0jr0cyHc0sELZ89_n-0Fwf-JpJACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_178.jpg", "178Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));




        // Looked up from the chapter_main layout, so it needs setContentView to have run first.
        mRecyclerView = findViewById(R.id.recycler_view);


        // Built now but shown only after adsload wraps it, so the screen has no adapter until ad
        // initialization completes.
        itemsAdapter = new ItemsAdapter(this, items);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              // Maps each mediation adapter's class name to its status; if the map is empty,
              // nothing is logged and adsload still runs.
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

              for (String adapterClass : statusMap.keySet()) {

                  AdapterStatus status = statusMap.get(adapterClass);
                  // Writes one debug line per adapter under the tag "MyApp" with its name,
                  // description and latency value.
                  Log.d("MyApp", String.format(
                          "Adapter name: %s, Description: %s, Latency: %d",
                          adapterClass, status.getDescription(), status.getLatency()));
              }

              // Attaching the adapter from inside this callback is what ties the list's appearance
              // to the SDK finishing initialization.
              adsload();
          }
      });

    }

    /**
     * Builds the ad-wrapping adapter around itemsAdapter and installs it together with a vertical
     * layout manager; it relies on both fields already being set.
     */
    private void adsload(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The native ad unit ID comes from a string resource; the wrapper is given the "medium"
        // style and an item interval of 2.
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
     * Returns true only when there is an active network that is connected or connecting, and the
     * Wi-Fi or mobile network is also connected or connecting. A missing active network gives
     * false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context. CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager. TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager. TYPE_MOBILE);
            // If the only live link is of another type, neither check passes and the method
            // reports offline.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        } else
            return false;
    }
    /**
     * Returns the builder without showing it, so the caller decides when to show it. The title is
     * a fixed Khmer string and the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog .Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface. OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes this chapter screen, which is the only way out offered by the dialog.
                finish();
            }
        });



        return builder;
    }


}
