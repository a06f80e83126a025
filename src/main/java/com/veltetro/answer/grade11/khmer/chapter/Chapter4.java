/*
 * Shows this chapter's pages as a list of images, with native ads mixed in. onCreate sets the
 * layout, warns through buildDialog when isConnected reports no Wi-Fi or mobile link, fills the
 * entry list, and stores the RecyclerView and ItemsAdapter in fields. It then starts the Mobile
 * Ads SDK, and the completion callback calls adsload, which reads both fields to attach an
 * ad-wrapped adapter and a linear layout manager.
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

public class Chapter4 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    /**
     * Must be assigned before the SDK callback fires, because adsload passes it to the ad adapter
     * builder.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view lookup further down depends on this layout being set first; the connectivity
        // dialog does not end onCreate early.
        setContentView(R.layout.chapter_main);
        //check if connected to the internet
        if (!isConnected(Chapter4.this)) buildDialog(Chapter4.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // add the items in the recycler view
        ArrayList<SubjectData> contentList = new ArrayList<>();
        // This chapter has two page images, labelled 13Abv and 14aAbv, followed by six entries
        // that share one image labelled blank, which makes 8 in all.
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-PCcuAzXbPhY/Xj2p7PE5I-I/AAAAAAAASvU/_DhMVSrcrJkSD6a7XAknkwfpNo7hjAoNwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_13.jpg", "13Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-pXY8PL26yFw/Xj2p_lX80HI/AAAAAAAASwE/eh_mdNPvNGIxBlIo_qoxJnzM9cjDdRC1gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_14%2Bcopy.jpg", "14aAbv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        // Kept in a field because the adapter and layout manager are only set later, from the
        // initialization callback.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, contentList);

        //Initialize Mobile Ads, then attach the ad adapter to the RecyclerView
        MobileAds.initialize(Chapter4.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Each key is an adapter class name, logged with that adapter's description and
                // latency.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Runs only after initialization reports back, which is why the RecyclerView stays
                // without an adapter until then.
                adsload();
            }
        });
    }

    /**
     * Builds the native-ad wrapper around itemsAdapter, using the ad unit id resource, layout name
     * medium and interval 2, then installs it.
     */
    private void adsload() {
        // This second initialize call has an empty listener, and the adapter setup below does not
        // wait on it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        /*--------admob added here-------*/
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)
                .build();
        // Set the AdapterListAdapter on the RecyclerView
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Both checks must pass: the active network must be connected or connecting, and so must the
     * Wi-Fi or the mobile network. A missing active network returns false at once.
     */
    public boolean isConnected(Context context) {


        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork!= null) {
            if (activeNetwork.isConnectedOrConnecting()){

                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // Either network type is enough. For example, mobile connected while Wi-Fi is null
                // gives true.
                return  (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
            }
            else return false;
        }
        else return false;

    }

    /**
     * Returns the builder unshown, with a fixed title and the message from the text resource, so
     * the caller decides when to show it.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Closes this activity, ending the chapter screen when the user confirms.
                Chapter4.this.finish();
            }
        });
        return builder;
    }

}
