/*
 * Lists this chapter's page images in a RecyclerView, with native ads mixed in. onCreate sets the
 * layout, checks the Wi-Fi and mobile link through isConnected and, if there is none, shows the
 * dialog from buildDialog, whose Ok button finishes the activity. It builds the entries into an
 * ItemsAdapter and stores it along with the list view, then starts the Mobile Ads SDK. The SDK's
 * completion callback calls adsload, which wraps the stored adapter for ads and attaches it with a
 * linear layout manager.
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

public class Chapter40 extends AppCompatActivity {

    /**
     * Found after the layout is set, and given its adapter and layout manager only once adsload
     * runs.
     */
    private RecyclerView mRecyclerView;
    /**
     * Assigned before ads initialization starts; adsload reads it from the callback and would
     * otherwise wrap null.
     */
    private ItemsAdapter itemsAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before findViewById; the no-connection dialog is only shown, and setup continues
        // regardless.
        setContentView(R.layout.chapter_main);
        //check if connected to the internet
        if (!isConnected(Chapter40.this)) buildDialog(Chapter40.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // add the items in the recycler view
        ArrayList<SubjectData> contentList = new ArrayList<>();
        // Three page images, labelled 114Abv to 116Abv, come first, followed by six shared blank
        // entries, which makes 9 entries.
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-hRRObRQ7fmE/Xj2p0b_JVTI/AAAAAAAASuQ/imKJUp_M23sDvd_ObbYRk6ycRWWObZ2-ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_114.jpg", "114Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-ht8ebmKBFiQ/Xj2p0Qk7OiI/AAAAAAAASuU/zNp-ZZX2nBo9ZEeIaaLyAuNmlDzwTvrsgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_115.jpg", "115Abv"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-5y94OWvBgs0/Xj2p1OK4X-I/AAAAAAAASuY/4KhgCTgmNYEQi2BaazotV7wBgmVropZtwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_116.jpg", "116Abv"));

        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        contentList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, contentList);

        //Initialize Mobile Ads, then attach the ad adapter to the RecyclerView
        MobileAds.initialize(Chapter40.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // The status map is keyed by adapter class name; the loop logs each entry's
                // description and latency.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Only after this call does the RecyclerView get an adapter, so if initialization
                // never completes, no rows appear.
                adsload();
            }
        });
    }

    /**
     * Wraps itemsAdapter with native ads, passing the ad unit id resource, layout name medium and
     * interval 2 to the builder. Both fields must already be set by onCreate.
     */
    private void adsload() {
        // A second start of the SDK with a no-op listener; the builder below runs right away.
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
        // A RecyclerView lays out no rows without a layout manager, so this call is required along
        // with the adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * For example, a connecting Wi-Fi with no mobile network returns true, while no active network
     * returns false before either type is checked.
     */
    public boolean isConnected(Context context) {


        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork!= null) {
            if (activeNetwork.isConnectedOrConnecting()){

                // Either lookup can return null when the device lacks that network type, so each
                // is null-checked before use.
                NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                return  (mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting());
            }
            else return false;
        }
        else return false;

    }

    /**
     * Builds the no-connection dialog without showing it: a fixed title, the text string resource
     * as its message, and one button.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The outer activity is named here because inside the listener, this refers to the
                // listener itself.
                Chapter40.this.finish();
            }
        });
        return builder;
    }

}
