/*
 * Binds a call details screen to a CallDetailsModel. setCallDetails sets bit 2 and invalidateAll
 * sets bit 4 of dirtyFlags, and each requests a rebind. When either bit is set, executeBindings
 * takes and clears the flags under the lock, then flattens the model into agent, developer,
 * project and property texts, images, a rating and a date-time line. It also picks the call status
 * icon, text and color, recording each choice as an extra bit on its local copy of the flags so
 * later blocks know which branch applies. The included call options binding is attached in the
 * constructor, executed after every pass and checked by hasPendingBindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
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
import com.evmebex.bioot.models.Developer;
import com.evmebex.bioot.models.DeveloperData;
import com.evmebex.bioot.models.DiscussedProjectsData;
import com.evmebex.bioot.models.DiscussedPropertyData;
import com.evmebex.bioot.models.ProjectModel;
import com.evmebex.bioot.models.PropertyImageModel;
import com.evmebex.bioot.models.PropertyImages;
import com.evmebex.bioot.models.PropertyModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public final class CallDetailsBinding extends CallDetailsSummaryBindingBase {
    /**
     * Slot 0, the root, includes the call_options layout, and mapBindings places that layout's
     * binding in slot 16 of the 37-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by id go to slots 15 and 17 to 36. Slots 1 to 14 and the root are found through
     * their binding tags, which is why the constructor clears those tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView developerLogo;
    /**
     * Bit 2 marks a new model and bit 4 a full invalidation; the code sets bits from 8 up only on
     * the local copy inside executeBindings. The starting -1 is replaced by 4 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ImageView propertyImage;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        INCLUDES.setIncludes(0, new String[]{"call_options"}, new int[]{16}, new int[]{R.layout.call_options});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.shimmer_layout, 15);
        VIEWS_WITH_IDS.put(R.id.scrollView4, 17);
        VIEWS_WITH_IDS.put(R.id.dataLayout, 18);
        VIEWS_WITH_IDS.put(R.id.cardView5, 19);
        VIEWS_WITH_IDS.put(R.id.textView80, 20);
        VIEWS_WITH_IDS.put(R.id.textView72, 21);
        VIEWS_WITH_IDS.put(R.id.textView73, 22);
        VIEWS_WITH_IDS.put(R.id.textView74, 23);
        VIEWS_WITH_IDS.put(R.id.divider23, 24);
        VIEWS_WITH_IDS.put(R.id.divider24, 25);
        VIEWS_WITH_IDS.put(R.id.divider25, 26);
        VIEWS_WITH_IDS.put(R.id.textView27, 27);
        VIEWS_WITH_IDS.put(R.id.textView78, 28);
        VIEWS_WITH_IDS.put(R.id.textView79, 29);
        VIEWS_WITH_IDS.put(R.id.textView28, 30);
        VIEWS_WITH_IDS.put(R.id.cardView4, 31);
        VIEWS_WITH_IDS.put(R.id.groupDiscussedProperty, 32);
        VIEWS_WITH_IDS.put(R.id.groupDiscussedProject, 33);
        VIEWS_WITH_IDS.put(R.id.layer_project, 34);
        VIEWS_WITH_IDS.put(R.id.layer_property, 35);
        VIEWS_WITH_IDS.put(R.id.toolbar, 36);
    }

    public CallDetailsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, INCLUDES, VIEWS_WITH_IDS));
    }

    private CallDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Views come from the mapped array by slot. The shimmer slot is wrapped with
        // ShimmerLayoutBinding.bind, or passed as null when the layout has no such view.
        super(bindingComponent, view, (IconRowBinding) views[16], (CircleImageView) views[4],
                (ConstraintLayout) views[18], (Group) views[14], (Group) views[33], (Group) views[32],
                (Layer) views[34], (Layer) views[35], (RatingBar) views[10],
                views[15] != null ? ShimmerLayoutBinding.bind((View) views[15]) : null,
                (TextView) views[5], (TextView) views[13], (TextView) views[12], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (TextView) views[3]);
        MaterialCardView cardView4 = (MaterialCardView) views[31];
        MaterialCardView cardView5 = (MaterialCardView) views[19];
        View divider23 = (View) views[24];
        View divider24 = (View) views[25];
        View divider25 = (View) views[26];
        ScrollView scrollView = (ScrollView) views[17];
        TextView textView27 = (TextView) views[27];
        TextView textView28 = (TextView) views[30];
        TextView textView72 = (TextView) views[21];
        TextView textView73 = (TextView) views[22];
        TextView textView74 = (TextView) views[23];
        TextView textView78 = (TextView) views[28];
        TextView textView79 = (TextView) views[29];
        TextView textView80 = (TextView) views[20];
        AppBarLayout toolbar = (AppBarLayout) views[36];
        ViewDataBinding binding = callOptions;
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding are forwarded here.
        if (binding != null) setContainedBinding(binding);
        // Clears the binding tags that mapBindings used to locate these views, so the tags don't
        // stay on the views.
        developerAvatar.setTag(null);
        answeredGroup.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        propertyImage = (ImageView) views[11];
        propertyImage.setTag(null);
        developerLogo = (ImageView) views[2];
        developerLogo.setTag(null);
        ratingBar.setTag(null);
        agentNameText.setTag(null);
        propertyNameText.setTag(null);
        propertyCountText.setTag(null);
        developerTitleText.setTag(null);
        dateTimeText.setTag(null);
        durationText.setTag(null);
        callStatusText.setTag(null);
        projectTitleText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks it up for the view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first full bind: the flags become 4, so every model-driven view is set on
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and then clears, both under the lock. A setter that runs during
            // this pass therefore sets bits that trigger the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CallDetailsModel callDetails = this.callDetails;
        // Nonzero when the model was replaced (bit 2) or everything was invalidated (bit 4); the
        // same mask later gates every view update.
        long modelFlags = dirtyFlags & 6;
        boolean isOngoing;
        String propertyName;
        String projectLogo;
        String propertyCountLabel;
        String developerImage;
        String developerTitle;
        List<PropertyImageModel> images;
        int answeredVisibility;
        int clientRating;
        String projectTitle;
        String agentName;
        boolean hasImages;
        boolean isAnswered;
        String duration;
        String callStatus;
        String dateTime;
        if (modelFlags != 0) {
            DiscussedPropertyData discussedPropertyData;
            AgentData other;
            DiscussedProjectsData discussedProject;
            String date;
            String time;
            Integer clientRate;
            // With a null model every value stays null. The texts are cleared, the rating is 0,
            // the answered group is hidden, and the status falls through to the missed icon, text
            // and red color.
            if (callDetails != null) {
                discussedPropertyData = callDetails.getDiscussedPropertyData();
                date = callDetails.getDate();
                other = callDetails.getOther();
                discussedProject = callDetails.getDiscussedProject();
                time = callDetails.getTime();
                callStatus = callDetails.getCallStatus();
                clientRate = callDetails.getClientRate();
                duration = callDetails.getDuration();
            } else {
                callStatus = null;
                clientRate = null;
                time = null;
                date = null;
                discussedPropertyData = null;
                other = null;
                discussedProject = null;
                duration = null;
            }
            PropertyModel property = discussedPropertyData != null ? discussedPropertyData.getData() : null;
            String datePrefix = date != null ? date.concat(", ") : null;
            AgentModel agentModel = other != null ? other.getData() : null;
            ProjectModel project = discussedProject != null ? discussedProject.getData() : null;
            if (callStatus != null) {
                // Only exact lowercase matches count; a status with any other text is treated as
                // neither ongoing nor answered.
                isOngoing = callStatus.equals("ongoing");
                isAnswered = callStatus.equals("answered");
            } else {
                isAnswered = false;
                isOngoing = false;
            }
            // Pick the branches that decide the status icon, text and color.
            if ((dirtyFlags & 6) != 0) {
                // An ongoing call sets bits 16, 16384 and 65536. Any other call sets bits 8, 8192
                // and 32768, which mark that the icon, color and text still depend on the declined
                // check below.
                if (isOngoing) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 16384;
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 8192;
                    dirtyFlags |= 32768;
                }
            }
            // These answered branches are repeated after the declined check, which is where bits
            // 32, 128 and 2048 are set.
            if ((dirtyFlags & 2048) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 32) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 128) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }

            // safeUnbox turns a missing rate into 0, so the rating bar shows no stars.
            clientRating = ViewDataBinding.safeUnbox(clientRate);
            PropertyImages propertyImages;
            if (property != null) {
                propertyImages = property.getPropertyImages();
                propertyName = property.getName();
            } else {
                propertyImages = null;
                propertyName = null;
            }
            // Joins date and time as date, comma, space, time. With a date but no time the date is
            // used alone, and without a date the result is null even if a time exists.
            dateTime = datePrefix != null ? (time != null ? datePrefix.concat(time) : date) : null;
            Developer developer;
            if (agentModel != null) {
                developer = agentModel.getDeveloper();
                agentName = agentModel.getName();
            } else {
                agentName = null;
                developer = null;
            }
            int propertyCounts;
            if (project != null) {
                propertyCounts = project.getPropertyCounts();
                projectTitle = project.getTitle();
                projectLogo = project.getLogo();
            } else {
                projectLogo = null;
                // With no project the count is 0, which still selects a plural form for the count
                // label.
                propertyCounts = 0;
                projectTitle = null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the answered group shows only for answered
            // calls.
            answeredVisibility = isAnswered ? 0 : 8;
            images = propertyImages != null ? propertyImages.getData() : null;
            DeveloperData developerData = developer != null ? developer.getData() : null;
            propertyCountText.getResources()
                    .getQuantityString(R.plurals.properties_count, propertyCounts, Integer.valueOf(propertyCounts));
            // The plural form is chosen by the count, and the count is also passed as the format
            // argument.
            propertyCountLabel = propertyCountText.getResources()
                    .getQuantityString(R.plurals.properties_count, propertyCounts, Integer.valueOf(propertyCounts));
            int imageCount = images != null ? images.size() : 0;
            if (developerData != null) {
                developerImage = developerData.getLogo();
                developerTitle = developerData.getTitle();
            } else {
                developerImage = null;
                developerTitle = null;
            }
            // Bit 262144 is set only when there is at least one image, and only that bit allows
            // the first image path to be read below.
            hasImages = imageCount > 0;
            if ((dirtyFlags & 6) != 0) {
                if (hasImages) {
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 131072;
                }
            }
        } else {
            // When neither bit is set these defaults are never applied, because the view updates
            // below are gated by the same mask.
            propertyCountLabel = null;
            dateTime = null;
            developerImage = null;
            developerTitle = null;
            agentName = null;
            clientRating = 0;
            answeredVisibility = 0;
            images = null;
            projectLogo = null;
            duration = null;
            propertyName = null;
            isOngoing = false;
            callStatus = null;
            hasImages = false;
            isAnswered = false;
            projectTitle = null;
        }
        String propertyImagePath;
        if ((dirtyFlags & 262144) != 0) {
            // get(0) is reached only under bit 262144, which requires a non-empty list.
            PropertyImageModel imageModel = images != null ? images.get(0) : null;
            propertyImagePath = imageModel != null ? imageModel.getPath() : null;
        } else {
            propertyImagePath = null;
        }
        boolean isDeclined;
        // 40968 is 8 + 8192 + 32768, so the declined check runs only for calls that are not
        // ongoing.
        if ((dirtyFlags & 40968) != 0) {
            if (callDetails != null) {
                callStatus = callDetails.getCallStatus();
            }
            if (callStatus != null) {
                isDeclined = callStatus.equals("declined");
            } else {
                isDeclined = false;
            }
            // A declined call sets 64, 256 and 4096. Otherwise bits 32, 128 and 2048 hand the
            // icon, text and color to the answered-or-missed choice.
            if ((dirtyFlags & 8) != 0) {
                if (isDeclined) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 32768) != 0) {
                if (isDeclined) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 8192) != 0) {
                if (isDeclined) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
        } else {
            isDeclined = false;
        }
        // Keeps the image path only when the model pass ran and an image exists.
        if ((dirtyFlags & 6) == 0 || !hasImages) {
            propertyImagePath = null;
        }
        int decisionColor;
        Drawable typeIcon;
        String statusText;
        // 2208 is 32 + 128 + 2048, the bits left by a call that is neither ongoing nor declined.
        // Here an answered call gets the answered icon, text and blue, and any other call gets the
        // missed icon, text and red.
        if ((dirtyFlags & 2208) != 0) {
            if (callStatus != null) {
                isAnswered = callStatus.equals("answered");
            }
            if ((dirtyFlags & 2048) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 32) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 128) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 4194304;
                } else {
                    dirtyFlags |= 2097152;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                if (isAnswered) {
                    dirtyFlags |= 16777216;
                } else {
                    dirtyFlags |= 8388608;
                }
            }
            if ((dirtyFlags & 2048) != 0) {
                if (isAnswered) {
                    decisionColor = ViewDataBinding.getColorFromResource(callStatusText, R.color.blue);
                } else {
                    decisionColor = ViewDataBinding.getColorFromResource(callStatusText, R.color.red_2);
                }
            } else {
                decisionColor = 0;
            }
            if ((dirtyFlags & 32) != 0) {
                if (isAnswered) {
                    typeIcon = AppCompatResources.getDrawable(callStatusText.getContext(), R.drawable.answered_icon);
                } else {
                    typeIcon = AppCompatResources.getDrawable(callStatusText.getContext(), R.drawable.missed_call_icon);
                }
            } else {
                typeIcon = null;
            }
            if ((dirtyFlags & 128) != 0) {
                if (isAnswered) {
                    statusText = callStatusText.getResources().getString(R.string.answered);
                } else {
                    statusText = callStatusText.getResources().getString(R.string.missed);
                }
            } else {
                statusText = null;
            }
        } else {
            typeIcon = null;
            statusText = null;
            decisionColor = 0;
        }
        // For a call that is not ongoing, a declined status replaces the icon with the decline
        // drawable; otherwise the answered or missed icon stays. For an ongoing call the icon is
        // cleared here and set below.
        if ((dirtyFlags & 8) != 0) {
            if (isDeclined) {
                typeIcon = AppCompatResources.getDrawable(callStatusText.getContext(), R.drawable.decline);
            }
        } else {
            typeIcon = null;
        }

        // Same rule for the status text: a declined call shows the decline string.
        if ((dirtyFlags & 32768) != 0) {
            if (isDeclined) {
                statusText = callStatusText.getResources().getString(R.string.decline);
            }
        } else {
            statusText = null;
        }

        // Same rule for the color: a declined call is red.
        if ((dirtyFlags & 8192) != 0) {
            if (isDeclined) {
                decisionColor = ViewDataBinding.getColorFromResource(callStatusText, R.color.red_2);
            }
        } else {
            decisionColor = 0;
        }
        long bindFlags = dirtyFlags & 6;
        if (bindFlags != 0) {
            // An ongoing call replaces all three with the ongoing icon, green and the ongoing
            // text. Example: status answered sets bits 8, 8192 and 32768, then 32, 128 and 2048.
            // The 2208 block then picks the answered icon, text and blue, and neither the declined
            // nor the ongoing step replaces them.
            if (isOngoing) {
                typeIcon = AppCompatResources.getDrawable(callStatusText.getContext(), R.drawable.ongoing_icon);
            }
            if (isOngoing) {
                decisionColor = ViewDataBinding.getColorFromResource(callStatusText, R.color.green);
            }
            if (isOngoing) {
                statusText = callStatusText.getResources().getString(R.string.ongoing);
            }
        } else {
            typeIcon = null;
            statusText = null;
            decisionColor = 0;
        }
        if (bindFlags != 0) {
            ImageLoader.load(developerAvatar, developerImage);
            answeredGroup.setVisibility(answeredVisibility);
            ImageLoader.load(propertyImage, propertyImagePath);
            ImageLoader.load(developerLogo, projectLogo);
            RatingBar ratingBar = this.ratingBar;
            float rating = clientRating;
            // Compares first so an unchanged rating is not set again.
            if (ratingBar.getRating() != rating) {
                ratingBar.setRating(rating);
            }
            TextViewBindingAdapter.setText(agentNameText, agentName);
            TextViewBindingAdapter.setText(propertyNameText, propertyName);
            TextViewBindingAdapter.setText(propertyCountText, propertyCountLabel);
            TextViewBindingAdapter.setText(developerTitleText, developerTitle);
            TextViewBindingAdapter.setText(dateTimeText, dateTime);
            TextViewBindingAdapter.setText(durationText, duration);
            TextViewBindingAdapter.setDrawableStart(callStatusText, typeIcon);
            TextViewBindingAdapter.setText(callStatusText, statusText);
            callStatusText.setTextColor(decisionColor);
            TextViewBindingAdapter.setText(projectTitleText, projectTitle);
        }
        // Runs on every pass, even when this binding's own flags are clear, so pending changes in
        // the included layout are applied.
        executeBindingsOn(callOptions);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        // Pending work in the included binding also counts, so it is checked after this binding's
        // own flags.
        if (callOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 triggers everything bit 2 would:
            // executeBindings checks only the mask 6.
            dirtyFlags = 4;
        }
        // Invalidates the included binding too, so both rebind fully on the next pass.
        callOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setCallDetails(CallDetailsModel callDetails) {
        // The model is written before bit 2 is set; notifyChange then tells observers of this
        // binding that its properties changed.
        this.callDetails = callDetails;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
    }
}
