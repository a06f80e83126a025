/*
 * Shows one chapter's answer pages as a vertical list of remote images with native ads mixed in.
 * onCreate sets the layout and checks connectivity, showing a dialog whose button closes the
 * screen when offline. It then builds the image list, wraps it in an ItemsAdapter and starts the
 * mobile ads SDK. The SDK's completion callback logs each ad adapter's status and calls adsload,
 * which wraps the ItemsAdapter in an AdmobNativeAdAdapter and attaches it to the RecyclerView. The
 * RecyclerView gets its adapter and layout manager only in that callback, so the list stays empty
 * until initialization reports completion.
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

public class Chapter49 extends AppCompatActivity {
    /**
     * Assigned in onCreate and read in adsload, so adsload must not run before onCreate has set
     * it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the plain content rows; adsload reads it only to wrap it for ads and never displays it
     * directly.
     */
    private ItemsAdapter itemsAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main
        );
// Check internet
        if (isConnected(this)) {
            setContentView(R.layout.chapter_main);
        } else {
            // When offline, the list and ads setup below still runs; the dialog's Ok button calls
            // finish to close the activity.
            buildDialog(this).show();
        }

        // add image url here ###########################################################
        ArrayList<SubjectData> data =new ArrayList<>();
        // Each entry pairs an image address with a label, and the order of the add calls is the
        // order of the content rows.
        data.add(new SubjectData("https://1.bp.blogspot.com/-IyVwLufeOHA/Xj2qHgCieGI/AAAAAAAASwk/_P4jSfpDu3UvvSMUneM7V-PXzZFZnWZqwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_146.jpg","146Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-QsCLmnnX_qs/Xj2qIGzaO9I/AAAAAAAASwo/mJs_Kl5s3VwAZ6kmzSn3d9iJWpaNS7e6QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_147.jpg","147Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-BP7m9-19XyE/Xj2qIT0GdzI/AAAAAAAASws/sMg8TjEVa14M4keLqvNsjqp70nyp9vFDQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_148.jpg","148Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-NwPOWcO1Qt0/Xj2qI7q_SsI/AAAAAAAASww/SCoyPiGPVxImCHeKWkJk5X9b6DEF9E3dgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_149.jpg","149Abv"));
        // Six identical placeholder entries follow the four page images, so the adapter starts
        // with ten content rows before ads are added.
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));

        // end  #########################################################################

        mRecyclerView = findViewById(R.id.recycler_view);
        // Created here but not attached; adsload attaches it later, wrapped in the ad adapter.
        itemsAdapter = new ItemsAdapter(this, data);

        // The listener runs once SDK initialization completes, and only then does adsload attach
        // the list.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                // Logs name, description and latency for every ad adapter under the tag "MyApp";
                // an empty map logs nothing and still reaches adsload.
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


    private void adsload(){

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });


        // Takes the ad unit id from a string resource, the content adapter, the style "medium" and
        // an item interval of 2.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID)

                ,itemsAdapter,"medium").adItemInterval(2).build();

        // RecyclerView lays out no rows until it has both an adapter and a layout manager, so the
        // list appears only after both calls.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    // Check internet function
    public boolean isConnected(Context context) {
        // Returns true only if an active network exists and is connected or connecting, and the
        // Wi-Fi or mobile network is also connected or connecting. For example, an active Ethernet
        // link with Wi-Fi and mobile both down gives false.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting());
        }
        // A null active network, or one that is neither connected nor connecting, counts as
        // offline.
        return false;
    }

    // dialog box
    public AlertDialog.Builder buildDialog(Context c) {
        // Returns the builder unshown, so the caller must call show; the title is a fixed literal
        // and the message comes from a string resource.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes this activity whichever way the dialog was reached, so an offline user
                // cannot stay on the empty list through this button.
                finish();
            }
        });
        return builder;
    }
    // dialog box end

}
