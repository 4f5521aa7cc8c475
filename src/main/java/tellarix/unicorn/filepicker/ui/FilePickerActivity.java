/*
 * Lets the user browse external storage one directory at a time. onCreate inflates and checks the
 * layout, then wires a horizontal breadcrumb list backed by dirHistory and a vertical file list
 * backed by currentFiles. If storage access is held, it opens the storage root. listDirectory
 * refills currentFiles and appends to dirHistory in place, and those same list objects are what
 * the adapters were given, so a notifyDataSetChanged call is enough to update both views. Back
 * navigation pops dirHistory and lists the parent again; at the root it finishes with
 * RESULT_CANCELED.
 */
package tellarix.unicorn.filepicker.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evmebex.bioot.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import adapters.DirectoryAdapter;
import adapters.FileListAdapter;
import views.FilePickerViews;
import models.FileEntry;
import models.PickerConfig;
import listeners.CallbackHandler;
import listeners.ClickHandler;
import listeners.FilePickerCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class FilePickerActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 0;

    public PickerConfig settings;

    public File storageRoot;
    public ArrayList<String> breadcrumbs;
    /**
     * Directories opened so far, root first, with the last entry being the one on screen.
     * dirAdapter holds this same object, so it must be changed in place rather than replaced.
     */
    public ArrayList<FileEntry> dirHistory;
    /**
     * Visible entries of the directory on screen, sorted by FileNameComparator. fileAdapter holds
     * this same object, and listDirectory clears and refills it.
     */
    public ArrayList<FileEntry> currentFiles;

    public DirectoryAdapter dirAdapter;

    public FileListAdapter fileAdapter;

    /**
     * onCreate only checks these with checkSelfPermission.
     */
    public final String[] STORAGE_PERMISSIONS = new String[]
            {
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
            };

    public FilePickerViews filePickerViewsObject;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The configuration is the single shared holder instance, so the activity sees whatever
        // that instance holds at creation.
        settings = PickerConfig.Holder.INSTANCE;

        setTheme(0);

        View view = getLayoutInflater().inflate(R.layout.unicorn_activity_file_picker, null, false);
        int id;
        // Each lookup stores its id first, so a missing view can break out of this labeled block
        // to the throw at the end with id naming that view. A complete layout leaves through the
        // return instead.
        missingId:
        {
            id = R.id.appBar;
            final AppBarLayout appBarLayout = view.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.fab_select;
            final FloatingActionButton fabButton = view.findViewById(id);
            if (fabButton == null) {
                break missingId;
            }

            id = R.id.rl_no_files;
            final RelativeLayout relativeLayout1 = view.findViewById(id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.rl_progress;
            final RelativeLayout relativeLayout2 = view.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.rv_dir_path;
            final RecyclerView recyclerView2 = view.findViewById(id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.rv_files;
            final RecyclerView recyclerView1 = view.findViewById(id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a CoordinatorLayout; any other root throws
            // ClassCastException.
            CoordinatorLayout rootLayout = (CoordinatorLayout) view;
            filePickerViewsObject = new FilePickerViews(rootLayout, appBarLayout, fabButton, relativeLayout1, relativeLayout2, recyclerView2, recyclerView1, toolbar);
            setContentView(rootLayout);

            setSupportActionBar(filePickerViewsObject.toolbar);
            // getSupportActionBar is non-null here because a toolbar was just installed as the
            // action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // These lists have to exist before setupDirectoryList and FileListAdapter receive
            // them.
            storageRoot = Environment.getExternalStorageDirectory();
            breadcrumbs = new ArrayList<>();
            dirHistory = new ArrayList<>();
            currentFiles = new ArrayList<>();

            setupDirectoryList();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            filePickerViewsObject.fileList.setLayoutManager(linearLayoutManager);

            fileAdapter = new FileListAdapter(this, currentFiles, new FilePickerCallback(this));
            filePickerViewsObject.fileList.setAdapter(fileAdapter);
            fileAdapter.notifyDataSetChanged();

            // Every entry in STORAGE_PERMISSIONS must be granted (from API 33, the image media
            // permission is enough). The loop stops at the first one that is not, and the
            // activity then finishes without listing anything.
            boolean permissionsGranted = true;
            for (String permission : STORAGE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsGranted = false;
                    break;
                }
            }

            // && binds tighter than ||, so the API 33 image check only matters when the loop found
            // a missing permission.
            if (permissionsGranted || Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                // listFiles returns null for a directory that cannot be read, giving a child count
                // of 0.
                FileEntry startUpDir = new FileEntry(storageRoot.getAbsolutePath(), storageRoot.getName(),
                        storageRoot.lastModified(),
                        storageRoot.listFiles() == null ? 0 : storageRoot.listFiles().length);
                listDirectory(startUpDir);
            } else {
                // finish does not end onCreate, so the fab listener and tint below are still set.
                finish();
            }

            filePickerViewsObject.fabSelect.setOnClickListener(new ClickHandler(this, 0));

            TypedValue typedValue = new TypedValue();
            // typedValue.data stays 0 when the attribute cannot be resolved; 0 then selects the
            // accent colour fallback below.
            getTheme().resolveAttribute(R.attr.unicorn_fabColor, typedValue, true);
            final int color = typedValue.data;
            if (color != 0) {
                filePickerViewsObject.fabSelect.setBackgroundTintList(ColorStateList.valueOf(color));
            } else {
                filePickerViewsObject.fabSelect.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.unicorn_colorAccent)));
            }
            return;
        }
        // Reached only through a break above, and it names the resource of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void setupDirectoryList() {
        // A horizontal, non-reversed layout shows breadcrumbs left to right in history order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        filePickerViewsObject.dirPathList.setLayoutManager(layoutManager);

        dirAdapter = new DirectoryAdapter(this, dirHistory, new CallbackHandler(this));
        filePickerViewsObject.dirPathList.setAdapter(dirAdapter);
        dirAdapter.notifyDataSetChanged();
    }

    /**
     * For a directory holding two folders and one hidden file, this shows two rows and grows
     * dirHistory by one. If listFiles returns null, the list stays empty and the no-files view
     * shows, while dirHistory and the toolbar title are left unchanged.
     */
    public final void listDirectory(FileEntry directory) {
        // The listing runs synchronously on the calling thread, so the progress view is hidden
        // again before this method returns.
        filePickerViewsObject.progressLayout.setVisibility(View.VISIBLE);

        breadcrumbs.clear();
        currentFiles.clear();

        File root = new File(directory.path);
        File[] files = root.listFiles();

        if (files != null) {
            for (File file : files) {
                FileEntry entry = new FileEntry();
                entry.isDirectory = file.isDirectory();
                entry.name = file.getName();
                entry.path = file.getAbsolutePath();
                entry.lastModified = file.lastModified();

                // Hidden files are never listed
                if (file.isHidden()) continue;

                if (entry.isDirectory) {
                    // A folder that cannot be read keeps the entry's default childCount. The count
                    // includes hidden children, since only the listed directory's own entries are
                    // filtered.
                    if (file.listFiles() != null) {
                        entry.childCount = file.listFiles().length;
                    }
                }
                currentFiles.add(entry);
            }

            Collections.sort(currentFiles, new FileNameComparator());

            // Appending after the listing lets the breadcrumb bar scroll to the new last item.
            dirHistory.add(directory);
            filePickerViewsObject.dirPathList.scrollToPosition(dirHistory.size() - 1);
            filePickerViewsObject.toolbar.setTitle(directory.name);
        }

        if (currentFiles.size() == 0) {
            filePickerViewsObject.noFilesLayout.setVisibility(View.VISIBLE);
        } else {
            filePickerViewsObject.noFilesLayout.setVisibility(View.GONE);
        }

        filePickerViewsObject.progressLayout.setVisibility(View.GONE);

        dirAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
    }


    @Override
    public final void onBackPressed() {
        // With history [root, A, B], back removes B, then removes A and lists it again, and
        // listDirectory appends A back, leaving [root, A]. If A cannot be read, the history ends
        // as [root].
        if (dirHistory.size() > 1) {
            // Drop the current directory and reopen its parent, which listDirectory adds back to the history
            dirHistory.remove(dirHistory.size() - 1);
            FileEntry current = dirHistory.remove(dirHistory.size() - 1);
            listDirectory(current);
        } else {
            // At the root, back closes the picker with RESULT_CANCELED and an Intent carrying no
            // extras.
            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            setResult(RESULT_CANCELED, intent);
            finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.unicorn_menu_file_picker, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The cast assumes the menu's search item uses the appcompat SearchView as its action
        // view.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView perform its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each text change filters the list through the adapter's filter; clearing the box
                // passes an empty query.
                fileAdapter.searchFilter.filter(query);
                return false;
            }
        });
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves the same as the back button.
            case android.R.id.home: {
                onBackPressed();
            }
            break;
        }
        // true is returned for every item, so any menu selection counts as handled here.
        return true;
    }

    // Directories first, then case-insensitive by name
    public static final class FileNameComparator implements Comparator<FileEntry> {
        @Override
        public int compare(FileEntry entry1, FileEntry entry2) {
            // Two directories, or two files, are ordered by lower-cased name; otherwise the
            // directory comes first. For example, folder "b", file "A.txt" and folder "a" sort as
            // a, b, A.txt. toLowerCase uses the default locale.
            if (entry1.isDirectory && entry2.isDirectory) {
                return entry1.name.toLowerCase().compareTo(entry2.name.toLowerCase());
            } else if (entry1.isDirectory && !entry2.isDirectory) {
                return -1;
            } else if (!entry1.isDirectory && entry2.isDirectory) {
                return 1;
            } else {
                return entry1.name.toLowerCase().compareTo(entry2.name.toLowerCase());
            }
        }
    }
}
