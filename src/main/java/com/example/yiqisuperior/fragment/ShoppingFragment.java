/*
 * Shows the shopping cart as shops that hold goods, with a money total, a settle button and an
 * edit toggle. A FIRSTGETHTTP reply replaces all rows and totals. Quantity, delete and selection
 * edits come from ShoppingCartAdapter through the mOrderOperation callbacks. changeNumber and
 * deleteGoods store the target positions in fields that the SECENDGETHTTP and THRIDAYGETHTTP
 * branches read later, so the local row is patched without a reload. Every reply ends in
 * setDataCart. The host context must be a MainActivity, since the dialog calls cast mContext to
 * it.
 */
package com.example.yiqisuperior.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.adapter.ShoppingCartAdapter;
import com.example.yiqisuperior.mvp.model.Recomment;
import com.example.yiqisuperior.mvp.model.ShoppingCartModel;
import com.example.yiqisuperior.mvp.presenter.ShoppingCartPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.ui.MainActivity;
import com.example.yiqisuperior.ui.SureOrderActivity;
import com.example.yiqisuperior.utils.CommonUtil;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.view.recyclerview.MyXRecyclerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BaseFragment<ShoppingCartPresenter> implements BaseView,ShoppingCartAdapter.mOrderOperation {
    private ShoppingCartAdapter adapter;
    private List<ShoppingCartModel> list = new ArrayList<>();
    @BindView(R.id.recycler_shopping_cart)
    MyXRecyclerView mShoppingCartRv;
    @BindView(R.id.tv_all_money)
    TextView mAllMoneyTv;
    @BindView(R.id.tv_settlement)
    TextView mSettlementTv;
    @BindView(R.id.tv_number)
    TextView mNumberTv;
    @BindView(R.id.rl_shopping_bottom)
    RelativeLayout rl_Shopping_Bottom;
    @BindView(R.id.tv_title_right)
    TextView mRightTv;
    /**
     * Totals from the last reply: total_num feeds the title count, total_fee the money label and
     * seleted the settle label.
     */
    private int total_num;
    private String total_fee;
    private String cut_fee;
    private String total_coin_certificate;
    private String deviceid = "";
    private int seleted = 0; //选中的数量


    /**
     * 0 is normal mode and 1 edit mode; the title button flips it, and setTitleRightState copies
     * it into every goods item.
     */
    private int state = 0;

    /**
     * Set by changeNumber and deleteGoods before their request and read by Success when the reply
     * comes; -1 means no position is held. Only the latest call's positions are kept.
     */
    private int business_position = -1;
    private int goods_position = -1;
    /**
     * Quantity from the last changeNumber; Success writes it into the item only when it is above
     * 0.
     */
    private int num = -1;

    private boolean isAllChoose = true;

    /**
     * Mirrors seleted > 0 as set in setDataCart; the settle click does nothing while it is false.
     */
    private boolean isSettlement = false;

    private List<Recomment> recommentList = new ArrayList<>();

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(this, view);

        state = 0;


        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mShoppingCartRv.setLayoutManager(manager);
        mShoppingCartRv.setNoDataContent("购物车还是空的\n去挑几件中意的商品吧",R.mipmap.ic_shoppingcart_nodata);
        deviceid = (String) SharePUtils.getInstance(getActivity(), 0).get("deviceid", "");
        int width = getResources().getDimensionPixelOffset(R.dimen.x116);
        int height = getResources().getDimensionPixelOffset(R.dimen.x116);
        adapter = new ShoppingCartAdapter(getActivity(), R.layout.item_shopping_cart, list, ShoppingFragment.this, width, height);
        mShoppingCartRv.setAdapter(adapter);




        getData();
        setlistener();
    }

    private void setlistener() {
        mShoppingCartRv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {
                // The cart has no paging, so load-more only hides the footer.
                mShoppingCartRv.setLoadNoMoreGone();
            }
        });
        mSettlementTv.setOnClickListener(this);
        mRightTv.setOnClickListener(this);
    }

    @Override
    protected ShoppingCartPresenter getPresenter() {
        return new ShoppingCartPresenter(this, mContext);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Bundle bundle=null;
        switch (v.getId()){
            case R.id.tv_settlement:
                // The login flag is read from SharePUtils store 1; without it the settle click
                // stops at a toast.
                boolean islogin = (boolean) SharePUtils.getInstance(getActivity(), 1).get("login", false);
                if(!islogin){
                    ToastUtils.show("请先登录");

                    return;
                }

                if (isSettlement) {
                    bundle=new Bundle();
                    bundle.putInt("type",0);
                    // Request code 1 pairs with onActivityResult, which reloads the cart when
                    // SureOrderActivity returns RESULT_OK.
                    CommonUtil.openActivity(getActivity(), SureOrderActivity.class,bundle,1);

                }
                break;
            case R.id.tv_title_right:
                // Edit mode can be toggled only while the cart has rows.
                if(list.size()>0){
                    if (state == 0) {
                        state = 1;
                    } else if (state == 1) {
                        state = 0;
                    }
                    setTitleRightState(state);
                }else{
                    ToastUtils.show("请先添加商品到购物车");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(getActivity().RESULT_OK==resultCode && requestCode==1){
            getData();
        }
    }

    private void setTitleRightState(int state) {
        if (state == 0) {
            setTitleAndRight(total_num + "", "编辑");
        } else if (state == 1) {
            setTitleAndRight(total_num + "", "完成");
        }

        // isAllChoose starts true, and any goods item whose selected is not 1 clears it; an empty
        // cart counts as not all chosen. E.g. one shop with items selected 1 and 0 leaves that
        // shop's checkbox and isAllChoose false.
        int business_size = list.size();
        isAllChoose = true;
        if(business_size==0){
            isAllChoose=false;
        }

        for (int i = 0; i < business_size; i++) {
            int goods_size = list.get(i).getGoods_list().size();
            // A shop checkbox is set, then cleared when one of its items is unselected.
            list.get(i).setBusiness_cb(true);
            for (int j = 0; j < goods_size; j++) {
                // Every goods item receives the current mode before the adapter redraws.
                list.get(i).getGoods_list().get(j).setState(state);
                if(!(list.get(i).getGoods_list().get(j).getSelected() == 1)){
                    isAllChoose = false;
                    list.get(i).setBusiness_cb(false);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    private void setTitleAndRight(String t, String r) {
        mRightTv.setText(r);
        mNumberTv.setText("(" + t + ")");
    }





    @Override
    public void Success(String result, Constants.HTTPSTATUS httpquest_type) {
        ((MainActivity) mContext).stopDialog();
        switch (httpquest_type) {
            case FIRSTGETHTTP:
                list.clear();
                // The whole list is replaced from cartList, and the totals come from the nested
                // total_price object.
                list.addAll(JSON.parseArray(JSON.parseObject(result).getJSONArray("cartList").toString(),ShoppingCartModel.class));
                JSONObject obj = JSON.parseObject(result).getJSONObject("total_price");
                total_fee = obj.getString("total_fee");
                cut_fee = obj.getString("cut_fee");
                total_num = obj.getInteger("total_num");
                seleted = obj.getInteger("seleted");
                total_coin_certificate = obj.getString("total_coin_certificate");
                // A fresh load always leaves edit mode.
                state = 0;
                setTitleRightState(0);
                mShoppingCartRv.setLoadNoMoreGone();
                break;
            case SECENDGETHTTP:
                JSONObject jsonObj = JSON.parseObject(result);
                total_fee = jsonObj.getString("total_fee");
                cut_fee = jsonObj.getString("cut_fee");
                total_num = jsonObj.getInteger("total_num");
                seleted = jsonObj.getInteger("seleted");
                total_coin_certificate = jsonObj.getString("total_coin_certificate");
                // The stored quantity is written into the local item, so the row changes without
                // reloading the cart.
                if (business_position != -1 && goods_position != -1 && num > 0) {
                    list.get(business_position).getGoods_list().get(goods_position).setGoods_num(num);
                }
                adapter.notifyDataSetChanged();
                break;
            case THRIDAYGETHTTP:
                JSONObject js = JSON.parseObject(result);
                total_fee = js.getString("total_fee");
                cut_fee = js.getString("cut_fee");
                total_num = js.getInteger("total_num");
                seleted = js.getInteger("seleted");
                total_coin_certificate = js.getString("total_coin_certificate");

                // The item at the stored positions is removed, and its shop goes too once it has
                // no goods left; e.g. deleting the only item of shop 2 removes shop 2.
                if (business_position != -1 && goods_position != -1) {
                    list.get(business_position).getGoods_list().remove(goods_position);
                }
                if (list.get(business_position).getGoods_list().size() == 0) {
                    list.remove(business_position);
                }
                adapter.notifyDataSetChanged();
                // When the last shop is gone the footer is hidden and the title goes back to
                // normal mode.
                if(list.size()==0){
                    mShoppingCartRv.setLoadNoMoreGone();
                    setTitleRightState(0);
                }
                break;
            // This branch updates money, selection count and coin totals but leaves total_num as
            // it was.
            case FOURTHGETHTTP:
                JSONObject jsonObjt = JSON.parseObject(result);
                total_fee = jsonObjt.getString("total_fee");
                cut_fee = jsonObjt.getString("cut_fee");
                seleted = jsonObjt.getInteger("seleted");
                total_coin_certificate = jsonObjt.getString("total_coin_certificate");
                break;
        }
        // setDataCart runs after every reply type, including one that no case matches.
        setDataCart();
    }

    /**
     * Every failure closes the dialog and marks the list footer as an error; only LOGINOUT also
     * empties the cart.
     */
    @Override
    public void Fail(String result, Constants.HTTPSTATUS httpquest_type) {
        ((MainActivity) mContext).stopDialog();
        // Signed out: the previous user's rows and totals go.
        if (httpquest_type == Constants.HTTPSTATUS.LOGINOUT) {
            list.clear();
            adapter.notifyDataSetChanged();
            total_fee = "0.00";
            seleted = 0;
            setDataCart();
        }
        mShoppingCartRv.setErrorNoMore();
    }

    private void getData() {

        tSubmit.cartList();
    }

    /**
     * E.g. seleted 3 puts a count of 3 on a red settle button and allows settling; seleted 0 puts
     * 0 on black_9 and blocks it.
     */
    private void setDataCart() {
        mAllMoneyTv.setText("￥" + total_fee);
        mSettlementTv.setText("结算(" + seleted + ")");


        if(seleted>0){
            isSettlement = true;
            mSettlementTv.setBackgroundColor(getResources().getColor(R.color.red));
        }else{
            isSettlement = false;
            mSettlementTv.setBackgroundColor(getResources().getColor(R.color.black_9));
        }

        mNumberTv.setText("(" + total_num + ")");
    }


    /**
     * The quantity and positions are kept for the SECENDGETHTTP branch before updateCartGoods is
     * sent.
     */
    @Override
    public void changeNumber(int goods_num, int cart_id, int business_position, int goods_position) {
        ((MainActivity) mContext).showDialog();
        this.business_position = business_position;
        this.goods_position = goods_position;
        this.num = goods_num;
        tSubmit.updateCartGoods(cart_id, goods_num);
    }

    /**
     * The positions are stored for the THRIDAYGETHTTP branch, which removes the item once the
     * delete reply arrives.
     */
    @Override
    public void deleteGoods(int cart_id, int business_position, int goods_position) {
        ((MainActivity) mContext).showDialog();
        this.business_position = business_position;
        this.goods_position = goods_position;
        tSubmit.delCart(cart_id);
    }

    /**
     * After selectGoods is sent, the shop and all-choose flags are recomputed from the local
     * models at once, without waiting for the reply.
     */
    @Override
    public void refresh(String cart_ids, int selected) {
        ((MainActivity) mContext).showDialog();
        tSubmit.selectGoods(cart_ids, selected);
        setTitleRightState(state);
    }


    /**
     * Calls setAgain on the list, then reloads the whole cart.
     */
    public void refresh(){

        mShoppingCartRv.setAgain();
        getData();
    }


    /**
     * The cart reloads on each resume only while the login flag in store 1 is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean login = (boolean) SharePUtils.getInstance(mContext, 1).get("login", false);
        if (login) {
            tSubmit.cartList();
        }
    }

    @Override
    protected int getRID() {
        return R.layout.fragment_shopping;
    }
}
