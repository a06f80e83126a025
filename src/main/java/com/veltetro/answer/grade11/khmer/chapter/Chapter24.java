/*
 * Lists one chapter's page images in a RecyclerView, interleaving native ads, and warns when no
 * wifi or mobile connection is found. In onCreate the layout is set, isConnected is checked, and
 * on failure the dialog from buildDialog is shown; its Ok button closes the activity. A
 * SubjectData list is wrapped in an ItemsAdapter, and only after the ads SDK finishes initializing
 * does adsload wrap that adapter in an AdmobNativeAdAdapter and attach it. The RecyclerView and
 * ItemsAdapter fields pass state from onCreate to the initialization callback.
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

public class Chapter24 extends AppCompatActivity {
    /**
     * Looked up after the last setContentView, so it refers to the inflated list in the current
     * layout.
     */
    private RecyclerView mRecyclerView;
    /**
     * Must be assigned before initialization finishes, since adsload wraps this field from inside
     * the callback.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // No early return: even with no network the list is built and ads initialization begins
        // while the dialog is shown.
        if (!isConnected(Chapter24.this)) buildDialog(Chapter24.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Four page images in display order, then six entries sharing a single image URL labelled
        // blank.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-zLNOCgcEXHU/Xj2qxaxakQI/AAAAAAAAS3A/srN1QDgiST0Gl8WlxhC0knj7VwjN6omLACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_66.jpg", "66Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-UCeY2eqIWLE/Xj2qxlmygCI/AAAAAAAAS3E/9AqVsZnvomoYReeknzgvv9rZb7Shm32OQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_67.jpg", "67Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-V3Xxu5SV7zE/Xj2qyKSn3lI/AAAAAAAAS3I/tB1k_U7ZkhoZzEmM548FR-U2KZLuIcS6ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_68.jpg", "68Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Kg02i3o5MsA/Xj2qy5OEjII/AAAAAAAAS3M/IvVX4-VCJ5wwbLSN0hMNRfOGCCzMsl4BQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_69.jpg", "69Abv"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, items);
        // On completion every adapter status is logged under the tag MyApp and adsload is called;
        // until then the RecyclerView has no adapter and stays empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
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
     * Builds the ad wrapper from the ad unit ID resource, itemsAdapter, the "medium" style and
     * adItemInterval(2), after an extra initialize call with an empty listener.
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
        // LinearLayoutManager with only a context gives a vertical, top-to-bottom list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    public boolean isConnected(Context context) {

        ConnectivityManager connec = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        // Returns false whenever the active network is missing or idle; otherwise true only if the
        // mobile or wifi network is connected or connecting.
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;

    }
    /**
     * The title is a fixed Khmer string and the message comes from R.string.text; the Ok handler
     * finishes the activity, and showing the dialog is left to the caller.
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
