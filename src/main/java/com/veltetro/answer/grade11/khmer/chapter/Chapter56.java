/*
 * Shows one chapter's answer pages as a scrolling list of image entries, with native ads mixed in
 * by the ad adapter. onCreate sets the layout, shows a dialog when isConnected reports no Wi-Fi or
 * mobile link, and creates the SubjectData entries, each an image URL with a label. adsload
 * attaches the list only after the Mobile Ads initialization callback fires, so the view is empty
 * before then. mRecyclerView and itemsAdapter must be assigned before initialization starts
 * because adsload uses both.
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

public class Chapter56 extends AppCompatActivity {

    /**
     * Located in onCreate but wired to its adapter and layout manager only in adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the chapter entries and is handed to the ad adapter in adsload rather than set on the
     * view.
     */
    private ItemsAdapter itemsAdapter;

    //Override onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // onCreate carries on after this check: with no connection the dialog appears, but the
        // list and ad setup still go ahead.
        if (!isConnected(Chapter56.this)) buildDialog(Chapter56.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // create data
        ArrayList<SubjectData> items = new ArrayList<>();

        // add first chapter
        items.add(new SubjectData("https://1.bp.blogspot.com/-FIrPVAu1UoI/Xj2qQ2la9kI/AAAAAAAASx4/wJYkz__Yr_80vDOJFi12hn8zxIQhmXNWQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_164.jpg","164Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-jcGd3uON0kg/Xj2qQ3vQENI/AAAAAAAASx8/A1SU4PX03fMwOpWem4XdBNtAD6uVhu4vQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_165.jpg","165Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-5ikstaZvVqk/Xj2qRsdM1cI/AAAAAAAASyA/q1LjcC5w4QM2QpBKjMRWxHd2N9uzYL_hQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_166.jpg","166Abv"));
        // The three page entries are padded with six entries that share one blank image and the
        // label "blank", nine entries overall.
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
            // Fires after initialization; it logs each adapter status and then calls adsload,
            // which is the only place the list is attached.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Emits one debug line per adapter under the tag MyApp with its name,
                    // description and latency.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                adsload();
            }
        });
    }
    /**
     * Places itemsAdapter inside the native ad adapter, built with the Native_Advanced_ID string,
     * the "medium" style and an interval of 2, and shows it in a vertical list.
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
     * True only when the active network is connected or connecting and either the Wi-Fi or the
     * mobile network is too. For example, an active link of another type with Wi-Fi and mobile
     * both down yields false. A null from any lookup means not connected.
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
     * Hands back an unshown builder for the caller to show. It uses a fixed Khmer title and the
     * R.string.text message.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Choosing Ok finishes this activity.
                finish();
            }
        });
        return builder;
    }
}
