/*
 * Displays another chapter's answer pages as a scrolling list. It follows the same flow:
 * connectivity check, optional offline dialog, then an eight-entry SubjectData list wrapped by
 * ItemsAdapter. The RecyclerView stays without an adapter until MobileAds initialization completes
 * and calls adsload. adsload wraps itemsAdapter in an AdmobNativeAdAdapter and attaches it. The
 * mRecyclerView and itemsAdapter fields carry state from onCreate to that asynchronous callback,
 * so both must be set before initialization is started.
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

public class Chapter20 extends AppCompatActivity {
    // Declare Variable
    private RecyclerView mRecyclerView;
    /**
     * Assigned in onCreate before the MobileAds call, so it is non-null when adsload reads it. It
     * reaches the screen only inside the ad adapter wrapper.
     */
    private ItemsAdapter itemsAdapter;  // RecyclerView adapter.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before findViewById below, otherwise the recycler_view
        // lookup has no layout to search.
        setContentView(R.layout.chapter_main);

// Check if user online
        if (!isConnected(Chapter20.this))
        {
            // Showing the dialog does not stop onCreate. Building the list and starting ad
            // initialization continue while it is on screen.
            buildDialog(Chapter20.this).show();
        }

        else
        {
            setContentView(R.layout.chapter_main);

        }

        // Create list of subject to upload in the Recycler view.
        ArrayList<SubjectData> list = new ArrayList<>();
        // Two labelled entries, each an image URL plus label, precede the padding entries.
        list.add(new SubjectData("https://1.bp.blogspot.com/-nV1NQjAZ5Yg/Xj2qtS3TWwI/AAAAAAAAS2U/M93kYuncBFEVxkgUXpXQM1QTa9uMOX_zgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_56.jpg", "56Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-Pp916eKzi_c/Xj2qtoxo0FI/AAAAAAAAS2Y/J8v07DVLK2k9WF-fMbfJSrtdhSomzu2wQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_57.jpg", "57Abv"));

        // Six identical "blank" entries follow, giving eight items in total: two labelled and six
        // blank.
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
                // Iterates every reported adapter and logs its name, description and latency. An
                // empty map skips logging but still reaches adsload.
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
     * Called only from the initialization callback. It needs mRecyclerView and itemsAdapter
     * already set, and it is the only place the RecyclerView gets an adapter and layout manager.
     */
    private void adsload() {
        // Initialize AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Builds the wrapper around itemsAdapter using the ad unit ID from resources, the literal
        // "medium" and the interval 2.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium")
                .adItemInterval(2)
                .build();

        // Attaches the wrapper rather than itemsAdapter itself, laid out in a vertical
        // LinearLayoutManager.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Two gates: the active network must be connected or connecting, and then Wi-Fi or mobile must
     * be too. An active network with neither Wi-Fi nor mobile connected yields false.
     */
    public boolean isConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null here means no default network, which falls straight to the false branch.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Each per-type lookup is null-checked, since a device lacking that network type
            // returns null for it.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }

        else
            return false;
    }


    /**
     * Hands back an unshown builder. onCreate calls show() on it only when isConnected is false.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The Ok button ends this activity and returns to whatever screen launched it.
                finish();
            }
        });
        return builder;
    }
}
