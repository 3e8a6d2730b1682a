package tellatra.kodlauncher.wdigets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tellatra.kodlauncher.apputil.DateManager;

public class KodTime extends AppCompatTextView {

    public KodTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Refresh the displayed time every second. The view's own queue holds the runnable while
        // the view is off the window, so the updates stop once its activity is gone.
        post(new Runnable() {
            @Override
            public void run() {
                // The first update runs at once, so the time shows before the first one-second
                // delay.
                updateTime();
                postDelayed(this, 1000);
            }
        });
    }

    private void updateTime() {
        setText(new DateManager().getTime());
    }

}
