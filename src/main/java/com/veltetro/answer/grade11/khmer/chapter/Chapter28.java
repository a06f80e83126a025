/*
 * Displays a chapter as a vertical list of image rows (three page images, then blank filler rows)
 * with ads mixed in by AdmobNativeAdAdapter. onCreate inflates the layout and checks connectivity;
 * when offline it shows a dialog whose button closes the activity. It then builds the rows and an
 * ItemsAdapter and starts Mobile Ads initialization. The completion callback logs each ad
 * adapter's status and calls adsload, which wraps itemsAdapter and attaches the result to the
 * RecyclerView, so rows appear only after that callback has run.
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

public class Chapter28 extends AppCompatActivity {

  /**
   * Assigned in onCreate and read in adsload, so it must be set before the initialization callback
   * runs.
   */
  private RecyclerView mRecyclerView;
  /**
   * Holds the plain row adapter, which adsload wraps rather than attaching directly.
   */
  private ItemsAdapter itemsAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_main);
        if (!isConnected(Chapter28.this)) //returns boolean value
        {
            // The dialog does not block, so the rest of onCreate still builds the list and starts
            // ad initialization behind it.
            buildDialog(Chapter28.this).show();
        } else {
            // Inflates the same layout a second time, and findViewById below sees whichever
            // inflation ran last.
            setContentView(R.layout.chapter_main);
        }
    // Each SubjectData pairs an image URL with a label string, and the order of adds here is the
    // display order.
    ArrayList<SubjectData> mSubjectList = new ArrayList<>();
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-MUXFDu-TJEw/Xj2q24nDdAI/AAAAAAAAS34/793vFsxxc2I7f6T0DgNuMYGRV3vlizBSwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_79.jpg","79Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-hZY04bkGsf4/Xj2q3PQl3FI/AAAAAAAAS4A/CyhM8-0xgqwHCsFd5TPS--DMw8SuQPRMQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_80.jpg","80Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-USdkWG507Wo/Xj2q4IbzKUI/AAAAAAAAS4E/1vWCvmChyDkRConMqnZZiYuE2EfwFsD7wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_81%2Bcopy.jpg","81Abv"));

      // Six identical "blank" rows follow the three page rows, giving nine rows in all.
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
    // Both fields are filled before MobileAds.initialize, so adsload, run from its callback, finds
    // them set.
    mRecyclerView = findViewById(R.id.recycler_view);
     itemsAdapter = new ItemsAdapter(this, mSubjectList);

    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The map is keyed by adapter class name, and each entry is logged with its description
        // and latency under the tag MyApp.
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
   * Called only from the initialization callback in onCreate. Initialization is requested again
   * here with an empty listener, and the wrapper setup below runs straight after it without
   * waiting.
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
    // The RecyclerView gets no adapter or layout manager before this method, so the list stays
    // empty until the callback fires.
    mRecyclerView.setLayoutManager(new LinearLayoutManager( this));
  }


  /**
   * Returns true only when an active network exists and is connected or connecting, and either
   * Wi-Fi or mobile also reports connected or connecting. For example, an active network of
   * another type, with Wi-Fi and mobile both absent or down, gives false.
   */
  public boolean isConnected(final Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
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
   * Returns the builder unshown, and the caller calls show(). The title is a fixed string and the
   * message comes from R.string.text.
   */
  public AlertDialog.Builder buildDialog(Context c) {
    AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    builder.setMessage(getString(R.string.text));
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

      // finish() closes this activity whatever context was passed in. Dismissing the dialog
      // another way, such as with back, leaves the activity open, because AlertDialog is
      // cancelable by default.
      public void onClick(DialogInterface dialog, int which) {
        finish();}
    });

    return builder;
  }


}
