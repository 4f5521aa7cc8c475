/*
 * Binds a property card from a PropertyModel plus two strings. The subtitle decides whether the
 * favourite toggle is visible, and the title is passed to the price getters. Each setter stores
 * its value, sets one dirty bit (1 subtitle, 2 title, 4 property) and requests a rebind;
 * invalidateAll sets 8. executeBindings snapshots the bits and adds local branch bits for every
 * feature slot, the images, the favourite and the verified state, so each list index is read only
 * when the list is long enough. The results fill the developer logo, the first image, the toggle,
 * up to three feature icon and value pairs, two labels and the price range.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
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

import java.util.List;

import app.click.ImageLoader;

public final class PropertyDetailBinding2 extends PropertyBaseBinding {

    /**
     * Ids for views without binding expressions, in slots 14 to 18 of the 19-slot array; slot 14
     * is the share button passed to the base class.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.evmebex.bioot.R.id.shareButton, 14);
        viewIdMap.put(com.evmebex.bioot.R.id.guideline3, 15);
        viewIdMap.put(com.evmebex.bioot.R.id.linearLayout2, 16);
        viewIdMap.put(com.evmebex.bioot.R.id.linearLayout3, 17);
        viewIdMap.put(com.evmebex.bioot.R.id.linearLayout4, 18);
    }

    /**
     * -1 keeps every bit dirty until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1L;
    /**
     * These four views are held by this class itself and assigned from slots 11, 13, 6 and 9 in
     * the constructor.
     */
    public final TextView firstFeatureValue;
    public final TextView thirdFeatureValue;
    public final ImageView verifiedIcon;
    public final TextView secondFeatureValue;

    public PropertyDetailBinding2(DataBindingComponent bindingComponent, View binding) {
        this(bindingComponent, binding, ViewDataBinding.mapBindings(bindingComponent, binding, 19, null, viewIdMap));
    }

    private PropertyDetailBinding2(DataBindingComponent bindingComponent, View binding, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, binding, (CircleImageView) bindings[7], (ImageView) bindings[5],
                (AppCompatToggleButton) bindings[1], (IconTextView) bindings[8], (IconTextView) bindings[10],
                (IconTextView) bindings[12], (TextView) bindings[2], (TextView) bindings[3],
                (FrameLayout) bindings[14], (TextView) bindings[4]);
        this.avatar.setTag(null);
        this.statusImage.setTag(null);
        this.favoriteToggle.setTag(null);
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.firstFeatureValue = (TextView) bindings[11];
        this.firstFeatureValue.setTag(null);
        this.thirdFeatureValue = (TextView) bindings[13];
        this.thirdFeatureValue.setTag(null);
        this.verifiedIcon = (ImageView) bindings[6];
        this.verifiedIcon.setTag(null);
        this.secondFeatureValue = (TextView) bindings[9];
        this.secondFeatureValue.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        // Registers this binding on its root view.
        binding.setTag(com.evmebex.bioot.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            // Snapshot and clear under the lock, so setters called during this pass set bits for a
            // new pass.
            this.dirtyFlags = 0L;
        }
        // Locally, type is the subtitle and balanceLabel is the title.
        String type = this.subtitleText;
        String balanceLabel = this.titleText;
        PropertyModel property = this.property;
        // 9 means the subtitle bit 1 or the invalidate bit 8.
        long typeDirty = 9L & l;
        int toggleVisibility;
        if (typeDirty != 0L) {
            boolean isClient;
            if (type != null) {
                // Only the exact string "Client" shows the toggle; a null subtitle counts as not
                // Client.
                isClient = type.equals("Client");
            } else {
                isClient = false;
            }
            if (typeDirty != 0L) {
                // Records the branch in the local copy; nothing later in this method reads 0x2000
                // or 0x1000.
                l |= isClient ? 8192L : 4096L;
            }
            // the toggle stays invisible (keeping its space) for anyone but clients
            if (!isClient) {
                toggleVisibility = 4;
            } else {
                toggleVisibility = 0;
            }
        } else {
            // Not applied: the visibility write at the end is guarded by the same 9 mask.
            toggleVisibility = 0;
        }
        int hasImages = 1;
        List<FeatureModel> featureList;
        List<PropertyImageModel> imageList;
        boolean isFavoriteActive;
        int hasSecondFeature;
        int hasFirstFeature;
        int hasThirdFeature;
        String developerLogo;
        String developerLabel;
        Drawable verifiedIconDrawable;
        String priceText;
        String name;
        // The labelled block lets the full property path break out past the defaults at its end;
        // every other path falls through to them.
        propertyValues: {
            // 0xe means title, property or invalidate, because the price depends on both the title
            // and the property.
            if ((0xeL & l) != 0L) {
                String priceTo;
                String priceFrom;
                if (property != null) {
                    // The title is handed to both price getters, which is why a title change alone
                    // rebinds the price text.
                    priceTo = property.getPriceTo(balanceLabel);
                    priceFrom = property.getPriceFrom(balanceLabel);
                } else {
                    priceFrom = null;
                    priceTo = null;
                }
                String priceToText = String.valueOf(priceTo);
                // Builds "from C - to C", where C is the R.string.EGP text; for example from
                // "500000" and to "750000" give "500000 C - 750000 C".
                String fromPart = String.valueOf(priceFrom).concat(" ");
                String fromWithCurrency;
                if (fromPart != null) {
                    fromWithCurrency = fromPart.concat(
                            this.extraText.getResources().getString(com.evmebex.bioot.R.string.EGP));
                } else {
                    fromWithCurrency = null;
                }
                String withDash;
                if (fromWithCurrency != null) {
                    withDash = fromWithCurrency.concat(" - ");
                } else {
                    withDash = null;
                }
                String withTo;
                if (withDash != null) {
                    withTo = withDash.concat(priceToText);
                } else {
                    withTo = null;
                }
                String withSpace;
                if (withTo != null) {
                    withSpace = withTo.concat(" ");
                } else {
                    withSpace = null;
                }
                if (withSpace != null) {
                    priceText = withSpace.concat(
                            this.extraText.getResources().getString(com.evmebex.bioot.R.string.EGP));
                } else {
                    priceText = null;
                }
                // 0xc means property or invalidate. A title-only change skips everything here and
                // falls through to the defaults.
                long propertyDirty = l & 0xcL;
                if (propertyDirty != 0L) {
                    Integer favoriteValue;
                    ProjectsInPropertyData project;
                    Features features;
                    PropertyImages propertyImages;
                    if (property != null) {
                        favoriteValue = property.getIsFavorite();
                        project = property.getProject();
                        features = property.getFeatures();
                        name = property.getName();
                        propertyImages = property.getPropertyImages();
                    } else {
                        propertyImages = null;
                        favoriteValue = null;
                        project = null;
                        features = null;
                        name = null;
                    }
                    // safeUnbox turns a null Integer into 0, so only an explicit 1 checks the
                    // favourite toggle.
                    int favoriteFlag = ViewDataBinding.safeUnbox(favoriteValue);
                    ProjectModel projectData;
                    if (project != null) {
                        projectData = project.getData();
                    } else {
                        projectData = null;
                    }
                    if (features != null) {
                        featureList = features.getData();
                    } else {
                        featureList = null;
                    }
                    if (propertyImages != null) {
                        imageList = propertyImages.getData();
                    } else {
                        imageList = null;
                    }
                    if (favoriteFlag == 1) {
                        isFavoriteActive = true;
                    } else {
                        isFavoriteActive = false;
                    }
                    if (propertyDirty != 0L) {
                        l |= isFavoriteActive ? 8388608L : 4194304L;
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
                    // A missing list counts as size 0.
                    int featureCount = featureList != null ? featureList.size() : 0;
                    int imageCount = imageList != null ? imageList.size() : 0;
                    // Example: project title "Tower" and developer title "North" produce "Tower -
                    // North" once the developer title is appended below.
                    String projectPrefix = projectTitle + " - ";
                    // Each hasXFeature flag is 1 only when the list can hold that index; for
                    // example 2 features set the first and second flags but not the third.
                    if (featureCount >= 2) {
                        hasSecondFeature = 1;
                    } else {
                        hasSecondFeature = 0;
                    }
                    if (featureCount >= 1) {
                        hasFirstFeature = 1;
                    } else {
                        hasFirstFeature = 0;
                    }
                    if (featureCount >= 3) {
                        hasThirdFeature = 1;
                    } else {
                        hasThirdFeature = 0;
                    }
                    if (imageCount <= 0) {
                        hasImages = 0;
                    }
                    // Branch bits per feature slot. Present: second 0x800 and 0x80000, first 0x20
                    // and 0x20000, third 0x200 and 0x8000. Absent: 0x400 and 0x40000, 0x10 and
                    // 0x10000, 0x100 and 0x4000. The present bits gate the get(index) calls below,
                    // so a short list is never indexed past its end.
                    if ((l & 0xcL) != 0L) {
                        long withFlag;
                        long extraFlag;
                        if (hasSecondFeature != 0) {
                            withFlag = l | 0x800L;
                            extraFlag = 524288L;
                        } else {
                            withFlag = l | 0x400L;
                            extraFlag = 262144L;
                        }
                        l = withFlag | extraFlag;
                    }
                    if ((l & 0xcL) != 0L) {
                        long withFlag;
                        long extraFlag;
                        if (hasFirstFeature != 0) {
                            withFlag = l | 0x20L;
                            extraFlag = 131072L;
                        } else {
                            withFlag = l | 0x10L;
                            extraFlag = 65536L;
                        }
                        l = withFlag | extraFlag;
                    }
                    if ((l & 0xcL) != 0L) {
                        long withFlag;
                        long extraFlag;
                        if (hasThirdFeature != 0) {
                            withFlag = l | 0x200L;
                            extraFlag = 32768L;
                        } else {
                            withFlag = l | 0x100L;
                            extraFlag = 16384L;
                        }
                        l = withFlag | extraFlag;
                    }
                    // 0x200000 allows the first image to be read below; 0x100000 marks an empty or
                    // missing image list.
                    if ((l & 0xcL) != 0L) {
                        if (hasImages != 0) {
                            l |= 0x200000L;
                        } else {
                            l |= 0x100000L;
                        }
                    }
                    DeveloperData developerData;
                    if (developer != null) {
                        developerData = developer.getData();
                    } else {
                        developerData = null;
                    }
                    String developerTitle;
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
                    developerLabel = projectPrefix + developerTitle;
                    int verified;
                    // Only a value of exactly 1 counts as verified; null or any other value
                    // selects the not-verified drawable.
                    if (ViewDataBinding.safeUnbox(isVerified) == 1) {
                        verified = 1;
                    } else {
                        verified = 0;
                    }
                    if ((l & 0xcL) != 0L) {
                        l |= verified != 0 ? 128L : 64L;
                    }
                    Context context;
                    int drawableRes;
                    if (verified != 0) {
                        context = this.verifiedIcon.getContext();
                        drawableRes = com.evmebex.bioot.R.drawable.verified_sign;
                    } else {
                        context = this.verifiedIcon.getContext();
                        drawableRes = com.evmebex.bioot.R.drawable.not_verifed;
                    }
                    verifiedIconDrawable = AppCompatResources.getDrawable(context, drawableRes);
                    // Skips the defaults so the computed property values reach the views.
                    break propertyValues;
                }
            } else {
                priceText = null;
            }
            // Defaults for a pass where the property was not dirty; they are never written to the
            // views, because the view block below also requires 0xc.
            isFavoriteActive = false;
            hasThirdFeature = 0;
            hasImages = 0;
            hasSecondFeature = 0;
            hasFirstFeature = 0;
            developerLabel = null;
            imageList = null;
            developerLogo = null;
            verifiedIconDrawable = null;
            name = null;
            featureList = null;
        }
        String firstIcon;
        String firstValue;
        // get(0) runs only when the first-feature bits were set, meaning the list holds at least
        // one item.
        if ((l & 0x20020L) != 0L) {
            FeatureModel feature;
            if (featureList != null) {
                feature = featureList.get(0);
            } else {
                feature = null;
            }
            firstValue = (l & 0x20L) != 0L && feature != null ? feature.getValue() : null;
            if ((l & 0x20000L) != 0L) {
                String icon;
                if (feature != null) {
                    icon = feature.getIcon();
                } else {
                    icon = null;
                }
                // Wraps the key in braces, the form IconTextView expands into an icon; for example
                // "fa-bed" becomes "{fa-bed}".
                firstIcon = "{" + icon + "}";
            } else {
                firstIcon = null;
            }
        } else {
            firstIcon = null;
            firstValue = null;
        }
        String secondValue;
        String secondIcon;
        // Second slot: get(1) runs only when at least two features exist.
        if ((l & 0x80800L) != 0L) {
            FeatureModel feature;
            if (featureList != null) {
                feature = featureList.get(1);
            } else {
                feature = null;
            }
            if ((l & 0x800L) != 0L) {
                String icon;
                if (feature != null) {
                    icon = feature.getIcon();
                } else {
                    icon = null;
                }
                secondIcon = "{" + icon + "}";
            } else {
                secondIcon = null;
            }
            if ((l & 0x80000L) != 0L && feature != null) {
                secondValue = feature.getValue();
            } else {
                secondValue = null;
            }
        } else {
            secondIcon = null;
            secondValue = null;
        }
        String imagePath;
        // First image path, read only when the image list is non-empty.
        if ((l & 0x200000L) != 0L) {
            PropertyImageModel image;
            if (imageList != null) {
                image = imageList.get(0);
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
        String thirdValue;
        String thirdIcon;
        // Third slot: get(2) runs only when at least three features exist.
        if ((l & 0x8200L) != 0L) {
            FeatureModel feature;
            if (featureList != null) {
                feature = featureList.get(2);
            } else {
                feature = null;
            }
            thirdValue = (l & 0x200L) != 0L && feature != null ? feature.getValue() : null;
            if ((l & 0x8000L) != 0L) {
                String icon;
                if (feature != null) {
                    icon = feature.getIcon();
                } else {
                    icon = null;
                }
                thirdIcon = "{" + icon + "}";
            } else {
                thirdIcon = null;
            }
        } else {
            thirdIcon = null;
            thirdValue = null;
        }
        long bindDirty = l & 0xcL;
        // Clears every slot whose feature or image is missing, so a shorter list blanks the unused
        // icons and values instead of leaving older ones on screen.
        if (bindDirty != 0L) {
            if (hasFirstFeature == 0) {
                firstValue = null;
            }
            if (hasThirdFeature == 0) {
                thirdValue = null;
            }
            if (hasSecondFeature == 0) {
                secondIcon = null;
            }
            if (hasThirdFeature == 0) {
                thirdIcon = null;
            }
            if (hasFirstFeature == 0) {
                firstIcon = null;
            }
            if (hasSecondFeature == 0) {
                secondValue = null;
            }
            if (hasImages == 0) {
                imagePath = null;
            }
        } else {
            secondIcon = null;
            firstIcon = null;
            thirdIcon = null;
            imagePath = null;
            firstValue = null;
            secondValue = null;
            thirdValue = null;
        }
        if (bindDirty != 0L) {
            // The developer logo goes to the round avatar and the first property image to the
            // status image.
            ImageLoader.load(this.avatar, developerLogo);
            ImageLoader.load(this.statusImage, imagePath);
            CompoundButtonBindingAdapter.setChecked(this.favoriteToggle, isFavoriteActive);
            // primaryIcon shows the second feature's icon and secondaryIcon shows the first's.
            TextViewBindingAdapter.setText(this.primaryIcon, secondIcon);
            TextViewBindingAdapter.setText(this.secondaryIcon, firstIcon);
            TextViewBindingAdapter.setText(this.tertiaryIcon, thirdIcon);
            TextViewBindingAdapter.setText(this.firstFeatureValue, firstValue);
            TextViewBindingAdapter.setText(this.thirdFeatureValue, thirdValue);
            this.verifiedIcon.setImageDrawable(verifiedIconDrawable);
            TextViewBindingAdapter.setText(this.secondFeatureValue, secondValue);
            // valueText gets the "project - developer" label and labelText gets the property name.
            TextViewBindingAdapter.setText(this.valueText, developerLabel);
            TextViewBindingAdapter.setText(this.labelText, name);
        }
        if ((9L & l) != 0L) {
            // Runs on a subtitle change or an invalidate.
            this.favoriteToggle.setVisibility(toggleVisibility);
        }
        if ((l & 0xeL) != 0L) {
            // The price text is rewritten on a title, property or invalidate change.
            TextViewBindingAdapter.setText(this.extraText, priceText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 alone falls inside every mask (9, 0xe and 0xc), so the next pass rebinds all
            // views.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setTitle(String titleText) {
        // The field is stored outside the lock; notifyChange alerts observers and requestRebind
        // schedules executeBindings. The title feeds only the price getters.
        this.titleText = titleText;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setProperty(PropertyModel property) {
        this.property = property;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    public final void setSubtitle(String subtitleText) {
        // The subtitle controls only the favourite toggle's visibility.
        this.subtitleText = subtitleText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
