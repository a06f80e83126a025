/*
 * Shows the answer pages for one chapter as a vertical image list with native ads mixed in.
 * onCreate tests connectivity, fills a list of SubjectData items (an image URL paired with a
 * label), and keeps an ItemsAdapter over it in a field. It starts the Mobile Ads SDK, and from
 * that start's completion callback adsload wraps the ItemsAdapter in an AdmobNativeAdAdapter and
 * attaches it to the RecyclerView. The screen therefore stays empty until the SDK reports back,
 * and the connectivity dialog only offers a way to leave.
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

public class Chapter58 extends AppCompatActivity {
    /**
     * Looked up in onCreate; adapter and layout manager are set on it only in adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Read by adsload when it builds the ad adapter, so it has to be set before the SDK callback
     * can fire, as it is in onCreate.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Showing the dialog does not return from onCreate, so the page list and ad loading are
        // still prepared when there is no connection.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Order here is the display order: eight answer pages labelled 171Abv to 178Abv, followed
        // by six entries labelled blank that point to the same image.
        ArrayList<SubjectData> data = new ArrayList<>();
        data.add(new SubjectData("https://1.bp.blogspot.com/-m9AV0ZMPQMc/Xj2qTQMr8WI/AAAAAAAASyY/iDtTsnoeEIAmVQYT2CSOD4GBmeVS5CBqQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_171.jpg", "171Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-umlyTEcjlOc/Xj2qTnf5fgI/AAAAAAAASyc/XAn8gPH-39YKV1Z5TGFpnqlFQaMuIbw4ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_172.jpg", "172Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-x3NtWIdKCA0/Xj2qUCTbbmI/AAAAAAAASyg/jWLQcotN0NwaaI7G3SbO0NBxewFtYk5GQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_173.jpg", "173Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-Pm-xgGOxUNw/Xj2qUklWCeI/AAAAAAAASyk/fsfLtfYbq5AkUbpVvXMtJewZ1xP7OybugCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_174.jpg", "174Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-Rh2cqTJsATo/Xj2qVHg8JQI/AAAAAAAASys/2fLiBFfD5cImA7tB0wTnJpEKY5ziMe_fgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_175.jpg", "175Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-4knevTa3raM/Xj2qVNz_3TI/AAAAAAAASyo/18QPJMdv44UIcgvDSe-PI4ZegXk934FWwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_176.jpg", "176Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-q6klhiFli7E/Xj2qVrBweLI/AAAAAAAASyw/7Q11rR3u0IEJvD3Q9bC5P1B3qw0O4g_UwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_177.jpg", "177Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-S5kn0T4Dniw/Xj2qWXiipkI/AAAAAAAASy0/b3Lp-R0jr0cyHc0sELZ89_n-0Fwf-JpJACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_178.jpg", "178Abv"));
        // Six identical blank entries extend the list past the last page, so the last real page is
        // not the final row and more ad slots fit between rows.
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        mRecyclerView = findViewById(R.id.recycler_view);
        // ItemsAdapter gets the activity as context together with the list; the RecyclerView sees
        // it only through the wrapper made in adsload.
        itemsAdapter = new ItemsAdapter(this,data);


        // Ad loading waits for this listener, so nothing is attached until the SDK has finished
        // starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Logs one debug line per ad network adapter in the status map, giving its class
                // name, description and latency under the tag MyApp.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }

                // Running adsload here ties attaching the list to the end of SDK startup.
                adsload();
            }
        });

    }

    /**
     * Creates the wrapper from the Native_Advanced_ID string resource, the ItemsAdapter field and
     * the "medium" template, then gives the RecyclerView a LinearLayoutManager so rows stack
     * vertically.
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


        // The wrapper, not ItemsAdapter, becomes the RecyclerView adapter, so both the page rows
        // and the ad rows come from it.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Two checks must both pass: the active network must be connected or connecting, and then
     * either the Wi-Fi or the mobile network must report the same state.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Example: Wi-Fi down and mobile connecting gives true, while an active network of
            // another type with both of these down gives false.
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;
    }

    /**
     * The builder is returned unshown, with a fixed Khmer title, the message from the string
     * resource text and a single Ok button.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("\u179f\u17bc\u1798\u1798\u17c1\u178f\u17d2\u178f\u17b6\u1787\u17bd\u1799\u1794\u17be\u1780 \u17a2\u17ca\u17b8\u1793\u1792\u17ba\u178e\u17b7\u178f");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends this activity, so dismissing the offline dialog leaves the chapter screen.
                finish();
            }
        });

        return builder;
    }
}
