/*
 * Hosts the settings screen: on a fresh start it places a SettingsFragment into the window's root
 * content view, and on re-creation it adds nothing, so only one such fragment is ever shown.
 */
package tellatra.kodlauncher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tellatra.kodlauncher.fragment.SettingsFragment;

public class Settings extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
