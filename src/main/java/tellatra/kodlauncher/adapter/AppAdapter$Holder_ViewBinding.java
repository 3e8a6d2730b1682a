/*
 * Looks up the row's app name text view for AppAdapter.Holder by id, failing if it is missing or
 * of another type, and nulls it on unbind, which may be done only once.
 */
package tellatra.kodlauncher.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import tellatra.kodlauncher.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AppAdapter$Holder_ViewBinding implements Unbinder {
  private AppAdapter.Holder target;

  @UiThread
  public AppAdapter$Holder_ViewBinding(AppAdapter.Holder target, View source) {
    this.target = target;

    target.appName = Utils.findRequiredViewAsType(source, R.id.appname, "field 'appName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appName = null;
  }
}
