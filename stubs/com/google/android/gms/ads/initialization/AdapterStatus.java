// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it reaches no ad server.
package com.google.android.gms.ads.initialization;

/** The initialization status of one mediation adapter. */
public interface AdapterStatus {
    String getDescription();

    /** Milliseconds the adapter took to initialize. */
    int getLatency();
}
