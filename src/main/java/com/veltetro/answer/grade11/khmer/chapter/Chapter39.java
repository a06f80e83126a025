/*
 * Shows one chapter as a scrolling list of page images. onCreate sets the shared chapter layout
 * and runs isConnected; if that fails it shows the dialog from buildDialog, whose Ok button closes
 * the screen. It then builds the entry list, wraps it in an ItemsAdapter kept in a field, and
 * starts the Mobile Ads SDK. Only when the SDK reports completion does adsload wrap that adapter
 * for native ads and attach it to the RecyclerView, so the list shows nothing until that callback
 * runs.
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

public class Chapter39 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Set in onCreate before MobileAds.initialize is called, so it is already filled when adsload
     * reads it from the completion callback.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before findViewById below, or the list view would be null.
        // Showing the dialog does not stop the rest of onCreate from running.
        setContentView(R.layout.chapter_main);
        //check if connected to the internet
        if (!isConnected(Chapter39.this)) buildDialog(Chapter39.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // add the items in the recycler view
        ArrayList<SubjectData> contentList = new ArrayList<>();
        // Each entry pairs an image address with a label. This chapter lists five page images,
        // labelled 109Abv to 113Abv in that order, and hands them to ItemsAdapter in that order.
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-Jf6LEw15tt0/Xj2pxJtEUZI/AAAAAAAASt4/Y9N_76R1JE0ru7uqC9azuLTf0TFSagaVQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_109.jpg", "109Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-zbKJor_0CwI/Xj2pyzkOW4I/AAAAAAAASuA/WWbNoXrhO2Anaj_dAf_NXQ20v-Gr8-2hQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_110.jpg", "110Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-sJuOlUVZAqE/Xj2pzQxHgsI/AAAAAAAASuI/UJorafGrnEwZTNiadhhCC-WZ8m8NYd2LQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_111.jpg", "111Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-JvzzhhGxYeE/Xj2pzXpP22I/AAAAAAAASuE/WQy2fwgAYConHHNsvnYiKhf1G0CNHnB6ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_112.jpg", "112Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-yD07HRDV6Z0/Xj2p0JSo3nI/AAAAAAAASuM/EkCch2Plv9A-9Ny2zmO_cKnITN_xqXO5QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_113.jpg", "113Abv"));
        // The six entries from here on reuse one image with the label blank, which makes 11
        // entries in all.
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, contentList);

        //Initialize Mobile Ads, then attach the ad adapter to the RecyclerView
        MobileAds.initialize(Chapter39.this, new OnInitializationCompleteListener() {
            // Logs the state of every adapter in the status map under the tag MyApp, with its
            // description and latency, and then builds the list.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Attaching the list waits for this point, so if initialization never completes,
                // the RecyclerView gets no adapter.
                adsload();
            }
        });
    }

    /**
     * Wraps itemsAdapter in an AdmobNativeAdAdapter, built from the Native_Advanced_ID string, the
     * layout name medium and an interval of 2. It relies on onCreate having set both fields.
     */
    private void adsload() {
        // Starts the SDK again with an empty callback; the lines below run without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        /*--------admob added here-------*/
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();
        // Set the AdapterListAdapter on the RecyclerView
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Returns true only when an active network exists, is connected or connecting, and the Wi-Fi
     * or mobile network is also connected or connecting. For example, an active network of another
     * type while Wi-Fi and mobile are both down gives false.
     */
    public boolean isConnected(Context context) {


        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork!= null) {
            if (activeNetwork.isConnectedOrConnecting()){

                // getNetworkInfo gives null for a network type the device lacks, and the null
                // checks below cover that case.
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                return  (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
            }
            else return false;
        }
        else return false;

    }

    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        // Pressing Ok finishes the activity. Dismissing the dialog in any other way leaves the
        // screen open with its list.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Chapter39.this.finish();
            }
        });
        return builder;
    }

}
