package app.advices.guide.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state: the unlock "index", the "guide" flag and the "darkMode" setting.
 */
public class AppPreferences {
   public final SharedPreferences preferences;

   public AppPreferences(Context context) {
      // The tests read this same file name, so renaming it drops every stored value.
      this.preferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
   }

   public boolean isDarkMode() {
      // Never stored means the light theme.
      return this.preferences.getBoolean("darkMode", false);
   }
}
