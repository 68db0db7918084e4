/*
 * Runs the app's main screen, which shows a growing list of guide entries. onCreate reads stored
 * preferences to pick the theme, the font and how many entries to build, then shows them in a
 * vertical RecyclerView. The stored "index" value is the entry count (6, 8, 10 or 12).
 * unlockMoreItems raises it by two and calls restartWithGuide, which sets the "guide" flag and
 * relaunches the screen, so the new onCreate shows a swipe hint once and clears the flag. The
 * public fields and static accessors let helper objects built with this activity reach its
 * handler, button, dialog helper and connection state.
 */
package com.ValroNix.AdvicesMyPlayHomePlus.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.advices.guide.activity.DialogCallback;
import app.advices.guide.activity.DismissClickListener;
import app.advices.guide.activity.GuideRunnable;
import app.advices.guide.activity.LegacyCompat;
import app.advices.guide.activity.ShowMoreClickListener;
import app.advices.guide.adapter.GuideAdapter;
import app.advices.guide.adapter.GuideItem;
import app.advices.guide.ads.AdBanner;
import app.advices.guide.ads.DialogHelper;
import app.advices.guide.util.AppActions;
import app.advices.guide.util.AppPreferences;

import com.ValroNix.AdvicesMyPlayHomePlus.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import fonts.custom.util.FontChanger;

/**
 * The helper objects created in the field initializers and in onCreate (runnable, listeners,
 * dialog callback) each get this activity, and the public fields and static accessors below give
 * them access to its state.
 */
public class MainActivity extends AppCompatActivity {
   /**
    * Filled in onCreate from the Name_item string array, and read by position 0 to 11 when
    * building entries, so that array needs at least as many strings as the stored index asks for.
    */
   public String[] itemNames;
   /**
    * Set once in onCreate from a scan of all networks and never refreshed afterwards, so it
    * reflects the state at creation time only.
    */
   public boolean isConnected;
   /**
    * Created in onCreate with a DialogCallback bound to this activity; isConnected and
    * getDialogHelper expose it to code that only holds the activity.
    */
   public DialogHelper dialogHelper;
   /**
    * Holds the button inside the ShowMore row; its click handler is a ShowMoreClickListener built
    * with this activity.
    */
   public ImageButton showMoreButton;
   /**
    * Number of guide entries to build. Values this class writes are 6, 8, 10 and 12, and -1 is the
    * default when nothing is stored yet; onCreate turns -1 into 6.
    */
   public int savedIndex;
   /**
    * A Handler made with no Looper argument binds to the Looper of the thread that constructs it,
    * and activities are constructed on the main thread, so posted work runs on the UI thread.
    */
   public final Handler handler = new Handler();
   /**
    * The same runnable instance is posted with a 200 ms delay in onCreate and also run directly in
    * onStart, so it runs once at start and again after the delay.
    */
   public final Runnable guideRunnable = new GuideRunnable(this);
   /**
    * Sized in onCreate to savedIndex and filled two entries at a time according to the stored
    * index; the adapter gets this array.
    */
   public GuideItem[] guideItems;
   /**
    * Wraps the main preference store; it must be built first in onCreate because the theme choice
    * reads it before super.onCreate.
    */
   public AppPreferences prefs;
   /**
    * Holds the most recent bar built by showSnackbar; each call replaces it.
    */
   public Snackbar snackbar;

   /**
    * Prepares a relaunch that shows the swipe hint. commit writes synchronously, so the flag is on
    * disk before the new instance's onCreate reads "guide"; with apply the write could lag behind
    * the relaunch.
    */
   public final void restartWithGuide() {
      SharedPreferences.Editor editor = this.prefs.preferences.edit();
      editor.putInt("guide", 1);
      editor.commit();
      // The new instance is started before this one finishes, so the task keeps a screen on the
      // back stack and there is no gap with nothing shown.
      startActivity(new Intent(this, MainActivity.class));
      this.finish();
   }

   /**
    * Steps run in a fixed order: theme, super.onCreate, layout, font, toolbar, connectivity, index
    * handling, ad, hint, then the list. Views can only be found after setContentView, and the
    * theme has to be set before the layout is inflated.
    */
   public void onCreate(Bundle savedInstanceState) {
      this.prefs = new AppPreferences(this);
      // setTheme only affects views inflated afterwards, which is why this comes before
      // super.onCreate and setContentView.
      if (this.prefs.isDarkMode()) {
         this.setTheme(R.style.darktheme);
      } else {
         this.setTheme(R.style.AppTheme);
      }

      super.onCreate(savedInstanceState);
      // SDK level 28 is Android 9, so the compat step runs on Android 9 and older only. Any
      // exception it throws is caught and ignored, so a failure there does not stop the screen
      // from starting.
      if (Build.VERSION.SDK_INT <= 28) {
         try {
            LegacyCompat.apply();
         } catch (Exception ignored) {
         }
      }

      this.setContentView(R.layout.activity_main);
      // The font choice lives in a separate preference file named "filename", not in
      // prefs.preferences, so the two stores are read and written independently.
      SharedPreferences pref = this.getSharedPreferences("filename", Context.MODE_PRIVATE);
      FontChanger font = new FontChanger(this);
      // Stored values 1, 2 and 3 pick one of three bundled fonts; any other value, including the
      // default -1 when nothing is stored, matches no case and keeps the theme's font. For
      // example, a stored 2 loads fonts/secondfont.ttf.
      switch(pref.getInt("font", -1)) {
      case 1:
         font.applyFont(this, "fonts/firstfont.ttf", true);
         break;
      case 2:
         font.applyFont(this, "fonts/secondfont.ttf", true);
         break;
      case 3:
         font.applyFont(this, "fonts/thirdfont.ttf", true);
      }

      // setSupportActionBar makes this toolbar the action bar, so the menu inflated in
      // onCreateOptionsMenu appears on it; showOverflowMenu then opens the overflow right away.
      Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      this.setSupportActionBar(toolbar);
      toolbar.showOverflowMenu();
      this.dialogHelper = new DialogHelper(this);
      this.dialogHelper.setCallback(new DialogCallback(this));
      // Connectivity is decided by scanning every NetworkInfo the manager reports. If the manager
      // or the list is null, connected stays false.
      ConnectivityManager cm = (ConnectivityManager)this.getSystemService(Context.CONNECTIVITY_SERVICE);
      boolean connected = false;
      if (cm != null) {
         NetworkInfo[] netInfoList = cm.getAllNetworkInfo();
         if (netInfoList != null) {
            NetworkInfo[] networks = netInfoList;
            int count = netInfoList.length;

            // Stops at the first network in the CONNECTED state. One is enough, so a device with
            // mobile data off but Wi-Fi connected still counts as connected.
            for(int position = 0; position < count; ++position) {
               NetworkInfo i = networks[position];
               if (i.getState() == NetworkInfo.State.CONNECTED) {
                  connected = true;
                  break;
               }
            }
         }
      }

      this.isConnected = connected;
      // The whole ShowMore row is kept so it can be hidden as a unit; the button inside it is
      // stored separately for the click listener.
      LinearLayout showMore = (LinearLayout)this.findViewById(R.id.ShowMore);
      this.showMoreButton = (ImageButton)this.findViewById(R.id.btnShowMore);
      this.itemNames = this.getResources().getStringArray(R.array.Name_item);
      // Read straight from the store, so a value left by unlockMoreItems before a restart takes
      // effect here.
      this.savedIndex = this.prefs.preferences.getInt("index", -1);
      // The upper limit comes from the MaxIndex string resource and is parsed as an int, so that
      // resource must hold plain decimal digits or parseInt throws and onCreate stops.
      int maxIndex = Integer.parseInt(this.getString(R.string.MaxIndex));
      // First launch: nothing stored yet, so 6 is written and used. If the limit is also 6, the
      // show-more row is hidden at once because there is nothing left to unlock.
      if (this.savedIndex == -1) {
         SharedPreferences.Editor editor = this.prefs.preferences.edit();
         editor.putInt("index", 6);
         editor.commit();
         this.savedIndex = 6;
         if (maxIndex == 6) {
            // GONE, unlike INVISIBLE, also gives up the row's layout space.
            showMore.setVisibility(View.GONE);
         }
      } else if (this.savedIndex == maxIndex) {
         showMore.setVisibility(View.GONE);
      }

      (new AdBanner(this)).load((FrameLayout)this.findViewById(R.id.layout_ad));
      // The flag equals 1 only after restartWithGuide, so the hint appears right after an unlock
      // relaunch and not on a normal launch.
      if (this.prefs.preferences.getInt("guide", -1) == 1) {
         this.showSnackbar("Swip up to show More");
      }

      // Cleared on every create, after the check above, so the hint shows once per unlock. A later
      // launch reads 0 and shows nothing.
      SharedPreferences.Editor editor = this.prefs.preferences.edit();
      editor.putInt("guide", 0);
      editor.commit();
      // Posted to the main-thread handler, so it runs 200 ms later on the UI thread, after layout
      // has started.
      this.handler.postDelayed(this.guideRunnable, 200L);
      this.showMoreButton.setOnClickListener(new ShowMoreClickListener(this));
      // The array length matches the stored count. After the first-run handling savedIndex is at
      // least 6, so slots 0 to 5 below always exist.
      this.guideItems = new GuideItem[this.savedIndex];
      // Each entry takes the matching name from itemNames, a list image, two text blocks and a
      // second image. Slots 0 to 5 are built every time.
      this.guideItems[0] = new GuideItem(this.itemNames[0], R.drawable.a0, "Adventuring into the wilds of My Play Home Plus: My Play Home Plus can be a dangerous, daunting undertaking. After just a few hours exploring the world of My Play Home Plus, your quest log will be brimming with dungeon dives and missives to faraway locales. It’s easy to get overwhelmed, especially with so much freedom.Luckily, we’ve put together a list of handy tips and tricks to help you make the most of your My Play Home Plus experience. Even seasoned My Play Home Plus veterans returning to the PS4, Xbox One, or Nintendo Switch (or even PSVR) remaster can learn a thing or two about the game’s massive world. Or maybe you’re patiently waiting for My Play Home PlusI to release. Either way, don’t let a few thousand draugr get you down!\n\n", "ave early and often\nAnyone who’s spent time in one of Bethesda’s games knows that an untimely demise or unforeseen glitch can cause controller-smashing frustration when you realize you haven’t saved your game in three hours.\nDon’t be that person. This is especially important if you’re wandering the wilds, about to begin a tough boss battle, or trying to pickpocket someone you wouldn’t want to deal with when things go wrong.\n\nForge your own path\nMy Play Home Plus‘s has several engrossing storylines to play through, but don’t feel shoehorned into following the game’s pre-set paths. Most of My Play Home Plus‘s sandbox world is immediately accessible after completing the tutorial section, so follow your heart! \nYou can simply see where the world takes you when you walk around, talk to the locals, or follow the game’s main quest.\nUse those talent points wisely\nBe careful when allocating talent points within the game’s many skill trees. You won’t get another chance to reset these points if you decide that you’ve made a mistake. Take a moment to think about which playstyle best suits you (or your character) and invest carefully.\n", R.drawable.guid0);
      this.guideItems[1] = new GuideItem(this.itemNames[1], R.drawable.a1, "Note: The “Dragonborn” expansion allows players to reset individual skill trees and refund points at the cost of dragon souls. This ability requires completion of the DLC.\nDon’t be a hoarder\nIn a game like My Play Home Plus, it’s easy to find yourself overwhelmed by the massive amounts of loot you can pick up. Don’t worry too much about “saving” all your potions and soul gems for difficult boss battles.\nThe game becomes far more cumbersome and frustrating when you’re playing the “what do I drop now?” inventory game each time you pick up a new item, so using or selling your loot often keeps the game moving. If you do have way too much in your inventory, remember to head to a merchant to sell your unwanted gear. It might not earn you much cash, but it’s better than nothing.\n\nDon’t be afraid to mix things up\nThe first few times you encounter a dragon in My Play Home Plus are epic. The monsters’ shouts will rend the sky, and you’ll probably be sent scurrying for cover a few times.\nUnfortunately, the novelty wears off as your character gets stronger, and these fights can become mundane — especially if you’re playing a melee warrior, and the dragon doesn’t want to land and fight.\nSimilarly, the zombie-like draugr can inspire fear when you first see them rising from their tombs, but the game’s many dungeons are lined with these suckers, so you’ll inevitably get bored of battling them. \nKeep the fights fresh by finding new ways to defeat your enemies, using a combination of weapons, magic, and shouts.\n\nEnchant, craft, and brew with caution\nThe most powerful skill trees in My Play Home Plus are the ones that govern enchanting, blacksmithing, and alchemy. If you’re playing on Adept difficulty or below, abusing these skills can lead to your character becoming incredibly powerful. \nFor example, enchanting gear to increase your alchemy level can get out of control if you also use potions that temporarily increase your enchanting skill.\nThese exploits can basically go back and forth forever, allowing your gear to grow ridiculously strong over time.\n\nReading is fundamental\nTamriel’s northernmost province is home to more than 200 unique books and scrolls, each with pages of text that are a fun and informative look into the lore and culture of the My Play Home Plus series. \nIf you’re not the reading-is-fun type, you’ll still want to open every book you see, as many of them grant skill increases. Besides, The Lusty Argonian Maid isn’t going to read itself.\nAs in past My Play Home Plus games, the best way to heal yourself after a big fight is just hanging out. “Waiting” a few hours will replenish your health, magicka, and stamina bars. \nAs long as you aren’t too close to an enemy (or in the middle of some specific quests), you can… meditate, or something. This may break your immersion if you’re a role-playing type of gamer, but it’s certainly a useful trick", "Interrupt enemies with Unrelenting Force\n“Unrelenting Force,” the first dragon shout you’ll unlock in My Play Home Plus, is more useful than you might think. In addition to staggering enemies and knocking them back at higher levels, you can use it to interrupt enemy casters who are channeling spells.\nListen to the people of My Play Home Plus\nKeep an ear out while traveling through My Play Home Plus‘s more populated locales. Citizens and guards will often have useful information for you, and sometimes overhearing a conversation is enough to add an objective to your quest log\nSometimes, though, they just want to talk about arrows and knees. If your character is infected with a disease, for instance, NPCs will simply ask you how you’re doing.\nNobody wants to get an STD, aka a “My Play Home Plus Transmitted Disease.” Sometimes, however, it’s unavoidable. If you get infected with one of the game’s several debuffs — be it Brain Rot or Sanguinare Vampiris — you should always have one of these digital Emergen-C packets ready to restore your character to a healthy state. Activating any of the game’s shrines will also have the same effect.\n\nHang on to magical gear for disenchanting\nIn My Play Home Plus, you can only learn a weapon or armor enchantment by disenchanting a piece of gear with that enchantment on it. \n\nIf you find some loot with a cool enchantment, consider heading to the enchanting table to learn its secrets.\n\nDiscover new shouts with Arngeir’s help\n\nIf you’ve got a huge backlog of dragon souls and no idea what to spend them on, speaking to Arngeir (the leader of the Greybeards) will add side quests to your log that will lead you to word walls. It’s possible to stumble upon these walls on your own, sure, but a little direction never hurt.\n\nThough your talent points are essentially permanent (see our third tip), My Play Home Plus‘s skill system automatically levels up your different skill trees as you use them.\n\nWearing heavy armor will increase your Heavy Armor skill over time, just as casting Destruction spells will increase your Destruction skill over time.\nIf you hang on to your skill points, you can experiment with different approaches to the game, and tailor your skills to fit your preferences. That said, don’t stretch your character too thin. \nTalents at the upper end of skill trees (above skill 70 or so) are more powerful, and allocating points to several different trees might mean you never reach the top of any.\nEat everything\nNo, seriously. My Play Home Plus is filled with alchemy ingredients, from flowers to troll fat, and each has four different traits that determine the effects of potions made with the reagents. \nFor example, combining ectoplasm and deathbell flowers — both of which have “damage health” as a trait — at an alchemy station will result in a Damage Health poison that can be applied to weapons.\n", R.drawable.guid1);
      this.guideItems[2] = new GuideItem(this.itemNames[2], R.drawable.a2, "Eating an alchemy ingredient for the first time will automatically reveal one of its traits, which will greatly increase your knowledge of alchemy and your potential catalog of potions.\n\nBrewing potions and investing talent points into your Alchemy tree will unlock more traits per ingredient, and improve the potency of your creations.\n\nKeep a pickaxe handy\n\nMy Play Home Plus’s mines, caves, dungeons, and quarries are replete with ore deposits just waiting to be excavated. ", "\nWithout a pickaxe, though, you won’t be able to acquire ore to smelt into ingots, which can then be used to craft weapons, armor, and jewelry. Mining deposits also has a chance to reward you with rare gems, which can be sold or used to craft more valuable jewelry.\n\nThe Daedric Prince quests provide some of the most enjoyable and unique content in the entire My Play Home Plus universe, and My Play Home Plus is no exception. \n\nCompleting these quests for the different princes, especially Azura, can net you some unique and extremely powerful items. These quests also offer some creative scenarios and humorous dialogue, which can be refreshing after slogging through My Play Home Plus‘s more serious storylines.\n", R.drawable.guid2);
      this.guideItems[3] = new GuideItem(this.itemNames[3], R.drawable.a3, "Use companions to your advantage\nIn My Play Home Plus, the companions are a group of warriors based in the city of Whiterun that offer a long, unique questline that you won’t want to miss out on. \n\nThat’s not what we’re talking about here, though. Many of My Play Home Plus’s NPC characters are willing to accompany you on your travels, and each of them will act as support in combat while providing you with a few hundred pounds’ worth of extra storage space.\n\nThere’s little reason to explore the province’s icy tundra and lush forests alone once you’ve acquired the services of a companion. If you can’t find some help (or if your last companion met an untimely demise at your side), there are usually thugs for hire at the inns and taverns that pepper the game’s major cities.\n\nManage your “favorites” menu carefully\nAt the beginning of the game, you’ll use your “favorites” menu for just about everything. This makes switching between spells, shouts, and weapons a cinch and allows for quick use of potions (especially on consoles).\n\nThe list can become cumbersome, however, so make sure to delete stuff you don’t often use. You should also create custom names for enchanted or crafted items — after all, you don’t want three different “Iron Greatswords of Burning” to choose from.\n\nnvest in a horse\nMy Play Home Plus’s vast landscape can be daunting to explore, especially when powerful enemies lie between you and your destination, but acquiring a horse can alleviate many of the world’s annoyances. ", "\nIn addition to faster movement speed, spending 1,000 gold on an equine buddy allows you to quickly climb mountains. You can even fast travel while over-encumbered, as long as you’re mounted.\n\nDon’t forget to use ranged attacks\n\nNewcomers might gravitate toward a melee combat style, with a focus on bashing monsters and enemies with clubs, axes, and swords. While it’s great to invest your skill points into close-range melee combat, it’s also smart to level up your long-range attacks.\n\nBows come in handy — as do the vast array of magicka spells you have at your disposal. Having numerous ways to attack your enemies will result in more victories.\n\nUse Zelda amiibo for useful gear\n\nThis tip is exclusive to the Nintendo Switch version of My Play Home Plus. Yes, you can use certain Zelda amiibo to grant you in-game goodies like the Champion’s Tunic, Master Sword, and Shield. \n\nThe nice thing is that amiibo functionality is unlocked pretty much at the start of the game, which gives you a huge leg up at the beginning. \nThe gear isn’t half bad, either, so you might want to invest in some Zelda-themed amiibo to make your journey through My Play Home Plus more enjoyable.\nIt is a Bethesda game, after all. What Bethesda game is complete without a laundry list of humorous bugs and useful exploits? For My Play Home Plus, we could probably write an entire article solely dedicated to its exploits. There are some you can use to quickly level up your skills, and others that allow you to manipulate NPCs’ vision to get away with criminal activity. For example, you can pick up baskets and place them on NPCs’ heads to obstruct their view, making it easy to steal everything in sight. Some glitches and exploits are more in-depth than others, so use them at your discretion.\nThe dangers of My Play Home Plus are plentiful and therefore the most valuable tip would be to save often. Plenty of times one makes it to the final boss of the dungeon to only get killed and have to start over from the moment the player entered that specific part of the dungeon. \nMost importantly, save before major encounters. For example if the player knows a dragon priest fight approaches then they are able to save before the fight. If the player does indeed die then they are then able to use their knowledge of what is ahead to plan and strategize, and something good can come out of it!\nAnd there is always the added bonus of not having to retrace your steps. Also, enemies will drop different loot to what you may have picked up previously when retracing from a saved checkpoint. Another great time to save is right before a master or expert lock, that way if you lose all lock picks or most of them you can reload and try again. Also don’t forget to save over old saves that are now useless.\n\n“While it can be incredibly enticing to \"cheese\" your levels by crafting hundreds of iron daggers or using similar methods to easily level up certain skills - keep in mind that enemies will be scaling to your level all the time.”\n", R.drawable.guid3);
      this.guideItems[4] = new GuideItem(this.itemNames[4], R.drawable.a4, "That means if you level up 5 times and only put points into more non-combative skills, your enemies will prove to be even tougher.\n\nAlways vary your level ups between both combative and non-combative skills so that you'll be ready to any challenge down the road.\nWhile adventuring throughout the world, collect as many items as you can. Most of the items in My Play Home Plus are used for something. For example; the pelt with which is turned into leather or the Dwemer scrap metal which can be transformed into ingots.\nAll of the items you pick up could help you level up skills you are interested in. An example of this is using the leather from a bear pelt to craft items to increase smithing. Another reason to pick up as many items as possible is quests, as often times they task you with getting items you might not have. This is optional as maybe you would like to go outside and retrieve it the adventurous way.\nWhen gathering ingredients for potion making, be sure to experiment with them to find out their properties, and you'll often find some great potions to make through the ingredients you test.\n\nBe aware, though, that carrying too much could slow you down.\nRemember to favorite your most-used items, spells, and weapons. You can bring up the quick-access favorites menu (control pad up on consoles) to select and assign your favorites to your hands manually, or press left or right on the pad while in the menu to create two equipment sets", " Left is set #1, right is set #2. To select the sets while in combat, simply press left or right on the control pad. You can also use this shortcut to equip an item in both hands by tapping the direction twice (useful for double casting).\nWhen switching from a two-handed weapon to a one-handed weapon or spell by using equipment shortcuts, the last item or spell equipped in your other hand will also be equipped.\nTherefore, it may be useful to use one favorite for a two-handed weapon (such as a staff or bow) and the other for a one-handed weapon allowing you to switch quickly between ranged and close combat sets.", R.drawable.guid4);
      this.guideItems[5] = new GuideItem(this.itemNames[5], R.drawable.a5, "As is typical in a fantasy setting, innkeepers and bartenders tend to all kinds of worldly patrons and, thus, are often in the know for all things current in the land of My Play Home Plus. Any time you visit a new town, head to the local bar or inn (or both!) to inquire about job leads and rumors. Oftentimes these tiny kernels of knowledge expand out to full-fledged quests!\nAn amusing tactic discovered early on - you can steal from people right under their noses - so long as you can obstruct their vision.\n\nIn any house with a watchful shopkeep or occupant - look for baskets and similarly uncovered pots large enough to fit over their heads, and manipulate (don't take) the baskets until you can place it upside down over the persons head. So long as it doesn't fall off, they won't actually see you in the act of stealing, and no alarms will be raised!\n", "While you can feasibly journey across My Play Home Plus from one end to the other entirely on foot, such a trek is generally discouraged if you don't have a ton of real life time to kill. That's why fast travel is so great. Once you've discovered a town or location, you can fast travel to it (provided you are not overencumbered). In-game time will lapse as it would assuming you had traveled on foot. It's important to discover new locations to fast travel to and use them as springboards for stumbling upon other unexplored territories.\nThe easiest way to start fast travelling is by using carriages. These are usually located at the stables outside of each Hold, and you can pay the driver a nominal fee (20-50 gold) to get to any other Hold (a nice throwback to the Silt Striders of Morrowind). The best part is you only have to pay to visit each hold once. After that, you can just fast travel back for free!\nOn the flip side, exploring the land in an organic manner has its benefits. You will often find new and interesting quests, gather valuable loot and level up. Finding that balance between exploration and fast traveling is ideal.\n", R.drawable.guid5);
      // Further entries are added two at a time as the stored index grows
      this.savedIndex = this.prefs.preferences.getInt("index", -1);
      // Thresholds are nested: 8 or more adds slots 6 and 7, 10 or more also adds 8 and 9, 12 or
      // more also adds 10 and 11. For a stored 10, slots 0 to 9 are filled and the array length is
      // 10.
      if (this.savedIndex >= 8) {
         this.guideItems[6] = new GuideItem(this.itemNames[6], R.drawable.a6, "Inventory management can be a drag at times, unless you come up with clever little ways to hide and store your items properly. For one, using your Followers as a mule is totally viable (and necessary at times), but they, too, have a storage limit. Alternatively, barrels are also a great place for storage purposes, but just remember which barrel you hid your stuff in!", "Also, once you own property, it is completely okay for you to just dump things in Containers that are in your home. Be careful, though. My Play Home Plus is buggy, so while your items shouldn't disappear when placed in a random barrel or chest, there's no guarantee unless you purchase a house and store your items there.\n\n", R.drawable.guid6);
         this.guideItems[7] = new GuideItem(this.itemNames[7], R.drawable.a7, "Once you have home consider reserving certain containers like chests and crates to hold different things. When one chest holds all your excess ore and a box holds your precious gems, you'll spend lest time searching for specific items when they are grouped accordingly.\n(From time to time, it appears a thief may visit. Kill him to retrieve your items and keep anything you really don't want to lose on your person such as the Dragon Priest masks.)\nVolumes and volumes of books are strewn throughout My Play Home Plus. Most of them provide a lot of exposition on the history and My Play Home Plus lore, but some of them also happen to be Skill Books or give you Quests. It's worth at least thumbing through the pages to discover whether they're of use to you in-game. Or you know... you can actually read them (crazy, right?).", "\nAn easy way to determine if a random book you find in My Play Home Plus is a Skill Book at a glance is to take note of the book's value when your crosshairs are pointed at it. Skill Books will generally have values greater than 50 gold.", R.drawable.guid7);
         // Reached only when the outer check passed, so a stored 10 always has slots 6 and 7
         // filled as well.
         if (this.savedIndex >= 10) {
            this.guideItems[8] = new GuideItem(this.itemNames[8], R.drawable.a8, "TIP: Since leveling up your skills is quick at first and takes longer the higher the skill level you've attained, its a good rule of thumb to not read any books until your skills are higher, making it easier attain skills later in the game.\nWait. Don't smith that Daedric armor just yet. Before you start smithing there is something you can do that can greatly increase your armor strength. First off you will need to have quite a few Grand soul gems around 4. \nThen you will need to have a helmet, clothes, a ring, and a necklace. Next go find an enchanting table and be sure that you have the ability to enchant smithing. This can be done easily by disenchanting any item that has a smithing perk. Then enchant each of the items I just listed with the smithing perk and use a grand soul gem on each, it should be around a 25% smithing increase for each item that you enchanted. Finally put all your gear on and begin smithing your armor, make sure to get it all the way to legendary for the best armor rating.\nWhile it may seem like a corpse is only going to have some useless armor or disgusting looking meat, even skeevers occasionally pick up valuable gems. So, keep on acting like some medieval hobo and carefully rummage through every corpse you find or create. You never know when you'll find a ring worth a couple of hundred gold! This is also known as Looting!\n", "Changed your mind about firing off that nocked arrow? Simply put away your bow to cancel it. Arrows can be precious in dire situations! Arrows can also be recovered off of your slain adversaries to further keep your character in healthy supply.", R.drawable.guid8);
            this.guideItems[9] = new GuideItem(this.itemNames[9], R.drawable.a9, "Invariably you get to a point when you're climbing a mountain off set paths where you can't progress forward any longer because the grade is too steep. If you hit that point, simply face backwards and start jumping. Just point your butt toward the peak and continually hit the jump button. It also helps to move slightly from side-to-side as you try this. You can often snag a rock along the way and shimmy up a mountain without having to use a set path. Facing forward at a 45-degree angle can sometimes help as well.You can do a forward crotch shimmy as well. It's easier to see where you are going. Button smash on the jump button and jump side to side. If you're good you don't have to guess as much just look at the architecture and determine what slopes you can climb.\n", "Tombs and ruins are full of deadly traps . So watch out for them. Commonly most tombs and ruins have locked chests and treasure rooms. Load yourself with lockpicks before exploring them. Candlelight and Magelight spells will be a great solution for exploring these dark tombs and ruins. These tips are also recommended for exploring the dwemer ruins. Search every urns/burial urns as occasionally they contain high priced jewelery, gems & potions.", R.drawable.guid9);
            // The deepest level; 12 is the largest value unlockMoreItems ever writes.
            if (this.savedIndex >= 12) {
               this.guideItems[10] = new GuideItem(this.itemNames[10], R.drawable.a10, "You'll pick up points of interest on your overland map through conversations, but there's at least one place in the game where you can add several all at once. In Mistveil Keep (Jarl's court) in Riften, there's a room to the left behind the throne room with a map that displays which towns are controlled by the Imperial forces and which are controlled by the Stormcloaks. There is also a map available in Whiterun (up the staircase to the right past where the Jarl sits).  You can add all of these towns to your own map by clicking on them. It doesn't allow you to fast travel if you haven't found them yet, but at least you'll know where they are.In fact there are several of these rooms all over My Play Home Plus; in particular every single Jarl's court has one, as well as many of the major military points in the game. Unfortunately, this will not allow you to Fast Travel to the newly placed areas on your map. You will still have to discover them first. \n\nAnother alternative is reading the books titled \"An Explorer's Guide to My Play Home Plus\". Each book will add new points of interest on your map.\n", "Before you reach Riverwood, be on the look out for a Woodcutter's Axe. In Riverwood, there's an axe near the lumber mill itself on a table. Once you're in Riverwood head across the bridge beside Alvor and Sigrid's House (leads across the river). Use the Wood Chopping Block to cure as much firewood as you can handle. Sell at a vendor and wait 24-48 hours once they're out of gold. Repeat until you have that vast wealth you've always wanted...without all the danger. Weight 5, Price to sell 5. Sell price does depend on Speech level.", R.drawable.guid10);
               this.guideItems[11] = new GuideItem(this.itemNames[11], R.drawable.a11, "It is also a good idea to get a follower and again use them as a mule. Once you reach your weight limit, give the firewood to your follower. This can be a quick and easy way to get more money each trip.\n\nIf you have whirlwind sprint, you can use this along with the Amulet of Talos to quickly get from the mill to Hod's house in Riverwood.", "The fastest way to chop and sell wood in Riverwood is if you use the wood cutting area right next to Gerdur and Hod's house (i.e. Ralof's sister and brother-in-law; the Wood Chopping Block is left of the house plot, if you're facing it), then return to the house to sell the wood to Hod. \nYou most likely came across the three base guardian stones when you started on your journey; remember them, as they are your friends. Say you are bored of bludgeoning draugr with your war hammer and you would rather turn them into ashes. Pay a quick visit to the guardian stones to be blessed by the mage stone to accelerate your development with magic. Take advantage of the Stones and switch according to your playstyle.\n", R.drawable.guid11);
            }
         }
      }

      // The list is built only after guideItems is filled, because the adapter takes the array as
      // it is at this point.
      RecyclerView recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
      // The adapter gets both the entries and the activity as its context.
      GuideAdapter adapter = new GuideAdapter(this.guideItems, this);
      // Fixed size tells RecyclerView that changes to the adapter's content do not change its own
      // dimensions, so item updates need no full relayout of the parent.
      recyclerView.setHasFixedSize(true);
      // The layout is not reversed, so the list runs from top to bottom.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
      recyclerView.setAdapter(adapter);
   }

   /**
    * Returning true makes the menu inflated from R.menu.main show on the toolbar set up in
    * onCreate.
    */
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(R.menu.main, menu);
      return true;
   }

   /**
    * A new AppActions is built for each selection. The method returns true for every item,
    * including unmatched IDs, so no selection ever reaches the superclass handler.
    */
   public boolean onOptionsItemSelected(MenuItem item) {
      AppActions appActions = new AppActions(this);
      switch(item.getItemId()) {
      case R.id.action_rate:
         appActions.rate();
         break;
      case R.id.action_share:
         appActions.share();
         break;
      // The settings screen is started without finishing this one, so going back returns to the
      // list.
      case R.id.settings:
         this.startActivity(new Intent(this, Settings.class));
      }

      return true;
   }

   /**
    * Runs the runnable directly on the main thread each time the activity becomes visible,
    * including when it returns from settings or another app, and before super.onStart.
    */
   public void onStart() {
      this.guideRunnable.run();
      super.onStart();
   }

   /**
    * The bar is attached to the customSnac view,
    * which must be in activity_main.
    */
   public void showSnackbar(String message) {
      // Snackbar.make looks for a suitable parent starting from the customSnac view. LENGTH_LONG
      // sets the bar's display time; the action below can dismiss it sooner.
      this.snackbar = Snackbar.make(this.findViewById(R.id.customSnac), message, Snackbar.LENGTH_LONG);
      // The background color is resolved through ContextCompat, so it follows the resource for the
      // current configuration.
      this.snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
      int color = this.getResources().getColor(R.color.white);
      // The bar's root view is a ViewGroup whose first child is the content layout; its action
      // view is the button-like TextView, and white text is set on it here.
      TextView tv = ((SnackbarContentLayout)((ViewGroup)this.snackbar.getView()).getChildAt(0)).getActionView();
      tv.setTextColor(color);
      this.snackbar.show();
      // The listener is built with this activity, and the existing comment on the click wiring
      // says it closes the bar.
      DismissClickListener mListener = new DismissClickListener(this);
      // The same action view is fetched again through the same child path to set its label and
      // listener.
      TextView actionView = ((SnackbarContentLayout)((ViewGroup)this.snackbar.getView()).getChildAt(0)).getActionView();
      // The label is a non-empty constant, so the branch below always takes the visible path; the
      // empty-label branch applies only if this text is changed to empty.
      CharSequence text = "Dimiss";
      if (TextUtils.isEmpty(text)) {
         // This hides the action and removes its listener when there is no label.
         actionView.setVisibility(View.GONE);
         actionView.setOnClickListener(null);
      } else {
         // The action must be set visible explicitly, since the other branch could leave it GONE.
         actionView.setVisibility(View.VISIBLE);
         actionView.setText(text);
         // The listener dismisses the bar itself after the tap.
         actionView.setOnClickListener(mListener);
      }
   }

   /**
    * The static accessors here each take the activity as a parameter and return one of its fields,
    * for code that holds a reference to the activity.
    */
   public static Handler getHandler(MainActivity activity) {
      return activity.handler;
   }

   /**
    * Returns the button found in onCreate; before onCreate runs it is still null.
    */
   public static ImageButton getShowMoreButton(MainActivity activity) {
      return activity.showMoreButton;
   }

   /**
    * Returns the helper created in onCreate, which already has its DialogCallback set.
    */
   public static DialogHelper getDialogHelper(MainActivity activity) {
      return activity.dialogHelper;
   }

   /**
    * Returns the value stored at creation, not a fresh network check.
    */
   public static boolean isConnected(MainActivity activity) {
      return activity.isConnected;
   }

   // Each step unlocks two more guide entries and restarts the screen, up to index 12
   public static void unlockMoreItems(MainActivity activity) {
      // The count is read from the store again rather than trusted from the field, so the step is
      // based on the persisted value.
      activity.savedIndex = activity.prefs.preferences.getInt("index", -1);
      int currentIndex = activity.savedIndex;
      SharedPreferences.Editor editor;
      // Maps each stored count to the next one: 6 becomes 8, 8 becomes 10, 10 becomes 12. Each
      // step commits the new value and then relaunches through restartWithGuide. For example, a
      // stored 8 writes 10, and the next onCreate builds ten entries and shows the swipe hint.
      switch(currentIndex) {
      case 6:
         // The commit happens before the relaunch, so the new instance's onCreate reads the raised
         // count.
         editor = activity.prefs.preferences.edit();
         editor.putInt("index", 8);
         editor.commit();
         activity.restartWithGuide();
         break;
      case 8:
         editor = activity.prefs.preferences.edit();
         editor.putInt("index", 10);
         editor.commit();
         activity.restartWithGuide();
         break;
      // Odd counts, 12, -1 and any other value fall through to the toast, change nothing in the
      // store and do not relaunch.
      case 9:
      case 11:
      default:
         Toast.makeText(activity, "Hello ! That's enough", Toast.LENGTH_SHORT).show();
         break;
      // Last case in the switch, so no break is needed; a stored 10 becomes 12, the largest count
      // this method writes.
      case 10:
         editor = activity.prefs.preferences.edit();
         editor.putInt("index", 12);
         editor.commit();
         activity.restartWithGuide();
      }

   }
}
