/*
 * Builds the list of launchable apps by asking the package manager for every activity that answers
 * a main launcher intent, skipping this launcher's own package. Each match becomes an AppModel
 * holding its display label and package name. The models collect in one list that loadApps clears
 * first and then hands, in a single call, to the AppListener given at construction.
 */
package tellatra.kodlauncher.apputil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import tellatra.kodlauncher.interfaces.AppListener;
import tellatra.kodlauncher.model.AppModel;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Get List of Launchable Apps
 */
public class AppManager {

    private Context mContext;
    private AppListener listener;

    public AppManager(Context context, AppListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    private List<AppModel> apps = new ArrayList<>();

    public void loadApps() {

        // The listener gets this same list object each time, so clearing it keeps repeated loads
        // from piling up duplicates and also changes what an earlier callback received.
        apps.clear();

        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        List<ResolveInfo> info = mContext.getPackageManager().queryIntentActivities(intent, 0);
        for(ResolveInfo resolveInfo : info) {
            String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            // A package with several launcher activities yields one model per activity, so a
            // package can appear more than once.
            if(packageName.equals("tellatra.kodlauncher")) {
                continue;
            }
            String name = extractAppName(packageName);
            AppModel model = new AppModel(name, packageName);
            apps.add(model);
        }

        listener.appLoaded(apps);

    }

    private String extractAppName(String packageName) {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            if(applicationInfo != null) {
                return packageManager.getApplicationLabel(applicationInfo).toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // An unknown package gives an empty label instead of null, so every model gets a non-null
        // name.
        return "";
    }

    private boolean isSystemPackage(ResolveInfo info) {
        return (info.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

}
