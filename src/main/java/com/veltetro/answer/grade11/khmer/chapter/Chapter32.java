/*
 * Shows one chapter as a vertical list of page images, with native ads mixed in after the Mobile
 * Ads SDK finishes initializing. onCreate checks connectivity, builds the SubjectData list, wraps
 * it in ItemsAdapter and starts SDK initialization. The completion callback logs the status of
 * every mediation adapter and then calls adsload, which wraps the page adapter in
 * AdmobNativeAdAdapter and sets it on the RecyclerView. The fields hold the view and page adapter
 * between onCreate and that callback, so both are assigned before initialization is started.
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

public class Chapter32 extends AppCompatActivity {
    /**
     * Found in onCreate and given its adapter and layout manager later, in adsload.
     */
    private RecyclerView mRecyclerView;
    /**
     * Stored so the SDK callback can wrap the page adapter after onCreate has returned.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The connectivity dialog does not halt onCreate, so list building and SDK setup still
        // happen while offline; the activity ends only when Ok is pressed.
        if (!isConnected(Chapter32.this)) buildDialog(Chapter32.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Display order follows insertion: four page images, then six entries that reuse the same
        // blank image with the label "blank", ten rows in all before ads are mixed in.
        ArrayList<SubjectData> list = new ArrayList<>();

        list.add(new SubjectData("https://1.bp.blogspot.com/-iKSjpsFM3kM/Xj2q8rJkjjI/AAAAAAAAS44/Hab8-9xeki0zEK1_Bk9ZDt04tbgFh9eDgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_91.jpg" +
                "","91Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-VNaCzGfQpu8/Xj2q9MRvuTI/AAAAAAAAS48/J419qBHD9ZgEBtAptWF6iGUmXeb83FKHwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_92.jpg" +
                "","92Abv"));
        list.add(new SubjectData("https://1.bp.blogspot.com/-H1gTQ-10jnM/Xj2q9s61VpI/AAAAAAAAS5A/VPy28G57BGo9YYtccMgJLlrXWVBaT5o2gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_93.jpg" +
                "","93Abv"));

        // Labels are passed to SubjectData exactly as written, so this entry's label differs in
        // form from the three before it.
        list.add(new SubjectData("https://1.bp.blogspot.com/-kA3nWNhscVs/Xj2q-C_zoSI/AAAAAAAAS5E/XHMX1c3U_RINhjMGQuP5LPj66FJT2d9fgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_94%2Bcopy.jpg"+
                "","94aAbv"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));


        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        list.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png" +
                "","blank"));

        // chapter_main must contain recycler_view for adsload's setAdapter call to have a target.
        mRecyclerView = findViewById(R.id.recycler_view);
        // Created ahead of MobileAds.initialize so itemsAdapter is already set when the callback
        // calls adsload.
        itemsAdapter = new ItemsAdapter(this, list);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // One map entry per mediation adapter class; with no entries nothing is logged and
                // the code still proceeds to adsload.
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // No adapter is set on the RecyclerView before this call, so the pages show only
                // after initialization completes.
                adsload();
            }
        });
    }
    /**
     * Wraps itemsAdapter in AdmobNativeAdAdapter using the native ad unit id from string resources
     * and the "medium" template name, then attaches the result with a vertical linear layout.
     */
    private void adsload(){
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Prepare the Recycler Adapter
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                .adItemInterval(2)    // Place a native ad every 2 items
                .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);
        // LinearLayoutManager with its defaults places the rows in a single vertical column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
    /**
     * Returns true only when the active network is connected or connecting and either the mobile
     * or the Wi-Fi network also reports connected or connecting; an active network of another
     * type, with neither of these up, gives false, as does no active network at all.
     */
    public boolean isConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // && binds tighter than ||, so the test is (mobile up) or (Wi-Fi up), each side
            // checked for a null NetworkInfo first.
            if(null!=mobile && mobile.isConnectedOrConnecting() || (null !=wifi && wifi.isConnectedOrConnecting()))
                return true;
        }
        return false;
    }
    /**
     * Returns the builder without showing it, leaving display to onCreate; the title is a fixed
     * string and the message comes from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing Ok finishes this activity rather than only closing the dialog.
                finish();

            }
        });


        return builder;
    }

}
