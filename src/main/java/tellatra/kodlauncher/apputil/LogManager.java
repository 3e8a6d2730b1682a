/*
 * Keeps app launch records in memory for the life of this object. writeLog appends one record per
 * call, and readLog returns the live list itself, so later writes show through it.
 */
package tellatra.kodlauncher.apputil;

import android.content.Context;

import tellatra.kodlauncher.model.LogModel;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * To Keep Track of The app Launch Logs
 */
public class LogManager {

    private Context mContext;
    private List<LogModel> logModel = new ArrayList<>();

    public LogManager(Context context) {
        this.mContext = context;
    }

    public void writeLog(String appName, String packageName, String time, String date) {
        logModel.add(new LogModel(appName, packageName, time, date));
    }

    public List<LogModel> readLog() {
        return logModel;
    }


}
