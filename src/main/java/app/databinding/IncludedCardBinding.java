package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the card included in the advertising screen. AdvertisingFragmentBinding looks
 * up its children and hands them over here.
 */
public final class IncludedCardBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView text;

  public IncludedCardBinding(@NonNull MaterialCardView rootView, @NonNull TextView button,
      @NonNull Guideline guideline, @NonNull TextView text) {
    this.rootView = rootView;
    this.button = button;
    this.guideline = guideline;
    this.text = text;
  }
}
