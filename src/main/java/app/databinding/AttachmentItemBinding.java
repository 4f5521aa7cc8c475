/*
 * Abstract data binding for an attachment row that exposes one image view and the attachment model
 * held in mAttachment; a subclass supplies setAttachment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evmebex.bioot.models.AttachmentModel;

public abstract class AttachmentItemBinding extends ViewDataBinding  {

    public final ImageView image;
    public AttachmentModel mAttachment;

    public AttachmentItemBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_bindingComponent, _root, 0);
        this.image = image;
    }
    public abstract void setAttachment(AttachmentModel Attachment);
}
