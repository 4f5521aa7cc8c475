/*
 * Removes one attachment file from a NewTicketAttachmentAdapter when its remove control is tapped,
 * using the position captured at bind time.
 */
package app.adapters;

import android.view.View;

public final class RemoveItemListener implements View.OnClickListener {
  public final NewTicketAttachmentAdapter adapter;
  public final int position;

  public RemoveItemListener(NewTicketAttachmentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {

    adapter.files.remove(position);
    adapter.notifyItemRemoved(position);
    int total = adapter.files.size();
    // Rebinds rows from position onward so their positions and listeners refresh; the count passed
    // is the list's new size.
    adapter.notifyItemRangeChanged(position, total);
  }
}
