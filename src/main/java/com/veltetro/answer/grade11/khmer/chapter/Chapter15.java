/*
 * Presents one chapter's page images in a RecyclerView, with ads placed by a wrapper adapter.
 * onCreate warns when offline, builds the SubjectData list into ItemsAdapter and starts Mobile Ads
 * initialization. The completion callback logs adapter statuses and then calls adsload. adsload
 * wraps the stored adapter and attaches it to the stored view. The connectivity check and offline
 * dialog are self-contained helpers used only at the start of onCreate.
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

public class Chapter15 extends AppCompatActivity  {

    /**
     * Set in onCreate and used later by adsload, which runs from an asynchronous callback; both
     * must be assigned before that callback can fire, as they are here.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Showing the dialog does not return early, so the list below is built whether or not the
        // device is online.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Ten entries follow: four chapter pages, then six that share one image URL and the label
        // blank.
        ArrayList<SubjectData> subTopics = new ArrayList<>();


        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-clq9DzxyG80/Xj2qnT3NY1I/AAAAAAAAS1Y/_XpPILaCqz4g_A0TVsqxTbca5aj0JDJRACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_44.jpg", "44Abv"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-pFqE8I3o9FU/Xj2qnubaCDI/AAAAAAAAS1c/6PzejhY11SQqN9NwLlJpeQfpJCxmjdIowCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_45.jpg", "45Abv"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-njz1loHz1mI/Xj2qn4S0F6I/AAAAAAAAS1g/Fs5QabwYn7Qdo67BpNSASehLZ-W7gLA4wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_46.jpg", "46Abv"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-jCsA3oNRb44/Xj2qoTjrAWI/AAAAAAAAS1k/xDqkZ5eF2_4IuJCEHu4mum4XEzVD8SQugCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_47%2Bcopy.jpg", "Abv"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        subTopics.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        // Both lookups happen before initialization starts, so the callback always finds them set.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, subTopics);

        // The listener runs once initialization finishes; until then the list has no adapter or
        // layout manager attached.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Writes one debug line per adapter entry in the status map, with its description
                // and latency.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // This is the only place adsload is called, so ads and the list appear together
                // once the SDK is ready.
                adsload();
            }
        });

    }

    private void adsload() {
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Wraps itemsAdapter with the ad unit ID from resources plus the style and interval values
        // the builder accepts; the wrapper, not itemsAdapter, is what the view displays.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium")
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(admobNativeAdAdapter);

        // Without a layout manager the RecyclerView would lay out no rows; LinearLayoutManager
        // defaults to a vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Requires both an active network that is connected or connecting and a Wi-Fi or mobile
     * network in the same state. For example, active Wi-Fi up gives true; no active network gives
     * false at once.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            // Either lookup can return null on devices without that network type, so each is
            // checked before isConnectedOrConnecting is called.
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    /**
     * Only builds the dialog; the caller shows it. The title is a fixed literal and the message
     * comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping Ok ends this activity, closing the chapter screen.
                finish();
            }
        });

        return builder;
    }

}
