/*
 * Lists this chapter's page images in a RecyclerView with native ads placed among them. onCreate
 * fills an ArrayList of SubjectData, wraps it in an ItemsAdapter, and starts the Mobile Ads SDK.
 * When the SDK reports completion, adsload wraps the adapter for ads and attaches it with a
 * vertical layout manager. The two fields carry state from onCreate into that later callback, so
 * they must be assigned before the SDK starts. A dialog built by buildDialog appears when
 * isConnected reports no Wi-Fi or mobile link, and its button finishes the activity.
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

public class Chapter48 extends AppCompatActivity {
    /**
     * Needed by adsload after the SDK callback, so it is assigned in onCreate before
     * initialization starts.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Only the offline case shows the dialog, and setup continues after it appears.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Eight entries in display order: two page images, then six filler entries.
        ArrayList<SubjectData> itemsData = new ArrayList<>();
        //list data

        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-Sr32KZ3ZAEI/Xj2qGcgFZGI/AAAAAAAASwY/sbEmF0wiUb8Z8EPa364fZbdNU9kEXzcXACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_144.jpg","144Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-iuMvZEScv7w/Xj2qGgmPFqI/AAAAAAAASwg/NM-ZO42-6JExoj68BbRzc10ZVqAAVzKyQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_145.jpg","145Abv"));
        // The same URL and label "blank" repeat six times at the end of the list.
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));


        // bind data to recyclerview layout
        mRecyclerView = findViewById(R.id.recycler_view);
        // Not attached yet, because the RecyclerView receives it only inside the ad wrapper in
        // adsload.
        itemsAdapter = new ItemsAdapter(this, itemsData);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Walks every reported adapter and logs its name, description and latency for
                // debugging. The loop does not affect whether ads load, since adsload is called
                // after it regardless.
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
    private  void  adsload(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The wrapper uses the ad unit ID string resource, the "medium" layout and an ad item
        // interval of 2 around itemsAdapter.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium").adItemInterval(2).build();
        // The list stays empty until this line, which runs only from the SDK completion callback.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Checks the active network first, then Wi-Fi, then mobile. For example, an active connected
     * network with Wi-Fi down and mobile connecting returns true.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            }

            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return mobileNetwork != null && mobileNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Sets the fixed title and the R.string.text message, and gives the builder back for the
     * caller to show.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Leaves the chapter screen, because the list cannot load its images without a
                // connection.
                finish();

            }
        });

        return builder;
    }
}
