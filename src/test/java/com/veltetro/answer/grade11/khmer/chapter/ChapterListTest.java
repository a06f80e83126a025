/*
 * Opens the contents list the way the launcher does, then checks its row count, its row colours,
 * where taps on rows lead and that its banner gets loaded. Started activities are read back
 * through Robolectric's ShadowActivity.
 */
package com.veltetro.answer.grade11.khmer.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.veltetro.answer.grade11.khmer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {

    /** Opens the screen the launcher opens for the app. */
    private ChapterList launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the launcher entry is not ChapterList, before the screen is built with
        // that same intent.
        assertEquals(ChapterList.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(ChapterList.class, launch).setup().get();
    }

    private static int rowColor(ListView list, int position) {
        // Builds a fresh row with no view to reuse and reads its background colour; the cast fails
        // if the background is not a plain ColorDrawable.
        return ((ColorDrawable) list.getAdapter().getView(position, null, list).getBackground()).getColor();
    }

    /** Scrolls the row into view and taps it. */
    private static void tap(ListView list, int position) {
        list.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // setSelection takes effect only after layout, which the idle above runs. The child index
        // is then counted from the first visible row: for example, position 61 with 58 first
        // visible is child 3.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    @Test
    public void launcherOpensContents() {
        ChapterList contents = launch();
        ListView list = contents.findViewById(R.id.list);

        assertEquals(72, list.getAdapter().getCount());
        assertEquals(0xFF00BFFF, rowColor(list, 0));
        assertEquals(contents.getColor(R.color.background), rowColor(list, 1));
    }

    @Test
    public void firstRowOpensWebPage() {
        ChapterList contents = launch();
        tap((ListView) contents.findViewById(R.id.list), 0);

        Intent browse = shadowOf(contents).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals(Uri.parse("https://www.library.example/2021/07/blog-post_9.html"), browse.getData());
    }

    @Test
    public void chapterRowsOpenTheirScreensAndPaddingRowsNothing() {
        ChapterList contents = launch();
        ListView list = contents.findViewById(R.id.list);
        ShadowActivity shadow = shadowOf(contents);

        tap(list, 9);
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the tap just before it.
        assertEquals(Chapter9.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(list, 61);
        assertEquals(Chapter61.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        tap(list, 65);
        // Row 65 is expected to start nothing, so nothing is queued and the call returns null.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void bannerIsLoadedOnceAdsAreReady() {
        ChapterList contents = launch();
        // Lets main-looper work queued during startup, such as the ads SDK becoming ready, run
        // before the banner is read.
        shadowOf(Looper.getMainLooper()).idle();

        AdView banner = contents.findViewById(R.id.adView);
        assertEquals(1, banner.getChildCount());
    }
}
