/*
 * Lists a chapter's answer images in a RecyclerView whose adapter is wrapped to insert native ads.
 * On start it checks the network and, if offline, shows a dialog that can close the screen, then
 * prepares the entry list and items adapter. Installing the adapter waits for the Mobile Ads
 * initialization callback, which calls adsload. That method depends on the itemsAdapter and
 * mRecyclerView fields that onCreate set before starting initialization.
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

public class Chapter37 extends AppCompatActivity {

    /**
     * Built in onCreate from the fixed entries and handed to the ad wrapper in adsload.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Gets its adapter and layout manager only in adsload.
     */
    private RecyclerView mRecyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);
        // The offline branch only shows the dialog, and setup continues below either way.
        if (!isConnected(Chapter37.this))
            buildDialog(Chapter37.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // The entries are answer pages labelled 104Abv to 106Abv, followed by six entries that all
        // point at the same blank image, nine in total.
        ArrayList<SubjectData> sampleData = new ArrayList<>();
        //ANSWER
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-g_DV6cQhl1Q/Xj2pvpyuZCI/AAAAAAAAStk/nEOaTqEwuNoz7G2BYnyeUv8fjq9VwLNTgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_104.jpg","104Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-cJc1dAp6iks/Xj2pv9CUTWI/AAAAAAAASto/yJUlvWgo0l4K8pr4IsQ0SWxKMwnryMK3gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_105.jpg","105Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-K8SOO28BIgg/Xj2pwNJ-9YI/AAAAAAAASts/DfQW17ZQmkcam7Y4WrK47uOeMqmn1qtuACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_106.jpg","106Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));

        mRecyclerView = findViewById(R.id.recycler_view);

        //RecyclerView items adapter
        itemsAdapter = new ItemsAdapter(Chapter37.this, sampleData);

        // adsload is reached only through this callback, so nothing is listed until initialization
        // completes.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // One debug log line per adapter name reported in the initialization status.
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

    /**
     * Builds the ad wrapper around itemsAdapter with the Native_Advanced_ID unit, the "medium"
     * style and an interval of 2 passed to adItemInterval. It sets the wrapper as the RecyclerView
     * adapter with a vertical LinearLayoutManager. Both fields must already be assigned.
     */
    private void adsload() {
        // This second initialize call has an empty callback, and the lines below do not wait on
        // it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        //Wrap the items adapter by AdmobNativeAdAdapter
        AdmobNativeAdAdapter admobNativeAdAdapter =
                AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                        .adItemInterval(2)
                        .build();

        //Add the AdmobNativeAdAdapter into the RecyclerView
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // A RecyclerView with no layout manager draws no items.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter37.this));



    }
    /**
     * Needs an active network that is connected or connecting, plus a connected or connecting
     * Wi-Fi or mobile network. If there is no active network, or only some other kind is up, it
     * returns false. The null checks guard against getActiveNetworkInfo and getNetworkInfo
     * returning null.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) return true;
            else return false;
        } else
            return false;
    }

    /**
     * Gives back an unshown builder. The title is fixed, the message is read from R.string.text,
     * and the single Ok button finishes the activity.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button closes the screen. Cancelling the dialog by other means leaves
                // it running.
                finish();
            }
        });

        return builder;
    }
}
