package app.advices.guide.activity;

import android.view.View;
import android.widget.Toast;

import com.ValroNix.AdvicesMyPlayHomePlus.Activity.MainActivity;

/**
 * The show-more button. Online it offers the unlock dialog. Offline it only asks for a connection,
 * because the ad that pays for the unlock needs the network.
 */
public class ShowMoreClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public ShowMoreClickListener(MainActivity activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // Offline, no dialog opens and the stored index stays as it was.
      if (MainActivity.isConnected(this.activity)) {
         // On OK, the entries unlock after the ad, or at once if none had loaded.
         MainActivity.getDialogHelper(this.activity).show();
      } else {
         Toast.makeText(this.activity, "Please connect to the internet to show more", Toast.LENGTH_SHORT).show();
      }
   }
}
