/*
 * Abstract base for a profile form binding. It keeps final references to the layout containers,
 * text views and spinner passed to its constructor, along with fourteen String fields for bound
 * values. Subclasses implement the fourteen abstract setters and pass the views in the
 * constructor's parameter order. This class computes nothing and never touches the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView badgeText;
    public final ConstraintLayout bottomLayout;
    public final TextView bottomText;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout infoLayout;
    public final TextView infoLabel;
    public final TextView infoValue;
    public final ConstraintLayout leftLayout;
    public final SpinKitView loadingSpinner;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout rootLayout;
    /**
     * The bound String fields start as null, and nothing in this class reads them.
     */
    public String addressText;
    public String bioText;
    public String birthText;
    public String cityText;
    public String countryText;
    public String emailText;
    public String genderText;
    public String languageText;
    public String linkedinText;
    public String nameText;
    public String phoneText;
    public String twitterText;
    public String websiteText;
    public String zipText;
    public final ConstraintLayout sectionLayout;
    public final ConstraintLayout sectionContainer;
    public final TextView sectionText;
    public final TextView sectionTitle;
    public final TextView sectionSubtitle;
    public final TextView sectionValue;
    public final TextView headerText;
    public final TextView addressLabel;
    public final TextView footerText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ConstraintLayout statusLayout;
    public final ConstraintLayout badgeContainer;
    public final ConstraintLayout badgeLayout;
    public final ConstraintLayout statusContainer;
    public final TextView statusText;
    public final TextView statusValue;
    public final TextView statusDetail;
    public final TextView statusNote;

    static {
        DEFAULT_VALUE = 0;
    }

    public abstract void setAddress(String str);

    public abstract void setBio(String str);

    public abstract void setBirth(String str);

    public abstract void setCity(String str);

    public abstract void setCountry(String str);

    public abstract void setEmail(String str);

    public abstract void setGender(String str);

    public abstract void setLanguage(String str);

    public abstract void setLinkedin(String str);

    public abstract void setDeliveryDate(String str);

    public abstract void setPhone(String str);

    public abstract void setTwitter(String str);

    public abstract void setWebsite(String str);

    public abstract void setZip(String str);

    /**
     * Every view arrives by position, and many neighbouring parameters share a type such as
     * TextView or ConstraintLayout, so a reordered call still compiles but wires the wrong views.
     */
    public ProfileBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextView headerText, ConstraintLayout infoLayout, TextView infoLabel, TextView infoSubtitle, TextView infoValue, TextView sectionTitle, ConstraintLayout sectionLayout, TextView sectionText, ConstraintLayout sectionContainer, TextView sectionValue, TextView footerText, ConstraintLayout footerLayout, TextView bottomText, ConstraintLayout actionLayout, ConstraintLayout leftLayout, ConstraintLayout rightLayout, ConstraintLayout centerLayout, ConstraintLayout bottomLayout, TextView badgeValue, ConstraintLayout badgeLayout, ConstraintLayout badgeContainer, TextView badgeText, ConstraintLayout statusLayout, ConstraintLayout statusContainer, TextView statusText, TextView statusValue, TextView statusDetail, TextView statusNote, SpinKitView loadingSpinner) {
        // The 0 means no observable fields are watched, so updates come only through the setters.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.infoLayout = infoLayout;
        this.infoLabel = infoLabel;
        // The infoSubtitle argument is stored in sectionSubtitle.
        this.sectionSubtitle = infoSubtitle;
        this.infoValue = infoValue;
        this.sectionTitle = sectionTitle;
        this.sectionLayout = sectionLayout;
        this.sectionText = sectionText;
        this.sectionContainer = sectionContainer;
        this.sectionValue = sectionValue;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.bottomText = bottomText;
        this.actionLayout = actionLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.centerLayout = centerLayout;
        this.bottomLayout = bottomLayout;
        // The badgeValue argument is stored in addressLabel, so code that wants that view must
        // read addressLabel.
        this.addressLabel = badgeValue;
        this.badgeLayout = badgeLayout;
        this.badgeContainer = badgeContainer;
        this.badgeText = badgeText;
        this.statusLayout = statusLayout;
        this.statusContainer = statusContainer;
        this.statusText = statusText;
        this.statusValue = statusValue;
        this.statusDetail = statusDetail;
        this.statusNote = statusNote;
        this.loadingSpinner = loadingSpinner;
    }
}
