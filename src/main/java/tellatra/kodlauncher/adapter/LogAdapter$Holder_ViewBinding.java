/*
 * Looks up the four text views of a log row, for app name, package, time and date, for
 * LogAdapter.Holder by id. Binding fails at once if any of them is missing or of another type.
 * unbind nulls all four fields and throws if it is called a second time.
 */
package tellatra.kodlauncher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import tellatra.kodlauncher.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogAdapter$Holder_ViewBinding implements Unbinder {
  private LogAdapter.Holder target;

  @UiThread
  public LogAdapter$Holder_ViewBinding(LogAdapter.Holder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.pack = Utils.findRequiredViewAsType(source, R.id.pack, "field 'pack'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.pack = null;
    target.time = null;
    target.date = null;
  }
}
