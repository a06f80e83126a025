/*
 * Shows one chapter's answer pages as a scrolling list of image entries, with native ads mixed in
 * by the ad adapter. onCreate loads the layout, shows a dialog when isConnected finds no Wi-Fi or
 * mobile link, and builds the SubjectData list, where each entry pairs an image URL with a label.
 * The RecyclerView gets its adapter only in adsload, which runs from the Mobile Ads initialization
 * callback, so the list stays empty until the SDK reports completion. mRecyclerView and
 * itemsAdapter are set before initialization starts because adsload reads both.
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

public class Chapter54 extends AppCompatActivity {

    /**
     * Looked up in onCreate but given its adapter and layout manager only later, inside adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the chapter entries; adsload wraps it in the ad adapter instead of attaching it
     * directly.
     */
    private ItemsAdapter itemsAdapter;

    //Override onCreate method
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The check does not end onCreate: when offline, the dialog is shown and the list and ad
        // setup below still run until the user taps Ok.
        if (!isConnected(Chapter54.this)) buildDialog(Chapter54.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // create data
        ArrayList<SubjectData> items = new ArrayList<>();

        // add first chapter
        items.add(new SubjectData("https://1.bp.blogspot.com/-l6Vt1BE--2o/Xj2qNyJqVbI/AAAAAAAASxY/4nqEX3bcOgA6tw206fXQM8bPvDCe4KClACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_158.jpg","158Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-hnvACMkPpf4/Xj2qOWxIpKI/AAAAAAAASxg/8IlRQamZiMUII0ZTbnLMpt-9CneN6iIGQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_159.jpg","159Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-IxgzxDDMc84/Xj2qO9N4CAI/AAAAAAAASxk/psIYvYQVzeAGwMxTc6HZJuUgdbnB4btyACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_160.jpg","160Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Vf5U6IMJZx4/Xj2qPro2m7I/AAAAAAAASxo/apfa6emAoI4U88PmIMDrKnUqkxKUTmRhACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_161%2Bcopy.jpg","161aAbv"));
        // Four page entries are followed by six entries that share one blank image and the label
        // "blank", ten entries in all.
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
            // Runs once initialization finishes, logs each entry of the adapter status map, and
            // only then calls adsload, so the list appears after this point.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Writes one debug line per adapter under the tag MyApp, holding the adapter
                    // name, its description and its latency.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                adsload();
            }
        });
    }
    /**
     * Wraps itemsAdapter in the native ad adapter with the Native_Advanced_ID string, the "medium"
     * style and an interval of 2, then attaches it to the list.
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
     * Returns true only when an active network is connected or connecting and the Wi-Fi or the
     * mobile network reports the same. For example, an active link of another type, such as
     * Ethernet, gives false because neither typed lookup passes. A null result from any lookup
     * counts as not connected.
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
     * Returns the builder without showing it, so the caller decides when to show it. The title is
     * a fixed Khmer string and the message comes from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping Ok finishes this activity.
                finish();
            }
        });
        return builder;
    }
}
