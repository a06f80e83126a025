/*
 * Shows one chapter's answer pages as a scrolling list of image entries, with native ads mixed in
 * by the ad adapter. onCreate sets the layout, shows a dialog if isConnected reports no Wi-Fi or
 * mobile connection, and fills a SubjectData list that pairs image URLs with labels. The
 * RecyclerView is attached only from the Mobile Ads initialization callback through adsload, so
 * nothing is listed before the SDK reports completion. Both fields are assigned before
 * initialization begins because adsload depends on them.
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

public class Chapter55 extends AppCompatActivity {

    /**
     * Found in onCreate; its adapter and layout manager are attached only when adsload runs.
     */
    private RecyclerView mRecyclerView;
    /**
     * The plain list adapter, which is never set on the view itself and is passed into the ad
     * adapter in adsload.
     */
    private ItemsAdapter itemsAdapter;

    //Override onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Being offline only triggers the dialog: the rest of onCreate still builds the list and
        // starts ad initialization.
        if (!isConnected(Chapter55.this)) buildDialog(Chapter55.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // create data
        ArrayList<SubjectData> items = new ArrayList<>();

        // add first chapter
        items.add(new SubjectData("https://1.bp.blogspot.com/-YQ7bMmj2sb4/Xj2qPtn8YiI/AAAAAAAASxs/ksvwGj3bKKMABsYw2YSQq-KsyX0wLj55QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_161.jpg","161Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-B4P9il4gJeI/Xj2qPxTiv7I/AAAAAAAASxw/R-BXKGhRS3gmUntaTPNUiGJS2RsoryarACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_162.jpg","162Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-MXcDAGozSBE/Xj2qQpM2tnI/AAAAAAAASx0/RyHJhTo1JVYpa1LuscpwgagVVvytWtEtACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_163.jpg","163Abv"));
        // Three page entries come before six entries that all use the same blank image and the
        // label "blank", nine entries in total.
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));

        // find recycler view by id
        mRecyclerView = findViewById(R.id.recycler_view);

        // set adapter object with data
        itemsAdapter = new ItemsAdapter(this, items);

        // for check the status of each Mediation Adapter
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Called when initialization completes; it logs each adapter status entry first and
            // then calls adsload to attach the list.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs a debug line per map entry under the tag MyApp, with the adapter name,
                    // its description and its latency.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                adsload();
            }
        });
    }
    /**
     * Builds the native ad adapter around itemsAdapter using the Native_Advanced_ID string, the
     * "medium" style and an interval of 2, and sets it on the list with a vertical layout.
     */
    private void adsload() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // set AdmobNativeAdAdapter to adapter
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(admobNativeAdAdapter);

        // use a linear layout manager. set vertical scrolling
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Gives true only if the active network exists and is connected or connecting, and the Wi-Fi
     * or the mobile network is connected or connecting as well. An active network of another type
     * with neither Wi-Fi nor mobile up returns false. Each null lookup is treated as no
     * connection.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting ()) {
            android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Returns the builder unshown for the caller to show. The title is a fixed Khmer string and
     * the message is read from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The Ok button closes this activity.
                finish();
            }
        });
        return builder;
    }
}
