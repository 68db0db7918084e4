/*
 * A Robolectric run used as a launcher: it starts MainActivity through its lifecycle and prints
 * the toolbar title, each entry's title, whether the show-more row shows and what sits in the ad
 * slot. It asserts nothing.
 */
package com.ValroNix.AdvicesMyPlayHomePlus.Activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ValroNix.AdvicesMyPlayHomePlus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test: it starts MainActivity as Android would and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
   @Test
   public void start() {
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println("Toolbar: " + ((Toolbar)activity.findViewById(R.id.toolbar)).getTitle());
      RecyclerView list = (RecyclerView)activity.findViewById(R.id.recyclerView);
      for(int position = 0; position < list.getAdapter().getItemCount(); ++position) {
         // Only rows near the viewport are laid out, so each position is scrolled to and the
         // looper idled before findViewByPosition can return its row.
         list.scrollToPosition(position);
         shadowOf(Looper.getMainLooper()).idle();
         View row = list.getLayoutManager().findViewByPosition(position);
         System.out.println("Entry " + (position + 1) + ": " + ((TextView)row.findViewById(R.id.title)).getText());
      }

      boolean shown = activity.findViewById(R.id.ShowMore).getVisibility() == View.VISIBLE;
      System.out.println("Show more row: " + (shown ? "shown" : "hidden"));
      // getChildAt returns null for an empty slot, which prints "empty".
      View ad = ((android.view.ViewGroup)activity.findViewById(R.id.layout_ad)).getChildAt(0);
      System.out.println("Ad slot: " + (ad == null ? "empty" : ad.getClass().getSimpleName()));
   }
}
