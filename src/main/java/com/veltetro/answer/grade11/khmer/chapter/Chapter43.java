/*
 * Shows one chapter as a vertical list of remote images, with native ads mixed in by a wrapping
 * adapter. onCreate sets the layout and, when no Wi‑Fi or mobile link is connected or connecting,
 * shows a dialog whose Ok button closes the screen. It then builds the image entries, wraps them
 * in an ItemsAdapter and starts the Mobile Ads SDK. Only the SDK's completion callback calls
 * adsload, which attaches the wrapped adapter and a LinearLayoutManager, so the list stays empty
 * until that callback runs.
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

public class Chapter43 extends AppCompatActivity  {

    /**
     * Looked up in onCreate before MobileAds.initialize is called, because adsload reads it from
     * the SDK callback.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The offline check does not end onCreate: list and ad setup below still run, and the
        // activity closes only when Ok is pressed.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        final ArrayList<SubjectData> items = new ArrayList<SubjectData>();

        // Eight page images come first, each paired with a short label.
        items.add(new SubjectData("https://1.bp.blogspot.com/-mO8gBuNZYb8/Xj2p5jO312I/AAAAAAAASvE/AyyaH-F-elw_bTtVoUOtQ75wLFcVbJR3gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_126.jpg", "126Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-LZY5_5L850Y/Xj2p565GPhI/AAAAAAAASvI/3HOrWx4wLQc4DrghBQASMcfUBBEn8L-ZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_127.jpg", "127Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-mfL_hnRN_dQ/Xj2p6Q1lQaI/AAAAAAAASvM/ijZfaCDrgK8bIcBmC5eIf3JdwxdbVeHEACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_128.jpg", "128Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-KG9Iqrjm90I/Xj2p6srkPPI/AAAAAAAASvQ/xrxgvo4Cjw8tAu79fJRd6bBP3Z9GGoLiQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_129.jpg", "129Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-nwZok_yuRHg/Xj2p7VhTqAI/AAAAAAAASvc/Jy15gJ88jRw3D7NPlZpODngItc_oq16twCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_130.jpg", "130Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-whj_A53-9LY/Xj2p7bql3dI/AAAAAAAASvY/gPj3YMuGMnoE45CxruYq_uWPIDOH9NsWQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_131.jpg", "131Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-VsQ1sqlFZL4/Xj2p8F69esI/AAAAAAAASvg/fVX6XqsNN98kRDVXUm6qpBjQKQSIk_IeACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_132.jpg", "132Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-CT10JSrHIYk/Xj2p8IY46AI/AAAAAAAASvk/ySJNP808DiwSI_KiQGI1jTncCmwIPRUJwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_133%2Bcopy.jpg", "133aAbv"));
        // Six entries reuse one blank image URL and all carry the label "blank", trailing the page
        // images.
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        // initialize recyclerView and its items adapter
        mRecyclerView = findViewById(R.id.recycler_view);

        // Built here but never set on the view directly; it reaches the RecyclerView only as the
        // content source of the ad adapter in adsload.
        itemsAdapter = new ItemsAdapter(this, items);



        // Until this listener fires, the RecyclerView has no adapter and no layout manager and
        // shows nothing.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // get the map of current statuses of the Mobile Ads SDK adapters
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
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
     * Called only from the initialization callback. The nested initialize call registers a
     * listener that does nothing. The builder takes the ad unit ID from
     * R.string.Native_Advanced_ID, itemsAdapter, the "medium" layout name and an item interval of
     * 2.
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
        // Returns true only if the active network exists and is connected or connecting, and the
        // Wi‑Fi or mobile network is too. For example, an active network of another type with
        // Wi‑Fi and mobile both down yields false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting())
        {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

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

        // Returns the builder rather than a shown dialog; onCreate calls show() on it at once when
        // offline.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closes this activity, not the Context passed in; onCreate passes the activity
                // itself, so the two are the same.
                finish();


            }
        });
        return builder;
    }



}
