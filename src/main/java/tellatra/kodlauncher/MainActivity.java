/*
 * Launcher screen that lists installed apps as text rows in a single-column list, coloured from
 * saved preferences, and records each launch. onCreate binds the views, applies colours, sets up
 * the list, then creates an AppManager with this activity as its AppListener and asks it to load
 * apps. appLoaded is the callback that takes the loaded models, appends a settings row and
 * attaches the adapter. The adapter calls back through LogListener: appLaunched writes an entry
 * through LogManager and closeActivity finishes this screen.
 */
package tellatra.kodlauncher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tellatra.kodlauncher.adapter.AppAdapter;
import tellatra.kodlauncher.apputil.AppManager;
import tellatra.kodlauncher.apputil.LogManager;
import tellatra.kodlauncher.fragment.SettingsFragment;
import tellatra.kodlauncher.interfaces.AppListener;
import tellatra.kodlauncher.interfaces.LogListener;
import tellatra.kodlauncher.model.AppModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MainActivity extends AppCompatActivity implements AppListener, LogListener {

    @BindView(R.id.commandList)
    RecyclerView commandList;

    @BindView(R.id.background)
    LinearLayout background;

    private AppManager manager;
    private Context mContext;
    private AppAdapter adapter;
    private LogManager logManager;
    /**
     * AppAdapter reads this each time a row is bound, so it must be set before the adapter is
     * attached. It stays green unless a non-zero foreground preference is saved.
     */
    public static int textColor = Color.GREEN;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before applyPreference, which uses the bound background view and would fail if
        // it were still null.
        ButterKnife.bind(this);

        applyPreference();

        mContext = this;

        logManager = new LogManager(mContext);

        constructList();
        loadlist();
    }

    private void applyPreference() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // 0 is both the default and the "unset" signal, so a stored 0 (fully transparent) also
        // falls back to black.
        int bgPref = preferences.getInt(SettingsFragment.backgroundKey,0);

        if (bgPref != 0){
            background.setBackgroundColor(bgPref);
        }else {
            background.setBackgroundColor(Color.BLACK);
        }


        int textPref = preferences.getInt(SettingsFragment.foregroundKey,0);

        if (textPref != 0){
            textColor = textPref;
        }

    }

    private void loadlist() {
        manager = new AppManager(mContext,this);
        manager.loadApps();
    }

    private void constructList() {
        commandList.setHasFixedSize(true);
        // A span count of one makes the grid a single column.
        commandList.setLayoutManager(new GridLayoutManager(this,1));
    }

    private void constructAdapter(List<AppModel> models){
        adapter = new AppAdapter(mContext,models,this);
        commandList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appLoaded(List<AppModel> models) {
        // AppAdapter checks for this marker package name and opens Settings for this row instead
        // of launching an app.
        models.add(new AppModel("Kod Settings","tellatra.kod.settings"));
        constructAdapter(models);
    }

    @Override
    public void appLaunched(String time, String date, String appPackage, String app) {
        // Arguments are reordered from the callback's time, date, package, app order into
        // writeLog's app, package, time, date order.
        logManager.writeLog(app,appPackage,time,date);
    }

    @Override
    public void closeActivity() {
        this.finish();
    }

    // Back is ignored on the launcher screen.
    @Override
    public void onBackPressed() {
    }
}
