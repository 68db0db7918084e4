package app.advices.guide.activity;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.ValroNix.AdvicesMyPlayHomePlus.Activity.MainActivity;

/**
 * Nudges the show-more button now and then to draw the eye to it.
 */
public class GuideRunnable implements Runnable {
   public final MainActivity activity;

   public GuideRunnable(MainActivity activity) {
      this.activity = activity;
   }

   public void run() {
      // Returning before the post ends the chain once the activity finishes, so nothing nudges
      // after that.
      if (this.activity.isFinishing()) {
         return;
      }

      // Rises 20 px in 300 ms and comes back once, giving 600 ms of motion every 3 s.
      TranslateAnimation bounce = new TranslateAnimation(0.0F, 0.0F, 0.0F, -20.0F);
      bounce.setDuration(300L);
      bounce.setRepeatMode(Animation.REVERSE);
      bounce.setRepeatCount(1);
      MainActivity.getShowMoreButton(this.activity).startAnimation(bounce);
      // onStart and the post from onCreate both run this. Removing the pending run first keeps a
      // single chain of runs.
      Handler handler = MainActivity.getHandler(this.activity);
      handler.removeCallbacks(this);
      handler.postDelayed(this, 3000L);
   }
}
