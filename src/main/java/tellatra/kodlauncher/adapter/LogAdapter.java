/*
 * Displays a list of LogModel launch records, one row per entry showing app name, package, time
 * and date. Each bind copies the four values straight into the row's text views. The adapter keeps
 * the caller's list itself, so later changes to it show only after the adapter is notified.
 */
package tellatra.kodlauncher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import tellatra.kodlauncher.R;
import tellatra.kodlauncher.model.LogModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.Holder> {

    private Context mContext;
    private List<LogModel> logModel;

    public LogAdapter(Context mContext, List<LogModel> logModel) {
        this.mContext = mContext;
        this.logModel = logModel;
    }

    @NonNull
    @Override
    public LogAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_item,parent,false);
        return new LogAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LogAdapter.Holder holder, int position) {
        // Rows are recycled, so every field is set on each bind to avoid showing a previous row's
        // values.
        holder.name.setText(logModel.get(position).getApp());
        holder.pack.setText(logModel.get(position).getAppPackage());
        holder.time.setText(logModel.get(position).getTime());
        holder.date.setText(logModel.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return logModel.size();
    }

    public class Holder extends RecyclerView.ViewHolder{

        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.pack)
        TextView pack;

        @BindView(R.id.time)
        TextView time;

        @BindView(R.id.date)
        TextView date;
        public Holder(@NonNull View itemView) {
            super(itemView);
            // Fills all four text views; it must run in the constructor, before onBindViewHolder
            // uses them.
            ButterKnife.bind(this,itemView);
        }
    }
}
