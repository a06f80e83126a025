/*
 * Shows one chapter as a vertical list of page images, with native ads mixed in once the Mobile
 * Ads SDK has initialized. onCreate checks connectivity, fills the SubjectData list, creates
 * ItemsAdapter and starts SDK initialization. The completion callback logs every mediation
 * adapter's status and only then calls adsload, which wraps the page adapter in
 * AdmobNativeAdAdapter and attaches it to the RecyclerView. The fields carry the view and page
 * adapter from onCreate into that callback, so onCreate must assign them before initialization
 * finishes.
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

public class Chapter31 extends AppCompatActivity {
    /**
     * Looked up in onCreate and used in adsload to receive the ad-wrapping adapter.
     */
    private RecyclerView mRecyclerView;
    /**
     * Kept as a field because the SDK callback, not onCreate, builds the ad adapter around it.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not stop onCreate, so the list is still built and the SDK still
        // initialized while offline; only the Ok button finishes the activity.
        if (!isConnected(Chapter31.this)) buildDialog(Chapter31.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Rows appear in the order added: three page images followed by six entries that share one
        // blank image and the label "blank".
        ArrayList<SubjectData> list = new ArrayList<>();

        list.add(new SubjectData("https://1.bp.blogspot.com/-AbsnAOyX7Ts/Xj2q69ijkvI/AAAAAAAAS4o/tJqqz9Bo8fM8b5CTetI8ahwgLhAQApJtACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_88.jpg" +
                "","88Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-mugmRYuguqU/Xj2q7qHx8UI/AAAAAAAAS4s/XiJYGIRtEv4-AuBqT4wrbXb5fYxAlHANACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_89.jpg","89Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-X_NDFPJTWfE/Xj2q8ObqfLI/AAAAAAAAS40/WwHGOvmhUscscdhR2YVGVsV-5O2rSHX6gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_90.jpg","90Abv"));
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

        // The view id has to be present in chapter_main; adsload relies on this lookup having
        // succeeded.
        mRecyclerView = findViewById(R.id.recycler_view);
        // Created before MobileAds.initialize so the callback never sees a null itemsAdapter.
        itemsAdapter = new ItemsAdapter(this, list);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The map has one entry per mediation adapter class; if it is empty the loop is
                // skipped and adsload still runs.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // The RecyclerView gets its first adapter here, so the page list appears only
                // after initialization completes.
                adsload();
            }
        });
    }
    /**
     * Builds AdmobNativeAdAdapter from the native ad unit id string resource, itemsAdapter and the
     * "medium" template name, then sets it and a linear layout manager on the RecyclerView.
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
        // A default LinearLayoutManager lays the rows out top to bottom in one column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Gives true only if an active network exists and is connected or connecting, and also the
     * mobile or Wi-Fi network is connected or connecting; if neither of those two types is up, the
     * result is false even with some other active network.
     */
    public boolean isConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Because && binds tighter than ||, this is (mobile up) or (Wi-Fi up), with each side
            // checking its NetworkInfo for null first.
            if(null!=mobile && mobile.isConnectedOrConnecting() || (null !=wifi && wifi.isConnectedOrConnecting()))
                return true;
        }
        return false;
    }
    /**
     * Hands back an unshown builder; onCreate calls show on it. The title text is fixed here and
     * the message is read from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The positive button closes this activity rather than only dismissing the dialog.
                finish();

            }
        });


        return builder;
    }
}
