/*
 * Builds one chapter screen as a RecyclerView of image entries, with native ads added after the
 * Mobile Ads SDK finishes initializing. In onCreate, the layout is set, isConnected decides
 * whether an offline dialog appears, and ten SubjectData entries are wrapped in an ItemsAdapter.
 * SDK initialization then starts. Its completion callback logs the status of each mediation
 * adapter and calls adsload, which places itemsAdapter inside an AdmobNativeAdAdapter and attaches
 * that to the RecyclerView. mRecyclerView and itemsAdapter are written in onCreate and read in
 * adsload, so they must be assigned before initialization is started.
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

public class Chapter1 extends AppCompatActivity {
    /**
     * Stays without an adapter or layout manager until the SDK callback reaches adsload, so
     * nothing is listed before then.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);
        // A missing connection only shows the dialog. The code below still runs, so the list and
        // the ad loading are set up either way.
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            setContentView(R.layout.chapter_main);
        }


        // Holds four chapter entries, each an image link with a short title. Six "blank" entries
        // that share one image link follow them, ten items in total.
        ArrayList<SubjectData> mRecyclerViewItems = new ArrayList<>(); // list of items
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-lbkoaxNzYk0/Xj2qlMYC-BI/AAAAAAAAS1A/o13kOJtl45cpfj9vqxJz-f4uz2466HJ1gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_4.jpg", "4Abv"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-_o_tWpWfXgM/Xj2qphqtcuI/AAAAAAAAS10/lDd1Sjg4nAUOGIAaMayORRJFxTVZLlYmQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_5.jpg", "5Abv"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-GguvOPCpr_k/Xj2qu4BDFdI/AAAAAAAAS2k/V8cUZLuxbYAzfLgle01tWnZuuvgDjftjgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_6.jpg", "6Abv"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-5CoaWwtZHPU/Xj2qy43kSoI/AAAAAAAAS3Q/ZI81LLvmPOsySTJzqaY7YAmA9CIByCyhgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_7.jpg", "7Abv"));

        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerViewItems.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Assigned before MobileAds.initialize is called, so the completion callback always finds
        // both fields set when it calls adsload.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, mRecyclerViewItems);


        // 初始化SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each key of the status map names an adapter. Its description and latency go to
                // the debug log under the tag "MyApp" and do not change what happens next.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // 初始化完成，加载广告。
                adsload();
            }
        });

    }

    /**
     * Called only from the initialization callback in onCreate. The builder receives itemsAdapter,
     * the ad unit ID from the Native_Advanced_ID string resource and the "medium" argument.
     */
    private void  adsload() {
        // This call has an empty listener, so nothing waits on it. The adapter below is built
        // straight after it in the same method.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2) // native ad repeating interval in the recyclerview
                .build();

        // Set the AdmobNativeAdAdapter instance to recyclerview as adapter
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // The layout manager is set after the adapter, and both are needed before the RecyclerView
        // shows any rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Gives true only if an active network exists and is connected or connecting, and either the
     * mobile or the Wi-Fi network is connected or connecting. When there is no active network at
     * all, the result is false without querying mobile or Wi-Fi.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else
            return false;
    }

    /**
     * Returns the unshown builder so onCreate can show it. The message text comes from the text
     * string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing Ok ends this activity, so the user leaves the chapter screen.
                finish();
            }
        });

        return builder;
    }

}
