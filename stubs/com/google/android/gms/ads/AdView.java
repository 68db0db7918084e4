// Stand-in for the ad SDK, which these machines cannot reach: a banner that shows a plain "Ad"
// placeholder once it is asked to load, with no network call.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
   public AdSize adSize;
   public String adUnitId;

   public AdView(Context context) {
      super(context);
   }

   public void setAdSize(AdSize adSize) {
      this.adSize = adSize;
   }

   public void setAdUnitId(String adUnitId) {
      this.adUnitId = adUnitId;
   }

   /**
    * Shows the placeholder at once, never fails and tells no listener; the SDK loads in the
    * background and reports to an AdListener.
    */
   public void loadAd(AdRequest request) {
      TextView placeholder = new TextView(this.getContext());
      placeholder.setText("Ad");
      placeholder.setGravity(Gravity.CENTER);
      placeholder.setTextColor(Color.BLACK);
      placeholder.setBackgroundColor(Color.LTGRAY);
      float density = this.getResources().getDisplayMetrics().density;
      // An unset size throws NullPointerException here; the SDK throws IllegalStateException.
      this.addView(placeholder, new LayoutParams((int)(this.adSize.width * density), (int)(this.adSize.height * density), Gravity.CENTER));
   }
}
