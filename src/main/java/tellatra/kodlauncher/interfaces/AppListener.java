package tellatra.kodlauncher.interfaces;

import tellatra.kodlauncher.model.AppModel;

import java.util.List;

/**
 * Receives the whole list of launchable apps once a load finishes.
 */
public interface AppListener {
    void appLoaded(List<AppModel> apps);
}
