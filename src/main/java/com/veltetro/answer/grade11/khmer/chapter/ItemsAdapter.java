package com.veltetro.answer.grade11.khmer.chapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade11.khmer.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One row per page of a chapter screen, in list order. Each row shows the page image fetched from
 * the page's address, with the page's label as its content description.
 */
public class ItemsAdapter extends RecyclerView.Adapter<ItemsAdapter.PageHolder> {

    // Fetches run off the main thread; their results are set on it.
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final ArrayList<SubjectData> items;

    public ItemsAdapter(Context context, ArrayList<SubjectData> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_page, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final PageHolder holder, int position) {
        SubjectData page = items.get(position);
        final String address = page.getImage();
        holder.image.setContentDescription(page.getLabel());
        holder.image.setImageDrawable(null);
        // The row remembers which address it shows now, so that a fetch that ends after the row
        // was recycled for another page does not set its image.
        holder.image.setTag(address);
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(address);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && address.equals(holder.image.getTag())) {
                            holder.image.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Returns the image at the address, or null when it cannot be fetched or decoded. */
    private static Bitmap fetch(String address) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.w("ItemsAdapter", "Cannot load " + address, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        PageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.page_image);
        }
    }
}
