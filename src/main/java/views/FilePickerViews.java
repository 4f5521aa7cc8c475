/*
 * Holds the file picker screen's views so they can be passed around as one value: the coordinator
 * root, the app bar with its toolbar, the select button, the directory path and file lists, and
 * the empty and progress layouts. Every field is final and set once by the constructor in
 * parameter order, which callers must match, because two parameters are RelativeLayouts and two
 * are RecyclerViews, so a swap still compiles.
 */
package views;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The file picker screen's views, found by FilePickerActivity.
 */
public final class FilePickerViews {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final FloatingActionButton fabSelect;
    public final RelativeLayout noFilesLayout;
    public final RelativeLayout progressLayout;
    public final RecyclerView dirPathList;
    public final RecyclerView fileList;
    public final Toolbar toolbar;

    public FilePickerViews(CoordinatorLayout root, AppBarLayout appBar, FloatingActionButton fabSelect,
                           RelativeLayout noFilesLayout, RelativeLayout progressLayout,
                           RecyclerView dirPathList, RecyclerView fileList, Toolbar toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.fabSelect = fabSelect;
        this.noFilesLayout = noFilesLayout;
        this.progressLayout = progressLayout;
        this.dirPathList = dirPathList;
        this.fileList = fileList;
        this.toolbar = toolbar;
    }
}
