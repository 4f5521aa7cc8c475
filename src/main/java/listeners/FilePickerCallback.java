package listeners;

import adapters.FileListAdapter;
import models.FileEntry;
import tellarix.unicorn.filepicker.ui.FilePickerActivity;

/**
 * Row taps of the picker's file list: a folder is opened, a file is added to or taken out of the
 * selected paths (or, without multiple selection, becomes the only one).
 */
public final class FilePickerCallback implements FileListAdapter.OnFileClickListener {
    public final FilePickerActivity activity;

    public FilePickerCallback(FilePickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClicked(FileEntry directory) {
        activity.listDirectory(directory);
    }

    @Override
    public final void onFileSelected(FileEntry file) {
        if (activity.settings.selectMultiple) {
            if (activity.breadcrumbs.contains(file.path)) {
                activity.breadcrumbs.remove(file.path);
            } else {
                activity.breadcrumbs.add(file.path);
            }
        } else {
            activity.breadcrumbs.clear();
            activity.breadcrumbs.add(file.path);
        }
    }
}
