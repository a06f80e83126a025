/*
 * Shows one chapter as a vertical list of page images, with native ads mixed in once the Mobile
 * Ads SDK reports it is ready. onCreate checks connectivity, builds the SubjectData list, wraps it
 * in ItemsAdapter and starts SDK initialization. The completion callback logs each mediation
 * adapter's status and then calls adsload, which wraps ItemsAdapter in AdmobNativeAdAdapter and
 * attaches it to the RecyclerView. The two fields carry the view and the page adapter from
 * onCreate to that later callback.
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

public class Chapter30 extends AppCompatActivity{
    /**
     * Set in onCreate and read only in adsload, so adsload must not run before onCreate has looked
     * the view up.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the page adapter from onCreate until the SDK callback wraps it for ads.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // When offline the dialog is shown but onCreate keeps going, so the list and ad setup
        // still run behind it; the dialog's positive button is what ends the activity.
        if (!isConnected(Chapter30.this)) buildDialog(Chapter30.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Entries are shown in insertion order: two page images, then six entries that all point
        // at the same blank image labelled "blank".
        ArrayList<SubjectData> list = new ArrayList<>();

        list.add(new SubjectData("https://1.bp.blogspot.com/-8XT_aMvwoKA/Xj2q6gstFDI/AAAAAAAAS4g/zCAYd-97Z5sMly0QsM_xsrbpmYhcJcwEwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_86.jpg" +
                "","86Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-PEQvHi3KoPY/Xj2q633r6iI/AAAAAAAAS4k/WBntCceQcVEeBIluA0xL1Sov3j_crbHcQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_87.jpg" +
                "","87Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        // recycler_view must exist in chapter_main, or adsload would call setAdapter on null.
        mRecyclerView = findViewById(R.id.recycler_view);
        // Built here, before initialization starts, so itemsAdapter is non-null by the time the
        // callback reaches adsload.
        itemsAdapter = new ItemsAdapter(this, list);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // One entry per mediation adapter class the SDK reports; an empty map logs nothing
                // and still goes on to adsload.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Nothing sets an adapter before this point, so the list stays empty on screen
                // until initialization completes.
                adsload();
            }
        });
    }
    /**
     * Wraps itemsAdapter in the ad adapter, using the native ad unit id from string resources and
     * the "medium" template name, then makes it the RecyclerView's adapter.
     */
    private void adsload(){
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Prepare the Recycler Adapter
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)    // Place a native ad every 2 items
                .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // LinearLayoutManager stacks the rows in a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Returns true only when an active network is connected or connecting and, in addition, the
     * Wi-Fi or mobile network reports the same; an active network of some other type with neither
     * Wi-Fi nor mobile up yields false.
     */
    public boolean isConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // && binds tighter than ||, so this reads as (mobile up) or (Wi-Fi up), each guarded
            // against a null NetworkInfo.
            if(null!=mobile && mobile.isConnectedOrConnecting() || (null !=wifi && wifi.isConnectedOrConnecting()))
                return true;
        }
        return false;
    }
    /**
     * Returns the builder unshown so the caller decides when to display it; the title is a fixed
     * string while the message comes from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing Ok ends this activity instead of just closing the dialog.
                finish();

            }
        });


        return builder;
    }

}
