/*
 * Presents a chapter's answer images as a RecyclerView list into which a wrapping adapter places
 * native ads. onCreate checks connectivity, offering a dialog that finishes the activity when
 * offline, then builds the entries and the items adapter. The RecyclerView is given its adapter
 * only from the Mobile Ads initialization callback via adsload. For that reason the two fields are
 * filled before initialize is called.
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

public class Chapter38 extends AppCompatActivity {

    /**
     * Assigned in onCreate before ads initialization starts, then wrapped in adsload.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * Remains without an adapter until adsload runs from the initialization callback.
     */
    private RecyclerView mRecyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);
        // Offline, the dialog appears while the rest of onCreate still executes.
        if (!isConnected(Chapter38.this))
            buildDialog(Chapter38.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // This chapter has two answer pages, 107Abv and 108Abv, then six entries sharing one blank
        // image, eight in all.
        ArrayList<SubjectData> sampleData = new ArrayList<>();
        //ANSWER
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-HorZM5Y1GNk/Xj2pwmp8NjI/AAAAAAAAStw/yfuMUqX1WScDbNYpyONrGux0v6ED2DwuQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_107.jpg","107Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-zqWMjc9B5J0/Xj2pxChLdGI/AAAAAAAASt0/fhxRie5jwgYr_LfIwWTMRrpK7GVrQJ1lQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_108.jpg","108Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));

        mRecyclerView = findViewById(R.id.recycler_view);

        //RecyclerView items adapter
        itemsAdapter = new ItemsAdapter(this, sampleData);

        // The list appears only after this callback fires and calls adsload.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs each reported adapter's name, description and latency at debug level.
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
     * Wraps itemsAdapter with the native ad unit ID from Native_Advanced_ID, the style name
     * "medium" and an item interval of 2. It then sets the result and a LinearLayoutManager on the
     * RecyclerView, which must already be found.
     */
    private void adsload() {
        // The empty callback means the setup below runs immediately after this call returns.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        //Wrap the items adapter by AdmobNativeAdAdapter
        AdmobNativeAdAdapter admobNativeAdAdapter =
                AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                        .adItemInterval(2)
                        .build();

        //Add the AdmobNativeAdAdapter into the RecyclerView
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // Without this the RecyclerView has nothing to lay items out with and shows nothing.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter38.this));


    }
    /**
     * True only when an active network is connected or connecting and the Wi-Fi or mobile network
     * is as well. With no active network, or only another type up, the result is false. Each
     * NetworkInfo is checked for null first.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) return true;
            else return false;
        } else
            return false;
    }

    /**
     * The caller must call show() on the returned builder. The message comes from the text string
     * resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        // Finishing here is the only way this dialog closes the activity. Cancelling it otherwise
        // leaves the screen open.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        return builder;
    }
}
