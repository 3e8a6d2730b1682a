/*
 * Inflates the preference screen from the settings XML resource, rooted at the key the framework
 * passes in. The two public constants hold the key strings for the background and foreground
 * colors.
 */
package tellatra.kodlauncher.fragment;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import tellatra.kodlauncher.R;

public class SettingsFragment extends PreferenceFragmentCompat {

    public static final String backgroundKey = "backgroundColor";
    public static final String foregroundKey = "foregroundColor";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

}
