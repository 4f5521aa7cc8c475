package listeners;

import tellarix.unicorn.filepicker.ui.FilePickerActivity;

/**
 * Only holds the picker activity; this class defines no callback methods.
 */
public final class FilePickerCallback implements b.b_2.c_2 {
    public final FilePickerActivity activity;

    public FilePickerCallback(FilePickerActivity activity) {
        this.activity = activity;
    }
}
