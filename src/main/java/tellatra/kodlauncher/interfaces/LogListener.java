package tellatra.kodlauncher.interfaces;

/**
 * Two callbacks: one reports a launch with its time, date, package and app name, and the other
 * takes no arguments.
 */
public interface LogListener {
    void appLaunched(String time, String date, String appPackage, String app);
    void closeActivity();
}
