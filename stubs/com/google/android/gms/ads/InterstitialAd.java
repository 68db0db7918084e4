// Stand-in for the ad SDK, which these machines cannot reach: an interstitial that is loaded once
// asked to load, and that reports itself closed as soon as it is shown, with no network call.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
   public String adUnitId;
   public AdListener adListener;
   public boolean loaded;

   public InterstitialAd(Context context) {
   }

   public void setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   public void setAdListener(AdListener adListener) {
      this.adListener = adListener;
   }

   public void loadAd(AdRequest request) {
      // Ready at once and never fails; the SDK loads over the network.
      this.loaded = true;
   }

   public boolean isLoaded() {
      return this.loaded;
   }

   public void show() {
      this.loaded = false;
      if (this.adListener != null) {
         // Called inside show here; the SDK calls it only once the user closes the ad.
         this.adListener.onAdClosed();
      }
   }
}
