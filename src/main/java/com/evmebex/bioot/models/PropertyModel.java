/*
 * Holds one property listing that Gson parses from the JSON keys named in @SerializedName, and
 * carries it between Android components as a Parcelable. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them. Each nullable boxed number is preceded by a
 * one-byte presence flag, and nested objects are handled by their own CREATORs. Most getters
 * return raw values, while getPaymentMethod and the locale-taking price getters derive display
 * values from those fields. DIFF_CALLBACK lets a RecyclerView list adapter match rows by id when
 * lists of these objects are swapped.
 */
package com.evmebex.bioot.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PropertyModel implements Parcelable {

    public String priceFromString;
    public String priceToString;
    /**
     * The id is the key that DIFF_CALLBACK uses to decide whether two rows are the same item.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("availability")
    private Integer availability;
    @SerializedName("down_payment_percentage")
    private Integer down_payment_percentage;
    @SerializedName("price_from")
    private Integer priceFrom;
    @SerializedName("price_to")
    private Integer priceTo;
    @SerializedName("lat")
    private Double lat;
    @SerializedName("lng")
    private Double lng;
    @SerializedName("delivery_date")
    private String deliveryDate;
    @SerializedName("description")
    private String description;
    @SerializedName("is_cash")
    private Integer isCash;
    @SerializedName("is_installment")
    private Integer isInstallment;
    /**
     * A primitive int, so it stays 0 when the JSON has no value for it, and it crosses a Parcel
     * without a presence byte.
     */
    @SerializedName("installment_up_to")
    private int installmentUpTo;
    @SerializedName("project_id")
    private Integer projectId;
    @SerializedName("is_favorite")
    private Integer isFavorite;
    @SerializedName("property_images")
    private PropertyImages propertyImages;
    @SerializedName("features")
    private Features features;
    @SerializedName("views")
    private Views views;
    @SerializedName("facilities")
    private Facilities facilities;
    @SerializedName("type")
    private String propertyType;
    @SerializedName("address")
    private String address;
    @SerializedName("project")
    private ProjectsInPropertyData project;
    private int paymentMethod;
    @SerializedName("property_videos")
    private PropertyVideos propertyVideos;
    @SerializedName("attachments")
    private List<PropertyMedia> attachments;

    /**
     * Rebuilds an instance written by writeToParcel; each read consumes the bytes of the matching
     * write, so reordering, adding or removing a step on only one side shifts every later field
     * and corrupts the result.
     */
    public PropertyModel(Parcel in) {
        priceFromString = in.readString();
        priceToString = in.readString();
        // A 0 flag means the writer saw null and no int follows; otherwise the int value comes
        // next. The same pattern repeats for every boxed field below.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            availability = null;
        } else {
            availability = in.readInt();
        }
        if (in.readByte() == 0) {
            down_payment_percentage = null;
        } else {
            down_payment_percentage = in.readInt();
        }
        if (in.readByte() == 0) {
            priceFrom = null;
        } else {
            priceFrom = in.readInt();
        }
        if (in.readByte() == 0) {
            priceTo = null;
        } else {
            priceTo = in.readInt();
        }
        if (in.readByte() == 0) {
            lat = null;
        } else {
            lat = in.readDouble();
        }
        if (in.readByte() == 0) {
            lng = null;
        } else {
            lng = in.readDouble();
        }
        deliveryDate = in.readString();
        description = in.readString();
        if (in.readByte() == 0) {
            isCash = null;
        } else {
            isCash = in.readInt();
        }
        if (in.readByte() == 0) {
            isInstallment = null;
        } else {
            isInstallment = in.readInt();
        }
        // No flag here: installmentUpTo is a primitive and is always written as a plain int.
        installmentUpTo = in.readInt();
        if (in.readByte() == 0) {
            projectId = null;
        } else {
            projectId = in.readInt();
        }
        if (in.readByte() == 0) {
            isFavorite = null;
        } else {
            isFavorite = in.readInt();
        }
        // Each nested Parcelable is read with its own class's loader so the Parcel can locate that
        // type's CREATOR; a null written by writeParcelable comes back as null.
        propertyImages = in.readParcelable(PropertyImages.class.getClassLoader());
        features = in.readParcelable(Features.class.getClassLoader());
        views = in.readParcelable(Views.class.getClassLoader());
        facilities = in.readParcelable(Facilities.class.getClassLoader());
        propertyType = in.readString();
        address = in.readString();
        project = in.readParcelable(ProjectsInPropertyData.class.getClassLoader());
        paymentMethod = in.readInt();
        propertyVideos = in.readParcelable(PropertyVideos.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, so a missing
        // attachment list survives the round trip as null rather than empty.
        attachments = in.createTypedArrayList(PropertyMedia.CREATOR);
    }

    /**
     * Required by the Parcelable contract: the framework looks up this static field by name to
     * rebuild PropertyModel objects and arrays.
     */
    public static final Parcelable.Creator<PropertyModel> CREATOR = new Parcelable.Creator<PropertyModel>() {
        @Override
        public PropertyModel createFromParcel(Parcel in) {
            return new PropertyModel(in);
        }

        @Override
        public PropertyModel[] newArray(int size) {
            return new PropertyModel[size];
        }
    };

    public String getAddress() {
        return address;
    }

    public List<PropertyMedia> getAttachments() {
        return attachments;
    }

    public Integer getAvailability() {
        return availability;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDown_payment_percentage() {
        return down_payment_percentage;
    }

    public Facilities getFacilities() {
        return facilities;
    }

    public Features getFeatures() {
        return features;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Boxes the primitive field, so this never returns null; a value absent from the JSON reads as
     * 0.
     */
    public Integer getInstallmentUpTo() {
        return installmentUpTo;
    }

    public Integer getIsCash() {
        return isCash;
    }

    public Integer getIsFavorite() {
        return isFavorite;
    }

    public Integer getIsInstallment() {
        return isInstallment;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns 1 when isCash and isInstallment both equal 1, and 2 when only installment is offered
     * (isCash 0, isInstallment 1). Any other combination returns 3; for example, isCash 1 with
     * isInstallment 0 gives 3. Both Integers are unboxed for the comparison, so they must be
     * non-null.
     */
    public int getPaymentMethod() {
        if (isCash == 1 && isInstallment == 1) {
            return 1;
        }
        if (isCash == 0 && isInstallment == 1) {
            return 2;
        }
        return 3;
    }

    public Integer getPriceFrom() {
        return priceFrom;
    }

    // Formats the price with a magnitude suffix in English or Arabic.
    public String getPriceFrom(String locale) {
        // Picks a scale by integer division, where a quotient of at least 1 means the value
        // reaches that magnitude. For 2,500,000, 2500000 / 1000000 is 2 and 2500000 / 1000000000
        // is 0, so the first branch runs and gives "2.5M" in English. 750,000 falls to thousands
        // as "750.0K", because float concatenation keeps the .0. 1,500,000,000 skips both earlier
        // branches and gives "1.5B", and values under 1000 print unchanged. Math.abs makes
        // negatives scale the same way, so -2,000,000 gives "-2.0M". priceFrom is unboxed, so it
        // must be set.
        String priceString;
        if (Math.abs(priceFrom / 1000000) >= 1 && Math.abs(priceFrom / 1000000000) < 1) {
            // Only the exact string "en" selects English suffixes; any other locale value gets the
            // Arabic magnitude word.
            if (locale.equals("en")) {
                priceString = priceFrom / 1000000f + "M";
            } else {
                priceString = priceFrom / 1000000f + " مليون";
            }
        } else if (Math.abs(priceFrom / 1000) >= 1 && Math.abs(priceFrom / 1000000000) < 1) {
            if (locale.equals("en")) {
                priceString = priceFrom / 1000f + "K";
            } else {
                priceString = priceFrom / 1000f + " الف";
            }
        } else if (Math.abs(priceFrom / 1000000000) >= 1) {
            if (locale.equals("en")) {
                priceString = priceFrom / 1000000000f + "B";
            } else {
                priceString = priceFrom / 1000000000f + "  مليار";
            }
        } else {
            priceString = priceFrom + "";
        }
        return priceString;
    }

    public String getPriceFromString() {
        return priceFromString;
    }

    public Integer getPriceTo() {
        return priceTo;
    }

    // Formats the price with a magnitude suffix in English or Arabic.
    public String getPriceTo(String locale) {
        // Applies the same scaling rules as getPriceFrom to priceTo; for example, 12,000 gives
        // "12.0K". The Arabic thousand and billion suffixes here are spaced differently from
        // getPriceFrom's, so the two methods do not produce identically spaced Arabic text.
        String priceString;
        if (Math.abs(priceTo / 1000000) >= 1 && Math.abs(priceTo / 1000000000) < 1) {
            if (locale.equals("en")) {
                priceString = priceTo / 1000000f + "M";
            } else {
                priceString = priceTo / 1000000f + " مليون";
            }
        } else if (Math.abs(priceTo / 1000) >= 1 && Math.abs(priceTo / 1000000000) < 1) {
            if (locale.equals("en")) {
                priceString = priceTo / 1000f + "K";
            } else {
                priceString = priceTo / 1000f + " الف ";
            }
        } else if (Math.abs(priceTo / 1000000000) >= 1) {
            if (locale.equals("en")) {
                priceString = priceTo / 1000000000f + "B";
            } else {
                priceString = priceTo / 1000000000f + " مليار ";
            }
        } else {
            priceString = priceTo + "";
        }
        return priceString;
    }

    public String getPriceToString() {
        return priceToString;
    }

    public ProjectsInPropertyData getProject() {
        return project;
    }

    public Integer getProjectId() {
        return projectId;
    }

    public PropertyImages getPropertyImages() {
        return propertyImages;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public PropertyVideos getPropertyVideos() {
        return propertyVideos;
    }

    public Views getViews() {
        return views;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttachments(List<PropertyMedia> attachments) {
        this.attachments = attachments;
    }

    public void setAvailability(Integer availability) {
        this.availability = availability;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDown_payment_percentage(Integer down_payment_percentage) {
        this.down_payment_percentage = down_payment_percentage;
    }

    public void setFacilities(Facilities facilities) {
        this.facilities = facilities;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Both overloads write the same primitive field; the Integer overload unboxes its argument, so
     * passing null throws NullPointerException.
     */
    public void setInstallmentUpTo(int installmentUpTo) {
        this.installmentUpTo = installmentUpTo;
    }

    public void setInstallmentUpTo(Integer installmentUpTo) {
        this.installmentUpTo = installmentUpTo;
    }

    public void setIsCash(Integer isCash) {
        this.isCash = isCash;
    }

    public void setIsFavorite(Integer isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsInstallment(Integer isInstallment) {
        this.isInstallment = isInstallment;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPriceFrom(Integer priceFrom) {
        this.priceFrom = priceFrom;
    }

    public void setPriceFromString(String priceFromString) {
        this.priceFromString = priceFromString;
    }

    public void setPriceTo(Integer priceTo) {
        this.priceTo = priceTo;
    }

    public void setPriceToString(String priceToString) {
        this.priceToString = priceToString;
    }

    public void setProject(ProjectsInPropertyData project) {
        this.project = project;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public void setPropertyImages(PropertyImages propertyImages) {
        this.propertyImages = propertyImages;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public void setPropertyVideos(PropertyVideos propertyVideos) {
        this.propertyVideos = propertyVideos;
    }

    public void setViews(Views views) {
        this.views = views;
    }

    /**
     * Delegates to Object.equals, so two instances are equal only when they are the same object,
     * whatever their field values.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. Boxed numbers get a 0 byte for
     * null, or a 1 byte followed by the value, while strings, nested Parcelables and the typed
     * list carry their own null handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(priceFromString);
        dest.writeString(priceToString);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        if (availability == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(availability);
        }
        if (down_payment_percentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(down_payment_percentage);
        }
        if (priceFrom == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priceFrom);
        }
        if (priceTo == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(priceTo);
        }
        if (lat == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lat);
        }
        if (lng == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(lng);
        }
        dest.writeString(deliveryDate);
        dest.writeString(description);
        if (isCash == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isCash);
        }
        if (isInstallment == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isInstallment);
        }
        dest.writeInt(installmentUpTo);
        if (projectId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(projectId);
        }
        if (isFavorite == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(isFavorite);
        }
        dest.writeParcelable(propertyImages, flags);
        dest.writeParcelable(features, flags);
        dest.writeParcelable(views, flags);
        dest.writeParcelable(facilities, flags);
        dest.writeString(propertyType);
        dest.writeString(address);
        dest.writeParcelable(project, flags);
        // paymentMethod is written as stored, not as getPaymentMethod would compute it.
        dest.writeInt(paymentMethod);
        dest.writeParcelable(propertyVideos, flags);
        dest.writeTypedList(attachments);
    }

    /**
     * List adapters use this callback to decide which rows moved or changed. areItemsTheSame
     * compares ids by value through Integer.equals, so oldItem's id must be non-null.
     * areContentsTheSame uses the identity-based equals above: two separately parsed objects with
     * identical data count as changed, while one reused instance counts as unchanged.
     */
    public static DiffUtil.ItemCallback<PropertyModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<PropertyModel>() {
        @Override
        public boolean areItemsTheSame(PropertyModel oldItem, PropertyModel newItem) {
            return oldItem.id.equals(newItem.id);
        }

        @Override
        public boolean areContentsTheSame(PropertyModel oldItem, PropertyModel newItem) {
            return oldItem.equals(newItem);
        }
    };
}
