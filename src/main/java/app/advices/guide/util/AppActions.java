package app.advices.guide.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ValroNix.AdvicesMyPlayHomePlus.R;

/**
 * The menu's rate and share actions, both about this app's store page.
 */
public class AppActions {
   public final Activity activity;

   public AppActions(Activity activity) {
      this.activity = activity;
   }

   /**
    * Tries the store app, then the web page. If no app opens the web link either, that second
    * start throws out of rate.
    */
   public void rate() {
      String packageName = this.activity.getPackageName();
      try {
         this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
      } catch (ActivityNotFoundException e) {
         // No store app is installed, so the store page opens in the browser.
         this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.storeLink())));
      }
   }

   public void share() {
      Intent send = new Intent(Intent.ACTION_SEND);
      send.setType("text/plain");
      send.putExtra(Intent.EXTRA_TEXT, this.activity.getString(R.string.app_name) + ": " + this.storeLink());
      // The chooser asks the user to pick an app on every share, even when a default is set.
      this.activity.startActivity(Intent.createChooser(send, this.activity.getString(R.string.share)));
   }

   /**
    * Used by rate's fallback and by share. For package a.b it ends in "details?id=a.b".
    */
   public String storeLink() {
      return "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
   }
}
