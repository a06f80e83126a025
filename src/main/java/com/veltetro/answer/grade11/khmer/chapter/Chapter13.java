/*
 * Shows one chapter as a scrolling list of page images, with native ads mixed into the list.
 * onCreate inflates chapter_main and checks connectivity with isConnected. When offline it shows
 * the dialog from buildDialog, whose Ok button closes the screen, and builds the item list and its
 * ItemsAdapter in either case. The RecyclerView has no adapter until MobileAds.initialize reports
 * completion and calls adsload, which wraps itemsAdapter in an AdmobNativeAdAdapter and attaches
 * it with a vertical LinearLayoutManager. Both fields are assigned in onCreate before
 * initialization starts, and adsload needs that order.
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

public class Chapter13 extends AppCompatActivity {

    /**
     * Wrapped by the ad adapter in adsload; it must be assigned before MobileAds.initialize is
     * called so the completion callback cannot read null.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Resolved after the last setContentView call, so it refers to the view tree that is actually
     * showing.
     */
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The dialog is shown without waiting: onCreate continues and builds the list behind it,
        // and the screen stays open until the user taps Ok.
        if (!isConnected(Chapter13.this)) buildDialog(Chapter13.this).show();
        else {

            setContentView(R.layout.chapter_main);
        }
        // Ten entries in display order: page images labelled 39Abv, 40Abv, 41Abv and 42aAbv, then
        // six identical entries with one shared image URL and the label blank.
        ArrayList<SubjectData> items = new ArrayList<>();

        items.add(new SubjectData("https://1.bp.blogspot.com/-MmPtQGE4d7E/Xj2qkxEtT9I/AAAAAAAAS08/0N66piRiD9UwETGwCgnZlNyQnCx-8P_UwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_39.jpg","39Abv"));


        items.add(new SubjectData("https://1.bp.blogspot.com/-V76fcB4_WaM/Xj2qlUAmzII/AAAAAAAAS1E/FpdyCSXiZLAEP56Y1r4K85ORcRAUxoWlgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_40.jpg","40Abv"));




        items.add(new SubjectData("https://1.bp.blogspot.com/-KqlW4m4sHdY/Xj2ql632CPI/AAAAAAAAS1I/GYZrZuUUaFkaMSm-0RKmx_UJXLB4q239gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_41.jpg","41Abv"));



        items.add(new SubjectData("https://1.bp.blogspot.com/-IDeCs7p69S8/Xj2ql2FZQkI/AAAAAAAAS1M/UsDPoFeMyD0MKL6X4zqAKoZSID6kbV2UwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_42%2Bcopy.jpg","42aAbv"));


        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(Chapter13.this, items);

        // Adapter setup happens only in this completion callback; until then mRecyclerView has no
        // adapter and shows an empty list.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs the name, description and latency of each adapter in the initialization
                // status under the MyApp tag, then loads the list.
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
     * Builds the ad-wrapping adapter and attaches it. The inner initialize call registers an empty
     * listener, and nothing after it waits for that listener, so the adapter is built right away.
     */
    private void adsload(){

        MobileAds.initialize(Chapter13.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The ad unit ID is taken from the Native_Advanced_ID string resource; "medium" and the
        // interval 2 are handed to the builder unchanged, and AdmobNativeAdAdapter decides how ads
        // sit among the ten items.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // Setting the layout manager after the adapter is acceptable, because RecyclerView lays
        // out only when it has both.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter13.this));


    }

    //    =================================check connection========================================================
    public boolean isConnected(Context context) {
        // Returns true only when an active network is connected or connecting and the Wi-Fi or
        // mobile network is too; any other active network type by itself produces false.
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Without an active network, for example in airplane mode, control reaches the final
        // return false.
        if (null != activeNetwork) {
            if (activeNetwork.isConnectedOrConnecting()) {
                NetworkInfo networkWIFI = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo networkMobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // getNetworkInfo yields null when the device lacks that network type, so both are
                // checked; e.g. Wi-Fi connected with mobile disconnected fails this test and
                // returns true from the Wi-Fi test.
                if (null != networkMobile) {
                    if (networkMobile.isConnectedOrConnecting()) {
                        // connected to the mobile provider's data plan
                        return true;
                    }
                }
                if (null != networkWIFI) {
                    if (networkWIFI.isConnectedOrConnecting()) {
                        // connected to wifi
                        return true;
                    }
                }
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns the builder, not a built dialog, so callers must call show(); onCreate does so only
     * when isConnected is false.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is a fixed literal, whereas the message is loaded from the text string
        // resource.
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ends this activity; the connection check is not attempted again.
                finish();


            }
        });


        return builder;
    }


}
