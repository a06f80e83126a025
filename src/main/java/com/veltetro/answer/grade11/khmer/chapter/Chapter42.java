/*
 * Displays fifteen rows, each an image URL with a label, in a RecyclerView whose adapter
 * interleaves native ads. onCreate sets the layout and checks for Wi-Fi or mobile connectivity,
 * warning with a dialog that finishes the activity when offline. It then builds the row data and
 * an ItemsAdapter before starting the Mobile Ads SDK. The SDK's completion callback calls adsload,
 * which wraps the row adapter in an AdmobNativeAdAdapter and attaches it with a vertical
 * LinearLayoutManager. Nothing is shown in the list until that callback runs.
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

public class Chapter42 extends AppCompatActivity {
    /**
     * Found by ID in onCreate and used in adsload, so it must be set before initialization
     * completes.
     */
    private RecyclerView mRecyclerView;
    /**
     * Never attached directly; adsload passes it to the ad adapter builder as the content source.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // Offline handling only shows the dialog; setup below continues either way, and the
        // activity ends only through the dialog's Ok button.
        if (isConnected(this)) {
            setContentView(R.layout.chapter_main);
        } else {
            buildDialog(this).show();
        }
        // Order here is display order: nine image URLs with labels 117Abv to 125Abv, followed by
        // six identical rows sharing one URL and the label "blank".
        ArrayList<SubjectData> listdata = new ArrayList<>();
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-BYTxm3kxC7I/Xj2p1gjZvPI/AAAAAAAASuc/sZeH1SaGecMXPDrlEJN5PiIUURfzm3rzACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_117.jpg", "117Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-ZpcEl9f43zw/Xj2p1t_BGXI/AAAAAAAASug/rWMOl5-065gJJ5SADKO35axqWsjTYrQlwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_118.jpg", "118Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-TLa9-AnGMC0/Xj2p2fxjI4I/AAAAAAAASuk/ZY2MUq8hvfUs6AsvvWsrexnKuX5G_VnXwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_119.jpg", "119Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-N_6Elk4IAA8/Xj2p2rsixGI/AAAAAAAASus/SaBeo7Ik_70ks6PSGgIl79j6KqjC026-wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_120.jpg", "120Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-nnRJyUIK3_c/Xj2p3XkwdgI/AAAAAAAASuw/uj43FqJWiJc0fa6Vb9F86W471I5aJ1WSgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_121.jpg", "121Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-NRbqT0a0aL8/Xj2p4NwIPDI/AAAAAAAASu0/y26u9GOR4yI-gw-jrT0hV2STQIAAs4GWgCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_122.jpg", "122Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-0IZUJJJxIEY/Xj2p4iwH3vI/AAAAAAAASu8/0viEDmrSQM49icc3KmJppn2cl-twPnKngCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_123.jpg", "123Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-czUAB4HOamA/Xj2p4nR8rsI/AAAAAAAASu4/9g7cN8wW__A_Xa2nMf0I8M76jOdk6PD3gCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_124.jpg", "124Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-yQmHtuUXbeI/Xj2p5D6y3dI/AAAAAAAASvA/psFH5yINnfUiXvtlrLjYesaF6wkAzz-DACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_125.jpg", "125Abv"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));
        listdata.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png", "blank"));

        // Assigned ahead of MobileAds.initialize since the completion callback reaches them
        // through adsload.
        mRecyclerView = findViewById(R.id.recycler_view);
        itemsAdapter = new ItemsAdapter(this, listdata);

        // For every mediation adapter in the status map, logs its name, description and latency,
        // then attaches the list via adsload.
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
        // Builds the wrapper from the Native_Advanced_ID resource, itemsAdapter, the "medium"
        // style and an ad interval of 2; how rows and ads alternate is decided inside
        // AdmobNativeAdAdapter.
        AdmobNativeAdAdapter admobNativeAdAdapter = AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium").adItemInterval(2).build();
        mRecyclerView.setAdapter(admobNativeAdAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * True only if the active network is connected or connecting and also the Wi-Fi or mobile
     * network reports connected or connecting. For example, Wi-Fi up with mobile down returns
     * true, while an active network of some third type alone returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, the result is false without checking Wi-Fi or mobile.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        } else return false;
    }

    /**
     * Hands back an unshown builder; the title is hard-coded while the body text is the
     * R.string.text resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ending the activity is the button's sole effect; the dialog stays cancelable by
                // default, so closing it otherwise keeps the activity running.
                finish();
            }
        });
        return builder;
    }
}
