/*
 * Shows a chapter's pages as a vertical list of images, with a native ad row after every two
 * pages. onCreate checks the network, builds the page list and starts the ads SDK. Only the SDK's
 * completion callback calls adsload, which wraps itemsAdapter in AdmobNativeAdAdapter and gives it
 * to the RecyclerView along with a layout manager. Until that callback runs, the list has no
 * adapter and stays empty. The two fields carry the adapter and the view from onCreate to adsload.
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

/**
 * Chapter screen: a vertical list of page images, with native ads mixed in by
 * AdmobNativeAdAdapter. As the first subsection of its lesson, it lists the same pages as its
 * lesson's header screen, Chapter8.
 */
public class Chapter9 extends AppCompatActivity {

    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offline dialog is shown over this layout. onCreate then goes on to build the list
        // and start ads either way, so only the dialog's button closes the screen.
        setContentView(R.layout.chapter_main);

        // check network connection
        if (!isConnected(Chapter9.this)) buildDialog(Chapter9.this).show();
        else {
            setContentView(R.layout.chapter_main);

        }

        // link item list
        ArrayList<SubjectData> data = new ArrayList<>();

        // These are four page images, then six rows that all show the same blank image. Each label
        // becomes its row's content description in ItemsAdapter.
        data.add(new SubjectData("https://1.bp.blogspot.com/-PaN27vi71Jw/Xj2qdsYeLrI/AAAAAAAASz4/KuLBDOL1OGgKORgMTuGFsnA0DV87YzxtQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_25.jpg","25Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-X8obwr_YARA/Xj2qeWgeYlI/AAAAAAAASz8/YTX8hlGiWg8MpLleqJqIC6YwHIQmRRTXACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_26.jpg","26Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-TGi92aoFK9A/Xj2qeX0naTI/AAAAAAAAS0A/1M1NRLn-MjkFjie484evfXVL0A1VImr2ACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_27.jpg","27Abv"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-NLmF4ptYw-w/Xj2qeRWqQkI/AAAAAAAAS0E/FPDEta-t7M0wqWW0fG5_b-SNkK3MalcuQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_28%2Bcopy.jpg","28aAbv"));

        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));


        mRecyclerView = findViewById(R.id.recycler_view);
        // This is not attached here. adsload wraps it once initialization completes, so both
        // fields must be set before that callback can run.
        itemsAdapter = new ItemsAdapter(this, data);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // This logs one line per mediation adapter. If the map is empty, nothing is logged
                // and adsload still runs.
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

    // Admod Native Advanced
    private void adsload() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        // With interval 2, the ten rows become 10 + 10/2 = 15 positions. Ads sit at 2, 5, 8, 11
        // and 14, so the list ends with an ad after the tenth page. Builder.with does not read the
        // "medium" argument; the template is always native_ad_medium.
        AdmobNativeAdAdapter admobNativeAdAdapter =
                AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                        .adItemInterval(2)
                        .build();

        mRecyclerView.setAdapter(admobNativeAdAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }


    // Check network connection
    public boolean isConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // If there is no default network, the result is false without looking further.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if(activeNetwork.isConnectedOrConnecting()){
                // An active network counts only if the Wi-Fi or the mobile network is connected or
                // connecting. Any other transport gives false even when it is up.
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if(null != wifiNetwork && wifiNetwork.isConnectedOrConnecting()){
                    return true;
                }
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                return null != mobileNetwork && mobileNetwork.isConnectedOrConnecting();
            }
            else return false;
        } else   return false;
    }
    public AlertDialog.Builder buildDialog(Context c)
    {
        // The dialog has a fixed title and a message from R.string.text, and one button.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(this.getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i)
            {
                // The button closes this screen and offers no retry. The user must open it again
                // once online.
                finish();
            }
        });
        return builder;
    }
}
