/*
 * Robolectric tests of Settings that open it from the main screen's menu, change one control and
 * follow the intent Settings then starts back to MainActivity. Each listener stores the preference
 * and reopens the main screen within the same call, so the test builds a new MainActivity from
 * that captured intent and checks its theme or its font.
 */
package com.ValroNix.AdvicesMyPlayHomePlus.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ValroNix.AdvicesMyPlayHomePlus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
   // Opens Settings from the main screen's menu, as the app does.
   private static Settings openSettings() {
      // The main screen is not idled, because only the intent its settings item starts is needed.
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      main.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
      Intent intent = shadowOf(main).getNextStartedActivity();
      return Robolectric.buildActivity(Settings.class, intent).setup().get();
   }

   private static MainActivity reopenedMain(Settings settings) {
      Intent intent = shadowOf(settings).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
      assertTrue(settings.isFinishing());
      // A new MainActivity is built from the captured intent and idled, so its theme is set and
      // its first list rows are laid out before they are checked.
      MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      return main;
   }

   @Test
   public void darkModeIsStoredAndTheMainScreenReopensDark() {
      Settings settings = openSettings();
      ((SwitchCompat)settings.findViewById(R.id.darkMode)).setChecked(true);
      MainActivity main = reopenedMain(settings);
      TypedValue light = new TypedValue();
      main.getTheme().resolveAttribute(androidx.appcompat.R.attr.isLightTheme, light, true);
      // isLightTheme resolves to 0 under a dark theme, which shows darktheme was applied.
      assertEquals(0, light.data);
   }

   @Test
   public void secondFontIsStoredAndTheMainScreenReopensWithIt() {
      Settings settings = openSettings();
      ((RadioGroup)settings.findViewById(R.id.fonts)).check(R.id.fontSecond);
      // fontSecond is the third button in FONT_BUTTONS, so the stored "font" is 2.
      assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("filename", 0).getInt("font", -1));
      MainActivity main = reopenedMain(settings);
      RecyclerView list = (RecyclerView)main.findViewById(R.id.recyclerView);
      TextView title = (TextView)list.getChildAt(0).findViewById(R.id.title);
      // Robolectric's typeface shadow records the asset path as the family name, which names the
      // font file the title uses.
      assertEquals("fonts/secondfont.ttf", shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
   }
}
