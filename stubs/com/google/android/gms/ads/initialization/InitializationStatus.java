// Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad service is not
// rebuilt. MainActivity reads nothing from the status, so it has no members.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
