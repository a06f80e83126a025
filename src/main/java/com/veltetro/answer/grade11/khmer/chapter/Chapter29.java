/*
 * Displays a chapter as a vertical list of image rows (six page images, then blank filler rows)
 * with ads mixed in by AdmobNativeAdAdapter. onCreate inflates the layout and checks connectivity;
 * when offline it shows a dialog whose only button closes the activity. Either way it goes on to
 * build the rows and an ItemsAdapter and to start Mobile Ads initialization. That callback logs
 * each ad adapter's status and calls adsload, which wraps itemsAdapter in the ad adapter and
 * attaches it to the RecyclerView. Nothing is listed until that callback has run.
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

public class Chapter29 extends AppCompatActivity {

  /**
   * Set in onCreate before ad initialization starts, and used by adsload to attach the adapter and
   * layout manager.
   */
  private RecyclerView mRecyclerView;
  /**
   * The unwrapped row adapter, passed to the ad adapter builder in adsload.
   */
  private ItemsAdapter itemsAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_main);
        // A missing or down network does not stop setup; it only adds the dialog on top.
        if (!isConnected(Chapter29.this)) //returns boolean value
        {
            // show() returns at once, so execution continues into list building while the dialog
            // is up.
            buildDialog(Chapter29.this).show();
        } else {
            // The same layout is inflated again on the connected path, before findViewById looks
            // up the list.
            setContentView(R.layout.chapter_main);
        }
    // Rows are SubjectData objects holding an image URL and a label; labels here run 81Abv to
    // 85Abv, then 86aAbv.
    ArrayList<SubjectData> mSubjectList = new ArrayList<>();
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-yd3aH-Jnv-4/Xj2q4YlPU9I/AAAAAAAAS4I/eJXxO7QYZtMu63XfW8doKusNeOBtV99nwCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_81.jpg","81Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-xRkE-v5oK8s/Xj2q4nVaRMI/AAAAAAAAS4M/5CFr1XhPOjgBqd_FH0Xk0NB-NRai6zShACLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_82.jpg","82Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-kIfVqccFPUk/Xj2q5Lz_sJI/AAAAAAAAS4Q/MzM3d5AYnx8WsHlPcjIwkGkPeRmYINd5QCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_83.jpg","83Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-010-fYgVMjQ/Xj2q5WMUYfI/AAAAAAAAS4U/ALqgEYXytpwz0jKHzTgkdPYceiqzrynpQCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_84.jpg","84Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-QPN_MjwFkyg/Xj2q5g-uDzI/AAAAAAAAS4Y/iFX1zTdCHJ8xBskE5jj9YRSqauyqnUv1wCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_85.jpg","85Abv"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-KM_XKKJHd-I/Xj2q5wMur-I/AAAAAAAAS4c/WUviZcNCfn4-VgaWMrtqnz_GBAZmzz2ugCLcBGAsYHQ/s1600/New%2BDoc%2B2020-02-02%2B14.23.15_86%2Bcopy.jpg","86aAbv"));

      // Six identical "blank" rows follow the six page rows, making twelve rows in all.
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
      mSubjectList.add(new SubjectData("https://1.bp.blogspot.com/-U1yFceTfw_Q/YOcZzokA7rI/AAAAAAAAAZg/Z6b6ycaRgHsUE1eVygOPBBKs7WpHf9FYQCLcBGAsYHQ/s1764/blank.png","blank"));
    // Must run after the final setContentView, since findViewById searches the current content
    // view.
    mRecyclerView = findViewById(R.id.recycler_view);
     // Built before initialization is requested, so the callback's call to adsload finds
     // itemsAdapter non-null.
     itemsAdapter = new ItemsAdapter(this, mSubjectList);

    // The listener body runs once initialization completes, and only there is adsload called.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
          AdapterStatus status = statusMap.get(adapterClass);
          // Latency is formatted with %d, matching the numeric value getLatency returns.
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
   * Reached only from the callback above. It requests initialization again with a listener that
   * does nothing, then builds the wrapper without waiting for that request.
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
    // Set after the adapter, giving a vertical single-column list. Before adsload runs, the
    // RecyclerView has neither.
    mRecyclerView.setLayoutManager(new LinearLayoutManager( this));
  }


  /**
   * Uses the passed context for the system service rather than the activity itself. The result is
   * true only if an active network is connected or connecting and Wi-Fi or mobile is too. With
   * Wi-Fi up and mobile null, the first operand is false and the second true, so the result is
   * true.
   */
  public boolean isConnected(final Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
    // A null active network, meaning none, fails here and returns false without checking network
    // types.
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
   * Builds but does not show the dialog. The title is a fixed string and the message is
   * R.string.text.
   */
  public AlertDialog.Builder buildDialog(Context c) {
    AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    builder.setMessage(getString(R.string.text));
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

      // The button always calls finish() on this activity, whatever context c was.
      public void onClick(DialogInterface dialog, int which) {
        finish();}
    });

    return builder;
  }


}
