/*
 * Shows one chapter's answer pages as a scrolling list of images with native ads placed between
 * them. onCreate checks connectivity, builds a list of SubjectData entries (an image URL and a
 * label each) and wraps it in an ItemsAdapter held in a field. It then starts the Mobile Ads SDK,
 * and only its completion callback calls adsload, which wraps that adapter in an
 * AdmobNativeAdAdapter and attaches it to the RecyclerView. Until that callback runs, the list has
 * no adapter and shows nothing.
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

public class Chapter57 extends AppCompatActivity {
    /**
     * Found in onCreate and only given an adapter and layout manager inside adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Must be assigned before adsload runs, because the ad adapter builder reads this field rather
     * than a parameter.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog does not stop onCreate, so the list and the ad setup below still run while
        // offline; leaving is up to the dialog's Ok button.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Entries are shown in insertion order: four answer pages labelled 167Abv to 170Abv, then
        // six entries labelled blank that all share one image URL.
        ArrayList<SubjectData> data = new ArrayList<>();
        data.add(new SubjectData("https://1.bp.blogspot.com/-Eu52JcLt98E/Xj2qR7TYdbI/AAAAAAAASyE/8QL9D2Db1g4HZo4wl30ob58KKQ6DuHRqACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_167.jpg", "167Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-TX4qGzDOs5g/Xj2qSALUUnI/AAAAAAAASyI/xEPfd8jw_p87L4G7hsIzP7LQDW3ysIU8ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_168.jpg", "168Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-tnPPGnn9ZuY/Xj2qSZWaL8I/AAAAAAAASyM/pXXVa0r8I5Y4XdldVdNvvByrmcmdNHMtACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_169.jpg", "169Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-mjHhj-eLUKY/Xj2qTFoVbTI/AAAAAAAASyU/zqAMt0GhMfs2Or9jhx8Pexhmr8YT5_rCgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_170.jpg", "170Abv"));
        // The repeated blank entries pad the end of the list, giving the ad adapter more rows to
        // place ads between.
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        mRecyclerView = findViewById(R.id.recycler_view);
        // Holds the page list by reference; the RecyclerView only gets it later, through the ad
        // adapter.
        itemsAdapter = new ItemsAdapter(this,data);


        // The listener runs once the SDK reports its state, which is what keeps ad loading from
        // starting before initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each map key is an ad network adapter class name, and its status gives a
                // description and a latency that are written to the debug log.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Called from inside the callback so that the list is attached only after the SDK
                // is ready.
                adsload();
            }
        });

    }

    /**
     * Builds the ad-wrapped adapter from the string resource Native_Advanced_ID, the chapter's
     * ItemsAdapter and the "medium" template, then makes the RecyclerView a vertical list.
     */
    private void adsload() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder
                .with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)  // after 2 items show Ad in recyclerView
                .build();


        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Returns true only when the active network is connected or connecting and, in addition, the
     * Wi-Fi or the mobile network reports the same state.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Example: an active network that is neither Wi-Fi nor mobile, with both of those
            // down, passes the first check but returns false here.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;
    }

    /**
     * Returns an unshown builder so the caller decides when to show it; the title is a fixed Khmer
     * text and the message comes from the string resource text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes this activity, returning to the previous screen.
                finish();
            }
        });

        return builder;
    }
}
