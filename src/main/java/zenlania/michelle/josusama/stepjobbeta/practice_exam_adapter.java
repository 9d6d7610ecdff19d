/*
 * Feeds a RecyclerView with practice-exam cards. Each practice_exam_card_item in mData becomes one
 * row built from R.layout.practice_exam. Its two image resource ids and two strings are copied
 * into the views that myViewHolder looked up once when the row was created.
 */
package zenlania.michelle.josusama.stepjobbeta;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class practice_exam_adapter  extends RecyclerView.Adapter<practice_exam_adapter.myViewHolder> {
    Context mContext;
    List<practice_exam_card_item> mData;

public practice_exam_adapter(Context mContext, List<practice_exam_card_item> mData) {
    this.mContext = mContext;
    this.mData = mData;
}
    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater mInflater = LayoutInflater.from(mContext);
      // attachToRoot is false because the RecyclerView adds the row to its parent itself. The
      // parent is passed only for layout parameters.
      View view = mInflater.inflate(R.layout.practice_exam, parent, false);
      return  new myViewHolder(view);
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
       // The position indexes mData directly, so the list must not change size without the adapter
       // being notified.
       holder.background_img.setImageResource(mData.get(position).getBackground());
        holder.profile_photo.setImageResource(mData.get(position).getProfilePhoto());
        holder.tv_title.setText(mData.get(position).getTitlename());
        holder.tv_description.setText(mData.get(position).getPractice_exam_description());


    }

    @Override
    public int getItemCount() {
// The row count follows the list's size, and an empty list shows no cards.
return mData.size();
    }

    /**
     * Looks up the four child views once per row, so binding only sets their contents.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        ImageView background_img;
        ImageView profile_photo;
        TextView tv_title, tv_description;

        public myViewHolder(View itemView) {
            super(itemView);
            profile_photo = (ImageView)itemView.findViewById(R.id.profile_img);
            background_img = (ImageView) itemView.findViewById(R.id.card_background);
            tv_title = (TextView)itemView.findViewById(R.id.practice_exam_title);
            tv_description = (TextView)itemView.findViewById(R.id.practice_exam_desc);
        }
    }
}
