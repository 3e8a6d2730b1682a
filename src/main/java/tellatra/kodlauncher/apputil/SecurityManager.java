/*
 * Holds a pending password in memory and writes it to a private preferences file under the key
 * "pass" only when pushCommit runs. A savePassword call alone stores nothing.
 */
package tellatra.kodlauncher.apputil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 *
 * Stores the Password used to lock Installed Apps in SharedPreferences
 */
public class SecurityManager {

    public static final String prefname = "password_manager";
    private SharedPreferences preference;
    private SharedPreferences.Editor editor;
    private Context mContext;
    /**
     * Until savePassword is called, pushCommit stores this default.
     */
    private String password = "kodlauncher";

    public SecurityManager(Context context) {
        this.mContext = context;
        preference = mContext.getSharedPreferences(prefname, Context.MODE_PRIVATE);
    }

    public void savePassword(String password) {
        this.password = password;
    }

    /**
     * Reads the committed value, not the pending one, and returns an empty string before the first
     * commit.
     */
    public String getPassword() {
        return preference.getString("pass", "");
    }

    public void pushCommit() {
        editor = preference.edit();
        // Clearing removes every other key in the file, so "pass" is the only entry left after a
        // commit.
        editor.clear();
        editor.putString("pass", password);
        editor.commit();
    }
}
