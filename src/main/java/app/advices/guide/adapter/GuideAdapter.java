/*
 * Binds an array of guide entries to a RecyclerView, one inflated guide_item row per entry. Holder
 * looks up the five child views once per inflated row, and onBindViewHolder then fills them from
 * the entry at that position, so a recycled row is refilled without searching its views again. The
 * row count is the array length, so the array alone fixes how many entries show.
 */
package app.advices.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ValroNix.AdvicesMyPlayHomePlus.R;

/**
 * Shows each guide entry in full in one row.
 */
public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.Holder> {
   public final GuideItem[] items;
   public final Context context;

   public GuideAdapter(GuideItem[] items, Context context) {
      this.items = items;
      this.context = context;
   }

   public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new Holder(LayoutInflater.from(this.context).inflate(R.layout.guide_item, parent, false));
   }

   /**
    * position runs from 0 to items.length minus 1, as getItemCount bounds it, and every view is
    * set on each bind so a recycled row keeps nothing of its last entry.
    */
   public void onBindViewHolder(Holder holder, int position) {
      GuideItem item = this.items[position];
      holder.title.setText(item.title);
      holder.icon.setImageResource(item.iconRes);
      holder.text.setText(item.text);
      holder.picture.setImageResource(item.pictureRes);
      holder.secondText.setText(item.secondText);
   }

   public int getItemCount() {
      return this.items.length;
   }

   public static class Holder extends RecyclerView.ViewHolder {
      public final TextView title;
      public final ImageView icon;
      public final TextView text;
      public final ImageView picture;
      public final TextView secondText;

      public Holder(View view) {
         super(view);
         this.title = (TextView)view.findViewById(R.id.title);
         this.icon = (ImageView)view.findViewById(R.id.icon);
         this.text = (TextView)view.findViewById(R.id.text);
         this.picture = (ImageView)view.findViewById(R.id.picture);
         this.secondText = (TextView)view.findViewById(R.id.secondText);
      }
   }
}
