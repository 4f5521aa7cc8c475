/*
 * Plain holder for a chat screen's views: the root layout, an EmptyRowBinding header, the message
 * RecyclerView, the input field and a ShimmerLayoutBinding stored as avatarBinding. All are set
 * once in the constructor, and getRoot returns the root.
 */
package app.databinding;

import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatViewHolder {
    public final ConstraintLayout root;
    public final EmptyRowBinding header;
    public final RecyclerView recycler;
    public final EditText input;
    public final ShimmerLayoutBinding avatarBinding;

    public ChatViewHolder(ConstraintLayout root,
                          EmptyRowBinding header,
                          RecyclerView recycler,
                          EditText input,
                          ShimmerLayoutBinding loadingAvatar) {
        this.root = root;
        this.header = header;
        this.recycler = recycler;
        this.input = input;
        this.avatarBinding = loadingAvatar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
