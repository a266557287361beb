/*
 * Shows a two-level category screen driven by presenter replies, with the presenter reached as
 * tSubmit. initViews binds the views, attaches mAdapter over mList, then shows a progress dialog
 * and calls tSubmit.categoryList. A FIRSTGETHTTP reply fills mList and calls
 * tSubmit.secondAndThird with the first entry's id. Tapping an entry passes its position to
 * mAdapter.setColor and calls secondAndThird with its id. Each SECENDGETHTTP reply rebuilds
 * firstLayout with one titled block per category, each with a grid whose cells open
 * SearchResultActivity. Success and Fail both close the dialog.
 */
package com.example.yiqisuperior.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.adapter.SecondClassAdapter;
import com.example.yiqisuperior.adapter.ThirdCategoryAdapter;
import com.example.yiqisuperior.mvp.model.SecondCategoryModel;
import com.example.yiqisuperior.mvp.presenter.NoticeFragmentPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.SearchResultActivity;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.view.AllGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragment<NoticeFragmentPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;

    @BindView(R.id.re_second)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_title_back)
    ImageView tv_TitleImage;

    @BindView(R.id.firstLayout)
    LinearLayout firstLayout;

    /**
     * Overwritten for every block that has children, so after a reply it refers only to the last
     * grid's adapter; each grid keeps its own.
     */
    private ThirdCategoryAdapter adapter;

    private SecondClassAdapter mAdapter;

    /**
     * Shared with mAdapter, so changes need notifyDataSetChanged. It is only appended to here, so
     * each FIRSTGETHTTP reply adds to what is already shown.
     */
    private List<JSONObject> mList = new ArrayList<>();

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);
        tv_Title_Name.setText(getString(R.string.classify_hint));
        tv_TitleImage.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SecondClassAdapter(getActivity(), R.layout.item_second_class, mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAdapter.setColor(position);
                // fastjson getIntValue yields 0 when id is missing, so the request then goes out
                // with 0.
                tSubmit.secondAndThird(mList.get(position).getIntValue("id"));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        initShowData();
    }

    private void initShowData() {
        showDialog();
        tSubmit.categoryList();
    }

    @Override
    protected NoticeFragmentPresenter getPresenter() {
        return new NoticeFragmentPresenter(this, mContext);
    }

    @Override
    public void Success(String data, Constants.HTTPSTATUS status) {
        stopDialog();
        switch (status) {
            case FIRSTGETHTTP:
                List<JSONObject> list = JsonUtils.getListFromFastJson(JSON.parseArray(data));
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // Skips the follow-up request when the array is empty. Otherwise the first entry's
                // children load without any setColor call.
                if (!mList.isEmpty()) {
                    int id = mList.get(0).getIntValue("id");
                    tSubmit.secondAndThird(id);
                }
                break;
            case SECENDGETHTTP:
                // Drops the blocks of the previous selection before the new ones are added.
                firstLayout.removeAllViews();
                List<JSONObject> jsonObjects = JSON.parseArray(data, JSONObject.class);
                Gson gson = new Gson();
                for (int i = 0; i < jsonObjects.size(); i++) {
                    // With a null parent, the item root's layout attributes are ignored; addView
                    // later gives it firstLayout's default params.
                    View view = getLayoutInflater().inflate(R.layout.item_second_category_a, null);
                    // Each fastjson object is turned back into JSON text and read by Gson into the
                    // typed model.
                    SecondCategoryModel secondCategoryModel = gson.fromJson(jsonObjects.get(i).toString(), SecondCategoryModel.class);
                    TextView secondTitile = view.findViewById(R.id.second_titile);
                    secondTitile.setText(secondCategoryModel.getMobile_name());
                    AllGridView allGridView = view.findViewById(R.id.thirdLab);
                    List<SecondCategoryModel.SubCategoryBean> sub_category = secondCategoryModel.getSub_category();
                    // A category with null or empty children still gets its titled block, but no
                    // adapter or click handler.
                    if (sub_category != null && sub_category.size() > 0) {
                        adapter = new ThirdCategoryAdapter(getActivity(), sub_category);
                        allGridView.setAdapter(adapter);
                        // The lambda captures this block's own sub_category, so position picks
                        // from the right list even after adapter is reassigned.
                        allGridView.setOnItemClickListener(((parent, view1, position, id1) -> {
                            Intent i1 = new Intent(getActivity(), SearchResultActivity.class);
                            i1.putExtra("isSearch", false);
                            i1.putExtra("titleName",sub_category.get(position).getMobile_name());
                            i1.putExtra("id", sub_category.get(position).getId());
                            startActivity(i1);
                        }));
                    }
                    firstLayout.addView(view);
                }
                break;
        }
    }

    @Override
    public void Fail(String message, Constants.HTTPSTATUS status) {
        // Only the dialog closes; no message is shown and the current lists stay as they were.
        stopDialog();
    }

    @Override
    protected int getRID() {
        // Layout for this fragment; it must contain the four ids that the binding requires.
        return R.layout.fragment_type;
    }

}
