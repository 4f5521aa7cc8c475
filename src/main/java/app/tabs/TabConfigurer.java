package app.tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tabs of the home slider are plain page dots, so a tab is given no text or icon.
 */
public final class TabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TabConfigurer DEFAULT = new TabConfigurer();

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
