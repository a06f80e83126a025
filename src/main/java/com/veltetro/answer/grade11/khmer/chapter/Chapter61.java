/*
 * Shows one chapter's answer pages as a scrolling list of images with native ads placed among
 * them. onCreate checks connectivity with isConnected and, when offline, shows the dialog from
 * buildDialog, whose button closes the activity. It then builds a fixed list of SubjectData
 * entries, wraps it in ItemsAdapter and starts the Mobile Ads SDK. Only when the SDK reports
 * completion does adsload wrap ItemsAdapter in AdmobNativeAdAdapter and attach it, with a layout
 * manager, to the RecyclerView. The two fields carry the list adapter and the view from onCreate
 * to that later callback.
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

public class Chapter61 extends AppCompatActivity {

    /**
     * Set in onCreate before ad initialization starts, and read later by adsload as the adapter
     * handed to the ad adapter builder.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Looked up from the chapter_main layout in onCreate, but given its adapter and layout manager
     * only in adsload.
     */
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // check network connection
        if (!isConnected(Chapter61.this)) buildDialog(Chapter61.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // link item list
        ArrayList<SubjectData> data = new ArrayList<>();

        data.add(new SubjectData("https://1.bp.blogspot.com/-2N1Qy0nhc84/Xj2qY4Ds9XI/AAAAAAAASzI/2p1eaMmbWrkxFCq9hcs8saBuidSL1BazgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_183.jpg","183Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-UWtPQML73Jw/Xj2qZwoBWYI/AAAAAAAASzQ/_1nOVIFLTvc-Zgg6Su-dVV9j_YIxdRWrQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_184.jpg","184Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-jx_VssAO9Ro/Xj2qaKnTFjI/AAAAAAAASzU/zRRv7byCPDsWQp8lpN6o4ylQUrd9CR3XQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_185.jpg","185Abv"));

        // Six identical entries share one image URL and the label "blank" and follow the three
        // page entries, so the list holds nine entries in all.
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        // Both fields are assigned before MobileAds.initialize is called, so the completion
        // callback that runs adsload finds them set rather than null.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, data);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each key comes from this map's own keySet, so every get returns a present entry;
                // latency is an integer, matching the %d in the format.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Start loading ads here...
                adsload();
            }
        });
    }


    // Admod Native Advanced
    private void adsload() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // The ad unit id is read from string resources; ItemsAdapter is passed in along with the
        // "medium" style and an interval of 2.
        AdmobNativeAdAdapter admobNativeAdAdapter =
                AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                        .adItemInterval(2)
                        .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);

        // LinearLayoutManager built from a context alone lays the rows out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }



    // Check network connection
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns true only when an active network exists and is connected or connecting, and
        // Wi-Fi or mobile is connected or connecting. An active network of another type, such as
        // Ethernet, with Wi-Fi and mobile both down gives false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if(activeNetwork.isConnectedOrConnecting()){
                // Wi-Fi is checked first and returns true at once; mobile is queried only when
                // Wi-Fi is missing or down.
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(null != wifiNetwork && wifiNetwork.isConnectedOrConnecting()){
                    return true;
                }
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // A null from getNetworkInfo, as on a device without that network type, counts as
                // not connected rather than throwing.
                return null != mobileNetwork && mobileNetwork.isConnectedOrConnecting();
            }
            else return false;
        } else   return false;
    }
    public AlertDialog.Builder buildDialog(Context c)
    {
        // Builds the offline dialog but does not show it, so the caller must call show(); the
        // message comes from the text string resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(this.getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                finish();
            }
        });
        return builder;
    }
}
