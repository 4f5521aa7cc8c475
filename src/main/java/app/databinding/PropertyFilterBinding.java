/*
 * Connects a property-filter layout's views to fourteen nullable strings held in fields inherited
 * from ProfileBindingBase. Each setter stores its value in one of those fields, sets one bit in
 * mDirtyFlags, notifies observers and schedules a rebind. executeBindings then takes and clears
 * those bits and writes only the changed values into their text views, hiding a view while its
 * value is null. The constructor locates every view through mapBindings, hands the bound ones to
 * the base class, and ends with invalidateAll so the first pass writes all fourteen views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.evmebex.bioot.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Every bound value lives in a field inherited from ProfileBindingBase. Each view's update mask is
 * its own setter bit (1 through 8192) plus 16384, the bit invalidateAll uses for a full rebind.
 */
public final class PropertyFilterBinding extends ProfileBindingBase {
   /**
    * Maps layout view ids to slots 15 to 73 of the bindings array that mapBindings fills. Slots
    * below 15, including slot 0 for the root ConstraintLayout, are not listed here.
    */
   public static final SparseIntArray viewIdIndexes = new SparseIntArray();
   /**
    * Holds one bit per setter plus 16384 for a full rebind, and is read and written only under
    * this object's monitor. It starts at -1 so every bit reads as set until invalidateAll at the
    * end of the constructor replaces it with 16384.
    */
   public long mDirtyFlags = -1L;
   /**
    * This is the only bound text view declared in this class rather than the base class.
    * executeBindings fills it with the value passed to setGender, wrapped in parentheses.
    */
   public final TextView mLabel;

   static {
      // The second argument is the slot where mapBindings stores the view with this id. The
      // constructor casts each slot to the view type it expects, so a slot number and its cast
      // must change together.
      viewIdIndexes.put(R.id.toolbar, 15);
      viewIdIndexes.put(R.id.resetButton, 16);
      viewIdIndexes.put(R.id.scrollView2, 17);
      viewIdIndexes.put(R.id.textView32, 18);
      viewIdIndexes.put(R.id.countryFilterButton, 19);
      viewIdIndexes.put(R.id.textView33, 20);
      viewIdIndexes.put(R.id.imageView44, 21);
      viewIdIndexes.put(R.id.divider7, 22);
      viewIdIndexes.put(R.id.cityFilterButton, 23);
      viewIdIndexes.put(R.id.textView34, 24);
      viewIdIndexes.put(R.id.iv_enter, 25);
      viewIdIndexes.put(R.id.divider9, 26);
      viewIdIndexes.put(R.id.developerFilterButton, 27);
      viewIdIndexes.put(R.id.textView35, 28);
      viewIdIndexes.put(R.id.iv_enter_dev, 29);
      viewIdIndexes.put(R.id.divider10, 30);
      viewIdIndexes.put(R.id.projectFilterButton, 31);
      viewIdIndexes.put(R.id.textView36, 32);
      viewIdIndexes.put(R.id.iv_enter_project, 33);
      viewIdIndexes.put(R.id.textView56, 34);
      viewIdIndexes.put(R.id.divider8, 35);
      viewIdIndexes.put(R.id.propertyType, 36);
      viewIdIndexes.put(R.id.textView38, 37);
      viewIdIndexes.put(R.id.iv_enter_pro_type, 38);
      viewIdIndexes.put(R.id.divider11, 39);
      viewIdIndexes.put(R.id.SizeRange, 40);
      viewIdIndexes.put(R.id.textView39, 41);
      viewIdIndexes.put(R.id.iv_enter_size, 42);
      viewIdIndexes.put(R.id.divider13, 43);
      viewIdIndexes.put(R.id.Bedrooms, 44);
      viewIdIndexes.put(R.id.textView41, 45);
      viewIdIndexes.put(R.id.divider14, 46);
      viewIdIndexes.put(R.id.Bathrooms, 47);
      viewIdIndexes.put(R.id.textView42, 48);
      viewIdIndexes.put(R.id.divider21, 49);
      viewIdIndexes.put(R.id.delivery_date, 50);
      viewIdIndexes.put(R.id.textView43, 51);
      viewIdIndexes.put(R.id.divider15, 52);
      viewIdIndexes.put(R.id.priceRange, 53);
      viewIdIndexes.put(R.id.textView40, 54);
      viewIdIndexes.put(R.id.divider16, 55);
      viewIdIndexes.put(R.id.PaymentMethod, 56);
      viewIdIndexes.put(R.id.textView44, 57);
      viewIdIndexes.put(R.id.imageView45, 58);
      viewIdIndexes.put(R.id.divider17, 59);
      viewIdIndexes.put(R.id.textView37, 60);
      viewIdIndexes.put(R.id.PropertyView, 61);
      viewIdIndexes.put(R.id.textView45, 62);
      viewIdIndexes.put(R.id.divider18, 63);
      viewIdIndexes.put(R.id.Features, 64);
      viewIdIndexes.put(R.id.textView46, 65);
      viewIdIndexes.put(R.id.FeaturesSelect, 66);
      viewIdIndexes.put(R.id.divider19, 67);
      viewIdIndexes.put(R.id.Facilities, 68);
      viewIdIndexes.put(R.id.textView47, 69);
      viewIdIndexes.put(R.id.divider20, 70);
      viewIdIndexes.put(R.id.appCompatButton2, 71);
      viewIdIndexes.put(R.id.resultsNum, 72);
      viewIdIndexes.put(R.id.spin_kit, 73);
   }

   public PropertyFilterBinding(DataBindingComponent bindingComponent, View root) {
      // 74 is the size of the bindings array, one more than the highest slot, 73, used in
      // viewIdIndexes. A view given a higher slot needs this count raised.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 74, null, viewIdIndexes));
   }

   /**
    * This constructor receives the array filled by mapBindings and expects every slot it reads to
    * hold a view of the cast type.
    */
   private PropertyFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // These casts are passed positionally, so their order must match the base constructor's
      // parameter list. Swapping two of them would hand a view to the wrong base-class field or
      // fail the cast.
      super(bindingComponent, root,
            (ConstraintLayout)bindings[47], (TextView)bindings[8], (ConstraintLayout)bindings[44],
            (TextView)bindings[7], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3],
            (ConstraintLayout)bindings[68], (TextView)bindings[14], (ConstraintLayout)bindings[56],
            (TextView)bindings[11], (TextView)bindings[4], (ConstraintLayout)bindings[61],
            (TextView)bindings[13], (ConstraintLayout)bindings[40], (ConstraintLayout)bindings[71],
            (ConstraintLayout)bindings[23], (ConstraintLayout)bindings[19], (ConstraintLayout)bindings[50],
            (TextView)bindings[9], (ConstraintLayout)bindings[27], (ConstraintLayout)bindings[53],
            (TextView)bindings[10], (ConstraintLayout)bindings[31], (ConstraintLayout)bindings[36],
            (TextView)bindings[5], (TextView)bindings[16], (TextView)bindings[72], (TextView)bindings[6],
            (SpinKitView)bindings[73]);
      // Views without a bound field; the casts still check their types.
      ConstraintLayout features = (ConstraintLayout)bindings[64];
      TextView featuresSelect = (TextView)bindings[66];
      View divider10 = (View)bindings[30];
      View divider11 = (View)bindings[39];
      View divider13 = (View)bindings[43];
      View divider14 = (View)bindings[46];
      View divider15 = (View)bindings[52];
      View divider16 = (View)bindings[55];
      View divider17 = (View)bindings[59];
      View divider18 = (View)bindings[63];
      View divider19 = (View)bindings[67];
      View divider20 = (View)bindings[70];
      View divider21 = (View)bindings[49];
      View divider7 = (View)bindings[22];
      View divider8 = (View)bindings[35];
      View divider9 = (View)bindings[26];
      ImageView imageView44 = (ImageView)bindings[21];
      ImageView imageView45 = (ImageView)bindings[58];
      ImageView enterIcon = (ImageView)bindings[25];
      ImageView enterDeveloperIcon = (ImageView)bindings[29];
      ImageView enterPropertyTypeIcon = (ImageView)bindings[38];
      ImageView enterProjectIcon = (ImageView)bindings[33];
      ImageView enterSizeIcon = (ImageView)bindings[42];
      NestedScrollView scrollView2 = (NestedScrollView)bindings[17];
      TextView textView32 = (TextView)bindings[18];
      TextView textView33 = (TextView)bindings[20];
      TextView textView34 = (TextView)bindings[24];
      TextView textView35 = (TextView)bindings[28];
      TextView textView36 = (TextView)bindings[32];
      TextView textView37 = (TextView)bindings[60];
      TextView textView38 = (TextView)bindings[37];
      TextView textView39 = (TextView)bindings[41];
      TextView textView40 = (TextView)bindings[54];
      TextView textView41 = (TextView)bindings[45];
      TextView textView42 = (TextView)bindings[48];
      TextView textView43 = (TextView)bindings[51];
      TextView textView44 = (TextView)bindings[57];
      TextView textView45 = (TextView)bindings[62];
      TextView textView46 = (TextView)bindings[65];
      TextView textView47 = (TextView)bindings[69];
      TextView textView56 = (TextView)bindings[34];
      Toolbar toolbar = (Toolbar)bindings[15];
      // Resets the tag of each bound view, and of the root layout in slot 0, to null once
      // mapBindings has finished locating them.
      this.headerText.setTag((Object)null);
      this.infoLabel.setTag((Object)null);
      this.infoValue.setTag((Object)null);
      this.sectionText.setTag((Object)null);
      this.sectionValue.setTag((Object)null);
      this.sectionTitle.setTag((Object)null);
      this.sectionSubtitle.setTag((Object)null);
      this.addressLabel.setTag((Object)null);
      this.footerText.setTag((Object)null);
      this.bottomText.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // This final field has to be assigned before invalidateAll below, because every pass of
      // executeBindings writes to it.
      this.mLabel = (TextView)bindings[12];
      this.mLabel.setTag((Object)null);
      this.badgeText.setTag((Object)null);
      this.statusText.setTag((Object)null);
      this.statusNote.setTag((Object)null);
      // Stores this binding on the root view under R.id.dataBinding, which is where the data
      // binding library looks up the binding that owns a view.
      root.setTag(R.id.dataBinding, this);
      // Sets the full-rebind bit so the first pass writes all fourteen views, including those
      // whose setters were never called. Their null values leave them hidden.
      this.invalidateAll();
   }

   // Each bound text view shows its value and is hidden while that value is null.
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The pending bits are read and zeroed under the same lock the setters use. A setter that
      // runs during this pass therefore leaves its bit set for the next pass instead of losing it.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Each field is read once into a local. The text and the visibility written for a view then
      // come from the same value, even if a setter changes the field partway through the pass.
      String websiteText = this.websiteText;
      String emailText = this.emailText;
      String phoneText = this.phoneText;
      String countryText = this.countryText;
      String twitterText = this.twitterText;
      String birthText = this.birthText;
      String zipText = this.zipText;
      String linkedinText = this.linkedinText;
      String addressText = this.addressText;
      String bioText = this.bioText;
      String genderText = this.genderText;
      String nameText = this.nameText;
      String cityText = this.cityText;
      String languageText = this.languageText;

      // 16385 is bit 1 (setBio) plus 16384 (invalidateAll). Every mask below follows this pattern;
      // for example, 16386 is 2 (setEmail) plus 16384.
      long websiteDirty = dirtyFlags & 16385L;
      int websiteVisibility;
      if (websiteDirty != 0L) {
         boolean websiteMissing = websiteText == null;
         if (websiteDirty != 0L) {
            dirtyFlags |= websiteMissing ? 67108864L : 33554432L;
         }
         // Only null hides the view. An empty string keeps it VISIBLE, showing no text.
         websiteVisibility = websiteMissing ? View.GONE : View.VISIBLE;
      } else {
         // This zero is never applied, because the matching setVisibility call below runs only
         // under the same mask that skipped this branch.
         websiteVisibility = 0;
      }

      long emailDirty = dirtyFlags & 16386L;
      int emailVisibility;
      if (emailDirty != 0L) {
         boolean emailMissing = emailText == null;
         if (emailDirty != 0L) {
            dirtyFlags |= emailMissing ? 1073741824L : 536870912L;
         }
         emailVisibility = emailMissing ? View.GONE : View.VISIBLE;
      } else {
         emailVisibility = 0;
      }

      long phoneDirty = dirtyFlags & 16388L;
      int phoneVisibility;
      if (phoneDirty != 0L) {
         boolean phoneMissing = phoneText == null;
         if (phoneDirty != 0L) {
            dirtyFlags |= phoneMissing ? 1099511627776L : 549755813888L;
         }
         phoneVisibility = phoneMissing ? View.GONE : View.VISIBLE;
      } else {
         phoneVisibility = 0;
      }

      long countryDirty = dirtyFlags & 16392L;
      int countryVisibility;
      if (countryDirty != 0L) {
         boolean countryMissing = countryText == null;
         if (countryDirty != 0L) {
            dirtyFlags |= countryMissing ? 268435456L : 134217728L;
         }
         countryVisibility = countryMissing ? View.GONE : View.VISIBLE;
      } else {
         countryVisibility = 0;
      }

      long twitterDirty = dirtyFlags & 16400L;
      int twitterVisibility;
      String twitterLabel;
      if (twitterDirty != 0L) {
         // String concatenation turns null into "(null)", so twitterLabel is never null inside
         // this branch. When twitterText is null the view is set to GONE, so that text is not
         // shown.
         String opened = "(" + twitterText;
         boolean twitterMissing = twitterText == null;
         if (twitterDirty != 0L) {
            dirtyFlags |= twitterMissing ? 262144L : 131072L;
         }
         twitterLabel = opened + ")";
         twitterVisibility = twitterMissing ? View.GONE : View.VISIBLE;
      } else {
         twitterLabel = null;
         twitterVisibility = 0;
      }

      long birthDirty = dirtyFlags & 16416L;
      int birthVisibility;
      if (birthDirty != 0L) {
         boolean birthMissing = birthText == null;
         if (birthDirty != 0L) {
            dirtyFlags |= birthMissing ? 17179869184L : 8589934592L;
         }
         birthVisibility = birthMissing ? View.GONE : View.VISIBLE;
      } else {
         birthVisibility = 0;
      }

      long zipDirty = dirtyFlags & 16448L;
      int zipVisibility;
      if (zipDirty != 0L) {
         boolean zipMissing = zipText == null;
         if (zipDirty != 0L) {
            dirtyFlags |= zipMissing ? 1048576L : 524288L;
         }
         zipVisibility = zipMissing ? View.GONE : View.VISIBLE;
      } else {
         zipVisibility = 0;
      }

      long linkedinDirty = dirtyFlags & 16512L;
      int linkedinVisibility;
      if (linkedinDirty != 0L) {
         boolean linkedinMissing = linkedinText == null;
         if (linkedinDirty != 0L) {
            dirtyFlags |= linkedinMissing ? 4294967296L : 2147483648L;
         }
         linkedinVisibility = linkedinMissing ? View.GONE : View.VISIBLE;
      } else {
         linkedinVisibility = 0;
      }

      long addressDirty = dirtyFlags & 16640L;
      int addressVisibility;
      if (addressDirty != 0L) {
         boolean addressMissing = addressText == null;
         if (addressDirty != 0L) {
            dirtyFlags |= addressMissing ? 4194304L : 2097152L;
         }
         addressVisibility = addressMissing ? View.GONE : View.VISIBLE;
      } else {
         addressVisibility = 0;
      }

      long bioDirty = dirtyFlags & 16896L;
      int bioVisibility;
      if (bioDirty != 0L) {
         boolean bioMissing = bioText == null;
         if (bioDirty != 0L) {
            dirtyFlags |= bioMissing ? 4398046511104L : 2199023255552L;
         }
         bioVisibility = bioMissing ? View.GONE : View.VISIBLE;
      } else {
         bioVisibility = 0;
      }

      // 17408 is 1024 (setCountry) plus 16384.
      long genderDirty = dirtyFlags & 17408L;
      int genderVisibility;
      if (genderDirty != 0L) {
         boolean genderMissing = genderText == null;
         if (genderDirty != 0L) {
            dirtyFlags |= genderMissing ? 68719476736L : 34359738368L;
         }
         genderVisibility = genderMissing ? View.GONE : View.VISIBLE;
      } else {
         genderVisibility = 0;
      }

      // 18432 is 2048 (setDeliveryDate) plus 16384.
      long nameDirty = dirtyFlags & 18432L;
      int nameVisibility;
      if (nameDirty != 0L) {
         boolean nameMissing = nameText == null;
         if (nameDirty != 0L) {
            dirtyFlags |= nameMissing ? 274877906944L : 137438953472L;
         }
         nameVisibility = nameMissing ? View.GONE : View.VISIBLE;
      } else {
         nameVisibility = 0;
      }

      // 20480 is 4096 (setLinkedin) plus 16384.
      long cityDirty = dirtyFlags & 20480L;
      int cityVisibility;
      if (cityDirty != 0L) {
         boolean cityMissing = cityText == null;
         if (cityDirty != 0L) {
            dirtyFlags |= cityMissing ? 65536L : 32768L;
         }
         cityVisibility = cityMissing ? View.GONE : View.VISIBLE;
      } else {
         cityVisibility = 0;
      }

      // 24576 = 8192 (setCity) + 16384.
      long languageDirty = dirtyFlags & 24576L;
      int languageVisibility;
      if (languageDirty != 0L) {
         boolean languageMissing = languageText == null;
         if (languageDirty != 0L) {
            dirtyFlags |= languageMissing ? 16777216L : 8388608L;
         }
         languageVisibility = languageMissing ? View.GONE : View.VISIBLE;
      } else {
         languageVisibility = 0;
      }

      // Each view is written only when its mask matches, so a pass triggered by one setter touches
      // just that setter's view. For example, after setPhone alone dirtyFlags is 4, and only the
      // sectionValue block (mask 16388) runs; after invalidateAll, all fourteen blocks run.
      if ((dirtyFlags & 16392L) != 0L) {
         // TextViewBindingAdapter.setText skips the update when the new text equals the text the
         // view already shows.
         TextViewBindingAdapter.setText(this.headerText, countryText);
         this.headerText.setVisibility(countryVisibility);
      }

      if ((dirtyFlags & 20480L) != 0L) {
         TextViewBindingAdapter.setText(this.infoLabel, cityText);
         this.infoLabel.setVisibility(cityVisibility);
      }

      if ((dirtyFlags & 16386L) != 0L) {
         TextViewBindingAdapter.setText(this.infoValue, emailText);
         this.infoValue.setVisibility(emailVisibility);
      }

      if ((dirtyFlags & 18432L) != 0L) {
         TextViewBindingAdapter.setText(this.sectionText, nameText);
         this.sectionText.setVisibility(nameVisibility);
      }

      if ((dirtyFlags & 16388L) != 0L) {
         TextViewBindingAdapter.setText(this.sectionValue, phoneText);
         this.sectionValue.setVisibility(phoneVisibility);
      }

      if ((dirtyFlags & 16512L) != 0L) {
         TextViewBindingAdapter.setText(this.sectionTitle, linkedinText);
         this.sectionTitle.setVisibility(linkedinVisibility);
      }

      if ((dirtyFlags & 16896L) != 0L) {
         TextViewBindingAdapter.setText(this.sectionSubtitle, bioText);
         this.sectionSubtitle.setVisibility(bioVisibility);
      }

      if ((dirtyFlags & 16640L) != 0L) {
         TextViewBindingAdapter.setText(this.addressLabel, addressText);
         this.addressLabel.setVisibility(addressVisibility);
      }

      if ((dirtyFlags & 16448L) != 0L) {
         TextViewBindingAdapter.setText(this.footerText, zipText);
         this.footerText.setVisibility(zipVisibility);
      }

      if ((dirtyFlags & 17408L) != 0L) {
         TextViewBindingAdapter.setText(this.bottomText, genderText);
         this.bottomText.setVisibility(genderVisibility);
      }

      // mLabel gets the parenthesised twitterLabel built above, not the raw twitterText.
      if ((dirtyFlags & 16400L) != 0L) {
         TextViewBindingAdapter.setText(this.mLabel, twitterLabel);
         this.mLabel.setVisibility(twitterVisibility);
      }

      if ((dirtyFlags & 16416L) != 0L) {
         TextViewBindingAdapter.setText(this.badgeText, birthText);
         this.badgeText.setVisibility(birthVisibility);
      }

      if ((dirtyFlags & 16385L) != 0L) {
         TextViewBindingAdapter.setText(this.statusText, websiteText);
         this.statusText.setVisibility(websiteVisibility);
      }

      // This mask ties statusNote to the value passed to setCity.
      if ((dirtyFlags & 24576L) != 0L) {
         TextViewBindingAdapter.setText(this.statusNote, languageText);
         this.statusNote.setVisibility(languageVisibility);
      }

   }

   @Override
   public final void setEmail(String value) {
      // Every setter follows this pattern: store the value, set one bit under the lock, notify
      // observers, then schedule a rebind. Because the value is stored before the bit is set, a
      // pass that sees the bit also finds the new value.
      this.emailText = value;
      synchronized(this) {
         // Bit 2 selects the infoValue block (mask 16386) in executeBindings.
         this.mDirtyFlags |= 2L;
      }

      // notifyChange informs observers registered on this binding that its properties changed. It
      // does not update the views itself.
      this.notifyChange();
      // requestRebind schedules executeBindings rather than running it. Several setters called
      // together therefore lead to one pass that handles all their bits.
      this.requestRebind();
   }

   @Override
   public final void setDeliveryDate(String value) {
      // The value is stored in nameText, which executeBindings writes to sectionText under mask
      // 18432.
      this.nameText = value;
      synchronized(this) {
         this.mDirtyFlags |= 2048L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setPhone(String value) {
      // phoneText feeds sectionValue; bit 4 gives mask 16388.
      this.phoneText = value;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setAddress(String value) {
      // The value goes to zipText, which footerText shows under mask 16448 (64 plus 16384).
      this.zipText = value;
      synchronized(this) {
         this.mDirtyFlags |= 64L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setCity(String value) {
      // languageText is shown in statusNote. Its bit, 8192, is part of mask 24576.
      this.languageText = value;
      synchronized(this) {
         this.mDirtyFlags |= 8192L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Returns true while any bit is set. That includes the -1 start value before the
         // constructor finishes and bit 16384 until the first pass clears it.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This assigns rather than ORs. Bit 16384 alone falls inside every view's mask, so any
         // setter bits still pending are covered and can be dropped.
         this.mDirtyFlags = 16384L;
      }

      // No notifyChange is sent here; only a rebind is scheduled.
      this.requestRebind();
   }

   @Override
   public final void setCountry(String value) {
      // The value is stored in genderText, which bottomText shows under mask 17408.
      this.genderText = value;
      synchronized(this) {
         this.mDirtyFlags |= 1024L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setZip(String value) {
      // The value is stored in linkedinText, which sectionTitle shows under mask 16512 (128 plus
      // 16384).
      this.linkedinText = value;
      synchronized(this) {
         this.mDirtyFlags |= 128L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setGender(String value) {
      // The value is stored in twitterText, which reaches mLabel in parentheses under mask 16400
      // (16 plus 16384).
      this.twitterText = value;
      synchronized(this) {
         this.mDirtyFlags |= 16L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setBirth(String value) {
      // The value is stored in bioText, which sectionSubtitle shows under mask 16896 (512 plus
      // 16384).
      this.bioText = value;
      synchronized(this) {
         this.mDirtyFlags |= 512L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setLanguage(String value) {
      // The value is stored in birthText, which badgeText shows under mask 16416 (32 plus 16384).
      this.birthText = value;
      synchronized(this) {
         this.mDirtyFlags |= 32L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setBio(String value) {
      // The value is stored in websiteText, which statusText shows under mask 16385.
      this.websiteText = value;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setWebsite(String value) {
      // The value is stored in countryText, which headerText shows under mask 16392 (8 plus
      // 16384).
      this.countryText = value;
      synchronized(this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setLinkedin(String value) {
      // The value is stored in cityText, which infoLabel shows under mask 20480.
      this.cityText = value;
      synchronized(this) {
         this.mDirtyFlags |= 4096L;
      }

      this.notifyChange();
      this.requestRebind();
   }

   @Override
   public final void setTwitter(String value) {
      // The value is stored in addressText, which addressLabel shows under mask 16640 (256 plus
      // 16384).
      this.addressText = value;
      synchronized(this) {
         this.mDirtyFlags |= 256L;
      }

      this.notifyChange();
      this.requestRebind();
   }
}
