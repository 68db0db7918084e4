/*
 * Robolectric tests that drive MainActivity through its lifecycle and check what the user sees:
 * the entry count against the stored "index", the show-more row, the banner, the unlock dialog,
 * the snackbar hint, the nudge animation and the rate and share intents. All tests read the same
 * "AppPreferences" store through prefs(), and a test that needs a stored value writes it before
 * open() so the activity reads it when it is created.
 */
package com.ValroNix.AdvicesMyPlayHomePlus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ValroNix.AdvicesMyPlayHomePlus.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
   /**
    * Same store name and private mode (0) as AppPreferences, so these reads and writes see exactly
    * what the app keeps.
    */
   private static SharedPreferences prefs() {
      return RuntimeEnvironment.getApplication().getSharedPreferences("AppPreferences", 0);
   }

   /**
    * setup() runs create, start and resume; idling the main looper then runs work posted for now,
    * so layout and the first list rows exist before any assertion.
    */
   private static MainActivity open() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return activity;
   }

   private static RecyclerView list(MainActivity activity) {
      return (RecyclerView)activity.findViewById(R.id.recyclerView);
   }

   @Test
   public void firstLaunchShowsSixTitledEntriesTheShowMoreRowAndTheBanner() {
      MainActivity activity = open();
      String[] names = activity.getResources().getStringArray(R.array.Name_item);
      RecyclerView list = list(activity);
      assertEquals(6, list.getAdapter().getItemCount());
      // A fresh store leads to six entries and the activity writes 6 back as "index"; the default
      // of -1 shows whether the key was written at all.
      assertEquals(6, prefs().getInt("index", -1));
      TextView title = (TextView)list.getChildAt(0).findViewById(R.id.title);
      assertEquals(names[0], title.getText().toString());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.ShowMore).getVisibility());
      // The slot holds exactly one child, the banner AdView.
      assertEquals(1, ((FrameLayout)activity.findViewById(R.id.layout_ad)).getChildCount());
      assertNotNull(((androidx.appcompat.widget.Toolbar)activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.settings));
   }

   @Test
   public void storedTopIndexShowsTwelveEntriesHidesTheRowAndUnlocksNoMore() {
      // 12 is the top index: the row is hidden, and a further unlock only shows a toast, keeping
      // 12 stored and starting no activity.
      prefs().edit().putInt("index", 12).commit();
      MainActivity activity = open();
      assertEquals(12, list(activity).getAdapter().getItemCount());
      assertEquals(View.GONE, activity.findViewById(R.id.ShowMore).getVisibility());
      MainActivity.unlockMoreItems(activity);
      assertEquals("Hello ! That's enough", ShadowToast.getTextOfLatestToast());
      assertEquals(12, prefs().getInt("index", -1));
      assertNull(shadowOf(activity).getNextStartedActivity());
   }

   @Test
   public void unlockAfterTheAdShowsEightEntriesAndADismissibleHint() {
      MainActivity activity = open();
      // Tapping show-more while connected opens the dialog; OK shows the interstitial, and
      // InterstitialAd here calls onAdClosed at once, so the unlock runs inside this click.
      activity.findViewById(R.id.btnShowMore).performClick();
      AlertDialog dialog = (AlertDialog)ShadowDialog.getLatestDialog();
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // One unlock adds two entries, so 6 becomes 8, and "guide" set to 1 marks that the next
      // start shows the hint.
      assertEquals(8, prefs().getInt("index", -1));
      assertEquals(1, prefs().getInt("guide", -1));
      Intent restart = shadowOf(activity).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
      assertTrue(activity.isFinishing());

      MainActivity next = open();
      assertEquals(8, list(next).getAdapter().getItemCount());
      // The new start shows the hint and sets "guide" back to 0, so it shows only once.
      assertEquals(0, prefs().getInt("guide", -1));
      assertTrue(next.snackbar.isShown());
      SnackbarContentLayout content = (SnackbarContentLayout)((ViewGroup)next.snackbar.getView()).getChildAt(0);
      assertEquals("Swip up to show More", content.getMessageView().getText().toString());
      content.getActionView().performClick();
      // Idling 2 seconds lets the dismiss animation end before isShownOrQueued is checked.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertFalse(next.snackbar.isShownOrQueued());
   }

   @Test
   public void offlineTapAsksForANetworkAndUnlocksNothing() {
      Context context = RuntimeEnvironment.getApplication();
      // With the default network inactive, isConnected reports false.
      shadowOf((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
      MainActivity activity = open();
      activity.findViewById(R.id.btnShowMore).performClick();
      assertNull(ShadowDialog.getLatestDialog());
      assertNotNull(ShadowToast.getTextOfLatestToast());
      assertEquals(6, prefs().getInt("index", -1));
   }

   @Test
   public void guideNudgesTheButtonEveryFewSecondsWithoutStackingAndStopsWhenFinishing() {
      // Built without open(), so the looper is not idled and only the nudge started during setup
      // has played.
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      ShadowView button = shadowOf((View)activity.findViewById(R.id.btnShowMore));
      assertEquals(1, button.getAnimations().size());
      // The post from onCreate was replaced by the run from onStart, so nothing runs at 200 ms.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      assertEquals(1, button.getAnimations().size());
      // 1 s plus 2 s reaches the 3000 ms repost, so the second nudge plays.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertEquals(2, button.getAnimations().size());
      activity.finish();
      // After finish, the next run sees isFinishing and returns without posting again, so no nudge
      // plays over 6 seconds.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
      assertEquals(2, button.getAnimations().size());
   }

   @Test
   public void rateAndShareOpenThisAppsStorePage() {
      MainActivity activity = open();
      // The market link and the web link both end in "details?id=" plus the package, so one string
      // serves both checks.
      String link = "details?id=" + activity.getPackageName();
      activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
      assertEquals("market://" + link, shadowOf(activity).getNextStartedActivity().getData().toString());
      activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
      // Share goes through a chooser, which carries the ACTION_SEND intent in EXTRA_INTENT.
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      Intent send = (Intent)chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      assertEquals(Intent.ACTION_SEND, send.getAction());
      assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/" + link));
   }

   @Test
   public void rateFallsBackToTheWebStorePageWithoutAStoreApp() {
      MainActivity activity = open();
      Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
      ResolveInfo browser = new ResolveInfo();
      browser.activityInfo = new ActivityInfo();
      browser.activityInfo.packageName = "browser";
      browser.activityInfo.name = "Browser";
      shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
      // With checkActivities on, startActivity throws ActivityNotFoundException for any intent
      // nothing resolves; only the web link is registered, so the market intent fails and rate
      // falls back to the web link.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate));
      assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
   }

   @Test
   public void legacyStepOnAndroidNineNeverStopsTheStart() {
      int sdk = Build.VERSION.SDK_INT;
      // Forces SDK_INT to 28 so the Android 9 step of startup runs; finally restores it so later
      // tests in the same JVM see the real level.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
      try {
         assertEquals(6, list(open()).getAdapter().getItemCount());
      } finally {
         ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
      }
   }
}
