package com.ValroNix.AdvicesMyPlayHomePlus.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import app.advices.guide.util.AppPreferences;

import com.ValroNix.AdvicesMyPlayHomePlus.R;

/**
 * Dark mode and the font. Each change is stored, then the main screen is opened again so that it
 * shows the change at once.
 */
public class Settings extends AppCompatActivity {
   // The "font" values 0 to 3 in the "filename" preferences, in the order of these buttons.
   public static final int[] FONT_BUTTONS = new int[]{R.id.fontDefault, R.id.fontFirst, R.id.fontSecond, R.id.fontThird};
   public AppPreferences prefs;

   public void onCreate(Bundle savedInstanceState) {
      this.prefs = new AppPreferences(this);
      // The theme has to be set before super.onCreate and setContentView, or the views are built
      // with the old one.
      this.setTheme(this.prefs.isDarkMode() ? R.style.darktheme : R.style.AppTheme);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.settings);
      SwitchCompat darkMode = (SwitchCompat)this.findViewById(R.id.darkMode);
      // Set before the listener is attached, so showing the stored value does not store it again
      // and reopen the main screen.
      darkMode.setChecked(this.prefs.isDarkMode());
      darkMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         public void onCheckedChanged(CompoundButton button, boolean checked) {
            // commit writes synchronously, so the value is stored before reopenMain runs.
            Settings.this.prefs.preferences.edit().putBoolean("darkMode", checked).commit();
            Settings.this.reopenMain();
         }
      });
      RadioGroup fonts = (RadioGroup)this.findViewById(R.id.fonts);
      // A stored value outside 0 to 3 throws ArrayIndexOutOfBoundsException. It is checked before
      // the listener is set, for the same reason as dark mode.
      fonts.check(FONT_BUTTONS[this.getSharedPreferences("filename", Context.MODE_PRIVATE).getInt("font", 0)]);
      fonts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
         public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An id not in FONT_BUTTONS stores nothing, but the main screen still reopens.
            for(int font = 0; font < FONT_BUTTONS.length; ++font) {
               if (FONT_BUTTONS[font] == checkedId) {
                  Settings.this.getSharedPreferences("filename", Context.MODE_PRIVATE).edit().putInt("font", font).commit();
               }
            }

            Settings.this.reopenMain();
         }
      });
   }

   /**
    * The main screen under this one was made with the old settings. Clearing the task down to it
    * and starting it again makes it anew.
    */
   public void reopenMain() {
      Intent intent = new Intent(this, MainActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(intent);
      this.finish();
   }
}
