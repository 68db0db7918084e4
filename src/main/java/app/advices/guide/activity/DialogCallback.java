package app.advices.guide.activity;

import app.advices.guide.ads.DialogHelper;

import com.ValroNix.AdvicesMyPlayHomePlus.Activity.MainActivity;

/**
 * Unlocks the next two entries once the dialog's ad is over.
 */
public class DialogCallback implements DialogHelper.Callback {
   public final MainActivity activity;

   public DialogCallback(MainActivity activity) {
      this.activity = activity;
   }

   public void onAdFinished() {
      // From six entries this stores eight and restarts the screen; at twelve it only shows a
      // toast.
      MainActivity.unlockMoreItems(this.activity);
   }
}
