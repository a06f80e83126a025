/*
 * Presents a single chapter page, followed by padding entries, in a RecyclerView. onCreate runs
 * the connectivity check and may show the offline dialog. It then fills a seven-entry SubjectData
 * list, creates ItemsAdapter and starts MobileAds initialization. The callback logs each adapter
 * status and calls adsload, which wraps itemsAdapter for native ads and attaches it. The list is
 * invisible until that callback fires, because no adapter is set anywhere else.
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

public class Chapter21 extends AppCompatActivity {
    // Declare Variable
    private RecyclerView mRecyclerView;
    /**
     * Filled in onCreate and consumed by adsload later. It must be assigned before
     * MobileAds.initialize is called.
     */
    private ItemsAdapter itemsAdapter;  // RecyclerView adapter.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first lets findViewById resolve R.id.recycler_view further down.
        setContentView(R.layout.chapter_main);

// Check if user online
        if (!isConnected(Chapter21.this))
        {
            // The offline dialog appears, but setup continues underneath. Only tapping Ok ends the
            // activity.
            buildDialog(Chapter21.this).show();
        }

        else
        {
            setContentView(R.layout.chapter_main);

        }

        // Create list of subject to upload in the Recycler view.
        ArrayList<SubjectData> list = new ArrayList<>();
        // The single labelled entry pairs one image URL with its label.
        list.add(new SubjectData("https://1.bp.blogspot.com/-j-JafFL2Ob0/Xj2qth_DKxI/AAAAAAAAS2c/1KA2riyiokM1RCFCHlfY_4RPVw42fIvYACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_58.jpg", "58Abv"));

        // Six "blank" entries sharing one URL follow, for seven items in all: one labelled and six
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
                // One log line per reported adapter. adsload is called after the loop whether or
                // not the map had entries.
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
     * Depends on onCreate having set mRecyclerView and itemsAdapter, since it runs later from the
     * initialization callback.
     */
    private void adsload() {
        // Initialize AdMob SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Wraps itemsAdapter with the ad unit ID from resources, the literal "medium" and the
        // interval 2.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium")
                .adItemInterval(2)
                .build();

        // The RecyclerView receives the wrapper and a vertical LinearLayoutManager. Before this
        // line it has neither.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * True only if the active network is connected or connecting and Wi-Fi or mobile is as well. A
     * null or idle active network returns false without the per-type lookups.
     */
    public boolean isConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnectedOrConnecting())
        {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Per-type lookups may return null on devices without that type, hence the null
            // checks.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }

        else
            return false;
    }


    /**
     * Returns the configured builder unshown. Its fixed title and R.string.text message are set
     * here.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes the activity rather than only dismissing the dialog.
                finish();
            }
        });
        return builder;
    }
}
