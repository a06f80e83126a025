/*
 * Checks the ad wrapper both on a real chapter screen and on its own, under Robolectric. Rows are
 * created and bound by hand through row, with a bare FrameLayout as parent, so no list layout is
 * involved. rows reduces every row to its page label or "ad", so one list comparison checks both
 * the row count and where each ad row falls.
 */
package com.veltetro.answer.grade11.khmer.ad_recyvlerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.veltetro.answer.grade11.khmer.R;
import com.veltetro.answer.grade11.khmer.chapter.Chapter9;
import com.veltetro.answer.grade11.khmer.chapter.ItemsAdapter;
import com.veltetro.answer.grade11.khmer.chapter.SubjectData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdmobNativeAdAdapterTest {

    /**
     * createViewHolder and bindViewHolder call the adapter's onCreateViewHolder and
     * onBindViewHolder, so the type from getItemViewType decides which holder is built.
     */
    private static RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, FrameLayout parent, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void chapterScreenShowsNativeAdAfterTwoPages() {
        Activity screen = Robolectric.buildActivity(Chapter9.class).setup().get();
        // Runs queued main-looper work so the ads initialization callback, the only place the list
        // gets its adapter, has run before getAdapter is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        RecyclerView.ViewHolder ad = row(list.getAdapter(), new FrameLayout(screen), 2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(NativeAdView.class, ad.itemView.getClass());
        TextView body = ad.itemView.findViewById(R.id.ad_body);
        // With interval 2, position 2 is the first ad row, since (2 + 1) % 3 == 0; the test
        // expects its body to carry the Native_Advanced_ID string.
        assertEquals(screen.getString(R.string.Native_Advanced_ID), body.getText().toString());
    }

    /** Wraps pages labelled 0, 1, ... and returns each row's label, "ad" for an ad row. */
    private static List<String> rows(int pages) {
        Activity screen = Robolectric.buildActivity(Chapter9.class).setup().get();
        ArrayList<SubjectData> data = new ArrayList<>();
        for (int i = 0; i < pages; i++) {
            data.add(new SubjectData("http://127.0.0.1:9/" + i + ".png", String.valueOf(i)));
        }
        AdmobNativeAdAdapter adapter = AdmobNativeAdAdapter.Builder
                .with("unit", new ItemsAdapter(screen, data), "medium").adItemInterval(2).build();
        FrameLayout parent = new FrameLayout(screen);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(adapter, parent, i);
            labels.add(holder.itemView instanceof NativeAdView ? "ad" : holder.itemView.getContentDescription().toString());
        }
        return labels;
    }

    @Test
    public void oneAdRowFollowsEveryFullRunOfPages() {
        // Ten pages give 10 + 10 / 2 = 15 rows, with ads at 2, 5, 8, 11 and 14; nine give 9 + 4 =
        // 13, and page 8 at position 12 ends the list with no ad, since a half run earns none.
        assertEquals(Arrays.asList("0", "1", "ad", "2", "3", "ad", "4", "5", "ad", "6", "7", "ad", "8", "9", "ad"),
                rows(10));
        assertEquals(Arrays.asList("0", "1", "ad", "2", "3", "ad", "4", "5", "ad", "6", "7", "ad", "8"),
                rows(9));
    }
}
