/*
 * Shows a fixed list of image entries in a RecyclerView, with native ads mixed in by wrapping the
 * list adapter in AdmobNativeAdAdapter. onCreate sets the layout and, if isConnected finds no
 * Wi-Fi or mobile link, shows a dialog from buildDialog whose Ok button closes the screen. It then
 * builds the SubjectData list and an ItemsAdapter over it. The RecyclerView stays empty until the
 * Mobile Ads SDK reports that initialization is complete. That callback logs each ad adapter's
 * status and calls adsload, which attaches the wrapped adapter and a LinearLayoutManager.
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

public class Chapter17 extends AppCompatActivity {

    /**
     * These are fields because adsload runs later, from the SDK initialization callback, and needs
     * the view and adapter that onCreate prepared.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The check runs once per creation, and show() does not wait for the user, so the list and
        // ad setup below still run while the offline dialog is visible.
        if (!isConnected(Chapter17.this)) buildDialog(Chapter17.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in insertion order: two image entries labelled 47Abv and 48Abv, then six
        // "blank" entries that share one image, eight rows in all before any ads.
        ArrayList<SubjectData> mList = new ArrayList<>();

        //add link image here
        mList.add(new SubjectData("https://1.bp.blogspot.com/-I2rIDnUwt2o/Xj2qogVE4CI/AAAAAAAAS1o/vU6T2l_g8HUGGBhA3OaXxS_ENzIOW3pygCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_47.jpg", "47Abv"));
        mList.add(new SubjectData("https://1.bp.blogspot.com/-2ap1ef93fTg/Xj2qpD71-NI/AAAAAAAAS1s/5YVuX-BTQ7gyp8M1aIMK94cne9xjWLmPQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_48.jpg", "48Abv"));

        //just blogspot link for blank image
        mList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Both fields must be set before MobileAds.initialize below, because its completion
        // callback calls adsload, which dereferences them.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(Chapter17.this,mList);

        //ads recyvlyer
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each key is an ad adapter class name; logging its description and latency under
                // the tag MyApp is diagnostic and does not change which ads load.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // load ads
                adsload();
            }
        });

    }

    /**
     * Called only from the initialization callback in onCreate, so the RecyclerView gets its
     * adapter after the SDK reports completion, not during onCreate itself.
     */
    private void adsload() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // The RecyclerView is given this wrapper, never itemsAdapter directly, so the wrapper
        // decides where ad rows fall among the eight entries.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(
                getString(R.string.Native_Advanced_ID),
                itemsAdapter,  //built-in adapter for you to customize
                "medium")   //medium layout
                .adItemInterval(2)   //put how many items before an ad is loaded
                .build();

        // Until these two calls the RecyclerView has no adapter or layout manager and draws
        // nothing; LinearLayoutManager stacks the rows vertically by default.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(Chapter17.this));

    }


    // Check Internet connection
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // turns that into false.
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // An active network is not enough on its own. For example, an active link that is
            // neither Wi-Fi nor mobile, with both type lookups null or idle, yields false, while
            // Wi-Fi connecting with mobile off yields true.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else return false;
    }

    // Show dialog when there is no Internet connection
    public AlertDialog.Builder buildDialog(Context c) {


        // The dialog's theme comes from c, while the message text is read from this activity's
        // resources through getString.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button closes the activity; dismissing the dialog any other way, such
                // as with back, leaves the screen open.
                finish();
            }
        });
        // Returned unshown so that the caller decides when to display it; onCreate calls show()
        // straight away.
        return builder;
    }
}
