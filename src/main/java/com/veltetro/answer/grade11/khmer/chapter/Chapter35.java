/*
 * Fills a vertical list with one chapter's page images and inserts native ads by wrapping the list
 * adapter. onCreate sets the layout, and when isConnected reports no mobile or Wi-Fi connection it
 * shows an alert whose Ok closes the activity. The list is built in either case. After the Mobile
 * Ads SDK reports initialization complete, the callback logs every adapter status and calls
 * adsload. adsload puts the wrapped adapter and a layout manager on the RecyclerView. It relies on
 * the two fields set earlier in onCreate.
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

public class Chapter35 extends AppCompatActivity {

    /**
     * Read by adsload inside the SDK callback, so it is looked up before MobileAds.initialize is
     * called.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // When offline the alert appears, yet onCreate continues and still creates the list and
        // requests ad initialization.
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            setContentView(R.layout.chapter_main);
        }

        // Display order follows insertion: three page entries, then six entries that repeat the
        // same blank image under the label "blank".
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-Bmzhz9Xu7L4/Xj2puJ-smdI/AAAAAAAAStc/UyK9cwkgfAsM3mV4W2KP3Pq2p0OroN0KQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_101.jpg", "101Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-eMFurgXte4M/Xj2puNAJZhI/AAAAAAAAStg/SMxkNP-Sqb0eU7tqXP4ufMbVtnpZTtFZgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_102.jpg", "102Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-AAwI2Nk3XII/Xj2puBUFKRI/AAAAAAAAStY/KWXZfwXaAIwB8pDmFXQ7N0mdytZ7OcRiwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_103.jpg", "103Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Both fields are ready before initialize because its completion listener ends by calling
        // adsload.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(Chapter35.this, items);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Keys come from this map's keySet, so each get finds a status; one debug line per
                // adapter is written under tag MyApp.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
                // Only this call attaches an adapter, so the list stays empty until initialization
                // completes.
                adsload();
            }
        });
    }

    /**
     * Requests initialization again with an empty listener, then builds AdmobNativeAdAdapter
     * around itemsAdapter using the native ad ID string, "medium" and an ad interval of 2.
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
        // A RecyclerView shows no rows without a layout manager; LinearLayoutManager with only a
        // context stacks them vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter35.this));
    }

    /**
     * True only when an active network is connected or connecting and the mobile or Wi-Fi network
     * is too; a null network of either type is treated as not connected.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Example: mobile data up and Wi-Fi absent gives true; an active network of another
            // type with neither mobile nor Wi-Fi up gives false.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Not shown here; the caller must call show(). Ok finishes this activity regardless of
     * the context passed in.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // Fixed Khmer title; the body text comes from the R.string.text resource.
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Chapter35.this.finish();
            }
        });
        return builder;
    }
}
