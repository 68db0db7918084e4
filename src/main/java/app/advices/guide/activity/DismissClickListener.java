/*
 * Hides the main screen's snackbar when its action is tapped, through the activity's public
 * snackbar field, which must already be set.
 */
package app.advices.guide.activity;

import android.view.View;

import com.ValroNix.AdvicesMyPlayHomePlus.Activity.MainActivity;

/**
 * The snackbar's "Dimiss" action.
 */
public class DismissClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public DismissClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.snackbar.dismiss();
   }
}
