/*
 * Creates a banner AdView of size BANNER with the unit id from resources, adds it to the given
 * slot and asks it to load; each call to load adds one more banner to the slot.
 */
package app.advices.guide.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ValroNix.AdvicesMyPlayHomePlus.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Puts a banner ad into the screen's ad slot.
 */
public class AdBanner {
   public final Activity activity;

   public AdBanner(Activity activity) {
      this.activity = activity;
   }

   public void load(FrameLayout slot) {
      AdView adView = new AdView(this.activity);
      adView.setAdSize(AdSize.BANNER);
      adView.setAdUnitId(this.activity.getString(R.string.banner_ad_unit_id));
      slot.addView(adView);
      adView.loadAd(new AdRequest.Builder().build());
   }
}
