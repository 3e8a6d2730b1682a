/*
 * Checks that SecurityManager holds a saved password in memory until pushCommit writes it to the
 * "password_manager" preferences under the key "pass", and that committing with nothing saved
 * stores a built-in default.
 */
package tellatra.kodlauncher.apputil;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void passwordIsStoredOnlyOnCommit() {
        SecurityManager security = new SecurityManager(context);
        security.savePassword("1234");
        // Before the commit, the read still gives an empty string.
        assertEquals("", security.getPassword());

        security.pushCommit();
        // A fresh instance shows that the value reached storage and is not just held in this
        // object.
        assertEquals("1234", new SecurityManager(context).getPassword());
        assertEquals("1234", context.getSharedPreferences("password_manager", Context.MODE_PRIVATE).getString("pass", null));
    }

    @Test
    public void commitWithNothingSavedStoresDefault() {
        SecurityManager security = new SecurityManager(context);
        security.pushCommit();
        assertEquals("kodlauncher", security.getPassword());
    }
}
