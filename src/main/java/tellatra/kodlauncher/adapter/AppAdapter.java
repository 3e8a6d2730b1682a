/*
 * Shows each AppModel as a tappable name in the launcher list. When a row is bound, its name is
 * shortened and coloured with MainActivity.textColor. A tap on a normal row launches that app's
 * package and reports the launch to the LogListener first. A tap on the settings marker row opens
 * Settings and asks the listener to close the launcher screen.
 */
package tellatra.kodlauncher.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tellatra.kodlauncher.MainActivity;
import tellatra.kodlauncher.R;
import tellatra.kodlauncher.Settings;
import tellatra.kodlauncher.apputil.DateManager;
import tellatra.kodlauncher.interfaces.LogListener;
import tellatra.kodlauncher.model.AppModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {

    private Context mContext;
    private List<AppModel> model;
    private LogListener logListener;
    private String name;

    public AppAdapter(Context mContext,List<AppModel> model, LogListener logListener){
        this.mContext = mContext;
        this.model = model;
        this.logListener = logListener;
    }

    @NonNull
    @Override
    public AppAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item,parent,false);
        return new AppAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppAdapter.Holder holder, final int position) {
        // replace drops every occurrence, not only a leading one: "Google Maps" shows as "Maps",
        // and "My Google Drive" shows as "My Drive".
        if (model.get(position).getAppName().contains("Google ")){
             name = model.get(position).getAppName().replace("Google ","");
        }else {
             name = model.get(position).getAppName();
        }
        holder.appName.setText(name);
        holder.appName.setTextColor(MainActivity.textColor);
        holder.appName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings entry opens the launcher's own settings instead of another app
                if (!model.get(position).getAppPackage().contentEquals("tellatra.kod.settings")){
                    // Returns null when the package has no launchable activity, for example when
                    // it is no longer installed.
                    Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(model.get(position).getAppPackage());
                    // On null the tap does nothing, and no log entry is written.
                    if (intent != null){
                        // The launch is logged before the activity starts, with the time and the
                        // date taken from two separate DateManager instances.
                        logListener.appLaunched(new DateManager().getTime(),new DateManager().getDate(),model.get(position).getAppPackage(),model.get(position).getAppName());
                        mContext.startActivity(intent);
                    }
                }else {
                    mContext.startActivity(new Intent(mContext,Settings.class));
                    // Runs after Settings is started, so the launcher screen finishes only once
                    // the new screen has been requested.
                    logListener.closeActivity();
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return model.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.appname)
        TextView appName;
        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills appName from the item view through the matching view binding; it must run
            // before onBindViewHolder uses the field.
            ButterKnife.bind(this,itemView);
        }
    }
}
