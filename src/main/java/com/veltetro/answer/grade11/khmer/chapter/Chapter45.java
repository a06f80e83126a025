/*
 * Lists this chapter's page images in a RecyclerView, mixing in native ads through an
 * AdmobNativeAdAdapter wrapped around an ItemsAdapter. onCreate checks connectivity and, when
 * neither Wi‑Fi nor mobile is up, shows a dialog whose Ok button closes the activity. It then
 * builds the entries and starts the Mobile Ads SDK. adsload, run from the SDK's completion
 * callback, attaches the wrapped adapter and a vertical LinearLayoutManager.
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

public class Chapter45 extends AppCompatActivity  {

    /**
     * Found in onCreate and used later through adsload, so the lookup has to stay ahead of
     * MobileAds.initialize.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not return from onCreate, so the list and ads are still set up
        // while it is open.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Seven entries in all: a single page image, then six copies of the same blank image
        // labelled "blank".
        final ArrayList<SubjectData> items = new ArrayList<SubjectData>();

        items.add(new SubjectData("https://1.bp.blogspot.com/-wk_MBUCQXZg/Xj2p-IXMwDI/AAAAAAAASv8/JrPxadLF6iA0mbdotFVrAz1I9IZFAgSHQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_136.jpg", "136Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        
        // initialize recyclerView and its items adapter
        mRecyclerView = findViewById(R.id.recycler_view);

        // Wraps the entries but stays off-screen until adsload hands it to the ad adapter builder.
        itemsAdapter = new ItemsAdapter(this, items);



        // adsload is invoked from this callback only, after the debug logging below.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // get the map of current statuses of the Mobile Ads SDK adapters
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Each adapter status in the map is logged by name with its description and
                // latency; an empty map skips straight to adsload.
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                adsload();
            }
        });

    }

    /**
     * Builds the ad-wrapping adapter from the Native_Advanced_ID string, itemsAdapter, the
     * "medium" layout name and an interval of 2. It then sets that adapter and the layout manager
     * on the RecyclerView. The nested initialize call registers a listener that does nothing.
     */
    private void adsload() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium")
                .adItemInterval(2)
                .build();

        // setAdapter admobNativeAdAdapter to recyclerView
        mRecyclerView.setAdapter(admobNativeAdAdapter);

        // Need to setLayoutManager to recyclerView , if not it will not display anything
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    //ការធានាអីន្ទធិណា
    public boolean isConnected(Context context)
    {
        // Uses the given Context to look up the connectivity service; onCreate passes the activity
        // itself.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
        {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Even with an active connection, this returns false unless Wi‑Fi or mobile
            // specifically is connected or connecting, so another transport alone counts as
            // offline.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        }
        else
            return false;
    }
    //បើធានាអីន្ធឺណែនអត់បាន
    public AlertDialog.Builder buildDialog(Context c) {

        // The title is a fixed escaped string and the message comes from R.string.text. Only the
        // builder is returned, and onCreate calls show() on it.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ends this activity, whichever Context the dialog was built with.
                finish();


            }
        });
        return builder;
    }



}
