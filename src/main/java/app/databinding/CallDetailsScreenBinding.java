/*
 * Fills a call-details screen from one CallDetailsModel: the agent's name and avatar, the
 * discussed project's logo, title and property-count text, the discussed property's name and first
 * image, and the call's date, time and duration. setCallDetails stores the model, sets bit 0x1 and
 * schedules a rebind, while invalidateAll resets the flags to 0x2. executeBindings copies and
 * clears the flags under the lock and walks the model's nested data with a null check at each
 * step. When either bit is set, it writes all ten views in one pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.click.ImageLoader;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.evmebex.bioot.R;
import com.evmebex.bioot.models.AgentData;
import com.evmebex.bioot.models.AgentModel;
import com.evmebex.bioot.models.CallDetailsModel;
import com.evmebex.bioot.models.DiscussedProjectsData;
import com.evmebex.bioot.models.DiscussedPropertyData;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.PropertyImageModel;
import com.evmebex.bioot.models.PropertyImages;
import com.evmebex.bioot.models.PropertyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class CallDetailsScreenBinding extends CallDetailsBaseBinding {

    /**
     * Views reached by id fill slots 12 to 34 of the mapBindings array. Slots 0 to 11 are tagged
     * views: the scroll and layout roots at 0 and 1, then the image and text views that
     * executeBindings writes.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.shimmer_layout, 12);
        VIEWS_WITH_IDS.put(R.id.toolbar, 13);
        VIEWS_WITH_IDS.put(R.id.button, 14);
        VIEWS_WITH_IDS.put(R.id.parent, 15);
        VIEWS_WITH_IDS.put(R.id.cardView5, 16);
        VIEWS_WITH_IDS.put(R.id.textView80, 17);
        VIEWS_WITH_IDS.put(R.id.circleImageView12, 18);
        VIEWS_WITH_IDS.put(R.id.textView125, 19);
        VIEWS_WITH_IDS.put(R.id.textView126, 20);
        VIEWS_WITH_IDS.put(R.id.textView72, 21);
        VIEWS_WITH_IDS.put(R.id.textView73, 22);
        VIEWS_WITH_IDS.put(R.id.divider24, 23);
        VIEWS_WITH_IDS.put(R.id.divider25, 24);
        VIEWS_WITH_IDS.put(R.id.divider27, 25);
        VIEWS_WITH_IDS.put(R.id.textView78, 26);
        VIEWS_WITH_IDS.put(R.id.textView79, 27);
        VIEWS_WITH_IDS.put(R.id.textView122, 28);
        VIEWS_WITH_IDS.put(R.id.cardView4, 29);
        VIEWS_WITH_IDS.put(R.id.imageView49, 30);
        VIEWS_WITH_IDS.put(R.id.layer_project, 31);
        VIEWS_WITH_IDS.put(R.id.layer_property, 32);
        VIEWS_WITH_IDS.put(R.id.groupDiscussedProperty, 33);
        VIEWS_WITH_IDS.put(R.id.groupDiscussedProject, 34);
    }
    // 0x1: callDetails changed, 0x2: full rebind, 0x4/0x8: property images absent/present
    public long mDirtyFlags = -1;
    /**
     * Gets the discussed project's logo.
     */
    public final ImageView mboundView2;
    /**
     * Gets the discussed property's first image path, or null when the property has no images.
     */
    public final ImageView mboundView9;

    public CallDetailsScreenBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 35 is the highest slot, 34, plus one. A smaller size would make the
        // constructor's casts index past the end.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, VIEWS_WITH_IDS));
    }

    private CallDetailsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views pass to the base class by position, so the order here decides which field holds
        // which view. Slot 12 is wrapped in a shimmer binding only when the layout has that view;
        // otherwise the base receives null.
        super(bindingComponent, root, (LinearLayoutCompat) bindings[14], (CircleImageView) bindings[4], (Group) bindings[34], (Group) bindings[33], (ConstraintLayout) bindings[15], bindings[12] != null ? ShimmerLayoutBinding.bind((View) bindings[12]) : null, (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[3]);
        final MaterialCardView content = (MaterialCardView) bindings[29];
        final MaterialCardView oldcallOptions = (MaterialCardView) bindings[16];
        final CircleImageView oldcard = (CircleImageView) bindings[18];
        final View dateTime = (View) bindings[23];
        final View divider = (View) bindings[24];
        final View div = (View) bindings[25];
        final ImageView discussedProject = (ImageView) bindings[30];
        final Layer appBar = (Layer) bindings[31];
        final Layer dateLayer = (Layer) bindings[32];
        final TextView oldrecyclerView = (TextView) bindings[28];
        final TextView computePath = (TextView) bindings[19];
        final TextView viewRv = (TextView) bindings[20];
        final TextView note = (TextView) bindings[21];
        final TextView note1 = (TextView) bindings[22];
        final TextView author = (TextView) bindings[26];
        final TextView phone = (TextView) bindings[27];
        final TextView discussedPropertyOptional = (TextView) bindings[17];
        final AppBarLayout container = (AppBarLayout) bindings[13];
        // This clears the tags that mapBindings used to locate the written views, and tagging root
        // with this binding lets the binding be found from root. invalidateAll runs last, once
        // every field is assigned, so the first pass binds everything.
        this.avatarView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.agentNameText.setTag(null);
        this.propertyNameText.setTag(null);
        this.propertyCountText.setTag(null);
        this.projectTitleText.setTag(null);
        this.dateTimeText.setTag(null);
        this.durationText.setTag(null);
        this.headerTitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, drops a pending 0x1. This does no harm, because 0x2 passes the
            // same 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCallDetails(CallDetailsModel CallDetails) {
        // Only the reference is stored, and no listener is registered on the model. Later edits
        // inside the model reach the views only on a later rebind.
        this.callDetails = CallDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        CallDetailsModel callDetails = this.callDetails;
        // This is nonzero for a new model (0x1) or a full rebind (0x2), and every read and write
        // below depends on it.
        long callDetailsChanged = dirtyFlags & 0x3L;
        String propertyModelGetName;
        String dateAndTime;
        String agentModelGetName;
        String agentModelGetImage;
        String projectModelGetLogo;
        boolean hasPropertyImages;
        String quantityString;
        List<PropertyImageModel> propertyImagesGetData;
        String callDetailsGetDuration;
        String projectModelGetTitle;

        if (callDetailsChanged != 0) {
            DiscussedPropertyData discussedPropertyData;
            String callDetailsGetDate;
            AgentData callDetailsOther;
            DiscussedProjectsData discussedProjectData;
            String callDetailsGetTime;
            // A null model nulls every value read from it, and the property count falls back to 0.
            // The count view then still gets the plural text for zero rather than null.
            if (callDetails != null) {
                discussedPropertyData = callDetails.getDiscussedPropertyData();
                callDetailsGetDate = callDetails.getDate();
                callDetailsOther = callDetails.getOther();
                discussedProjectData = callDetails.getDiscussedProject();
                callDetailsGetDuration = callDetails.getDuration();
                callDetailsGetTime = callDetails.getTime();
            } else {
                callDetailsGetTime = null;
                discussedPropertyData = null;
                callDetailsGetDate = null;
                callDetailsOther = null;
                discussedProjectData = null;
                callDetailsGetDuration = null;
            }
            PropertyModel propertyModel;
            if (discussedPropertyData != null) {
                propertyModel = discussedPropertyData.getData();
            } else {
                propertyModel = null;
            }
            // Example: date D and time T give "D, T". A null time leaves D alone, and a null date
            // makes the whole value null even when a time exists.
            String datePrefix;
            if (callDetailsGetDate != null) {
                datePrefix = callDetailsGetDate.concat(", ");
            } else {
                datePrefix = null;
            }
            AgentModel agentModel;
            if (callDetailsOther != null) {
                agentModel = callDetailsOther.getData();
            } else {
                agentModel = null;
            }
            ProjectModel projectModel;
            if (discussedProjectData != null) {
                projectModel = discussedProjectData.getData();
            } else {
                projectModel = null;
            }
            PropertyImages propertyModelGetPropertyImages;
            if (propertyModel != null) {
                propertyModelGetPropertyImages = propertyModel.getPropertyImages();
                propertyModelGetName = propertyModel.getName();
            } else {
                propertyModelGetName = null;
                propertyModelGetPropertyImages = null;
            }
            // A null time leaves only the date, because String.concat throws
            // NullPointerException on a null argument.
            dateAndTime = datePrefix != null ? (callDetailsGetTime != null ? datePrefix.concat(callDetailsGetTime) : callDetailsGetDate) : null;
            if (agentModel != null) {
                agentModelGetName = agentModel.getName();
                agentModelGetImage = agentModel.getImage();
            } else {
                agentModelGetName = null;
                agentModelGetImage = null;
            }
            int projectModelGetPropertyCounts;
            if (projectModel != null) {
                projectModelGetPropertyCounts = projectModel.getPropertyCounts();
                projectModelGetTitle = projectModel.getTitle();
                projectModelGetLogo = projectModel.getLogo();
            } else {
                projectModelGetPropertyCounts = 0;
                projectModelGetLogo = null;
                projectModelGetTitle = null;
            }
            if (propertyModelGetPropertyImages != null) {
                propertyImagesGetData = propertyModelGetPropertyImages.getData();
            } else {
                propertyImagesGetData = null;
            }
            Resources resources = this.propertyCountText.getResources();
            hasPropertyImages = true;
            resources.getQuantityString(R.plurals.properties_count, projectModelGetPropertyCounts, projectModelGetPropertyCounts);
            // getQuantityString picks the plural form that matches the count in the current locale
            // and formats the same count into it, so 1 and 4 can yield different wording.
            quantityString = this.propertyCountText.getResources().getQuantityString(R.plurals.properties_count, projectModelGetPropertyCounts, projectModelGetPropertyCounts);
            // Images count as present only for a non-null list with at least one entry. Three
            // images make hasPropertyImages true, while an empty or missing list makes it false.
            if ((propertyImagesGetData != null ? propertyImagesGetData.size() : 0) <= 0) {
                hasPropertyImages = false;
            }
            // The image result is recorded only in the local copy of the flags, as 0x8 for present
            // and 0x4 for absent, and it steers the path lookup below. These bits are not written
            // back to mDirtyFlags.
            if (callDetailsChanged != 0) {
                if (hasPropertyImages) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            // With neither bit set no view is written, so these values only give every local a
            // definite assignment.
            hasPropertyImages = false;
            dateAndTime = null;
            quantityString = null;
            propertyImagesGetData = null;
            callDetailsGetDuration = null;
            projectModelGetTitle = null;
            agentModelGetName = null;
            propertyModelGetName = null;
            agentModelGetImage = null;
            projectModelGetLogo = null;
        }
        String propertyImageModelGetPath;
        // Bit 0x8 is set only for a list with at least one entry, so get(0) has an element to
        // read. Only that first image's path is used.
        if ((dirtyFlags & 0x8L) != 0) {
            PropertyImageModel javaUtilListGet;
            if (propertyImagesGetData != null) {
                javaUtilListGet = propertyImagesGetData.get(0);
            } else {
                javaUtilListGet = null;
            }
            if (javaUtilListGet != null) {
                propertyImageModelGetPath = javaUtilListGet.getPath();
            } else {
                propertyImageModelGetPath = null;
            }
        } else {
            propertyImageModelGetPath = null;
        }
        long bindFlags = dirtyFlags & 0x3L;
        // first property image, only when the property has images
        String propertyImagePath = bindFlags != 0 ? hasPropertyImages ? propertyImageModelGetPath : null : null;

        if (bindFlags != 0) {
            // The avatar comes from the agent data reached through getOther, and the logo comes
            // from the discussed project. Any of the three image values may be null here.
            ImageLoader.load(this.avatarView, agentModelGetImage);
            ImageLoader.load(this.mboundView2, projectModelGetLogo);
            ImageLoader.load(this.mboundView9, propertyImagePath);
            TextViewBindingAdapter.setText(this.agentNameText, agentModelGetName);
            TextViewBindingAdapter.setText(this.propertyNameText, propertyModelGetName);
            TextViewBindingAdapter.setText(this.propertyCountText, quantityString);
            // Both title views receive the project title, so the header and the project row show
            // the same text.
            TextViewBindingAdapter.setText(this.projectTitleText, projectModelGetTitle);
            TextViewBindingAdapter.setText(this.dateTimeText, dateAndTime);
            TextViewBindingAdapter.setText(this.durationText, callDetailsGetDuration);
            TextViewBindingAdapter.setText(this.headerTitleText, projectModelGetTitle);
        }
    }
}
