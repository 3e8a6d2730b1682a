package tellatra.kodlauncher.wdigets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import tellatra.kodlauncher.apputil.DateManager;

public class KodTime extends AppCompatTextView {

    public KodTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A Handler built with no arguments uses the looper of the thread that creates this view.
        Handler handler = new Handler();
        // Refresh the displayed time every second
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The first update runs at once, so the time shows before the first one-second
                // delay.
                updateTime();
                handler.postDelayed(this, 1000);
            }
        });
    }

    private void updateTime() {
        setText(new DateManager().getTime());
    }

}
