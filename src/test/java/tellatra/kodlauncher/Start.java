/*
 * Installs any apps given on the command line, opens the home screen, then prints the clock text
 * and every row label to standard output, one per line.
 */
package tellatra.kodlauncher;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: the home screen under Robolectric, which stands in for the phone.
 * The apps named in -Dapps ("Label=package,...") are installed on its package manager first.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // With no property, the split yields a single empty entry, which the "=" check skips, as
        // it does any entry lacking "=".
        for (String app : System.getProperty("apps", "").split(",")) {
            if (app.contains("=")) {
                // Splits at the first "=": "Notes=com.example.notes" installs the label Notes for
                // the package com.example.notes, and any later "=" stays in the package.
                LauncherTest.install(app.substring(0, app.indexOf('=')), app.substring(app.indexOf('=') + 1));
            }
        }
        MainActivity activity = LauncherTest.home();
        System.out.println("Clock: " + ((TextView) activity.background.getChildAt(0)).getText());
        for (int position = 0; position < activity.commandList.getAdapter().getItemCount(); position++) {
            System.out.println(LauncherTest.row(activity, position).getText());
        }
    }
}
