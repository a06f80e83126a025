/*
 * Shows a chapter's answer pages as a vertical list of images, with native ads mixed in by a
 * wrapping adapter. onCreate checks connectivity and shows a closing dialog when offline. It then
 * builds the fixed list of entries and the items adapter. The list is attached to the RecyclerView
 * only inside the Mobile Ads initialization callback, through adsload, so itemsAdapter and
 * mRecyclerView must both be assigned before initialize is called.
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

public class Chapter36 extends AppCompatActivity {

    /**
     * Created in onCreate and read later by adsload, which wraps it in the ad adapter.
     */
    private ItemsAdapter itemsAdapter;

    /**
     * Has no adapter until the ads initialization callback runs adsload.
     */
    private RecyclerView mRecyclerView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);
        // When offline the dialog is shown but onCreate keeps going, so the list and ads setup
        // below still run. The screen closes only when the user presses the dialog's button.
        if (!isConnected(Chapter36.this))
            buildDialog(Chapter36.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // Each entry pairs an image address with a label. There are three answer pages, 101Abv to
        // 103Abv, then six entries that reuse the same blank image, nine in all.
        ArrayList<SubjectData> sampleData = new ArrayList<>();
        //ANSWER
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-Bmzhz9Xu7L4/Xj2puJ-smdI/AAAAAAAAStc/UyK9cwkgfAsM3mV4W2KP3Pq2p0OroN0KQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_101.jpg","101Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-eMFurgXte4M/Xj2puNAJZhI/AAAAAAAAStg/SMxkNP-Sqb0eU7tqXP4ufMbVtnpZTtFZgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_102.jpg","102Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-AAwI2Nk3XII/Xj2puBUFKRI/AAAAAAAAStY/KWXZfwXaAIwB8pDmFXQ7N0mdytZ7OcRiwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_103.jpg","103Abv"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
            sampleData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));

        mRecyclerView = findViewById(R.id.recycler_view);

        //RecyclerView items adapter
        itemsAdapter = new ItemsAdapter(this, sampleData);

        // The list is attached only from this callback, so the RecyclerView stays empty until the
        // SDK reports completion.
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Writes one debug line per adapter in the status map, giving its description and
                // latency.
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
     * Wraps itemsAdapter using the native ad unit ID from the Native_Advanced_ID resource, the
     * layout style name "medium" and an item interval of 2. It then installs the wrapper with a
     * LinearLayoutManager.
     */
    private void adsload() {
        // The callback here is empty, so the adapter setup below runs at once without waiting for
        // it.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));


    }
    /**
     * Returns true only if an active network is connected or connecting and the Wi-Fi or mobile
     * network is too. An active network that is neither, with both of those down, gives false.
     * Each NetworkInfo is null-checked before use.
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
     * Returns the builder without showing it, so the caller must call show(). The message comes
     * from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        // Ok finishes this activity. The dialog is not made non-cancelable, so dismissing it
        // another way leaves the activity open.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        return builder;
    }
}
