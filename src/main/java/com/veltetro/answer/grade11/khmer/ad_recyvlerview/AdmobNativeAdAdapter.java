package com.veltetro.answer.grade11.khmer.ad_recyvlerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.veltetro.answer.grade11.khmer.R;

/**
 * Wraps a list's adapter and puts one native ad row after every full run of adItemInterval of its
 * rows. The wrapped adapter creates and binds its own rows, each with its own position.
 */
public class AdmobNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // The ad row's view type; a layout id cannot clash with the wrapped adapter's types.
    private static final int TYPE_AD = R.layout.native_ad_medium;

    private final String adUnitId;
    private final RecyclerView.Adapter adapter;
    private final int interval;

    private AdmobNativeAdAdapter(String adUnitId, RecyclerView.Adapter adapter, int interval) {
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.interval = interval;
    }

    @Override
    public int getItemCount() {
        int items = adapter.getItemCount();
        return items + items / interval;
    }

    private boolean isAd(int position) {
        return (position + 1) % (interval + 1) == 0;
    }

    /** The wrapped adapter's position for a row that is not an ad. */
    private int itemPosition(int position) {
        return position - position / (interval + 1);
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(itemPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(TYPE_AD, parent, false);
            return new AdHolder(view);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isAd(position)) {
            ((AdHolder) holder).load(adUnitId);
        } else {
            adapter.onBindViewHolder(holder, itemPosition(position));
        }
    }

    /** An ad row in the "medium" template: the ad's headline and body. */
    static class AdHolder extends RecyclerView.ViewHolder {
        final NativeAdView adView;
        final TextView headline;
        final TextView body;

        AdHolder(View itemView) {
            super(itemView);
            adView = (NativeAdView) itemView;
            headline = itemView.findViewById(R.id.ad_headline);
            body = itemView.findViewById(R.id.ad_body);
            adView.setHeadlineView(headline);
            adView.setBodyView(body);
        }

        void load(String adUnitId) {
            AdLoader adLoader = new AdLoader.Builder(itemView.getContext(), adUnitId)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(NativeAd nativeAd) {
                            headline.setText(nativeAd.getHeadline());
                            body.setText(nativeAd.getBody());
                            adView.setNativeAd(nativeAd);
                        }
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    public static class Builder {

        private final String adUnitId;
        private final RecyclerView.Adapter adapter;
        private int interval;

        private Builder(String adUnitId, RecyclerView.Adapter adapter) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
        }

        /**
         * Starts an adapter that asks adUnitId for its ads. layout names the ad row's template;
         * "medium", the one the app uses, is the only one.
         */
        public static Builder with(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new Builder(adUnitId, adapter);
        }

        /** How many of the wrapped adapter's rows come before each ad row. */
        public Builder adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public AdmobNativeAdAdapter build() {
            return new AdmobNativeAdAdapter(adUnitId, adapter, interval);
        }
    }
}
