package tellatra.kodlauncher.interfaces;

public interface LogListener {
    /**
     * Time and date arrive as preformatted strings, as LogManager.writeLog stores them.
     */
    void appLaunched(String appName, String packageName, String time, String date);
    void closeActivity();
}
