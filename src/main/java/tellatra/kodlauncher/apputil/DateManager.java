/*
 * Formats a single instant, fixed when the object is built, as HH:mm:ss time and dd/MM/yyyy date
 * text, so both getters agree and a new instance is needed for a later moment.
 */
package tellatra.kodlauncher.apputil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *
 * The current time and date as text, for the clock and the launch log
 */
public class DateManager {

    private Date now = new Date();

    public String getTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now);
    }

    public String getDate() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(now);
    }
}
