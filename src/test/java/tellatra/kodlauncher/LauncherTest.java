/*
 * Drives the launcher end to end under Robolectric: apps are registered on the package manager,
 * MainActivity is built and laid out, and its rows are tapped to check launching, logging, the
 * trailing Kod Settings entry and the colours chosen in Settings. The helpers are static so Start
 * can reuse install, home and row. MainActivity.textColor is static and shared between tests,
 * which is why it is reset after each one.
 */
package tellatra.kodlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import tellatra.kodlauncher.adapter.LogAdapter;
import tellatra.kodlauncher.apputil.LogManager;
import tellatra.kodlauncher.model.LogModel;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Registers a launchable app on Robolectric's package manager, the phone's installed apps. */
    static void install(CharSequence label, String packageName) {
        // Apps registered here are the ones the home screen lists, as the row assertions below
        // show.
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        packages.installPackage(info);
        // The launchable activity is named after the package plus ".Main", for example
        // com.example.maps.Main; the MAIN and LAUNCHER filter added below is what makes it count
        // as launchable.
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    /** The home screen as the phone starts it, its rows laid out. */
    static MainActivity home() {
        // setup() takes the activity through create, start and resume, and idling the main looper
        // then runs the tasks it posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView binds view holders only after measure and layout; the 1000 by 5000 bounds
        // are tall enough for every row in these tests, so row() gets a holder instead of null.
        activity.commandList.measure(0, 0);
        activity.commandList.layout(0, 0, 1000, 5000);
        return activity;
    }

    static TextView row(MainActivity activity, int position) {
        // Positions that were not laid out give a null holder and this line then throws; app rows
        // and the settings row are plain TextViews.
        return (TextView) activity.commandList.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<LogModel> log(MainActivity activity) throws Exception {
        // logManager is private in MainActivity, so reflection reads the same instance that
        // recorded the taps.
        Field field = MainActivity.class.getDeclaredField("logManager");
        field.setAccessible(true);
        return ((LogManager) field.get(activity)).readLog();
    }

    @After
    public void resetTextColor() {
        // Green is the default text colour asserted below; without this reset, a value left by one
        // test would carry into the next.
        MainActivity.textColor = Color.GREEN;
    }

    @Test
    public void homeScreenListsAppsThenSettingsInDefaultColours() {
        install("Google Maps", "com.example.maps");
        // A bold span checks that a styled label still shows as its plain text.
        SpannableString styled = new SpannableString("Notes");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
        install(styled, "com.example.notes");
        MainActivity activity = home();

        assertEquals(3, activity.commandList.getAdapter().getItemCount());
        // The installed label "Google Maps" is shown as "Maps", while the log keeps the full
        // label, as the tapping test shows.
        assertEquals("Maps", row(activity, 0).getText().toString());
        assertEquals("Notes", row(activity, 1).getText().toString());
        // The settings entry comes after the apps, so two apps give three items in total.
        assertEquals("Kod Settings", row(activity, 2).getText().toString());
        assertEquals(Color.GREEN, row(activity, 1).getCurrentTextColor());
        // With no colour preferences stored, the background is black and the text green.
        assertEquals(Color.BLACK, ((ColorDrawable) activity.background.getBackground()).getColor());
        // The clock is the background's first child and shows HH:mm:ss text.
        TextView clock = (TextView) activity.background.getChildAt(0);
        assertTrue(clock.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));

        // Back is absorbed on the home screen, so the activity keeps running.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void clockTicksOnlyWhileTheHomeScreenIsOpen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView clock = (TextView) controller.get().background.getChildAt(0);
        // The text is cleared first, so any text present one second later must come from a tick.
        clock.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(clock.getText().toString().isEmpty());

        controller.pause().stop().destroy();
        // Idling a second after destroy lets anything still pending run before the clock is
        // cleared, so the three-second wait below checks only for new ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clock.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(clock.getText().toString().isEmpty());
    }

    @Test
    public void tappingAnAppLaunchesAndLogsIt() throws Exception {
        install("Google Maps", "com.example.maps");
        install("Notes", "com.example.notes");
        MainActivity activity = home();

        // Only this first start is inspected; the second tap is checked through the log.
        row(activity, 0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.maps", started.getComponent().getPackageName());
        row(activity, 1).performClick();

        // Entries come back in tap order, each with the installed label, the package, HH:mm:ss
        // time and dd/MM/yyyy date.
        List<LogModel> log = log(activity);
        assertEquals(2, log.size());
        assertEquals("Google Maps", log.get(0).getApp());
        assertEquals("com.example.maps", log.get(0).getAppPackage());
        assertTrue(log.get(0).getTime().matches("\\d\\d:\\d\\d:\\d\\d"));
        assertTrue(log.get(0).getDate().matches("\\d\\d/\\d\\d/\\d{4}"));
        assertEquals("Notes", log.get(1).getApp());
    }

    @Test
    public void appRemovedAfterLoadingIsNeitherStartedNorLogged() throws Exception {
        install("Notes", "com.example.notes");
        MainActivity activity = home();
        // The package is removed after the rows were built, so the row is still shown but its
        // package no longer resolves.
        shadowOf(activity.getPackageManager()).deletePackage("com.example.notes");

        row(activity, 0).performClick();
        // Nothing is started and, as the empty log shows, a failed launch is not recorded.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(log(activity).isEmpty());
    }

    @Test
    public void kodSettingsOpensSettingsAndFinishesHome() {
        MainActivity activity = home();
        // With no apps installed, the settings entry is the only row, at position 0.
        row(activity, 0).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        // The home screen finishes itself after starting Settings.
        assertTrue(activity.isFinishing());
    }

    /** Taps a colour preference, picks the grid's colour at the given place and confirms it. */
    static int chooseColour(Settings settings, int row, int place) {
        // This is the fragment that Settings.onCreate placed in android.R.id.content.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = fragment.getListView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row indexes follow the preference order: row 0 is the background colour and row 1 the
        // text colour, as the colours test shows.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Index 1 relies on the settings fragment being first and the picker dialog, added by the
        // click, being second.
        DialogFragment picker = (DialogFragment) settings.getSupportFragmentManager().getFragments().get(1);
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        GridView grid = dialog.findViewById(R.id.gridView);
        // getView builds a fresh cell for that grid position; clicking its colour panel selects
        // the colour, and the positive button then confirms it.
        grid.getAdapter().getView(place, null, grid).findViewById(R.id.cpv_color_panel_view).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's item at the same position is the colour int, for example place 2 gives the
        // grid's third colour, so the caller can compare it with what was stored.
        return (Integer) grid.getAdapter().getItem(place);
    }

    @Test
    public void coloursChosenInSettingsShowOnTheNextHomeScreen() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(settings);
        // Preferences start empty, so the later checks cannot pass on leftover values.
        assertFalse(preferences.contains("backgroundColor") || preferences.contains("foregroundColor"));

        int background = chooseColour(settings, 0, 2);
        int text = chooseColour(settings, 1, 5);
        // The confirmed colours are stored as ints under backgroundColor and foregroundColor.
        assertEquals(background, preferences.getInt("backgroundColor", 0));
        assertEquals(text, preferences.getInt("foregroundColor", 0));

        MainActivity activity = home();
        // A home screen built after the choice uses the stored colours for its background and for
        // row text.
        assertEquals(background, ((ColorDrawable) activity.background.getBackground()).getColor());
        assertEquals(text, row(activity, 0).getCurrentTextColor());
    }

    @Test
    public void logAdapterShowsEachEntryInItsOwnViews() {
        MainActivity activity = home();
        // A separate LogManager on the activity's context; readLog returns the two entries written
        // here in order.
        LogManager logManager = new LogManager(activity);
        logManager.writeLog("Notes", "com.example.notes", "09:15:00", "01/12/2026");
        logManager.writeLog("Maps", "com.example.maps", "09:16:00", "02/12/2026");
        RecyclerView list = activity.commandList;
        // Swapping a LogAdapter into commandList reuses it as a host RecyclerView, so no log
        // screen is needed.
        list.setAdapter(new LogAdapter(activity, logManager.readLog()));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        // Both entries are laid out, and each row is a LinearLayout whose name, pack, time and
        // date views show the written strings unchanged.
        assertEquals(2, list.getChildCount());
        LinearLayout second = (LinearLayout) list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Maps", ((TextView) second.findViewById(R.id.name)).getText().toString());
        assertEquals("com.example.maps", ((TextView) second.findViewById(R.id.pack)).getText().toString());
        assertEquals("09:16:00", ((TextView) second.findViewById(R.id.time)).getText().toString());
        assertEquals("02/12/2026", ((TextView) second.findViewById(R.id.date)).getText().toString());
    }
}
