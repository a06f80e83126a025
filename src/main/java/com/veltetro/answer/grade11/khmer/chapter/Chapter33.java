/*
 * Shows one chapter's page images as a vertical list, with native ads mixed in by a wrapping
 * adapter. onCreate sets the layout and shows an alert when isConnected finds no mobile or Wi-Fi
 * link. It then builds the item list and ItemsAdapter whatever that check returned. When the
 * Mobile Ads SDK finishes initializing, its callback logs each adapter's status and calls adsload.
 * adsload wraps itemsAdapter in AdmobNativeAdAdapter and attaches it to the RecyclerView. Both
 * fields are written in onCreate and read in adsload, so they must be set before initialization is
 * requested.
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

public class Chapter33 extends AppCompatActivity {

    /**
     * Looked up in onCreate and dereferenced in adsload, which runs from the SDK callback; it must
     * be assigned before MobileAds.initialize is called.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog is only shown; onCreate does not return here, so the list and ad setup below
        // still run behind the alert.
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            setContentView(R.layout.chapter_main);
        }

        // List order is display order: five page entries, then six entries that all reuse the same
        // blank image and label.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-hVYVmRgNbK4/Xj2q-rVnlLI/AAAAAAAAS5I/CYD0WZucYPkS-uQAYkRLJCt2i_zZY5ZHwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_94.jpg", "94Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-7PxwSsA96JQ/Xj2q_MZSWtI/AAAAAAAAS5M/Dq4ma3GNEfU6j9GCer4GqO2KnFsS_pBhQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_95.jpg", "95Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-25uC7Hk0h0A/Xj2q_THAMjI/AAAAAAAAS5Q/ynePRVdh-hcWecFxU-NDj9gIJsmSL4nuQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_96.jpg", "96Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-4_vDtRWO_Go/Xj2q_vJbtzI/AAAAAAAAS5U/YEtDObg0NyMwAB6TtlyR2VoAnlfGpuLhQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_97.jpg", "97Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Ak-d4gNyQ5U/Xj2rAqLM2hI/AAAAAAAAS5Y/fcW1sutlNokrB4fa3V_CQh5Iuy-6q0jPgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_98.jpg", "98Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Both assignments come before initialize because the completion listener calls adsload,
        // which needs the view and the adapter.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(Chapter33.this, items);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each key comes from the map's own keySet, so get returns that key's status; the
                // latency value fills the %d slot in the log line under tag MyApp.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
                // The ad-wrapped list is attached only here, so nothing is set on the RecyclerView
                // until SDK initialization has completed.
                adsload();
            }
        });
    }

    /**
     * Requests initialization again with an empty listener, then builds the ad adapter from the
     * native ad ID string resource, itemsAdapter, the "medium" value and an interval of 2.
     */
    private void adsload() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();

        // Set the AdMobAdapter as the adapter for RecyclerView.

        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // RecyclerView lays out no rows until a layout manager is set; the single-argument
        // LinearLayoutManager gives a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter33.this));
    }
    /**
     * Gives true only if an active network exists and is connected or connecting, and the mobile
     * or Wi-Fi network also reports connected or connecting.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The null checks cover devices with no network of that type. Example: Wi-Fi up and
            // mobile down gives true; an active network of some other type with both Wi-Fi and
            // mobile down gives false.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Returns the builder unshown, with a fixed Khmer title and the R.string.text message. Ok
     * finishes Chapter33.this whatever context is passed as c, so confirming closes this screen.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Chapter33.this.finish();
            }
        });
        return builder;
    }
}
