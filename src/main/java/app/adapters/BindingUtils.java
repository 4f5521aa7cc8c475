/*
 * Gathers small static helpers: data-binding inflation for the adapters, a debug log wrapper, and
 * converters between int codes and string names. Each converter maps a fixed set of codes and
 * throws on the rest, except toWriteTypeName, which returns the text "null" instead.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.NoWhenBranchMatchedException;

import java.util.Objects;

import tvi.webrtc.Logging;

public final class BindingUtils {
  public static ViewDataBinding inflate(ViewGroup parent, int layoutId, ViewGroup root,
      boolean attachToRoot, DataBindingComponent component) {
    // The inflater comes from the parent's context, so rows take its theme.
    return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, root, attachToRoot,
        component);
  }

  public static void logDebug(String prefix, String message, @NonNull String moduleTag) {
    // Prefix and message are joined with no separator and logged at debug level under moduleTag.
    Logging.d(moduleTag, prefix + message);
  }

  // The int arguments below are 1-based enum ordinals; 0 is not a valid value.
  public static final String toPredictionEventName(int e) {
    if (e == 0) {
      // throw (null) raises NullPointerException, so 0 fails that way. 1 gives "integrity_detect",
      // 2 gives "app_event_pred", and any other value throws NoWhenBranchMatchedException.
      throw (null);
    }
    switch (e - 1) {
      case 0:
        return "integrity_detect";
      case 1:
        return "app_event_pred";
      default:
        throw (new NoWhenBranchMatchedException());
    }
  }

  /**
   * Same mapping as toPredictionEventName, in upper case: 1 gives "MTML_INTEGRITY_DETECT" and 2
   * gives "MTML_APP_EVENT_PRED".
   */
  public static final String toMtmlEventName(int e) {
    if (e == 0) {
      throw (null);
    }
    switch (e - 1) {
      case 0:
        return "MTML_INTEGRITY_DETECT";
      case 1:
        return "MTML_APP_EVENT_PRED";
      default:
        throw (new NoWhenBranchMatchedException());
    }
  }

  @NonNull
  public static String toResultString(int r) {
    switch (r) {
      case 2:
        return "cancel";
      case 3:
        return "error";
      case 1:
        return "success";
      default:
        throw null;
    }
  }

  /**
   * Returns 1 and 2 unchanged; 3 is not accepted here and throws like any other value.
   */
  public static int toResultCode(int r) {
    switch (r) {
      case 1:
        return 1;
      case 2:
        return 2;
      default:
        throw null;
    }
  }

  /**
   * Upper-case counterpart of toResultString and the inverse of parseResultCode.
   */
  public static String toResultConstant(int r) {
    switch (r) {
      case 1:
        return "SUCCESS";
      case 2:
        return "CANCEL";
      case 3:
        return "ERROR";
      default:
        throw null;
    }
  }

  /**
   * Codes 1 to 4 each name a write type; any other value, 0 included, yields the four-letter
   * string "null" rather than throwing.
   */
  public static String toWriteTypeName(int w) {
    if (w == 1)
      return "Overwrite";
    if (w == 2)
      return "Merge";
    if (w == 3)
      return "AckUserWrite";
    if (w == 4) {
      return "ListenComplete";
    } else {
      return "null";
    }
  }

  /**
   * Matching is exact and case-sensitive: "CANCEL" gives 2, but "cancel" throws an
   * IllegalArgumentException whose message ends with that name. A null name throws
   * NullPointerException with "Name is null".
   */
  public static int parseResultCode(String str) {
    Objects.requireNonNull(str, "Name is null");
    if (str.equals("SUCCESS"))
      return 1;
    if (str.equals("CANCEL"))
      return 2;
    if (str.equals("ERROR")) {
      return 3;
    } else {
      throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(str));
    }
  }
}
