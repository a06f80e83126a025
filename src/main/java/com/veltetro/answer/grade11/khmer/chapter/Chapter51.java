/*
 * Shows a chapter page as a vertical list of image items, with native ads mixed into the list once
 * the Mobile Ads SDK reports it is ready. onCreate checks connectivity with isConnected and, when
 * offline, shows the dialog from buildDialog, whose Ok button closes the screen; the rest of
 * onCreate still runs either way. It then builds the item list and the ItemsAdapter and starts SDK
 * initialization. The completion callback calls adsload, which wraps itemsAdapter in the ad
 * adapter and attaches it to mRecyclerView.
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

public class Chapter51 extends AppCompatActivity {

    /**
     * Looked up in onCreate but only given an adapter and layout manager in adsload, so the list
     * stays empty until SDK initialization completes.
     */
    private RecyclerView mRecyclerView;
    /**
     * Must be assigned before adsload runs, because the ad adapter builder wraps this exact
     * instance.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

//Check the internet is connected

        if (!this.isConnected(Chapter51.this)) buildDialog(Chapter51.this).show();
        else {
            // Reached only when isConnected returns true; on the offline branch the layout set
            // just above stays in place.
            setContentView(R.layout.chapter_main);
        }
        // Each SubjectData pairs an image URL with a label. The first four entries are numbered
        // pages and the last six reuse one placeholder image labelled blank, giving ten entries in
        // list order.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-ahwFnKkEBPM/Xj2qK0Rlg4I/AAAAAAAASxA/IVuHFkR2EdU0vRTI76H8rYOanw9LaOOPgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_152.jpg","152Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-tsYwW80UpVI/Xj2qKyHfdeI/AAAAAAAASxE/95yS59irrCgP837VehihxJrcg2El4DaaACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_153.jpg","153Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-CNR5Sh-Y2AU/Xj2qLVQ1NSI/AAAAAAAASxI/OIlTAM3neOgtkKg1TC4XPzPHtzHiHcZuQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_154.jpg","154Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-uIDjG1OHJYo/Xj2qMqZ6EAI/AAAAAAAASxM/TmbYlUCkNNQArCXbAy0XzbqP0Hyy4vnZACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_155.jpg","155Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));

        // Must be found before the initialization callback fires, since adsload dereferences this
        // field.
        mRecyclerView = findViewById(R.id.recycler_view);

        itemsAdapter = new ItemsAdapter(Chapter51.this, items);

        // Initialization completes asynchronously, so this listener runs after onCreate has
        // returned, and the list gets its adapter only then.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs one line per adapter under the MyApp tag with its description and latency,
                // then hands off to adsload.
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


    /**
     * Wraps itemsAdapter in an AdmobNativeAdAdapter built from the native ad unit ID string
     * resource, the layout name medium and an interval of 2, then sets it on the recycler view
     * with a vertical LinearLayoutManager. It calls MobileAds.initialize again with an empty
     * listener, but the adapter is built right away without waiting for that listener.
     */
    private void adsload() {
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

// to fill in native ad adapters
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder
                .with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();


// to set adapter and layout manager to recyclerview
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Returns true only when there is an active network that is connected or connecting, and the
     * Wi-Fi or the mobile network also reports connected or connecting. For example, no active
     * network gives false, and an active Wi-Fi link gives true. An active network of another type,
     * with Wi-Fi and mobile both down, gives false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            // Either lookup may return null, which the check below treats as not connected.
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(connectivityManager.TYPE_MOBILE);

            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else
                return false;
        } else
            return false;
    }

    /**
     * Returns the builder without showing it, so the caller decides when to show it. The title is
     * a fixed string, while the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));


        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes this activity, so acknowledging the offline warning leaves the chapter
                // screen.
                finish();
            }
        });

        return builder;
    }
}
