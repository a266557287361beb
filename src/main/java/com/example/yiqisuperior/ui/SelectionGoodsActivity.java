/*
 * Shows a vertical list of first-level categories and, below the selected one, a stack of
 * second-level sections, each with a grid of third-level items. initViews asks the presenter for
 * the first-level list. Success fills the shared mList from that reply and at once requests the
 * second and third levels for the first entry. Tapping a first-level row repeats that request with
 * the row's "id", and each reply rebuilds firstLayout from scratch. Tapping a third-level cell
 * opens SearchResultActivity for that item.
 */
package com.example.yiqisuperior.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.MultiItemTypeAdapter;
import com.example.yiqisuperior.adapter.SecondClassAdapter;
import com.example.yiqisuperior.adapter.ThirdCategoryAdapter;
import com.example.yiqisuperior.mvp.model.SecondCategoryModel;
import com.example.yiqisuperior.mvp.presenter.SelectionGoodsPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.JsonUtils;
import com.example.yiqisuperior.view.AllGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter type is SelectionGoodsPresenter, and network replies come back through the
 * BaseView callbacks Success and Fail, told apart by Constants.HTTPSTATUS.
 */
public class SelectionGoodsActivity extends BaseActivity<SelectionGoodsPresenter> implements BaseView {

    @BindView(R.id.tv_title_name)
    TextView tv_Title_Name;
    @BindView(R.id.re_second)
    RecyclerView mRecyclerView;
    @BindView(R.id.firstLayout)
    LinearLayout firstLayout;
    private SecondClassAdapter mAdapter;
    /**
     * Given to SecondClassAdapter when it is created and then filled in place with addAll. It is
     * also where tap handlers look up the first-level "id" for a row position.
     */
    private List<JSONObject> mList = new ArrayList<>();


    @Override
    protected void initViews() {
        // Binding must come before tv_Title_Name is used; until then the annotated fields are
        // null.
        ButterKnife.bind(this);
        // Puts this screen in the "login" group, the same group name SetActivity passes to
        // destroyGroup on logout.
        addActToGroup("login", this);
        tv_Title_Name.setText("商品精选");
        //获取一级分类 参数传递一级不用传递
        t_Submit.categoryList();
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
        // The adapter starts with the still-empty mList; rows appear only after Success adds the
        // first-level entries and calls notifyDataSetChanged.
        mAdapter=new SecondClassAdapter(this,R.layout.item_second_class,mList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                mAdapter.setColor(position);
                //点击一级分类获取二级三级
                t_Submit.secondAndThird(mList.get(position).getIntValue("id"));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });

    }

    @OnClick({R.id.iv_title_back})
    void iv_Title_Back() {
        finish();
    }

    @Override
    protected SelectionGoodsPresenter getPresenter() {
        return new SelectionGoodsPresenter(this, this);
    }

    @Override
    public void Success(String result, Constants.HTTPSTATUS requestStatus) {
        switch (requestStatus) {
            //一级分类
            case FIRSTGETHTTP:
                // Converts the reply's JSON array into the JSONObject rows the adapter shows; they
                // are appended after any rows already present.
                List<JSONObject> list=JsonUtils.getListFromFastJson(JSON.parseArray(result));
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                // The first row's id is the default selection, so the section area is filled when
                // the screen opens without waiting for a tap.
                if (mList.isEmpty()) {
                    break;
                }
                int id=mList.get(0).getIntValue("id");
                //默认第一个一级分类的id去查二级三级列表
                t_Submit.secondAndThird(id);
                break;
                //获取二级三级列表
            case SECENDGETHTTP:
                //先把上次传递的数据移除一下 不然就会导致数据叠加
                firstLayout.removeAllViews();
                //解析json
                List<JSONObject> list1 = JSON.parseArray(result, JSONObject.class);
                // A single Gson instance is reused for every section in this reply.
                Gson gson=new Gson();
                for (int i=0;i<list1.size();i++){
                    // Inflating with a null parent means the root's layout_ attributes from the
                    // item XML are not applied; addView later gives it the container's default
                    // parameters.
                    View SecondView= getLayoutInflater().inflate(R.layout.item_second_category_a,null);
                    // Each section is parsed twice: fastjson produces the JSONObject, and its JSON
                    // text is handed to Gson to build SecondCategoryModel.
                    SecondCategoryModel secondCategoryModel = gson.fromJson(list1.get(i).toString(), SecondCategoryModel.class);
                    TextView title=SecondView.findViewById(R.id.second_titile);
                    title.setText(secondCategoryModel.getMobile_name());
                    //三级分类
                    AllGridView thirdLab=SecondView.findViewById(R.id.thirdLab);
                    List<SecondCategoryModel.SubCategoryBean> sub_category =secondCategoryModel.getSub_category();
                    // A section with a null or empty sub_category still gets its title but no grid
                    // adapter or click listener.
                    if (sub_category!=null && sub_category.size()>0){
                        thirdLab.setAdapter(new ThirdCategoryAdapter(this,sub_category));
                        //三级分类点击事件
                        thirdLab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // sub_category is captured per section, so each grid's listener
                                // indexes its own third-level list. The search screen gets
                                // isSearch false plus that item's name and id.
                                Intent intent = new Intent(SelectionGoodsActivity.this, SearchResultActivity.class);
                                intent.putExtra("isSearch",false);
                                intent.putExtra("titleName", sub_category.get(position).getMobile_name());
                                intent.putExtra("id", sub_category.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    }
                    // Sections are added in the order of the reply array.
                    firstLayout.addView(SecondView);
                }
                break;
        }
    }

    @Override
    public void Fail(String result, Constants.HTTPSTATUS requestStatus) {

    }


    @Override
    protected int getRID() {
        return R.layout.activity_selection_goods;
    }
}
