/*
 * Presents one chapter's pages in a vertical RecyclerView with native ads, started only after the
 * Mobile Ads SDK reports it is initialized. onCreate checks the network, builds a fixed list of
 * SubjectData entries and an ItemsAdapter, and then requests initialization. The completion
 * callback logs each mediation adapter's status and calls adsload. adsload attaches an
 * AdmobNativeAdAdapter that wraps the content adapter. Both fields must be assigned in onCreate
 * before that callback can run, and the offline dialog closes the screen when its button is
 * pressed.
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

public class Chapter60 extends AppCompatActivity {

    /**
     * Found in onCreate and configured only later, in adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Wrapped by the ad adapter rather than set on the view directly.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Offline devices see the dialog, but list construction and ad initialization below still
        // go ahead.
        if (!isConnected(Chapter60.this)) buildDialog(Chapter60.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }




        // Ten entries in display order: four page images labelled with a number and "Abv", then
        // six "blank" entries with the same URL.
        final ArrayList<SubjectData> items = new ArrayList<>();

        items.add(new SubjectData("https://1.bp.blogspot.com/-QmMhkZ8quFI/Xj2qWzOS0zI/AAAAAAAASy4/M6MlX7bMK4g_r2tomQBsLZSqcAk1gcX1wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_179.jpg", "179Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-XKnOKPkhWAE/Xj2qXTGYQ6I/AAAAAAAASzA/SjO-kA2lNAIvanQouLFsCVurXbrOu3ZFACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_180.jpg", "180Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-I-x7KiK_KFA/Xj2qYUnwpVI/AAAAAAAASzE/8OJs4T7bXcYzg8jqp8YyqK7dqtu4Zd8_wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_181.jpg", "181Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-P_SM7Jq66BI/Xj2qY_uFJjI/AAAAAAAASzM/luHtY3QXSCUmkQTYiZBFCDuFwmdI12oHQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_182.jpg", "182Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));




        // Must follow setContentView, since the view comes from the chapter_main layout.
        mRecyclerView = findViewById(R.id.recycler_view);


        // The adapter exists from here, but the view stays empty until adsload runs.
        itemsAdapter = new ItemsAdapter(this, items);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {
              // Status per mediation adapter, keyed by class name; an empty map logs nothing.
              Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();

              for (String adapterClass : statusMap.keySet()) {

                  AdapterStatus status = statusMap.get(adapterClass);
                  // Emits a debug line per adapter with its description and latency.
                  Log.d("MyApp", String.format(
                          "Adapter name: %s, Description: %s, Latency: %d",
                          adapterClass, status.getDescription(), status.getLatency()));
              }

              // Called only from this callback, so the list appears after initialization
              // completes.
              adsload();
          }
      });

    }

    /**
     * Installs the wrapped adapter and a vertical LinearLayoutManager on the RecyclerView found in
     * onCreate.
     */
    private void adsload(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The ad unit ID is read from resources, and the wrapper is configured with the "medium"
        // style and an interval of 2.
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
     * True only if an active network exists, is connected or connecting, and the Wi-Fi or mobile
     * network is connected or connecting.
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
     * Builds but does not show the dialog; its title is fixed Khmer text and its message is the
     * text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog .Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface. OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Leaving the activity is the dialog's only action.
                finish();
            }
        });



        return builder;
    }


}
