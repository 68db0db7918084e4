package fonts.custom.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * Sets a typeface from the app's assets on the text views of an activity.
 */
public class FontChanger {
   public final Context context;

   public FontChanger(Context context) {
      this.context = context;
   }

   /**
    * With keepApplying, the font also reaches text views that appear later, such as the toolbar
    * title and the list rows, because it is applied again after each layout pass.
    */
   public void applyFont(Activity activity, String assetPath, boolean keepApplying) {
      // Throws when no font exists at assetPath.
      final Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), assetPath);
      final View root = activity.getWindow().getDecorView();
      this.applyFont(root, typeface);
      if (keepApplying) {
         // Each call with keepApplying adds one more listener. None is removed here, so each stays
         // as long as the decor view.
         root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
               FontChanger.this.applyFont(root, typeface);
            }
         });
      }
   }

   /**
    * Depth-first over the whole tree. Buttons and edit fields are TextViews, so they change too;
    * other views are left alone.
    */
   public void applyFont(View view, Typeface typeface) {
      if (view instanceof TextView) {
         // setTypeface asks for a new layout only when the typeface changes, so this ends.
         ((TextView)view).setTypeface(typeface);
      } else if (view instanceof ViewGroup) {
         ViewGroup group = (ViewGroup)view;
         for(int position = 0; position < group.getChildCount(); ++position) {
            this.applyFont(group.getChildAt(position), typeface);
         }
      }
   }
}
