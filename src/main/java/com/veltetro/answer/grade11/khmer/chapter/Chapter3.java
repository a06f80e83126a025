/*
 * Displays a chapter as a vertical list of image rows (five page images, then blank filler rows)
 * with ads mixed in by AdmobNativeAdAdapter. onCreate inflates the layout, checks connectivity
 * and, when offline, shows a dialog whose button closes the activity. It then fills the row list,
 * creates ItemsAdapter and starts Mobile Ads initialization. The completion callback logs each ad
 * adapter's status and then calls adsload, which wraps itemsAdapter and sets it, along with a
 * linear layout manager, on the RecyclerView. Rows therefore appear only once initialization has
 * completed.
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

public class Chapter3 extends AppCompatActivity {

  /**
   * Looked up in onCreate and configured later in adsload, so adsload depends on onCreate having
   * set it.
   */
  private RecyclerView mRecyclerView;
  /**
   * Row adapter over the local list, wrapped by the ad adapter instead of being set on the view
   * directly.
   */
  private ItemsAdapter itemsAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_main);
        // isConnected is handed this activity as context, and a false result only adds the dialog;
        // setup below still runs.
        if (!isConnected(Chapter3.this)) //returns boolean value
        {
            // Non-blocking: onCreate continues past this line while the dialog is on screen.
            buildDialog(Chapter3.this).show();
        } else {
            // Repeats the inflation done above on the connected path, before any view lookups.
            setContentView(R.layout.chapter_main);
        }
    // Page rows labelled 8Abv to 12Abv come first, then the blank rows, in display order.
    ArrayList<SubjectData> mSubjectList = new ArrayList<>();
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-6LfBSK3r5QM/Xj2q3GRs9PI/AAAAAAAAS38/TuwP9SXKzi4SPeB7h3s9s5EbfqBMvKjyQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_8.jpg","8Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-Zh1AjTT-FnM/Xj2q8Lk2c9I/AAAAAAAAS4w/zIaySHMkZRYUGe-V5jsBbnLEISDl_7LPQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_9.jpg","9Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-7lWcTrb5SW0/Xj2pseAohsI/AAAAAAAAStM/xOC2kDI_YmMcr6VLD52PDAfh2z7j7tj-QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_10.jpg","10Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-xvXU74RcTZo/Xj2pxvhMwUI/AAAAAAAASt8/EjNdMh3c6Skm3_r2FDMop1AGhWWPnsZBwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_11.jpg","11Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-VSIsjEOL1Mk/Xj2p2maL8dI/AAAAAAAASuo/RuaPtSvUKHgHQb-MpxqPTZQF4fmWeeh-QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_12.jpg","12Abv"));


      // After the five page rows come six identical "blank" rows, eleven rows in all.
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
    // Reads the view from the most recent setContentView, which is why this follows both
    // inflations.
    mRecyclerView = findViewById(R.id.recycler_view);
     // The list is handed over at construction, with no further adds after this point.
     itemsAdapter = new ItemsAdapter(this, mSubjectList);

    // Completion is asynchronous, and the listener is where ad loading, through adsload, begins.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        // One entry per ad adapter class name, logged as name, description and latency.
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
   * Called only from the callback in onCreate. It asks for initialization again with an empty
   * listener and then builds the wrapper at once, without waiting for that second request.
   */
  private void adsload()
  {
    // Initialize the Mobile Ads SDK.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });
    // an ad is placed after every 2 recyclerview items
    AdmobNativeAdAdapter admobNativeAdAdapter =
            AdmobNativeAdAdapter.Builder.with(getString(R.string.Native_Advanced_ID), itemsAdapter, "medium")
                    .adItemInterval(2)
                    .build();
    // Set the AdmobNativeAdAdapter as the adapter for the RecyclerView.
    mRecyclerView.setAdapter(admobNativeAdAdapter);
    // Together with setAdapter above, this is the first time the RecyclerView is configured, so no
    // rows are drawn before the callback.
    mRecyclerView.setLayoutManager(new LinearLayoutManager( this));
  }


  /**
   * True only when an active network is connected or connecting and Wi-Fi or mobile is as well. An
   * active network whose Wi-Fi and mobile entries are both null or down returns false at the inner
   * check.
   */
  public boolean isConnected(final Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    // A null active network means none is available, so the method returns false here without
    // further lookups.
    if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
      NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
      NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
        return true;
      } else
        return false;
    } else
      return false;
  }

  /**
   * Returns an unshown builder, and onCreate calls show(). The title is a fixed string and the
   * message is R.string.text.
   */
  public AlertDialog.Builder buildDialog(Context c) {
    AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    builder.setMessage(getString(R.string.text));
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

      // finish() ends this activity. Only this button does so; cancelling the dialog another way
      // leaves the activity running.
      public void onClick(DialogInterface dialog, int which) {
        finish();}
    });

    return builder;
  }


}
