/*
 * Holds one launch record as four strings, set once in the constructor and only read afterwards;
 * time and date are kept as given, for example "09:16:00" and "02/12/2026".
 */
package tellatra.kodlauncher.model;

/**
 * One app launch, as LogManager.writeLog receives it.
 */
public class LogModel {

    private String app;
    private String appPackage;
    private String time;
    private String date;

    public LogModel(String app, String appPackage, String time, String date) {
        this.app = app;
        this.appPackage = appPackage;
        this.time = time;
        this.date = date;
    }

    public String getApp() {
        return app;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }
}
