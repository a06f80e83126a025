/*
 * Shows one chapter as a scrolling list of page images with native ads mixed in. onCreate checks
 * the connection with isConnected and, when it reports false, shows the dialog from buildDialog,
 * whose Ok button closes the activity; the list is still built either way. It fills a list of
 * SubjectData entries, wraps it in ItemsAdapter and starts Mobile Ads initialization; only the
 * completion callback calls adsload, which wraps itemsAdapter in AdmobNativeAdAdapter and attaches
 * it to mRecyclerView. Both fields are shared between onCreate and adsload, so onCreate must set
 * them before initialization completes.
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

public class Chapter25 extends AppCompatActivity {
    /**
     * Plain item adapter built in onCreate; adsload reads it later to build the ad-wrapping
     * adapter.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // When offline the dialog appears but onCreate does not return, so the list and ad setup
        // below still run behind it.
        if (!isConnected(Chapter25.this)) buildDialog(Chapter25.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entry order is display order: six numbered pages, then six entries labelled "blank" that
        // all use the same image URL.
        ArrayList<SubjectData> mData = new ArrayList<>();

        mData.add(new SubjectData("https://1.bp.blogspot.com/-8EXuD582WvQ/Xj2qzaPJwJI/AAAAAAAAS3U/CE-G8i5H4uUvCgYky2TdKG7PJGmmbqebgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_70.jpg", "70Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-g7qvauBoRKY/Xj2qz2rtHyI/AAAAAAAAS3Y/UugcE_Wl2NgtSe70lE3T3byTPKdxhlnXACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_71.jpg", "71Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-woaBsJ1HRk8/Xj2q0LxZzUI/AAAAAAAAS3c/evJ1QKVSiUwQRxDIWpw0iLTiZmVY_PchwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_72.jpg", "72Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-ew7yYtZ1M04/Xj2q0Ej1tmI/AAAAAAAAS3g/GS2s9f4yqnwjfE0pGkyAKtFho29YaWgDACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_73.jpg", "73Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-evTHWmTprac/Xj2q0xTS9lI/AAAAAAAAS3k/vUeh8RrFYxgTlIwkYXfqoyV1uwpTaO7twCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_74.jpg", "74Abv"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-2gwnxei7B_8/Xj2q1cvQkJI/AAAAAAAAS3o/qB85UFJaJaEZ55heMPeVLdYpU-PKnD_fACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_75.jpg", "75Abv"));

        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        mData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));



        // The view is looked up here but gets no adapter until adsload runs, so the list stays
        // empty until ad initialization completes.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, mData);


        // The callback fires once the SDK finishes initializing; that makes it the point where the
        // list first becomes visible.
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
                // Called from inside the callback so the ad adapter is built only after the SDK
                // reports it is ready.
                adsload();
            }
        });
    }

    /**
     * Wraps itemsAdapter in the native-ad adapter and attaches it with a vertical linear layout;
     * it depends on onCreate having set itemsAdapter and mRecyclerView first.
     */
    private void adsload() {
        MobileAds.initialize(Chapter25.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The ad unit id comes from a string resource, "medium" is the layout style handed to the
        // builder, and adItemInterval(2) sets how often ads are spaced among the items; the exact
        // placement is decided inside AdmobNativeAdAdapter.
        AdmobNativeAdAdapter mAdapter = AdmobNativeAdAdapter.Builder
                .with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();


        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Returns true only when there is an active network that is connected or connecting and the
     * Wi-Fi or mobile network is also connected or connecting. With no active network, or an
     * active network of some other type, it returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            // getNetworkInfo can return null for a network type the device lacks, so each result
            // is null-checked before use.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Only builds the offline dialog; the caller must call show(). The message text comes from the
     * string resource named text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends this activity, so pressing Ok leaves the chapter rather than retrying the
                // connection.
                finish();
            }
        });


        return builder;
    }
}
