package app.advices.guide.adapter;

/**
 * One guide entry: a title with its icon, then a text, a picture and a second text.
 */
public class GuideItem {
   public final String title;
   public final int iconRes;
   public final String text;
   public final String secondText;
   public final int pictureRes;

   /**
    * The constructor takes secondText before pictureRes, though the row shows the picture first.
    */
   public GuideItem(String title, int iconRes, String text, String secondText, int pictureRes) {
      this.title = title;
      this.iconRes = iconRes;
      this.text = text;
      this.secondText = secondText;
      this.pictureRes = pictureRes;
   }
}
