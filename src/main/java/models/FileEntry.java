package models;

/**
 * One file or folder shown by the file picker. childCount is the number of entries of a folder
 * that could be listed, 0 otherwise.
 */
public final class FileEntry {
    public boolean isDirectory;
    public String name;
    public String path;
    public long lastModified;
    public int childCount;

    public FileEntry() {
    }

    /** A folder, as the picker's starting point. */
    public FileEntry(String path, String name, long lastModified, int childCount) {
        this.isDirectory = true;
        this.path = path;
        this.name = name;
        this.lastModified = lastModified;
        this.childCount = childCount;
    }
}
