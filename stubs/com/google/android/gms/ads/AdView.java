/* A stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner with nothing to show: the layout gives it its place. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignored here; the SDK fetches a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
