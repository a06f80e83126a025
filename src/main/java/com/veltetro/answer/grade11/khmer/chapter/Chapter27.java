/*
 * Shows one chapter as a scrolling list of page images with native ads mixed in. onCreate checks
 * the connection with isConnected and, if it fails, shows the dialog from buildDialog whose Ok
 * button finishes the activity, but still builds the list. The SubjectData list goes into
 * ItemsAdapter; Mobile Ads initialization then runs, and its completion callback calls adsload,
 * which wraps itemsAdapter in AdmobNativeAdAdapter and attaches it to mRecyclerView. onCreate must
 * set both fields before that callback fires.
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

public class Chapter27 extends AppCompatActivity {
    /**
     * Set in onCreate and read by adsload, which wraps it with the ad adapter.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the offline dialog does not end onCreate; the list and ad setup still run.
        if (!isConnected(Chapter27.this)) buildDialog(Chapter27.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Display order: three numbered pages followed by six entries labelled "blank" that all
        // share one image URL.
        ArrayList<SubjectData> mData = new ArrayList<>();


        mData.add(new SubjectData("https://1.bp.blogspot.com/-MUXFDu-TJEw/Xj2q24nDdAI/AAAAAAAAS34/793vFsxxc2I7f6T0DgNuMYGRV3vlizBSwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_79.jpg", "79Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-hZY04bkGsf4/Xj2q3PQl3FI/AAAAAAAAS4A/CyhM8-0xgqwHCsFd5TPS--DMw8SuQPRMQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_80.jpg", "80Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-USdkWG507Wo/Xj2q4IbzKUI/AAAAAAAAS4E/1vWCvmChyDkRConMqnZZiYuE2EfwFsD7wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_81%2Bcopy.jpg", "81Abv"));

        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));


        // No adapter is attached yet; the list stays empty until adsload runs after ad
        // initialization.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, mData);

        // The list first shows content when this callback runs, since adsload is called from it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Writes one debug line per entry in the adapter status map, with its description
                // and latency, under the tag MyApp.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Called inside the callback so the ad adapter is built only after the SDK reports
                // ready.
                adsload();
            }
        });
    }

    /**
     * Builds the ad-wrapping adapter and attaches it with a vertical linear layout; it needs
     * itemsAdapter and mRecyclerView already set by onCreate.
     */
    private void adsload() {
        MobileAds.initialize(Chapter27.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad unit id is read from a string resource, "medium" is the layout style passed to
        // the builder, and adItemInterval(2) sets the spacing of ads among items; the actual
        // placement is done inside AdmobNativeAdAdapter.
        AdmobNativeAdAdapter mAdapter = AdmobNativeAdAdapter.Builder
                .with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();


        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * True only if an active network is connected or connecting and the Wi-Fi or mobile network
     * also is; no active network, or one of another type, gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            // getNetworkInfo can return null when the device lacks that network type, hence the
            // null checks below.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null
                    && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Returns the builder without showing it; onCreate calls show(). The message comes from the
     * string resource named text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes the activity, so Ok leaves the chapter instead of retrying.
                finish();
            }
        });


        return builder;
    }
}
