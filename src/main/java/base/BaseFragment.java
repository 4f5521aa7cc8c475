package base;

import androidx.fragment.app.Fragment;

/**
 * Base of the agent screens' fragments.
 */
public class BaseFragment extends Fragment {
}
