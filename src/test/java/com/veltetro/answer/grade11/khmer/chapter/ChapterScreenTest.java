/*
 * Checks chapter screens and their page adapter under Robolectric. The tests cover the order of
 * each screen's pages, a page row showing an image served over HTTP or staying empty when its
 * fetch fails, a recycled row ignoring its former page's late fetch, and the dialog that an
 * offline screen shows. Fetches run on ItemsAdapter's own threads and post their results to the
 * main looper. So the image tests wait on the local server's request count before idling that
 * looper.
 */
package com.veltetro.answer.grade11.khmer.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.veltetro.answer.grade11.khmer.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ChapterScreenTest {

    /**
     * Incremented by the server handler only after a response body has been written;
     * awaitServedPage polls it.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private HttpServer server;
    private Activity screen;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The labels of a chapter screen's page rows, in list order, once the ads SDK is ready. */
    private static List<String> pageLabels(Class<? extends Activity> chapter) {
        Activity screen = Robolectric.buildActivity(chapter).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // Page rows have an ImageView as their root and ad rows a NativeAdView, so only page
            // labels are kept. The content description is set during binding and does not wait for
            // the image.
            if (row.itemView instanceof ImageView) {
                labels.add(row.itemView.getContentDescription().toString());
            }
        }
        return labels;
    }

    @Test
    public void chapterScreensListTheirPagesInOrder() {
        List<String> blanks = Arrays.asList("blank", "blank", "blank", "blank", "blank", "blank");
        List<String> chapter9 = new ArrayList<>(Arrays.asList("25Abv", "26Abv", "27Abv", "28aAbv"));
        chapter9.addAll(blanks);
        assertEquals(chapter9, pageLabels(Chapter9.class));

        List<String> chapter30 = new ArrayList<>(Arrays.asList("86Abv", "87Abv"));
        chapter30.addAll(blanks);
        assertEquals(chapter30, pageLabels(Chapter30.class));
    }

    /** Serves a 3 x 5 PNG at /page.png and counts the requests. */
    private String servePage() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 5, BufferedImage.TYPE_INT_RGB), "png", png);
        final byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page.png", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
                // Counted after the body is closed, so a nonzero count means the whole image was
                // sent, though it may not yet be decoded or set on a row.
                requests.incrementAndGet();
            }
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/page.png";
    }

    private static String refusedAddress() throws IOException {
        // Binding to port 0 and closing at once leaves a free port with no listener. A connection
        // to it is expected to be refused, so fetch catches the IOException and returns null.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        int port = socket.getLocalPort();
        socket.close();
        return "http://127.0.0.1:" + port + "/page.png";
    }

    /** A page adapter on a chapter screen: page 0 is served, page 1 refused. */
    private ItemsAdapter servedAndRefusedPages() throws IOException {
        ArrayList<SubjectData> pages = new ArrayList<>();
        pages.add(new SubjectData(servePage(), "1Abv"));
        pages.add(new SubjectData(refusedAddress(), "2Abv"));
        // Kept in a field so tests can use it as the Context for row parents and later check that
        // it did not finish.
        screen = Robolectric.buildActivity(Chapter9.class).setup().get();
        return new ItemsAdapter(screen, pages);
    }

    /** Waits, five seconds at most, for the served page's fetch, then runs the main looper. */
    private void awaitServedPage() throws InterruptedException {
        // At 50 ms a try, 100 tries make the five seconds; the loop ends as soon as the handler
        // has counted a request.
        for (int i = 0; i < 100 && requests.get() == 0; i++) {
            Thread.sleep(50);
        }
        // The extra wait covers decoding and posting after the request is counted; idle then runs
        // the posted Runnable that sets the image.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImageView bind(ItemsAdapter adapter, ItemsAdapter.PageHolder row, int position) {
        adapter.bindViewHolder(row, position);
        return (ImageView) row.itemView;
    }

    @Test
    public void pageRowShowsTheServedImageAndAFailedFetchLeavesItEmpty() throws Exception {
        ItemsAdapter adapter = servedAndRefusedPages();
        FrameLayout parent = new FrameLayout(screen);

        ImageView served = bind(adapter, adapter.createViewHolder(parent, 0), 0);
        ImageView refused = bind(adapter, adapter.createViewHolder(parent, 0), 1);
        awaitServedPage();

        // The served PNG is 3 x 5, so matching sizes show that the decoded image itself was set on
        // the row.
        Bitmap image = ((BitmapDrawable) served.getDrawable()).getBitmap();
        assertEquals(3, image.getWidth());
        assertEquals(5, image.getHeight());
        assertEquals("1Abv", served.getContentDescription());
        // Binding cleared the drawable and the refused fetch returned null, so nothing replaced
        // it.
        assertNull(refused.getDrawable());
        assertEquals("2Abv", refused.getContentDescription());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void recycledRowDoesNotTakeTheImageOfItsFormerPage() throws Exception {
        ItemsAdapter adapter = servedAndRefusedPages();
        ItemsAdapter.PageHolder row = adapter.createViewHolder(new FrameLayout(screen), 0);

        bind(adapter, row, 0);
        // Rebinding changes the row's tag to the refused address. When page 0's fetch ends, its
        // posted Runnable sees a different tag and skips the image, and page 1's own fetch fails.
        ImageView page = bind(adapter, row, 1);
        awaitServedPage();

        assertNull(page.getDrawable());
        assertEquals("2Abv", page.getContentDescription());
    }

    private static ShadowConnectivityManager connectivity() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        return shadowOf(manager);
    }

    /** Opens the screen and checks that it asks to go online, and that Ok closes it. */
    private static void assertOfflineDialogClosesScreen(Class<? extends Activity> chapter) {
        Activity screen = Robolectric.buildActivity(chapter).setup().get();
        // Each call builds a new screen, so the latest dialog is the one that screen just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(screen.getString(R.string.text), message.getText().toString());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click calls finish(); idling runs any work it queued before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineScreenShowsDialogWhoseOkClosesIt() {
        // With no active network, isConnected returns false at its first check.
        connectivity().setActiveNetworkInfo(null);
        assertOfflineDialogClosesScreen(Chapter9.class);
    }

    @Test
    public void networkOtherThanMobileOrWifiCountsAsOffline() {
        NetworkInfo ethernet = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo wifiOff = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED);
        connectivity().setActiveNetworkInfo(ethernet);
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiOff);
        // The active network is connected Ethernet, so isConnected passes its first two checks. It
        // then finds Wi-Fi disconnected and the mobile entry null, and returns false.
        assertOfflineDialogClosesScreen(Chapter9.class);
        // The test expects Chapter41 and Chapter11 to show the same dialog under this network
        // state.
        assertOfflineDialogClosesScreen(Chapter41.class);
        assertOfflineDialogClosesScreen(Chapter11.class);
    }

    @Test
    public void onlineScreenShowsNoDialog() {
        // Uses the shadow's default network state, which is expected to count as online, so no
        // dialog is built.
        Robolectric.buildActivity(Chapter9.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
