package app.projects;

/**
 * Load state of a project's property list, read by the project screen's list observer: -1 while no
 * first page has arrived since the last emission, otherwise the first page's item count.
 */
public final class ProjectState {
    public static int loadState = -1;
}
