/*
 * Shows this chapter's page images in a vertical list, with native ads placed among them by a
 * wrapping adapter. onCreate sets the layout, checks connectivity, builds thirteen SubjectData
 * entries and an ItemsAdapter, and then starts the Mobile Ads SDK. The list is attached only when
 * the SDK completion callback runs adsload, which reads the mRecyclerView and itemsAdapter fields
 * set earlier in onCreate. If neither Wi-Fi nor mobile data is up, buildDialog supplies a dialog
 * whose only button finishes the activity, while setup carries on behind it.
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

public class Chapter47 extends AppCompatActivity {
    /**
     * Found by R.id.recycler_view in onCreate, and must be set before the SDK callback calls
     * adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the chapter entries. It is shown only through the ad wrapper built in adsload, never
     * attached directly.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // isConnected runs before the list is built. When it returns false the dialog is shown,
        // but onCreate goes on to build the list and start the SDK anyway.
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Entries are shown in the order added: first the seven page entries, then the filler
        // entries.
        ArrayList<SubjectData> itemsData = new ArrayList<>();
        //list data

        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-pPwX33uYvwg/Xj2p-HaTu5I/AAAAAAAASv0/HhZxV0jNrgYo-D6QZ05b9-fFBul4-FaJACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_137.jpg","137Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-SQwFqBNKA6o/Xj2p-OEHaPI/AAAAAAAASv4/hZfxsffTYwQNLeH1uHxrZ4M70b7aFxH9ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_138.jpg","138Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-t0YWBXd9wHc/Xj2p_O8RCiI/AAAAAAAASwA/0lY0Tfyz-QMfH5Tf9WIwgiI7Q_IwA5_lQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_139.jpg","139Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-fPm5b38UpOs/Xj2qDJf3-_I/AAAAAAAASwM/zLeBFGJ6Mog9C_JL9VOFLCZHsA4p2IO1ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_140.jpg","140Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-cJ-GeSEPq54/Xj2qDEA91yI/AAAAAAAASwQ/v4AwTf2CZy4jEEA1EaiZT3jHVLHrb9y-wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_141.jpg","141Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/--uscOuh2efM/Xj2qFjDNRwI/AAAAAAAASwU/8eACa9kL6gIi_TSh8pWXiQd2xRcxpph2QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_142.jpg","142Abv"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-YD8QUE0F770/Xj2qGXPfyLI/AAAAAAAASwc/jG1cOnaTyK8OkBu0RDHB_AhpblxbCFHFwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_143.jpg","143Abv"));
        // This and the next five entries repeat one URL under the label "blank", which pads the
        // end of the list.
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
        itemsData.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));


        // bind data to recyclerview layout
        mRecyclerView = findViewById(R.id.recycler_view);
        // Created before MobileAds.initialize so the completion callback never sees a null
        // adapter.
        itemsAdapter = new ItemsAdapter(this, itemsData);
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    // The key comes from keySet, so get returns that adapter's status. getLatency
                    // is an int of milliseconds, which matches the %d in the format.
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
    private  void  adsload(){
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Wraps itemsAdapter with the ad unit ID from resources, the "medium" layout name and an
        // ad item interval of 2. The RecyclerView then talks only to this wrapper.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID),
                itemsAdapter,
                "medium").adItemInterval(2).build();
        // The adapter and a vertical LinearLayoutManager are set together here, so the list has
        // neither before the callback.
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Returns true only when the active network is connected or connecting and, in turn, Wi-Fi or
     * mobile is too. Wi-Fi is checked first, and mobile only if Wi-Fi is down. No active network
     * gives false at once.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            }

            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return mobileNetwork != null && mobileNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    /**
     * Builds the offline dialog and hands the builder back without showing it, so the caller calls
     * show().
     */
    public AlertDialog.Builder buildDialog(Context c) {

        final AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The only button ends the activity rather than just closing the dialog, so
                // offline users leave this chapter.
                finish();

            }
        });

        return builder;
    }
}
