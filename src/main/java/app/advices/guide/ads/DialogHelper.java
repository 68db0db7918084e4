package app.advices.guide.ads;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ValroNix.AdvicesMyPlayHomePlus.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Offers two more entries after an interstitial ad. The ad is loaded as soon as this is made, so
 * it is usually ready when the dialog is accepted.
 */
public class DialogHelper {
   /**
    * This is told when the ad is over, or at once when no ad had loaded.
    */
   public interface Callback {
      void onAdFinished();
   }

   public final Activity activity;
   public final InterstitialAd interstitialAd;
   /**
    * Must be set before OK is pressed or the ad closes, since both call it without a null check.
    */
   public Callback callback;

   public DialogHelper(Activity activity) {
      this.activity = activity;
      // Made and loaded once per helper; nothing here loads another ad after one is shown.
      this.interstitialAd = new InterstitialAd(activity);
      this.interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
      this.interstitialAd.setAdListener(new AdListener() {
         public void onAdClosed() {
            DialogHelper.this.callback.onAdFinished();
         }
      });
      this.interstitialAd.loadAd(new AdRequest.Builder().build());
   }

   public void setCallback(Callback callback) {
      this.callback = callback;
   }

   public void show() {
      new AlertDialog.Builder(this.activity)
            .setMessage("Watch an ad to unlock two more entries?")
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  // When the ad has not loaded yet, or failed to, the entries unlock at once
                  // instead of waiting.
                  if (DialogHelper.this.interstitialAd.isLoaded()) {
                     DialogHelper.this.interstitialAd.show();
                  } else {
                     DialogHelper.this.callback.onAdFinished();
                  }
               }
            })
            .setNegativeButton("Cancel", null)
            .show();
   }
}
