/*
 * Search page that keeps a separate search history for two modes, chosen by the "where_search"
 * extra: home search or periphery (shop) search. On start it reads the mode's history from
 * SharePUtils as a JSON array of {"key": term} objects, draws it as tags, and asks the presenter
 * for hot terms, which come back through Success and are drawn as a second tag group. Submitting a
 * term from the keyboard, the search button or a hot tag stores it in the history and opens
 * SearchResultActivity for home mode or ShopListActivity for periphery mode, passing isSearch and
 * searchContent. A GO_TO_CAR broadcast closes the page.
 */
package com.example.yiqisuperior.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.yiqisuperior.R;
import com.example.yiqisuperior.dialog.PromptDialog;
import com.example.yiqisuperior.mvp.presenter.HomeSearchPresenter;
import com.example.yiqisuperior.mvp.view.BaseView;
import com.example.yiqisuperior.network.Constants;
import com.example.yiqisuperior.utils.SharePUtils;
import com.example.yiqisuperior.view.WarpLinearLayout;
import com.yiqisuperior.indexlib.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//  首页搜索相关的页面
public class HomeSearchActivity extends BaseActivity<HomeSearchPresenter> implements BaseView, View.OnClickListener {
    /**
     * Mode values compared against the "where_search" extra; each one picks the storage key
     * ("bhistory" or "bhistory_shop") and the result screen.
     */
    public static String homeSearch = "home";
    public static String peripherySearch = "periphery";

    @BindView(R.id.iv_home_search_btn)
    ImageView mSearch;
    @BindView(R.id.home_search_delete)
    ImageView mDelete;
    @BindView(R.id.home_search_cancel)
    TextView mCancel;
    @BindView(R.id.search_input)
    EditText mInputSerch;
    @BindView(R.id.bhistory_contain_linear)
    WarpLinearLayout mHistory;
    @BindView(R.id.bhot_contain_linear)
    WarpLinearLayout mHot;

    /**
     * Set once in initViews and read by every search, save and clear path, so it must be assigned
     * before getJsonToString runs.
     */
    private String whereSearch;
    /**
     * In-memory history, one map per term with the single entry "key"; it is kept in the same
     * order as the saved JSON and the drawn tags.
     */
    private List<Map<String, String>> list;
    /**
     * Hot terms split from the presenter reply in Success.
     */
    private List<String> hotlist;
    /**
     * Created on the first delete tap and reused after that.
     */
    private PromptDialog dialog;
    private MyBroadcast myBroadcast;

    @Override
    protected int getRID() {
        return R.layout.activity_home_search;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        addActToGroup("login", this);
        // Read before anything below, because getJsonToString and the listeners call
        // whereSearch.equals.
        whereSearch = getIntent().getStringExtra("where_search");
        myBroadcast = new MyBroadcast();
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.zkhn.yiqibangbusiness.GO_TO_CAR");
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(myBroadcast, myIntentFilter);
        list = new ArrayList<>();
        hotlist = new ArrayList<>();
        String json = getJsonToString();
        // Empty or absent history skips parsing; for example "[{\"key\":\"tea\"}]" becomes one map
        // with key "tea" and draws one tag.
        if (!TextUtils.isEmpty(json)) {
            List<JSONObject> mlist = JSON.parseArray(json, JSONObject.class);
            for (int i = 0; i < mlist.size(); i++) {
                Map<String, String> map = new HashMap<>();
                map.put("key", mlist.get(i).getString("key"));
                list.add(map);
            }
            addHistory(list);
        }
        mSearch.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        mInputSerch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles both the IME search action and a hardware Enter key.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) { //修改回车键功能
                    // With no KeyEvent (a pure IME action), false is returned and no search
                    // starts.
                    if (event == null) {
                        return false;
                    }
                    // Only key-up searches, so one Enter press, which sends down and up, starts a
                    // single search.
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        String sername = mInputSerch.getText().toString().trim();
                        if (!TextUtils.isEmpty(sername)) {
                            if (!TextUtils.isEmpty(sername)) {
                                Intent intent  = null;
                                StringToJson(sername);
                                // The target screen depends on the mode read from the intent.
                                if (whereSearch.equals(homeSearch)) {
                                    intent = new Intent(HomeSearchActivity.this, SearchResultActivity.class);
                                } else if (whereSearch.equals(peripherySearch)) {
                                    intent = new Intent(HomeSearchActivity.this, ShopListActivity.class);
                                }
                                intent.putExtra("isSearch", true);
                                intent.putExtra("searchContent", sername);
                                startActivity(intent);
                            } else {
                                ToastUtils.show("请输入昵称");
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Returns the saved history JSON for the current mode and, as a side effect, starts the
     * presenter request for that mode's hot terms; the reply arrives later in Success. Returns
     * null when the mode matches neither value.
     */
    public String getJsonToString() {
        String jsonString = null;
        if (whereSearch.equals(homeSearch)) {
            jsonString = (String) SharePUtils.getInstance(HomeSearchActivity.this, 0).get("bhistory", "");
            // The home mode asks for getSearchResult and the periphery mode asks for
            // getSearchStoreResult; both answer through Success.
            t_Submit.getSearchResult();
        } else if (whereSearch.equals(peripherySearch)) {
            t_Submit.getSearchStoreResult();
            jsonString = (String) SharePUtils.getInstance(HomeSearchActivity.this, 0).get("bhistory_shop", "");
        }
        return jsonString;
    }

    /**
     * Rebuilds the whole history group from the list, so callers pass the full list after each
     * change.
     */
    public void addHistory(List<Map<String, String>> mlist) {
        mHistory.removeAllViews();
        for (int i = 0; i < mlist.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_history_tag, null);
            TextView bhistory_search_content = view.findViewById(R.id.search_tag_name);
            String tagname = mlist.get(i).get("key");
            bhistory_search_content.setText(tagname);
            // The term is kept as the view tag and read back in the click handler.
            bhistory_search_content.setTag(tagname);
            bhistory_search_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A history tap searches again without touching the stored history, because
                    // the term is already in it.
                    Intent intent  = null;
                    String s = (String) v.getTag();
                    if (whereSearch.equals(homeSearch)) {
                        intent = new Intent(HomeSearchActivity.this, SearchResultActivity.class);
                    } else if (whereSearch.equals(peripherySearch)) {
                        intent = new Intent(HomeSearchActivity.this, ShopListActivity.class);
                    }
                    intent.putExtra("isSearch", true);
                    intent.putExtra("searchContent", s);
                    startActivity(intent);
                }
            });
            mHistory.addView(view);
        }
    }

    /**
     * Closes this page when the GO_TO_CAR action is received.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction(); //跳转到购物车
            if (action.equals("com.zkhn.yiqibangbusiness.GO_TO_CAR")) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registerReceiver call in initViews.
        unregisterReceiver(myBroadcast);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_home_search_btn://搜索
                String searchContent = mInputSerch.getText().toString().trim();
                if (!TextUtils.isEmpty(searchContent)) {
                    Intent intent  = null;
                    StringToJson(searchContent);
                    if (whereSearch.equals(homeSearch)) {
                        intent = new Intent(HomeSearchActivity.this, SearchResultActivity.class);
                    } else if (whereSearch.equals(peripherySearch)) {
                        intent = new Intent(HomeSearchActivity.this, ShopListActivity.class);
                    }
                    intent.putExtra("isSearch", true);
                    intent.putExtra("searchContent", searchContent);
                    startActivity(intent);
                }

                break;
            case R.id.home_search_cancel://取消
                finish();
                break;
            case R.id.home_search_delete://删除搜索记录
                // With no history, the tap does nothing and no dialog is shown.
                if (list.size() > 0) {
                    if (dialog == null) {
                        dialog = new PromptDialog(HomeSearchActivity.this, "确定删除全部历史记录?", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm clears the list, the tags and the stored string for the
                                // current mode only; the other mode's history stays.
                                list.clear();
                                mHistory.removeAllViews();
                                if (whereSearch.equals(homeSearch)) {
                                    SharePUtils.getInstance(HomeSearchActivity.this, 0).put("bhistory", "");
                                } else if (whereSearch.equals(peripherySearch)) {
                                    SharePUtils.getInstance(HomeSearchActivity.this, 0).put("bhistory_shop", "");
                                }
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                    dialog.show();
                }
                break;
        }
    }

    //  添加数据
    public void StringToJson(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("key", content);
        // An exact match of an existing term returns early, so repeats are neither saved nor
        // moved; new terms go to the end.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (content.equals(list.get(i).get("key"))) return;
            }
        }
        list.add(map);
        addHistory(list);
        // The whole list is serialised again, e.g. ["a","b"] becomes [{"key":"a"},{"key":"b"}],
        // which is the shape initViews parses.
        String json = JSON.toJSONString(list);
        if (whereSearch.equals(homeSearch)) {
            SharePUtils.getInstance(HomeSearchActivity.this, 0).put("bhistory", json);
        } else if (whereSearch.equals(peripherySearch)) {
            SharePUtils.getInstance(HomeSearchActivity.this, 0).put("bhistory_shop", json);
        }
    }

    @Override
    protected HomeSearchPresenter getPresenter() {
        return new HomeSearchPresenter(this, HomeSearchActivity.this);
    }

    @Override
    public void Success(String msg, Constants.HTTPSTATUS status) {
        // Splits the "value" field on "|": "a|b|c" adds a and b inside the loop, then c after it,
        // for three tags.
        JSONObject jsonObject = JSON.parseObject(msg);
        String str = jsonObject.getString("value");
        while (str.contains("|")) {
            String c = str.substring(0, str.indexOf("|"));
            hotlist.add(c);
            str = str.substring(str.indexOf("|") + 1, str.length());
        }
        // The part after the last "|", or the whole string when it has no "|", is added here.
        hotlist.add(str);
        addHot(hotlist);
    }

    @Override
    public void Fail(String msg, Constants.HTTPSTATUS status) {

    }

    /**
     * Rebuilds the hot group from the given list, using the same tag layout as the history.
     */
    public void addHot(List<String> mlist) {
        mHot.removeAllViews();
        for (int i = 0; i < mlist.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_history_tag, null);
            TextView bhot_search_content = view.findViewById(R.id.search_tag_name);
            String tagname = mlist.get(i);
            bhot_search_content.setText(tagname);
            bhot_search_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike a history tag, a hot tag is first saved to history and then searched.
                    StringToJson(tagname);
                    Intent intent  = null;
                    if (whereSearch.equals(homeSearch)) {
                        intent = new Intent(HomeSearchActivity.this, SearchResultActivity.class);
                    } else if (whereSearch.equals(peripherySearch)) {
                        intent = new Intent(HomeSearchActivity.this, ShopListActivity.class);
                    }
                    intent.putExtra("isSearch", true);
                    intent.putExtra("searchContent", tagname);
                    startActivity(intent);
                }
            });
            mHot.addView(view);
        }
    }
}
