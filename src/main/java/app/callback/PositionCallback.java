package app.callback;

/**
 * Told which option of a choice sheet was picked. The host of AttachmentsBottomSheet and the
 * owner of UploadOptionsBottomSheet implement it.
 */
public interface PositionCallback {
    void onPosition(int position);
}
