/*
 * Binds a property card to a property model, a price string and a user type, tracking changes in a
 * dirty bitmask: 0x1 user type (set through setLocation), 0x2 price, 0x4 property, and 0x8 for a
 * full invalidate. executeBindings copies and clears the mask. It then derives a price range, up
 * to three feature icon and value pairs, the first image, developer details, a verified badge and
 * the favorite state, adding derived bits that decide which list elements are read. Views are
 * written in three groups: property views under 0xc, the favorite toggle's visibility under 0x9
 * and the price text under 0xe.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.FeatureModel;
import com.evmebex.bioot.models.Features;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.ProjectsInPropertyData;
import com.evmebex.bioot.models.PropertyImageModel;
import com.evmebex.bioot.models.PropertyImages;
import com.evmebex.bioot.models.PropertyModel;
import com.joanzapata.iconify.widget.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.click.ImageLoader;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class PropertyCardBindingImpl extends PropertyItemBindingBase {
  /**
   * Slots 15 to 20 hold views that have ids but no binding expressions; slot 15 is passed to the
   * base class as a FrameLayout.
   */
  public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
  static {
    viewIdIndexMap.put(R.id.shareButton, 15);
    viewIdIndexMap.put(R.id.guideline7, 16);
    viewIdIndexMap.put(R.id.guideline8, 17);
    viewIdIndexMap.put(R.id.textView85, 18);
    viewIdIndexMap.put(R.id.textView876, 19);
    viewIdIndexMap.put(R.id.linearLayout4, 20);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x8 before any
   * binding runs.
   */
  public long dirtyFlags = -1L;

  /**
   * The three feature value views are held here rather than in the base class, taken from slots
   * 10, 12 and 14.
   */
  public final TextView featureValueOne;

  public final TextView featureValueTwo;

  public final TextView featureValueThree;

  public PropertyCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Twenty-one slots: 0 is the card root, 1 to 14 are the bound views, and 15 to 20 are the
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIdIndexMap));
  }

  private PropertyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] os) {
    super(bindingComponent, root, (CircleImageView) os[2], (IconTextView) os[9], (IconTextView) os[11], (IconTextView) os[13], (ImageView) os[7], (AppCompatToggleButton) os[3], (ImageView) os[1], (TextView) os[4], (TextView) os[5], (TextView) os[6], (FrameLayout) os[15], (TextView) os[8]);
    Guideline guideline7 = (Guideline) os[16];
    Guideline guideline8 = (Guideline) os[17];
    LinearLayout linearLayout4 = (LinearLayout) os[20];
    LinearLayout textView85 = (LinearLayout) os[18];
    LinearLayout textView876 = (LinearLayout) os[19];
    avatar.setTag(null);
    favoriteIcon.setTag(null);
    bedsIcon.setTag(null);
    bathsIcon.setTag(null);
    photoImage.setTag(null);
    favoriteToggle.setTag(null);
    statusImage.setTag(null);
    MaterialCardView layout0 = (MaterialCardView) os[0];
    layout0.setTag(null);
    featureValueOne = (TextView) os[10];
    featureValueOne.setTag(null);
    featureValueTwo = (TextView) os[12];
    featureValueTwo.setTag(null);
    featureValueThree = (TextView) os[14];
    featureValueThree.setTag(null);
    titleText.setTag(null);
    addressText.setTag(null);
    detailsText.setTag(null);
    priceText.setTag(null);
    // Registers the binding on its root view; invalidateAll then queues the first full bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long localFieldFlags = 0;
    // Copying and clearing under the lock keeps a setter call made during this pass as a bit for
    // the next pass.
    synchronized (this) {
      localFieldFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    String userTypeValue = userType;
    String priceValue = price;
    PropertyModel propertyModel = property;

    // 0x9 means the user type changed or everything was invalidated.
    long userTypeDirty = localFieldFlags & 0x9L;
    int favoriteVisibility;
    if (userTypeDirty != 0) {
      boolean isClient;
      if (userTypeValue != null) {
        isClient = userTypeValue.equals("Client");
      } else {
        isClient = false;
      }
      if (userTypeDirty != 0) {
        localFieldFlags |= isClient ? 0x800L : 0x400L;
      }
      // Only "Client" shows the favorite toggle (0, View.VISIBLE); every other value, null
      // included, makes it invisible (4) while keeping its space.
      if (!isClient) {
        favoriteVisibility = 4;
      } else {
        favoriteVisibility = 0;
      }
    } else {
      favoriteVisibility = 0;
    }

    int hasImages = 1;
    List<FeatureModel> featuresList;
    String developerLogo;
    boolean isFavorite;
    int hasThreeFeatures;
    int hasOneFeature;
    List<PropertyImageModel> imagesList;
    String priceRange;
    int hasTwoFeatures;
    Drawable verifiedDrawable;
    String projectAndDeveloper;
    String developerTitle;
    String name;
    propertyBlock: {
      // 0xe covers price, property and full invalidate, because the price range is asked from the
      // model with the price string as argument.
      if ((localFieldFlags & 0xeL) != 0) {
        String priceTo;
        String priceFrom;
        if (propertyModel != null) {
          priceTo = propertyModel.getPriceTo(priceValue);
          priceFrom = propertyModel.getPriceFrom(priceValue);
        } else {
          priceFrom = null;
          priceTo = null;
        }
        String priceToText = String.valueOf(priceTo);
        // Builds "from CUR - to CUR", where CUR is the text of R.string.EGP; for example, ends
        // "100" and "200" give "100 CUR - 200 CUR".
        String fromWithSpace = String.valueOf(priceFrom).concat(" ");
        String fromWithCurrency;
        if (fromWithSpace != null) {
          fromWithCurrency = fromWithSpace.concat(priceText.getResources().getString(R.string.EGP));
        } else {
          fromWithCurrency = null;
        }
        String fromWithDash;
        if (fromWithCurrency != null) {
          fromWithDash = fromWithCurrency.concat(" - ");
        } else {
          fromWithDash = null;
        }
        String fromTo;
        if (fromWithDash != null) {
          fromTo = fromWithDash.concat(priceToText);
        } else {
          fromTo = null;
        }
        String fromToWithSpace;
        if (fromTo != null) {
          fromToWithSpace = fromTo.concat(" ");
        } else {
          fromToWithSpace = null;
        }
        if (fromToWithSpace != null) {
          priceRange = fromToWithSpace.concat(priceText.getResources().getString(R.string.EGP));
        } else {
          priceRange = null;
        }
        // 0xc means the property changed or everything was invalidated; a price-only change skips
        // this block.
        long propertyDirty = localFieldFlags & 0xcL;
        if (propertyDirty != 0) {
          Integer isFavoriteValue;
          ProjectsInPropertyData project;
          Features features;
          PropertyImages propertyImages;
          if (propertyModel != null) {
            isFavoriteValue = propertyModel.getIsFavorite();
            project = propertyModel.getProject();
            features = propertyModel.getFeatures();
            name = propertyModel.getName();
            propertyImages = propertyModel.getPropertyImages();
          } else {
            propertyImages = null;
            isFavoriteValue = null;
            project = null;
            features = null;
            name = null;
          }
          int favorite = ViewDataBinding.safeUnbox(isFavoriteValue);
          ProjectModel projectData;
          if (project != null) {
            projectData = project.getData();
          } else {
            projectData = null;
          }
          if (features != null) {
            featuresList = features.getData();
          } else {
            featuresList = null;
          }
          if (propertyImages != null) {
            imagesList = propertyImages.getData();
          } else {
            imagesList = null;
          }
          // Only a favorite value of exactly 1 checks the toggle; null unboxes to 0.
          if (favorite == 1) {
            isFavorite = true;
          } else {
            isFavorite = false;
          }
          if (propertyDirty != 0) {
            localFieldFlags |= isFavorite ? 0x800000L : 0x400000L;
          }
          String projectTitle;
          Developer developer;
          if (projectData != null) {
            projectTitle = projectData.getTitle();
            developer = projectData.getDeveloper();
          } else {
            projectTitle = null;
            developer = null;
          }
          int featureCount = featuresList != null ? featuresList.size() : 0;
          int imageCount = imagesList != null ? imagesList.size() : 0;
          String projectTitlePrefix = projectTitle + " - ";
          // Three thresholds on the feature count decide which of the three feature slots are
          // filled; for example, two features give hasOneFeature and hasTwoFeatures 1 and
          // hasThreeFeatures 0.
          if (featureCount >= 2) {
            hasTwoFeatures = 1;
          } else {
            hasTwoFeatures = 0;
          }
          if (featureCount >= 1) {
            hasOneFeature = 1;
          } else {
            hasOneFeature = 0;
          }
          if (featureCount >= 3) {
            hasThreeFeatures = 1;
          } else {
            hasThreeFeatures = 0;
          }
          if (imageCount <= 0) {
            hasImages = 0;
          }
          if ((localFieldFlags & 0xcL) != 0) {
            long firstFlags;
            long secondFlags;
            // Each filled slot adds its own value and icon bits (slot two: 0x200 icon, 0x80000
            // value), and each empty slot adds a different pair, so the later get(index) blocks
            // only run when that index exists in the list.
            if (hasTwoFeatures != 0) {
              firstFlags = localFieldFlags | 0x200L;
              secondFlags = 0x80000L;
            } else {
              firstFlags = localFieldFlags | 0x100L;
              secondFlags = 0x40000L;
            }
            localFieldFlags = firstFlags | secondFlags;
          }
          if ((localFieldFlags & 0xcL) != 0) {
            long firstFlags;
            long secondFlags;
            // Slot one adds 0x20 for the value and 0x8000 for the icon when filled, and 0x10 and
            // 0x4000 otherwise.
            if (hasOneFeature != 0) {
              firstFlags = localFieldFlags | 0x20L;
              secondFlags = 0x8000L;
            } else {
              firstFlags = localFieldFlags | 0x10L;
              secondFlags = 0x4000L;
            }
            localFieldFlags = firstFlags | secondFlags;
          }
          if ((localFieldFlags & 0xcL) != 0) {
            long firstFlags;
            long secondFlags;
            // Slot three adds 0x80 for the value and 0x2000 for the icon when filled, and 0x40 and
            // 0x1000 otherwise.
            if (hasThreeFeatures != 0) {
              firstFlags = localFieldFlags | 0x80L;
              secondFlags = 0x2000L;
            } else {
              firstFlags = localFieldFlags | 0x40L;
              secondFlags = 0x1000L;
            }
            localFieldFlags = firstFlags | secondFlags;
          }
          if ((localFieldFlags & 0xcL) != 0) {
            // 0x200000 lets the first image be read below; with no images, 0x100000 is set instead
            // and get(0) is never called.
            if (hasImages != 0) {
              localFieldFlags |= 0x200000L;
            } else {
              localFieldFlags |= 0x100000L;
            }
          }
          DeveloperData developerData;
          if (developer != null) {
            developerData = developer.getData();
          } else {
            developerData = null;
          }
          Integer isVerified;
          if (developerData != null) {
            developerTitle = developerData.getTitle();
            isVerified = developerData.getIsVerified();
            developerLogo = developerData.getLogo();
          } else {
            developerLogo = null;
            developerTitle = null;
            isVerified = null;
          }
          // String concatenation turns a missing part into "null"; for example, project "P" and
          // developer "D" give "P - D".
          projectAndDeveloper = projectTitlePrefix + developerTitle;
          int verified;
          // Only an isVerified value of exactly 1 picks the verified drawable; anything else, null
          // included, picks the other one.
          if (ViewDataBinding.safeUnbox(isVerified) == 1) {
            verified = 1;
          } else {
            verified = 0;
          }
          if ((localFieldFlags & 0xcL) != 0) {
            localFieldFlags |= verified != 0 ? 0x20000L : 0x10000L;
          }
          Context context;
          int drawableId;
          if (verified != 0) {
            context = statusImage.getContext();
            drawableId = R.drawable.verified_sign;
          } else {
            context = statusImage.getContext();
            drawableId = R.drawable.not_verifed;
          }
          verifiedDrawable = AppCompatResources.getDrawable(context, drawableId);
          // Leaving the labelled block skips the defaults below, which are only reached when the
          // property fields were not recomputed.
          break propertyBlock;
        }
      } else {
        priceRange = null;
      }
      // Defaults for a pass without the property bit; they satisfy definite assignment, and the
      // property views that use them are written only under 0xc, which is clear on this path.
      isFavorite = false;
      projectAndDeveloper = null;
      name = null;
      developerLogo = null;
      developerTitle = null;
      featuresList = null;
      hasTwoFeatures = 0;
      hasImages = 0;
      verifiedDrawable = null;
      hasThreeFeatures = 0;
      hasOneFeature = 0;
      imagesList = null;
    }

    String featureOneIcon;
    String featureOneValue;
    // Feature one is read only when 0x20 or 0x8000 was set, and those bits are added only when
    // there is at least one feature.
    if ((localFieldFlags & 0x8020L) != 0) {
      FeatureModel feature;
      if (featuresList != null) {
        feature = featuresList.get(0);
      } else {
        feature = null;
      }
      featureOneValue = (localFieldFlags & 0x20L) != 0 && feature != null ? feature.getValue() : null;
      if ((localFieldFlags & 0x8000L) != 0) {
        String icon;
        if (feature != null) {
          icon = feature.getIcon();
        } else {
          icon = null;
        }
        // Braces wrap the icon name in the token form that IconTextView replaces with a glyph; a
        // null icon gives "{null}".
        featureOneIcon = "{" + icon + "}";
      } else {
        featureOneIcon = null;
      }
    } else {
      featureOneIcon = null;
      featureOneValue = null;
    }

    String featureTwoValue;
    String featureTwoIcon;
    // Index 1 is read only under the bits that are added when there are at least two features.
    if ((localFieldFlags & 0x80200L) != 0) {
      FeatureModel feature;
      if (featuresList != null) {
        feature = featuresList.get(1);
      } else {
        feature = null;
      }
      if ((localFieldFlags & 0x200L) != 0) {
        String icon;
        if (feature != null) {
          icon = feature.getIcon();
        } else {
          icon = null;
        }
        featureTwoIcon = "{" + icon + "}";
      } else {
        featureTwoIcon = null;
      }
      if ((localFieldFlags & 0x80000L) != 0 && feature != null) {
        featureTwoValue = feature.getValue();
      } else {
        featureTwoValue = null;
      }
    } else {
      featureTwoIcon = null;
      featureTwoValue = null;
    }

    String imagePath;
    // This bit is set only when the image list is non-empty, so get(0) stays in range.
    if ((localFieldFlags & 0x200000L) != 0) {
      PropertyImageModel image;
      if (imagesList != null) {
        image = imagesList.get(0);
      } else {
        image = null;
      }
      if (image != null) {
        imagePath = image.getPath();
      } else {
        imagePath = null;
      }
    } else {
      imagePath = null;
    }

    String featureThreeValue;
    String featureThreeIcon;
    // Index 2 is read only under the bits that are added when there are at least three features.
    if ((localFieldFlags & 0x2080L) != 0) {
      FeatureModel feature;
      if (featuresList != null) {
        feature = featuresList.get(2);
      } else {
        feature = null;
      }
      featureThreeValue = (localFieldFlags & 0x80L) != 0 && feature != null ? feature.getValue() : null;
      if ((localFieldFlags & 0x2000L) != 0) {
        String icon;
        if (feature != null) {
          icon = feature.getIcon();
        } else {
          icon = null;
        }
        featureThreeIcon = "{" + icon + "}";
      } else {
        featureThreeIcon = null;
      }
    } else {
      featureThreeIcon = null;
      featureThreeValue = null;
    }

    long propertyBindingsDirty = localFieldFlags & 0xcL;
    String shownThreeIcon;
    String shownTwoValue;
    String shownImage;
    String shownOneIcon;
    String shownTwoIcon;
    // Unfilled feature slots and a missing image are forced to null so their views are cleared;
    // for example, with one feature, slots two and three get null text.
    if (propertyBindingsDirty != 0) {
      if (hasOneFeature == 0) {
        featureOneValue = null;
      }
      if (hasThreeFeatures == 0) {
        featureThreeValue = null;
      }
      shownThreeIcon = hasThreeFeatures == 0 ? null : featureThreeIcon;
      shownTwoValue = hasTwoFeatures == 0 ? null : featureTwoValue;
      shownImage = hasImages != 0 ? imagePath : null;
      shownOneIcon = hasOneFeature == 0 ? null : featureOneIcon;
      shownTwoIcon = hasTwoFeatures == 0 ? null : featureTwoIcon;
    } else {
      shownTwoIcon = null;
      shownThreeIcon = null;
      shownImage = null;
      featureOneValue = null;
      shownTwoValue = null;
      shownOneIcon = null;
      featureThreeValue = null;
    }

    // titleText gets the project and developer title, addressText the property name and
    // detailsText the developer title; the avatar loads the developer logo.
    if (propertyBindingsDirty != 0) {
      ImageLoader.load(avatar, developerLogo);
      TextViewBindingAdapter.setText(favoriteIcon, shownOneIcon);
      TextViewBindingAdapter.setText(bedsIcon, shownTwoIcon);
      TextViewBindingAdapter.setText(bathsIcon, shownThreeIcon);
      ImageLoader.load(photoImage, shownImage);
      CompoundButtonBindingAdapter.setChecked(favoriteToggle, isFavorite);
      statusImage.setImageDrawable(verifiedDrawable);
      TextViewBindingAdapter.setText(featureValueOne, featureOneValue);
      TextViewBindingAdapter.setText(featureValueTwo, shownTwoValue);
      TextViewBindingAdapter.setText(featureValueThree, featureThreeValue);
      TextViewBindingAdapter.setText(titleText, projectAndDeveloper);
      TextViewBindingAdapter.setText(addressText, name);
      TextViewBindingAdapter.setText(detailsText, developerTitle);
    }

    // The toggle's visibility depends only on the user type, so it is applied when 0x1 or 0x8 is
    // set.
    if ((localFieldFlags & 0x9L) != 0) {
      favoriteToggle.setVisibility(favoriteVisibility);
    }

    // The price text depends on both price and property, so any of 0x2, 0x4 or 0x8 rewrites it.
    if ((localFieldFlags & 0xeL) != 0) {

      TextViewBindingAdapter.setText(priceText, priceRange);
    }

  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only 0x8 is set, and every write guard (0x9, 0xc, 0xe) includes it, so the next pass
      // rewrites all views.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final void setPrice(String price) {
    // Each setter stores its value, marks its bit, notifies observers and schedules
    // executeBindings; the price uses 0x2.
    this.price = price;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setProperty(PropertyModel property) {
    // 0x4 drives every property-derived view and, together with the price, the price range.
    this.property = property;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setLocation(String userType) {
    // Stores the user type that is compared against "Client"; it marks 0x1, which only affects the
    // favorite toggle's visibility.
    this.userType = userType;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
}
