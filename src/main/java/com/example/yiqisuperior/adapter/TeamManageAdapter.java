/*
 * Shows each team entry's name and count in a list view, reading from a list supplied through
 * setmTream. Row views are reused: the holder is stored in the view's tag on first inflation and
 * read back from the tag afterwards.
 */
package com.example.yiqisuperior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.yiqisuperior.R;
import com.example.yiqisuperior.mvp.model.Tream;

import java.util.List;

public class TeamManageAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context mContext;
    private List<Tream> mTream;

    /**
     * getCount, getItem and getView all read this list, so setmTream must be called before the
     * adapter is used; a null list throws NullPointerException.
     */
    public List<Tream> getmTream() {
        return mTream;
    }

    public void setmTream(List<Tream> mTream) {
        this.mTream = mTream;
    }

    public TeamManageAdapter(Context mContext) {
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }


    @Override
    public int getCount() {
        return getmTream().size();
    }

    @Override
    public Object getItem(int position) {
        return getmTream().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        // A null convertView means no view is available for reuse, so a new one is inflated and
        // its holder is attached as the tag for later calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.teammanageadapter, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        Tream team = getmTream().get(position);
        mViewHolder.teamManageAdapter_Name.setText(team.getShowName());
        // String concatenation turns a null count into the text "null", which the check below then
        // replaces.
        mViewHolder.teamManageAdapter_Number.setText(team.getShowNum() + "");
        // Both a null count and an empty one end up displayed as "0".
        if (team.getShowNum() == null || "".equals(team.getShowNum())) {
            mViewHolder.teamManageAdapter_Number.setText("0");
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.teammanageadapter_name)
        TextView teamManageAdapter_Name;
        @BindView(R.id.teammanageadapter_number)
        TextView teamManageAdapter_Number;

        public ViewHolder(View view) {
            // ButterKnife.bind fills the annotated fields from the view through the matching
            // binding class.
            ButterKnife.bind(this, view);
        }
    }
}
