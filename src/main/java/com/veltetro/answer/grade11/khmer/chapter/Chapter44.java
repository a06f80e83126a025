/*
 * Presents this chapter as a scrolling list of remote images, with native ads placed by a wrapping
 * adapter. onCreate loads the layout and shows a closable warning when neither Wi‑Fi nor mobile
 * data is connected or connecting. It then fills the entry list and builds an ItemsAdapter over
 * it. Starting the Mobile Ads SDK comes next, and its completion callback calls adsload, which
 * attaches the wrapped adapter and a LinearLayoutManager to the RecyclerView.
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

public class Chapter44 extends AppCompatActivity  {

    /**
     * Assigned in onCreate ahead of MobileAds.initialize, since adsload dereferences it from the
     * SDK callback.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // When offline, the dialog is shown but setup continues below; pressing Ok is what ends
        // the activity.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Nine entries in total: three page images first, then six that all point at one shared
        // blank image labelled "blank".
        final ArrayList<SubjectData> items = new ArrayList<SubjectData>();

        items.add(new SubjectData("https://1.bp.blogspot.com/-hCQrnJ4EWpU/Xj2p8lB3CsI/AAAAAAAASvo/099475XzK9AUAxV5M5bmlHo7slibWx0mwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_133.jpg", "133Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-qrc-sDCiVtc/Xj2p8wnR8sI/AAAAAAAASvs/Q7CCoaZRKyAKgMPb19kpCWCOortDhBdgwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_134.jpg", "134Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-8aVdNlfQ9DA/Xj2p9NBCAPI/AAAAAAAASvw/g042Aw4d4yUApYVXdDKTz2GJfm-UHfWaQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_135.jpg", "135Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        // initialize recyclerView and its items adapter
        mRecyclerView = findViewById(R.id.recycler_view);

        // Not attached to the RecyclerView here; it is handed to the ad adapter builder in
        // adsload.
        itemsAdapter = new ItemsAdapter(this, items);



        // adsload runs from this listener only, so the list has no adapter until the SDK reports
        // it has initialized.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // get the map of current statuses of the Mobile Ads SDK adapters
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes one debug line per reported adapter status, tagged "MyApp"; the loop does
                // not affect whether adsload runs.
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
     * Reached only through the initialization callback. The builder combines the ad unit ID string
     * resource, itemsAdapter, the "medium" layout name and an item interval of 2. setAdapter comes
     * before setLayoutManager, and both are needed for rows to appear.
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
        // Both conditions must hold for true: an active network that is connected or connecting,
        // plus a Wi‑Fi or mobile network that is. A missing active network returns false at once.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
        {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either transport suffices. Each is null-checked because getNetworkInfo can return
            // null for a network type the device does not have.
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

        // Built with the passed Context and returned unshown; the caller decides when to call
        // show().
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        // The dialog's only button; its handler closes the whole activity, not just the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();


            }
        });
        return builder;
    }



}
