/*
 * Binds the property detail screen. A PropertyModel, a property id and a property name become
 * texts, images, a rating, a favorite toggle state and visibilities on the captured views, and an
 * included call_options layout is bound as a child. Each setter stores its value, raises one bit
 * in dirtyFlags (4 name, 8 id, 16 property) and requests a rebind; invalidateAll sets bit 32.
 * executeBindings takes and clears those bits under the lock and masks them to pick which groups
 * to recompute: 36 for favorite visibility, 56 for the price range, 48 for everything read from
 * the model. It then adds derived bits for the payment-method branches before writing the views.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.ProjectsInPropertyData;
import com.evmebex.bioot.models.PropertyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import org.osmdroid.views.MapView;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;

public final class PropertyDetailBinding3 extends PropertyDetailsBinding {
    /**
     * The one include in the root, slot 0: layout call_options is placed in binding slot 17 and
     * exposed as callOptions.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 18 to 64; slots 0 to 16
     * are not listed here.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits: 4 propertyName, 8 propertyId, 16 property, 32 full refresh. They are
     * read and cleared only while holding this object's lock.
     */
    public long dirtyFlags;
    /**
     * Slot 13 view that shows the project logo; the base constructor does not receive it, so it is
     * kept here.
     */
    public final ImageView photoView;

    static {
        // 65 is the size of the bindings array, matching the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(65);
        INCLUDES = includes;
        includes.setIncludes(0, new String[]{"call_options"}, new int[]{17}, new int[]{R.layout.call_options});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 18);
        sparseIntArray.put(R.id.Collapsing, 19);
        sparseIntArray.put(R.id.viewPager, 20);
        sparseIntArray.put(R.id.into_tab_layout, 21);
        sparseIntArray.put(R.id.constraintLayout2, 22);
        sparseIntArray.put(R.id.frameLayout, 23);
        sparseIntArray.put(R.id.textView29, 24);
        sparseIntArray.put(R.id.textView30, 25);
        sparseIntArray.put(R.id.imageView6, 26);
        sparseIntArray.put(R.id.scrollView, 27);
        sparseIntArray.put(R.id.recyclerView3, 28);
        sparseIntArray.put(R.id.imageView10, 29);
        sparseIntArray.put(R.id.textView15, 30);
        sparseIntArray.put(R.id.divider, 31);
        sparseIntArray.put(R.id.divider2, 32);
        sparseIntArray.put(R.id.divider3, 33);
        sparseIntArray.put(R.id.divider4, 34);
        sparseIntArray.put(R.id.divider5, 35);
        sparseIntArray.put(R.id.divider6, 36);
        sparseIntArray.put(R.id.divider14, 37);
        sparseIntArray.put(R.id.divider15, 38);
        sparseIntArray.put(R.id.divider17, 39);
        sparseIntArray.put(R.id.divider16, 40);
        sparseIntArray.put(R.id.textView18, 41);
        sparseIntArray.put(R.id.layerDeveloper, 42);
        sparseIntArray.put(R.id.textView5, 43);
        sparseIntArray.put(R.id.recyclerView, 44);
        sparseIntArray.put(R.id.textView19, 45);
        sparseIntArray.put(R.id.textView21, 46);
        sparseIntArray.put(R.id.textView27, 47);
        sparseIntArray.put(R.id.textView52, 48);
        sparseIntArray.put(R.id.textView57, 49);
        sparseIntArray.put(R.id.textView54, 50);
        sparseIntArray.put(R.id.textView24, 51);
        sparseIntArray.put(R.id.textView59, 52);
        sparseIntArray.put(R.id.property_desc, 53);
        sparseIntArray.put(R.id.textView28, 54);
        sparseIntArray.put(R.id.imageView12, 55);
        sparseIntArray.put(R.id.recyclerView2, 56);
        sparseIntArray.put(R.id.locationLayout, 57);
        sparseIntArray.put(R.id.map, 58);
        sparseIntArray.put(R.id.mapView, 59);
        sparseIntArray.put(R.id.MapClickArea, 60);
        sparseIntArray.put(R.id.imageView27, 61);
        sparseIntArray.put(R.id.cardView4, 62);
        sparseIntArray.put(R.id.layerProject, 63);
        sparseIntArray.put(R.id.downPayment, 64);
    }

    public PropertyDetailBinding3(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 65-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 65, INCLUDES, VIEW_IDS));
    }

    private PropertyDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A slot put in the wrong
        // position either fails its cast or binds data to the wrong view.
        super(bindingComponent, view, (LinearLayout) bindings[60], (AppBarLayout) bindings[18],
                (IconRowBinding) bindings[17], (CircleImageView) bindings[6], (MotionLayout) bindings[22],
                (TextView) bindings[7], (TextView) bindings[64], (FrameLayout) bindings[23],
                (ImageView) bindings[8], (ImageView) bindings[26], (AppCompatToggleButton) bindings[2],
                (TabLayout) bindings[21], (Layer) bindings[42], (Layer) bindings[63], (MapView) bindings[59],
                (TextView) bindings[4], (HtmlTextView) bindings[53], (TextView) bindings[3], (TextView) bindings[5],
                (RatingBar) bindings[10], (RecyclerView) bindings[44], (RecyclerView) bindings[56],
                (RecyclerView) bindings[28], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[9],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[14],
                (ViewPager2) bindings[20]);
        // Short-lived: invalidateAll at the end replaces it with 32, so the first pass recomputes
        // every group.
        this.dirtyFlags = -1;
        ViewDataBinding iconRowBinding = this.callOptions;
        // Registering the included binding makes this binding its parent, so its rebinds run
        // through this one.
        if (iconRowBinding != null) {
            setContainedBinding(iconRowBinding);
        }
        // Each view's tag is cleared once the view has been captured in the bindings array.
        this.avatar.setTag((Object) null);
        this.blockTitle.setTag((Object) null);
        this.primaryImage.setTag((Object) null);
        this.favorite.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        ImageView imageView = (ImageView) bindings[13];
        this.photoView = imageView;
        imageView.setTag((Object) null);
        this.mainText.setTag((Object) null);
        this.place.setTag((Object) null);
        this.locationText.setTag((Object) null);
        this.rating.setTag((Object) null);
        this.status.setTag((Object) null);
        this.areaText.setTag((Object) null);
        this.bedroomText.setTag((Object) null);
        this.bathroomText.setTag((Object) null);
        this.developerText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.timeText.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, because the pass it schedules reads them all.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot and clear under the lock. A setter called while this pass runs raises its bit
        // again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String propertyName = this.propertyName;
        String propertyId = this.propertyId;
        PropertyModel propertyModel = this.property;
        // Bits 4 and 32: the favorite toggle's visibility depends only on propertyName.
        long nameFlags = flags & 36;
        int favoriteVisibility;
        if (nameFlags != 0) {
            boolean isClient;
            if (propertyName != null) {
                // This is an exact, case-sensitive match; a null name counts as not Client.
                isClient = propertyName.equals("Client");
            } else {
                isClient = false;
            }
            if (nameFlags != 0) {
                flags |= isClient ? 512 : 256;
            }
            // "Client" gives View.VISIBLE (0); any other name, including null, gives View.GONE (8)
            // and hides the toggle.
            if (!isClient) {
                favoriteVisibility = 8;
            } else {
                favoriteVisibility = 0;
            }
        } else {
            favoriteVisibility = 0;
        }
        String paymentText = null;
        String developerLogo;
        boolean isCashOrInstallment;
        String projectLogo;
        int paymentMethod;
        Drawable drawable;
        String propertyType;
        String numberOfProperties;
        boolean isFavorite;
        String projectTitle;
        String developedBy;
        float rate;
        String installmentText;
        String priceRange;
        String name;
        String address;
        String deliveryDate;
        int installmentVisibility;
        // Bits 8, 16 or 32: the price range depends on both the model and propertyId, so it is
        // rebuilt when either one changes.
        if ((flags & 56) != 0) {
            String priceTo;
            String priceFrom;
            // Both price getters take propertyId. With no model both stay null, and String.valueOf
            // turns each one into the text "null".
            if (propertyModel != null) {
                priceTo = propertyModel.getPriceTo(propertyId);
                priceFrom = propertyModel.getPriceFrom(propertyId);
            } else {
                priceFrom = null;
                priceTo = null;
            }
            // sb holds the upper price. The text is assembled as from, space, currency, " - ", to,
            // space, currency. For example, from "1000" and to "2000" give "1000 <EGP> - 2000
            // <EGP>", where <EGP> is the R.string.EGP text.
            StringBuilder sb = new StringBuilder();
            String valueOf = String.valueOf(priceTo);
            sb.append(valueOf);
            valueOf = String.valueOf(priceFrom);
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(valueOf);
            stringBuilder.append(" ");
            valueOf = stringBuilder.toString();
            if (valueOf != null) {
                valueOf = valueOf.concat(this.status.getResources().getString(R.string.EGP));
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                valueOf = valueOf.concat(" - ");
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                valueOf = valueOf.concat(sb.toString());
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                valueOf = valueOf.concat(" ");
            } else {
                valueOf = null;
            }
            if (valueOf != null) {
                priceRange = valueOf.concat(this.status.getResources().getString(R.string.EGP));
            } else {
                priceRange = null;
            }
            // Bits 16 or 32 only: the rest comes from the model alone. A change to propertyId
            // alone neither recomputes these values nor writes them.
            if ((flags & 48) != 0) {
                Integer isFavoriteValue;
                Integer installmentUpTo;
                ProjectsInPropertyData projectsInPropertyData;
                // A null model leaves every value null and paymentMethod 0, which later selects
                // the cash-only branch.
                if (propertyModel != null) {
                    isFavoriteValue = propertyModel.getIsFavorite();
                    installmentUpTo = propertyModel.getInstallmentUpTo();
                    address = propertyModel.getAddress();
                    projectsInPropertyData = propertyModel.getProject();
                    propertyType = propertyModel.getPropertyType();
                    name = propertyModel.getName();
                    paymentMethod = propertyModel.getPaymentMethod();
                    deliveryDate = propertyModel.getDeliveryDate();
                } else {
                    paymentMethod = 0;
                    deliveryDate = null;
                    isFavoriteValue = null;
                    installmentUpTo = null;
                    address = null;
                    projectsInPropertyData = null;
                    propertyType = null;
                    name = null;
                }
                // safeUnbox turns a null Integer into 0, so a missing favorite flag or installment
                // period reads as not favorite and 0 years.
                int favoriteState = ViewDataBinding.safeUnbox(isFavoriteValue);
                int installmentYears = ViewDataBinding.safeUnbox(installmentUpTo);
                // Payment method 1 takes the combined cash-or-installment label. Any other value
                // sets bits 64 and 1024, so the block after this one picks the label and the
                // installment line's visibility.
                isCashOrInstallment = paymentMethod == 1;
                if ((flags & 48) != 0) {
                    if (isCashOrInstallment) {
                        flags |= 128;
                        flags |= 2048;
                    } else {
                        flags |= 64;
                        flags |= 1024;
                    }
                }
                ProjectModel projectModel;
                // The project, its developer and the developer data are nested. Each missing level
                // leaves the values below it null or 0.
                if (projectsInPropertyData != null) {
                    projectModel = projectsInPropertyData.getData();
                } else {
                    projectModel = null;
                }
                isFavorite = favoriteState == 1;
                String yearsText = String.valueOf(installmentYears);
                if ((flags & 48) != 0) {
                    if (isFavorite) {
                        flags |= 131072;
                    } else {
                        flags |= 65536;
                    }
                }
                Developer developer;
                int propertyCounts;
                if (projectModel != null) {
                    propertyCounts = projectModel.getPropertyCounts();
                    projectTitle = projectModel.getTitle();
                    projectLogo = projectModel.getLogo();
                    developer = projectModel.getDeveloper();
                } else {
                    propertyCounts = 0;
                    developer = null;
                    projectTitle = null;
                    projectLogo = null;
                }
                // Builds installment_up_to, a space, the years, a space, then Years. For 5 years
                // this gives "<installment_up_to> 5 <Years>".
                String installment = this.areaText.getResources().getString(R.string.installment_up_to);
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(installment);
                stringBuilder2.append(" ");
                installment = stringBuilder2.toString();
                if (installment != null) {
                    installment = installment.concat(yearsText);
                } else {
                    installment = null;
                }
                this.timeText.getResources().getQuantityString(R.plurals.properties_count, propertyCounts, new Object[]{Integer.valueOf(propertyCounts)});
                Resources resources = this.timeText.getResources();
                Integer countValue = Integer.valueOf(propertyCounts);
                installmentVisibility = 0;
                // Plural form is chosen by propertyCounts for the current locale and formatted
                // with that same count.
                numberOfProperties = resources.getQuantityString(R.plurals.properties_count, propertyCounts, new Object[]{countValue});
                DeveloperData developerData;
                if (developer != null) {
                    developerData = developer.getData();
                } else {
                    developerData = null;
                }
                if (installment != null) {
                    installment = installment.concat(" ");
                } else {
                    installment = null;
                }
                String developerTitle;
                Integer isVerified;
                if (developerData != null) {
                    rate = developerData.getRate();
                    developerTitle = developerData.getTitle();
                    isVerified = developerData.getIsVerified();
                    developerLogo = developerData.getLogo();
                } else {
                    developerLogo = null;
                    developerTitle = null;
                    isVerified = null;
                    rate = 0.0f;
                }
                if (installment != null) {
                    installmentText = installment.concat(this.areaText.getResources().getString(R.string.Years));
                } else {
                    installmentText = null;
                }
                // String.valueOf turns a null developer title into "null", so blockTitle then
                // reads developed_by, a space and "null".
                String developerTitleText = String.valueOf(developerTitle);
                // Only an isVerified value of exactly 1 counts as verified; null unboxes to 0.
                boolean verified = ViewDataBinding.safeUnbox(isVerified) == 1;
                StringBuilder stringBuilder3 = new StringBuilder();
                stringBuilder3.append(this.blockTitle.getResources().getString(R.string.developed_by));
                stringBuilder3.append(" ");
                stringBuilder3.append(developerTitleText);
                developedBy = stringBuilder3.toString();
                if ((flags & 48) != 0) {
                    if (verified) {
                        flags |= 524288;
                    } else {
                        flags |= 262144;
                    }
                }
                // The badge drawable is resolved against primaryImage's context.
                if (verified) {
                    drawable = AppCompatResources.getDrawable(this.primaryImage.getContext(), R.drawable.verified_sign);
                } else {
                    drawable = AppCompatResources.getDrawable(this.primaryImage.getContext(), R.drawable.not_verifed);
                }
            } else {
                // Reached when only propertyId changed. These defaults are never written, because
                // the view writes below are also guarded by bits 16 and 32.
                installmentVisibility = 0;
                paymentMethod = 0;
                isFavorite = false;
                isCashOrInstallment = false;
                installmentText = null;
                projectLogo = null;
                projectTitle = null;
                name = null;
                propertyType = null;
                deliveryDate = null;
                developerLogo = null;
                drawable = null;
                numberOfProperties = null;
                address = null;
                developedBy = null;
                rate = 0.0f;
            }
        } else {
            // Java's definite-assignment rule needs every local assigned on this path, even though
            // the guarded writes below do not use them.
            installmentVisibility = 0;
            paymentMethod = 0;
            isFavorite = false;
            isCashOrInstallment = false;
            installmentText = null;
            developedBy = null;
            projectLogo = null;
            projectTitle = null;
            name = null;
            propertyType = null;
            deliveryDate = null;
            developerLogo = null;
            drawable = null;
            priceRange = null;
            numberOfProperties = null;
            address = null;
            rate = 0.0f;
        }
        String paymentLabel;
        int paymentVisibility;
        // Bits 64 and 1024 exist only when the model block ran with a payment method other than 1.
        if ((flags & 1088) != 0) {
            // Method 2 selects the Installment label. Any other value, such as 0 from a null
            // model, selects pay_in_cash_only and makes the installment line INVISIBLE (4), which
            // still keeps its space in the layout.
            boolean isInstallment = paymentMethod == 2;
            if ((flags & 64) != 0) {
                flags |= isInstallment ? 8192 : 4096;
            }
            if ((flags & 1024) != 0) {
                flags |= isInstallment ? 32768 : 16384;
            }
            if ((flags & 64) != 0) {
                paymentLabel = this.developerText.getResources().getString(isInstallment ? R.string.Installment : R.string.pay_in_cash_only);
            } else {
                paymentLabel = null;
            }
            if ((flags & 1024) != 0 && !isInstallment) {
                paymentVisibility = 4;
            } else {
                paymentVisibility = 0;
            }
        } else {
            paymentVisibility = 0;
            paymentLabel = null;
        }
        // Merges both branches. Method 1 overrides the label with CashOrInstallment and keeps the
        // installment line visible. Traced through: method 1 gives CashOrInstallment and 0, method
        // 2 gives Installment and 0, and method 3 gives pay_in_cash_only and 4.
        if ((flags & 48) != 0) {
            if (isCashOrInstallment) {
                paymentLabel = this.developerText.getResources().getString(R.string.CashOrInstallment);
            }
            paymentText = paymentLabel;
            if (!isCashOrInstallment) {
                installmentVisibility = paymentVisibility;
            }
        }
        // Model-derived writes. Several view names differ from their content: place gets the
        // property name, locationText the type, bedroomText the delivery date, bathroomText the
        // address, developerText the payment label, areaText the installment text and timeText the
        // property count.
        if ((flags & 48) != 0) {
            // The developer logo goes to avatar and the project logo to photoView, both through
            // ImageLoader.
            ImageLoader.load(this.avatar, developerLogo);
            TextViewBindingAdapter.setText(this.blockTitle, developedBy);
            this.primaryImage.setImageDrawable(drawable);
            CompoundButtonBindingAdapter.setChecked(this.favorite, isFavorite);
            ImageLoader.load(this.photoView, projectLogo);
            TextViewBindingAdapter.setText(this.mainText, projectTitle);
            TextViewBindingAdapter.setText(this.place, name);
            TextViewBindingAdapter.setText(this.locationText, propertyType);
            // setRating is called only when the value differs, so an unchanged rating is not
            // pushed to the RatingBar again.
            float rating = this.rating.getRating();
            if (rating != rate) {
                this.rating.setRating(rate);
            }
            TextViewBindingAdapter.setText(this.areaText, installmentText);
            this.areaText.setVisibility(installmentVisibility);
            TextViewBindingAdapter.setText(this.bedroomText, deliveryDate);
            TextViewBindingAdapter.setText(this.bathroomText, address);
            TextViewBindingAdapter.setText(this.developerText, paymentText);
            // dateText repeats the project title already shown in mainText.
            TextViewBindingAdapter.setText(this.dateText, projectTitle);
            TextViewBindingAdapter.setText(this.timeText, numberOfProperties);
        }
        // Applied only when the name or a full refresh is pending, so a model-only change leaves
        // the toggle's visibility as it was.
        if ((flags & 36) != 0) {
            this.favorite.setVisibility(favoriteVisibility);
        }
        // Written on any id, model or full-refresh change, matching the bits that rebuilt
        // priceRange.
        if ((flags & 56) != 0) {
            TextViewBindingAdapter.setText(this.status, priceRange);
        }
        // The included call_options binding runs its own pending bindings after this layout's
        // views are written.
        executeBindingsOn(this.callOptions);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in either this binding or the included one counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.callOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. Bit 32 alone drives every guarded group, because each
            // dirty-flag mask used in executeBindings includes it.
            this.dirtyFlags = 32;
        }
        // The included layout is invalidated too, so a full refresh also reaches it.
        this.callOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setPropertyId(String str) {
        // Stored before bit 8 is raised, so a pass that sees the bit also reads the new id.
        // notifyChange informs observers, then requestRebind schedules executeBindings.
        this.propertyId = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setProperty(PropertyModel propertyModel) {
        // Bit 16 triggers the price range and every model-derived view.
        this.property = propertyModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPropertyName(String str) {
        // Bit 4 affects only the favorite toggle's visibility.
        this.propertyName = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyChange();
        requestRebind();
    }
}
