/*
 * Lists the page images for one chapter and mixes native ads into the list through a wrapping
 * adapter. onCreate sets the layout and checks connectivity, showing a closing alert when there is
 * no mobile or Wi-Fi link, but carries on building the list either way. ItemsAdapter holds the
 * entries, and the ad adapter later wraps it. The Mobile Ads initialization callback logs each
 * adapter's status and hands off to adsload, which attaches the wrapped adapter. mRecyclerView and
 * itemsAdapter are the state shared between onCreate and adsload.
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

public class Chapter34 extends AppCompatActivity {

    /**
     * Assigned in onCreate before initialization is requested, because adsload reads it from the
     * completion callback.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // A false result only shows the alert; onCreate carries on to build the list and start ad
        // initialization.
        if (!isConnected(this)) {
            buildDialog(this).show();
        } else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in insertion order: two page entries, followed by six that share one
        // blank image and the label "blank".
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-P7MbNZOmEJ0/Xj2rBTOyd4I/AAAAAAAAS5c/BNC1Xb-J2AUwNbqyEIwxFPJj4FD_jZLUACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_99.jpg", "99Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-tAMDIHFua1g/Xj2psTXUD7I/AAAAAAAAStQ/Ms_ThlqB5dkQ4UDrwlhX2EF-YEccNPD4ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_100.jpg", "100Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Must resolve against the layout set above; adsload calls setAdapter on this reference.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(Chapter34.this, items);
        // The listener logs each mediation adapter's name, description and latency, then calls
        // adsload, so ads and list content appear only after initialization reports completion.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }
                // No adapter is set on the RecyclerView before this point.
                adsload();
            }
        });
    }

    /**
     * Runs from the initialization callback only; it requests initialization once more with an
     * empty listener, then wraps itemsAdapter with the native ad ID, "medium" and an interval of
     * 2.
     */
    private void adsload() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();

        // Set the AdMobAdapter as the adapter for RecyclerView.

        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // Without a layout manager the RecyclerView shows no rows; this one lays them out
        // vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter34.this));
    }

    /**
     * The active network must be connected or connecting, and so must either the mobile or the
     * Wi-Fi network; a null from getNetworkInfo counts as not connected.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Example: no active network gives false at once; active Wi-Fi gives true; an active
            // network of another type with mobile and Wi-Fi both down gives false.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * The caller shows the returned builder. Ok always finishes this activity rather than
     * the context passed in.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is a fixed Khmer string and the message comes from R.string.text, so the
        // wording changes only through that resource.
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Chapter34.this.finish();
            }
        });
        return builder;
    }
}
