/*
 * Builds a menu screen: a fixed array of seventy-two titles is shown in a ListView through an
 * ArrayAdapter that gives row 0 its own background colour, and a click listener turns the tapped
 * row's position into a destination. Position 0 opens a web address in whatever app handles it,
 * positions 1 through 61 each start their own activity class, and later positions do nothing.
 * After the list is wired, onCreate starts the Google Mobile Ads SDK, whose completion callback
 * logs each adapter's status and then calls LoadBannerAds to fill the banner view. Two helpers
 * round out the class: a check for a mobile or Wi-Fi connection, and a builder for a dialog whose
 * OK button closes the screen.
 */
package com.veltetro.answer.grade11.khmer.chapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.veltetro.answer.grade11.khmer.R;

import java.util.Map;

/**
 * Activity that owns the title list, the routing of row taps and the banner ad. Its only field is
 * the banner view reference; everything else lives in locals and anonymous classes created in
 * onCreate.
 */
public class ChapterList extends AppCompatActivity {
  /**
   * Assigned only inside LoadBannerAds, so it stays null until the ads SDK callback has run and
   * the layout lookup has succeeded.
   */
  private AdView mAdView;
  /**
   * Sets up the screen in a fixed order. The layout comes first because the lookups of the list
   * and, later, of the ad view only find views after setContentView. Then come the adapter and the
   * click listener, and last the ads SDK start-up, whose callback loads the banner.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This layout must contain both R.id.list and R.id.adView. If either is missing, its lookup
    // returns null and the later setAdapter or loadAd call throws a NullPointerException.
    setContentView(R.layout.listview_item_click_event);

    // Row labels, indexed by list position. The click listener switches on that same index, so
    // inserting or removing an entry moves every later row onto a different destination. Entries
    // that begin with eight spaces show indented under the ones that do not. Indices 0 to 61 carry
    // text, and the ten entries after them, 62 to 71, hold only spaces, which gives blank rows at
    // the end of the list.
    final String[] titles = {"\u179f\u17c0\u179c\u1797\u17c5\u1782\u17d2\u179a\u1794\u17cb\u1790\u17d2\u1793\u17b6\u1780\u17cb\u1780\u17d2\u1793\u17bb\u1784\u1780\u1798\u17d2\u1798\u179c\u17b7\u1792\u17b8\u178f\u17c2\u1798\u17bd\u1799 \ud83d\ude0d\ud83d\ude0d\ud83d\ude0d",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e1  \u1795\u17d2\u1793\u178f\u17cb\u1782\u17c6\u1793\u17b7\u178f",
      "        \u1780\u17b6\u179a\u179c\u17b7\u179c\u178f\u17d2\u178f\u1793\u17c3\u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd\u1781\u17d2\u1798\u17c2\u179a",
      "        \u1780\u1798\u17d2\u179b\u17b6\u1799\u178a\u17c4\u1799\u1795\u17d2\u1793\u178f\u17cb\u178a\u17be\u1798",
      "        \u1780\u17b6\u179a\u179c\u17b7\u1797\u17b6\u1782\u178f\u17bd\u17a2\u1784\u17d2\u1782",
      "        \u1797\u17d2\u1793\u17c6\u1793\u17b6\u1784\u1780\u1784\u17d2\u179a\u17b8",
      "        \u179a\u17bf\u1784\u1796\u17d2\u179a\u17c7\u1796\u17b6\u1793\u17cb",
      "        \u1794\u1789\u17d2\u1785\u17c1\u1789\u1798\u178f\u17b7\u179c\u17b6\u1799\u178f\u1798\u17d2\u179b\u17c3\u178f\u17bd\u17a2\u1784\u17d2\u1782\u1780\u17d2\u1793\u17bb\u1784\u179a\u17bf\u1784",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e2  \u1791\u17c6\u1793\u17c0\u1798\u1791\u1798\u17d2\u179b\u17b6\u1794\u17cb",
      "        \u1793\u17c6\u1798\u17b7\u1793\u1792\u17c6\u1787\u17b6\u1784\u1793\u17b6\u17a1\u17b7",
      "        \u1780\u17c6\u178e\u17b6\u1796\u17d2\u1799\u1794\u1791\u1791\u17d2\u179c\u17c1\u1798\u17b6\u178f\u17d2\u179a",
      "        \u1780\u17c6\u179b\u17b6\u1799\u178a\u17c4\u1799\u1795\u17d2\u1793\u178f\u17cb\u1787\u17c2\u1780",
      "        \u1794\u17d2\u179a\u1796\u17c3\u178e\u17b8\u1793\u17c5\u1796\u17c1\u179b\u1780\u17be\u178f",
      "        \u1787\u17c6\u1793\u17bf",
      "        \u1780\u17b6\u179a\u1794\u1789\u17d2\u1785\u17c1\u1789\u1798\u178f\u17b7",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e3  \u179f\u17c1\u1785\u1780\u17d2\u178f\u17b8\u1780\u17d2\u179b\u17b6\u17a0\u17b6\u1793",
      "        \u1799\u1794\u17cb\u1798\u17bd\u1799\u1793\u17c5\u1797\u17bc\u1798\u17b7\u1780\u17d2\u179a\u17b6\u17c6\u1784\u179b\u17b6\u179c",
      "        \u1780\u17b6\u179a\u1794\u1793\u17d2\u179b\u17ba\u179f\u17c6\u17a1\u17c1\u1784",
      "        \u1791\u17b9\u1780\u1785\u17b9\u178f\u17d2\u178f\u1796\u17c4\u1792\u17b7\u1780\u17c6\u1794\u17c4\u179a",
      "        \u179a\u17bf\u1784\u17a2\u17d2\u1793\u1780\u178f\u17b6\u1783\u17d2\u179b\u17b6\u17c6\u1784\u1798\u17bf\u1784",
      "        \u179f\u1784\u17d2\u1781\u17c1\u1793\u17a2\u178f\u17d2\u1790\u1794\u1791",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e4  \u1780\u17b6\u179a\u179b\u17c7\u1794\u1784\u17cb",
      "        \u1788\u17bb\u178f\u1793\u17b7\u1784\u1786\u17b6\u1780",
      "        \u1780\u17d2\u178a\u17c5\u179f\u17ca\u17b8\u179a\u17b6\u1780\u17cb\u178f\u17d2\u179a\u1787\u17b6\u1780\u17cb\u179f\u17ca\u17b8\u1787\u17d2\u179a\u17c5",
      "        \u179f\u17bc\u179a\u179f\u17d2\u179a\u17c8",
      "        \u179a\u17bf\u1784 \u1790\u17c5\u1785\u17b7\u178f\u17d2\u178f\u1785\u17c4\u179a",
      "        \u179a\u17bf\u1784 \u178f\u17c1\u1787\u17c4\u1799\u17c9\u178f",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e5  \u17a2\u178f\u17b8\u178f\u1780\u17b6\u179b",
      "        \u179c\u17b7\u1792\u17b8\u1795\u17d2\u1791\u17bd\u1793\u1796\u17b6\u1780\u17d2\u1799\u1793\u17b7\u1784\u179c\u17b7\u1792\u17b8\u179a\u178e\u17d2\u178a\u17c6",
      "        \u17a2\u178f\u17d2\u1790\u1794\u1791\u178a\u1780\u179f\u17d2\u179a\u1784\u17cb\u179a\u17bf\u1784 \u1791\u17bb\u17c6\u1791\u17b6\u179c",
      "        \u179f\u1789\u17d2\u1789\u17b6\u179f\u17d2\u179a\u17c8",
      "        \u1794\u178a\u17b7\u179c\u17b7\u1792\u17b8",
      "        \u1780\u17b6\u179a\u1796\u17b7\u178f\u1780\u17d2\u1793\u17bb\u1784\u179a\u1794\u1794\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6\u1794\u17d2\u179a\u1787\u17b6\u1792\u17b7\u1794\u178f\u17c1\u1799\u17d2\u1799",
      "        \u1791\u17c6\u1793\u17bb\u1780\u1785\u17d2\u179a\u17c0\u1784\u1793\u17b7\u1784\u179a\u1794\u17b6\u17c6\u179f\u17d2\u1793\u17c2\u1784\u1791\u1793\u17d2\u179f\u17c4\u1784",
      "        \u179f\u1784\u17d2\u1781\u17c1\u1794\u17a2\u178f\u17d2\u1790\u1794\u1791\u1780\u17b6\u1796\u17d2\u1799\u1787\u17b6\u1796\u17b6\u1780\u17d2\u1799\u179a\u17b6\u1799",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e6  \u1780\u17b6\u179a\u1782\u17c4\u179a\u1796\u1794\u17bc\u1787\u17b6",
      "        \u179b\u1780\u17d2\u1781\u178e\u17c8\u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd",
      "        \u179b\u1791\u17d2\u1792\u17b7\u1795\u17d2\u179f\u17c1\u1784\u17d7\u1780\u17d2\u1793\u17bb\u1784\u179f\u17b6\u179f\u1793\u17b6\u1796\u17d2\u179a\u17b6\u17a0\u17d2\u1798\u178e\u17cd",
      "        \u17a2\u17c6\u1796\u17b8\u1796\u17d2\u1799\u1796\u17d2\u1787\u17b6\u1793\u17c8\u1791\u17c4\u179b",
      "        \u1782\u17c4\u179b\u1782\u17c6\u1793\u17b7\u178f\u179f\u17c6\u1781\u17b6\u1793\u17cb\u1793\u17c3\u179f\u17b6\u179f\u1793\u17b6\u1796\u17d2\u179a\u17b6\u17a0\u17d2\u1798\u178e\u17cd\u1793\u17b7\u1784\u1796\u17d2\u179a\u17c7\u1796\u17bb\u1791\u17d2\u1792\u179f\u17b6\u179f\u1793\u17b6",
      "        \u179a\u17bf\u1784\u179f\u17bb\u179c\u178e\u17d2\u178e\u179f\u17b6\u1798",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e7  \u17a2\u1780\u17d2\u179f\u179a\u179f\u17b6\u179f\u17d2\u178f\u17d2\u179a\u1793\u17b7\u1784\u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd\u1781\u17d2\u1798\u17c2\u179a",
      "        \u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd\u1781\u17d2\u1798\u17c2\u179a",
      "        \u179f\u17b7\u179b\u17b6\u1785\u17b6\u179a\u17b9\u1780\u1794\u178e\u17d2\u178c\u17b7\u178f\u1787\u17d0\u1799\u1793\u1793\u17d2\u1791",
      "        \u179f\u17bc\u179a\u1796\u17d2\u1799\u1789\u17d2\u1787\u1793\u17c8",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e8  \u178f\u1790\u1797\u17b6\u1796",
      "        \u179b\u1780\u17d2\u1781\u178e\u178f\u1790\u17c8\u1793\u17c5\u1780\u17d2\u1793\u17bb\u1784\u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd",
      "        \u1794\u17d2\u179a\u1798\u17bc\u179b\u1780\u17c6\u178e\u17c2\u1793",
      "        \u1796\u17d2\u1799\u1789\u17d2\u1787\u1793\u17c8\u1795\u17d2\u179f\u17c6",
      "        \u1787\u17b8\u179c\u17b7\u178f\u17a2\u1793\u17d2\u1792\u1780\u17b6\u179a\u179a\u1794\u179f\u17cb\u1794\u17d2\u179a\u1787\u17b6\u1787\u1793\u1781\u17d2\u1798\u17c2\u179a",
      "        \u179a\u17bf\u1784 \u1787\u17b7\u179c\u17b7\u178f\u1791\u17bb\u1782\u17cc\u178f\u1787\u1793",
      "        \u1794\u1780\u179f\u17d2\u179a\u17b6\u1799\u1793\u17d0\u1799 \u179f\u17bb\u1797\u17b6\u179f\u17b7\u178f \u1793\u17b7\u1784\u1796\u17b6\u1780\u17d2\u1799\u179f\u17d2\u179b\u17c4\u1780",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e9  \u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd\u1794\u179a\u1791\u17c1\u179f",
      "        \u179b\u1780\u17d2\u1781\u178e\u17c8\u17a2\u1793\u17d2\u178f\u179a\u1787\u17b6\u178f\u17b7\u1793\u17c3\u17a2\u1780\u17d2\u179f\u179a\u179f\u17b7\u179b\u17d2\u1794\u17cd",
      "        \u17a2\u17b6\u1796\u17b6\u17a0\u17cd\u1796\u17b7\u1796\u17b6\u17a0\u17cd\u1781\u17bb\u1784\u1787\u17ba",
      "        \u17a2\u17c6\u1796\u17b8\u1796\u17d2\u1799\u17b6\u1784\u17d2\u1782 (\u179f\u1791\u17d2\u1791\u1780\u17d2\u1793\u17bb\u1784\u1796\u17d2\u1799\u17b6\u1784\u17d2\u1782)",
      "        \u1780\u17b7\u178f\u17d2\u178f\u17b7\u1799\u179f \u17ac\u179f\u17d2\u1793\u17c1\u17a0\u17b6",
      "        \u17a2\u17b6\u1794\u17c9\u17b6\u1780\u17bb\u1784\u1794\u17b6\u178f\u17cb\u17a0\u17b7\u1794\u1794\u17d2\u179a\u17b6\u1780\u17cb",
      "\u1798\u17c1\u179a\u17c0\u1793\u1791\u17b8\u17e1\u17e0  \u179f\u17bb\u1791\u17b7\u178a\u17d2\u178b\u17b7\u1793\u17b7\u1799\u1798",
      "        \u179a\u17bf\u1784 \u1782\u17d2\u179a\u17bc\u1794\u1784\u17d2\u179a\u17c0\u1793\u179f\u17d2\u179a\u17bb\u1780\u179f\u17d2\u179a\u17c2",
      "        \u179a\u17bf\u1784 \u17b3\u1796\u17bb\u1780\u1780\u17d2\u1798\u17c1\u1780\u179a\u17be\u179f\u1780\u17bc\u1793\u1794\u17d2\u179a\u179f\u17b6",
      "        \u179b\u1780\u17d2\u1781\u178e\u17c8\u179a\u1794\u179f\u17cb\u1796\u17d2\u1799\u17b6\u1784\u17d2\u1782",
      "        ", "        ", "        ", "        ", "        ", "        ", "        ", "        ",
      "        ", "        "};

    // The single ListView that receives both the adapter and the click listener below.
    final ListView listview = findViewById(R.id.list);

    // Anonymous ArrayAdapter subclass. The base class inflates R.layout.title_layout for each row
    // and writes titles[position] into its R.id.title_text TextView, so the override only has to
    // adjust the background.
    ListAdapter adapter = new ArrayAdapter<String>(this, R.layout.title_layout, R.id.title_text, titles) {
      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list passes in a recycled row, so the returned view may
        // still carry the background that was set for some other position.
        View view = super.getView(position, convertView, parent);

        // The first row is highlighted
        if (position == 0) {
          // The colour string is parsed again on every call for row 0; parseColor accepts the
          // six-digit #RRGGBB form used here.
          int color = Color.parseColor("#00BFFF");
          view.setBackgroundColor(color);
        } else {
          // This reset is needed because rows are recycled. A view first built for position 0 and
          // later reused for, say, position 5 would otherwise keep the highlight colour.
          view.setBackgroundResource(R.color.background);
        }
        return view;
      }
    };

  // After this call the ListView asks the adapter for one row view per visible position, so the
  // title count of seventy-two sets the list length.
  listview.setAdapter(adapter);
    // Routes a tap by position alone, and the tapped view supplies the Context for each Intent.
    // The if blocks are not chained with else, but position can equal at most one constant, so at
    // most one branch runs per tap. For example, a tap on the third row gives position 2 and
    // starts Chapter2. A tap on the sixty-sixth row gives position 65, matches nothing and is
    // ignored.
    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(final AdapterView<?> parent, final View view,
                              final int position, final long id) {
        // Position 0 hands the web address to whichever installed app handles ACTION_VIEW for it.
        // If no app can, startActivityForResult throws ActivityNotFoundException out of this
        // listener.
        if(position == 0){
          Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.library.example/2021/07/blog-post_9.html"));
          startActivityForResult(browse, 0);
        }
        // Each target class must be declared as an activity in the app manifest, or the start call
        // throws ActivityNotFoundException. Every launch in this listener uses request code 0.
        if (position == 1) {
          Intent i = new Intent(view.getContext(), Chapter1.class);
          startActivityForResult(i, 0);
        }
        if (position == 2) {
          Intent i = new Intent(view.getContext(), Chapter2.class);
          startActivityForResult(i, 0);
        }
        if (position == 3) {
          Intent i = new Intent(view.getContext(), Chapter3.class);
          startActivityForResult(i, 0);
        }
        if (position == 4) {
          Intent i = new Intent(view.getContext(), Chapter4.class);
          startActivityForResult(i, 0);
        }
        if (position == 5) {
          Intent i = new Intent(view.getContext(), Chapter5.class);
          startActivityForResult(i, 0);
        }
        if (position == 6) {
          Intent i = new Intent(view.getContext(), Chapter6.class);
          startActivityForResult(i, 0);
        }
        if (position == 7) {
          Intent i = new Intent(view.getContext(), Chapter7.class);
          startActivityForResult(i, 0);
        }
        if (position == 8) {
          Intent i = new Intent(view.getContext(), Chapter8.class);
          startActivityForResult(i, 0);
        }
        if (position == 9) {
          Intent i = new Intent(view.getContext(), Chapter9.class);
          startActivityForResult(i, 0);
        }
        if (position == 10) {
          Intent i = new Intent(view.getContext(), Chapter10.class);
          startActivityForResult(i, 0);
        }
        if (position == 11) {
          Intent i = new Intent(view.getContext(), Chapter11.class);
          startActivityForResult(i, 0);
        }
        if (position == 12) {
          Intent i = new Intent(view.getContext(), Chapter12.class);
          startActivityForResult(i, 0);
        }
        if (position == 13) {
          Intent i = new Intent(view.getContext(), Chapter13.class);
          startActivityForResult(i, 0);
        }
        if (position == 14) {
          Intent i = new Intent(view.getContext(), Chapter14.class);
          startActivityForResult(i, 0);
        }
        if (position == 15) {
          Intent i = new Intent(view.getContext(), Chapter15.class);
          startActivityForResult(i, 0);
        }
        if (position == 16) {
          Intent i = new Intent(view.getContext(), Chapter16.class);
          startActivityForResult(i, 0);
        }
        if (position == 17) {
          Intent i = new Intent(view.getContext(), Chapter17.class);
          startActivityForResult(i, 0);
        }
        if (position == 18) {
          Intent i = new Intent(view.getContext(), Chapter18.class);
          startActivityForResult(i, 0);
        }
        if (position == 19) {
          Intent i = new Intent(view.getContext(), Chapter19.class);
          startActivityForResult(i, 0);
        }
        if (position == 20) {
          Intent i = new Intent(view.getContext(), Chapter20.class);
          startActivityForResult(i, 0);
        }
        if (position == 21) {
          Intent i = new Intent(view.getContext(), Chapter21.class);
          startActivityForResult(i, 0);
        }
        if (position == 22) {
          Intent i = new Intent(view.getContext(), Chapter22.class);
          startActivityForResult(i, 0);
        }
        if (position == 23) {
          Intent i = new Intent(view.getContext(), Chapter23.class);
          startActivityForResult(i, 0);
        }
        if (position == 24) {
          Intent i = new Intent(view.getContext(), Chapter24.class);
          startActivityForResult(i, 0);
        }
        if (position == 25) {
          Intent i = new Intent(view.getContext(), Chapter25.class);
          startActivityForResult(i, 0);
        }
        if (position == 26) {
          Intent i = new Intent(view.getContext(), Chapter26.class);
          startActivityForResult(i, 0);
        }
        if (position == 27) {
          Intent i = new Intent(view.getContext(), Chapter27.class);
          startActivityForResult(i, 0);
        }
        if (position == 28) {
          Intent i = new Intent(view.getContext(), Chapter28.class);
          startActivityForResult(i, 0);
        }
        // The number in each class name equals the position it answers. To give a new row a
        // destination, add its title at a given index and add a branch here with that same index,
        // keeping the later entries aligned.
        if (position == 29) {
          Intent i = new Intent(view.getContext(), Chapter29.class);
          startActivityForResult(i, 0);
        }
        if (position == 30) {
          Intent i = new Intent(view.getContext(), Chapter30.class);
          startActivityForResult(i, 0);
        }
        if (position == 31) {
          Intent i = new Intent(view.getContext(), Chapter31.class);
          startActivityForResult(i, 0);
        }
        if (position == 32) {
          Intent i = new Intent(view.getContext(), Chapter32.class);
          startActivityForResult(i, 0);
        }
        if (position == 33) {
          Intent i = new Intent(view.getContext(), Chapter33.class);
          startActivityForResult(i, 0);
        }
        if (position == 34) {
          Intent i = new Intent(view.getContext(), Chapter34.class);
          startActivityForResult(i, 0);
        }
        if (position == 35) {
          Intent i = new Intent(view.getContext(), Chapter35.class);
          startActivityForResult(i, 0);
        }
        if (position == 36) {
          Intent i = new Intent(view.getContext(), Chapter36.class);
          startActivityForResult(i, 0);
        }
        if (position == 37) {
          Intent i = new Intent(view.getContext(), Chapter37.class);
          startActivityForResult(i, 0);
        }
        if (position == 38) {
          Intent i = new Intent(view.getContext(), Chapter38.class);
          startActivityForResult(i, 0);
        }
        if (position == 39) {
          Intent i = new Intent(view.getContext(), Chapter39.class);
          startActivityForResult(i, 0);
        }
        if (position == 40) {
          Intent i = new Intent(view.getContext(), Chapter40.class);
          startActivityForResult(i, 0);
        }
        if (position == 41) {
          Intent i = new Intent(view.getContext(), Chapter41.class);
          startActivityForResult(i, 0);
        }
        if (position == 42) {
          Intent i = new Intent(view.getContext(), Chapter42.class);
          startActivityForResult(i, 0);
        }
        if (position == 43) {
          Intent i = new Intent(view.getContext(), Chapter43.class);
          startActivityForResult(i, 0);
        }
        if (position == 44) {
          Intent i = new Intent(view.getContext(), Chapter44.class);
          startActivityForResult(i, 0);
        }
        if (position == 45) {
          Intent i = new Intent(view.getContext(), Chapter45.class);
          startActivityForResult(i, 0);
        }
        if (position == 46) {
          Intent i = new Intent(view.getContext(), Chapter46.class);
          startActivityForResult(i, 0);
        }
        if (position == 47) {
          Intent i = new Intent(view.getContext(), Chapter47.class);
          startActivityForResult(i, 0);
        }
        if (position == 48) {
          Intent i = new Intent(view.getContext(), Chapter48.class);
          startActivityForResult(i, 0);
        }
        if (position == 49) {
          Intent i = new Intent(view.getContext(), Chapter49.class);
          startActivityForResult(i, 0);
        }
        if (position == 50) {
          Intent i = new Intent(view.getContext(), Chapter50.class);
          startActivityForResult(i, 0);
        }
        if (position == 51) {
          Intent i = new Intent(view.getContext(), Chapter51.class);
          startActivityForResult(i, 0);
        }
        if (position == 52) {
          Intent i = new Intent(view.getContext(), Chapter52.class);
          startActivityForResult(i, 0);
        }
        if (position == 53) {
          Intent i = new Intent(view.getContext(), Chapter53.class);
          startActivityForResult(i, 0);
        }
        if (position == 54) {
          Intent i = new Intent(view.getContext(), Chapter54.class);
          startActivityForResult(i, 0);
        }
        if (position == 55) {
          Intent i = new Intent(view.getContext(), Chapter55.class);
          startActivityForResult(i, 0);
        }
        if (position == 56) {
          Intent i = new Intent(view.getContext(), Chapter56.class);
          startActivityForResult(i, 0);
        }
        if (position == 57) {
          Intent i = new Intent(view.getContext(), Chapter57.class);
          startActivityForResult(i, 0);
        }
        if (position == 58) {
          Intent i = new Intent(view.getContext(), Chapter58.class);
          startActivityForResult(i, 0);
        }
        if (position == 59) {
          Intent i = new Intent(view.getContext(), Chapter59.class);
          startActivityForResult(i, 0);
        }
        if (position == 60) {
          Intent i = new Intent(view.getContext(), Chapter60.class);
          startActivityForResult(i, 0);
        }
        // Position 61 is the last one with a destination. Titles from index 62 up have no branch
        // here.
        if (position == 61) {
          Intent i = new Intent(view.getContext(), Chapter61.class);
          startActivityForResult(i, 0);
        }
      }
    });


    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      // Runs once the SDK has finished starting its mediation adapters. The banner is requested
      // from here, so the ad request goes out only after start-up has reported back.
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
        // A map keyed by adapter class name. Each value gives that adapter's status description
        // and its start-up latency.
        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
        for (String adapterClass : statusMap.keySet()) {
          AdapterStatus status = statusMap.get(adapterClass);
          // Writes one debug line per adapter under the tag MyApp. For example, an adapter that
          // took 120 ms logs Latency: 120. An empty map logs nothing, and the banner still loads
          // on the next line.
          Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d",
              adapterClass, status.getDescription(), status.getLatency()));
        }
        // If this callback never arrives, mAdView stays null and no banner is requested.
        LoadBannerAds();
      }
    });

  }

  /**
   * Loads one banner into R.id.adView. It starts the SDK again with an empty callback, then builds
   * a default AdRequest and loads it straight away, without waiting for that second start-up to
   * report. Each call issues a fresh request on the same view.
   */
  public void LoadBannerAds (){
    // Initialize the Google Mobile Ads SDK.
    MobileAds.initialize(this, new OnInitializationCompleteListener() {
      @Override
      public void onInitializationComplete(InitializationStatus initializationStatus) {
      }
    });
    // Looks up and stores the banner view. A layout without R.id.adView leaves it null, and loadAd
    // below then throws.
    mAdView = findViewById(R.id.adView);
    // A default request with nothing added to the builder: no keywords, extras or other settings.
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
  }

  /**
   * Returns true only when there is an active network that is connected or connecting, and either
   * the mobile or the Wi-Fi network is also connected or connecting. With active Wi-Fi and mobile
   * data off, the wifi check passes and the result is true. With an active network of some other
   * type and neither mobile nor Wi-Fi up, both checks fail and the result is false.
   */
  public boolean isConnected(Context context) {
    // The cast holds because the CONNECTIVITY_SERVICE lookup returns a ConnectivityManager. The
    // caller's context is used, not this activity's.
    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Null when the device has no default network, and that case goes straight to the false branch
    // below.
    NetworkInfo network = connectivityManager.getActiveNetworkInfo();
    if (network != null && network.isConnectedOrConnecting()){
      // Either lookup may return null on a device without that network type, and the condition
      // below treats null the same as not connected.
      NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
      NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

      // The result is false only when both types are absent or down; one live type is enough for
      // true.
      if ( (mobile == null || !mobile.isConnectedOrConnecting()) && (wifi == null || !wifi.isConnectedOrConnecting()))
        return false;
      else
        return true;
    }else{
      // Reached when there is no active network, or the active one is neither connected nor
      // connecting.
      return false;
    }
  }
  /**
   * Returns a configured builder without showing it, so the caller must call show(), or create()
   * and then show(), before anything appears. The title is a fixed string, while the message comes
   * from a string resource.
   */
  public AlertDialog.Builder buildDialog(Context c) {

    AlertDialog.Builder builder = new AlertDialog.Builder(c);
    builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
    // The message is resolved through this activity's getString, not through c, so it comes from
    // this app's resources whatever context is passed in.
    builder.setMessage(getString(R.string.text));

    // The only button set on the dialog. Tapping it ends this ChapterList activity, not just the
    // dialog, and that holds even when the builder was made with some other context.
    builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {

        finish();
      }
    });

    return builder;
  }

}
