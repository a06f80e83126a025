/*
 * Displays a chapter's pages as a scrolling list with native ads mixed in, warning first when the
 * device appears to be offline. onCreate inflates the layout, runs isConnected and, on false,
 * shows the dialog from buildDialog, whose Ok button ends the activity. It then fills a
 * SubjectData list and wraps it in an ItemsAdapter. Attaching the list to the RecyclerView waits
 * for the ads SDK's initialization callback, which calls adsload to wrap itemsAdapter in an
 * AdmobNativeAdAdapter and set a linear layout manager. The two fields carry the view and adapter
 * from onCreate into that callback.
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

public class Chapter23 extends AppCompatActivity {
    /**
     * Found in onCreate after the final setContentView; adsload reads it later from a callback, so
     * it must be assigned before initialize is called.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the page adapter until adsload wraps it; if adsload ran first it would wrap null.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Only a warning: execution continues past the dialog, so content and ads still load while
        // it is on screen.
        if (!isConnected(Chapter23.this)) buildDialog(Chapter23.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Seven page images come first, in display order, followed by six entries that all use one
        // image URL and the label blank.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-RXc87pbgVRk/Xj2quSXon4I/AAAAAAAAS2g/XgQgPsS0b2ANi1LyzwNZ0fKkL0ndOUuZQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_59.jpg", "59Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-vLebMpTnm10/Xj2qvPjLAfI/AAAAAAAAS2o/I32KPl74XiUo-K3jfgjsLzZusFExl3JNACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_60.jpg", "60Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-PuIIYGMPVZg/Xj2qvEfoYcI/AAAAAAAAS2s/QWbE7f8RzF8MdxwQ5XBHdDoxwL7zy-NnwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_61.jpg", "61Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-pS6u1QX3DvE/Xj2qwBcSJqI/AAAAAAAAS2w/8jwBNlkL0QIULsd3n5qobjyW_Tdedcx2gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_62.jpg", "62Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Sw352sf_Zps/Xj2qwdN9LBI/AAAAAAAAS20/nd6dXL3G8c0lY_7z-PAQ08NKEvsbkwvAwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_63.jpg", "63Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Al3C7R-Cak4/Xj2qwnoqICI/AAAAAAAAS24/S1cHN3NP89M0K07LrG2MgSQzWCHHCdBuQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_64.jpg", "64Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-OHZmYmdqz6s/Xj2qw7F4QuI/AAAAAAAAS28/MfdYt1CX2EcdS2oTpSKdjK7L2L009ydrwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_65.jpg", "65Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, items);

        // The callback first logs every adapter in the status map with its description and
        // latency, then calls adsload; the list stays empty until this point.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // The loop runs over the keys and looks each one up again, so an adapter with no
                // status entry would fail at getDescription.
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
     * Runs after initialization has completed; the second initialize call here is given a listener
     * that does nothing.
     */
    private void adsload() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // initialize ads item adapter
        AdmobNativeAdAdapter admobNativeAdAdapter =
                AdmobNativeAdAdapter.Builder.with(
                        getString(R.string.Native_Advanced_ID),
                        itemsAdapter,
                        "medium")
                        .adItemInterval(2)
                        .build();

        // attach adapter and layout manager to mRecyclerView
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // The layout manager is set after the adapter; a LinearLayoutManager created with only a
        // context lays items out vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Both conditions must hold: an active network that is connected or connecting, and a wifi or
     * mobile network in that state; with no active network it returns false without querying
     * either type.
     */
    public boolean isConnected(Context context) {

        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;

    }
    /**
     * Supplies an unshown builder with a fixed Khmer title, a message from a string resource and
     * an Ok button that calls finish; the dialog keeps the default cancelable behaviour, so
     * dismissing it another way leaves the activity open.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });


        return builder;
    }
}
