/* A stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, no ad content. */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
