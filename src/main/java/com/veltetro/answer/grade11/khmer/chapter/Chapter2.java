/*
 * Shows one chapter's answer pages as a scrolling list in its own activity. onCreate checks the
 * network through isConnected and shows the dialog from buildDialog when offline. Either way, it
 * then builds a ten-entry SubjectData list and its ItemsAdapter. The list reaches the screen only
 * after MobileAds initialization calls back into adsload. adsload wraps itemsAdapter in an
 * AdmobNativeAdAdapter and attaches it with a LinearLayoutManager. mRecyclerView and itemsAdapter
 * are the state shared between onCreate and that later callback.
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

public class Chapter2 extends AppCompatActivity {
    // Declare Variable
    private RecyclerView mRecyclerView;
    /**
     * Set in onCreate before MobileAds initialization starts, and read later by adsload when the
     * callback fires. It is never attached to the RecyclerView directly, only passed to the ad
     * adapter builder.
     */
    private ItemsAdapter itemsAdapter;  // RecyclerView adapter.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the connectivity check, so the findViewById lookup of
        // R.id.recycler_view further down has a content view to search.
        setContentView(R.layout.chapter_main);

// Check if user online
        if (!isConnected(Chapter2.this))
        {
            // When offline, the dialog is shown but onCreate does not return. The list, adapter
            // and ad initialization below still run, and the activity closes only if the user taps
            // Ok.
            buildDialog(Chapter2.this).show();
        }

        else
        {
            setContentView(R.layout.chapter_main);

        }

        // Create list of subject to upload in the Recycler view.
        ArrayList<SubjectData> list = new ArrayList<>();
        // Each SubjectData pairs an image URL with a label. The four labelled entries come first,
        // in ascending label order.
        list.add(new SubjectData("https://1.bp.blogspot.com/-lbkoaxNzYk0/Xj2qlMYC-BI/AAAAAAAAS1A/o13kOJtl45cpfj9vqxJz-f4uz2466HJ1gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_4.jpg", "4Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-_o_tWpWfXgM/Xj2qphqtcuI/AAAAAAAAS10/lDd1Sjg4nAUOGIAaMayORRJFxTVZLlYmQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_5.jpg", "5Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-GguvOPCpr_k/Xj2qu4BDFdI/AAAAAAAAS2k/V8cUZLuxbYAzfLgle01tWnZuuvgDjftjgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_6.jpg", "6Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-5CoaWwtZHPU/Xj2qy43kSoI/AAAAAAAAS3Q/ZI81LLvmPOsySTJzqaY7YAmA9CIByCyhgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_7.jpg", "7Abv"));

        // The six entries from here on reuse one image URL with the label "blank". The list
        // therefore holds ten items: four labelled and six blank.
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Binding layout elements.
        mRecyclerView = findViewById(R.id.recycler_view);

        // Initialize the recycler view adapter with the subject items list.
        itemsAdapter = new ItemsAdapter(this, list);

        // Initialize AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs one debug line per adapter entry the SDK reports, with its latency
                // formatted by %d. If the map is empty the loop is skipped and adsload still runs.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency())
                    );
                }
                // Start loading ads here...
                adsload();
            }
        });
    }
    /**
     * Runs from the initialization callback, so mRecyclerView and itemsAdapter must already be
     * assigned in onCreate. Until it runs, the RecyclerView has no adapter or layout manager and
     * shows no items.
     */
    private void adsload() {
        // Initialize AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad unit ID is read from string resources. "medium" and the interval 2 are passed to
        // the builder as given, with itemsAdapter as the inner adapter.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium")
                .adItemInterval(2)
                .build();

        // The wrapper, not itemsAdapter, is attached. The LinearLayoutManager stacks the items in
        // one vertical column.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Returns true only when an active network exists and is connected or connecting, and the
     * Wi-Fi or mobile network is also connected or connecting. Example: an active network of
     * another type, with Wi-Fi and mobile both down, passes the first check but returns false at
     * the second.
     */
    public boolean isConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null result means no active network, and the check below treats that as offline.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either per-type lookup can be null on a device without that network type, so each is
            // null-checked before use.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }

        else
            return false;
    }


    /**
     * Returns the builder without showing it, so the caller decides when to call show(). The title
     * is fixed text and the message comes from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping Ok finishes the whole activity, not just the dialog.
                finish();
            }
        });
        return builder;
    }
}
