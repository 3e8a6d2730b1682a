/*
 * Holds an app's display label and package name, set once in the constructor and only read through
 * getters afterwards.
 */
package tellatra.kodlauncher.model;

/**
 * One launchable app: its label and its package.
 */
public class AppModel {

    private String appName;
    private String appPackage;

    public AppModel(String appName, String appPackage) {
        this.appName = appName;
        this.appPackage = appPackage;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppPackage() {
        return appPackage;
    }
}
