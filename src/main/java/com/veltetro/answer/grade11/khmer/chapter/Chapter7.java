/*
 * Displays a chapter's answer pages as a RecyclerView of images with native ads mixed in. When
 * isConnected finds no usable Wi-Fi or mobile connection, onCreate shows the buildDialog dialog,
 * whose Ok button finishes the activity. onCreate also fills a fixed SubjectData list, wraps it in
 * ItemsAdapter and starts Mobile Ads initialization. The completion callback calls adsload, which
 * builds an AdmobNativeAdAdapter around ItemsAdapter and installs it and a layout manager on the
 * view. The two fields hold the adapter and view between onCreate and that callback.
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

public class Chapter7 extends AppCompatActivity {

    /**
     * Holds the plain list adapter from onCreate until adsload passes it into the ad adapter
     * builder.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Found in onCreate; only adsload gives it an adapter and a layout manager.
     */
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // check network connection
        if (!isConnected(Chapter7.this)) buildDialog(Chapter7.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // Row order follows insertion order; each entry holds an image URL and a label.
        ArrayList<SubjectData> data = new ArrayList<>();

        data.add(new SubjectData("https://1.bp.blogspot.com/--wOvOg9TSe0/Xj2qcmNsLAI/AAAAAAAASzs/Edz8oamLQ9YWScyxeVPUHLMtSzQ20IR-ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_22.jpg","22Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-OXJq0QtY6wo/Xj2qc_RSmNI/AAAAAAAASzw/t-F7xfmNXkwpJh7JacJgtO6fs6eyPVfeQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_23.jpg","23Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-fQIaaI7LTx0/Xj2qdXB1fKI/AAAAAAAASz0/6cLIFPOCcZQnr6wfv341HMyKF-TtJVnywCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_24.jpg","24Abv"));

        // The three page entries are followed by six copies of one entry labelled "blank", nine
        // entries in total.
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Assigned before the ads SDK starts, because its completion callback runs adsload, which
        // reads both fields.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, data);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Keys are taken from the map's own keySet, so get never misses here; getLatency
                // is an integer and fits the %d placeholder.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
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

    // Admod Native Advanced
    private void adsload() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // Passes the ad unit id from string resources, ItemsAdapter, the "medium" style and an
        // interval of 2 to the builder.
        AdmobNativeAdAdapter admobNativeAdAdapter =
                AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                        .adItemInterval(2)
                        .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);

        // A LinearLayoutManager created with only a context stacks rows vertically.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    // Check network connection
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Gives true only if an active network is connected or connecting and Wi-Fi or mobile is
        // too. With no active network, or with only another network type such as Ethernet up, the
        // result is false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if(activeNetwork.isConnectedOrConnecting()){
                // Wi-Fi wins early: when it is connected or connecting, mobile is never queried.
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(null != wifiNetwork && wifiNetwork.isConnectedOrConnecting()){
                    return true;
                }
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                // A missing mobile network, reported as null, yields false instead of an
                // exception.
                return null != mobileNetwork && mobileNetwork.isConnectedOrConnecting();
            }
            else return false;
        } else   return false;
    }
    public AlertDialog.Builder buildDialog(Context c)
    {
        // The builder is returned unshown; onCreate calls show() on it. The message text is read
        // from the text string resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(this.getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                finish();
            }
        });
        return builder;
    }

}
