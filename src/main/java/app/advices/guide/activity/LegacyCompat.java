package app.advices.guide.activity;

import java.lang.reflect.Field;

/**
 * Android 9 warns in a dialog when an app uses non-public platform interfaces. This sets the
 * current ActivityThread's flag that records the warning as already shown. It may throw on other
 * versions, which the caller expects.
 */
public class LegacyCompat {
   public static void apply() throws Exception {
      Class<?> activityThread = Class.forName("android.app.ActivityThread");
      // currentActivityThread is static, so it is invoked with a null receiver.
      Object current = activityThread.getDeclaredMethod("currentActivityThread").invoke(null);
      Field shown = activityThread.getDeclaredField("mHiddenApiWarningShown");
      // Needed to write a non-public field; without it setBoolean throws IllegalAccessException.
      shown.setAccessible(true);
      shown.setBoolean(current, true);
   }
}
